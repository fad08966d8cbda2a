/*
 * Runs the product-picking screen for one order: it loads the order's lines from the local
 * database, counts how many are completed, records collected amounts and serial numbers, adds
 * extra products, and finally uploads the lines and closes the order on the server. All methods
 * share orderDetailsList and orderId, so initViewAccess and getOrderDetailsListFromDb must run
 * before the others, and every successful change reloads the list through
 * getOrderDetailsListFromDb. In single update mode each change goes to the server at once and
 * needs a connection; otherwise changes stay local until sendOrderFinished sends them. Database
 * and network work is subscribed on the RxJava io scheduler, results are handled on the Android
 * main thread, and subscriptions are handed to setDisposable.
 */
package ch.galnono.syzapp.view.productslist

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.util.Log

import ch.galnono.syzapp.SyzApplication
import ch.galnono.syzapp.database.AppDatabase
import ch.galnono.syzapp.model.OrderDetail
import ch.galnono.syzapp.network.endpoints.SyzApiOrderEndpoints
import ch.galnono.syzapp.utils.DBIdsGenerator
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScannerListener
import ch.galnono.syzapp.utils.settings.AppSettings
import ch.galnono.syzapp.view.base.BaseViewModel

import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

/**
 * Also acts as the barcode scanner's listener; barcodes reach onBarcode only after
 * onActivityStartInitScanner has registered this instance.
 */
class ProductsListViewModel(
        private val orderEndpoints: SyzApiOrderEndpoints,
        private val appDatabase: AppDatabase,
        private val appSettings: AppSettings,
        private val barcodeScanner: BarcodeScanner
) : BaseViewModel(), BarcodeScannerListener {

    /**
     * Must be set through initViewAccess before any method that reports to the view runs, or the
     * lateinit access throws; several methods cast it to ProductsListActivity, so it must be that
     * activity.
     */
    private lateinit var viewAccess: ProductsListViewAccess

    /**
     * Lines of the loaded order, cleared and refilled on every reload; updateProduct changes its
     * elements in place before writing them back.
     */
    private var orderDetailsList = mutableListOf<OrderDetail>()
    /**
     * Refilled by each filterList call and shown instead of the full list when a search matches.
     */
    private var orderDetailsFilteredList = mutableListOf<OrderDetail>()
    var orderCreator = ObservableField<String>("")
    var orderNumber = ObservableField<String>("")
    var referenceLabel = ObservableField<String>("")
    var referenceValue = ObservableField<String>("")
    var orderAmount = ObservableField<String>("")
    /**
     * Set to false only by filterList when nothing matches; every reload sets it back to true.
     */
    var hideNoOrderInfo = ObservableBoolean(true)

    /**
     * Copied from settings by initUpdateMode; while false, every branch that needs single mode
     * treats the change as local only.
     */
    private var singleModeUpdate = false
    /**
     * Stays 0 until getOrderDetailsListFromDb stores the id that every later database and server
     * call uses.
     */
    private var orderId = 0

    fun initUpdateMode() {
        singleModeUpdate = appSettings.updateMode()
    }

    fun initViewAccess(viewAccess: ProductsListViewAccess) {
        this.viewAccess = viewAccess
    }

    fun isRackSpace(): Boolean {
        return this.appSettings.isRackSpace()
    }

    fun isMGMUT(): Boolean {
        return this.appSettings.is100_MGMUT()
    }

    /**
     * Entry point for a screen and the common reload after each successful change; the three texts
     * are kept so the reloads can pass them back in.
     */
    fun getOrderDetailsListFromDb(orderId: Int, orderNumber: String, referenceLabel: String, referenceValue: String) {
        this.orderId = orderId

        this.orderNumber.set(orderNumber)
        this.referenceLabel.set(referenceLabel)
        this.referenceValue.set(referenceValue)

        setDisposable(
                Observable.just(appDatabase.getOrderDetailsDao().getAllOrderDetailsByOrderId(orderId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { resultList ->
                            this.appDatabase.getOrderDao().getOrderById(orderId)?.let {
                                // The creator is first taken from the order row, then replaced by
                                // the first line's creator when the order has lines.
                                this@ProductsListViewModel.orderCreator.set(it.creator)
                            }

                            // A non-empty list goes through the completion count; an empty one is
                            // shown as is and the order is treated as finished.
                            if (!resultList.isNullOrEmpty()) {
                                hideNoOrderInfo.set(true)
                                orderDetailsList.clear()
                                orderDetailsList.addAll(resultList)
                                orderCreator.set(orderDetailsList[0].creator)
                                orderListCompleted()
                            } else {
                                hideNoOrderInfo.set(true)
                                orderDetailsList.clear()
                                orderDetailsList.addAll(resultList)
                                viewAccess.setProductList(orderDetailsList)
                                orderFinished()
                            }
                        }
        )
    }

    /**
     * Counts completed and extra lines in one pass, then either finishes the order or sets the
     * add-extra icon from the mode, and always publishes the list.
     */
    private fun orderListCompleted() {
        var productListCompletedCount = 0
        var productListExtraCount = 0

        orderDetailsList.forEach {
            if (it.completed) {
                productListCompletedCount++
            }
            if (it.extra) {
                productListExtraCount++
            }
        }

        // Every line completed finishes the order; otherwise the add-extra icon is shown only in
        // MGMUT mode.
        if (productListCompletedCount == orderDetailsList.size) {
            orderFinished()
        } else {
            if (isMGMUT()) {
                viewAccess.showAddExtraIcon(true)
            } else {
                viewAccess.showAddExtraIcon(false)
            }
        }

        // Example: 3 of 5 lines completed gives "3/5". When orderFinished ran just before, this
        // text replaces the "0" it wrote, e.g. "5/5".
        orderAmount.set("$productListCompletedCount/${orderDetailsList.size}")
        viewAccess.updateBindings(productListExtraCount)

        if (singleModeUpdate) {
            val ausnahmen = Gson().fromJson(
                    appSettings.loggedUserAusnahmenSync(),
                    Array<String>::class.java
            ).toList()
            val queryBranch = appDatabase
                    .getOrderDao()
                    .getOrderById(orderId)
                    ?.projektNummer
                    ?.split("-")?.get(0)
        }

        viewAccess.setProductList(orderDetailsList)
    }

    /**
     * Writes the completed flag for orderId to the database and shows the complete button and the
     * add-extra icon.
     */
    private fun orderFinished() {
        appDatabase.getOrderDao().updateCompleteOrder(orderId, true)
        orderAmount.set("0")
        viewAccess.setCompleteOrderBtnVisible(true)
        viewAccess.showAddExtraIcon(true)
    }

    fun chosenProductAmount(
            productId: Int,
            amountCollected: Float,
            allItemsCollected: Boolean,
            serialNumbers: ArrayList<String>,
            isDeleted: Boolean
    ) {
        // Offline in single mode only shows the connection message; without single mode the change
        // is applied locally whatever the connection. Only online single mode reaches the server
        // call.
        if (!SyzApplication.checkIfInternetIsavalable(viewAccess as ProductsListActivity) || !singleModeUpdate) {
            if (singleModeUpdate) {
                viewAccess.connectionProblemsMessage()
            } else {
                updateProduct(productId, amountCollected, serialNumbers, allItemsCollected, isDeleted)
            }
        } else {
            // The server gets the new total, not the increment: 2 already collected plus 3 now
            // sends 5, while updateProduct later adds the 3 locally. The product id must be in
            // orderDetailsList, or the non-null assertion throws.
            val alreadyCollected = orderDetailsList.firstOrNull { it.id == productId }!!.collected
            setDisposable(
                    orderEndpoints.putOrderDetailbyId(
                            productId,
                            alreadyCollected + amountCollected,
                            appSettings.appDeviceId(),
                            appSettings.loggedUserId(),
                            serialNumbers
                    )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                if (result) {
                                    // After the server accepts, the local copy is updated the
                                    // same way as without single mode.
                                    updateProduct(
                                            productId,
                                            amountCollected,
                                            serialNumbers,
                                            allItemsCollected,
                                            isDeleted
                                    )
                                } else {
                                    viewAccess.updateFails()
                                }
                            }, {
                                viewAccess.updateFails()
                            })
            )
        }
    }

    /**
     * Applies a collected amount and serial numbers to the in-memory line, writes it to the
     * database, and on success reloads the list and tells the view the product was recorded.
     */
    private fun updateProduct(
            productId: Int,
            amountCollected: Float,
            serialNumbers: ArrayList<String>,
            allItemsCollected: Boolean,
            isDeleted: Boolean
    ) {
        setDisposable(
                Observable.create<Int> { subscriber ->
                    val product = orderDetailsList.firstOrNull { it.id == productId }!!

                    // Adds the increment, so a caller must pass only the newly collected amount.
                    product.collected += amountCollected

                    var listOfSerialNumbers = product.serialNumbers.split(",").toMutableList()
                    // Splitting an empty string yields one empty element, which is how a line with
                    // no serial numbers yet is detected.
                    if (listOfSerialNumbers.first() == "") {
                        // joinToString separates with ", " and the replace removes the spaces, so
                        // ["A", "B"] is stored as "A,B".
                        product.serialNumbers = serialNumbers.joinToString().replace(" ", "")
                    } else {
                        if (isDeleted) {
                            // With isDeleted the passed list replaces the stored numbers instead
                            // of being appended, so it has to hold every number that remains.
                            listOfSerialNumbers = serialNumbers
                        } else {
                            serialNumbers.forEach {
                                listOfSerialNumbers.add(it.replace(" ", ""))
                            }
                        }
                        product.serialNumbers = listOfSerialNumbers.joinToString().replace(" ", "")
                    }

                    // The amounts are compared exactly as floats; in MGMUT mode any collection
                    // marks the line completed.
                    if (product.collected == product.amount || isMGMUT()) {
                        product.completed = true
                    }

                    // Emits the count of updated rows; only a count above 0 counts as success
                    // below.
                    subscriber.onNext(appDatabase.getOrderDetailsDao().updateOrderDetail(product))
                    subscriber.onComplete()
                }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ updatedNumber ->
                            if (updatedNumber > 0) {
                                // Reloads from the database so counts, completed flags and the
                                // list shown follow the stored state.
                                getOrderDetailsListFromDb(
                                        orderId,
                                        orderNumber.get()!!,
                                        referenceLabel.get()!!,
                                        referenceValue.get()!!
                                )
                                viewAccess.notifySendProductRequest()
                            } else {
                                viewAccess.updateFails()
                            }
                        }, {})
        )
    }

    /**
     * Opens the picking dialog for the first line with this exact product number that is still
     * open, or for the first match of any state in MGMUT mode.
     */
    fun findProductByNumber(productNumber: String) {
        orderDetailsList.forEach { product ->
            if (product.productNumber == productNumber) {
                if (!product.completed || isMGMUT()) {
                    viewAccess.showProductPickingDialog(product)
                    // The lambda is inlined, so this returns from findProductByNumber and skips
                    // the not-found message.
                    return
                }
            }
        }
        viewAccess.notifyNoProductFound()
    }

    /**
     * In MGMUT mode with lines present the view is asked to confirm completing the whole order
     * first; otherwise the order is finished directly.
     */
    fun sendOrderFinishedRequest() {
        if (isMGMUT() && !orderDetailsList.isNullOrEmpty()) {
            viewAccess.notifyCompleteWholeOrder()
        } else {
            sendOrderFinished()
        }
    }

    fun sendOrderFinished() {
        // Offline, or single mode outside the MGMUT-with-lines case, skips the line upload, since
        // single mode already sent each change; closeOrder checks the connection again and reports
        // it when it is missing.
        if (!SyzApplication.checkIfInternetIsavalable(viewAccess as ProductsListActivity)
                || (singleModeUpdate && !(isMGMUT() && !orderDetailsList.isNullOrEmpty()))
        ) {
            // The list is reloaded before closing, so deleteProductsWithOrderFromDB removes the
            // rows as stored.
            setDisposable(
                    Observable.just(appDatabase.getOrderDetailsDao().getAllOrderDetailsByOrderId(orderId))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { resultList ->
                                orderDetailsList.clear()
                                orderDetailsList.addAll(resultList)
                                closeOrder()
                            }
            )
        } else {
            // Disabled while the uploads run; every outcome below except full success enables it
            // again.
            viewAccess.enableCompleteButton(false)

            val deviceId = appSettings.appDeviceId()
            val userId = appSettings.loggedUserId()

            // concatMap sends products one at a time in list order. Each accepted product is
            // passed on and the filter drops rejected ones, so responseList holds the accepted
            // products only.
            setDisposable(Observable.fromIterable(orderDetailsList)
                    .concatMap { product ->
                        var serialNumbers: List<String> = emptyList()
                        // A line without serial numbers sends an empty list rather than one empty
                        // string.
                        val listOfSerialNumbers = product.serialNumbers.split(",").toMutableList()
                        if (listOfSerialNumbers.first() != "") {
                            serialNumbers = product.serialNumbers.split(",")
                        }
                        if (product.extra) {
                            // Extra lines go through the extra-item endpoint with their own
                            // details and a slash in the product number sent as "_SL_"; regular
                            // lines go by id with their collected total. Both map a rejected reply
                            // to false so the filter below can drop it.
                            orderEndpoints.putExtraOrderDetailbyId(
                                    orderId,
                                    deviceId,
                                    userId,
                                    product.collected,
                                    product.amountUnit,
                                    product.storageBinLable,
                                    product.productNumber.replace("/", "_SL_"),
                                    product.transactionsType,
                                    if (product.snrPflicht) 1 else 0,
                                    serialNumbers
                            ).map { if (it.result) product else false }
                        } else {
                            orderEndpoints.putOrderDetailbyId(
                                    product.id,
                                    product.collected,
                                    deviceId,
                                    userId,
                                    serialNumbers
                            ).map { if (it) product else false }
                        }
                    }
                    .filter { it != false }
                    .toList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ responseList ->
                        if (responseList.size == orderDetailsList.size) {
                            // Every line was accepted, so the order can be closed on the server.
                            closeOrder()
                        } else if (responseList.size < orderDetailsList.size) {
                            // Only the accepted entries are deleted locally. The reload repeats
                            // once per deleted entry.
                            for (product in responseList) {
                                appDatabase.getOrderDetailsDao().deleteOrderDetail(product as OrderDetail)
                                getOrderDetailsListFromDb(
                                        orderId,
                                        orderNumber.get()!!,
                                        referenceLabel.get()!!,
                                        referenceValue.get()!!
                                )
                            }
                            // Re-enabled so that a later call can send the lines that were
                            // rejected and are still stored.
                            viewAccess.enableCompleteButton(true)
                        } else {
                            viewAccess.enableCompleteButton(true)
                            viewAccess.connectionProblemsMessage()
                        }
                    }, { e ->
                        e.printStackTrace()
                        viewAccess.enableCompleteButton(true)
                        viewAccess.connectionProblemsMessage()
                    })
            )
        }
    }

    /**
     * Closes the order on the server and, when it accepts, removes the order and its lines
     * locally; a rejection or error leaves the local data untouched and tells the view.
     */
    private fun closeOrder() {
        if (SyzApplication.checkIfInternetIsavalable(viewAccess as ProductsListActivity)) {
            setDisposable(orderEndpoints.closeOrderById(
                    orderId,
                    appSettings.appDeviceId(),
                    appSettings.loggedUserId()
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        if (result) {
                            deleteProductsWithOrderFromDB()
                        } else {
                            viewAccess.orderCompleteFails()
                        }
                    }, {
                        viewAccess.orderCompleteFails()
                    })
            )
        } else {
            viewAccess.connectionProblemsMessage()
        }
    }

    fun deleteProductsWithOrderFromDB() {
        // Deletes every loaded line and then the order row; the view is told the order is complete
        // only when the order row was actually deleted. On an error the retry predicate gets
        // attempt counts starting at 1, so the deletion runs at most twice.
        setDisposable(
                Observable.create<Int> { stream ->
                    stream.onNext(
                            appDatabase.getOrderDetailsDao().deleteAllOrderDetails(orderDetailsList)
                    )
                    stream.onComplete()
                }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .retry { times, _ ->
                            times < 2
                        }
                        .subscribe({ result ->
                            if (result >= 0) {
                                // A line count of 0 still passes the check above, so an order
                                // without lines can be removed too.
                                if (appDatabase.getOrderDao().deleteOrderById(orderId) > 0) {
                                    viewAccess.orderComplete()
                                }
                            }
                        }, {})
        )
    }

    /**
     * Builds a new extra line for the current order with collected and amount both equal to
     * itemCount, then stores it locally or, in single mode, on the server first.
     */
    fun newProduct(storage: String, productCode: String, itemCount: Float, productName: String, unitCode: String, snrPflicht: Boolean, serialNumbers: ArrayList<String>) {
        // The transaction type depends only on the rack-space setting.
        val transactionType = if (isRackSpace()) "200" else "201"
        // Math.abs keeps the generated local id from being negative; in single mode it is replaced
        // by the server's id before insertion.
        val newOrderDetail = OrderDetail(
                Math.abs(DBIdsGenerator.generateID()),
                orderId,
                transactionType,
                productName,
                itemCount,
                itemCount,
                unitCode,
                itemCount,
                productCode,
                storage,
                appSettings.loggedUserName(),
                Calendar.getInstance().time.toString(),
                0f,
                1,
                true,
                true,
                snrPflicht,
                serialNumbers.joinToString().replace(" ", "")
        )

        // In single mode nothing is stored unless the server accepts the item, and offline only
        // the connection message is shown.
        if (singleModeUpdate) {
            if (SyzApplication.checkIfInternetIsavalable(viewAccess as ProductsListActivity)) {
                setDisposable(
                        orderEndpoints.putExtraOrderDetailbyId(
                                orderId,
                                appSettings.appDeviceId(),
                                appSettings.loggedUserId(),
                                newOrderDetail.collected,
                                newOrderDetail.amountUnit,
                                newOrderDetail.storageBinLable,
                                newOrderDetail.productNumber.replace("/", "_SL_"),
                                newOrderDetail.transactionsType,
                                if (newOrderDetail.snrPflicht) 1 else 0,
                                serialNumbers
                        )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ result ->
                                    if (result.result) {
                                        // The server's id is used so later updates by id refer to
                                        // the same record on both sides; the reload below runs
                                        // again once the insert result arrives.
                                        newOrderDetail.id = result.id
                                        insertExtraProductInDb(newOrderDetail)
                                        getOrderDetailsListFromDb(
                                                orderId,
                                                orderNumber.get()!!,
                                                referenceLabel.get()!!,
                                                referenceValue.get()!!
                                        )
                                    } else {
                                        viewAccess.connectionProblemsMessage()
                                    }
                                }, {
                                    viewAccess.connectionProblemsMessage()
                                })
                )
            } else {
                viewAccess.connectionProblemsMessage()
            }
        } else {
            // Without single mode the line is only stored locally; sendOrderFinished uploads it
            // later.
            insertExtraProductInDb(newOrderDetail)
        }
    }

    /**
     * Inserts the line and reloads the list when the returned row id is positive; an error is
     * reported as a failed extra product.
     */
    private fun insertExtraProductInDb(newOrderDetail: OrderDetail) {
        Observable.create<Long> { stream ->
            stream.onNext(appDatabase.getOrderDetailsDao().insertOrderDetail(newOrderDetail))
            stream.onComplete()
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result > 0) {
                        getOrderDetailsListFromDb(
                                orderId,
                                orderNumber.get()!!,
                                referenceLabel.get()!!,
                                referenceValue.get()!!
                        )
                    }
                }, { viewAccess.notifyNoExtraProductAdd() })
    }

    /**
     * Matches the product number case-insensitively as a substring, so an empty text matches every
     * line; with no lines loaded nothing changes.
     */
    fun filterList(text: String) {
        orderDetailsFilteredList.clear()

        if (!orderDetailsList.isNullOrEmpty()) {
            orderDetailsList.forEach { order ->
                if (order.productNumber.contains(text, true))
                    orderDetailsFilteredList.add(order)
            }

            // With no match the no-order info is shown and the complete button hidden along with
            // the error.
            if (orderDetailsFilteredList.isEmpty()) {
                hideNoOrderInfo.set(false)
                viewAccess.setCompleteOrderBtnVisible(false)
                viewAccess.wrongProductNumberError(true)
            } else {
                hideNoOrderInfo.set(true)
                // orderListCompleted publishes the full list, so the filtered list has to be set
                // after it to be the one shown.
                orderListCompleted()
                viewAccess.wrongProductNumberError(false)
                viewAccess.setProductList(orderDetailsFilteredList)
            }
        }
    }

    /**
     * Forwards each scanned barcode to the view unchanged.
     */
    override fun onBarcode(barcode: String) {
        viewAccess.showBarcodeFromScanner(barcode)
    }

    override fun onScannerStatusCode(statusCode: String) {
        Log.i("SYZ_APP", "Scanner status: $statusCode")
    }

    fun onActivityStopScanner() {
        barcodeScanner.deInitializeScanner()
    }

    /**
     * Registers this listener before the availability check, so barcodes can reach onBarcode once
     * the scanner is available.
     */
    fun onActivityStartInitScanner() {
        barcodeScanner.subscribeObserver(this)
        barcodeScanner.checkIfScannerIsAvailable()
    }

    /**
     * These getters assert non-null; the fields start as "" and are only set from the parameters
     * of getOrderDetailsListFromDb.
     */
    fun getOrderNumber_2(): String {
        return orderNumber.get()!!
    }

    fun getReferenceLabel_2(): String {
        return referenceLabel.get()!!
    }

    fun getReferenceValue_2(): String {
        return referenceValue.get()!!
    }

    /**
     * Looks up where the product is stored for the configured storage setting; a slash in the
     * product number is sent as "_SL_", as in the uploads.
     */
    fun getProductLocation(productNumber: String) {
        setDisposable(
                orderEndpoints.getProductLocation(
                        appSettings.appDeviceId(),
                        appSettings.loggedUserId().toString(),
                        appSettings.getLager(),
                        productNumber.replace("/", "_SL_")
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            if (response.Found) {
                                viewAccess.setProductLocation(response)
                            } else {
                                // Code 1 means the server answered that nothing was found; code 2
                                // below means the request itself failed.
                                viewAccess.productLocationError(1)
                            }
                        }, { error ->
                            viewAccess.productLocationError(2)
                        })
        )
    }
}
