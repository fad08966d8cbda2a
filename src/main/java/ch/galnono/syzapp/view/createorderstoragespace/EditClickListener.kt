package ch.galnono.syzapp.view.createorderstoragespace

import android.support.v7.app.AlertDialog
import android.view.View

//region Edit button click listener
internal class EditClickListener(private val cellClick: CellClickRunnable,
                                 private val alertDialog: AlertDialog): View.OnClickListener {
    /**
     * Copies the item back into the input fields and marks it as selected so saving replaces it
     * instead of adding a new one.
     */
    override fun onClick(view: View?) {
        alertDialog.dismiss()
        cellClick.activity.setStorageSpaceCode(cellClick.data.rackSpaceId)
        cellClick.activity.setArticleCode(cellClick.data.articleId)
        cellClick.activity.setAmount(cellClick.data.amount.toString())
        cellClick.activity.setAmountUnitCode(cellClick.data.unitCode)
        cellClick.activity.setSelectedOrderItem(cellClick.data)
        cellClick.activity.setEditMode(true)
        cellClick.activity.onOrderItemEditClick()
    }
}
//endregion
