/*
 * Shows a fixed list of RollingStorageSpaceData entries in a RecyclerView, one rolling_item row
 * per entry. The RecyclerView calls onCreateViewHolder to inflate a row and wrap it in a
 * ViewHolder, then onBindViewHolder to fill that row's five text views from the entry at the given
 * position.
 */
package ch.galnono.syzapp.view.rollingstoragespace

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ch.galnono.syzapp.R

class RollingStorageSpaceAdapter(private val rollingStorageSpaceData: List<RollingStorageSpaceData>) :
        RecyclerView.Adapter<RollingStorageSpaceAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Create a new View
        val layoutView = LayoutInflater.from(parent.context)
                .inflate(R.layout.rolling_item, parent, false)

        return ViewHolder(layoutView)
    }

    override fun getItemCount() = rollingStorageSpaceData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The position is within 0 until getItemCount, so the lookup stays inside the list.
        val rollingStorageSpaceItem = rollingStorageSpaceData[position]

        // The ViewHolder keeps only the root view, so each bind searches the row again for every
        // text view.
        val articleIdView: TextView = holder.view.findViewById(R.id.article_id_view) as TextView
        articleIdView.text = rollingStorageSpaceItem.rackSpaceId

        val articleNameView: TextView = holder.view.findViewById(R.id.article_name_view) as TextView
        articleNameView.text = rollingStorageSpaceItem.articleId

        val articleAmountView: TextView = holder.view.findViewById(R.id.article_amount_view) as TextView
        // The Float is shown as written by toString, so 3f appears as "3.0" and 2.5f as "2.5".
        articleAmountView.text = rollingStorageSpaceItem.amount.toString()

        val articleUnitCodeView: TextView = holder.view.findViewById(R.id.article_unit_code_view) as TextView
        articleUnitCodeView.text = rollingStorageSpaceItem.unitCode

        val articleInfoView: TextView = holder.view.findViewById(R.id.article_info_view) as TextView
        articleInfoView.text = rollingStorageSpaceItem.info

    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

}
