/*
 * Shows an edit-or-delete dialog for one return product entry and writes the outcome straight into
 * ReturnProductActivity's fields. Edit copies the entry's values into the activity's form state
 * and switches it to edit mode. Delete asks for confirmation, removes the entry from the
 * activity's list and installs a fresh adapter to redraw it. The activity's list must be mutable,
 * since deletion calls removeAt on it.
 */
package ch.galnono.syzapp.view.returnproduct

import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.Button

import ch.galnono.syzapp.R

internal class CellClickTask(private val activity: ReturnProductActivity, private val data: ReturnProductData) : Runnable {

    override fun run() {
        val builder = AlertDialog.Builder(activity)
        val returnProductDialog = LayoutInflater.from(activity).inflate(R.layout.return_product_dialog, null)
        builder.setView(returnProductDialog)

        val alertDialog = builder.create()
        alertDialog.show()

        val editButton = returnProductDialog.findViewById<Button>(R.id.return_product_dialog_edit_button)
        editButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                alertDialog.dismiss()
                // All fields, including isEditMode, are set before onReturnProductItemEditClick,
                // so the activity sees the whole entry when it reacts; amount becomes a String for
                // the form.
                activity.rackSpaceCode = data.rackSpaceId
                activity.articleCode = data.articleId
                activity.amount = data.amount.toString()
                activity.amountUnitCode = data.unitCode
                activity.selectedReturnProduct = data
                activity.isEditMode = true
                activity.onReturnProductItemEditClick()
            }
        })

        val deleteButton = returnProductDialog.findViewById<Button>(R.id.return_product_dialog_delete_button)
        deleteButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                alertDialog.dismiss()
                val builder = AlertDialog.Builder(activity)
                builder.setMessage(R.string.return_product_delete_message)
                builder.setPositiveButton(R.string.yes) { dialog, which ->
                    dialog.dismiss()
                    // indexOf matches by equals, so the first element equal to data is the one
                    // removed.
                    val index = activity.returnProductData.indexOf(data)
                    activity.returnProductData.removeAt(index)

                    //Reload the view
                    val returnProductView = activity.findViewById<RecyclerView>(R.id.return_product_view)
                    // A new adapter over the same list redraws the rows; the activity is passed as
                    // the CellClickListener, so taps keep opening this dialog.
                    returnProductView.adapter = ReturnProductAdapter(activity.returnProductData, activity)

                    //hide the Save button
                    if (activity.returnProductData.size == 0) {
                        val returnProductSaveBtn = activity.activityReturnProductBinding.returnProductSaveBtn
                        returnProductSaveBtn.visibility = View.GONE
                        activity.onArticleEditClick(true)
                    }
                }
                builder.setNegativeButton(R.string.no) { dialog, which -> dialog.dismiss() }
                val deleteDialog = builder.create()
                deleteDialog.show()

                //Give the positive button the focus
                val buttonPositive = deleteDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                buttonPositive.isFocusable = true
                buttonPositive.isFocusableInTouchMode = true
                buttonPositive.requestFocus()
            }
        })
    }
}
