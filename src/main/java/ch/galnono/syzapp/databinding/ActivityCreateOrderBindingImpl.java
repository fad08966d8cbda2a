/*
 * Implements ActivityCreateOrderBinding: it finds each view of the inflated layout through the
 * index table built in its static block, then passes them to the abstract parent's constructor.
 * Pending rebinds are tracked in the dirty-flag bitmask mDirtyFlags. invalidateAll and
 * onChangeProgress set bits in it under the instance lock. executeBindings takes a snapshot of it
 * and clears it under the same lock. setVariable accepts only variable id 12, which it routes to
 * setProgress.
 */
package ch.galnono.syzapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityCreateOrderBindingImpl extends ActivityCreateOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives no include indices.
        sIncludes = null;
        // Maps each layout view id to its slot in the array that mapBindings fills. Slot 0 is
        // absent here; the constructor reads it as the root CoordinatorLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ch.galnono.syzapp.R.id.app_bar_layout, 1);
        sViewsWithIds.put(ch.galnono.syzapp.R.id.create_order_toolbar, 2);
        sViewsWithIds.put(ch.galnono.syzapp.R.id.rack_space_scanner_field_wrapper, 3);
        sViewsWithIds.put(ch.galnono.syzapp.R.id.rack_space_scanner_field, 4);
        sViewsWithIds.put(ch.galnono.syzapp.R.id.rack_space_title_text_view, 5);
        sViewsWithIds.put(ch.galnono.syzapp.R.id.rack_space_text_view, 6);
        sViewsWithIds.put(ch.galnono.syzapp.R.id.rack_space_edit_button, 7);
        sViewsWithIds.put(ch.galnono.syzapp.R.id.article_scanner_field_wrapper, 8);
        sViewsWithIds.put(ch.galnono.syzapp.R.id.article_scanner_field, 9);
        sViewsWithIds.put(ch.galnono.syzapp.R.id.article_title_text_view, 10);
        sViewsWithIds.put(ch.galnono.syzapp.R.id.article_number_text_view, 11);
        sViewsWithIds.put(ch.galnono.syzapp.R.id.article_edit_button, 12);
        sViewsWithIds.put(ch.galnono.syzapp.R.id.amount_wrapper, 13);
        sViewsWithIds.put(ch.galnono.syzapp.R.id.article_amount_title_text_view, 14);
        sViewsWithIds.put(ch.galnono.syzapp.R.id.article_amount_text_view, 15);
        sViewsWithIds.put(ch.galnono.syzapp.R.id.amount_edit_button, 16);
        sViewsWithIds.put(ch.galnono.syzapp.R.id.amount_field_wrapper, 17);
        sViewsWithIds.put(ch.galnono.syzapp.R.id.amount_minus_btn, 18);
        sViewsWithIds.put(ch.galnono.syzapp.R.id.amount_field, 19);
        sViewsWithIds.put(ch.galnono.syzapp.R.id.amount_plus_btn, 20);
        sViewsWithIds.put(ch.galnono.syzapp.R.id.constraintLayout, 21);
        sViewsWithIds.put(ch.galnono.syzapp.R.id.create_order_view, 22);
        sViewsWithIds.put(ch.galnono.syzapp.R.id.create_order_save_btn, 23);
        sViewsWithIds.put(ch.galnono.syzapp.R.id.create_order_snackbar_layout, 24);
    }

    public ActivityCreateOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the binding array: slots 0 through 24, one for the root plus one per
        // each of the 24 entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCreateOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single case 0 in
        // onFieldChange. Each cast must fit the view at that slot; for example, slot 16 is
        // amount_edit_button, cast to ImageButton for the amountEditButton parameter.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.EditText) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (ch.galnono.syzapp.view.base.SyzTextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.support.constraint.ConstraintLayout) bindings[21]
            , (android.widget.Button) bindings[23]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.support.design.widget.CoordinatorLayout) bindings[24]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[22]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (ch.galnono.syzapp.view.base.SyzTextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root view's tag once mapBindings has used it, so only the association that
        // setRootTag makes next remains on the root.
        this.createOrderSnackbarContainer.setTag(null);
        setRootTag(root);
        // Narrows the mask and schedules the first rebind, so the initial state is applied after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, listed below as null: a general invalidation not tied to a
                // variable. Plain assignment replaces any bits already set instead of adding to
                // them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is pending. Reading under the same lock as the
            // writers ensures the latest mask is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id this binding uses for progress. Any other id returns false, which tells the
        // caller that the variable belongs elsewhere.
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
        this.mProgress = Progress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the progress slot; any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(android.databinding.ObservableInt Progress, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all property id that an ObservableInt sends when its value
            // changes. It sets flag 0 and returns true so that a rebind follows; other ids leave
            // the mask unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together inside the lock means bits set while bindings run are
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set, so a binding counts as pending from construction until
     * invalidateAll in the constructor narrows the mask to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
    flag mapping end*/
}
