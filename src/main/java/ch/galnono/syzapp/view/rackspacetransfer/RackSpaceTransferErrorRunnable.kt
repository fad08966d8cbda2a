/*
 * Shows a modal error dialog for the rack-space transfer screen. Its Ok button closes the dialog
 * and calls back into the activity's onArticleEditClick.
 */
package ch.galnono.syzapp.view.rackspacetransfer

import android.support.v7.app.AlertDialog

import ch.galnono.syzapp.R
import ch.galnono.syzapp.SyzApplication

internal class RackSpaceTransferErrorRunnable(private val activity: RackSpaceTransferActivity, private val number: Int) : Runnable {
    override fun run() {
        val builder = AlertDialog.Builder(this.activity)
        builder.setTitle(this.activity.getString(R.string.error))
        // The view model passes 1 when the server answers with Status false. Any other code picks
        // its message from whether the device is still online.
        if (this.number == 1) {
            builder.setMessage(this.activity.getString(R.string.rolling_error_message))
        } else {
            val isConnected = SyzApplication.checkIfInternetIsavalable(this.activity)
            if (isConnected) {
                builder.setMessage(this.activity.getString(R.string.unknown_error))
            } else {
                builder.setMessage(this.activity.getString(R.string.connection_lost))
            }
        }
        builder.setPositiveButton("Ok") { dialog, _ ->
            dialog.dismiss()
            this.activity.onArticleEditClick()
        }
        val alert = builder.create()
        alert.show()
        // getButton returns the button only after show, which is why this call comes last.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).requestFocus()
    }

}
