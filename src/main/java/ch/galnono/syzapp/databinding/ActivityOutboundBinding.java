/*
 * Declares the binding type for the outbound layout: each identified view is exposed as a final
 * field, and a bindable ObservableInt progress variable is kept whose setter a subclass supplies.
 * The static inflate overloads inflate R.layout.activity_outbound through DataBindingUtil. The
 * bind overloads attach a binding to a view that is already inflated. The overloads without a
 * DataBindingComponent substitute DataBindingUtil.getDefaultComponent(). Callers use these
 * factories rather than the protected constructor, which only stores the views it is given.
 */
package ch.galnono.syzapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ch.galnono.syzapp.view.base.SyzTextInputLayout;

public abstract class ActivityOutboundBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ProgressBar libraryProgressBar;
    @NonNull
    public final EditText outboundScannerField;
    @NonNull
    public final SyzTextInputLayout outboundScannerFieldWrapper;
    @NonNull
    public final CoordinatorLayout outboundSnackbarContainer;
    @NonNull
    public final TabLayout outboundTabs;
    @NonNull
    public final TextView outboundTitleAddress;
    @NonNull
    public final TextView outboundTitlePieces;
    @NonNull
    public final TextView outboundTitleWeight;
    @NonNull
    public final LinearLayout outboundTitlesLayout;
    @NonNull
    public final Toolbar outboundToolbar;
    @NonNull
    public final ViewPager outboundViewPager;
    /**
     * Returns whatever was last stored in mProgress, which is null until a progress variable has
     * been set.
     */
    @Nullable
    public ObservableInt getProgress() {
        return mProgress;
    }


    @Bindable
    protected ObservableInt mProgress;

    /**
     * _localFieldCount is passed to ViewDataBinding to size its table of observed fields; the view
     * arguments arrive already cast and are stored without checks.
     */
    protected ActivityOutboundBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , ProgressBar libraryProgressBar
        , EditText outboundScannerField
        , SyzTextInputLayout outboundScannerFieldWrapper
        , CoordinatorLayout outboundSnackbarContainer
        , TabLayout outboundTabs
        , TextView outboundTitleAddress
        , TextView outboundTitlePieces
        , TextView outboundTitleWeight
        , LinearLayout outboundTitlesLayout
        , Toolbar outboundToolbar
        , ViewPager outboundViewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.libraryProgressBar = libraryProgressBar;
        this.outboundScannerField = outboundScannerField;
        this.outboundScannerFieldWrapper = outboundScannerFieldWrapper;
        this.outboundSnackbarContainer = outboundSnackbarContainer;
        this.outboundTabs = outboundTabs;
        this.outboundTitleAddress = outboundTitleAddress;
        this.outboundTitlePieces = outboundTitlePieces;
        this.outboundTitleWeight = outboundTitleWeight;
        this.outboundTitlesLayout = outboundTitlesLayout;
        this.outboundToolbar = outboundToolbar;
        this.outboundViewPager = outboundViewPager;
    }
    /**
     * Each subclass decides whether setting progress also registers for its changes and schedules
     * a rebind.
     */
    public abstract void setProgress(@Nullable ObservableInt Progress);

    @NonNull
    public static ActivityOutboundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOutboundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding class registered for
        // activity_outbound.
        return (ActivityOutboundBinding)DataBindingUtil.<ActivityOutboundBinding>inflate(inflater, ch.galnono.syzapp.R.layout.activity_outbound, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOutboundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOutboundBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityOutboundBinding)DataBindingUtil.<ActivityOutboundBinding>inflate(inflater, ch.galnono.syzapp.R.layout.activity_outbound, null, false, bindingComponent);
    }
    /**
     * Works on a view hierarchy already inflated from activity_outbound, so no new views are
     * created.
     */
    public static ActivityOutboundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOutboundBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Calls the static ViewDataBinding bind helper, passing the layout id so it can look up
        // the binding for that layout.
        return (ActivityOutboundBinding)bind(bindingComponent, view, ch.galnono.syzapp.R.layout.activity_outbound);
    }
}
