/*
 * Callbacks the rolling view model uses to drive the screen.
 */
package ch.galnono.syzapp.view.rolling

interface RollingViewAccess {
    fun showErrorDialog(number: Int)
    fun changeRecycleView(response: RollingResponse)
    fun showBarcodeFromScanner(barcode: String)
}
