/*
 * Immutable value grouping an id, order code, position, product and rack space codes, amount, unit
 * code and info.
 */
package ch.galnono.syzapp.view.receipt

data class ReceiptData(
        val id: String,
        val orderCode: String,
        val position: Number,
        val productCode: Int,
        val rackSpaceCode: String,
        val amount: Float,
        val unitCode: String,
        val info: String
)
