/*
 * Declares the callbacks that the receipt product-list screen offers: visibility toggles, user
 * notifications, search and list updates, and order-completion results. The adapter in this
 * package casts its Context to this interface and calls showProductPickingDialog when a row that
 * is not yet done is tapped.
 */
package ch.galnono.syzapp.view.receipt.productlist

import ch.galnono.syzapp.model.ReceiptOrderDetail
import ch.galnono.syzapp.view.base.BaseViewAccess

interface ReceiptProductsListViewAccess: BaseViewAccess{

    fun setCompleteOrderBtnVisible(visible : Boolean)


    fun showAddExtraIcon(show : Boolean)

    /**
     * Called by ReceiptProductsListAdapter with the tapped row's own item.
     */
    fun showProductPickingDialog(product:ReceiptOrderDetail)

    fun showBarcodeFromScanner(barcode:String)

    fun wrongProductNumberError(error:Boolean)


    fun notifySendProductRequest()

    fun notifyNoProductFound()

    fun notifyProductISComplete()

    fun notifyNoExtraProductAdd()


    fun clearSearchField()

    fun updateBindings(productListExtraCount:Int)

    fun setProductList(listOfProducts:List<ReceiptOrderDetail>)

    fun notifyCompleteWholeOrder()


    fun orderComplete()

    fun orderCompleteFails()

    fun orderDetailsListRequestSuccess()

    fun enableCompleteButton(enable: Boolean)
}
