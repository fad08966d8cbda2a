/*
 * Gives typed access to every view of the activity_create_order layout that the order screen works
 * with: scanner fields, amount controls, edit buttons, toolbar, list and save button. It also
 * holds an ObservableInt progress value as its only bindable variable. Instances come from the
 * static inflate and bind methods, which resolve activity_create_order and cast the binding found
 * for it. ActivityCreateOrderBindingImpl supplies the concrete constructor call and setProgress.
 * The view fields are final and set once by the constructor in its parameter order.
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
 * Abstract, so code outside this package only ever sees these public view fields and the progress
 * accessors, never how the views were located.
 */
public abstract class ActivityCreateOrderBinding extends ViewDataBinding {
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

  /**
   * Typed as the app's SyzTextInputLayout rather than a stock TextInputLayout, so callers reach
   * its own methods without casting.
   */
  @NonNull
  public final SyzTextInputLayout articleScannerFieldWrapper;

  @NonNull
  public final TextView articleTitleTextView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button createOrderSaveBtn;

  /**
   * ActivityCreateOrderBindingImpl fills this field from binding slot 0, the layout's root view,
   * while createOrderSnackbarLayout below comes from slot 24 inside it.
   */
  @NonNull
  public final CoordinatorLayout createOrderSnackbarContainer;

  @NonNull
  public final CoordinatorLayout createOrderSnackbarLayout;

  @NonNull
  public final Toolbar createOrderToolbar;

  @NonNull
  public final RecyclerView createOrderView;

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

  /**
   * Holds whatever the subclass's setProgress last stored, so getProgress returns null before the
   * first call.
   */
  @Bindable
  protected ObservableInt mProgress;

  protected ActivityCreateOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton amountEditButton, EditText amountField,
      LinearLayout amountFieldWrapper, Button amountMinusBtn, Button amountPlusBtn,
      LinearLayout amountWrapper, AppBarLayout appBarLayout, TextView articleAmountTextView,
      TextView articleAmountTitleTextView, ImageButton articleEditButton,
      TextView articleNumberTextView, EditText articleScannerField,
      SyzTextInputLayout articleScannerFieldWrapper, TextView articleTitleTextView,
      ConstraintLayout constraintLayout, Button createOrderSaveBtn,
      CoordinatorLayout createOrderSnackbarContainer, CoordinatorLayout createOrderSnackbarLayout,
      Toolbar createOrderToolbar, RecyclerView createOrderView, ImageButton rackSpaceEditButton,
      EditText rackSpaceScannerField, SyzTextInputLayout rackSpaceScannerFieldWrapper,
      TextView rackSpaceTextView, TextView rackSpaceTitleTextView) {
    // The local field count is passed straight through; ActivityCreateOrderBindingImpl passes 1
    // for the single progress field.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is assigned from the parameter of the same name. A subclass that swaps two
    // arguments of the same type, such as the two CoordinatorLayouts, would silently mis-wire
    // fields.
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
    this.createOrderSaveBtn = createOrderSaveBtn;
    this.createOrderSnackbarContainer = createOrderSnackbarContainer;
    this.createOrderSnackbarLayout = createOrderSnackbarLayout;
    this.createOrderToolbar = createOrderToolbar;
    this.createOrderView = createOrderView;
    this.rackSpaceEditButton = rackSpaceEditButton;
    this.rackSpaceScannerField = rackSpaceScannerField;
    this.rackSpaceScannerFieldWrapper = rackSpaceScannerFieldWrapper;
    this.rackSpaceTextView = rackSpaceTextView;
    this.rackSpaceTitleTextView = rackSpaceTitleTextView;
  }

  /**
   * Implemented by ActivityCreateOrderBindingImpl, which also maps variable id 12 in setVariable
   * to this method.
   */
  public abstract void setProgress(@Nullable ObservableInt progress);

  @Nullable
  public ObservableInt getProgress() {
    return mProgress;
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, possibly null, and continues in the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates activity_create_order and casts the binding returned for it. With attachToRoot
    // true, the view is added to root; with false, root only contributes layout parameters.
    return (ActivityCreateOrderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, ch.galnono.syzapp.R.layout.activity_create_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view itself, for example via setContentView.
    return (ActivityCreateOrderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, ch.galnono.syzapp.R.layout.activity_create_order, null, false, component);
  }

  public static ActivityCreateOrderBinding bind(@NonNull View view) {
    // Uses the default component when the caller passes none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCreateOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Attaches a binding to an existing view, which must be the root of an activity_create_order
    // layout for the cast to this type to succeed.
    return (ActivityCreateOrderBinding)bind(component, view, ch.galnono.syzapp.R.layout.activity_create_order);
  }
}
