/*
 * Callbacks a create-order screen implements so its view model can push scan results, lookups,
 * errors and resets.
 */
package ch.galnono.syzapp.view.createorder

interface CreateOrderViewAccess {
    fun setUnitCode(unitCode: String, productName: String)
    fun showBarcodeFromScanner(barcode: String)
    fun showErrorDialog(number: Int)
    fun setProductQuantityData(unitCode: String?, amount: Double)
    fun resetCreateOrder()
}
