/*
 * Ok handler for the error dialog; after closing it, sends the activity back to article entry with
 * onArticleEditClick(true).
 */
package ch.galnono.syzapp.view.createorderstoragespace

import android.content.DialogInterface

//region Ok button click event
internal class ErrorOkClickListener(private val errorDialog: ErrorDialogRunnable): DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, clickListener: Int) {
        dialogInterface?.dismiss()
        errorDialog.activity.onArticleEditClick(true)
    }
}
//endregion
