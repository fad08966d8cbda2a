/*
 * A status reply with the unit code, product name and id, amount and Lagerfach of one product.
 */
package ch.galnono.syzapp.view.createorderstoragespace

data class CreateOrderStorageSpaceProductResponse(
        val Status: Boolean,
        val StatusMessage: String,
        val UnitCode: String,
        val ProductName: String,
        val ProductId: Int,
        val Amount: Float,
        val Lagerfach: String
)
