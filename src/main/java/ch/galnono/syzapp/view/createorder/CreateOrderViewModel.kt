/*
 * Bridges a create-order screen to the barcode scanner and three create-order endpoints. The
 * screen first hands itself in through initViewAccess, then starts and stops the scanner with its
 * own lifecycle. Each request reads the device id and logged user id from AppSettings, runs on the
 * RxJava io scheduler, and reports back only through the stored CreateOrderViewAccess. Errors
 * reach the view as a number: 1 when the server answers with Status false, 2 when the call itself
 * fails.
 */
package ch.galnono.syzapp.view.createorder

import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.network.endpoints.SyzApiCreateOrderEndpoints
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScannerListener
import ch.galnono.syzapp.utils.settings.AppSettings
import ch.galnono.syzapp.view.base.BaseViewModel
import ch.galnono.syzapp.view.createorderstoragespace.CreateOrderStorageSpaceProductQuantityResponse
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

@ActivityScope
class CreateOrderViewModel(private val appSettings: AppSettings,
                           private val barcodeScanner: BarcodeScanner,
                           private val createOrderEndpoints: SyzApiCreateOrderEndpoints
): BaseViewModel(), BarcodeScannerListener {

    /**
     * Nullable so every callback is a safe no-op when no view is attached.
     */
    private var viewAccess: CreateOrderViewAccess? = null

    fun initViewAccess(viewAccess: CreateOrderViewAccess?) {
        this.viewAccess = viewAccess
    }

    /**
     * Registers this object as listener before checking the scanner, so a result from that check
     * can already reach onBarcode or onScannerStatusCode.
     */
    fun onActivityStartScanner() {
        barcodeScanner.subscribeObserver(this)
        barcodeScanner.checkIfScannerIsAvailable()
    }

    fun onActivityStopScanner() {
        barcodeScanner.deInitializeScanner()
    }

    fun getUnitCode(rackSpaceId: String, articleId: String) {
        // Callers pass the raw article id; each slash is replaced with _SL_ here, for example
        // "A/12" is sent as "A_SL_12".
        setDisposable(createOrderEndpoints.getUnitCode(
                appSettings.appDeviceId(),
                appSettings.loggedUserId().toString(),
                rackSpaceId,
                articleId.replace("/", "_SL_")
        ).subscribeOn(Schedulers.io())
                .subscribe(
                        object: Consumer<UnitCodeResponse> {
                            // No observeOn is applied, so this consumer runs on an io() thread; a
                            // view that touches widgets has to move the work to the main thread
                            // itself.
                            override fun accept(response: UnitCodeResponse) {
                                if(response.Status) {
                                    viewAccess?.setUnitCode(response.UnitCode, response.ProductName)
                                } else {
                                    viewAccess?.showErrorDialog(1)
                                }
                            }
                        },
                        object: Consumer<Throwable> {
                            // Any thrown error, network or parsing, maps to error 2, whose text is
                            // left to the view.
                            override fun accept(error: Throwable) {
                                viewAccess?.showErrorDialog(2)
                            }
                        }
                )
        )
    }

    fun getProductQuantity(articleId: String) {
        setDisposable(createOrderEndpoints.getProductQuantity(
                appSettings.appDeviceId(),
                appSettings.loggedUserId().toString(),
                articleId.replace("/", "_SL_")
        ).subscribeOn(Schedulers.io())
                .subscribe(
                        object: Consumer<CreateOrderStorageSpaceProductQuantityResponse> {
                            override fun accept(response: CreateOrderStorageSpaceProductQuantityResponse) {
                                if(response.Status) {
                                    // A missing Amount becomes 0.0, so a response with Status true
                                    // and no Amount reaches the view as its UnitCode with 0.0.
                                    viewAccess?.setProductQuantityData(response.UnitCode, response.Amount?.toDouble() ?: 0.0)
                                } else {
                                    // A refused lookup shows no dialog; the view gets a null unit
                                    // code and 0.0, the same as on failure.
                                    viewAccess?.setProductQuantityData(null, 0.0)
                                }
                            }
                        },
                        object: Consumer<Throwable> {
                            override fun accept(error: Throwable) {
                                viewAccess?.setProductQuantityData(null, 0.0)
                            }
                        }
                )
        )
    }

    /**
     * The whole list is sent in one call; the view is reset only when the server confirms with
     * Status true.
     */
    fun saveCreateOrder(createOrderPayload: List<CreateOrderPayload>) {
        setDisposable(createOrderEndpoints.saveCreateOrder(
                appSettings.appDeviceId(),
                appSettings.loggedUserId().toString(),
                createOrderPayload
        ).subscribeOn(Schedulers.io())
                .subscribe(
                        object: Consumer<CreateOrderResponse> {
                            override fun accept(response: CreateOrderResponse) {
                                if(response.Status) {
                                    viewAccess?.resetCreateOrder()
                                } else {
                                    viewAccess?.showErrorDialog(1)
                                }
                            }
                        },
                        object: Consumer<Throwable> {
                            override fun accept(error: Throwable) {
                                viewAccess?.showErrorDialog(2)
                            }
                        }
                )
        )
    }

    /**
     * Scanned codes are passed on unchanged; deciding what a code means is left to the view.
     */
    override fun onBarcode(barcode: String) {
        viewAccess?.showBarcodeFromScanner(barcode)
    }

    override fun onScannerStatusCode(statusCode: String) {
    }
}
