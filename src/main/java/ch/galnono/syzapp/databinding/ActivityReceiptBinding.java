/*
 * Gives typed access to the views of the activity_receipt layout and to one bindable ObservableInt
 * named progress. Instances come either from the static inflate overloads, which inflate the
 * layout through DataBindingUtil, or from the bind overloads, which attach to a view already
 * inflated from it; both cast the result to this type. The protected constructor sets the view
 * fields once. Progress is written through the abstract setProgress and read with getProgress.
 */
package ch.galnono.syzapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ch.galnono.syzapp.R;
import ch.galnono.syzapp.view.base.SyzTextInputLayout;

/**
 * ch.galnono.syzapp.databinding.ActivityReceiptBinding - Databinding for the activity_receipt layout file.
 */
public abstract class ActivityReceiptBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ProgressBar libraryProgressBar;

    /**
     * Declared as a plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final View receiptFinishedDivideLine;

    @NonNull
    public final RecyclerView receiptFinishedRecyclerView;

    /**
     * Three fields hold CoordinatorLayout views (receiptFragmentSnackbar,
     * receiptSnackbarContainer, receiptViewPager). Because they share a type, mixing them up in
     * the constructor's argument order would still compile.
     */
    @NonNull
    public final CoordinatorLayout receiptFragmentSnackbar;

    @NonNull
    public final RecyclerView receiptRecyclerView;

    @NonNull
    public final EditText receiptScannerField;

    @NonNull
    public final SyzTextInputLayout receiptScannerFieldWrapper;

    @NonNull
    public final CoordinatorLayout receiptSnackbarContainer;

    @NonNull
    public final SwipeRefreshLayout receiptSwipeWrapper;

    @NonNull
    public final TextView receiptTitleAddress;

    @NonNull
    public final TextView receiptTitleAddressName;

    @NonNull
    public final TextView receiptTitlePieces;

    @NonNull
    public final TextView receiptTitleWeight;

    @NonNull
    public final TextView receiptTitlesComplete;

    @NonNull
    public final LinearLayout receiptTitlesLayout;

    @NonNull
    public final Toolbar receiptToolbar;

    @NonNull
    public final CoordinatorLayout receiptViewPager;

    /**
     * Stays null until setProgress is called with a value; it is protected so the subclass can
     * assign it.
     */
    @Bindable
    protected ObservableInt mProgress;

    /**
     * Arguments arrive in the same order the fields are declared and are copied one to one; after
     * this the fields never change.
     */
    protected ActivityReceiptBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     AppBarLayout appBarLayout, ProgressBar libraryProgressBar, View receiptFinishedDivideLine, RecyclerView receiptFinishedRecyclerView, CoordinatorLayout receiptFragmentSnackbar, RecyclerView receiptRecyclerView, EditText receiptScannerField, SyzTextInputLayout receiptScannerFieldWrapper, CoordinatorLayout receiptSnackbarContainer, SwipeRefreshLayout receiptSwipeWrapper, TextView receiptTitleAddress, TextView receiptTitleAddressName, TextView receiptTitlePieces, TextView receiptTitleWeight, TextView receiptTitlesComplete, LinearLayout receiptTitlesLayout, Toolbar receiptToolbar, CoordinatorLayout receiptViewPager) {
        // The base class keeps the binding component, the root view and the number of observable
        // local fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.libraryProgressBar = libraryProgressBar;
        this.receiptFinishedDivideLine = receiptFinishedDivideLine;
        this.receiptFinishedRecyclerView = receiptFinishedRecyclerView;
        this.receiptFragmentSnackbar = receiptFragmentSnackbar;
        this.receiptRecyclerView = receiptRecyclerView;
        this.receiptScannerField = receiptScannerField;
        this.receiptScannerFieldWrapper = receiptScannerFieldWrapper;
        this.receiptSnackbarContainer = receiptSnackbarContainer;
        this.receiptSwipeWrapper = receiptSwipeWrapper;
        this.receiptTitleAddress = receiptTitleAddress;
        this.receiptTitleAddressName = receiptTitleAddressName;
        this.receiptTitlePieces = receiptTitlePieces;
        this.receiptTitleWeight = receiptTitleWeight;
        this.receiptTitlesComplete = receiptTitlesComplete;
        this.receiptTitlesLayout = receiptTitlesLayout;
        this.receiptToolbar = receiptToolbar;
        this.receiptViewPager = receiptViewPager;
    }

    /**
     * Left to the concrete subclass; the argument may be null.
     */
    public abstract void setProgress(@Nullable ObservableInt progress);

    /**
     * Returns the last value setProgress stored, or null.
     */
    @Nullable
    public ObservableInt getProgress() {
        return mProgress;
    }

    /**
     * Uses the default DataBindingComponent. attachToRoot decides whether the inflated layout is
     * added to root or root only supplies layout parameters.
     */
    @NonNull
    public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Casts the binding that DataBindingUtil creates for R.layout.activity_receipt to this
        // type.
        return (ActivityReceiptBinding) DataBindingUtil.inflate(inflater, R.layout.activity_receipt, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityReceiptBinding) DataBindingUtil.inflate(inflater, R.layout.activity_receipt, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from activity_receipt; uses the default component.
     */
    public static ActivityReceiptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReceiptBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes this layout id to ViewDataBinding.bind and casts the result.
        return (ActivityReceiptBinding) bind(bindingComponent, view, R.layout.activity_receipt);
    }
}
