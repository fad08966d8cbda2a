/*
 * Describes one order in two forms: a Room row in the orders table and a Gson-parsed server
 * object. Each property's ColumnInfo name sets its column and its SerializedName sets its JSON
 * key, and the two need not match; for example, creationDateTime in JSON lands in the
 * creation_date column. The last three properties are local state kept beside the server data.
 */
package ch.galnono.syzapp.model

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "orders")
data class Order(
        @PrimaryKey(autoGenerate = false) @SerializedName("id") var id : Int,
        @ColumnInfo(name = "transaktions_type") @SerializedName("transaktionsType") var transactionType : String,
        @ColumnInfo(name = "beleg_nummer") @SerializedName("belegNummer") var belegNummer : String,
        @ColumnInfo(name = "address_number") @SerializedName("addressNumber") var addressNumber : String,
        @ColumnInfo(name = "adress_name") @SerializedName("adressName") var adressName : String,
        @ColumnInfo(name = "note_text") @SerializedName("noteText") var noteText : String,
        @ColumnInfo(name = "prio") @SerializedName("prio") var prio : Int,
        @ColumnInfo(name = "position_count") @SerializedName("positionCount") var positionCount : Int,
        @ColumnInfo(name = "user_id") @SerializedName("userID") var userID : Int,
        @ColumnInfo(name = "creator") @SerializedName("creator") var creator : String,
        @ColumnInfo(name = "creation_date") @SerializedName("creationDateTime") var creationDate : String,
        @ColumnInfo(name = "total_weight") @SerializedName("totalWeight") var totalWieght : Float,
        @ColumnInfo(name = "comment") @SerializedName("comment") var comment : String,
        @ColumnInfo(name = "projekt_nummer") @SerializedName("projektNummer") var projektNummer : String,
        @ColumnInfo(name = "kommission") @SerializedName("kommission") var kommission : String,
        @ColumnInfo(name = "parameter_code") @SerializedName("parameterCode") var parameterCode : String,
        @Transient @ColumnInfo(name = "reference_value") var referenceValue : String,
        @Transient @ColumnInfo(name = "reference_label") var referenceLabel : String,
        @Transient @ColumnInfo(name = "completed") var complete: Boolean
) {
    // No-argument form: id and counts are 0, weight is 0.0, every string is "none" and completed
    // is false. Two orders built this way share primary key 0 until their id is set.
    constructor() : this(0, "none", "none", "none", "none", "none", 0, 0, 0, "none", "none", 0.0f, "none", "none", "none", "none", "none", "none", false)
}
