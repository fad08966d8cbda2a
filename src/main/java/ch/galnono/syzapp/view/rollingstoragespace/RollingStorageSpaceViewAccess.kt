/*
 * Callbacks a view gives for showing errors, a scanned barcode, list changes and product data;
 * setProductData takes a Double amount.
 */
package ch.galnono.syzapp.view.rollingstoragespace

interface RollingStorageSpaceViewAccess {
    fun showErrorDialog(number: Int)
    fun showBarcodeFromScanner(barcode: String)
    fun changeRecycleView(response: RollingStorageSpaceResponse)
    fun setProductData(unitCode: String, storageSpace: String, productName: String, productAmount: Double)
}
