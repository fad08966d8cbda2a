/*
 * Declares the view callbacks beyond BaseViewAccess; each returns nothing and takes a flag, a
 * barcode, an order id, a parameter code, or an order number with its id and reference label and
 * value.
 */
package ch.galnono.syzapp.view.outbound

import ch.galnono.syzapp.view.base.BaseViewAccess

/**
 * View interface between view layer and ViewModel
 */
interface OutboundViewAccess : BaseViewAccess {

    fun notifyNoOrderFoundOnServer()

    fun showBarcodeFromScanner(barcode: String)

    fun showCloseOrderDialog(closedOrderId: Int)

    fun noOrderFoundError(error: Boolean)

    fun setSearchHintByParameterCode(parameterCode: String)

    fun setLabelByParameterCode(parameterCode: String)

    fun downloading(downloading: Boolean)

    fun openForeignOrder(orderNumber: String, orderID: Int, referenceLabel: String, referenceValue: String)
}
