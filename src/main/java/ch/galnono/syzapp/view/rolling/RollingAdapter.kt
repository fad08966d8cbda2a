/*
 * Binds a fixed list of rolling entries to RecyclerView rows, one row per entry. Each row inflates
 * the rolling item layout and fills its five text fields from one entry.
 */
package ch.galnono.syzapp.view.rolling

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import ch.galnono.syzapp.R

class RollingAdapter(private val rollingData: List<RollingData>): RecyclerView.Adapter<RollingAdapter.ViewHolder>() {

    /**
     * Holds only the inflated row view, so the text views are looked up again on every bind.
     */
    class ViewHolder(val view: View): RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Passing false for attach lets the RecyclerView add the row itself, while the parent
         * still supplies the layout parameters.
         */
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.rolling_item, parent, false)
        return ViewHolder(layoutView)
    }

    override fun getItemCount(): Int = rollingData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val rollingItem = rollingData[position]

        val articleIdView = holder.view.findViewById<TextView>(R.id.article_id_view)

        articleIdView.text = rollingItem.rackSpaceId

        val articleNameView = holder.view.findViewById<TextView>(R.id.article_name_view)

        articleNameView.text = rollingItem.articleId

        val articleAmountView = holder.view.findViewById<TextView>(R.id.article_amount_view)

        // The float amount is shown through toString, so an amount of 2 appears as 2.0.
        articleAmountView.text = rollingItem.amount.toString()

        val articleUnitCodeView = holder.view.findViewById<TextView>(R.id.article_unit_code_view)

        articleUnitCodeView.text = rollingItem.unitCode

        val articleInfoView = holder.view.findViewById<TextView>(R.id.article_info_view)

        articleInfoView.text = rollingItem.info
    }
}
