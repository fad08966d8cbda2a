/*
 * Implements the product dialog binding: it maps the inflated view tree into nineteen slots and
 * writes three product fields into three text views. mapBindings fills a bindings array, indexed
 * by the numbers in sViewsWithIds for views found by id, with slots 0 to 3 holding the root and
 * the tagged bound views. The private constructor hands those slots to the parent in its parameter
 * order. setChosenProduct and invalidateAll set bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings then takes and clears the flags and pushes productNumber,
 * storageBinLable and amountUnit into their views.
 */
package ch.galnono.syzapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ch.galnono.syzapp.R;

public class ReceiptProductDialogLayoutBindingImpl extends ReceiptProductDialogLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 4 to 18 of the bindings array. Slots 0 to 3 are absent because those
   * views are located by tag instead.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.receipt_product_picking_toolbar, 4);
    sViewsWithIds.put(2131296611, 5);
    sViewsWithIds.put(R.id.receipt_product_code_title, 6);
    sViewsWithIds.put(2131296622, 7);
    sViewsWithIds.put(2131296624, 8);
    sViewsWithIds.put(R.id.receipt_product_st_count, 9);
    sViewsWithIds.put(2131296623, 10);
    sViewsWithIds.put(R.id.receipt_product_units_title, 11);
    sViewsWithIds.put(R.id.receipt_product_divide_line, 12);
    sViewsWithIds.put(R.id.receipt_item_counter_title, 13);
    sViewsWithIds.put(R.id.receipt_product_counts_layout, 14);
    sViewsWithIds.put(2131296618, 15);
    sViewsWithIds.put(2131296645, 16);
    sViewsWithIds.put(2131296619, 17);
    sViewsWithIds.put(2131296593, 18);
  }
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;

  public ReceiptProductDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the array size: the root in slot 0 plus the eighteen view fields of the parent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast picks a slot for the parent's matching parameter. For example, slot 1 becomes
   * receiptProductCode and slot 3 becomes receiptProductUnits, both found by tag.
   */
  private ReceiptProductDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[18]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[14]
        , (android.view.View) bindings[12]
        , (android.widget.Button) bindings[15]
        , (android.widget.Button) bindings[17]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.CheckBox) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.EditText) bindings[16]
        );
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    // Clears the tags that located the root and the three bound text views, once those views have
    // been collected.
    this.mboundView0.setTag(null);
    this.receiptProductCode.setTag(null);
    this.receiptProductProductCode.setTag(null);
    this.receiptProductUnits.setTag(null);
    // Stores this binding on the root view, then schedules the first full bind through
    // invalidateAll.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces every earlier bit with 0x2 (a full refresh). This also overwrites the all-ones
        // initial value, so only the defined bits remain.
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
    if (11 == variableId) {
      setChosenProduct((ch.galnono.syzapp.model.ReceiptOrderDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The field is assigned before flag 0x1 is set, so a rebind triggered by the flag always reads
   * the new product. notifyPropertyChanged then tells listeners about property 11.
   */
  @Override
  public void setChosenProduct(@Nullable ch.galnono.syzapp.model.ReceiptOrderDetail ChosenProduct) {
    this.mChosenProduct = ChosenProduct;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step. A setter running after this step sets its bit
    // again, and that bit is kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String chosenProductStorageBinLable = null;
    java.lang.String chosenProductAmountUnit = null;
    java.lang.String chosenProductProductNumber = null;
    ch.galnono.syzapp.model.ReceiptOrderDetail chosenProduct = mChosenProduct;

    // Both flags fall under mask 0x3. A new product (0x1) or invalidateAll (0x2) each reread all
    // three getters; a null product leaves all three strings null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (chosenProduct != null) {
          // read chosenProduct.storageBinLable
          chosenProductStorageBinLable = chosenProduct.getStorageBinLable();
          // read chosenProduct.amountUnit
          chosenProductAmountUnit = chosenProduct.getAmountUnit();
          // read chosenProduct.productNumber
          chosenProductProductNumber = chosenProduct.getProductNumber();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Writes productNumber to receiptProductCode, storageBinLable to receiptProductProductCode
      // and amountUnit to receiptProductUnits. The view names and the product fields do not line
      // up one to one.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.receiptProductCode, chosenProductProductNumber);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.receiptProductProductCode, chosenProductStorageBinLable);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.receiptProductUnits, chosenProductAmountUnit);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): chosenProduct
      flag 1 (0x2L): null
    flag mapping end*/
}
