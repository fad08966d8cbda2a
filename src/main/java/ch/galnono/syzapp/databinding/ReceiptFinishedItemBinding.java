/*
 * Holds typed references to a finished-receipt row: its address, pieces and send text views and
 * its main LinearLayout, plus a bindable ReceiptOrder. Instances come from the inflate overloads
 * for R.layout.receipt_finished_item or from bind on an existing view, and any overload given no
 * component passes DataBindingUtil.getDefaultComponent(). setOrder is abstract, so a subclass
 * handles storing the order, and getOrder returns mOrder.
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

public abstract class ReceiptFinishedItemBinding extends ViewDataBinding {
  @Bindable
  protected ReceiptOrder mOrder;

  @NonNull
  public final TextView receiptFinishedItemAddress;

  @NonNull
  public final TextView receiptFinishedItemPieces;

  @NonNull
  public final TextView receiptFinishedItemSend;

  @NonNull
  public final LinearLayout receiptItemMainLayout;

  /**
   * Views arrive in field order and are assigned once; _localFieldCount counts the observable
   * fields the binding watches.
   */
  protected ReceiptFinishedItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView receiptFinishedItemAddress,
      TextView receiptFinishedItemPieces, TextView receiptFinishedItemSend,
      LinearLayout receiptItemMainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receiptFinishedItemAddress = receiptFinishedItemAddress;
    this.receiptFinishedItemPieces = receiptFinishedItemPieces;
    this.receiptFinishedItemSend = receiptFinishedItemSend;
    this.receiptItemMainLayout = receiptItemMainLayout;
  }

  /**
   * Left to the subclass, which owns how a new order marks the binding for update.
   */
  public abstract void setOrder(@Nullable ReceiptOrder order);

  /**
   * Returns null until an order has been set.
   */
  @Nullable
  public ReceiptOrder getOrder() {
    return mOrder;
  }

  /**
   * Uses the default component, so a component installed globally still applies.
   */
  @NonNull
  public static ReceiptFinishedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReceiptFinishedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil builds the binding registered for this layout id.
    return (ReceiptFinishedItemBinding)DataBindingUtil.inflate(inflater, R.layout.receipt_finished_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptFinishedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReceiptFinishedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The view is returned without a parent and is not attached anywhere.
    return (ReceiptFinishedItemBinding)DataBindingUtil.inflate(inflater, R.layout.receipt_finished_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating again.
   */
  public static ReceiptFinishedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ReceiptFinishedItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Assumes the view was inflated from R.layout.receipt_finished_item, as the cast requires.
    return (ReceiptFinishedItemBinding)bind(component, view, R.layout.receipt_finished_item);
  }
}
