/*
 * Wraps a generic data binding for a receipt row and pushes a ReceiptOrder into its order
 * variable.
 */
package ch.galnono.syzapp.view.receipt.receiptadapter.viewholder

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView

import ch.galnono.syzapp.BR
import ch.galnono.syzapp.model.ReceiptOrder

class ReceiptViewHolder(val viewBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(item: ReceiptOrder) {
        viewBinding.setVariable(BR.order, item)
        // Applies the binding now instead of on the next frame, so a recycled row does not briefly
        // show the old order.
        viewBinding.executePendingBindings()
    }

}
