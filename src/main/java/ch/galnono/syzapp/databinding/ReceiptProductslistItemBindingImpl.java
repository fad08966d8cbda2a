/*
 * Implements the product list row binding: it collects nine views and writes three detail fields
 * into three text views. mapBindings fills a nine-slot array. Slots 0 to 3 are the root and the
 * tagged bound views, and slots 4 to 8 are found by id through sViewsWithIds. The private
 * constructor gives those slots to the parent in its parameter order. setReceiptOrderDetail and
 * invalidateAll set dirty bits under the object's lock and request a rebind. executeBindings takes
 * and clears the bits and pushes productLabel, productNumber and storageBinLable into their views.
 */
package ch.galnono.syzapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ch.galnono.syzapp.R;

public class ReceiptProductslistItemBindingImpl extends ReceiptProductslistItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 4 to 8; slots 1 to 3 are filled by tag lookup instead.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.receipt_productlist_item_layout, 4);
    sViewsWithIds.put(2131296634, 5);
    sViewsWithIds.put(2131296630, 6);
    sViewsWithIds.put(2131296636, 7);
    sViewsWithIds.put(R.id.receipt_productlist_info_divide_line, 8);
  }

  public ReceiptProductslistItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array size: the root in slot 0 plus slots 1 to 8, one per view field apart from the
    // root (the root itself is also a field).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  /**
   * The root ConstraintLayout in slot 0 is passed as receiptProductlistItemMainLayout. Slots 1 to
   * 3 feed the product code, storage and info text views.
   */
  private ReceiptProductslistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.support.constraint.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the tags on the root and the three bound text views after they have been collected.
    this.receiptProductInfo.setTag(null);
    this.receiptProductlistItemMainLayout.setTag(null);
    this.receiptProductlistItemProductCode.setTag(null);
    this.receiptProductlistItemStorage.setTag(null);
    // Stores this binding on the root view, then schedules the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2 (a full refresh), which also replaces the all-ones value the field starts
        // with.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (5 == variableId) {
      setReceiptOrderDetail((ch.galnono.syzapp.model.ReceiptOrderDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReceiptOrderDetail(@Nullable ch.galnono.syzapp.model.ReceiptOrderDetail ReceiptOrderDetail) {
    this.mReceiptOrderDetail = ReceiptOrderDetail;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits in one locked step, so a bit set afterwards survives for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String receiptOrderDetailStorageBinLable = null;
    java.lang.String receiptOrderDetailProductNumber = null;
    java.lang.String receiptOrderDetailProductLabel = null;
    ch.galnono.syzapp.model.ReceiptOrderDetail receiptOrderDetail = mReceiptOrderDetail;

    // Mask 0x3 covers both bits, so either a new detail or invalidateAll rereads all three
    // getters. A null detail sends null to every view.
    if ((dirtyFlags & 0x3L) != 0) {

        if (receiptOrderDetail != null) {
          // read receiptOrderDetail.storageBinLable
          receiptOrderDetailStorageBinLable = receiptOrderDetail.getStorageBinLable();
          // read receiptOrderDetail.productNumber
          receiptOrderDetailProductNumber = receiptOrderDetail.getProductNumber();
          // read receiptOrderDetail.productLabel
          receiptOrderDetailProductLabel = receiptOrderDetail.getProductLabel();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Writes productLabel to receiptProductInfo, productNumber to the product code view and
      // storageBinLable to the storage view.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.receiptProductInfo, receiptOrderDetailProductLabel);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.receiptProductlistItemProductCode, receiptOrderDetailProductNumber);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.receiptProductlistItemStorage, receiptOrderDetailStorageBinLable);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): receiptOrderDetail
      flag 1 (0x2L): null
    flag mapping end*/
}
