/*
 * Lists finished ReceiptOrder rows with the receipt_finished_item layout and forwards a tap to an
 * OnReceiptFinishedListener with the order's id, rather than opening a screen itself. Creation
 * inflates the layout into a ReceiptViewHolder, and binding sets the row's listener and its data.
 */
package ch.galnono.syzapp.view.receipt.receiptadapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import ch.galnono.syzapp.R
import ch.galnono.syzapp.model.ReceiptOrder
import ch.galnono.syzapp.view.receipt.OnReceiptFinishedListener
import ch.galnono.syzapp.view.receipt.receiptadapter.viewholder.ReceiptViewHolder

class ReceiptFinishedAdapter(private val orderCompleteList: List<ReceiptOrder>, private val cellClickListener: OnReceiptFinishedListener) : RecyclerView.Adapter<ReceiptViewHolder>() {

    /**
     * Assigned in onCreateViewHolder but not read anywhere in this class.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptViewHolder {
        val layoutInflaterAppCompatActivity = LayoutInflater.from(parent.context)
        val viewBinding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflaterAppCompatActivity, R.layout.receipt_finished_item, parent, false)
        this.context = parent.context
        return ReceiptViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ReceiptViewHolder, position: Int) {
        val order = orderCompleteList[position]
        // Set anew on each bind so a recycled row reports the id of the order it currently shows,
        // not one it showed before.
        holder.viewBinding.root.findViewById<LinearLayout>(R.id.receipt_item_main_layout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Only the id is handed over; the listener decides what completing the receipt
                // means.
                cellClickListener.notifyReceiptIsCompleted(order.id)
            }
        })
        holder.bind(order)
    }

    override fun getItemCount(): Int {
        return orderCompleteList.size
    }

}
