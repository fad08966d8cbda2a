/*
 * Binds the receipt_item layout to one ReceiptOrder. The static inflate and bind factories pass
 * the layout id to DataBindingUtil or ViewDataBinding and cast the result to this type. The
 * constructor keeps five view references supplied by a subclass. The order is stored in mOrder,
 * which only the abstract setOrder writes and getOrder reads back. Overloads without a
 * DataBindingComponent supply DataBindingUtil's default component and forward to the full
 * overload.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.galnono.syzapp.R;
import ch.galnono.syzapp.model.ReceiptOrder;

public abstract class ReceiptItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView receiptItemAddress;

  @NonNull
  public final TextView receiptItemAddressName;

  @NonNull
  public final LinearLayout receiptItemMainLayout;

  @NonNull
  public final TextView receiptItemPieces;

  @NonNull
  public final TextView receiptItemWeight;

  /**
   * Holds the order for the layout. A subclass fills it in setOrder, and it stays null until then.
   */
  @Bindable
  protected ReceiptOrder mOrder;

  /**
   * Hands the component, root view and local field count up to ViewDataBinding, then keeps the
   * five views a subclass has already found in the inflated tree.
   */
  protected ReceiptItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView receiptItemAddress, TextView receiptItemAddressName,
      LinearLayout receiptItemMainLayout, TextView receiptItemPieces, TextView receiptItemWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receiptItemAddress = receiptItemAddress;
    this.receiptItemAddressName = receiptItemAddressName;
    this.receiptItemMainLayout = receiptItemMainLayout;
    this.receiptItemPieces = receiptItemPieces;
    this.receiptItemWeight = receiptItemWeight;
  }

  /**
   * A subclass decides how storing the order refreshes the views.
   */
  public abstract void setOrder(@Nullable ReceiptOrder order);

  /**
   * Returns the order last stored by setOrder, or null if none was set.
   */
  @Nullable
  public ReceiptOrder getOrder() {
    return mOrder;
  }

  /**
   * Inflates into root with the default component; attachToRoot decides whether the new view is
   * added to root.
   */
  @NonNull
  public static ReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts DataBindingUtil's result to this type, so the receipt_item layout must map to this
   * binding class.
   */
  @NonNull
  public static ReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ReceiptItemBinding)DataBindingUtil.<ReceiptItemBinding>inflate(inflater, R.layout.receipt_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the inflated view comes back unattached to any parent.
   */
  @NonNull
  public static ReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ReceiptItemBinding)DataBindingUtil.<ReceiptItemBinding>inflate(inflater, R.layout.receipt_item, null, false, component);
  }

  public static ReceiptItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated; the lookup goes through ViewDataBinding.bind keyed by
   * the receipt_item layout id.
   */
  public static ReceiptItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ReceiptItemBinding)bind(component, view, R.layout.receipt_item);
  }
}
