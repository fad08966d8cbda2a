/*
 * Connects the storage-space order screen to the barcode scanner and to the order endpoints. The
 * activity first passes in its view with initViewAccess, then calls onActivityStartScanner and
 * onActivityStopScanner around its visible lifetime. Scanned codes flow through onBarcode back to
 * the view. Each request method reads the device id and the logged user id from AppSettings, sends
 * them with its arguments, and reports its result only through viewAccess.
 */
package ch.galnono.syzapp.view.createorderstoragespace

import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.network.endpoints.SyzApiCreateOrderStorageSpaceEndpoints
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScannerListener
import ch.galnono.syzapp.utils.settings.AppSettings
import ch.galnono.syzapp.view.base.BaseViewModel
import io.reactivex.schedulers.Schedulers

@ActivityScope
class CreateOrderStorageSpaceViewModel(private val appSettings: AppSettings, private val barcodeScanner: BarcodeScanner
                                       , private val createOrderStorageSpaceEndpoints: SyzApiCreateOrderStorageSpaceEndpoints)
    : BaseViewModel(), BarcodeScannerListener {

    /**
     * Null until initViewAccess is called; every callback goes through a safe call, so results
     * that arrive while it is unset are dropped without error.
     */
    private var viewAccess: CreateOrderStorageSpaceViewAccess? = null

    fun initViewAccess(viewAccess: CreateOrderStorageSpaceViewAccess?) {
        this.viewAccess = viewAccess
    }

    /**
     * All the actions that should be done on activity onStart
     */
    fun onActivityStartScanner() {
        // This object is registered as listener before the availability check, so it already
        // receives anything the scanner reports from then on.
        barcodeScanner.subscribeObserver(this)
        barcodeScanner.checkIfScannerIsAvailable()
    }

    /**
     * All the actions that should be done on activity OnStop
     */
    fun onActivityStopScanner() {
        barcodeScanner.deInitializeScanner()
    }

    /**
     * Method to get Product data and set them to the view if they are correct
     * @param articleId - barcode of the data needed for the Api method *
     */
    fun geProductData(articleId: String) {
        // Every slash in the id is replaced, so "A/B" is sent as "A_SL_B". The subscription is
        // stored in disposable, replacing any earlier one. No observeOn is applied, so the
        // callbacks run on the thread the request emits on rather than being switched to the main
        // thread.
        disposable = createOrderStorageSpaceEndpoints.getUnitCodeAndAmountLagerfach(appSettings.appDeviceId(),
                appSettings.loggedUserId().toString(), appSettings.getLager(), articleId.replace("/", "_SL_"))
                .subscribeOn(Schedulers.io())
                .subscribe( { response ->
                    if (response.Status) {
                        viewAccess?.seProductData(response.UnitCode, response.Lagerfach, response.ProductName)
                    } else {
                        // A false status shows error dialog 1, while the error callback below
                        // shows dialog 2 for a failed request.
                        viewAccess?.showErrorDialog(1)
                    }
                }, {
                    viewAccess?.showErrorDialog(2)
                })
    }

    /**
     * Method to get the product quantity and set it to the view
     * @param articleId - barcode of the data needed for the Api method *
     */
    fun getProductQuantity(articleId: String) {
        disposable = createOrderStorageSpaceEndpoints.getProductQuantity(appSettings.appDeviceId(),
                appSettings.loggedUserId().toString(), articleId.replace("/", "_SL_"))
                .subscribeOn(Schedulers.io())
                .subscribe( { response ->
                    if (response.Status) {
                        // A missing amount is passed on as 0.0.
                        viewAccess?.setProductQuantityData(response.UnitCode, response.Amount ?: 0.0)
                    } else {
                        // Unlike the other requests, a false status or failed call shows no
                        // dialog; the view just receives a null unit code and 0.0.
                        viewAccess?.setProductQuantityData(null, 0.0)
                    }
                }, {
                    viewAccess?.setProductQuantityData(null, 0.0)
                })
    }

    /**
     * Method to save the created order storage
     * @param createOrderStorageSpacePayload - the order payload
     */
    fun saveCreateOrderStorageSpace(createOrderStorageSpacePayload: List<CreateOrderStorageSpacePayload>) {
        disposable = createOrderStorageSpaceEndpoints.saveCreateOrder(appSettings.appDeviceId(),
                appSettings.loggedUserId().toString(), createOrderStorageSpacePayload)
                .subscribeOn(Schedulers.io())
                .subscribe( { response ->
                    if (response.Status) {
                        // Only a successful save resets the screen; on a false status or failure a
                        // dialog is shown instead.
                        viewAccess?.resetCreateOrderStorageSpace()
                    } else {
                        viewAccess?.showErrorDialog(1)
                    }
                }, {
                    viewAccess?.showErrorDialog(2)
                })
    }

    override fun onBarcode(barcode: String) {
        // Scanned codes go straight to the view; no request is started here.
        viewAccess?.showBarcodeFromScanner(barcode)
    }

    /**
     * Unused method of the interface
     */
    override fun onScannerStatusCode(statusCode: String) {

    }

}
