/*
 * Describes one user record that Gson reads from JSON and Room stores as a row of the table
 * "user", so the same object goes from a network response into the database unchanged. Each
 * property carries a JSON key and a column name, and these differ for name, lager and
 * passwordHash, which become nameCode, lagerCode and pass_hash.
 */
package ch.galnono.syzapp.model

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import android.arch.persistence.room.TypeConverters

import ch.galnono.syzapp.database.Converters

import com.google.gson.annotations.SerializedName

/**
 * The key comes from the JSON id and is not generated, so rows keep the incoming ids.
 * ausnahmenSync has no JSON key annotation, so Gson matches it by its property name, and Room
 * stores the list through Converters.
 */
@Entity(tableName = "user")
data class User(
        @PrimaryKey(autoGenerate = false)
        @SerializedName("id") var id : Int,
        @ColumnInfo(name = "nameCode")
        @SerializedName("name") var name : String,
        @ColumnInfo(name = "initials")
        @SerializedName("initials") var initials : String,
        @ColumnInfo(name = "ref100")
        @SerializedName("ref100") var ref100 : String,
        @ColumnInfo(name = "search100")
        @SerializedName("search100") var search100 : String,
        @ColumnInfo(name = "ref300")
        @SerializedName("ref300") var ref300 : String,
        @ColumnInfo(name = "search300")
        @SerializedName("search300") var search300 : String,
        @ColumnInfo(name = "lagerPlatz")
        @SerializedName("lagerPlatz") var lagerPlatz : Boolean,
        @ColumnInfo(name = "lagerCode")
        @SerializedName("lager") var lagerCode : String,
        @ColumnInfo(name = "mgMut100")
        @SerializedName("mgMut100") var mgMut100 : Boolean,
        @ColumnInfo(name = "mgMut300")
        @SerializedName("mgMut300") var mgMut300 : Boolean,
        @ColumnInfo(name = "status")
        @SerializedName("status") var status : Boolean,
        @ColumnInfo(name = "statusMessage")
        @SerializedName("statusMessage") var statusMessage : String?,
        @ColumnInfo(name = "pass_hash")
        @SerializedName("passwordHash") var passHash : String,
        @TypeConverters(Converters::class)
        @ColumnInfo(name = "ausnahmenSync")
        var ausnahmenSync : List<String>
) {
}
