package ch.galnono.syzapp.view.createorder

//Data class to represent the data of a create-order cell
data class CreateOrderData(
    val id: String,
    val rackSpaceId: String,
    val articleId: String,
    val amount: Float,
    val unitCode: String,
    val info: String
)
