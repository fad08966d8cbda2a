/*
 * Binds the receipt_product_dialog_layout to one ReceiptOrderDetail, the chosen product. It keeps
 * eighteen view references, among them save, back, plus and minus controls, a check box and an
 * editable count field, so callers can reach these views directly. The product value lives in
 * mChosenProduct, which only the abstract setChosenProduct writes and getChosenProduct reads. The
 * inflate and bind factories route through DataBindingUtil or ViewDataBinding with the dialog
 * layout id and cast the result to this type. Overloads without a component fill in the default
 * one.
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
import ch.galnono.syzapp.model.ReceiptOrderDetail;

public abstract class ReceiptProductDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button receiptDialogProductSaveBtn;

  @NonNull
  public final TextView receiptItemCounterTitle;

  @NonNull
  public final ImageView receiptPickingDialogBackBtn;

  @NonNull
  public final TextView receiptProductCode;

  @NonNull
  public final TextView receiptProductCodeTitle;

  @NonNull
  public final LinearLayout receiptProductCountsLayout;

  /**
   * Typed as a plain View, so only generic View calls are available on the divider.
   */
  @NonNull
  public final View receiptProductDivideLine;

  @NonNull
  public final Button receiptProductPickingMinusBtn;

  @NonNull
  public final Button receiptProductPickingPlusBtn;

  @NonNull
  public final TextView receiptProductPickingToolbar;

  @NonNull
  public final TextView receiptProductProductCode;

  @NonNull
  public final TextView receiptProductProductCodeField;

  @NonNull
  public final TextView receiptProductReqCount;

  /**
   * A CheckBox, so its checked state can be read and set directly by callers.
   */
  @NonNull
  public final CheckBox receiptProductSerieNumber;

  @NonNull
  public final TextView receiptProductStCount;

  @NonNull
  public final TextView receiptProductUnits;

  @NonNull
  public final TextView receiptProductUnitsTitle;

  /**
   * The only EditText in the dialog, so it is the one view here whose text the user edits.
   */
  @NonNull
  public final EditText receiptProductsSt;

  /**
   * Holds the product the dialog shows. A subclass fills it in setChosenProduct, and it stays null
   * until then.
   */
  @Bindable
  protected ReceiptOrderDetail mChosenProduct;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores each view in
   * the order the parameters are listed. A subclass must pass them in exactly this order, or
   * fields would point at the wrong views and a wrong type would fail at the caller's cast.
   */
  protected ReceiptProductDialogLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button receiptDialogProductSaveBtn, TextView receiptItemCounterTitle,
      ImageView receiptPickingDialogBackBtn, TextView receiptProductCode,
      TextView receiptProductCodeTitle, LinearLayout receiptProductCountsLayout,
      View receiptProductDivideLine, Button receiptProductPickingMinusBtn,
      Button receiptProductPickingPlusBtn, TextView receiptProductPickingToolbar,
      TextView receiptProductProductCode, TextView receiptProductProductCodeField,
      TextView receiptProductReqCount, CheckBox receiptProductSerieNumber,
      TextView receiptProductStCount, TextView receiptProductUnits,
      TextView receiptProductUnitsTitle, EditText receiptProductsSt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receiptDialogProductSaveBtn = receiptDialogProductSaveBtn;
    this.receiptItemCounterTitle = receiptItemCounterTitle;
    this.receiptPickingDialogBackBtn = receiptPickingDialogBackBtn;
    this.receiptProductCode = receiptProductCode;
    this.receiptProductCodeTitle = receiptProductCodeTitle;
    this.receiptProductCountsLayout = receiptProductCountsLayout;
    this.receiptProductDivideLine = receiptProductDivideLine;
    this.receiptProductPickingMinusBtn = receiptProductPickingMinusBtn;
    this.receiptProductPickingPlusBtn = receiptProductPickingPlusBtn;
    this.receiptProductPickingToolbar = receiptProductPickingToolbar;
    this.receiptProductProductCode = receiptProductProductCode;
    this.receiptProductProductCodeField = receiptProductProductCodeField;
    this.receiptProductReqCount = receiptProductReqCount;
    this.receiptProductSerieNumber = receiptProductSerieNumber;
    this.receiptProductStCount = receiptProductStCount;
    this.receiptProductUnits = receiptProductUnits;
    this.receiptProductUnitsTitle = receiptProductUnitsTitle;
    this.receiptProductsSt = receiptProductsSt;
  }

  /**
   * A subclass decides how storing the product marks the bound text views for refresh.
   */
  public abstract void setChosenProduct(@Nullable ReceiptOrderDetail chosenProduct);

  /**
   * Returns whatever setChosenProduct last stored, or null before the first call.
   */
  @Nullable
  public ReceiptOrderDetail getChosenProduct() {
    return mChosenProduct;
  }

  /**
   * Inflates the dialog layout into root with the default component; attachToRoot controls whether
   * the new view is added to root.
   */
  @NonNull
  public static ReceiptProductDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts DataBindingUtil's result, so the dialog layout must be mapped to a subclass of this
   * type.
   */
  @NonNull
  public static ReceiptProductDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ReceiptProductDialogLayoutBinding)DataBindingUtil.<ReceiptProductDialogLayoutBinding>inflate(inflater, R.layout.receipt_product_dialog_layout, root, attachToRoot, component);
  }

  /**
   * Uses the default component and forwards to the overload that inflates without a parent.
   */
  @NonNull
  public static ReceiptProductDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, which suits a view that a dialog places itself.
   */
  @NonNull
  public static ReceiptProductDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ReceiptProductDialogLayoutBinding)DataBindingUtil.<ReceiptProductDialogLayoutBinding>inflate(inflater, R.layout.receipt_product_dialog_layout, null, false, component);
  }

  /**
   * Wraps an already inflated dialog view using the default component.
   */
  public static ReceiptProductDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the view through ViewDataBinding.bind keyed by the dialog layout id,
   * and casts it to this type.
   */
  public static ReceiptProductDialogLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ReceiptProductDialogLayoutBinding)bind(component, view, R.layout.receipt_product_dialog_layout);
  }
}
