/*
 * Shows an edit-or-delete dialog for one order row, acting on state held by the
 * CreateOrderActivity. Edit copies the row's fields into the activity's edit fields and calls
 * onOrderItemEditClick. Delete first asks for confirmation. On yes, it removes the row from the
 * activity's createOrderData list and rebuilds the RecyclerView adapter. If the list is then
 * empty, it hides the save button and calls onRackSpaceEditClick(true).
 */
package ch.galnono.syzapp.view.createorder

import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import ch.galnono.syzapp.R

class CellClickRunnable(private val activity: CreateOrderActivity, private val data: CreateOrderData) : Runnable {
    override fun run() {
        val builder = AlertDialog.Builder(activity)
        val createOrderDialog = LayoutInflater.from(activity).inflate(R.layout.create_order_dialog, null)
        builder.setView(createOrderDialog)
        val alertDialog = builder.create()
        alertDialog.show()

        val editButton = createOrderDialog.findViewById<Button>(R.id.create_order_dialog_edit_button)
        val deleteButton = createOrderDialog.findViewById<Button>(R.id.create_order_dialog_delete_button)

        editButton.setOnClickListener {
            //store the item's data for the edit-fields and open the edit view
            alertDialog.dismiss()
            activity.rackSpaceCode = data.rackSpaceId
            activity.articleCode = data.articleId
            // The Float amount becomes text here, so 2.5f gives "2.5" and 3f gives "3.0".
            activity.amount = data.amount.toString()
            activity.amountUnitCode = data.unitCode
            activity.selectedOrderItem = data
            activity.isEditMode = true
            // Called last, so the edit view sees every field set above and isEditMode already
            // true.
            activity.onOrderItemEditClick()
        }

        deleteButton.setOnClickListener {
            //confirm if the order should really be deleted, and if it is delete it from the order-list
            alertDialog.dismiss()

            val deleteBuilder = AlertDialog.Builder(activity)
            deleteBuilder.setMessage(R.string.do_you_really_want_to_delete_the_data)
            deleteBuilder.setPositiveButton(R.string.yes) { dialog, _ ->
                dialog.dismiss()
                // indexOf uses data-class equality, so the first row whose fields all match is the
                // one removed.
                val index = activity.createOrderData.indexOf(data)
                activity.createOrderData.removeAt(index)

                val view = activity.findViewById<RecyclerView>(R.id.create_order_view)
                // A fresh adapter is set instead of a change notification, so the whole list is
                // rebound from the current list.
                view.adapter = CreateOrderAdapter(activity.createOrderData, activity)

                if (activity.createOrderData.size == 0) {
                    activity.findViewById<Button>(R.id.create_order_save_btn).visibility = View.GONE
                    activity.onRackSpaceEditClick(true)
                }
            }
            deleteBuilder.setNegativeButton(R.string.no) { dialog, _ ->
                dialog.dismiss()
            }

            val deleteDialog = deleteBuilder.create()
            deleteDialog.show()
            // getButton is used after show(), because the dialog's buttons exist only once it has
            // been shown.
            val positive: Button = deleteDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positive.isFocusable = true
            positive.isFocusableInTouchMode = true
            positive.requestFocus()
        }
    }
}
