/*
 * Shows a list of User items in a RecyclerView and opens SingleUserEntryActivity for the tapped
 * user, passing its id, name, password hash and initials as extras. setAdapterList replaces the
 * list as a whole, and each row's click handler is set while it is bound.
 */
package ch.galnono.syzapp.view.chooseuser.chooseuseradapter

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import ch.galnono.syzapp.R
import ch.galnono.syzapp.model.User
import ch.galnono.syzapp.view.chooseuser.chooseuseractivity.SingleUserEntryActivity

class ChooseUserListAdapter: RecyclerView.Adapter<ChooseUserListViewHolder>(){

    private var context: Context? = null
    private val usersList = ArrayList<User>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseUserListViewHolder {
        // Caches the parent's context so the click listeners can later start the activity; it
        // stays null until the first holder is created.
        context = parent.context
        val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context),
                R.layout.choose_user_item_layout, parent, false)
        return ChooseUserListViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ChooseUserListViewHolder, position: Int) {
        val user = usersList[position]
        holder.bind(user)
        // Set on every bind, so a recycled row's old listener is replaced and the new one captures
        // the user at this position.
        holder.viewDataBinding.root.findViewById<ConstraintLayout>(R.id.login_user_item_main_layout).setOnClickListener {
            val intent: Intent = Intent(context, SingleUserEntryActivity::class.java)
            intent.putExtra("user_id", user.id)
            intent.putExtra("user_name", user.name)
            intent.putExtra("user_pass_hash", user.passHash)
            intent.putExtra("user_initials", user.initials)
            context?.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return usersList.size
    }

    fun setAdapterList(usersList: List<User>) {
        // Copies the items into this adapter's own list, so later changes to the caller's list
        // have no effect; notifyDataSetChanged then rebinds every row.
        this.usersList.clear()
        this.usersList.addAll(usersList)
        notifyDataSetChanged()
    }

}
