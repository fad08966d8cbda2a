/*
 * Declares the bindable surface of the serial-number screen: final references to its views and a
 * bindable ObservableInt progress. The inflate and bind factories all resolve to the layout
 * activity_project_serial_number through DataBindingUtil. They either take a supplied
 * DataBindingComponent or fall back to DataBindingUtil's default one, and cast the result to this
 * type. The concrete subclass fills the view fields through the constructor and decides how
 * progress is stored.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.galnono.syzapp.R;
import ch.galnono.syzapp.view.base.SyzTextInputLayout;

public abstract class ActivityProjectSerialNumberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout amountWrapper;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView articleCountTitleTextView;

  @NonNull
  public final TextView articleNumberTextView;

  @NonNull
  public final TextView articleTitleTextView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final CoordinatorLayout createOrderSnackbarLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView productSerialNumberBackBtn;

  @NonNull
  public final TextView productSerialNumberToolbar;

  @NonNull
  public final CoordinatorLayout productSerieNumberSnackbarContainer;

  @NonNull
  public final Button serialNumberCancelBtn;

  @NonNull
  public final LinearLayout serialNumberInputLayout;

  @NonNull
  public final Button serialNumberSaveBtn;

  @NonNull
  public final EditText serialNumberScannerField;

  @NonNull
  public final SyzTextInputLayout serialNumberScannerFieldWrapper;

  @NonNull
  public final RecyclerView serialNumberView;

  /**
   * Holds the value last given to setProgress, and getProgress returns it as is.
   */
  @Bindable
  protected ObservableInt mProgress;

  /**
   * Subclasses pass each view already located in the inflated tree. _localFieldCount is the number
   * of observable slots the subclass watches.
   */
  protected ActivityProjectSerialNumberBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout amountWrapper, AppBarLayout appBarLayout,
      TextView articleCountTitleTextView, TextView articleNumberTextView,
      TextView articleTitleTextView, LinearLayout buttonLayout, ConstraintLayout constraintLayout,
      TextView countTextView, CoordinatorLayout createOrderSnackbarLayout,
      LinearLayout linearLayout, ImageView productSerialNumberBackBtn,
      TextView productSerialNumberToolbar, CoordinatorLayout productSerieNumberSnackbarContainer,
      Button serialNumberCancelBtn, LinearLayout serialNumberInputLayout, Button serialNumberSaveBtn,
      EditText serialNumberScannerField, SyzTextInputLayout serialNumberScannerFieldWrapper,
      RecyclerView serialNumberView) {
    // The superclass must be set up with the root and slot count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountWrapper = amountWrapper;
    this.appBarLayout = appBarLayout;
    this.articleCountTitleTextView = articleCountTitleTextView;
    this.articleNumberTextView = articleNumberTextView;
    this.articleTitleTextView = articleTitleTextView;
    this.buttonLayout = buttonLayout;
    this.constraintLayout = constraintLayout;
    this.countTextView = countTextView;
    this.createOrderSnackbarLayout = createOrderSnackbarLayout;
    this.linearLayout = linearLayout;
    this.productSerialNumberBackBtn = productSerialNumberBackBtn;
    this.productSerialNumberToolbar = productSerialNumberToolbar;
    this.productSerieNumberSnackbarContainer = productSerieNumberSnackbarContainer;
    this.serialNumberCancelBtn = serialNumberCancelBtn;
    this.serialNumberInputLayout = serialNumberInputLayout;
    this.serialNumberSaveBtn = serialNumberSaveBtn;
    this.serialNumberScannerField = serialNumberScannerField;
    this.serialNumberScannerFieldWrapper = serialNumberScannerFieldWrapper;
    this.serialNumberView = serialNumberView;
  }

  /**
   * Left to the subclass, which decides whether setting progress marks the binding dirty.
   */
  public abstract void setProgress(@Nullable ObservableInt Progress);

  @Nullable
  public ObservableInt getProgress() {
    return mProgress;
  }

  /**
   * Uses the default component. root and attachToRoot work as in LayoutInflater: root supplies
   * layout parameters, and attachToRoot adds the result to it.
   */
  @NonNull
  public static ActivityProjectSerialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProjectSerialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityProjectSerialNumberBinding>inflate(inflater, R.layout.activity_project_serial_number, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityProjectSerialNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProjectSerialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing null and false means the layout gets no parent layout parameters and is not attached
    // anywhere.
    return DataBindingUtil.<ActivityProjectSerialNumberBinding>inflate(inflater, R.layout.activity_project_serial_number, null, false, component);
  }

  /**
   * Binds to a view tree that is already inflated, using the default component.
   */
  public static ActivityProjectSerialNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityProjectSerialNumberBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes view is the root of activity_project_serial_number.
    return (ActivityProjectSerialNumberBinding)bind(component, view, R.layout.activity_project_serial_number);
  }
}
