/*
 * Shared stateless listener that only dismisses the dialog, used as a "no" or cancel button.
 */
package ch.galnono.syzapp.view.createorderstoragespace

import android.content.DialogInterface

internal object CancelClickListener: DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, clickListener: Int) {
        dialogInterface?.dismiss()
    }
}
