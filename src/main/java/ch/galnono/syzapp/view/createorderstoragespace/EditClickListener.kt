/*
 * Switches the activity into editing one order row by copying its rack space, article, amount and
 * unit code into the activity's fields. The amount is stored as text, so 2.5 becomes "2.5". All
 * fields and isEditMode are set before onOrderItemEditClick runs, so the activity's edit handler
 * finds them in place.
 */
package ch.galnono.syzapp.view.createorderstoragespace

import android.support.v7.app.AlertDialog
import android.view.View

//region Edit button click listener
internal class EditClickListener(private val cellClick: CellClickRunnable,
                                 private val alertDialog: AlertDialog): View.OnClickListener {
    override fun onClick(view: View?) {
        alertDialog.dismiss()
        cellClick.activity.storageSpaceCode = cellClick.data.rackSpaceId
        cellClick.activity.articleCode = cellClick.data.articleId
        cellClick.activity.amount = cellClick.data.amount.toString()
        cellClick.activity.amountUnitCode = cellClick.data.unitCode
        cellClick.activity.selectedOrderItem = cellClick.data
        cellClick.activity.isEditMode = true
        cellClick.activity.onOrderItemEditClick()
    }
}
//endregion
