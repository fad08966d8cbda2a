/*
 * Fills one product row by setting the receiptOrderDetail binding variable and then overwriting
 * the soll, ist and unit texts with values rounded to two decimals.
 */
package ch.galnono.syzapp.view.receipt.productlist.productlistadapter

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import ch.galnono.syzapp.BR
import ch.galnono.syzapp.R
import ch.galnono.syzapp.model.ReceiptOrderDetail

class ReceiptProductsListViewHolder(val viewBinder: ViewDataBinding) : RecyclerView.ViewHolder(viewBinder.root) {


    fun bind(item: ReceiptOrderDetail) {
        viewBinder.setVariable(BR.receiptOrderDetail, item)
        // Rounds to two places through float, so 1.234 becomes 123.4, then 123, then 1.23.
        val decimalAmount = Math.round(item.amount * 100.0f) / 100.0f
        val decimalCollected = Math.round(item.collected * 100.0f) / 100.0f

        // A zero amount shows only a dash; ist and unit are cleared.
        if (decimalAmount == 0.0f) {
            viewBinder.root.findViewById<TextView>(R.id.receipt_productlist_item_soll).text = "-"
            viewBinder.root.findViewById<TextView>(R.id.receipt_productlist_item_ist).text = ""
            viewBinder.root.findViewById<TextView>(R.id.receipt_productlist_item_unit).text = ""
        } else {
            viewBinder.root.findViewById<TextView>(R.id.receipt_productlist_item_ist).text = decimalCollected.toString()
            viewBinder.root.findViewById<TextView>(R.id.receipt_productlist_item_soll).text = decimalAmount.toString()
            viewBinder.root.findViewById<TextView>(R.id.receipt_productlist_item_unit).text = item.amountUnit
        }


        // Applies the binding now rather than on the next frame, so a recycled row does not
        // briefly show its previous item.
        viewBinder.executePendingBindings()
    }


}
