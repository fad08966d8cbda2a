/*
 * Backs a receipt screen that lists the products of one order: it loads the order's details from
 * the local database, records collected amounts and serial numbers, and then uploads and closes
 * the order on the server before deleting it locally. Every result goes back to the screen through
 * viewAccess, so initViewAccess must be called before any loading, scanning or update.
 * orderDetailsList is the shared working copy: each reload replaces its contents, and updates,
 * searches, the finish payload and the final delete all read it. singleModeUpdate, set by
 * initUpdateMode, decides whether each product update goes to the server at once or stays in the
 * database until the order is finished.
 */
package ch.galnono.syzapp.view.receipt.productlist

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.util.Log

import ch.galnono.syzapp.SyzApplication
import ch.galnono.syzapp.database.AppDatabase
import ch.galnono.syzapp.model.ReceiptOrderDetail
import ch.galnono.syzapp.network.endpoints.SyzApiReceiptEndpoints
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScannerListener
import ch.galnono.syzapp.utils.settings.AppSettings
import ch.galnono.syzapp.view.base.BaseViewModel
import ch.galnono.syzapp.view.receipt.SaveReceiptPayload

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Registers itself as the scanner's listener in onActivityStartInitScanner, so scanned barcodes
 * arrive through onBarcode.
 */
class ReceiptProductsListViewModel(
        private val orderEndpoints: SyzApiReceiptEndpoints,
        private val appDatabase: AppDatabase,
        private val appSettings: AppSettings,
        private val barcodeScanner: BarcodeScanner
) : BaseViewModel(), BarcodeScannerListener {

    /**
     * Id of the order currently shown, set by each load and used when marking, closing and
     * deleting that order.
     */
    private var orderId = 0
    private lateinit var viewAccess: ReceiptProductsListViewAccess
    /**
     * True when each product amount is pushed to the server at once; false keeps changes local
     * until sendOrderFinished uploads them all.
     */
    private var singleModeUpdate = false
    private var orderDetailsList: MutableList<ReceiptOrderDetail> = arrayListOf()
    /**
     * Holds the matches of the last filterList call; it is rebuilt from orderDetailsList on each
     * search.
     */
    private var orderDetailsFilteredList: MutableList<ReceiptOrderDetail> = arrayListOf()

    var orderCreator = ObservableField("")
    var orderNumber = ObservableField("")
    var referenceLabel = ObservableField("")
    var referenceValue = ObservableField("")
    var orderAmount = ObservableField("")
    /**
     * Starts true, and only filterList sets it false, when a search matches no product.
     */
    var hideNoOrderInfo = ObservableBoolean(true)

    fun initUpdateMode() {
        singleModeUpdate = appSettings.updateMode()
    }

    fun initViewAccess(viewAccess: ReceiptProductsListViewAccess) {
        this.viewAccess = viewAccess
    }

    fun isRackSpace(): Boolean {
        return appSettings.isRackSpace()
    }

    fun isMGMUT(): Boolean = appSettings.is300_MGMUT()

    /**
     * Stores the header values first, because reloads after an update pass them back from these
     * fields. Both branches show the loaded list; a non-empty list goes through
     * orderListCompleted, while an empty list counts as finished at once.
     */
    fun getOrderDetailsListFromDb(orderId: Int, orderNumber: String, referenceLabel : String, referenceValue : String) {
        this.orderId = orderId
        this.orderNumber.set(orderNumber)
        this.referenceLabel.set(referenceLabel)
        this.referenceValue.set(referenceValue)
        disposable = Observable.just(appDatabase.getReceiptOrderDetailsDao().getAllOrderDetailsByOrderId(orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({resultList ->

                    if (resultList.isNotEmpty()) {

                        hideNoOrderInfo.set(true)
                        orderDetailsList.clear()
                        orderDetailsList.addAll(resultList)
                        viewAccess.setProductList(orderDetailsList)
                        orderCreator.set(orderDetailsList[0].creator)
                        orderListCompleted()

                    } else {
                        hideNoOrderInfo.set(true)
                        orderDetailsList.clear()
                        orderDetailsList.addAll(resultList)
                        viewAccess.setProductList(orderDetailsList)
                        orderFinished()
                    }

                })
    }

    /**
     * Counts over the whole list, not the filtered one. Example: 3 of 5 completed sets orderAmount
     * to "3/5"; 5 of 5 marks the order finished.
     */
    private fun orderListCompleted() {
        var productListCompletedCount = 0
        var productListExtraCount = 0
        orderDetailsList.forEach { product ->
            if (product.completed) productListCompletedCount++
            if (product.extra) productListExtraCount++
        }
        if (productListCompletedCount == orderDetailsList.size) {
            orderFinished()
        } else {
            viewAccess.showAddExtraIcon(false)
        }
        orderAmount.set("$productListCompletedCount/${orderDetailsList.size}")
        viewAccess.updateBindings(productListExtraCount)
    }

    /**
     * Marks the order complete in the database and reveals the complete button; it runs again on
     * every reload of a fully collected list.
     */
    private fun orderFinished() {
        appDatabase.getReceiptOrderDao().updateCompleteOrder(orderId, true)
        viewAccess.setCompleteOrderBtnVisible(true)
        viewAccess.showAddExtraIcon(false)
    }

    /**
     * amountCollected is a delta added to the product's current collected value. Example:
     * collected 2 and amountCollected 3 sends 5 to the server. In single mode with a connection
     * the server is updated first and the local copy only on success; in single mode without a
     * connection nothing changes; otherwise only the database is updated.
     */
    fun chosenProductAmount(productId: Int, amountCollected: Float, allItemsCollected: Boolean, serialNumbers : ArrayList<String>, isDeleted : Boolean) {

        if (SyzApplication.checkIfInternetIsavalable(viewAccess as ReceiptProductsListActivity) && singleModeUpdate) {
            // productId must be in orderDetailsList; otherwise the !! throws before any request is
            // sent.
            disposable = orderEndpoints.putOrderDetailbyId(productId, (orderDetailsList.firstOrNull { it.id == productId })?.collected!! + amountCollected,
                    appSettings.appDeviceId(),
                    appSettings.loggedUserId(),
                    serialNumbers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        if (result) {
                            // The server already holds the new total, so the local copy is updated.
                            updateProduct(productId, amountCollected,  serialNumbers, allItemsCollected, isDeleted)
                            getOrderDetailsListFromDb(orderId, orderNumber.get()!!, referenceLabel.get()!!, referenceValue.get()!!)
                            viewAccess.notifySendProductRequest()

                        } else {
                            viewAccess.updateFails()
                        }
                    }, { _ ->
                        viewAccess.updateFails()
                    })
        } else {
            if (singleModeUpdate) {
                viewAccess.connectionProblemsMessage()
            } else {
                updateProduct(productId, amountCollected, serialNumbers, allItemsCollected, isDeleted)
            }
        }
    }

    /**
     * Changes the in-memory detail and writes it to the database inside Observable.create, so both
     * run on the io scheduler; a positive update count triggers a reload and a notice to the view.
     */
    private fun updateProduct(productId: Int, amountCollected: Float, listOfSerialNumbers : ArrayList<String>, allItemsCollected: Boolean, isDeleted : Boolean) {

        disposable = Observable.create<Int> { subscriber ->
            val itemToUpdate = orderDetailsList.firstOrNull { it.id == productId }
            itemToUpdate?.collected = itemToUpdate?.collected!! + amountCollected

            // serialNumbers is stored as one comma-joined string; splitting an empty string yields
            // a single empty element, which the next check uses to detect that none are stored.
            var listOfSerialNumbersDatabase : MutableList<String> = itemToUpdate?.serialNumbers?.split(",")!!.toMutableList()

            if(listOfSerialNumbersDatabase.first() == ""){
                // With nothing stored, the new numbers are joined with ", " and the spaces
                // stripped, so [A1, B2] becomes "A1,B2".
                itemToUpdate?.serialNumbers = listOfSerialNumbers.joinToString().replace(" ", "")
            }else{
                // When numbers were deleted, the caller's list replaces the stored one; otherwise
                // each new number is appended after the stored ones, so stored "A1" plus [B2]
                // gives "A1,B2".
                if(isDeleted){
                    listOfSerialNumbersDatabase = listOfSerialNumbers
                }else{
                    listOfSerialNumbers.forEach{
                        listOfSerialNumbersDatabase.add(it.replace(" ", ""))
                    }
                }
                itemToUpdate?.serialNumbers = listOfSerialNumbersDatabase.joinToString().replace(" ", "")
            }

            // A product is marked completed only when collected exactly equals the ordered amount
            // and the MGMUT setting is off.
            if(itemToUpdate?.collected!! == itemToUpdate?.amount && !isMGMUT()) {
                itemToUpdate?.completed = true
            }

            subscriber.onNext(appDatabase.getReceiptOrderDetailsDao().updateOrderDetail(itemToUpdate))
            subscriber.onComplete()
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ updatedNumber ->

                    if (updatedNumber > 0) {
                        getOrderDetailsListFromDb(orderId, orderNumber.get()!!, referenceLabel.get()!!, referenceValue.get()!!)
                        viewAccess.notifySendProductRequest()
                    } else {
                        viewAccess.updateFails()
                    }

                }, { _ ->
                })
    }

    /**
     * Opens the picking dialog for the first uncompleted product whose number equals the scanned
     * one exactly; the return leaves the whole function, so the not-found notice appears only when
     * every match is completed or none exists.
     */
    fun findProductByNumber(productNumber: String) {
        orderDetailsList.forEach {
            if (it.productNumber == productNumber) {
                if (!it.completed) {
                    viewAccess.showProductPickingDialog(it)
                    return
                }
            }
        }
        viewAccess.notifyNoProductFound()
    }

    /**
     * With MGMUT on and products present, the user is asked to confirm completing the whole order
     * first; otherwise the order is finished directly.
     */
    fun sendOrderFinishedRequest() {
        if (isMGMUT() && orderDetailsList.isNotEmpty()) {
            viewAccess.notifyCompleteWholeOrder()
        } else {
            sendOrderFinished()
        }
    }

    /**
     * In single mode the amounts are already on the server, so the order is only closed, except in
     * MGMUT mode with products, which still uploads the full list. Otherwise all details go in one
     * saveReceipt call and the order is closed only if the response Status is true. Without a
     * connection it goes to closeOrder, which reports the connection problem.
     */
    fun sendOrderFinished() {
        if (SyzApplication.checkIfInternetIsavalable(viewAccess as ReceiptProductsListActivity)) {
            if (singleModeUpdate && !(isMGMUT() && orderDetailsList.isNotEmpty())) {
                closeOrder()
            } else {
                // The complete button is disabled during the upload and enabled again on any
                // failure so the user can retry.
                viewAccess.enableCompleteButton(false)
                val orderDetailsListPayload: MutableList<SaveReceiptPayload> = arrayListOf()
                orderDetailsList.forEach { orderDetail ->
                    val serialNumbersList = orderDetail.serialNumbers.split(",").toMutableList()
                    var serialNumbers : List<String> = emptyList()
                    // An empty stored string splits into one empty element, so such products are
                    // sent with an empty serial list instead of a list holding one empty string.
                    if(serialNumbersList.first() != ""){
                        serialNumbers = orderDetail.serialNumbers.split(",")
                    }
                    orderDetailsListPayload.add(SaveReceiptPayload(orderDetail.collected, orderDetail.id, serialNumbers))
                }

                disposable = orderEndpoints.saveReceipt(appSettings.appDeviceId(), appSettings.loggedUserId().toString(), orderDetailsListPayload)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            if (response.Status) {
                                closeOrder()
                            } else {
                                viewAccess.enableCompleteButton(true)
                                viewAccess.connectionProblemsMessage()
                            }
                        }, { e ->
                            e.printStackTrace()
                            viewAccess.enableCompleteButton(true)
                            viewAccess.connectionProblemsMessage()
                        })
            }
        } else {
            closeOrder()
        }
    }

    /**
     * Closes the order on the server; only a true result goes on to delete the local data.
     */
    private fun closeOrder() {
        if (SyzApplication.checkIfInternetIsavalable(viewAccess as ReceiptProductsListActivity)) {
            disposable = orderEndpoints.closeOrderById(orderId, appSettings.appDeviceId(), appSettings.loggedUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        if (result) {
                            deleteProductsWithOrderFromDB()
                        } else {
                            viewAccess.orderCompleteFails()
                        }
                    }, { _ ->
                        viewAccess.orderCompleteFails()
                    })
        } else {
            viewAccess.connectionProblemsMessage()
        }
    }

    /**
     * Deletes the order's details first, then the order row itself; orderComplete is shown only if
     * the order row was deleted.
     */
    fun deleteProductsWithOrderFromDB() {
        disposable = Observable.create<Int> { stream ->
            stream.onNext(appDatabase.getReceiptOrderDetailsDao().deleteAllOrderDetails(orderDetailsList))
            stream.onComplete()
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // retries the deletion at most twice after a failure
                .retry { retryCount, _ ->
                    retryCount < 2
                }
                .subscribe({ result ->
                    if (result >= 0) {
                        // A result of zero deleted details still proceeds, so an order with no
                        // details can be removed.
                        if (appDatabase.getReceiptOrderDao().deleteOrderById(orderId) > 0) {
                            viewAccess.orderComplete()
                        }
                    }
                }, { _ ->
                })
    }

    /**
     * Matches the search text anywhere in the product number, ignoring case, so "ab" matches
     * "XAB12". With no loaded products nothing changes.
     */
    fun filterList(text: String) {
        orderDetailsFilteredList.clear()
        if (orderDetailsList.isNotEmpty()) {
            orderDetailsList.forEach {
                if (it.productNumber.contains(text, true)) {
                    orderDetailsFilteredList.add(it)
                }
            }
            // No match shows the empty-state info, hides the complete button and flags the search
            // field; a match recomputes the counts over the full list and shows only the matches.
            if (orderDetailsFilteredList.isEmpty()) {
                hideNoOrderInfo.set(false)
                viewAccess.setCompleteOrderBtnVisible(false)
                viewAccess.wrongProductNumberError(true)
            } else {
                hideNoOrderInfo.set(true)
                orderListCompleted()
                viewAccess.wrongProductNumberError(false)
                viewAccess.setProductList(orderDetailsFilteredList)
            }
        }
    }

    /**
     * Scanned codes are only passed to the view, which decides what to do with them.
     */
    override fun onBarcode(barcode: String) {
        viewAccess.showBarcodeFromScanner(barcode)
    }

    override fun onScannerStatusCode(statusCode: String) {
        Log.i("WAREHOUSE_APP", "Scanner status: $statusCode")
    }

    fun onActivityStopScanner() {
        barcodeScanner.deInitializeScanner()
    }

    /**
     * Registers this listener before asking the scanner to check availability.
     */
    fun onActivityStartInitScanner() {
        barcodeScanner.subscribeObserver(this)
        barcodeScanner.checkIfScannerIsAvailable()
    }

    fun getOrderNumber() = orderNumber.get()!!
    /**
     * The JvmName avoids a clash with the getter Kotlin generates for the referenceLabel property,
     * which has the same JVM name and parameters.
     */
    @JvmName("getReferenceLabel_2") fun getReferenceLabel() = referenceLabel.get()!!
    @JvmName("getReferenceValue_2") fun getReferenceValue() = referenceValue.get()!!
}
