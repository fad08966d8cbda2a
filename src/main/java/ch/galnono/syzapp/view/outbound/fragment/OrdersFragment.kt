/*
 * Shows the first outbound order page, data-bound to the OutboundViewModel that belongs to the
 * host OutboundActivity. The fragment takes the view model in onAttach and drops it in onDetach,
 * so each use goes through a null check. On resume it reloads orders from the database.
 * Pull-to-refresh runs a server fetch on a new thread and turns the spinner off when that work
 * reports back or after two seconds.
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
import ch.galnono.syzapp.databinding.FragmentUserOutboundBinding
import ch.galnono.syzapp.view.outbound.OutboundActivity
import ch.galnono.syzapp.view.outbound.OutboundViewModel

import java.util.concurrent.TimeUnit

class OrdersFragment : Fragment() {

    private lateinit var fragmentDataBinding: FragmentUserOutboundBinding
    private var outboundViewModel: OutboundViewModel? = null

    companion object {
        /**
         * The shared instance handed out by getInstance is cleared in onDestroy, so the next call
         * builds a fresh fragment.
         */
        private var fragment: OrdersFragment? = null

        /**
         * Returns one shared instance, created on first call and reused until that instance is
         * destroyed.
         */
        fun getInstance(): OrdersFragment {

            if (fragment == null) {
                fragment = OrdersFragment()
            }
            return fragment!!
        }
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Casts the host, so attaching to any other activity throws ClassCastException.
        outboundViewModel = (context as OutboundActivity).outboundViewModel
    }

    override fun onDetach() {
        // Dropped so a detached fragment holds no reference to the activity's view model.
        outboundViewModel = null
        super.onDetach()
    }

    override fun onDestroy() {
        // Clears the shared slot only if it still points at this object, so destroying an older
        // instance cannot discard a newer one.
        if (fragment === this) {
            fragment = null
        }
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_outbound, container, false)
        // The view model is null here if the fragment is not attached.
        fragmentDataBinding.setVariable(BR.fragmentOneModel, outboundViewModel)
        return fragmentDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // sets the colors displayed in the refresh animation on the screen
        fragmentDataBinding.fragmentOneSwipeWrapper.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.azure),
                ContextCompat.getColor(requireContext(), R.color.tomato))

        // refresh handler, get all new data from server
        fragmentDataBinding.fragmentOneSwipeWrapper.setOnRefreshListener {
            fragmentDataBinding.fragmentOneSwipeWrapper.isRefreshing = true
            // Calls the server fetch with the current connectivity check, then emits false once
            // that call returns; the work runs on a new thread and results arrive on the main
            // thread.
            Observable.create<Boolean> { subscriber: ObservableEmitter<Boolean> ->
                outboundViewModel?.let {
                    it.getAllOrdersFromServer(SyzApplication.checkIfInternetIsavalable(requireContext()))
                }
                // False is emitted even when the view model is null, so the spinner still stops;
                // if nothing arrives within 2000 ms, the timeout raises an error and the error
                // handler sets it to false.
                subscriber.onNext(false)
                subscriber.onComplete()
            }.subscribeOn(Schedulers.newThread())
                    .timeout(2000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result -> fragmentDataBinding.fragmentOneSwipeWrapper.isRefreshing = result },
                            { fragmentDataBinding.fragmentOneSwipeWrapper.isRefreshing = false })
        }
    }

    override fun onResume() {

        // reload the orders from the db whenever the fragment resumes
        outboundViewModel?.let {
            // Runs on every resume while attached.
            it.getOrdersFromDb()
        }
        super.onResume()
    }
}
