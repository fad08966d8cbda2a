/*
 * Supplies a pager with two outbound order pages, using the shared instances from each fragment's
 * getInstance, so repeated lookups for a position give back the same object.
 */
package ch.galnono.syzapp.view.outbound

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import ch.galnono.syzapp.view.outbound.fragment.OrdersFragment
import ch.galnono.syzapp.view.outbound.fragment.OrdersSecondFragment

class OutboundViewPageAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        var fragment: Fragment? = null

        when (position) {
            0 -> fragment = OrdersFragment.getInstance()
            1 -> fragment = OrdersSecondFragment.getInstance()
        }

        if (fragment != null) {
            return fragment
        } else {
            // Positions other than 0 and 1 end here with an exception.
            throw KotlinNullPointerException()
        }
    }

    override fun getCount(): Int {
        // The count of 2 keeps the pager asking only for positions 0 and 1.
        return 2
    }
}
