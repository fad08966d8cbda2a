/*
 * Shows a fixed list of serial numbers as RecyclerView rows, each inflated from one item layout
 * with a name text and a delete button. The button of each row hands its bound SerialNumberData
 * back through the CellClickListener given at construction.
 */
package ch.galnono.syzapp.view.productslist.productpick.productSerialNumber

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import ch.galnono.syzapp.R

class ProductSerialNumberAdapter(
        private val serialNumberList: List<SerialNumberData>,
        private val isDelete: Boolean,
        private val cellClickListener: CellClickListener
) : RecyclerView.Adapter<ProductSerialNumberAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutView = LayoutInflater.from(parent.context)
                .inflate(R.layout.serial_number_item, parent, false)

        return ViewHolder(layoutView)
    }

    override fun getItemCount(): Int = serialNumberList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val serialNumberItem = serialNumberList[position]
        holder.view.findViewById<TextView>(R.id.serial_number_item_view).text = serialNumberItem.name

        // This only shows the button; when isDelete is false its visibility is left as the layout
        // inflated it.
        if (isDelete) {
            holder.itemView.findViewById<Button>(R.id.serial_number_item_delete_button).visibility = View.VISIBLE
        }

        // Set on every bind, whatever isDelete is, so a reused holder reports the item now at its
        // position.
        holder.itemView.findViewById<Button>(R.id.serial_number_item_delete_button).setOnClickListener {
            cellClickListener.onCellClickListener(serialNumberItem)
        }
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

}
