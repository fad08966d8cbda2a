/*
 * Holds typed references to the product dialog's views, together with the OrderDetail that is
 * shown in it. An instance comes either from the inflate overloads, which build
 * R.layout.product_dialog_layout, or from bind, which wraps a view that was already inflated.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the overload that
 * takes one. Once callers have the binding, they call setChosenProduct, which a subclass
 * implements to schedule a rebind, and they read the value back through getChosenProduct.
 */
package ch.galnono.syzapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.galnono.syzapp.R;
import ch.galnono.syzapp.model.OrderDetail;

public abstract class ProductDialogLayoutBinding extends ViewDataBinding {
  @Bindable
  protected OrderDetail mChosenProduct;

  /**
   * The view fields are assigned once in the constructor and never reassigned, so callers can keep
   * references to them for the life of the binding.
   */
  @NonNull
  public final Button dialogProductSaveBtn;

  @NonNull
  public final TextView itemCounterTitle;

  @NonNull
  public final ImageView pickingDialogBackBtn;

  @NonNull
  public final LinearLayout productCountsLayout;

  @NonNull
  public final View productDivideLine;

  @NonNull
  public final TextView productOrderCode;

  @NonNull
  public final TextView productOrderCodeTitle;

  @NonNull
  public final Button productPickingMinusBtn;

  @NonNull
  public final Button productPickingPlusBtn;

  @NonNull
  public final TextView productPickingToolbar;

  @NonNull
  public final TextView productProductCode;

  @NonNull
  public final TextView productProductCodeField;

  @NonNull
  public final TextView productReqCount;

  @NonNull
  public final CheckBox productSerieNumber;

  @NonNull
  public final TextView productStCount;

  @NonNull
  public final TextView productUnits;

  @NonNull
  public final TextView productUnitsTitle;

  @NonNull
  public final EditText productsSt;

  /**
   * Takes the views in the same order as the fields are declared, so a subclass must pass its
   * mapped views in exactly this order. _localFieldCount is the number of observable fields the
   * binding watches; the subclass shown passes 0.
   */
  protected ProductDialogLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button dialogProductSaveBtn, TextView itemCounterTitle,
      ImageView pickingDialogBackBtn, LinearLayout productCountsLayout, View productDivideLine,
      TextView productOrderCode, TextView productOrderCodeTitle, Button productPickingMinusBtn,
      Button productPickingPlusBtn, TextView productPickingToolbar, TextView productProductCode,
      TextView productProductCodeField, TextView productReqCount, CheckBox productSerieNumber,
      TextView productStCount, TextView productUnits, TextView productUnitsTitle,
      EditText productsSt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogProductSaveBtn = dialogProductSaveBtn;
    this.itemCounterTitle = itemCounterTitle;
    this.pickingDialogBackBtn = pickingDialogBackBtn;
    this.productCountsLayout = productCountsLayout;
    this.productDivideLine = productDivideLine;
    this.productOrderCode = productOrderCode;
    this.productOrderCodeTitle = productOrderCodeTitle;
    this.productPickingMinusBtn = productPickingMinusBtn;
    this.productPickingPlusBtn = productPickingPlusBtn;
    this.productPickingToolbar = productPickingToolbar;
    this.productProductCode = productProductCode;
    this.productProductCodeField = productProductCodeField;
    this.productReqCount = productReqCount;
    this.productSerieNumber = productSerieNumber;
    this.productStCount = productStCount;
    this.productUnits = productUnits;
    this.productUnitsTitle = productUnitsTitle;
    this.productsSt = productsSt;
  }

  /**
   * Abstract because the subclass both stores the value and marks the binding dirty, while this
   * class only owns the field.
   */
  public abstract void setChosenProduct(@Nullable OrderDetail chosenProduct);

  @Nullable
  public OrderDetail getChosenProduct() {
    return mChosenProduct;
  }

  /**
   * Uses the default component, so a component installed globally through DataBindingUtil still
   * applies.
   */
  @NonNull
  public static ProductDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // DataBindingUtil looks up the binding class registered for this layout id, which is why the
    // cast holds. With attachToRoot true, the new view is added to root.
    return (ProductDialogLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.product_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProductDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent and attachToRoot false, so the returned view is detached and gets no layout
    // params from a parent.
    return (ProductDialogLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.product_dialog_layout, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one.
   */
  public static ProductDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProductDialogLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from R.layout.product_dialog_layout.
    return (ProductDialogLayoutBinding)bind(component, view, R.layout.product_dialog_layout);
  }
}
