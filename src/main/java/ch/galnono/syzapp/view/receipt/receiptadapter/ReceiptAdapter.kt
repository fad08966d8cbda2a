/*
 * Shows a list of ReceiptOrder rows through data binding and opens ReceiptProductsListActivity for
 * the tapped order. onCreateViewHolder inflates receipt_item and stores the parent's context,
 * onBindViewHolder attaches a click listener and passes the order to ReceiptViewHolder.bind, and a
 * later click uses that stored context to start the activity.
 */
package ch.galnono.syzapp.view.receipt.receiptadapter

import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.content.Context

import ch.galnono.syzapp.R
import ch.galnono.syzapp.model.ReceiptOrder
import ch.galnono.syzapp.view.receipt.productlist.ReceiptProductsListActivity
import ch.galnono.syzapp.view.receipt.receiptadapter.viewholder.ReceiptViewHolder

class ReceiptAdapter(private val orderList: List<ReceiptOrder>) : RecyclerView.Adapter<ReceiptViewHolder>() {

    /**
     * Set in onCreateViewHolder; RecyclerView creates a holder before it binds one, so the click
     * handler always finds it initialized.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptViewHolder {
        val layoutInflaterAppCompatActivity = LayoutInflater.from(parent.context)
        val viewBinding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflaterAppCompatActivity, R.layout.receipt_item, parent, false)
        this.context = parent.context
        return ReceiptViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ReceiptViewHolder, position: Int) {
        val order = orderList[position]
        // The listener is replaced on each bind because holders are recycled; the closure captures
        // this position's order, so a reused row opens the order it now shows.
        holder.viewBinding.root.findViewById<LinearLayout>(R.id.receipt_item_main_layout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Four string-keyed extras carry the order to the product list screen, which must
                // read the same keys.
                val intent = Intent(context, ReceiptProductsListActivity::class.java)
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

}
