/*
 * Shows receipt order details in a RecyclerView by inflating one data-bound row per item and
 * passing it to ReceiptProductsListViewHolder for its texts. A row counts as done and turns green
 * when it is completed, and with isMGMUT set it must also have state 9. Other rows alternate
 * between two background colours by position and open the picking dialog when tapped.
 * setAdapterList swaps in the whole list and redraws every row. Context is captured in
 * onCreateViewHolder, and it must implement ReceiptProductsListViewAccess, or a tap throws
 * ClassCastException.
 */
package ch.galnono.syzapp.view.receipt.productlist.productlistadapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import ch.galnono.syzapp.R
import ch.galnono.syzapp.model.ReceiptOrderDetail
import ch.galnono.syzapp.view.receipt.productlist.ReceiptProductsListViewAccess

class ReceiptProductsListAdapter(private val isMGMUT: Boolean) : RecyclerView.Adapter<ReceiptProductsListViewHolder>() {

    private var productsList: List<ReceiptOrderDetail> = arrayListOf()

    /**
     * Taken from the parent in onCreateViewHolder, which runs before any bind, and read in
     * onBindViewHolder for colours and the tap callback.
     */
    private lateinit var context: Context


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptProductsListViewHolder {
        context = parent.context
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
                R.layout.receipt_productslist_item, parent, false)
        return ReceiptProductsListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return this.productsList.size
    }

    override fun onBindViewHolder(holder: ReceiptProductsListViewHolder, position: Int) {
        val item = this.productsList[position]
        // Item gilt als erledigt: bei MGMUT nur mit State 9,
        // sonst sobald es completed ist
        if(item.completed && ((this.isMGMUT&&item.state==9)||(!this.isMGMUT))){
            holder.viewBinder.root.findViewById<ConstraintLayout>(R.id.receipt_productlist_item_main_layout)
                    .setBackgroundColor(ContextCompat.getColor(context, R.color.done_green))

            holder.viewBinder.root.findViewById<ConstraintLayout>(R.id.receipt_productlist_item_main_layout)
                    .setOnClickListener {
                        // Replaces any recycled listener so a completed item opens no picking dialog
                    }
        }else {
            // Odd positions are white and even ones item_background, so position 0 gets
            // item_background, 1 white and 2 item_background.
            if (position % 2 != 0) {
                holder.viewBinder.root.findViewById<ConstraintLayout>(R.id.receipt_productlist_item_main_layout)
                        .setBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
            } else {
                holder.viewBinder.root.findViewById<ConstraintLayout>(R.id.receipt_productlist_item_main_layout)
                        .setBackgroundColor(ContextCompat.getColor(context, R.color.item_background))
            }
            // The lambda captures this bind's item, so it has to be set again on every bind
            // because holders are recycled across positions.
            holder.viewBinder.root.findViewById<ConstraintLayout>(R.id.receipt_productlist_item_main_layout).setOnClickListener { _ ->
                (context as ReceiptProductsListViewAccess).showProductPickingDialog(item)
            }
        }
        // Runs after the colour and listener branches, so both done and open rows get their texts.
        holder.bind(item)

    }

    fun setAdapterList(productsList: List<ReceiptOrderDetail>) {
        // The list is stored as passed in, so later changes to it reach the adapter only after
        // another notify.
        this.productsList = productsList
        notifyDataSetChanged()
    }

}
