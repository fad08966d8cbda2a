/*
 * Declares typed handles for the views of the activity_return_product layout and one bindable
 * progress variable. How progress reaches the views is left to a concrete subclass through
 * setProgress. Callers get instances from the static inflate and bind factories. Each factory
 * passes the layout id to DataBindingUtil or to the base bind method and casts the result to this
 * type, and the overloads that take no component use DataBindingUtil's default component. The
 * protected constructor stores each view reference once in a final field, so the handles stay
 * fixed for the life of the binding.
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

/**
 * Abstract because the code that writes progress into the views lives in a subclass. The instance
 * itself comes from the factories, not from a direct constructor call.
 */
public abstract class ActivityReturnProductBinding extends ViewDataBinding {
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
    public final LinearLayout rackSpaceLayout;
    @NonNull
    public final EditText rackSpaceScannerField;
    @NonNull
    public final SyzTextInputLayout rackSpaceScannerFieldWrapper;
    @NonNull
    public final TextView rackSpaceTextView;
    @NonNull
    public final TextView rackSpaceTextViewStorageSpace;
    @NonNull
    public final TextView rackSpaceTitleTextView;
    @NonNull
    public final Button returnProductSaveBtn;
    @NonNull
    public final CoordinatorLayout returnProductSnackbarContainer;
    @NonNull
    public final CoordinatorLayout returnProductSnackbarLayout;
    @NonNull
    public final TextView returnProductTitleStorage;
    @NonNull
    public final Toolbar returnProductToolbar;
    @NonNull
    public final RecyclerView returnProductView;
    /**
     * Holds the progress observable last given to setProgress. It stays null until a subclass sets
     * it, and getProgress returns it as is.
     */
    @Bindable
    protected ObservableInt mProgress;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
     * subclass may register. Each view argument is kept in the field of the same name.
     */
    protected ActivityReturnProductBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageButton amountEditButton
        , EditText amountField
        , LinearLayout amountFieldWrapper
        , Button amountMinusBtn
        , Button amountPlusBtn
        , LinearLayout amountWrapper
        , AppBarLayout appBarLayout
        , TextView articleAmountTextView
        , TextView articleAmountTitleTextView
        , ImageButton articleEditButton
        , TextView articleNumberTextView
        , EditText articleScannerField
        , SyzTextInputLayout articleScannerFieldWrapper
        , TextView articleTitleTextView
        , ConstraintLayout constraintLayout
        , ImageButton rackSpaceEditButton
        , LinearLayout rackSpaceLayout
        , EditText rackSpaceScannerField
        , SyzTextInputLayout rackSpaceScannerFieldWrapper
        , TextView rackSpaceTextView
        , TextView rackSpaceTextViewStorageSpace
        , TextView rackSpaceTitleTextView
        , Button returnProductSaveBtn
        , CoordinatorLayout returnProductSnackbarContainer
        , CoordinatorLayout returnProductSnackbarLayout
        , TextView returnProductTitleStorage
        , Toolbar returnProductToolbar
        , RecyclerView returnProductView
    ) {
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
        this.rackSpaceLayout = rackSpaceLayout;
        this.rackSpaceScannerField = rackSpaceScannerField;
        this.rackSpaceScannerFieldWrapper = rackSpaceScannerFieldWrapper;
        this.rackSpaceTextView = rackSpaceTextView;
        this.rackSpaceTextViewStorageSpace = rackSpaceTextViewStorageSpace;
        this.rackSpaceTitleTextView = rackSpaceTitleTextView;
        this.returnProductSaveBtn = returnProductSaveBtn;
        this.returnProductSnackbarContainer = returnProductSnackbarContainer;
        this.returnProductSnackbarLayout = returnProductSnackbarLayout;
        this.returnProductTitleStorage = returnProductTitleStorage;
        this.returnProductToolbar = returnProductToolbar;
        this.returnProductView = returnProductView;
    }
    /**
     * Subclasses store the value in mProgress and schedule a rebind. Passing null is allowed by
     * the annotation.
     */
    public abstract void setProgress(@Nullable ObservableInt progress);
    @Nullable
    public ObservableInt getProgress() {
        return mProgress;
    }

    @NonNull
    public static ActivityReturnProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument overload with DataBindingUtil's default component, so custom
        // binding adapters are not supplied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReturnProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the root view is returned detached.
        // The caller must add it to a hierarchy or set it as content.
        return (ActivityReturnProductBinding)DataBindingUtil.inflate(inflater, R.layout.activity_return_product, null, false, component);
    }
    @NonNull
    public static ActivityReturnProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component. The root and attachToRoot
        // values are passed through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReturnProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // With attachToRoot true, the inflated layout is added to root, and the returned binding
        // still refers to the layout's own views.
        return (ActivityReturnProductBinding)DataBindingUtil.inflate(inflater, R.layout.activity_return_product, root, attachToRoot, component);
    }
    public static ActivityReturnProductBinding bind(@NonNull View view) {
        // Binds an existing view with the default component, which is useful when the layout was
        // inflated elsewhere, for example by setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReturnProductBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // The view must be the root of an inflated activity_return_product layout, because the
        // layout id passed here decides which binding class is built before the cast.
        return (ActivityReturnProductBinding)bind(component, view, R.layout.activity_return_product);
    }
}
