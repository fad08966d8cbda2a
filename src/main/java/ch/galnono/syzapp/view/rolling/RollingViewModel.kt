/*
 * Drives the rolling inventory screen by passing scanned barcodes to the view and sending rolling
 * entries to the server, then reporting the outcome through the view callbacks. initViewAccess
 * must be called before any result can reach the screen, because every callback goes through a
 * nullable reference and is dropped while it is null. The scanner is subscribed and checked on
 * start and deinitialized on stop.
 */
package ch.galnono.syzapp.view.rolling

import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.network.endpoints.SyzApiRollingEndpoints
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScannerListener
import ch.galnono.syzapp.utils.settings.AppSettings
import ch.galnono.syzapp.view.base.BaseViewModel

import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

@ActivityScope
class RollingViewModel(private val appSettings: AppSettings,
                       private val barcodeScanner: BarcodeScanner,
                       private val rollingEndpoints: SyzApiRollingEndpoints): BaseViewModel(), BarcodeScannerListener {

    private var viewAccess: RollingViewAccess? = null

    fun initViewAccess(viewAccess: RollingViewAccess?) {
        this.viewAccess = viewAccess
    }

    fun onActivityStartScanner() {
        barcodeScanner.subscribeObserver(this)
        barcodeScanner.checkIfScannerIsAvailable()
    }

    fun onActivityStopScanner() {
        barcodeScanner.deInitializeScanner()
    }

    fun saveRolling(rackSpaceId: String,
                    articleId: String,
                    amount: Float) {

        setDisposable(rollingEndpoints
                .saveRollingInventory(appSettings.appDeviceId(),
                        appSettings.loggedUserId().toString(),
                        rackSpaceId,
                        articleId.replace("/", "_SL_"),
                        amount)
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer {
                    if (it.Status) {
                        viewAccess?.changeRecycleView(it)
                    } else {
                        viewAccess?.showErrorDialog(1)
                    }
                }, Consumer {
                    viewAccess?.showErrorDialog(2)
                }))
    }

    override fun onBarcode(barcode: String) {
        viewAccess?.showBarcodeFromScanner(barcode)
    }

    override fun onScannerStatusCode(statusCode: String) {
        // Status codes are not handled here
    }
}
