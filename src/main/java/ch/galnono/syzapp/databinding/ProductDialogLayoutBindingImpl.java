/*
 * Fills the product dialog from an OrderDetail. It finds the layout's views, hands them to the
 * base class, and copies three strings into three text views. setChosenProduct stores the product,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the object's lock. If either bit is set, it
 * writes the product number, storage bin label and amount unit to productOrderCode,
 * productProductCode and productUnits. No property of the product is observed, so edits made
 * inside an OrderDetail appear only after setChosenProduct or invalidateAll is called again.
 */
package ch.galnono.syzapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import ch.galnono.syzapp.R;

public class ProductDialogLayoutBindingImpl extends ProductDialogLayoutBinding {

  /**
   * The layout has no included layouts, so mapBindings resolves only this layout's own views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slots 0 to 3 are left out because the root and
   * the three text views that carry expressions are found through their binding tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.product_picking_toolbar, 4);
    sViewsWithIds.put(2131296513, 5);
    sViewsWithIds.put(R.id.product_order_code_title, 6);
    sViewsWithIds.put(2131296526, 7);
    sViewsWithIds.put(2131296530, 8);
    sViewsWithIds.put(R.id.product_st_count, 9);
    sViewsWithIds.put(2131296527, 10);
    sViewsWithIds.put(R.id.product_units_title, 11);
    sViewsWithIds.put(R.id.product_divide_line, 12);
    sViewsWithIds.put(R.id.item_counter_title, 13);
    sViewsWithIds.put(R.id.product_counts_layout, 14);
    sViewsWithIds.put(2131296522, 15);
    sViewsWithIds.put(2131296554, 16);
    sViewsWithIds.put(2131296523, 17);
    sViewsWithIds.put(2131296361, 18);
  }
  /**
   * The root ConstraintLayout from slot 0; it is kept so its tag can be cleared.
   */
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  /**
   * Starting at -1 (all bits set) makes the binding report pending work until the constructor's
   * invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1;

  public ProductDialogLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the length of the bindings array: slots 0 to 18, the highest slot in sViewsWithIds
    // being 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  /**
   * Slots follow the layout, not the field order. For example, the save button is slot 18 and the
   * back image is slot 5, so each argument must line up with the base constructor's parameter
   * order, or a cast fails.
   */
  private ProductDialogLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[18]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[14]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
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
    // The tags served only to find these views while mapping, and they are cleared now that the
    // references are held.
    this.mboundView0.setTag(null);
    this.productOrderCode.setTag(null);
    this.productProductCode.setTag(null);
    this.productUnits.setTag(null);
    // Stores this binding on the root view so that later lookups through DataBindingUtil on that
    // view return it.
    setRootTag(root);
    // Makes the first executeBindings fill the text views even if no product is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because executeBindings tests the mask 0x3 and refreshes all
        // three views for either bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that writers use, so flags set from another thread are seen.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Any id other than the chosenProduct id returns false, telling the caller this layout has no
   * such variable. A value for that id that is not an OrderDetail throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 11 is the binding id of chosenProduct
    if (11 == variableId) {
      setChosenProduct((ch.galnono.syzapp.model.OrderDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setChosenProduct(@Nullable ch.galnono.syzapp.model.OrderDetail ChosenProduct) {
    // Example: setChosenProduct(null) gives flags 0x1, and the next pass writes null text to all
    // three views, which clears them.
    this.mChosenProduct = ChosenProduct;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners on this binding about the new value. requestRebind then schedules
    // executeBindings instead of running it at once.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding observes no fields (local field count 0), so no observable change can mark it
    // dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a setter called during the pass sets
    // fresh bits that trigger another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String chosenProductStorageBinLable = null;
    java.lang.String chosenProductAmountUnit = null;
    java.lang.String chosenProductProductNumber = null;
    ch.galnono.syzapp.model.OrderDetail chosenProduct = mChosenProduct;

    // After construction the flags are 0x2, and 0x2 & 0x3 = 2, which is nonzero, so the views are
    // filled.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null product the three strings stay null and the views get null text.
        if (chosenProduct != null) {
            chosenProductStorageBinLable = chosenProduct.getStorageBinLable();
            chosenProductAmountUnit = chosenProduct.getAmountUnit();
            chosenProductProductNumber = chosenProduct.getProductNumber();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The adapter compares against the current text, so writing an unchanged string leaves the
      // view as it is.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.productOrderCode, chosenProductProductNumber);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.productProductCode, chosenProductStorageBinLable);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.productUnits, chosenProductAmountUnit);
    }
  }
}
