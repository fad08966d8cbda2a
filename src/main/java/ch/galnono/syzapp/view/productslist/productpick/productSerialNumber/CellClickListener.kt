/*
 * Callback through which a serial-number row reports that its button was pressed.
 */
package ch.galnono.syzapp.view.productslist.productpick.productSerialNumber

interface CellClickListener {
    fun onCellClickListener(data: SerialNumberData)
}
