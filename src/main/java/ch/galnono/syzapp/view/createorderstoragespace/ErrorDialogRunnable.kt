/*
 * Shows an error dialog for the storage-space screen, choosing its message from the error number.
 * Number 1 gets the screen's own error text. Any other number checks the connection at the moment
 * the dialog is built: with internet it shows a generic unknown error, without it a
 * connection-lost message. Ok leads back to article entry through ErrorOkClickListener, and the Ok
 * button gets focus the same way as in the delete dialog.
 */
package ch.galnono.syzapp.view.createorderstoragespace

import android.support.v7.app.AlertDialog

import ch.galnono.syzapp.R
import ch.galnono.syzapp.SyzApplication

//region AlertDialog error run
internal class ErrorDialogRunnable(val activity: CreateOrderStorageSpaceActivity, private val number: Int): Runnable {
    override fun run() {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(activity.getString(R.string.error))
        if(number == 1) {
            builder.setMessage(activity.getString(R.string.create_order_storage_space_error_message))
        } else {
            val hasInternet = SyzApplication.checkIfInternetIsavalable(activity)
            if(hasInternet) {
                builder.setMessage(activity.getString(R.string.unknown_error))
            } else {
                builder.setMessage(activity.getString(R.string.connection_lost))
            }
        }
        builder.setPositiveButton("Ok", ErrorOkClickListener(this))
        val alertDialog = builder.create()
        alertDialog.show()
        //focus positive button
        val accetpdButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        accetpdButton.isFocusable = true
        accetpdButton.isFocusableInTouchMode = true
        accetpdButton.requestFocus()
    }
}
//endregion
