/*
 * Lists order lines as data-bound rows, marking each one as done or pickable. setAdapterList swaps
 * in a new list and redraws every row; onBindViewHolder colours the row, toggles the extra icon,
 * wires the click and then lets ProductsListViewHolder fill the texts. A click on a row that is
 * not done asks the hosting context, cast to ProductsListViewAccess, to show the picking dialog
 * for that line.
 */
package ch.galnono.syzapp.view.productslist.productslistadapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import ch.galnono.syzapp.R
import ch.galnono.syzapp.model.OrderDetail
import ch.galnono.syzapp.view.productslist.ProductsListViewAccess

class ProductsListAdapter(private val isMGMUT: Boolean) : RecyclerView.Adapter<ProductsListViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder, which runs before any bind, and used for
     * colours and for the click cast.
     */
    private lateinit var context: Context
    private var productsList: List<OrderDetail> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsListViewHolder {
        context = parent.context
        val dataBinding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.productslist_item,
                parent,
                false)
        return ProductsListViewHolder(dataBinding)
    }

    override fun getItemCount(): Int = productsList.size

    override fun onBindViewHolder(holder: ProductsListViewHolder, position: Int) {
        val product = productsList[position]

        // Both branches set visibility, so a recycled row never keeps another item's icon.
        if (product.extra)
            holder.viewBinder.root.findViewById<ImageView>(R.id.productlist_item_extra_icon).visibility = View.VISIBLE
        else
            holder.viewBinder.root.findViewById<ImageView>(R.id.productlist_item_extra_icon).visibility = View.GONE

        // With isMGMUT a line counts as done only if it is also in state 9: a completed line in
        // state 5 stays striped and clickable, while without isMGMUT being completed is enough.
        if (product.completed && (!isMGMUT || product.state == 9)) {
            holder.viewBinder.root.findViewById<ConstraintLayout>(R.id.productlist_item_main_layout).setBackgroundColor(ContextCompat.getColor(context, R.color.done_green))
            // completed items ignore clicks
            holder.viewBinder.root.findViewById<ConstraintLayout>(R.id.productlist_item_main_layout).setOnClickListener {

            }
        }
        else {

            // Alternating stripes: position 0 gets item_background, position 1 white, and so on.
            if (position % 2 != 0)
                holder.viewBinder.root.findViewById<ConstraintLayout>(R.id.productlist_item_main_layout).setBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
            else
                holder.viewBinder.root.findViewById<ConstraintLayout>(R.id.productlist_item_main_layout).setBackgroundColor(ContextCompat.getColor(context, R.color.item_background))

            holder.viewBinder.root.findViewById<ConstraintLayout>(R.id.productlist_item_main_layout).setOnClickListener {
                (context as ProductsListViewAccess).showProductPickingDialog(product)
            }
        }

        holder.bind(product)
    }

    fun setAdapterList(productsList: List<OrderDetail>) {
        this.productsList = productsList
        notifyDataSetChanged()
    }

}
