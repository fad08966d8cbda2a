/*
 * Gives typed access to the views of the activity_rack_space_transfer layout, together with one
 * bindable ObservableInt named progress. The static inflate overloads build that layout through
 * DataBindingUtil, and the bind overloads attach to a view already inflated from it; each casts
 * what DataBindingUtil returns to this type. The protected constructor fills every view field
 * once, from views the concrete subclass has looked up, so the fields never change afterwards. The
 * progress value is written only through the abstract setProgress and read back with getProgress.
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
 * ch.galnono.syzapp.databinding.ActivityRackSpaceTransferBinding - Databinding for the activity_rack_space_transfer layout file.
 */
public abstract class ActivityRackSpaceTransferBinding extends ViewDataBinding {
    /**
     * Each view field is final and NonNull: it is set once in the constructor and is meant to hold
     * a view present in the layout, so callers read it directly without null checks.
     */
    @NonNull
    public final ImageButton amountEditButton;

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
    public final ImageButton rackSpaceFromEditButton;

    @NonNull
    public final EditText rackSpaceFromScannerField;

    @NonNull
    public final SyzTextInputLayout rackSpaceFromScannerFieldWrapper;

    @NonNull
    public final TextView rackSpaceFromTextView;

    @NonNull
    public final TextView rackSpaceFromTitleTextView;

    @NonNull
    public final ImageButton rackSpaceToEditButton;

    @NonNull
    public final EditText rackSpaceToScannerField;

    @NonNull
    public final SyzTextInputLayout rackSpaceToScannerFieldWrapper;

    @NonNull
    public final TextView rackSpaceToTextView;

    @NonNull
    public final TextView rackSpaceToTitleTextView;

    @NonNull
    public final EditText rackSpaceTransferAmountField;

    @NonNull
    public final Button rackSpaceTransferSaveBtn;

    @NonNull
    public final CoordinatorLayout rackSpaceTransferSnackbarContainer;

    @NonNull
    public final Toolbar rackSpaceTransferToolbar;

    @NonNull
    public final RecyclerView rackSpaceTransferView;

    @NonNull
    public final TextView unitCode;

    /**
     * Backing field for the progress variable. It stays null until setProgress is given a value,
     * and it is protected so the subclass's setProgress can assign it.
     */
    @Bindable
    protected ObservableInt mProgress;

    /**
     * Receives every view already looked up by the subclass, in a fixed argument order that must
     * match the order the subclass passes them. Swapping two views of the same type would still
     * compile but would wire the wrong view to a field.
     */
    protected ActivityRackSpaceTransferBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                               ImageButton amountEditButton, LinearLayout amountFieldWrapper, Button amountMinusBtn, Button amountPlusBtn, LinearLayout amountWrapper, AppBarLayout appBarLayout, TextView articleAmountTextView, TextView articleAmountTitleTextView, ImageButton articleEditButton, TextView articleNumberTextView, EditText articleScannerField, SyzTextInputLayout articleScannerFieldWrapper, TextView articleTitleTextView, ConstraintLayout constraintLayout, ImageButton rackSpaceFromEditButton, EditText rackSpaceFromScannerField, SyzTextInputLayout rackSpaceFromScannerFieldWrapper, TextView rackSpaceFromTextView, TextView rackSpaceFromTitleTextView, ImageButton rackSpaceToEditButton, EditText rackSpaceToScannerField, SyzTextInputLayout rackSpaceToScannerFieldWrapper, TextView rackSpaceToTextView, TextView rackSpaceToTitleTextView, EditText rackSpaceTransferAmountField, Button rackSpaceTransferSaveBtn, CoordinatorLayout rackSpaceTransferSnackbarContainer, Toolbar rackSpaceTransferToolbar, RecyclerView rackSpaceTransferView, TextView unitCode) {
        // The base class keeps the binding component, the root view and the number of observable
        // local fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountEditButton = amountEditButton;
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
        this.rackSpaceFromEditButton = rackSpaceFromEditButton;
        this.rackSpaceFromScannerField = rackSpaceFromScannerField;
        this.rackSpaceFromScannerFieldWrapper = rackSpaceFromScannerFieldWrapper;
        this.rackSpaceFromTextView = rackSpaceFromTextView;
        this.rackSpaceFromTitleTextView = rackSpaceFromTitleTextView;
        this.rackSpaceToEditButton = rackSpaceToEditButton;
        this.rackSpaceToScannerField = rackSpaceToScannerField;
        this.rackSpaceToScannerFieldWrapper = rackSpaceToScannerFieldWrapper;
        this.rackSpaceToTextView = rackSpaceToTextView;
        this.rackSpaceToTitleTextView = rackSpaceToTitleTextView;
        this.rackSpaceTransferAmountField = rackSpaceTransferAmountField;
        this.rackSpaceTransferSaveBtn = rackSpaceTransferSaveBtn;
        this.rackSpaceTransferSnackbarContainer = rackSpaceTransferSnackbarContainer;
        this.rackSpaceTransferToolbar = rackSpaceTransferToolbar;
        this.rackSpaceTransferView = rackSpaceTransferView;
        this.unitCode = unitCode;
    }

    /**
     * Implemented by the subclass, which stores the value in mProgress; the argument may be null.
     */
    public abstract void setProgress(@Nullable ObservableInt progress);

    /**
     * Returns whatever setProgress last stored, or null if it was never called or was given null.
     */
    @Nullable
    public ObservableInt getProgress() {
        return mProgress;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot true the inflated layout is added
     * to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityRackSpaceTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRackSpaceTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.activity_rack_space_transfer and casts the binding that
        // DataBindingUtil returns for that layout id to this type.
        return (ActivityRackSpaceTransferBinding) DataBindingUtil.inflate(inflater, R.layout.activity_rack_space_transfer, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the returned root view is not attached anywhere and the caller
     * must add it to a window or a parent view.
     */
    @NonNull
    public static ActivityRackSpaceTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRackSpaceTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Because the parent is null and attachToRoot is false, the root element's own layout_
        // attributes have no parent to be resolved against.
        return (ActivityRackSpaceTransferBinding) DataBindingUtil.inflate(inflater, R.layout.activity_rack_space_transfer, null, false, bindingComponent);
    }

    /**
     * Attaches to a view that was already inflated from activity_rack_space_transfer, using the
     * default component.
     */
    public static ActivityRackSpaceTransferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRackSpaceTransferBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes this layout id to ViewDataBinding.bind and casts the result to this type.
        return (ActivityRackSpaceTransferBinding) bind(bindingComponent, view, R.layout.activity_rack_space_transfer);
    }
}
