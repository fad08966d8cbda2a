/*
 * Receives the dialog's chosen amount and serial numbers, and is told when the dialog session
 * ends.
 */
package ch.galnono.syzapp.view.receipt.productlist.productpick

import java.util.ArrayList

interface ReceiptProductPickingListener {
    fun setChosenProductAmount(productId: Int, amountCounter: Float, allItems: Boolean, serialNumbers: ArrayList<String>, isDeleted: Boolean)
    fun productDialogSessionEnded()
}
