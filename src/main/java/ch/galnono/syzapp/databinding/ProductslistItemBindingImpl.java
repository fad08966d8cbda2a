/*
 * Fills one products-list row from an OrderDetail. It maps the row's views into the base class
 * fields and writes the detail's product label, product number and storage bin label into
 * productInfo, productlistItemProductCode and productlistItemStorage. setOrderDetail stores the
 * detail, sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings takes
 * and clears the flags under the lock and copies the three strings whenever either bit is set,
 * writing null text when no detail is bound. Showing a different detail in the same row only needs
 * another setOrderDetail call.
 */
package ch.galnono.syzapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import ch.galnono.syzapp.R;

public class ProductslistItemBindingImpl extends ProductslistItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps ids to slots for the views found by id. Slots 0 to 3, the root and the three text views
    // that carry expressions, are found by their binding tags, and the 10 passed to mapBindings
    // covers slots 0 to 9.
    sViewsWithIds.put(R.id.productlist_item_layout, 4);
    sViewsWithIds.put(2131296538, 5);
    sViewsWithIds.put(2131296542, 6);
    sViewsWithIds.put(2131296544, 7);
    sViewsWithIds.put(2131296543, 8);
    sViewsWithIds.put(R.id.productlist_info_divide_line, 9);
  }
  /**
   * Starting at -1 reports pending work until invalidateAll in the constructor sets it to 0x2.
   */
  private long mDirtyFlags = -1;

  public ProductslistItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  /**
   * Here the root, slot 0, is also the productlistItemMainLayout field, so its tag is cleared
   * through that field and no separate root reference is kept.
   */
  private ProductslistItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.support.constraint.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        );
    // These four tags served only to find the views while mapping.
    this.productInfo.setTag(null);
    this.productlistItemMainLayout.setTag(null);
    this.productlistItemProductCode.setTag(null);
    this.productlistItemStorage.setTag(null);
    // Stores this binding on the row's root view so later lookups through DataBindingUtil return
    // it.
    setRootTag(root);
    // The first pass fills the row even before any detail is set, leaving the texts null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed, because either bit triggers the same full refresh under mask
        // 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the lock that the setters use, so a pending update made from another thread is
    // seen.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Any other id returns false, so the caller knows this row has no such variable. A value for the
   * orderDetail id that is not an OrderDetail throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 13 is the binding id of orderDetail
    if (13 == variableId) {
      setOrderDetail((ch.galnono.syzapp.model.OrderDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOrderDetail(@Nullable ch.galnono.syzapp.model.OrderDetail OrderDetail) {
    // Example: binding a detail to a fresh row changes the flags from 0x2 to 0x3, and the single
    // next pass writes all three texts.
    this.mOrderDetail = OrderDetail;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding about the change, then schedules executeBindings instead of
    // running it immediately.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (local field count 0), so nothing can mark this binding dirty this
    // way.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags together under the lock means a setter called during this pass
    // schedules a new pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String orderDetailStorageBinLable = null;
    java.lang.String orderDetailProductLabel = null;
    java.lang.String orderDetailProductNumber = null;
    ch.galnono.syzapp.model.OrderDetail orderDetail = mOrderDetail;

    if ((dirtyFlags & 0x3L) != 0) {

        // When the detail is null, all three strings stay null and the texts are cleared.
        if (orderDetail != null) {
            // read orderDetail.storageBinLable
            orderDetailStorageBinLable = orderDetail.getStorageBinLable();
            // read orderDetail.productLabel
            orderDetailProductLabel = orderDetail.getProductLabel();
            // read orderDetail.productNumber
            orderDetailProductNumber = orderDetail.getProductNumber();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The adapter skips the write when the text is unchanged, which avoids needless relayout
      // when rebinding the same values.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.productInfo, orderDetailProductLabel);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.productlistItemProductCode, orderDetailProductNumber);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.productlistItemStorage, orderDetailStorageBinLable);
    }
  }
}
