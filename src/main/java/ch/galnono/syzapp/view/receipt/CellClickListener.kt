/*
 * Callback that ReceiptOrderAdapter invokes with the item of a clicked row.
 */
package ch.galnono.syzapp.view.receipt

interface CellClickListener {
    fun onCellClickListener(data: ReceiptOrderDetailResponse)
}
