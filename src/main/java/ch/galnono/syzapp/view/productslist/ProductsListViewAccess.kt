package ch.galnono.syzapp.view.productslist

import ch.galnono.syzapp.model.OrderDetail
import ch.galnono.syzapp.view.base.BaseViewAccess

/**
 * Screen callbacks for the product list; every product and location change arrives through these
 * methods.
 */
interface ProductsListViewAccess : BaseViewAccess {
    /*
    * accessed from anywhere
    * take orderDetailObject when request was made
    * */
    fun showProductPickingDialog(product: OrderDetail)

    /*** related to product list from api  ***/

    /*
    * called when the order details list request finished
    * */
    fun orderDetailsListRequestSuccess()

    /*
    * accessed from presenter
    * take product list
    * */
    fun setProductList(listOfProducts: List<OrderDetail>)

    /*
    * accessed from presenter
    * take product location from api
    * */
    fun setProductLocation(productLocation: ProductLocationResponse)

    /*
    *  handle no product location found
    *  call when a unknown product code is scanned,
    * take error number to handle error messages
    * */
    fun productLocationError(number: Int)


    /*
    * to enable complete order button at the end of list
    * */
    fun enableCompleteButton(enable: Boolean)

    /*
    * accessed from presenter in case of complete whole order
    * */
    fun notifySendProductRequest()

    /*
    * accessed from presenter in case of barcode from camera
    * */
    fun showBarcodeFromScanner(barcode: String)

    /*
    * accessed from presenter when the product list changed
    * take the count of extra products in the product list
    * */
    fun updateBindings(productListExtraCount: Int)

    /**
     * Differs from enableCompleteButton: this one shows or hides the complete order button, the
     * other enables or disables it.
     */
    fun setCompleteOrderBtnVisible(visible: Boolean)

    /*
    * show add extra icon after the scanner icon when all the product list accomplished
    * */
    fun showAddExtraIcon(show: Boolean)

    /*
    * clear search field after confirm barcode dialog
    * */
    fun clearSearchField()

    /*
    * accessed from presenter in case of failure complete whole order
    * */
    fun orderCompleteFails()

    /*
    * called when the order was completed successfully
    * */
    fun orderComplete()

    /*
    * no extra products found to be added in the list product
    * */
    fun notifyNoExtraProductAdd()

    /*
    * no product found in list or in company
    * */
    fun notifyNoProductFound()

    /*
    * every product in list is accomplished
    * */
    fun notifyCompleteWholeOrder()

    /**
     * Called when a single product is fully picked, unlike notifyCompleteWholeOrder, which covers
     * the whole list.
     */
    fun notifyProductISComplete()

    /**
     * True marks the entered product number as wrong and false clears that state.
     */
    fun wrongProductNumberError(error: Boolean)
}
