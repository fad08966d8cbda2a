/*
 * Builds and shows an error dialog for the rolling activity, wrapped as a Runnable so it can be
 * handed to code that runs it later. Code 1 shows the rolling error text. Any other code shows an
 * unknown error message if the internet is available, or a lost connection message if it is not.
 */
package ch.galnono.syzapp.view.rolling

import android.support.v7.app.AlertDialog

import ch.galnono.syzapp.R
import ch.galnono.syzapp.SyzApplication

class ShowErrorDialogRunnable(val activity: RollingActivity, private val number: Int): Runnable {

    override fun run() {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(activity.getString(R.string.error))

        when (number) {
            1 -> {
                builder.setMessage(activity.getString(R.string.rolling_error_message))

            }
            else -> {
                val internetIsAvailable = SyzApplication.checkIfInternetIsavalable(activity)

                if (internetIsAvailable) {
                    builder.setMessage(activity.getString(R.string.unknown_error))
                } else {
                    builder.setMessage(activity.getString(R.string.connection_lost))
                }
            }
        }

        builder.setPositiveButton("Ok", ErrorDialogOkListener(this))

        val alertDialog = builder.create()
        alertDialog.show()
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).requestFocus()
    }
}
