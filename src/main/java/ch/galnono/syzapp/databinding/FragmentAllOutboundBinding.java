package ch.galnono.syzapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ch.galnono.syzapp.R;
import ch.galnono.syzapp.view.outbound.OutboundViewModel;

/**
 * Base binding for the outbound fragment, holding its swipe wrapper, list, info text and snackbar
 * host.
 */
public abstract class FragmentAllOutboundBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout fragmentTwoSwipeWrapper;
    @NonNull
    public final android.view.View outboundDivideLine;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout outboundFragmentSnackbar;
    @NonNull
    public final android.widget.TextView outboundInfoField;
    @NonNull
    public final android.support.v7.widget.RecyclerView outboundRecyclerView;
    // variables
    @Bindable
    protected OutboundViewModel mFragmentTwoModel;
    /**
     * The constructor of the databinding class. It is used to store a pointer to each view
     * that has an id defined in the xml for later access.
     */
    protected FragmentAllOutboundBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
        android.support.v4.widget.SwipeRefreshLayout fragmentTwoSwipeWrapper
        , android.view.View outboundDivideLine
        , android.support.design.widget.CoordinatorLayout outboundFragmentSnackbar
        , android.widget.TextView outboundInfoField
        , android.support.v7.widget.RecyclerView outboundRecyclerView
        ) {
        // localFieldCount comes from the generated subclass and sizes the base class's
        // observed-field tracking.
        super(bindingComponent, root, localFieldCount);
        this.fragmentTwoSwipeWrapper = fragmentTwoSwipeWrapper;
        this.outboundDivideLine = outboundDivideLine;
        this.outboundFragmentSnackbar = outboundFragmentSnackbar;
        this.outboundInfoField = outboundInfoField;
        this.outboundRecyclerView = outboundRecyclerView;
    }

    // variable getters and setters
    /**
     * Gets the {@code fragmentTwoModel} variable from the data binding.
     * This method can return {@code null} if the variable is not set.
     *
     * @return The {@code fragmentTwoModel} variable from data binding or {@code null} if not set.
     */
    @Nullable
    public OutboundViewModel getFragmentTwoModel() {
        // Returns null until setFragmentTwoModel has been called, so callers must check before
        // use.
        return mFragmentTwoModel;
    }

    /**
     * Binds a new value to the {@code fragmentTwoModel} variable in the data binding.
     *
     * @param fragmentTwoModel The new value to bind to the variable in data binding.
     */
    public abstract void setFragmentTwoModel(@Nullable OutboundViewModel fragmentTwoModel);

    /**
     * The Inflate returns the data bound view for the given root.
     */
    @NonNull
    public static FragmentAllOutboundBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent so that callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAllOutboundBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false the root only supplies layout params; the caller must add the
        // view itself.
        return android.databinding.DataBindingUtil.<FragmentAllOutboundBinding>inflate(inflater, R.layout.fragment_all_outbound, root, attachToRoot, bindingComponent);
    }

    /**
     * The Inflate returns the data bound view for the given root.
     */
    @NonNull
    public static FragmentAllOutboundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAllOutboundBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent drops the root element's layout params, which matters when
        // the result is used as a fragment view.
        return android.databinding.DataBindingUtil.<FragmentAllOutboundBinding>inflate(inflater, R.layout.fragment_all_outbound, null, false, bindingComponent);
    }

    /**
     * The Bind attaches an existing view and returns the data bound layout.
     */
    public static FragmentAllOutboundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAllOutboundBinding bind(@NonNull View view,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // bind takes an already inflated view; the view must come from fragment_all_outbound or
        // the cast fails.
        return (FragmentAllOutboundBinding) bind(bindingComponent, view, R.layout.fragment_all_outbound);
    }
}
