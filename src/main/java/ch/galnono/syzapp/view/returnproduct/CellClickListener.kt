/*
 * Callback a return product row invokes with the item that was tapped.
 */
package ch.galnono.syzapp.view.returnproduct

interface CellClickListener {
    fun onCellClickListener(data : ReturnProductData)
}
