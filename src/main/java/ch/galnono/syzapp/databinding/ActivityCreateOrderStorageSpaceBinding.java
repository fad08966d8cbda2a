/*
 * Gives typed access to the views of the activity_create_order_storage_space layout and holds an
 * ObservableInt progress value as its only bindable variable. Like the order-screen binding, it
 * offers article scanner, amount, title and list views. It has no rack-space scanner field or
 * rack-space edit button, only the rack-space text views. Its save button, toolbar and list carry
 * createOrderStorageSpace names. Instances come from the static inflate and bind methods, which
 * resolve activity_create_order_storage_space and cast the binding found for it.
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

import ch.galnono.syzapp.view.base.SyzTextInputLayout;

/**
 * Abstract: a concrete subclass passes the located views to the protected constructor and
 * implements setProgress.
 */
public abstract class ActivityCreateOrderStorageSpaceBinding extends ViewDataBinding {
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

  /**
   * The article scanner keeps the app's SyzTextInputLayout wrapper, so its own methods are
   * available without casting.
   */
  @NonNull
  public final EditText articleScannerField;

  @NonNull
  public final SyzTextInputLayout articleScannerFieldWrapper;

  @NonNull
  public final TextView articleTitleTextView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Two CoordinatorLayouts of the same type are declared. Only the parameter names in the
   * constructor decide which view lands in which field.
   */
  @NonNull
  public final CoordinatorLayout createOrderSnackbarContainer;

  @NonNull
  public final CoordinatorLayout createOrderSnackbarLayout;

  @NonNull
  public final Button createOrderStorageSpaceSaveBtn;

  @NonNull
  public final Toolbar createOrderStorageSpaceToolbar;

  @NonNull
  public final RecyclerView createOrderStorageSpaceView;

  /**
   * Only a text view and its title describe the rack space here. No scanner or edit button exists
   * for it on this screen.
   */
  @NonNull
  public final TextView rackSpaceTextView;

  @NonNull
  public final TextView rackSpaceTitleTextView;

  /**
   * Holds whatever the subclass's setProgress last stored, so getProgress returns null before the
   * first call.
   */
  @Bindable
  protected ObservableInt mProgress;

  protected ActivityCreateOrderStorageSpaceBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageButton amountEditButton, EditText amountField,
      LinearLayout amountFieldWrapper, Button amountMinusBtn, Button amountPlusBtn,
      LinearLayout amountWrapper, AppBarLayout appBarLayout, TextView articleAmountTextView,
      TextView articleAmountTitleTextView, ImageButton articleEditButton,
      TextView articleNumberTextView, EditText articleScannerField,
      SyzTextInputLayout articleScannerFieldWrapper, TextView articleTitleTextView,
      ConstraintLayout constraintLayout, CoordinatorLayout createOrderSnackbarContainer,
      CoordinatorLayout createOrderSnackbarLayout, Button createOrderStorageSpaceSaveBtn,
      Toolbar createOrderStorageSpaceToolbar, RecyclerView createOrderStorageSpaceView,
      TextView rackSpaceTextView, TextView rackSpaceTitleTextView) {
    // The local field count from the subclass is passed on unchanged to the base, which sizes its
    // field tracking by it.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final view field is assigned exactly once here and cannot be replaced, so callers can
    // cache these references for the life of the binding.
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
    this.createOrderSnackbarContainer = createOrderSnackbarContainer;
    this.createOrderSnackbarLayout = createOrderSnackbarLayout;
    this.createOrderStorageSpaceSaveBtn = createOrderStorageSpaceSaveBtn;
    this.createOrderStorageSpaceToolbar = createOrderStorageSpaceToolbar;
    this.createOrderStorageSpaceView = createOrderStorageSpaceView;
    this.rackSpaceTextView = rackSpaceTextView;
    this.rackSpaceTitleTextView = rackSpaceTitleTextView;
  }

  /**
   * Abstract so the concrete binding decides whether storing a new ObservableInt also registers
   * for its changes and requests a rebind.
   */
  public abstract void setProgress(@Nullable ObservableInt progress);

  @Nullable
  public ObservableInt getProgress() {
    return mProgress;
  }

  @NonNull
  public static ActivityCreateOrderStorageSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, which may be null, and continues in the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateOrderStorageSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates activity_create_order_storage_space and casts the binding returned for it. The cast
    // only succeeds if the layout is registered with this class or a subclass.
    return (ActivityCreateOrderStorageSpaceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, ch.galnono.syzapp.R.layout.activity_create_order_storage_space, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateOrderStorageSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateOrderStorageSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root view or set it as content.
    return (ActivityCreateOrderStorageSpaceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, ch.galnono.syzapp.R.layout.activity_create_order_storage_space, null, false, component);
  }

  public static ActivityCreateOrderStorageSpaceBinding bind(@NonNull View view) {
    // Uses the default component when the caller passes none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCreateOrderStorageSpaceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Attaches a binding to a view that was already inflated. The view must be the root of an
    // activity_create_order_storage_space layout for the lookup to yield this type.
    return (ActivityCreateOrderStorageSpaceBinding)bind(component, view, ch.galnono.syzapp.R.layout.activity_create_order_storage_space);
  }
}
