/*
 * Shows the second outbound order page with the same wiring as the first: the same view model, the
 * same pull-to-refresh with a two-second timeout and the same single shared instance. It binds the
 * model as fragmentTwoModel to the fragment_all_outbound layout. It also reads the view model in
 * onCreate, and it does not reload from the database on resume.
 */
package ch.galnono.syzapp.view.outbound.fragment

import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ch.galnono.syzapp.BR
import ch.galnono.syzapp.R
import ch.galnono.syzapp.SyzApplication
import ch.galnono.syzapp.databinding.FragmentAllOutboundBinding
import ch.galnono.syzapp.view.outbound.OutboundActivity
import ch.galnono.syzapp.view.outbound.OutboundViewModel

import java.util.concurrent.TimeUnit

class OrdersSecondFragment : Fragment() {

    private lateinit var fragmentDataBinding : FragmentAllOutboundBinding
    private var outboundViewModel : OutboundViewModel? = null

    companion object {
        /**
         * Holds the instance returned by getInstance until onDestroy releases it.
         */
        private var fragment: OrdersSecondFragment? = null

        /**
         * Returns one shared instance, created on first call and reused until that instance is
         * destroyed.
         */
        fun getInstance(): OrdersSecondFragment {

            if (fragment == null) {
                fragment = OrdersSecondFragment()
            }
            return fragment!!
        }
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Casts the host, so any activity other than OutboundActivity throws ClassCastException.
        outboundViewModel = (context as OutboundActivity).outboundViewModel
    }

    override fun onDetach() {
        // Cleared so a detached fragment keeps no link to the activity's view model.
        outboundViewModel = null
        super.onDetach()
    }

    override fun onDestroy() {
        // Resets the shared slot only if it still holds this object, so a newer instance survives
        // an older one's destruction.
        if (fragment === this) {
            fragment = null
        }
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android calls onCreate after onAttach, so this reads the same view model again through
        // the activity property.
        outboundViewModel = (activity as OutboundActivity).outboundViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_outbound, container, false)
        // The view model is null here if the fragment is not attached.
        fragmentDataBinding.setVariable(BR.fragmentTwoModel, outboundViewModel)
        return fragmentDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // sets the colors displayed in the refresh animation on the screen
        fragmentDataBinding.fragmentTwoSwipeWrapper.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.azure),
                ContextCompat.getColor(requireContext(), R.color.tomato))

        // refresh handler, get all new data from server
        fragmentDataBinding.fragmentTwoSwipeWrapper.setOnRefreshListener {
            fragmentDataBinding.fragmentTwoSwipeWrapper.isRefreshing = true
            // Calls the server fetch on a new thread with the current connectivity check, then
            // emits false after that call returns; observeOn moves the result to the main thread.
            Observable.create<Boolean> { subscriber: ObservableEmitter<Boolean> ->
                outboundViewModel?.let {
                    it.getAllOrdersFromServer(SyzApplication.checkIfInternetIsavalable(requireContext()))
                }
                // Emitted whether or not a view model was present; the timeout of 2000 ms and the
                // error handler also reset the spinner to false.
                subscriber.onNext(false)
                subscriber.onComplete()
            }.subscribeOn(Schedulers.newThread())
                    .timeout(2000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result -> fragmentDataBinding.fragmentTwoSwipeWrapper.isRefreshing = result },
                            { fragmentDataBinding.fragmentTwoSwipeWrapper.isRefreshing = false })
        }
    }
}
