/*
 * Renders a list of ReturnProductData in return_product_item rows and reports a tapped row's item
 * to a CellClickListener. The adapter neither copies nor changes the list; when the list changes,
 * CellClickTask installs a new adapter to redraw. Each bind looks up five text views and fills
 * them from the item's fields.
 */
package ch.galnono.syzapp.view.returnproduct

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import ch.galnono.syzapp.R

class ReturnProductAdapter(private val returnProductData : List<ReturnProductData>, private val cellClickListener: CellClickListener) : RecyclerView.Adapter<ReturnProductAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReturnProductAdapter.ViewHolder {
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.return_product_item, parent, false)
        return ViewHolder(layoutView)
    }

    override fun getItemCount(): Int {
        return returnProductData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val returnProductItem = returnProductData[position]

        // Replaced on each bind because holders are recycled; the captured item is always the one
        // at the current position.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                cellClickListener.onCellClickListener(returnProductItem)
            }
        })

        val articleIdView = holder.view.findViewById<TextView>(R.id.article_id_view)
        articleIdView.text = returnProductItem.rackSpaceId

        val articleNameView = holder.view.findViewById<TextView>(R.id.article_name_view)
        articleNameView.text = returnProductItem.articleId

        val articleAmountView = holder.view.findViewById<TextView>(R.id.article_amount_view)
        // amount is converted with toString because the text must be a CharSequence; unitCode and
        // info are assigned as they are.
        articleAmountView.text = returnProductItem.amount.toString()

        val articleUnitCodeView = holder.view.findViewById<TextView>(R.id.article_unit_code_view)
        articleUnitCodeView.text = returnProductItem.unitCode

        val articleInfoView = holder.view.findViewById<TextView>(R.id.article_info_view)
        articleInfoView.text = returnProductItem.info
    }

    /**
     * Holds only the row view; the child views are found with findViewById on every bind rather
     * than cached.
     */
    class ViewHolder(val view : View) : RecyclerView.ViewHolder(view)

}
