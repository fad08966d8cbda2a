/*
 * Declares the callbacks a receipt view implements on top of BaseViewAccess, so callers can push
 * order lists, scanner barcodes, download state, parameter-code labels and error flags into the
 * UI.
 */
package ch.galnono.syzapp.view.receipt

import ch.galnono.syzapp.model.ReceiptOrder
import ch.galnono.syzapp.model.ReceiptOrderDetail
import ch.galnono.syzapp.view.base.BaseViewAccess

/**
 * This interface provides the view with methods to update the receipt UI
 */

interface ReceiptViewAccess : BaseViewAccess {

    fun setSearchHintByParameterCode(parameterCode: String)

    fun hideFinishOrderList(value: Boolean)

    fun noOrderFoundError(error: Boolean)

    fun notifyNoOrderFoundOnServer()

    fun setAdapterData(orderList: List<ReceiptOrder>)

    fun setFinishedAdapterData(orderList: List<ReceiptOrder>)

    fun showBarcodeFromScanner(barcode: String)

    fun downloading(downloading: Boolean)

    fun setLabelByParameterCode(parameterCode: String)

    /**
     * Passes the order id along with its detail list when completing that order fails.
     */
    fun orderCompleteFails(orderId: Int, orderDetailsList: List<ReceiptOrderDetail>)
}
