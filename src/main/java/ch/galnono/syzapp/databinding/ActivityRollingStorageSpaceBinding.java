/*
 * Declares the typed view handles and the bindable progress value for the
 * activity_rolling_storage_space layout, plus static inflate and bind factories. Compared with
 * ActivityRollingBinding it holds no rack space edit button and no rack space scanner field or
 * wrapper. Factories without a DataBindingComponent forward with
 * DataBindingUtil.getDefaultComponent(), and the rest call DataBindingUtil or ViewDataBinding.bind
 * with this layout id and cast the result. A subclass supplies the views and implements
 * setProgress, while getProgress reads mProgress.
 */
package ch.galnono.syzapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.galnono.syzapp.R;
import ch.galnono.syzapp.view.base.SyzTextInputLayout;

public abstract class ActivityRollingStorageSpaceBinding extends ViewDataBinding {
    /**
     * Like the other view fields, this is final and set only in the constructor from the argument
     * of the same name.
     */
    @NonNull
    public final ImageButton amountEditButton;
    @NonNull
    public final EditText amountField;
    @NonNull
    public final LinearLayout amountFieldWrapper;
    @NonNull
    public final Button amountMinusBtn;
    @NonNull
    public final Button amountPlusBtn;
    @NonNull
    public final LinearLayout amountWrapper;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TextView articleAmountTextView;
    @NonNull
    public final TextView articleAmountTitleTextView;
    @NonNull
    public final ImageButton articleEditButton;
    @NonNull
    public final TextView articleNumberTextView;
    @NonNull
    public final EditText articleScannerField;
    @NonNull
    public final SyzTextInputLayout articleScannerFieldWrapper;
    @NonNull
    public final TextView articleTitleTextView;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final TextView rackSpaceTextView;
    @NonNull
    public final TextView rackSpaceTitleTextView;
    /**
     * Filled from the constructor argument of the same name; no factory here touches it directly.
     */
    @NonNull
    public final CoordinatorLayout rollingSnackbarContainer;
    @NonNull
    public final Button rollingStorageSpaceSaveBtn;
    @NonNull
    public final Toolbar rollingStorageSpaceToolbar;
    @NonNull
    public final RecyclerView rollingStorageSpaceView;
    @Bindable
    protected ObservableInt mProgress;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. The view arguments must arrive in
     * declaration order, because each is stored in the field of the same name.
     */
    protected ActivityRollingStorageSpaceBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, ImageButton amountEditButton, EditText amountField,
        LinearLayout amountFieldWrapper, Button amountMinusBtn, Button amountPlusBtn,
        LinearLayout amountWrapper, AppBarLayout appBarLayout, TextView articleAmountTextView,
        TextView articleAmountTitleTextView, ImageButton articleEditButton,
        TextView articleNumberTextView, EditText articleScannerField,
        SyzTextInputLayout articleScannerFieldWrapper, TextView articleTitleTextView,
        ConstraintLayout constraintLayout, TextView rackSpaceTextView,
        TextView rackSpaceTitleTextView, CoordinatorLayout rollingSnackbarContainer,
        Button rollingStorageSpaceSaveBtn, Toolbar rollingStorageSpaceToolbar,
        RecyclerView rollingStorageSpaceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountEditButton = amountEditButton;
        this.amountField = amountField;
        this.amountFieldWrapper = amountFieldWrapper;
        this.amountMinusBtn = amountMinusBtn;
        this.amountPlusBtn = amountPlusBtn;
        this.amountWrapper = amountWrapper;
        this.appBarLayout = appBarLayout;
        this.articleAmountTextView = articleAmountTextView;
        this.articleAmountTitleTextView = articleAmountTitleTextView;
        this.articleEditButton = articleEditButton;
        this.articleNumberTextView = articleNumberTextView;
        this.articleScannerField = articleScannerField;
        this.articleScannerFieldWrapper = articleScannerFieldWrapper;
        this.articleTitleTextView = articleTitleTextView;
        this.constraintLayout = constraintLayout;
        this.rackSpaceTextView = rackSpaceTextView;
        this.rackSpaceTitleTextView = rackSpaceTitleTextView;
        this.rollingSnackbarContainer = rollingSnackbarContainer;
        this.rollingStorageSpaceSaveBtn = rollingStorageSpaceSaveBtn;
        this.rollingStorageSpaceToolbar = rollingStorageSpaceToolbar;
        this.rollingStorageSpaceView = rollingStorageSpaceView;
    }

    @Nullable
    public ObservableInt getProgress() {
        // Returns whatever setProgress last stored, or null if it was never called.
        return mProgress;
    }

    /**
     * Each subclass decides whether storing a new value also marks the binding dirty or requests a
     * rebind.
     */
    public abstract void setProgress(@Nullable ObservableInt progress);

    @NonNull
    public static ActivityRollingStorageSpaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards using the default component. When attachToRoot is true and root is not null,
        // the new tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRollingStorageSpaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil builds the binding chosen by the layout id; the cast succeeds only when
        // that binding is of this type.
        return (ActivityRollingStorageSpaceBinding) DataBindingUtil.inflate(inflater, R.layout.activity_rolling_storage_space, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRollingStorageSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRollingStorageSpaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Passing a null parent with attachToRoot false gives a detached tree, so the root
        // element's layout_ attributes are not applied.
        return (ActivityRollingStorageSpaceBinding) DataBindingUtil.inflate(inflater, R.layout.activity_rolling_storage_space, null, false, component);
    }

    public static ActivityRollingStorageSpaceBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRollingStorageSpaceBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The layout id tells bind which binding class to build around the view, and the result is
        // cast to this type.
        return (ActivityRollingStorageSpaceBinding)bind(component, view, R.layout.activity_rolling_storage_space);
    }
}
