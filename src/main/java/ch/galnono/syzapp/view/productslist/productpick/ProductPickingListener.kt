/*
 * Callback the pick dialog's host implements to receive the chosen amount, its serial numbers and
 * the end of the session.
 */
package ch.galnono.syzapp.view.productslist.productpick

interface ProductPickingListener {
    fun setChosenProductAmount(productId: Int, amountCounter: Float, allItems: Boolean, serialNumbers: ArrayList<String>, isDeleted: Boolean)
    fun productDialogSessionEnded()
}
