/*
 * Shows the action dialog for one tapped storage-space row, offering edit and delete. The runnable
 * keeps the activity and the row data, and both button listeners read them from it. The dialog is
 * shown first and then each button gets a listener that holds this runnable and the alert, so
 * either choice can close the alert before acting.
 */
package ch.galnono.syzapp.view.createorderstoragespace

import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.widget.Button

import ch.galnono.syzapp.R

//region AlertDialog cell click run
internal class CellClickRunnable(val activity: CreateOrderStorageSpaceActivity,
                                 val data: CreateOrderStorageSpaceData): Runnable {
    override fun run() {
        val builder = AlertDialog.Builder(activity)
        val dialog = LayoutInflater.from(activity).inflate(R.layout.create_order_dialog, null)
        builder.setView(dialog)
        val alert = builder.create()
        alert.show()

        dialog.findViewById<Button>(R.id.create_order_dialog_edit_button).setOnClickListener(EditClickListener(this, alert))
        dialog.findViewById<Button>(R.id.create_order_dialog_delete_button).setOnClickListener(DeleteClickListener(this, alert))
    }
}
//endregion
