/*
 * Concrete binding for the serial-number screen. It locates views by id into a 19-slot array,
 * gives them to the abstract parent, and tracks one dirty-flag mask under the object's lock.
 * setVariable accepts only the progress variable. setProgress stores the value without marking
 * anything dirty or requesting a rebind. executeBindings clears the mask and writes nothing to the
 * views.
 */
package ch.galnono.syzapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import ch.galnono.syzapp.R;

public class ActivityProjectSerialNumberBindingImpl extends ActivityProjectSerialNumberBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 1 to 18. Slot 0 is the root container, found without an id entry and
     * passed as productSerieNumberSnackbarContainer.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.product_serial_number_toolbar, 2);
        sViewsWithIds.put(R.id.product_serial_number_back_btn, 3);
        sViewsWithIds.put(R.id.serial_number_input_layout, 4);
        sViewsWithIds.put(R.id.serial_number_scanner_field_wrapper, 5);
        sViewsWithIds.put(R.id.serial_number_scanner_field, 6);
        sViewsWithIds.put(R.id.article_title_text_view, 7);
        sViewsWithIds.put(R.id.article_number_text_view, 8);
        sViewsWithIds.put(R.id.amount_wrapper, 9);
        sViewsWithIds.put(R.id.article_count_title_text_view, 10);
        sViewsWithIds.put(R.id.count_text_view, 11);
        sViewsWithIds.put(R.id.constraintLayout, 12);
        sViewsWithIds.put(R.id.linearLayout, 13);
        sViewsWithIds.put(R.id.serial_number_view, 14);
        sViewsWithIds.put(R.id.button_layout, 15);
        sViewsWithIds.put(R.id.serial_number_cancel_btn, 16);
        sViewsWithIds.put(R.id.serial_number_save_btn, 17);
        sViewsWithIds.put(R.id.create_order_snackbar_layout, 18);
    }

    /**
     * The 19 slots must exceed the highest slot used, which is 18.
     */
    public ActivityProjectSerialNumberBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityProjectSerialNumberBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field count matches the one slot id, 0, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.support.constraint.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.support.design.widget.CoordinatorLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[17]
            , (android.widget.EditText) bindings[6]
            , (ch.galnono.syzapp.view.base.SyzTextInputLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            );
        // The root was found by its layout tag during mapping, and that tag is reset to null here.
        this.productSerieNumberSnackbarContainer.setTag(null);
        setRootTag(root);
        // Sets flag 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is a bit above the only mapped flag 0, used to mark a full invalidation.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means a pass is still pending. It is read under the same lock as the
            // writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is handled. Other ids return false, and the cast fails if the value is not an
        // ObservableInt.
        if (12 == variableId) {
            setProgress((android.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field only. No flag is set, no rebind is requested, and no observable slot is
     * registered.
     */
    public void setProgress(@Nullable android.databinding.ObservableInt Progress) {
        this.mProgress = Progress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, and its changes go to onChangeProgress.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(android.databinding.ObservableInt Progress, int fieldId) {
        // A whole-value change (fieldId 0) sets flag 0 and reports that a rebind is needed. Any
        // other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so bits set after this point stay pending for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
    flag mapping end*/
}
