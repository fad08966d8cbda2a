/*
 * Shows open orders in a RecyclerView, one outbound_item row per Order. setAdapterList copies the
 * given orders into the adapter's own list. Tapping a row opens ProductsListActivity, passing that
 * order's reference label and value, number and id as intent extras. The context used for the
 * intent is captured when a view holder is created.
 */
package ch.galnono.syzapp.view.outbound.outboundlistadapter

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import ch.galnono.syzapp.R
import ch.galnono.syzapp.model.Order
import ch.galnono.syzapp.view.outbound.outboundlistadapter.viewholder.OutboundViewHolder
import ch.galnono.syzapp.view.productslist.ProductsListActivity

class OrdersListAdapter : RecyclerView.Adapter<OutboundViewHolder>() {
    lateinit var context: Context
    /**
     * The adapter owns this list, so later changes to the list the caller passed in do not show up
     * here.
     */
    private var orderList: MutableList<Order> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutboundViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), R.layout.outbound_item, parent, false)
        // onClick uses this context to build and start the intent. It is always set before any row
        // is bound.
        context = parent.context
        return OutboundViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OutboundViewHolder, position: Int) {
        val order = orderList[position]
        val v = holder.viewBinding.root
        v.findViewById<LinearLayout>(R.id.outbound_item_main_layout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val intent = Intent(context, ProductsListActivity::class.java)
                // The extra keys are plain strings, and the receiving activity must read exactly
                // these names.
                intent.putExtra("reference_label", order.referenceLabel)
                intent.putExtra("reference_value", order.referenceValue)
                intent.putExtra("order_number", order.belegNummer)
                intent.putExtra("order_id", order.id)
                context.startActivity(intent)
            }
        })
        holder.bind(order)
    }

    override fun getItemCount(): Int {
        return orderList.size
    }

    fun setAdapterList(orderList: List<Order>) {
        // The list is cleared and then refilled, so the adapter shows only the latest orders.
        this.orderList.clear()
        this.orderList.addAll(orderList)
        notifyDataSetChanged()
    }
}
