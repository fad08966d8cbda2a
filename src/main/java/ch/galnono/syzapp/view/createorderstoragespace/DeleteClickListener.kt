/*
 * Handles the delete button of a row's action dialog by asking for confirmation, then removing the
 * row. The first dialog is closed before the question appears, so only one dialog is open at a
 * time. On "yes" the row is looked up by its data in the activity's list and removed, and a new
 * adapter is set on the list view over the same list instead of notifying the old adapter. When
 * the last row is gone, the save button is hidden and the activity returns to article entry
 * through onArticleEditClick(true). "No" only dismisses the question.
 */
package ch.galnono.syzapp.view.createorderstoragespace

import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.View

import ch.galnono.syzapp.R

//region Delete button click listener
internal class DeleteClickListener(private val cellClick: CellClickRunnable,
                                   private val alertDialog: AlertDialog): View.OnClickListener {
    override fun onClick(view: View?) {
        alertDialog.dismiss()
        val builder = AlertDialog.Builder(cellClick.activity)
        builder.setMessage(R.string.do_you_really_want_to_delete_the_data)
        builder.setPositiveButton(R.string.yes, object: DialogInterface.OnClickListener {
            override fun onClick(dialogInterface: DialogInterface?, clickListener: Int) {
                dialogInterface?.dismiss()
                val index = cellClick.activity.createOrderStorageSpaceData.indexOf(cellClick.data)
                cellClick.activity.createOrderStorageSpaceData.removeAt(index)
                val recyclerViewOrderItem = cellClick.activity.findViewById<RecyclerView>(R.id.create_order_storage_space_view)
                recyclerViewOrderItem.adapter = CreateOrderStorageSpaceAdapter(cellClick.activity.createOrderStorageSpaceData,
                        cellClick.activity)
                if(cellClick.activity.createOrderStorageSpaceData.size == 0) {
                    cellClick.activity.activityCreateOrderStorageSpaceBinding.createOrderStorageSpaceSaveBtn.visibility = View.GONE
                    cellClick.activity.onArticleEditClick(true)
                }
            }
        })
        builder.setNegativeButton(R.string.no, CancelClickListener)
        val alertDialog2 = builder.create()
        alertDialog2.show()
        //focus positive button
        val accetpdButton = alertDialog2.getButton(AlertDialog.BUTTON_POSITIVE)
        // Both focus flags are set because requestFocus does nothing for a view that is not
        // focusable in touch mode while the device is in touch mode.
        accetpdButton.isFocusable = true
        accetpdButton.isFocusableInTouchMode = true
        accetpdButton.requestFocus()
    }
}
//endregion
