/*
 * Holds the view references for the create-order storage-space screen and tracks a bindable
 * ObservableInt progress variable through a bit mask of dirty flags. A static table maps view ids
 * to indices in the array that mapBindings fills from the root view. The private constructor hands
 * those array entries, cast to their widget types, to the parent class. invalidateAll and
 * onChangeProgress set bits in mDirtyFlags under the object's lock, and executeBindings takes and
 * clears them. In this class no view is updated from those bits.
 */
package ch.galnono.syzapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ch.galnono.syzapp.BR;
import ch.galnono.syzapp.R;

public class ActivityCreateOrderStorageSpaceBindingImpl extends ActivityCreateOrderStorageSpaceBinding  {

    /**
     * No included layouts are described, so mapBindings resolves only the views it finds in the
     * root hierarchy.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; the indices run 1 to 21, and index
        // 0 is absent from the table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(2131296340, 2);
        sViewsWithIds.put(2131296310, 3);
        sViewsWithIds.put(2131296309, 4);
        sViewsWithIds.put(R.id.article_title_text_view, 5);
        sViewsWithIds.put(2131296308, 6);
        sViewsWithIds.put(R.id.article_edit_button, 7);
        sViewsWithIds.put(R.id.rack_space_title_text_view, 8);
        sViewsWithIds.put(R.id.rack_space_text_view, 9);
        sViewsWithIds.put(R.id.amount_wrapper, 10);
        sViewsWithIds.put(R.id.article_amount_title_text_view, 11);
        sViewsWithIds.put(R.id.article_amount_text_view, 12);
        sViewsWithIds.put(R.id.amount_edit_button, 13);
        sViewsWithIds.put(R.id.amount_field_wrapper, 14);
        sViewsWithIds.put(R.id.amount_minus_btn, 15);
        sViewsWithIds.put(2131296289, 16);
        sViewsWithIds.put(R.id.amount_plus_btn, 17);
        sViewsWithIds.put(R.id.constraintLayout, 18);
        sViewsWithIds.put(2131296348, 19);
        sViewsWithIds.put(2131296347, 20);
        sViewsWithIds.put(R.id.create_order_snackbar_layout, 21);
    }

    public ActivityCreateOrderStorageSpaceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size, with one entry for each index 0 to 21 used by the table and by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCreateOrderStorageSpaceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, local field 0, which onFieldChange maps to
        // progress; each cast must match the widget type in the layout, or a ClassCastException is
        // thrown here.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (ch.galnono.syzapp.view.base.SyzTextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[18]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.support.design.widget.CoordinatorLayout) bindings[21]
            , (android.widget.Button) bindings[20]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Resets the snackbar container's tag to null once its view has been mapped into the
        // array.
        this.createOrderSnackbarContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty before the first bind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending progress bit is dropped and only 0x2,
                // the invalidate-all bit, remains; that still makes hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 invalidate-all bit, and the read
            // happens under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id this class treats as progress; any other id leaves the binding untouched
        // and returns false, so the caller knows the variable does not belong here.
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
        // Only assigns the field: this call sets no dirty bit, registers no listener and requests
        // no rebind.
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
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; changes reported
        // under any other field id return false.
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
        // Takes the pending bits and resets them to zero under the lock, so a change that arrives
        // afterwards starts a fresh set; the snapshot is not used to update any view.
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
        flag 1 (0x2L): null
    flag mapping end*/
}
