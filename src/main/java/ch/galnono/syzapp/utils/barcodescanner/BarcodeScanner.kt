/*
 * Connects to an EMDK barcode scanner and passes scan results and status text to one
 * BarcodeScannerListener on the main thread. checkIfScannerIsAvailable asks for the EMDK manager,
 * and onOpened stores it and calls initScanner, which opens the default scanner, registers this
 * object for data and status, and enables it. Each IDLE status issues a new read while startRead
 * is set, so reading repeats after every scan, and onData emits each decoded string.
 * deInitializeScanner cancels, disables, unregisters and releases the scanner, then releases the
 * manager.
 */
package ch.galnono.syzapp.utils.barcodescanner

import android.content.Context
import com.symbol.emdk.EMDKManager
import com.symbol.emdk.barcode.BarcodeManager
import com.symbol.emdk.barcode.ScanDataCollection
import com.symbol.emdk.barcode.Scanner
import com.symbol.emdk.barcode.ScannerException
import com.symbol.emdk.barcode.ScannerResults
import com.symbol.emdk.barcode.StatusData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class BarcodeScanner(val context: Context): EMDKManager.EMDKListener, Scanner.StatusListener, Scanner.DataListener {
    /**
     * Fields*/
    private var emdkManager: EMDKManager? = null
    private var barcodeManager: BarcodeManager? = null
    private var scanner: Scanner? = null
    /**
     * Holds a single listener that the next subscribeObserver replaces; while it is null, results
     * and statuses are dropped.
     */
    private var actionListener: BarcodeScannerListener? = null
    /**
     * Gates the re-arming read in onStatus. It is set only after enable succeeds and cleared on
     * teardown or close.
     */
    private var startRead: Boolean = false

    fun checkIfScannerIsAvailable() {
        try {
            // The manager arrives later through onOpened; any exception here is only printed, and
            // the scanner is then never initialised.
            EMDKManager.getEMDKManager(context, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Subscribe observers, it exists for extend listener*/
    fun subscribeObserver(barcodeScannerListener: BarcodeScannerListener) {
        actionListener = barcodeScannerListener
    }

    /**
     * This method is a C-tor for barcodeManager and scanner classes*/
    private fun initScanner() {
        // Runs only from onOpened, after emdkManager has been set.
        barcodeManager = emdkManager?.getInstance(EMDKManager.FEATURE_TYPE.BARCODE) as BarcodeManager
        scanner = barcodeManager!!.getDevice(BarcodeManager.DeviceIdentifier.DEFAULT)
        scanner!!.addDataListener(this)
        scanner!!.addStatusListener(this)

        // The HARD trigger type ties reads to the device's physical trigger.
        scanner!!.triggerType = Scanner.TriggerType.HARD
        try {
            scanner!!.enable()
            // Because this is set only after enable succeeds, a failed enable never starts the
            // read loop in onStatus.
            startRead = true
        } catch (e: ScannerException) {
            e.printStackTrace()
        }
    }

    fun deInitializeScanner() {
        if(scanner != null) {
            try {
                if(scanner!!.isReadPending) {
                    scanner!!.cancelRead()
                }
                // This is cleared before disable so that onStatus stops issuing new reads.
                startRead = false
                scanner!!.disable()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Each teardown step has its own try, so a failure in one still lets the later steps
            // run and scanner be set to null.
            try {
                scanner!!.removeDataListener(this)
                scanner!!.removeStatusListener(this)
            } catch (e:Exception) {
                e.printStackTrace()
            }
            try {
                scanner!!.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            scanner = null
        }
        // Runs even when no scanner was ever created, so the EMDK manager is still released.
        turnOffScanner()
    }

    override fun onOpened(manager: EMDKManager?) {
        emdkManager = manager!!
        initScanner()
    }

    override fun onClosed() {
        // Only the manager is released here; scanner and barcodeManager keep their references.
        startRead = false
        emdkManager?.let {
            emdkManager!!.release()
        }
        emdkManager = null
    }

    override fun onData(collection: ScanDataCollection?) {
        if(collection != null && collection.result == ScannerResults.SUCCESS) {
            var disposableObservable : Disposable? = null
            // Emits each decoded string of the collection in order, produced on the io scheduler
            // and delivered to the listener on the main thread.
            disposableObservable = Observable.create<String> {
                for (data in collection.scanData) {
                    val code = data.data
                    it.onNext(code)
                }
            }.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            actionListener?.onBarcode(it)
                        },
                        {
                            it.printStackTrace()
                        },
                        {
                            disposableObservable?.dispose()
                        }
                )
        }

    }

    override fun onStatus(statusData: StatusData?) {
        // statusData must not be null, because !! throws on null.
        val states:StatusData.ScannerStates = statusData?.state!!
        var disposableObservable:Disposable? = null
        disposableObservable = Observable.create<String> {
            var statusStr = ""
            when(states) {
                StatusData.ScannerStates.IDLE -> {
                    statusStr = "The scanner enabled and its idle"
                    if(startRead) {
                        try {
                            // On IDLE with startRead set, this waits 100 ms and then starts a new
                            // read. The wait runs on the new thread from subscribeOn, not on the
                            // EMDK callback thread.
                            Thread.sleep(100)
                            scanner?.read()
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                    }
                }
                StatusData.ScannerStates.SCANNING -> {
                    statusStr = "Scanning.."
                }
                StatusData.ScannerStates.WAITING -> {
                    statusStr = "Waiting for trigger press.."
                }
                StatusData.ScannerStates.DISABLED -> {
                    statusStr = "Scanner is not enabled"
                }
                else -> {
                    // Any state not listed above maps to this fallback text.
                    statusStr = "I DON'T KNOW!"
                }
            }
            it.onNext(statusStr)
        }
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
                {
                    actionListener?.onScannerStatusCode(it)
                },
                {
                    it.printStackTrace()
                },
                {
                    disposableObservable?.dispose()
                }
        )
    }

    private fun turnOffScanner() {
        barcodeManager = null
        // Releases the EMDK manager, while barcodeManager is only dropped, since
        // deInitializeScanner has already released the scanner.
        emdkManager?.release()
        emdkManager = null
    }



}
