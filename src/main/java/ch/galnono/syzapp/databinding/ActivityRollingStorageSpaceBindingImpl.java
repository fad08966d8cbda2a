/*
 * Binds the views of the rolling storage space layout to typed fields and tracks one observable
 * variable, progress. A static table maps view ids to slots of the array that mapBindings fills
 * from the inflated tree. The private constructor casts each slot and hands it to the superclass
 * in that constructor's parameter order. invalidateAll and onChangeProgress raise bits in
 * mDirtyFlags under the object lock, and executeBindings takes and clears them in one locked step
 * but writes nothing to the views; setProgress only stores the reference.
 */
package ch.galnono.syzapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ch.galnono.syzapp.R;

public class ActivityRollingStorageSpaceBindingImpl extends ActivityRollingStorageSpaceBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slot 0 is the root, so the
        // twenty entries fill slots 1 to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(2131296681, 2);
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
        sViewsWithIds.put(2131296689, 19);
        sViewsWithIds.put(2131296688, 20);
    }

    public ActivityRollingStorageSpaceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 passed to mapBindings must be the highest slot in sViewsWithIds plus one, so that
        // slots 0 to 20 exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRollingStorageSpaceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can watch, and onFieldChange uses
        // slot 0 for progress. Each bindings index must match the table above, or a cast fails or
        // a field gets the wrong view.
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
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Button) bindings[20]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            );
        this.rollingSnackbarContainer.setTag(null);
        // Stores this binding on the root view so a later bind on the same root finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-bindings bit that the mapping below lists as null; assigning it
                // rather than OR-ing drops any other pending bits.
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
        switch (variableId) {
            // 12 is the variable id for progress; any other id returns false, so the caller learns
            // this layout has no such variable.
            case 12 :
                setProgress((android.databinding.ObservableInt) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable android.databinding.ObservableInt Progress) {
        // Only keeps the reference: no dirty bit is set and no rebind is requested here.
        this.mProgress = Progress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only watched slot; any other id reports no change.
            case 0 :
                return onChangeProgress((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(android.databinding.ObservableInt Progress, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for any change to the observable; raising 0x1 and returning true
            // lets the framework schedule a rebind.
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
            // Reading and clearing the flags in one locked step means a change that arrives during
            // the pass sets bits for the next pass instead of being lost.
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
