/*
 * Binds the receipt_productslist_item layout, one row of a product list, to one
 * ReceiptOrderDetail. It keeps nine view references, including the ConstraintLayout main layout
 * and a plain View used as a divider. The row's detail lives in mReceiptOrderDetail, which only
 * the abstract setReceiptOrderDetail writes and getReceiptOrderDetail reads. The inflate and bind
 * factories pass the list item layout id to DataBindingUtil or ViewDataBinding and cast the
 * result. Overloads without a component supply DataBindingUtil's default and forward to the full
 * overload.
 */
package ch.galnono.syzapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.galnono.syzapp.R;
import ch.galnono.syzapp.model.ReceiptOrderDetail;

public abstract class ReceiptProductslistItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView receiptProductInfo;

  /**
   * Typed as a plain View, so only generic View calls are available on the divider.
   */
  @NonNull
  public final View receiptProductlistInfoDivideLine;

  @NonNull
  public final TextView receiptProductlistItemIst;

  @NonNull
  public final LinearLayout receiptProductlistItemLayout;

  /**
   * The row's ConstraintLayout, which the concrete binding also uses as the root view.
   */
  @NonNull
  public final ConstraintLayout receiptProductlistItemMainLayout;

  @NonNull
  public final TextView receiptProductlistItemProductCode;

  @NonNull
  public final TextView receiptProductlistItemSoll;

  @NonNull
  public final TextView receiptProductlistItemStorage;

  @NonNull
  public final TextView receiptProductlistItemUnit;

  /**
   * Holds the detail shown in this row. A subclass fills it in setReceiptOrderDetail, and it stays
   * null until then.
   */
  @Bindable
  protected ReceiptOrderDetail mReceiptOrderDetail;

  /**
   * Hands the component, root and local field count up to ViewDataBinding, then stores the nine
   * views in the order the parameters are listed. A subclass must pass them in this same order.
   */
  protected ReceiptProductslistItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView receiptProductInfo, View receiptProductlistInfoDivideLine,
      TextView receiptProductlistItemIst, LinearLayout receiptProductlistItemLayout,
      ConstraintLayout receiptProductlistItemMainLayout,
      TextView receiptProductlistItemProductCode, TextView receiptProductlistItemSoll,
      TextView receiptProductlistItemStorage, TextView receiptProductlistItemUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receiptProductInfo = receiptProductInfo;
    this.receiptProductlistInfoDivideLine = receiptProductlistInfoDivideLine;
    this.receiptProductlistItemIst = receiptProductlistItemIst;
    this.receiptProductlistItemLayout = receiptProductlistItemLayout;
    this.receiptProductlistItemMainLayout = receiptProductlistItemMainLayout;
    this.receiptProductlistItemProductCode = receiptProductlistItemProductCode;
    this.receiptProductlistItemSoll = receiptProductlistItemSoll;
    this.receiptProductlistItemStorage = receiptProductlistItemStorage;
    this.receiptProductlistItemUnit = receiptProductlistItemUnit;
  }

  /**
   * A subclass decides how storing a detail marks the row's bound text views for refresh.
   */
  public abstract void setReceiptOrderDetail(@Nullable ReceiptOrderDetail receiptOrderDetail);

  /**
   * Returns the detail last stored, or null before any call; a reused row keeps the old detail
   * until a new one is set.
   */
  @Nullable
  public ReceiptOrderDetail getReceiptOrderDetail() {
    return mReceiptOrderDetail;
  }

  /**
   * Inflates a row into root with the default component; attachToRoot decides whether the view is
   * added to root right away.
   */
  @NonNull
  public static ReceiptProductslistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts DataBindingUtil's result, so the list item layout must be mapped to a subclass of this
   * type.
   */
  @NonNull
  public static ReceiptProductslistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ReceiptProductslistItemBinding)DataBindingUtil.<ReceiptProductslistItemBinding>inflate(inflater, R.layout.receipt_productslist_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptProductslistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the row comes back without a parent.
   */
  @NonNull
  public static ReceiptProductslistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ReceiptProductslistItemBinding)DataBindingUtil.<ReceiptProductslistItemBinding>inflate(inflater, R.layout.receipt_productslist_item, null, false, component);
  }

  /**
   * Wraps an already inflated row view using the default component.
   */
  public static ReceiptProductslistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding through ViewDataBinding.bind keyed by the list item layout id, and casts
   * it to this type.
   */
  public static ReceiptProductslistItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ReceiptProductslistItemBinding)bind(component, view, R.layout.receipt_productslist_item);
  }
}
