/*
 * Lists ReceiptOrderDetailResponse items in a RecyclerView, one receipt_order_item row each, from
 * a list fixed at construction. onCreateViewHolder inflates a row, and onBindViewHolder writes the
 * item's Referenz and amount text into it. It also forwards row clicks, with that item, to the
 * CellClickListener.
 */
package ch.galnono.syzapp.view.receipt

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import ch.galnono.syzapp.R

class ReceiptOrderAdapter(private val receiptOrderDetailData: List<ReceiptOrderDetailResponse>, private val cellClickListener: CellClickListener)
    : RecyclerView.Adapter<ReceiptOrderAdapter.ViewHolder>() {

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.receipt_order_item, parent, false)
        return ReceiptOrderAdapter.ViewHolder(layoutView)
    }

    override fun getItemCount() = receiptOrderDetailData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val receiptOrderDetailItem = receiptOrderDetailData[position]
        // Joins MengeErfasst and Einheit with one space, so 2.5 and X give "2.5 X".
        val amount = "${receiptOrderDetailItem.MengeErfasst} ${receiptOrderDetailItem.Einheit}"
        // Set again on every bind, so a recycled row reports its current item.
        holder.itemView.setOnClickListener { cellClickListener.onCellClickListener(receiptOrderDetailItem) }
        val orderCodeView: TextView = holder.view.findViewById(R.id.receipt_order_code_view)
        orderCodeView.text = receiptOrderDetailItem.Referenz
        val orderAmountView: TextView = holder.view.findViewById(R.id.receipt_order_amount_view)
        orderAmountView.text = amount
    }
}
