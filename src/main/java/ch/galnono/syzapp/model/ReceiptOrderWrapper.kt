/*
 * Holds a receipt order head together with its detail lines, read from one JSON object.
 */
package ch.galnono.syzapp.model

import com.google.gson.annotations.SerializedName

data class ReceiptOrderWrapper(
        @SerializedName("orderHead")
        var order: ReceiptOrder,
        @SerializedName("orderDetails")
        var orderDetailsList: List<ReceiptOrderDetail>

)
