/*
 * Holds one row's data binding; bind sets the userItem variable and runs pending bindings at once,
 * so a recycled row shows its new user immediately.
 */
package ch.galnono.syzapp.view.chooseuser.chooseuseradapter

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import ch.galnono.syzapp.BR
import ch.galnono.syzapp.model.User

class ChooseUserListViewHolder(val viewDataBinding: ViewDataBinding): RecyclerView.ViewHolder(viewDataBinding.root) {

    fun bind(user: User){
        viewDataBinding.setVariable(BR.userItem, user)
        viewDataBinding.executePendingBindings()
    }

}
