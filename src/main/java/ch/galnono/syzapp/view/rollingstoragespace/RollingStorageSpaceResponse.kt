/*
 * Reply holding Status, StatusMessage, unit code, product name and Lagerfach, without a product id
 * or amount.
 */
package ch.galnono.syzapp.view.rollingstoragespace

data class RollingStorageSpaceResponse(
        val Status: Boolean,
        val StatusMessage: String,
        val UnitCode: String,
        val ProductName: String,
        val Lagerfach: String
)
