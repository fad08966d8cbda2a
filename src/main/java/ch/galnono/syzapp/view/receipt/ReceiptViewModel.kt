/*
 * Syncs receipt orders from the server into the local database and feeds them to the receipt
 * screen. A download stores each order and its details, then removes local rows the server no
 * longer returned, then reloads open and finished orders from the database into the view's two
 * adapters. The loaded list can then be filtered by the active search parameter. A scanned or
 * typed code is looked up locally first and on the server second. Closing an order posts collected
 * amounts and serial numbers, closes it on the server and deletes it locally, then reloads the
 * lists. Results reach the screen through ReceiptViewAccess callbacks and the observable fields,
 * so initViewAccess must run before any loading.
 */
package ch.galnono.syzapp.view.receipt

import android.databinding.ObservableBoolean
import android.databinding.ObservableField

import ch.galnono.syzapp.R
import ch.galnono.syzapp.database.AppDatabase
import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.model.ReceiptOrder
import ch.galnono.syzapp.model.ReceiptOrderDetail
import ch.galnono.syzapp.network.endpoints.SyzApiReceiptEndpoints
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScannerListener
import ch.galnono.syzapp.utils.settings.AppSettings
import ch.galnono.syzapp.view.base.BaseViewModel

import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Registered as the scanner's listener by onActivityStartScanner, so every scan flows through
 * onBarcode into findOrderByNumberInDb.
 */
@ActivityScope
class ReceiptViewModel(private val appSettings: AppSettings,
                       private val receiptEndpoints: SyzApiReceiptEndpoints,
                       private val appDatabase: AppDatabase,
                       private val barcodeScanner: BarcodeScanner) : BaseViewModel(), BarcodeScannerListener {

    /**
     * Set by initViewAccess; getReferenceLabel and changeInfoText cast it to ReceiptActivity, so
     * it must be that activity whenever they run.
     */
    private var viewAccess: ReceiptViewAccess? = null
    /**
     * Open orders of the current transaction type, rebuilt by getOrdersFromDb; while it is still
     * null, filterList does nothing.
     */
    private var ordersList: MutableList<ReceiptOrder>? = null
    /**
     * Last code passed to findOrderByNumberInDb, read later by findOrderByNumberOnServer.
     */
    private var scannedOrderNumber: String = ""
    private var ordersFinishedList: List<ReceiptOrder>? = listOf()
    /**
     * Reused for both filtering and single-order lookups; it is cleared each time and handed to
     * the adapter.
     */
    private var filteredOrdersList: MutableList<ReceiptOrder>? = arrayListOf()
    /**
     * Chooses the order field used by filterList and findOrderByNumberInDb; getUsersFromDb
     * replaces this default with the first user's search300.
     */
    private var searchParameterCode = "Kommission"

    /**
     * Data-bound visibility flags; getOrdersFromDb and filterList toggle them together so either
     * the info text or the order list is shown.
     */
    var hideInfoField = ObservableBoolean(true)
    var hideOrderList = ObservableBoolean(false)
    var infoText: ObservableField<String> = ObservableField()

    /**
     * getOrdersFromDb keeps only open orders whose transactionType equals this value.
     */
    fun getTransactionType() = if (appSettings.isRackSpace()) "300" else "301"

    fun isMGMUT() = appSettings.is300_MGMUT()

    fun initViewAccess(viewAccess: ReceiptViewAccess?) {
        this.viewAccess = viewAccess
    }

    fun getAllOrdersFromServer(connected: Boolean) {
        if (connected) {
            // Project prefixes parsed from a JSON string array; finished details of these projects
            // are kept locally during pruning.
            val ausnahmenSync: List<String> = Gson().fromJson(appSettings.loggedUserAusnahmenSync(), Array<String>::class.java).toList()
            // Filled while orders stream in and read in doOnComplete to decide which local rows to
            // delete.
            val receiptOrdersIdFromServer: ArrayList<Int> = arrayListOf()
            val receiptOrderDetailsFromServer: ArrayList<Int> = arrayListOf()
            disposable = receiptEndpoints.getOrderAll()
                    .flatMapIterable { it }
                    .flatMap {
                        // Project prefix before the first dash, e.g. "1234-56" gives "1234"; a
                        // number without a dash is used whole.
                        val mapperAusnahme = it.order.projektNummer.split("-")[0]
                        receiptOrdersIdFromServer.add(it.order.id)
                        for (j in it.orderDetailsList) {
                            j.orderId = it.order.id
                            // In update mode the server's state overwrites the stored detail row
                            // before the insert below. A detail counts as completed at state 9,
                            // or, outside MGMUT, when amount equals amountIS (e.g. 5 and 5).
                            if (appSettings.updateMode()) {
                                var completed = false
                                if (j.state == 9) {
                                    j.completed = true
                                    completed = true
                                } else if (!isMGMUT() && j.amount == j.amountIS) {
                                    j.completed = true
                                    completed = true
                                }
                                j.collected = j.amountIS
                                appDatabase.getReceiptOrderDetailsDao()
                                        .updateOrderDetailState(j.state, completed, j.amountIS, j.id)
                            }
                            // Finished details are only kept when their project is listed as an exception
                            if (j.state == 9 && !ausnahmenSync.contains(mapperAusnahme)) {
                                // Skipping the id here leaves a finished detail of a non-exception
                                // project out of the kept set, so the pruning step deletes its
                                // local copy.
                                continue
                            }
                            receiptOrderDetailsFromServer.add(j.id)
                        }
                        // Runs after the loop so the details inserted next already carry orderId
                        // and the updated flags.
                        appDatabase.getReceiptOrderDao().inserOrder(it.order)
                        appDatabase.getReceiptOrderDetailsDao().insertOrderDetailsList(it.orderDetailsList)
                        // One Unit per order; subscribers only act on error or completion.
                        Observable.just(Unit)
                    }
                    .doOnComplete {
                        // Runs upstream of observeOn, so pruning happens on the io thread. Both
                        // lists are read before any deletion, so details of a just-deleted order
                        // can still look up that order's project prefix.
                        val allDBOrders = appDatabase.getReceiptOrderDao().getOrderList()
                        val allDBOrderDetails = appDatabase.getReceiptOrderDetailsDao().getOrderDetailList()
                        allDBOrders.forEach { devOrder ->
                            if (!receiptOrdersIdFromServer.contains(devOrder.id)) {
                                appDatabase.getReceiptOrderDao().deleteOrderById(devOrder.id)
                            }
                        }
                        allDBOrderDetails.forEach { devOrderDetail ->
                            val res = allDBOrders.find { it.id == devOrderDetail.orderId }
                            // Null when the order row is missing; since ausnahmenSync holds no
                            // null, such a detail is deleted unless the server returned its id.
                            val orderAusnahme = res?.projektNummer?.split("-")?.get(0)

                            if (!receiptOrderDetailsFromServer.contains(devOrderDetail.id) && !ausnahmenSync.contains(orderAusnahme)) {
                                appDatabase.getReceiptOrderDetailsDao().deleteOrderDetailById(devOrderDetail.id)
                            }
                        }
                        // Reload happens only after pruning, so the adapters never show orders the
                        // server dropped.
                        getOrdersFromDb()
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({}, {
                        it.printStackTrace()
                        viewAccess?.downloading(false)
                        viewAccess?.connectionProblemsMessage()

                    }, {
                        viewAccess?.downloading(false)
                        disposable?.dispose()
                    })
        } else {
            // Offline calls skip the server and only report the connection problem.
            viewAccess?.downloading(false)
            viewAccess?.connectionProblemsMessage()
        }
    }

    fun getOrdersFromDb() {
        var disposableDb: Disposable? = null
        // The argument of just is queried on the calling thread at once; only the flatMap body,
        // including the finished-orders query, runs on the io scheduler.
        disposableDb = Observable.just(appDatabase.getReceiptOrderDao().getAllOrders(false))
                .flatMap {
                    if (it.isEmpty()) {
                        hideInfoField.set(false)
                    } else {
                        viewAccess?.downloading(false)
                        hideOrderList.set(false)
                        hideInfoField.set(true)
                    }
                    // Rebuilt on every call, keeping only orders whose transactionType matches
                    // getTransactionType; the finished list below is used as returned.
                    ordersList = arrayListOf()
                    it.forEach { item ->
                        if (item.transactionType == getTransactionType()) {
                            ordersList?.add(item)
                        }
                    }

                    // Label and value are precomputed per order for the adapter rows.
                    for ((_, value) in ordersList!!.withIndex()) {
                        value.referenceLabel = getReferenceLabel(value)
                        value.referenceValue = getReferenceValue(value)
                    }
                    Observable.just(appDatabase.getReceiptOrderDao().getAllOrders(true))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ finishedList ->
                    ordersFinishedList = finishedList

                    for ((_, value) in ordersFinishedList!!.withIndex()) {
                        value.referenceLabel = getReferenceLabel(value)
                        value.referenceValue = getReferenceValue(value)
                    }

                    // With both lists empty the info field stays visible and onNext stops here,
                    // yet onComplete below still hands the empty lists to the adapters.
                    if (ordersFinishedList!!.isEmpty()) {
                        if (ordersList!!.isEmpty()) {
                            hideInfoField.set(false)
                            return@subscribe
                        }
                    }
                    viewAccess?.downloading(false)
                    hideInfoField.set(true)
                    hideOrderList.set(false)

                    viewAccess?.let {
                        // The finished-orders section is hidden whenever that list is empty.
                        if (ordersFinishedList!!.isEmpty()) {
                            it.hideFinishOrderList(true)
                        } else {
                            it.hideFinishOrderList(false)
                        }
                    }
                }, {
                    viewAccess?.downloading(false)
                    it.printStackTrace()
                }, {
                    // Adapters are filled only on completion, after onNext has set both lists.
                    viewAccess?.setAdapterData(ordersList!!)
                    viewAccess?.setFinishedAdapterData(ordersFinishedList!!)
                    disposableDb?.dispose()
                })
    }

    fun getUsersFromDb() {
        // Only the first stored user is used; with no users, the default search parameter and
        // label stay in place.
        disposable = Observable.just(appDatabase.getUserDao().getAll())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ user ->
                    if (user.isNotEmpty()) {
                        searchParameterCode = user[0].search300
                        viewAccess?.setSearchHintByParameterCode(searchParameterCode)
                        viewAccess?.setLabelByParameterCode(user[0].ref300)
                    }
                }, {
                    it.printStackTrace()
                })
    }

    /**
     * Chosen by the order's own parameterCode, not by searchParameterCode; unknown codes get the
     * address label without a trailing colon.
     */
    private fun getReferenceLabel(order: ReceiptOrder): String {
        when (order.parameterCode) {
            "Kommission" -> {
                return (viewAccess as ReceiptActivity).getString(R.string.comm_number) + ":"
            }
            "BelegNummer" -> {
                return (viewAccess as ReceiptActivity).getString(R.string.document) + ":"
            }
            "ProjektNummer" -> {
                return (viewAccess as ReceiptActivity).getString(R.string.project) + ":"
            }
            "AdressName" -> {
                return (viewAccess as ReceiptActivity).getString(R.string.address) + ":"
            }
            else -> {
                return (viewAccess as ReceiptActivity).getString(R.string.address)
            }
        }
    }

    /**
     * Returns the order field matching its parameterCode, falling back to adressName for unknown
     * codes.
     */
    private fun getReferenceValue(order: ReceiptOrder): String {
        return when (order.parameterCode) {
            "Kommission" -> order.kommission
            "BelegNummer" -> order.belegNummer
            "ProjektNummer" -> order.projektNummer
            "AdressName" -> order.adressName
            else -> {
                order.adressName
            }
        }
    }

    /**
     * true selects the no-match text used after filtering; false selects the no-pending-orders
     * text.
     */
    private fun changeInfoText(change: Boolean) {
        if (change) {
            infoText.set((viewAccess as ReceiptActivity).getString(R.string.no_orders_matches_the_entered_code))
        } else {
            infoText.set((viewAccess as ReceiptActivity).getString(R.string.no_pending_orders))
        }
    }

    fun closeOrder(closedOrderId: Int) {
        // Queried on the calling thread; with no details the order is closed on the server without
        // posting a receipt.
        val receiptOrderDetailList = appDatabase.getReceiptOrderDetailsDao().getAllOrderDetailsByOrderId(closedOrderId)
        if (receiptOrderDetailList.isEmpty()) {
            closeReceiptOrder(closedOrderId, receiptOrderDetailList)
        } else {
            val orderDetailsListPayload = ArrayList<SaveReceiptPayload>()
            for (orderDetail in receiptOrderDetailList) {
                var serialNumbers: List<String> = listOf()
                // Serial numbers are stored comma-separated. An empty string splits into one empty
                // element and yields an empty list, while "A1,B2" yields ["A1","B2"].
                val listOfSerialNumbers = orderDetail.serialNumbers.split(",").toMutableList()
                if (listOfSerialNumbers.first() != "") {
                    serialNumbers = orderDetail.serialNumbers.split(",")
                }
                orderDetailsListPayload.add(SaveReceiptPayload(orderDetail.collected, orderDetail.id, serialNumbers))
            }
            // Subscribed on io without observeOn, so these callbacks run off the main thread; the
            // order is closed only when the response Status is true.
            disposable = receiptEndpoints.saveReceipt(appSettings.appDeviceId(),
                    appSettings.loggedUserId().toString(), orderDetailsListPayload)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ response ->
                        if (response.Status) {
                            closeReceiptOrder(closedOrderId, receiptOrderDetailList)
                        } else {
                            viewAccess?.connectionProblemsMessage()
                        }
                    }, {
                        it.printStackTrace()
                        viewAccess?.connectionProblemsMessage()
                    })
        }
    }

    private fun closeReceiptOrder(orderId: Int, orderDetailsList: List<ReceiptOrderDetail>) {
        // A true result deletes the order locally; false passes the order and its details to
        // orderCompleteFails.
        disposable = receiptEndpoints.closeOrderById(orderId, appSettings.appDeviceId(), appSettings.loggedUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result) {
                        deleteProductsWithOrderFromDB(orderId, orderDetailsList)
                    } else {
                        viewAccess?.orderCompleteFails(orderId, orderDetailsList)
                    }
                }, {
                    viewAccess?.connectionProblemsMessage()
                })
    }

    fun deleteProductsWithOrderFromDB(orderId: Int, orderDetailsList: List<ReceiptOrderDetail>) {
        // Emits the number of deleted detail rows.
        disposable = Observable.create<Int> {
            val result = appDatabase.getReceiptOrderDetailsDao().deleteAllOrderDetails(orderDetailsList)
            it.onNext(result)
            it.onComplete()
        }.subscribeOn(Schedulers.io())
                .retry { retryCount, _ ->
                    var result: Boolean
                    if (retryCount < 2) {
                        result = true
                    } else {
                        result = false
                    }
                    result
                }
                .subscribe({
                    // The order row is deleted only after its details, and the lists reload only
                    // when that delete removed a row.
                    if (it >= 0) {
                        if (appDatabase.getReceiptOrderDao().deleteOrderById(orderId) > 0) {
                            getOrdersFromDb()
                        }
                    }
                }, {

                })
    }

    /**** Filter & Search ****/
    fun findOrderByNumberInDb(barcode: String) {
        // Kept so the server fallback can search for the same code.
        scannedOrderNumber = barcode
        var order: ReceiptOrder? = appDatabase.getReceiptOrderDao().getOrderByID(barcode)
        // The DAO query follows searchParameterCode; unknown codes look the order up by ID.
        when (searchParameterCode) {
            "AdressName" -> order = appDatabase.getReceiptOrderDao().getOrderByAdressName(barcode)
            "ProjektNummer" -> order = appDatabase.getReceiptOrderDao().getOrderByProjektNummer(barcode)
            "BelegNummer" -> order = appDatabase.getReceiptOrderDao().getOrderByID(barcode)
            "Kommission" -> order = appDatabase.getReceiptOrderDao().getOrderByKommission(barcode)
            else -> order = appDatabase.getReceiptOrderDao().getOrderByID(barcode)
        }
        // A local hit replaces the filtered list with that single order.
        if (order != null) {
            order.referenceLabel = getReferenceLabel(order)
            order.referenceValue = getReferenceValue(order)
            filteredOrdersList?.clear()
            filteredOrdersList?.add(order)
            viewAccess?.setAdapterData(filteredOrdersList!!)
        } else {
            findOrderByNumberOnServer()
        }
    }

    private fun findOrderByNumberOnServer() {
        // A found order is only stored with its details; this path does not refresh the displayed
        // lists.
        disposable = receiptEndpoints.getOrderByOrderNumber(scannedOrderNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ resultOrder ->
                    if (resultOrder != null) {
                        appDatabase.getReceiptOrderDao().inserOrder(resultOrder.order)
                        // Details get the order id before insertion so they link to the stored
                        // order.
                        resultOrder.orderDetailsList.forEach { it.orderId = resultOrder.order.id }
                        appDatabase.getReceiptOrderDetailsDao().insertOrderDetailsList(resultOrder.orderDetailsList)
                    } else {
                        viewAccess?.notifyNoOrderFoundOnServer()
                    }
                }, {
                    viewAccess?.notifyNoOrderFoundOnServer()
                    it.printStackTrace()
                }, {
                    if (disposable != null) {
                        disposable?.dispose()
                    }
                })
    }

    /**
     * Case-insensitive substring match on the field picked by searchParameterCode, e.g. "ab"
     * matches kommission "XAB12"; unknown codes match on belegNummer. An empty ordersList clears
     * the filtered list without updating the adapter.
     */
    fun filterList(text: String) {
        filteredOrdersList?.clear()
        if (ordersList != null) {
            if (ordersList!!.isNotEmpty()) {
                ordersList!!.forEach { order ->
                    when (searchParameterCode) {
                        "Kommission" -> {
                            if (order.kommission.contains(text, true)) {
                                filteredOrdersList?.add(order)
                            }
                        }
                        "BelegNummer" -> {
                            if (order.belegNummer.contains(text, true)) {
                                filteredOrdersList?.add(order)
                            }
                        }
                        "ProjektNummer" -> {
                            if (order.projektNummer.contains(text, true)) {
                                filteredOrdersList?.add(order)
                            }
                        }
                        "AdressName" -> {
                            if (order.adressName.contains(text, true)) {
                                filteredOrdersList?.add(order)
                            }
                        }
                        else -> {
                            if (order.belegNummer.contains(text, true)) {
                                filteredOrdersList?.add(order)
                            }
                        }
                    }
                }
                // No match shows the no-match text and hides the list.
                if (filteredOrdersList!!.isEmpty()) {
                    viewAccess?.noOrderFoundError(false)
                    changeInfoText(true)
                    hideInfoField.set(false)
                    hideOrderList.set(true)
                } else {
                    changeInfoText(false)
                    hideInfoField.set(true)
                    hideOrderList.set(false)
                }
                viewAccess?.setAdapterData(filteredOrdersList!!)
            }
        }
    }
    /**** Filter & Search ****/

    /**** Barcode Scanner ****/
    fun onActivityStartScanner() {
        // The listener is registered before the availability check so scans after it are delivered
        // here.
        barcodeScanner.subscribeObserver(this)
        barcodeScanner.checkIfScannerIsAvailable()
    }

    fun onActivityStopScanner() {
        // Paired with onActivityStartScanner; the scanner is released when the activity stops.
        barcodeScanner.deInitializeScanner()
    }

    override fun onBarcode(barcode: String) {
        // The scanned code is shown in the view, then searched locally and, if needed, on the
        // server.
        viewAccess?.showBarcodeFromScanner(barcode)
        findOrderByNumberInDb(barcode)
    }

    override fun onScannerStatusCode(statusCode: String) {

    }
    /**** Barcode Scanner ****/

}
