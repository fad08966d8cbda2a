/*
 * Shows an error dialog over the create-order activity. A number of 1 gives the create-order error
 * message. Any other number shows connection lost when no internet is found, or unknown error
 * otherwise. Pressing Ok dismisses the dialog and calls onRackSpaceEditClick(true).
 */
package ch.galnono.syzapp.view.createorder

import android.support.v7.app.AlertDialog
import android.widget.Button
import ch.galnono.syzapp.R
import ch.galnono.syzapp.SyzApplication

class ErrorDialogRunnable(private val activity: CreateOrderActivity, private val number: Int) : Runnable {
    override fun run() {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(activity.getString(R.string.error))

        if(number == 1) {
            builder.setMessage(activity.getString(R.string.create_order_error_message))
        } else {
            //get internet-status
            val internetIsAvailable = SyzApplication.checkIfInternetIsavalable(activity)

            if(internetIsAvailable) {
                builder.setMessage(activity.getString(R.string.unknown_error))
            } else {
                builder.setMessage(activity.getString(R.string.connection_lost))
            }
        }

        builder.setPositiveButton("Ok") { dialog, _ ->
            dialog.dismiss()
            activity.onRackSpaceEditClick(true)
        }

        val alertDialog = builder.create()
        alertDialog.show()
        // The Ok button is fetched after show() so that it exists and can take focus.
        val positive: Button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        positive.isFocusable = true
        positive.isFocusableInTouchMode = true
        positive.requestFocus()
    }
}
