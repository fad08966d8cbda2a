/*
 * Holds one receipt order that is both a row of the Room table "receipt_orders" and a Gson JSON
 * object, so a single class carries data between the server and the local database. Each
 * serialized property has a JSON key from SerializedName and a column name from ColumnInfo, and
 * these can differ from the Kotlin name, as totalWieght maps to "totalWeight" and "total_weight".
 * The three @Transient properties are marked transient on the JVM, which Gson leaves out of JSON
 * by default. snrPflicht has no ColumnInfo, so its column takes the field name.
 */
package ch.galnono.syzapp.model

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "receipt_orders")
data class ReceiptOrder(
        @field:SerializedName("id")
        @field:PrimaryKey(autoGenerate = false)
        var id: Int = 0,
        @field:SerializedName("transaktionsType")
        @field:ColumnInfo(name = "transaktions_type")
        var transactionType: String = "none",
        @field:SerializedName("belegNummer")
        @field:ColumnInfo(name = "beleg_nummer")
        var belegNummer: String = "none",
        @field:SerializedName("addressNumber")
        @field:ColumnInfo(name = "address_number")
        var addressNumber: String = "none",
        @field:SerializedName("adressName")
        @field:ColumnInfo(name = "adress_name")
        var adressName: String = "none",
        @field:SerializedName("noteText")
        @field:ColumnInfo(name = "note_text")
        var noteText: String = "none",
        @field:SerializedName("prio")
        @field:ColumnInfo(name = "prio")
        var prio: Int = 0,
        @field:SerializedName("positionCount")
        @field:ColumnInfo(name = "position_count")
        var positionCount: Int = 0,
        @field:SerializedName("userID")
        @field:ColumnInfo(name = "user_id")
        var userID: Int = 0,
        @field:SerializedName("creator")
        @field:ColumnInfo(name = "creator")
        var creator: String = "none",
        @field:SerializedName("creationDateTime")
        @field:ColumnInfo(name = "creation_date")
        var creationDate: String = "none",
        @field:SerializedName("totalWeight")
        @field:ColumnInfo(name = "total_weight")
        var totalWieght: Float = 0f,
        @field:SerializedName("comment")
        @field:ColumnInfo(name = "comment")
        var comment: String = "none",
        @field:SerializedName("projektNummer")
        @field:ColumnInfo(name = "projekt_nummer")
        var projektNummer: String = "none",
        @field:SerializedName("kommission")
        @field:ColumnInfo(name = "kommission")
        var kommission: String = "none",
        @field:SerializedName("parameterCode")
        @field:ColumnInfo(name = "parameter_code")
        var parameterCode: String = "none",
        // stored in the database only, not serialized by Gson
        @field:ColumnInfo(name = "reference_value")
        @Transient var referenceValue: String = "none",
        @field:ColumnInfo(name = "reference_label")
        @Transient var referenceLabel: String = "none",
        // defines whether an order is complete
        @field:ColumnInfo(name = "completed")
        @Transient var complete: Boolean = false,
        @field:SerializedName("snrPflicht")
        var snrPflicht: Boolean = false
)
