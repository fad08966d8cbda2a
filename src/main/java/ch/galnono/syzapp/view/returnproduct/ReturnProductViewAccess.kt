/*
 * Callbacks the view model calls on its view: scanned barcodes, lookup results, numbered error
 * dialogs and a reset after a save.
 */
package ch.galnono.syzapp.view.returnproduct

interface ReturnProductViewAccess {
    fun showBarcodeFromScanner(barcode: String)
    fun setUnitCode(unitCode: String, productName: String)
    fun setProductData(unitCode: String, storageSpace: String, productName: String, productAmount: Double)
    fun showErrorDialog(number: Int)
    fun resetReturnProduct()
}
