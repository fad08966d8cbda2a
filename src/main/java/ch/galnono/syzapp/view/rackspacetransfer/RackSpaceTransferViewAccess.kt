/*
 * Callbacks the view model uses to push unit data, error codes, save results and scanned barcodes
 * to the screen.
 */
package ch.galnono.syzapp.view.rackspacetransfer

interface RackSpaceTransferViewAccess {

    fun setAmountData(amountMax: Float, unitCode: String, productName: String)

    fun showErrorDialog(number: Int)

    fun changeRecycleView(response: RackSpaceTransferResponse)

    fun showBarcodeFromScanner(barcode: String)

}
