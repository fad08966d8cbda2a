/*
 * Holds typed references to one products-list row: text views, an icon, a divider and two layouts,
 * plus the bindable OrderDetail for the row. A row comes from the inflate overloads for
 * R.layout.productslist_item or from bind on an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setOrderDetail is abstract, so the subclass decides how a
 * new detail reaches the views, and getOrderDetail returns the stored value.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.galnono.syzapp.R;
import ch.galnono.syzapp.model.OrderDetail;

public abstract class ProductslistItemBinding extends ViewDataBinding {
  @Bindable
  protected OrderDetail mOrderDetail;

  /**
   * Each view field is assigned once in the constructor and stays fixed, so callers can hold onto
   * it.
   */
  @NonNull
  public final TextView productInfo;

  @NonNull
  public final View productlistInfoDivideLine;

  @NonNull
  public final ImageView productlistItemExtraIcon;

  @NonNull
  public final LinearLayout productlistItemLayout;

  @NonNull
  public final ConstraintLayout productlistItemMainLayout;

  @NonNull
  public final TextView productlistItemProductCode;

  @NonNull
  public final TextView productlistItemReq;

  @NonNull
  public final TextView productlistItemReqUnit;

  @NonNull
  public final TextView productlistItemSt;

  @NonNull
  public final TextView productlistItemStorage;

  /**
   * Parameters follow the field order, and a subclass must pass its mapped views in this order.
   * _localFieldCount counts the observable fields the binding watches.
   */
  protected ProductslistItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView productInfo, View productlistInfoDivideLine,
      ImageView productlistItemExtraIcon, LinearLayout productlistItemLayout,
      ConstraintLayout productlistItemMainLayout, TextView productlistItemProductCode,
      TextView productlistItemReq, TextView productlistItemReqUnit, TextView productlistItemSt,
      TextView productlistItemStorage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productInfo = productInfo;
    this.productlistInfoDivideLine = productlistInfoDivideLine;
    this.productlistItemExtraIcon = productlistItemExtraIcon;
    this.productlistItemLayout = productlistItemLayout;
    this.productlistItemMainLayout = productlistItemMainLayout;
    this.productlistItemProductCode = productlistItemProductCode;
    this.productlistItemReq = productlistItemReq;
    this.productlistItemReqUnit = productlistItemReqUnit;
    this.productlistItemSt = productlistItemSt;
    this.productlistItemStorage = productlistItemStorage;
  }

  /**
   * Implemented by the subclass, which stores the detail and schedules the text update.
   */
  public abstract void setOrderDetail(@Nullable OrderDetail orderDetail);

  /**
   * Null until a detail is set, or after null is set.
   */
  @Nullable
  public OrderDetail getOrderDetail() {
    return mOrderDetail;
  }

  /**
   * Supplies the default component, so a component installed globally still applies.
   */
  @NonNull
  public static ProductslistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductslistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // DataBindingUtil picks the binding class registered for this layout id, which makes the cast
    // valid. With attachToRoot false the row gets root's layout params but is not added to root.
    return (ProductslistItemBinding)DataBindingUtil.inflate(inflater, R.layout.productslist_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductslistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductslistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the view is returned detached and without parent layout params.
    return (ProductslistItemBinding)DataBindingUtil.inflate(inflater, R.layout.productslist_item, null, false, component);
  }

  /**
   * Wraps a row view that is already inflated instead of creating a new one.
   */
  public static ProductslistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProductslistItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was built from R.layout.productslist_item.
    return (ProductslistItemBinding)bind(component, view, R.layout.productslist_item);
  }
}
