/*
 * Backs the serial-number screen: it forwards scanned barcodes to the attached view and sends a
 * list of order payloads to the create-order endpoint, reporting failures as numeric error types.
 * The view registers itself through initViewAccess, and the activity calls onActivityStartScanner
 * and onActivityStopScanner to attach and release the scanner.
 */
package ch.galnono.syzapp.view.productslist.productpick.productSerialNumber

import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.network.endpoints.SyzApiCreateOrderEndpoints
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScannerListener
import ch.galnono.syzapp.utils.settings.AppSettings
import ch.galnono.syzapp.view.base.BaseViewModel
import ch.galnono.syzapp.view.createorder.CreateOrderPayload

import io.reactivex.schedulers.Schedulers

@ActivityScope
class ProductSerialNumberViewModel(
        private val appSettings: AppSettings,
        private val barcodeScanner: BarcodeScanner,
        private val createOrderEndpoints: SyzApiCreateOrderEndpoints
) : BaseViewModel(), BarcodeScannerListener {

    /**
     * Nullable, so every callback is a no-op until a view is attached or after null is passed in.
     */
    private var viewAccess: ProductSerialNumberViewAccess? = null

    fun initViewAccess(viewAccess: ProductSerialNumberViewAccess?) {
        this.viewAccess = viewAccess
    }

    fun onActivityStartScanner() {
        // Subscribes before the availability check so any barcode the scanner reports reaches
        // onBarcode.
        barcodeScanner.subscribeObserver(this)
        barcodeScanner.checkIfScannerIsAvailable()
    }

    fun onActivityStopScanner() {
        barcodeScanner.deInitializeScanner()
    }

    fun saveCreateOrder(createOrderPayload: List<CreateOrderPayload>) {
        // Sends the device id and the logged user's id as a string along with the payload; the
        // subscription goes to setDisposable, and a true Status triggers nothing.
        setDisposable(createOrderEndpoints.saveCreateOrder(
                appSettings.appDeviceId(),
                appSettings.loggedUserId().toString(),
                createOrderPayload
        )
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // 1: the server answered with a failed status
                    if (!it.Status) {
                        viewAccess?.showErrorDialog(1)
                    }
                }, {
                    // 2: the network call itself failed
                    viewAccess?.showErrorDialog(2)
                }))
    }

    override fun onBarcode(barcode: String) {
        viewAccess?.showBarcodeFromScanner(barcode)
    }

    override fun onScannerStatusCode(statusCode: String) {
        // status codes are not handled
    }
}
