/*
 * Shows a list of CreateOrderStorageSpaceData rows in a RecyclerView, one create_order_item cell
 * per row, and passes a tapped row to the CellClickListener. The list size is fixed when the
 * adapter is built, since getItemCount reads createOrderData directly.
 */
package ch.galnono.syzapp.view.createorderstoragespace

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import ch.galnono.syzapp.R

class CreateOrderStorageSpaceAdapter(private val createOrderData: List<CreateOrderStorageSpaceData>,
                                     private val cellClickListener: CellClickListener
): RecyclerView.Adapter<CreateOrderStorageSpaceAdapter.ViewHolder>() {

    /**
     * Keeps the inflated cell so onBindViewHolder can look up its TextViews.
     */
    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): ViewHolder {
        /**
         * The attachToRoot argument is false because RecyclerView attaches the cell to the parent
         * itself.
         */
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.create_order_item, parent, false)
        return ViewHolder(layoutView)
    }

    override fun getItemCount() = createOrderData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val createOrderItem = createOrderData[position]
        // The listener is replaced on every bind, so a recycled cell reports the row it currently
        // shows.
        holder.itemView.setOnClickListener{
            cellClickListener.onCellClickListener(createOrderItem)
        }

        val articleIdView = holder.view.findViewById<TextView>(R.id.article_id_view)
        // The field named article_id_view shows rackSpaceId, and article_name_view shows
        // articleId.
        articleIdView.text = createOrderItem.rackSpaceId

        val articleNameView = holder.view.findViewById<TextView>(R.id.article_name_view)
        articleNameView.text = createOrderItem.articleId

        val articleAmountView = holder.view.findViewById<TextView>(R.id.article_amount_view)
        // Float.toString shows an amount of 2 as "2.0".
        articleAmountView.text = createOrderItem.amount.toString()

        val articleUnitCodeView = holder.view.findViewById<TextView>(R.id.article_unit_code_view)
        articleUnitCodeView.text = createOrderItem.unitCode

        val articleInfoView = holder.view.findViewById<TextView>(R.id.article_info_view)
        articleInfoView.text = createOrderItem.info
    }

}
