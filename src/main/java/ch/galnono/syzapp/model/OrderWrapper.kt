package ch.galnono.syzapp.model

import com.google.gson.annotations.SerializedName

/** Combinated entity for the [Order] entity and a list of [OrderDetail] entities
 */
data class OrderWrapper(
        /** the order entity
         */
        @field:SerializedName("orderHead")
        var order: Order,
        /** a list of [OrderDetail]
         */
        @field:SerializedName("orderDetails")
        var orderDetailsList: MutableList<OrderDetail>)
