/*
 * Declares the view fields and the model field for the fragment_user_outbound layout and offers
 * static factories that produce a binding for it. Each inflate variant hands that layout id to
 * DataBindingUtil, and each bind variant attaches to a view that already exists. Variants without
 * a component argument pass DataBindingUtil's default component. The concrete subclass fills the
 * view fields through the protected constructor and implements setFragmentOneModel, the only path
 * here by which mFragmentOneModel changes.
 */
package ch.galnono.syzapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class FragmentUserOutboundBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final SwipeRefreshLayout fragmentOneSwipeWrapper;
    @NonNull
    public final View outboundDivideLine;
    @NonNull
    public final View outboundFinishedDivideLine;
    @NonNull
    public final RecyclerView outboundFinishedRecyclerView;
    @NonNull
    public final CoordinatorLayout outboundFragmentSnackbar;
    @NonNull
    public final TextView outboundInfoNoOrderFound;
    @NonNull
    public final RecyclerView outboundRecyclerView;
    @NonNull
    public final TextView outboundTitlesComplete;
    @Bindable
    protected ch.galnono.syzapp.view.outbound.OutboundViewModel mFragmentOneModel;

    /**
     * _localFieldCount is how many observable model fields the subclass can listen to at once;
     * each view argument is stored in a final field and is expected to be non-null, as annotated.
     */
    protected FragmentUserOutboundBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , SwipeRefreshLayout fragmentOneSwipeWrapper
        , View outboundDivideLine
        , View outboundFinishedDivideLine
        , RecyclerView outboundFinishedRecyclerView
        , CoordinatorLayout outboundFragmentSnackbar
        , TextView outboundInfoNoOrderFound
        , RecyclerView outboundRecyclerView
        , TextView outboundTitlesComplete
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentOneSwipeWrapper = fragmentOneSwipeWrapper;
        this.outboundDivideLine = outboundDivideLine;
        this.outboundFinishedDivideLine = outboundFinishedDivideLine;
        this.outboundFinishedRecyclerView = outboundFinishedRecyclerView;
        this.outboundFragmentSnackbar = outboundFragmentSnackbar;
        this.outboundInfoNoOrderFound = outboundInfoNoOrderFound;
        this.outboundRecyclerView = outboundRecyclerView;
        this.outboundTitlesComplete = outboundTitlesComplete;
    }
    /**
     * FragmentUserOutboundBindingImpl stores the model, marks the binding dirty and requests a
     * rebind, so the views update in a later pass, not inside this call.
     */
    public abstract void setFragmentOneModel(@Nullable ch.galnono.syzapp.view.outbound.OutboundViewModel FragmentOneModel);

    @Nullable
    public ch.galnono.syzapp.view.outbound.OutboundViewModel getFragmentOneModel() {
        return mFragmentOneModel;
    }

    /**
     * Inflates with the default component; attachToRoot decides whether the new layout is added to
     * root.
     */
    @NonNull
    public static FragmentUserOutboundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserOutboundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentUserOutboundBinding)DataBindingUtil.<FragmentUserOutboundBinding>inflate(inflater, ch.galnono.syzapp.R.layout.fragment_user_outbound, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUserOutboundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserOutboundBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the inflated layout stays detached, and the
        // caller must add getRoot() to a hierarchy itself.
        return (FragmentUserOutboundBinding)DataBindingUtil.<FragmentUserOutboundBinding>inflate(inflater, ch.galnono.syzapp.R.layout.fragment_user_outbound, null, false, bindingComponent);
    }
    public static FragmentUserOutboundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserOutboundBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The result is cast to this type, so view must be the root of an inflated
        // fragment_user_outbound layout.
        return (FragmentUserOutboundBinding)bind(bindingComponent, view, ch.galnono.syzapp.R.layout.fragment_user_outbound);
    }
}
