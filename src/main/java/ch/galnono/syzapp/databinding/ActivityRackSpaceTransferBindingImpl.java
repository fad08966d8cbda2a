/*
 * Implements the rack space transfer binding by mapping the layout's views into a 30-slot array
 * and handing them to the parent constructor by index. setProgress stores the progress variable,
 * and a change reported for observable slot 0 sets a dirty bit. invalidateAll, onChangeProgress
 * and executeBindings share mDirtyFlags under a lock on this object. executeBindings takes and
 * clears those flags without updating any view.
 */
package ch.galnono.syzapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import ch.galnono.syzapp.BR;
import ch.galnono.syzapp.R;

public class ActivityRackSpaceTransferBindingImpl extends ActivityRackSpaceTransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 1 to 29 come from
     * here; slot 0 is the root view, which is not listed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        // Some entries use a numeric resource id instead of an R.id constant. The slot number on
        // the right is what the constructor relies on, so moving a slot here means changing the
        // matching bindings index there as well.
        sViewsWithIds.put(2131296567, 2);
        sViewsWithIds.put(2131296571, 3);
        sViewsWithIds.put(R.id.rack_space_from_scanner_field, 4);
        sViewsWithIds.put(R.id.rack_space_from_title_text_view, 5);
        sViewsWithIds.put(R.id.rack_space_from_text_view, 6);
        sViewsWithIds.put(R.id.rack_space_from_edit_button, 7);
        sViewsWithIds.put(2131296310, 8);
        sViewsWithIds.put(2131296309, 9);
        sViewsWithIds.put(R.id.article_title_text_view, 10);
        sViewsWithIds.put(2131296308, 11);
        sViewsWithIds.put(R.id.article_edit_button, 12);
        sViewsWithIds.put(R.id.amount_wrapper, 13);
        sViewsWithIds.put(R.id.unit_code, 14);
        sViewsWithIds.put(R.id.article_amount_title_text_view, 15);
        sViewsWithIds.put(R.id.article_amount_text_view, 16);
        sViewsWithIds.put(R.id.amount_edit_button, 17);
        sViewsWithIds.put(R.id.amount_field_wrapper, 18);
        sViewsWithIds.put(R.id.amount_minus_btn, 19);
        sViewsWithIds.put(R.id.rack_space_transfer_amount_field, 20);
        sViewsWithIds.put(R.id.amount_plus_btn, 21);
        sViewsWithIds.put(2131296583, 22);
        sViewsWithIds.put(2131296582, 23);
        sViewsWithIds.put(R.id.rack_space_to_title_text_view, 24);
        sViewsWithIds.put(R.id.rack_space_to_text_view, 25);
        sViewsWithIds.put(R.id.rack_space_to_edit_button, 26);
        sViewsWithIds.put(R.id.constraintLayout, 27);
        sViewsWithIds.put(2131296590, 28);
        sViewsWithIds.put(2131296588, 29);
    }

    public ActivityRackSpaceTransferBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings creates an array of 30 entries, one for each slot 0 to 29, and fills it from
        // root using sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityRackSpaceTransferBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves a single observable slot, id 0, which onFieldChange
        // routes to the progress handler. Each bindings index below must match the slot given to
        // that view's id above. For example, slot 17 holds the view mapped from
        // R.id.amount_edit_button and becomes amountEditButton.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (ch.galnono.syzapp.view.base.SyzTextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.support.constraint.ConstraintLayout) bindings[27]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (ch.galnono.syzapp.view.base.SyzTextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.EditText) bindings[23]
            , (ch.galnono.syzapp.view.base.SyzTextInputLayout) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[20]
            , (android.widget.Button) bindings[29]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag left on the root view; setRootTag then records this binding on that same
        // root view.
        this.rackSpaceTransferSnackbarContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit. Assigning it instead of OR-ing it drops any
                // other pending bit, such as 0x1 from a progress change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is the only one this binding accepts. For any other id nothing is stored
        // and false is returned.
        if (12 == variableId) {
            setProgress((android.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable android.databinding.ObservableInt Progress) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mProgress = Progress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(android.databinding.ObservableInt Progress, int fieldId) {
        // Only a change to the whole object (BR._all) sets bit 0x1 and returns true; a change
        // reported for any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags in one locked step, so a change arriving during the pass
            // sets bits for the next pass. The copied value is not used afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
