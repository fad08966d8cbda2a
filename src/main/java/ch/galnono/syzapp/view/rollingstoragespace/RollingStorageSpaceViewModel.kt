/*
 * Connects a barcode scanner and a rolling-storage web API to a screen through a view-access
 * callback. The activity first sets the view access, then starts the scanner, which subscribes
 * this model as its listener so scanned barcodes reach the view. The view can then look up product
 * data by article id and save a counted amount. Both network calls run via Schedulers.io(), are
 * passed to setDisposable, and report data or numeric error codes back through the view access.
 */
package ch.galnono.syzapp.view.rollingstoragespace

import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.network.endpoints.SyzApiRollingStorageSpaceEndpoints
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScannerListener
import ch.galnono.syzapp.utils.settings.AppSettings
import ch.galnono.syzapp.view.base.BaseViewModel
import io.reactivex.schedulers.Schedulers

@ActivityScope
class RollingStorageSpaceViewModel(private val appSettings: AppSettings,
                                    private val barcodeScanner: BarcodeScanner,
                                    private val rollingStorageSpaceEndpoints: SyzApiRollingStorageSpaceEndpoints) : BaseViewModel(), BarcodeScannerListener {
    /**
     * Nullable, so every callback uses a safe call, and a result that arrives while no view is set
     * is dropped.
     */
    private var viewAccess: RollingStorageSpaceViewAccess? = null

    fun initViewAccess(viewAccess: RollingStorageSpaceViewAccess?) {
        this.viewAccess = viewAccess
    }

    fun onActivityStartScanner() {
        barcodeScanner.subscribeObserver(this)
        barcodeScanner.checkIfScannerIsAvailable()
    }

    fun onActivityStopScanner() {
        barcodeScanner.deInitializeScanner()
    }

    /**
     * For example, article "a/b" is sent as "a_SL_b", and an amount of 3.456 becomes rint(345.6) /
     * 100 = 3.46.
     */
    fun geProductData(articleId: String) {
        setDisposable(
                rollingStorageSpaceEndpoints.getUnitCodeAndAmountLagerfach(
                        appSettings.appDeviceId(),
                        appSettings.loggedUserId().toString(),
                        appSettings.getLager(),
                        // slashes in the article id are sent as "_SL_"
                        articleId.replace("/","_SL_"))
                        .subscribeOn(Schedulers.io())
                        .subscribe({ response ->
                            if (response.Status) {
                                // amount rounded to two decimals
                                viewAccess?.setProductData(response.UnitCode, response.Lagerfach, response.ProductName, Math.rint(response.Amount * 100.0) / 100)
                            } else {
                                // Code 1 means the server answered with Status false; code 2 below
                                // means the request itself failed.
                                viewAccess?.showErrorDialog(1)
                            }
                        }, {
                            viewAccess?.showErrorDialog(2)
                        })
        )
    }

    /**
     * Uses the same device, user and storage identifiers and the same slash replacement as
     * geProductData; on success the whole response goes to the view.
     */
    fun saveRollingStorageSpace(articleId: String, amount: Float) {
        setDisposable(
                rollingStorageSpaceEndpoints.saveRollingInventoryLagerfach(
                        appSettings.appDeviceId(),
                        appSettings.loggedUserId().toString(),
                        appSettings.getLager(),
                        articleId.replace("/","_SL_"),
                        amount)
                        .subscribeOn(Schedulers.io())
                        .subscribe( { response ->
                            if (response.Status) {
                                viewAccess?.changeRecycleView(response)
                            } else {
                                viewAccess?.showErrorDialog(1)
                            }
                        }, {
                            viewAccess?.showErrorDialog(2)
                        })
        )
    }

    /**
     * Only forwards the scanned text; no product lookup starts here.
     */
    override fun onBarcode(barcode: String) {
        viewAccess?.showBarcodeFromScanner(barcode)
    }

    /**
     * Scanner status codes are ignored.
     */
    override fun onScannerStatusCode(statusCode: String) {}
}
