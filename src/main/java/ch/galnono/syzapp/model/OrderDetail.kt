/*
 * Describes one line of an order, read from JSON by Gson and stored by Room in the order_details
 * table. Fields marked @Transient (orderId, collected, completed, extra) are skipped by Gson by
 * default, so their values are set on the app side and kept in their own columns. Fields with no
 * @ColumnInfo use their field name as the column name.
 */
package ch.galnono.syzapp.model

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * The server's id is the primary key as given, since autoGenerate is false.
 */
@Entity(tableName = "order_details")
data class OrderDetail(
    @field:SerializedName("id")
    @field:PrimaryKey(autoGenerate = false)
    var id: Int,

    @field:ColumnInfo(name = "order_id")
    @Transient
    var orderId: Int,

    @field:SerializedName("transactionsType")
    @field:ColumnInfo(name = "transactions_type")
    var transactionsType: String,

    @field:SerializedName("productLabel")
    @field:ColumnInfo(name = "product_label")
    var productLabel: String,

    @field:SerializedName("amountIS")
    @field:ColumnInfo(name = "amount_is")
    var amountIS: Float,

    @field:SerializedName("amount")
    var amount: Float,

    @field:SerializedName("amountUnit")
    @field:ColumnInfo(name = "amount_unit")
    var amountUnit: String,

    @field:ColumnInfo(name = "collected")
    @Transient
    var collected: Float,

    @field:SerializedName("productNumber")
    @field:ColumnInfo(name = "product_number")
    var productNumber: String,

    @field:SerializedName("storageBinFromLabel")
    @field:ColumnInfo(name = "storage_bin_lable")
    var storageBinLable: String,

    @field:SerializedName("creator")
    var creator: String,

    @field:SerializedName("creationDateTime")
    @field:ColumnInfo(name = "creation_date")
    var creationDate: String,

    @field:SerializedName("weight")
    var weight: Float,

    @field:SerializedName("state")
    @field:ColumnInfo(name = "state")
    var state: Int,

    @field:ColumnInfo(name = "completed")
    @Transient
    var completed: Boolean,

    @field:ColumnInfo(name = "extra_item")
    @Transient
    var extra: Boolean,

    @field:SerializedName("snrPflicht")
    var snrPflicht: Boolean,

    @field:SerializedName("serialNumbers")
    var serialNumbers: String)
{
    // When Gson uses this constructor, skipped fields keep these defaults. For example, a freshly
    // parsed line has orderId 0, collected 0.0 and both completed and extra false until app code
    // sets them.
    constructor() : this(
            0,
            0,
            "none",
            "none",
            0.0f,
            0.0f,
            "none",
            0.0f,
            "none",
            "none",
            "none",
            "none",
            0.0f,
            0,
            false,
            false,
            false,
            "")
}
