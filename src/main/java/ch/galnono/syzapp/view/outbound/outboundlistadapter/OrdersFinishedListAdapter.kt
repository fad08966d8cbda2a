/*
 * Shows completed orders in a RecyclerView, one outbound_finished_item row per Order. The host
 * supplies the orders through setAdapterList and a callback through setOnFinishedListener. Tapping
 * a row's main layout sends that order's id to the callback.
 */
package ch.galnono.syzapp.view.outbound.outboundlistadapter

import android.content.Context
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

class OrdersFinishedListAdapter : RecyclerView.Adapter<OutboundViewHolder>() {
    lateinit var context: Context
    /**
     * The field keeps the caller's list itself rather than a copy. It starts empty, so the adapter
     * reports zero items until setAdapterList is called.
     */
    private var orderCompleteList: List<Order> = ArrayList()
    private var listener: OnOrderFinishedListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutboundViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), R.layout.outbound_finished_item, parent, false)
        context = parent.context
        return OutboundViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OutboundViewHolder, position: Int) {
        // The click handler captures the order that was bound here, so a tap reports the id of the
        // order shown in that row.
        val order = orderCompleteList[position]
        val v = holder.viewBinding.root
        v.findViewById<LinearLayout>(R.id.outbound_item_main_layout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // If no listener has been set, a tap does nothing.
                listener?.notifyOrderIsCompleted(order.id)
            }
        })
        holder.bind(order)
    }

    override fun getItemCount(): Int {
        return orderCompleteList.size
    }

    fun setAdapterList(orderList: List<Order>) {
        orderCompleteList = orderList
        // Every row is redrawn because no finer-grained change is reported.
        notifyDataSetChanged()
    }

    fun setOnFinishedListener(listener: OnOrderFinishedListener) {
        this.listener = listener
    }
}
