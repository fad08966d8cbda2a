/*
 * Builds and shows an error dialog whose message depends on number and connectivity, and returns
 * the activity to article editing once OK is pressed.
 */
package ch.galnono.syzapp.view.returnproduct

import android.support.v7.app.AlertDialog

import ch.galnono.syzapp.R
import ch.galnono.syzapp.SyzApplication

internal class ShowErrorDialogTask(private val activity: ReturnProductActivity, private val number: Int) : Runnable {

    override fun run() {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(activity.getString(R.string.error))
        // Value 1 selects the return product error; any other value is checked against
        // connectivity, reported as unknown while internet is available and as a lost connection
        // otherwise.
        if (number == 1) {
            builder.setMessage(activity.getString(R.string.return_product_error_message))
        } else {
            val isAvailable = SyzApplication.checkIfInternetIsavalable(activity)
            if (isAvailable) {
                builder.setMessage(activity.getString(R.string.unknown_error))
            } else {
                builder.setMessage(activity.getString(R.string.connection_lost))
            }
        }
        builder.setPositiveButton("Ok") { dialog, which ->
            dialog.dismiss()
            // Runs after the dialog is dismissed, the same call CellClickTask makes when the list
            // becomes empty.
            activity.onArticleEditClick(true)
        }
        val alertDialog = builder.create()
        alertDialog.show()

        //Give the positive button the focus
        val buttonPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        buttonPositive.isFocusable = true
        buttonPositive.isFocusableInTouchMode = true
        buttonPositive.requestFocus()
    }
}
