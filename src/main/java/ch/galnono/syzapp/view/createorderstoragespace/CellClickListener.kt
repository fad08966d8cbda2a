/*
 * Callback fired when a storage-space list cell is tapped, carrying that row's data.
 */
package ch.galnono.syzapp.view.createorderstoragespace

interface CellClickListener {
    fun onCellClickListener(data: CreateOrderStorageSpaceData)
}
