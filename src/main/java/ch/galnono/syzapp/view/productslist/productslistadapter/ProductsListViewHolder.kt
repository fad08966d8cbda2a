/*
 * Binds one order line to its data-bound row and fills the amount texts by hand, rounded to two
 * decimals.
 */
package ch.galnono.syzapp.view.productslist.productslistadapter

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.widget.TextView

import ch.galnono.syzapp.BR
import ch.galnono.syzapp.R
import ch.galnono.syzapp.model.OrderDetail

class ProductsListViewHolder(val viewBinder: ViewDataBinding)
    : RecyclerView.ViewHolder(viewBinder.root) {
    fun bind(item: OrderDetail) {
        viewBinder.setVariable(BR.orderDetail, item)

        // Rounds to two decimals: 1.236 becomes 123.6, rounds to 124, then 1.24; a positive amount
        // under 0.005 rounds to 0.0.
        val amountTmp = Math.round(item.amount * 100.0f) / 100.0f
        val collectedTmp = Math.round(item.collected * 100.0f) / 100.0f

        // A zero amount shows only "-"; the stock and unit texts are cleared, so a recycled row
        // does not keep its previous values.
        if (amountTmp == 0.0f) {
            viewBinder.root.findViewById<TextView>(R.id.productlist_item_req).text = "-"
            viewBinder.root.findViewById<TextView>(R.id.productlist_item_st).text = ""
            viewBinder.root.findViewById<TextView>(R.id.productlist_item_req_unit).text = ""
        } else {
            viewBinder.root.findViewById<TextView>(R.id.productlist_item_req).text = "$amountTmp"
            viewBinder.root.findViewById<TextView>(R.id.productlist_item_st).text = "$collectedTmp"
            viewBinder.root.findViewById<TextView>(R.id.productlist_item_req_unit).text = item.amountUnit
        }

        // Applies the pending orderDetail binding now, so the row shows the new item before it is
        // drawn.
        viewBinder.executePendingBindings()
    }
}
