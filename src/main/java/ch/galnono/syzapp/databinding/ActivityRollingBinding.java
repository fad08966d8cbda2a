/*
 * Declares the typed view handles and the bindable progress value for the activity_rolling layout,
 * along with static inflate and bind factories. Each factory passes R.layout.activity_rolling to
 * DataBindingUtil or to ViewDataBinding.bind and casts the result to this type. Overloads that
 * take no DataBindingComponent fill in DataBindingUtil.getDefaultComponent() and forward to the
 * fuller overload. A concrete subclass supplies the views in constructor order and implements
 * setProgress, while getProgress reads the shared mProgress field.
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

public abstract class ActivityRollingBinding extends ViewDataBinding {
    /**
     * Like every view field below, this is assigned once in the constructor and, being final,
     * never changes afterwards.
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
    public final ImageButton rackSpaceEditButton;
    @NonNull
    public final EditText rackSpaceScannerField;
    @NonNull
    public final SyzTextInputLayout rackSpaceScannerFieldWrapper;
    @NonNull
    public final TextView rackSpaceTextView;
    @NonNull
    public final TextView rackSpaceTitleTextView;
    @NonNull
    public final Button rollingSaveBtn;
    /**
     * The subclass passes bindings slot 0 here, the one slot its id table leaves out, and later
     * clears this view's tag.
     */
    @NonNull
    public final CoordinatorLayout rollingSnackbarContainer;
    @NonNull
    public final Toolbar rollingToolbar;
    @NonNull
    public final RecyclerView rollingView;
    @Bindable
    protected ObservableInt mProgress;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observables the binding can
     * watch. Each view argument is stored in the field of the same name, so callers must pass them
     * in exactly this order.
     */
    protected ActivityRollingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageButton amountEditButton, EditText amountField, LinearLayout amountFieldWrapper,
        Button amountMinusBtn, Button amountPlusBtn, LinearLayout amountWrapper,
        AppBarLayout appBarLayout, TextView articleAmountTextView, TextView articleAmountTitleTextView,
        ImageButton articleEditButton, TextView articleNumberTextView, EditText articleScannerField,
        SyzTextInputLayout articleScannerFieldWrapper, TextView articleTitleTextView,
        ConstraintLayout constraintLayout, ImageButton rackSpaceEditButton,
        EditText rackSpaceScannerField, SyzTextInputLayout rackSpaceScannerFieldWrapper,
        TextView rackSpaceTextView, TextView rackSpaceTitleTextView, Button rollingSaveBtn,
        CoordinatorLayout rollingSnackbarContainer, Toolbar rollingToolbar,
        RecyclerView rollingView) {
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
        this.rackSpaceEditButton = rackSpaceEditButton;
        this.rackSpaceScannerField = rackSpaceScannerField;
        this.rackSpaceScannerFieldWrapper = rackSpaceScannerFieldWrapper;
        this.rackSpaceTextView = rackSpaceTextView;
        this.rackSpaceTitleTextView = rackSpaceTitleTextView;
        this.rollingSaveBtn = rollingSaveBtn;
        this.rollingSnackbarContainer = rollingSnackbarContainer;
        this.rollingToolbar = rollingToolbar;
        this.rollingView = rollingView;
    }

    @Nullable
    public ObservableInt getProgress() {
        // Returns null until setProgress has been called with a non-null value.
        return mProgress;
    }

    /**
     * Each subclass decides whether storing a new value also marks the binding dirty.
     */
    public abstract void setProgress(@Nullable ObservableInt progress);

    @NonNull
    public static ActivityRollingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. With attachToRoot true and a non-null root, the
        // inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRollingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout id selects which binding DataBindingUtil builds; the cast succeeds only if
        // that binding is of this type.
        return (ActivityRollingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_rolling, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRollingBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the overload below using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRollingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the tree is detached and the XML
        // root's layout_ attributes are not applied.
        return (ActivityRollingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_rolling, null, false, component);
    }

    public static ActivityRollingBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRollingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
            // The layout id tells bind which binding class to build around the given view; the
            // result is cast to this type.
            return (ActivityRollingBinding)bind(component, view, R.layout.activity_rolling);
    }
}
