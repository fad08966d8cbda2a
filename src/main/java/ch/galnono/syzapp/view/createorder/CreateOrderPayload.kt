/*
 * Groups a storage number, product number, amount and unit code into one value.
 */
package ch.galnono.syzapp.view.createorder

data class CreateOrderPayload (
    val storagenumber: String,
    val productnumber: String,
    val amount: Float,
    val unitcode: String
)
