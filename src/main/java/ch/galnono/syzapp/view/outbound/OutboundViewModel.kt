/*
 * Drives the outbound order screen: it downloads orders from orderEndpoints, mirrors them into
 * appDatabase, deletes local rows the server no longer lists, and reloads the open and finished
 * lists into two adapters and several observable flags that the layout binds to. Scanned or typed
 * codes are matched against local orders first and then looked up on the server. Finishing an
 * order sends each position's collected amount to the server, closes the order there and then
 * deletes it locally. initViewAccess must run before any list is loaded, because the label helpers
 * cast viewAccess to OutboundActivity, and primePage decides which query getOrdersFromDb runs.
 */
package ch.galnono.syzapp.view.outbound

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import ch.galnono.syzapp.R
import ch.galnono.syzapp.database.AppDatabase
import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.model.Order
import ch.galnono.syzapp.model.OrderDetail
import ch.galnono.syzapp.network.endpoints.SyzApiOrderEndpoints
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScannerListener
import ch.galnono.syzapp.utils.settings.AppSettings
import ch.galnono.syzapp.view.base.BaseViewModel
import ch.galnono.syzapp.view.outbound.outboundlistadapter.OnOrderFinishedListener
import ch.galnono.syzapp.view.outbound.outboundlistadapter.OrdersFinishedListAdapter
import ch.galnono.syzapp.view.outbound.outboundlistadapter.OrdersListAdapter
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Acts as the scanner's listener, so barcodes arrive through onBarcode, and as the finished-orders
 * adapter's listener, so completed orders arrive through notifyOrderIsCompleted.
 */
@ActivityScope
class OutboundViewModel constructor
    (private val appSettings: AppSettings,
     private val orderEndpoints: SyzApiOrderEndpoints,
     private val appDatabase: AppDatabase,
     private val barcodeScanner: BarcodeScanner): BaseViewModel(),
        BarcodeScannerListener, OnOrderFinishedListener {

    // Most calls use ?. and do nothing while this is null, but the casts in getReferenceLabel and
    // changeInfoText fail if it is null or is not an OutboundActivity.
    private var viewAccess: OutboundViewAccess? = null
    val allOrderAdapter = OrdersListAdapter()
    val allFinishedOrdersAdapter = OrdersFinishedListAdapter()
    // Holds the last searched code; findOrderByNumberOnServer reads it instead of taking a
    // parameter, so findOrderByNumberInDb must set it first.
    private var scannedOrderNumber: String = ""
    // Stays null until getOrdersFromDb has run, which is why filterList checks it before use.
    private var ordersList: MutableList<Order>? = null
    private var ordersFinishedList: List<Order>? = ArrayList()
    private var filteredOrdersList: MutableList<Order>? = ArrayList()
    // Chooses which order field is used for scan lookups and text filtering; getUsersFromDb
    // replaces it with the first stored user's search100.
    private var searchParameterCode: String = "Kommission"
    var hideInfoField = ObservableBoolean(true)
    // Only 0 and 1 are handled by getOrdersFromDb; any other value makes it load nothing.
    private var primePage: Int = 0
    var hideOrderList = ObservableBoolean(false)
    var hideFinishOrderList = ObservableBoolean(true)
    var infoText = ObservableField<String>()

    fun initViewAccess(viewAccess: OutboundViewAccess?) {
        this.viewAccess = viewAccess
    }

    fun changePrimePageNumber(page: Int) {
        primePage = page
    }

    // Orders are shown only when their transactionType equals this value, which is "100" when
    // isRackSpace is true and "101" otherwise.
    fun getTransactionType(): String = if (appSettings.isRackSpace()) "100" else "101"

    fun isMGMUT() = appSettings.is100_MGMUT()

    fun getAllOrdersFromServer(connected: Boolean) {
        if (connected) {
            // Parsed from a JSON array of strings; each entry is compared with the part of a
            // projektNummer before its first "-".
            val ausnahmenSync = Gson().fromJson(appSettings.loggedUserAusnahmenSync(), Array<String>::class.java).toList()
            val ordersIdFromServer = ArrayList<Int>()
            val orderDetailsFromServer = ArrayList<Int>()
            // The server list is flattened into one item per order; each item is written to the
            // database, and pruning starts only after the last one.
            disposable = orderEndpoints.getOrderAll()
                    .flatMapIterable { result -> result }
                    .flatMap { mapper ->
                        val mapperAusnahme = mapper.order.projektNummer.split("-")[0]
                        ordersIdFromServer.add(mapper.order.id)
                        for (product in mapper.orderDetailsList) {
                            product.orderId = mapper.order.id
                            // In update mode the local state of a position is recomputed from the
                            // server values before the rows are inserted below.
                            if (appSettings.updateMode()) {
                                var completed = false

                                // A position counts as completed when its state is 9, or, when
                                // isMGMUT is false, when amount equals amountIS; for example
                                // amount 5 and amountIS 5 completes it, while amountIS 3 leaves it
                                // open with collected 3.
                                if (product.state == 9) {
                                    product.completed = true
                                    completed = true
                                } else if (!isMGMUT() && product.amount == product.amountIS) {
                                    product.completed = true
                                    completed = true
                                }
                                product.collected = product.amountIS
                                // closeOrder groups positions on this flag and sends extra ones
                                // through a different endpoint.
                                product.extra = product.transactionsType == "201"

                                appDatabase.getOrderDetailsDao().updateOrderDetailState(product.state, completed, product.amountIS, product.extra, product.id)
                            }

                            // positions in state 9 are only kept for projects listed in ausnahmenSync
                            if (product.state != 9 || ausnahmenSync.contains(mapperAusnahme)) {
                                // Every id recorded here protects that local position from
                                // deletion in doOnComplete.
                                orderDetailsFromServer.add(product.id)
                            }
                        }
                        appDatabase.getOrderDao().inserOrder(mapper.order)
                        appDatabase.getOrderDetailsDao().insertOrderDetailsList(mapper.orderDetailsList)
                        // The emitted value is ignored by the empty onNext; it only lets flatMap
                        // finish this item.
                        Observable.just(Unit)
                    }
                    .doOnComplete {
                        val allDBOrders = appDatabase.getOrderDao().getOrderList()
                        val allDBOrderDetails = appDatabase.getOrderDetailsDao().getOrderDetailList()
                        for (order in allDBOrders) {
                            // Any local order whose id the server did not send is deleted.
                            if (!ordersIdFromServer.contains(order.id)) {
                                appDatabase.getOrderDao().deleteOrderById(order.id)
                            }
                        }
                        for (orderDetail in allDBOrderDetails) {
                            // Uses the order list read before the deletions above; if no order
                            // matches, the prefix is null, the exemption check fails, and the
                            // position is kept only when the server listed it.
                            val orderAusnahme = allDBOrders.firstOrNull { order -> order.id == orderDetail.orderId }?.projektNummer?.split("-")?.get(0)
                            if (!orderDetailsFromServer.contains(orderDetail.id) && !ausnahmenSync.contains(orderAusnahme)) {
                                appDatabase.getOrderDetailsDao().deleteOrderDetailById(orderDetail.id)
                            }
                        }
                        getOrdersFromDb()
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({}, {
                        // Orders written before the failure stay in the database, and no pruning
                        // or reload runs.
                        it.printStackTrace()
                        viewAccess?.downloading(false)
                        viewAccess?.connectionProblemsMessage()

                    }, {
                        viewAccess?.downloading(false)
                        disposable?.dispose()
                    })
        } else {
            // When offline nothing is downloaded and the local lists are not reloaded here.
            viewAccess?.downloading(false)
            viewAccess?.connectionProblemsMessage()
        }
    }

    // Page 0 loads the logged-in user's open orders plus every finished order; page 1 loads all
    // open orders with no user filter and hides the finished list.
    fun getOrdersFromDb() {
        val userId = appSettings.loggedUserId()
        var disposableDb: Disposable? = null
        when(primePage){
            0 -> {
                // Observable.just evaluates its argument immediately, so this first query runs on
                // the calling thread; subscribeOn moves only the flatMap work onto io.
                disposableDb = Observable.just(appDatabase.getOrderDao().getAllUserOrders(userId, false))
                        .flatMap { orderlist ->
                            ordersList = ArrayList()
                            for (item in orderlist) {
                                if (item.transactionType == getTransactionType()) {
                                    ordersList?.add(item)
                                }
                            }
                            // Each shown order gets the label and value it will display, both
                            // chosen by its own parameterCode.
                            for (o in ordersList!!) {
                                o.referenceLabel = getReferenceLabel(o)
                                o.referenceValue = getReferenceValue(o)
                            }
                            Observable.just(appDatabase.getOrderDao().getAllOrders(true))
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ finishedList ->
                            ordersFinishedList = finishedList
                            for (o in ordersFinishedList!!) {
                                o.referenceLabel = getReferenceLabel(o)
                                o.referenceValue = getReferenceValue(o)
                            }
                            // When both lists are empty the info field is shown; otherwise the
                            // progress indicator is stopped and the finished list is hidden only
                            // if it has no entries.
                            if (ordersFinishedList!!.isEmpty() && ordersList!!.isEmpty()) {
                                hideInfoField.set(false)
                            } else {
                                viewAccess?.downloading(false)
                                hideInfoField.set(true)
                                hideOrderList.set(false)
                                hideFinishOrderList.set(ordersFinishedList!!.isEmpty())
                            }
                        }, { error ->
                            viewAccess?.downloading(false)
                            error.printStackTrace()
                        }, {
                            // The adapters are filled in onComplete, after onNext has stored both
                            // lists, and registering the listener here sends completion reports
                            // back to notifyOrderIsCompleted.
                            allOrderAdapter.setAdapterList(ordersList!!)
                            allFinishedOrdersAdapter.setOnFinishedListener(this)
                            allFinishedOrdersAdapter.setAdapterList(ordersFinishedList!!)
                            disposableDb?.dispose()
                        })
            } 1 -> {
                // Unlike page 0, this query is not filtered by user; only the transaction type
                // narrows the results.
                disposableDb = Observable.just(appDatabase.getOrderDao().getAllOrders(false))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ resultList ->
                            if (resultList.isEmpty()) {
                                hideInfoField.set(false)
                            } else {
                                viewAccess?.downloading(false)
                                hideOrderList.set(false)
                                hideInfoField.set(true)
                            }

                            ordersList = ArrayList()
                            for (item in resultList) {
                                if (item.transactionType == getTransactionType()) {
                                    ordersList?.add(item)
                                }
                            }

                            for (o in ordersList!!) {
                                o.referenceLabel = getReferenceLabel(o)
                                o.referenceValue = getReferenceValue(o)
                            }

                            allOrderAdapter.setAdapterList(ordersList!!)
                            hideFinishOrderList.set(true)

                        }, { error ->
                            error.printStackTrace()
                        }, {
                            disposableDb?.dispose()
                        })
            }
        }
    }

    // The first stored user supplies the search field code and the label code; with no users the
    // defaults remain.
    fun getUsersFromDb() {
        disposable =
                Observable.just(appDatabase.getUserDao().getAll())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ resultList ->
                            if (!resultList.isEmpty()) {
                                searchParameterCode = resultList[0].search100
                                viewAccess?.setSearchHintByParameterCode(searchParameterCode)
                                viewAccess?.setLabelByParameterCode(resultList[0].ref100)
                            }
                        }, { e ->
                            e.printStackTrace()
                        })
    }

    // For example "BelegNummer" yields the document string plus ":"; "AdressName" and any unknown
    // code both use the address string, but only the known code adds the colon.
    private fun getReferenceLabel(order: Order): String {
        when(order.parameterCode){
            "Kommission" -> return (viewAccess as OutboundActivity).getString(R.string.comm_number) + ":"
            "BelegNummer" -> return (viewAccess as OutboundActivity).getString(R.string.document) + ":"
            "ProjektNummer" -> return (viewAccess as OutboundActivity).getString(R.string.project) + ":"
            "AdressName" -> return (viewAccess as OutboundActivity).getString(R.string.address) + ":"
        }
        return (viewAccess as OutboundActivity).getString(R.string.address)
    }

    // "AdressName" and any unknown code both fall through to adressName.
    private fun getReferenceValue(order: Order): String {
        when(order.parameterCode){
            "Kommission" -> return order.kommission
            "BelegNummer" -> return order.belegNummer
            "ProjektNummer" -> return order.projektNummer
        }
        return order.adressName
    }

    // true shows the no-match text used by filterList; false shows the no-pending-orders text.
    private fun changeInfoText(change: Boolean) {
        if (change) {
            infoText.set((viewAccess as OutboundActivity).getString(R.string.no_orders_matches_the_entered_code))
        } else {
            infoText.set((viewAccess as OutboundActivity).getString(R.string.no_pending_orders))
        }
    }

    // Called by the finished-orders adapter; the view shows a confirmation dialog for this order.
    override fun notifyOrderIsCompleted(orderId: Int) {
        viewAccess?.showCloseOrderDialog(orderId)
    }

    // Reads the order's positions on the calling thread, then uploads them and closes the order
    // only if every upload reports success.
    fun closeOrder(closedOrderId: Int){
        val deviceId = appSettings.appDeviceId()
        val userId = appSettings.loggedUserId()
        val orderDetailsList = appDatabase.getOrderDetailsDao().getAllOrderDetailsByOrderId(closedOrderId)

        // concatMap handles the extra and normal groups one after the other, while flatMap inside
        // each group may send its requests concurrently.
        disposable = Observable.fromIterable(orderDetailsList)
                .groupBy{ it.extra }
                //concatMap function for synchronized section
                .concatMap { groupCollectedPos ->
                    if (groupCollectedPos.key == true) {
                        groupCollectedPos.flatMap { product ->
                            var list: List<String> = emptyList()
                            // An empty serialNumbers gives [""], so an empty list is sent; "A,B"
                            // sends ["A","B"].
                            val stringList = product.serialNumbers.split(",").toMutableList()
                            if (stringList.first() != "") {
                                list = product.serialNumbers.split(",")
                            }
                            // Extra positions are identified by order, unit, bin, product and
                            // transaction type instead of by position id, and the call's result
                            // field is the success flag.
                            orderEndpoints.putExtraOrderDetailbyId(
                                    closedOrderId,
                                    deviceId,
                                    userId,
                                    product.collected,
                                    product.amountUnit,
                                    product.storageBinLable,
                                    product.productNumber.replace("/", "_SL_"),
                                    product.transactionsType,
                                    if (product.snrPflicht) 1 else 0, list).map { it.result }
                        }
                    } else {
                        groupCollectedPos.flatMap { product ->
                            var list: List<String> = emptyList()
                            val stringList = product.serialNumbers.split(",").toMutableList()
                            if (stringList.first() != "") {
                                list = product.serialNumbers.split(",")
                            }
                            // Normal positions are updated by their own id with the collected
                            // count and serial numbers.
                            orderEndpoints.putOrderDetailbyId(product.id, product.collected, deviceId, userId, list)
                        }
                    }
                }.filter{ it != false }
                .toList()
                .subscribeOn(Schedulers.io())
                .subscribe({ responseList ->
                    if(responseList.size == orderDetailsList.size){
                        // As on the pick list, the order is closed on the server once all its
                        // positions are accepted, and only then deleted locally.
                        disposable = orderEndpoints.closeOrderById(closedOrderId, deviceId, userId)
                                .subscribeOn(Schedulers.io())
                                .subscribe({ closed ->
                                    if (closed) deleteProductsWithOrderFromDB(closedOrderId, orderDetailsList)
                                    else viewAccess?.connectionProblemsMessage()
                                }, { viewAccess?.connectionProblemsMessage() })
                    } else {
                        // Reached when at least one position upload did not report success.
                        viewAccess?.connectionProblemsMessage()
                    }
                }, { t ->
                    t.printStackTrace()
                    viewAccess?.connectionProblemsMessage()
                })
    }

    // With no positions only the order row is deleted, and the lists are reloaded if a row was
    // removed.
    private fun deleteProductsWithOrderFromDB(orderId: Int, orderDetailsList: List<OrderDetail>){
        if(orderDetailsList.size == 0){
            if((appDatabase.getOrderDao().deleteOrderById(orderId) > 0)){
                getOrdersFromDb()
            }
        } else {
            // The detail deletion gets one retry (times starts at 1, so it runs at most twice),
            // and the order row is deleted and the lists reloaded only after at least one detail
            // row was removed.
            disposable = Observable.create<Int> { stream ->
                stream.onNext(appDatabase.getOrderDetailsDao().deleteAllOrderDetails(orderDetailsList))
                stream.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .retry { times, _ -> times < 2 }
            .subscribe({ result ->
                if((result > 0) && (appDatabase.getOrderDao().deleteOrderById(orderId) > 0)){
                    getOrdersFromDb()
                }
            },{
            })
        }
    }

    // Searches local orders by the field that searchParameterCode selects; an unknown code keeps
    // the result of the ID lookup made on the line below.
    fun findOrderByNumberInDb(barcode: String) {
        scannedOrderNumber = barcode
        var order: Order? = appDatabase.getOrderDao().getOrderByID(scannedOrderNumber)
        when(searchParameterCode){
            "Kommission" -> order = appDatabase.getOrderDao().getOrderByKommission(barcode)
            "BelegNummer" -> order = appDatabase.getOrderDao().getOrderByID(barcode)
            "ProjektNummer" -> order = appDatabase.getOrderDao().getOrderByProjektNummer(barcode)
            "AdressName" -> order = appDatabase.getOrderDao().getOrderByAdressName(barcode)
            else -> appDatabase.getOrderDao().getOrderByID(barcode)
        }

        if (order != null) {
            order.referenceLabel = getReferenceLabel(order)
            order.referenceValue = getReferenceValue(order)
            val userId = appSettings.loggedUserId()
            // A match that belongs to another user is handed to the view to open; the user's own
            // match becomes the only entry in the open list.
            if (order.userID != userId) {
                viewAccess?.openForeignOrder(scannedOrderNumber, order.id, order.referenceLabel, order.referenceValue)
            } else {
                filteredOrdersList?.clear()
                filteredOrdersList?.add(order)
                allOrderAdapter.setAdapterList(filteredOrdersList!!)
            }
        } else {
            // With no local match the same code is looked up on the server.
            findOrderByNumberOnServer()
        }
    }

    // A server hit is stored with its positions linked to the order id; only an order that belongs
    // to another user is passed to the view, and an own order is stored without refreshing the
    // list.
    private fun findOrderByNumberOnServer() {
        disposable =
                orderEndpoints.getOrderByOrderNumber(scannedOrderNumber)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ resultOrder ->
                            if (resultOrder != null) {
                                appDatabase.getOrderDao().inserOrder(resultOrder.order)
                                resultOrder.orderDetailsList.forEach { it.orderId = resultOrder.order.id }
                                appDatabase.getOrderDetailsDao().insertOrderDetailsList(resultOrder.orderDetailsList)

                                if (resultOrder.order.userID != appSettings.loggedUserId()) {
                                    resultOrder.order.referenceLabel = getReferenceLabel(resultOrder.order)
                                    resultOrder.order.referenceValue = getReferenceValue(resultOrder.order)
                                    viewAccess?.openForeignOrder(scannedOrderNumber, resultOrder.order.id, resultOrder.order.referenceLabel, resultOrder.order.referenceValue)
                                }
                            } else {
                                viewAccess?.notifyNoOrderFoundOnServer()
                            }
                        }, { error ->
                            viewAccess?.notifyNoOrderFoundOnServer()
                            error.printStackTrace()
                        }, {
                            disposable?.dispose()
                        })
    }

    // The match is case-insensitive on the field chosen by searchParameterCode, with belegNummer
    // as the fallback; empty text matches every order, and with no loaded orders the adapter is
    // left unchanged.
    fun filterList(text: String){
        filteredOrdersList?.clear()
        if (ordersList != null && !ordersList!!.isEmpty()) {
            for (order in ordersList!!) {
                when (searchParameterCode) {
                    "Kommission" -> if (order.kommission.contains(text, true)) filteredOrdersList?.add(order)
                    "BelegNummer" -> if (order.belegNummer.contains(text, true)) filteredOrdersList?.add(order)
                    "ProjektNummer" -> if (order.projektNummer.contains(text, true)) filteredOrdersList?.add(order)
                    "AdressName" -> if (order.adressName.contains(text, true)) filteredOrdersList?.add(order)
                    else -> if (order.belegNummer.contains(text, true)) filteredOrdersList?.add(order)
                }
            }
            // With no match the no-match info replaces the open list, and a non-empty finished
            // list is hidden as well.
            if (filteredOrdersList!!.isEmpty()) {
                viewAccess?.noOrderFoundError(false)
                changeInfoText(true)
                hideInfoField.set(false)
                hideOrderList.set(true)
                if (!ordersFinishedList!!.isEmpty()) {
                    hideFinishOrderList.set(true)
                }
            } else {
                // With matches the open list is shown, and a non-empty finished list is shown
                // again.
                changeInfoText(false)
                hideInfoField.set(true)
                hideOrderList.set(false)
                if (!ordersFinishedList!!.isEmpty()) {
                    hideFinishOrderList.set(false)
                }
            }
            allOrderAdapter.setAdapterList(filteredOrdersList!!)
        }
    }

    // Registers this listener before the availability check, so status and barcode reports reach
    // this view model.
    fun onActivityStartScanner() {
        barcodeScanner.subscribeObserver(this)
        barcodeScanner.checkIfScannerIsAvailable()
    }

    fun onActivityStopScanner() {
        barcodeScanner.deInitializeScanner()
    }

    // A scanned barcode is shown in the view and then goes through the same local-then-server
    // lookup as a typed code.
    override fun onBarcode(barcode: String) {
        viewAccess?.showBarcodeFromScanner(barcode)
        findOrderByNumberInDb(barcode)
    }

    // Scanner status codes are ignored.
    override fun onScannerStatusCode(statusCode: String) {}
}
