/*
 * Binds each CreateOrderData row to an inflated create_order_item layout and fills its five text
 * views from the row. A click on a row passes that row's data to the cellClickListener. The
 * listener decides what to do with the click.
 */
package ch.galnono.syzapp.view.createorder

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ch.galnono.syzapp.R

class CreateOrderAdapter(private val createOrderData: List<CreateOrderData>,
                         private val cellClickListener: CellClickListener):
    RecyclerView.Adapter<CreateOrderAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //create view
        val layoutView = LayoutInflater.from(parent.context)
            .inflate(R.layout.create_order_item, parent, false)

        return ViewHolder(layoutView)
    }

    override fun getItemCount(): Int {
        return createOrderData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //init data
        val createOrderItem = createOrderData[position]

        // The listener is reset on every bind, so a recycled holder reports its current item, not
        // an earlier one.
        holder.itemView.setOnClickListener {
            cellClickListener.onCellClickListener(createOrderItem)
        }

        //fill the item with data
        holder.view.findViewById<TextView>(R.id.article_id_view).text = createOrderItem.rackSpaceId
        holder.view.findViewById<TextView>(R.id.article_name_view).text = createOrderItem.articleId
        // The amount is shown as a Float string, so 4f appears as "4.0".
        holder.view.findViewById<TextView>(R.id.article_amount_view).text = createOrderItem.amount.toString()
        holder.view.findViewById<TextView>(R.id.article_unit_code_view).text = createOrderItem.unitCode
        holder.view.findViewById<TextView>(R.id.article_info_view).text = createOrderItem.info
    }

    //holds the inflated item view
    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
