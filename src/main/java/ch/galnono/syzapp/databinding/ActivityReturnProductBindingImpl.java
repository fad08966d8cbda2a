/*
 * Wires the return-product screen's inflated view tree into typed view fields and tracks one
 * bindable ObservableInt, progress. The public constructor walks the root with mapBindings, using
 * a table from view ids to array slots. The private constructor casts each slot into a superclass
 * field, tags the root and calls invalidateAll. setVariable, onFieldChange and invalidateAll
 * record changes as bits in mDirtyFlags under the object's lock. executeBindings takes and clears
 * those bits, and hasPendingBindings reports whether any bit is set.
 */
package ch.galnono.syzapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.galnono.syzapp.R;
import ch.galnono.syzapp.view.base.SyzTextInputLayout;

public class ActivityReturnProductBindingImpl extends ActivityReturnProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each put maps a view id to a slot in the bindings array, filling slots 1 to 27; slot 0
        // has no entry in this table.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(2131296669, 2);
        sViewsWithIds.put(2131296310, 3);
        sViewsWithIds.put(2131296309, 4);
        sViewsWithIds.put(R.id.article_title_text_view, 5);
        sViewsWithIds.put(2131296308, 6);
        sViewsWithIds.put(R.id.article_edit_button, 7);
        sViewsWithIds.put(R.id.rack_space_layout, 8);
        sViewsWithIds.put(2131296577, 9);
        sViewsWithIds.put(2131296576, 10);
        sViewsWithIds.put(R.id.rack_space_title_text_view, 11);
        sViewsWithIds.put(R.id.rack_space_text_view, 12);
        sViewsWithIds.put(R.id.rack_space_text_view_storage_space, 13);
        sViewsWithIds.put(R.id.rack_space_edit_button, 14);
        sViewsWithIds.put(R.id.amount_wrapper, 15);
        sViewsWithIds.put(R.id.article_amount_title_text_view, 16);
        sViewsWithIds.put(R.id.article_amount_text_view, 17);
        sViewsWithIds.put(R.id.amount_edit_button, 18);
        sViewsWithIds.put(R.id.amount_field_wrapper, 19);
        sViewsWithIds.put(R.id.amount_minus_btn, 20);
        sViewsWithIds.put(2131296289, 21);
        sViewsWithIds.put(R.id.amount_plus_btn, 22);
        sViewsWithIds.put(R.id.constraintLayout, 23);
        sViewsWithIds.put(R.id.returnProductTitleStorage, 24);
        sViewsWithIds.put(2131296677, 25);
        sViewsWithIds.put(2131296674, 26);
        sViewsWithIds.put(R.id.return_product_snackbar_layout, 27);
    }

    public ActivityReturnProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array length, covering slots 0 to 27. mapBindings returns the array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityReturnProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to ViewDataBinding, matching the single observable
        // that onFieldChange handles as local field 0. The casts must follow the superclass
        // constructor's parameter order; a wrong index puts a view in the wrong field or throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[18]
            , (EditText) bindings[21]
            , (LinearLayout) bindings[19]
            , (Button) bindings[20]
            , (Button) bindings[22]
            , (LinearLayout) bindings[15]
            , (AppBarLayout) bindings[1]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (ImageButton) bindings[7]
            , (TextView) bindings[6]
            , (EditText) bindings[4]
            , (SyzTextInputLayout) bindings[3]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[23]
            , (ImageButton) bindings[14]
            , (LinearLayout) bindings[8]
            , (EditText) bindings[10]
            , (SyzTextInputLayout) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (Button) bindings[26]
            , (CoordinatorLayout) bindings[0]
            , (CoordinatorLayout) bindings[27]
            , (TextView) bindings[24]
            , (Toolbar) bindings[2]
            , (RecyclerView) bindings[25]
            );
        // Clears this view's tag. setRootTag then links the root to this binding, and
        // invalidateAll schedules the first rebind.
        returnProductSnackbarContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the flags become just 0x2, the bit the mapping below
                // lists as null, and any pending 0x1 progress bit is replaced. requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is handled and cast to ObservableInt; a value of another type throws
        // ClassCastException. Any other id returns false so the caller knows the variable was not
        // taken.
        if (12 == variableId) {
            setProgress((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable ObservableInt Progress) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mProgress = Progress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is progress; any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(ObservableInt Progress, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true; other field ids leave the flags untouched and
        // return false.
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
        long dirtyFlags = 0;
        // Copying and zeroing happen in one locked step, so a change made after this point stays
        // pending for the next pass.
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
