/*
 * Calls that the serial-number view model makes on its screen to report errors and scans.
 */
package ch.galnono.syzapp.view.productslist.productpick.productSerialNumber

interface ProductSerialNumberViewAccess {
    fun showErrorDialog(errorType: Int)
    fun showBarcodeFromScanner(barcode: String)
}
