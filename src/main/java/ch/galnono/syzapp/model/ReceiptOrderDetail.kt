/*
 * Describes one line of a receipt order, used both as a record parsed from JSON by Gson and as a
 * Room row in receipt_order_details. Properties with @SerializedName are filled from JSON.
 * Properties marked @Transient are skipped by Gson by default, so they hold only local data: the
 * parent order id, the collected quantity and the completed and extra flags.
 */
package ch.galnono.syzapp.model

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "receipt_order_details")
data class ReceiptOrderDetail(

        @SerializedName("id")
        @PrimaryKey(autoGenerate = false)
        var id: Int,
        @Transient
        @ColumnInfo(name = "order_id")
        var orderId: Int,
        @SerializedName("transactionsType")
        @ColumnInfo(name = "transactions_type")
        var transactionsType: String,
        @SerializedName("productLabel")
        @ColumnInfo(name = "product_label")
        var productLabel: String,
        @SerializedName("amountIS")
        @ColumnInfo(name = "amount_is")
        var amountIS: Float,
        @SerializedName("amount")
        var amount: Float,
        @SerializedName("amountUnit")
        @ColumnInfo(name = "amount_unit")
        var amountUnit: String,
        @Transient
        @ColumnInfo(name = "collected")
        var collected: Float,

        @SerializedName("productNumber")
        @ColumnInfo(name = "product_number")
        var productNumber: String,
        @SerializedName("storageBinFromLabel")
        @ColumnInfo(name = "storage_bin_lable")
        var storageBinLable: String,
        @SerializedName("creator")
        var creator: String,
        @SerializedName("creationDateTime")
        @ColumnInfo(name = "creation_date")
        var creationDate: String,
        @SerializedName("weight")
        var weight: Float,
        @SerializedName("state")
        @ColumnInfo(name = "state")
        var state: Int,

        @Transient
        @ColumnInfo(name = "completed")
        var completed: Boolean,
        @Transient
        @ColumnInfo(name = "extra_item")
        var extra:Boolean,
        @SerializedName("snrPflicht")
        var snrPflicht: Boolean,
        @SerializedName("serialNumbers")
        var serialNumbers: String = ""


) {

    // The no-argument constructor fills every property with a placeholder. If Gson creates an
    // instance through it, the transient fields keep these values until set locally; for example,
    // collected is 0F right after parsing.
    constructor() : this(0, 0, "none", "none", 0F,
            0F, "none", 0F, "none",
            "none", "none", "none",
            0F, 0, false, false, false, "")
}
