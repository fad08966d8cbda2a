/*
 * Callbacks through which BarcodeScanner delivers decoded barcode strings and status text.
 */
package ch.galnono.syzapp.utils.barcodescanner

interface BarcodeScannerListener {
    fun onBarcode(barcode: String)
    fun onScannerStatusCode(statusCode: String)
}
