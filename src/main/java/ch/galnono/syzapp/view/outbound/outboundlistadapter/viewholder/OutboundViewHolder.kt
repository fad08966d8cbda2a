/*
 * Wraps one row's data binding and sets the Order as the layout's order variable.
 */
package ch.galnono.syzapp.view.outbound.outboundlistadapter.viewholder

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView

import ch.galnono.syzapp.BR
import ch.galnono.syzapp.model.Order

class OutboundViewHolder(val viewBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(item: Order) {
        viewBinding.setVariable(BR.order, item)
        // The binding is applied immediately, so a recycled row never briefly shows the previous
        // order.
        viewBinding.executePendingBindings()
    }
}
