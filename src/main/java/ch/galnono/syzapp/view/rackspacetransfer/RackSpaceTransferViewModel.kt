/*
 * Drives the rack-space transfer screen. It looks up unit data for an article on a source rack
 * space, keeps that reply, and reuses it to save a transfer to the target space. Results and
 * scanned barcodes reach the screen through a nullable view access set by initViewAccess; without
 * it, calls still run but nothing is shown. getUnitCode must succeed before saveRackSpaceTransfer,
 * which reads the stored reply. Error code 1 means the server answered with Status false, and 2
 * means the request itself failed.
 */
package ch.galnono.syzapp.view.rackspacetransfer

import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.network.endpoints.SyzApiRackSpaceTransferEndpoints
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScannerListener
import ch.galnono.syzapp.utils.settings.AppSettings
import ch.galnono.syzapp.view.base.BaseViewModel

import io.reactivex.schedulers.Schedulers

@ActivityScope
class RackSpaceTransferViewModel(
        private val appSettings: AppSettings,
        private val barcodeScanner: BarcodeScanner,
        private val rackSpaceTransferEndpoints: SyzApiRackSpaceTransferEndpoints)
    : BaseViewModel(), BarcodeScannerListener {

    /**
     * Set only by a successful getUnitCode; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var saveData: UnitCodeResponse

    private var viewAccess: RackSpaceTransferViewAccess? = null

    fun initViewAccess(viewAccess: RackSpaceTransferViewAccess?) {
        this.viewAccess = viewAccess
    }

    /**
     * Registers as the listener before checking the scanner, so barcodes arrive through onBarcode.
     */
    fun onActivityStartScanner() {
        barcodeScanner.subscribeObserver(this)
        barcodeScanner.checkIfScannerIsAvailable()
    }

    fun onActivityStopScanner() {
        barcodeScanner.deInitializeScanner()
    }

    fun getUnitCode(rackSpaceFromId: String, articleId: String) {
        val appId = appSettings.appDeviceId()
        val userId = appSettings.loggedUserId().toString()
        // Slashes in the article id are sent as "_SL_"
        val articleRackSpace = articleId.replace("/", "_SL_")
        setDisposable(
                rackSpaceTransferEndpoints.getUnitCode(appId, userId, rackSpaceFromId, articleRackSpace)
                        .subscribeOn(Schedulers.io())
                        .subscribe({
                            if (it.Status) {
                                saveData = it
                                viewAccess?.setAmountData(it.Amount, it.UnitCode, it.ProductName)
                            } else {
                                viewAccess?.showErrorDialog(1)
                            }
                        }, {
                            viewAccess?.showErrorDialog(2)
                        })
        )
    }

    fun saveRackSpaceTransfer(rackSpaceFromId: String, rackSpaceToId: String, articleId: String, amount: Float) {
        val appId = appSettings.appDeviceId()
        val userId = appSettings.loggedUserId().toString()
        // Uses the same encoding as getUnitCode, so "A/12" is sent as "A_SL_12".
        val articleRackSpace = articleId.replace("/", "_SL_")
        // ProductId, LagerplatzVon, LagerplatzZu, Amount and EanVon come from the last unit-code
        // reply, not from the arguments.
        val productId = saveData.ProductId
        val lagerPlatzVon = saveData.LagerplatzVon
        val lagerPlatzZu = saveData.LagerplatzZu
        val unitAmount = saveData.Amount
        val unitVon = saveData.EanVon
        setDisposable(
                rackSpaceTransferEndpoints.saveRackSpaceTransfer(appId, userId, rackSpaceFromId, articleRackSpace, amount, rackSpaceToId, productId, lagerPlatzVon, lagerPlatzZu, unitAmount, unitVon)
                        .subscribeOn(Schedulers.io())
                        .subscribe({
                            if (it.Status) {
                                viewAccess?.changeRecycleView(it)
                            } else {
                                viewAccess?.showErrorDialog(1)
                            }
                        }, {
                            viewAccess?.showErrorDialog(2)
                        })
        )
    }

    override fun onBarcode(barcode: String) {
        viewAccess?.showBarcodeFromScanner(barcode)
    }

    /**
     * Scanner status codes are ignored.
     */
    override fun onScannerStatusCode(statusCode: String) {
    }
}
