/*
 * Handles the error dialog's OK button by closing the dialog, then calling the activity's article
 * edit handler.
 */
package ch.galnono.syzapp.view.rolling

import android.content.DialogInterface

class ErrorDialogOkListener(private val dialogRunnable: ShowErrorDialogRunnable): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog!!.dismiss()
        dialogRunnable.activity.onArticleEditClick()
    }
}
