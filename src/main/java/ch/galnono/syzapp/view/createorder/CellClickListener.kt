/*
 * Callback that receives the CreateOrderData of a clicked row.
 */
package ch.galnono.syzapp.view.createorder

interface CellClickListener {
    fun onCellClickListener(data: CreateOrderData)
}
