/*
 * Drives the return-product screen. The activity attaches a ReturnProductViewAccess and starts the
 * scanner, which forwards barcodes to the view. Lookups and saves call the endpoints on the IO
 * scheduler with the device id and user id from AppSettings. A true Status goes to a view
 * callback, a false Status shows error dialog 1, and a failed request shows error dialog 2.
 */
package ch.galnono.syzapp.view.returnproduct

import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.network.endpoints.SyzApiReturnProductEndpoints
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScannerListener
import ch.galnono.syzapp.utils.settings.AppSettings
import ch.galnono.syzapp.view.base.BaseViewModel
import io.reactivex.schedulers.Schedulers

@ActivityScope
class ReturnProductViewModel(
    private val appSettings: AppSettings,
    private val barcodeScanner: BarcodeScanner,
    private val returnProductEndpoints: SyzApiReturnProductEndpoints
) : BaseViewModel(), BarcodeScannerListener {

    /**
     * Null until initViewAccess runs; every callback uses ?., so replies that arrive with no view
     * attached are dropped.
     */
    private var viewAccess: ReturnProductViewAccess? = null
    fun initViewAccess(viewAccess: ReturnProductViewAccess?) {
        this.viewAccess = viewAccess
    }

    fun isRackSpace(): Boolean {
        return appSettings.isRackSpace()
    }

    fun onActivityStartScanner() {
        barcodeScanner.subscribeObserver(this)
        barcodeScanner.checkIfScannerIsAvailable()
    }

    fun onActivityStopScanner() {
        barcodeScanner.deInitializeScanner()
    }

    /**
     * Looks up the unit code and product name for an article at a given rack space; the
     * replacement sends A/12 as A_SL_12.
     */
    fun getUnitCode(rackSpaceId: String, articleId: String) {
        disposable = returnProductEndpoints.getUnitCode(
            appSettings.appDeviceId(),
            appSettings.loggedUserId().toString(),
            rackSpaceId,
            // slashes in the article id are sent as "_SL_"
            articleId.replace("/", "_SL_")
        )
            .subscribeOn(Schedulers.io())
            .subscribe({
                // No observeOn is applied, so this runs on an IO scheduler thread.
                if (it.Status) {
                    viewAccess?.setUnitCode(it.UnitCode, it.ProductName)
                } else {
                    viewAccess?.showErrorDialog(1)
                }
            }, {
                viewAccess?.showErrorDialog(2)
            })
    }

    /**
     * Same pattern, but the location comes from getLager() and the reply adds Lagerfach and an
     * amount.
     */
    fun getProductData(articleId: String) {
        disposable = returnProductEndpoints.getUnitCodeAndAmountLagerfach(
            appSettings.appDeviceId(),
            appSettings.loggedUserId().toString(),
            appSettings.getLager(),
            // slashes in the article id are sent as "_SL_"
            articleId.replace("/", "_SL_")
        )
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.Status) {
                    // 3.14159 becomes rint(314.159) = 314, then 3.14; rint rounds halves to even,
                    // so 0.125 gives 12.5, then 12, then 0.12.
                    viewAccess?.setProductData(
                        it.UnitCode,
                        it.Lagerfach,
                        it.ProductName,
                        // round the amount to two decimals
                        (Math.rint(it.Amount * 100.0) / 100.0)
                    )
                } else {
                    viewAccess?.showErrorDialog(1)
                }
            }, {
                viewAccess?.showErrorDialog(2)
            })
    }

    /**
     * All payload items go in one request; a true Status clears the screen.
     */
    fun saveReturnProduct(returnProductPayload: List<ReturnProductPayload>) {
        disposable = returnProductEndpoints.saveReturnProduct(
            appSettings.appDeviceId(),
            appSettings.loggedUserId().toString(),
            returnProductPayload
        )
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.Status) {
                    viewAccess?.resetReturnProduct()
                } else {
                    viewAccess?.showErrorDialog(1)
                }
            }, {
                viewAccess?.showErrorDialog(2)
            })
    }

    /**
     * The raw barcode goes straight to the view without parsing.
     */
    override fun onBarcode(barcode: String) {
        viewAccess?.showBarcodeFromScanner(barcode)
    }

    /**
     * Scanner status codes are ignored.
     */
    override fun onScannerStatusCode(statusCode: String) {
    }
}
