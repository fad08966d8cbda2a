/*
 * Reply holding Status, StatusMessage and a product's name, id, amount, unit code and Lagerfach.
 */
package ch.galnono.syzapp.view.rollingstoragespace

data class RollingStorageSpaceProductResponse(
        val Status: Boolean,
        val StatusMessage: String,
        val UnitCode: String,
        val ProductName: String,
        val ProductId: Int,
        val Amount: Float,
        val Lagerfach: String
)
