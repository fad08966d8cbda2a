/*
 * Callbacks the screen exposes to show scanned barcodes, product data, resets and error dialogs.
 */
package ch.galnono.syzapp.view.createorderstoragespace

interface CreateOrderStorageSpaceViewAccess {
    fun showBarcodeFromScanner(barcode: String)
    /**
     * The unitCode may be null, but the quantity may not.
     */
    fun setProductQuantityData(unitCode: String?, quantity: Double)
    fun seProductData(unitCode: String, storageSpace: String, productName: String)
    fun resetCreateOrderStorageSpace()
    fun showErrorDialog(number: Int)
}
