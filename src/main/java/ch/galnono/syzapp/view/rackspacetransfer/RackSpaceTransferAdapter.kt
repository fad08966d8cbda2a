/*
 * Shows a fixed list of rack-space transfers in a RecyclerView, with one inflated item row per
 * entry. Each bind looks up the row's five text views and fills them from the entry at that
 * position. The list is kept as given, and no method here changes it.
 */
package ch.galnono.syzapp.view.rackspacetransfer

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import ch.galnono.syzapp.R

class RackSpaceTransferAdapter(private val rackSpaceTransferData: List<RackSpaceTransferData>) : RecyclerView.Adapter<RackSpaceTransferAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RackSpaceTransferAdapter.ViewHolder {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.rack_space_transfer_item, parent, false)
        return ViewHolder(layoutView)

    }

    override fun getItemCount(): Int {
        return rackSpaceTransferData.size
    }

    override fun onBindViewHolder(holder: RackSpaceTransferAdapter.ViewHolder, position: Int) {
        val item = rackSpaceTransferData[position]
        // The Float prints through toString, so an amount of 2.5 with unit code KG shows as "2.5
        // KG", and 3 shows as "3.0 KG".
        val amount = "${item.amount} ${item.unitCode}"
        val rackSpaceFrom = holder.view.findViewById<TextView>(R.id.rack_space_from_view)
        rackSpaceFrom.text = item.rackSpaceFromId
        val rackSpaceTo = holder.view.findViewById<TextView>(R.id.rack_space_to_view)
        rackSpaceTo.text = item.rackSpaceToId
        val articleName = holder.view.findViewById<TextView>(R.id.article_name_view)
        articleName.text = item.articleId
        val articleAmount = holder.view.findViewById<TextView>(R.id.article_amount_view)
        articleAmount.text = amount
        val articleInfo = holder.view.findViewById<TextView>(R.id.article_info_view)
        articleInfo.text = item.info
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

}
