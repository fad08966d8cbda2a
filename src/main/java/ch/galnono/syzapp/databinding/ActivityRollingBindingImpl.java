/*
 * Maps the views of the rolling screen into the fields declared by ActivityRollingBinding and
 * tracks the progress observable through a dirty-bit long. Construction runs mapBindings over the
 * root with a 24-slot id table, casts each slot into its constructor argument, then tags the root
 * and schedules a rebind. setVariable accepts one variable id. onFieldChange marks bit 0x1 when
 * progress reports field 0. executeBindings takes and zeroes the bits under the lock.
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

public class ActivityRollingBindingImpl extends ActivityRollingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Fills slots 1 to 23. For example, rack_space_edit_button goes into slot 7, which the
        // private constructor passes on as rackSpaceEditButton.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(2131296682, 2);
        sViewsWithIds.put(2131296577, 3);
        sViewsWithIds.put(2131296576, 4);
        sViewsWithIds.put(R.id.rack_space_title_text_view, 5);
        sViewsWithIds.put(R.id.rack_space_text_view, 6);
        sViewsWithIds.put(R.id.rack_space_edit_button, 7);
        sViewsWithIds.put(2131296310, 8);
        sViewsWithIds.put(2131296309, 9);
        sViewsWithIds.put(R.id.article_title_text_view, 10);
        sViewsWithIds.put(2131296308, 11);
        sViewsWithIds.put(R.id.article_edit_button, 12);
        sViewsWithIds.put(R.id.amount_wrapper, 13);
        sViewsWithIds.put(R.id.article_amount_title_text_view, 14);
        sViewsWithIds.put(R.id.article_amount_text_view, 15);
        sViewsWithIds.put(R.id.amount_edit_button, 16);
        sViewsWithIds.put(R.id.amount_field_wrapper, 17);
        sViewsWithIds.put(R.id.amount_minus_btn, 18);
        sViewsWithIds.put(2131296289, 19);
        sViewsWithIds.put(R.id.amount_plus_btn, 20);
        sViewsWithIds.put(R.id.constraintLayout, 21);
        sViewsWithIds.put(2131296690, 22);
        sViewsWithIds.put(2131296686, 23);
    }

    public ActivityRollingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 sizes the array for slots 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityRollingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, progress at index 0, is registered with ViewDataBinding. bindings[0] is
        // not in the id table, and it is what ends up in rollingSnackbarContainer.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[16]
            , (EditText) bindings[19]
            , (LinearLayout) bindings[17]
            , (Button) bindings[18]
            , (Button) bindings[20]
            , (LinearLayout) bindings[13]
            , (AppBarLayout) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (ImageButton) bindings[12]
            , (TextView) bindings[11]
            , (EditText) bindings[9]
            , (SyzTextInputLayout) bindings[8]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[21]
            , (ImageButton) bindings[7]
            , (EditText) bindings[4]
            , (SyzTextInputLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (Button) bindings[23]
            , (CoordinatorLayout) bindings[0]
            , (Toolbar) bindings[2]
            , (RecyclerView) bindings[22]
            );
        // After the tag is cleared, setRootTag ties the root to this binding and invalidateAll
        // requests the first pass.
        rollingSnackbarContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x2, so after this call hasPendingBindings is true
                // even if progress never changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before any pass the field holds all ones, so a fresh binding always reports pending
            // work until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 12 leaves the binding untouched and returns false.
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
        // No lock is taken and no bit is set here; only onChangeProgress and invalidateAll change
        // mDirtyFlags.
        this.mProgress = Progress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field other than 0 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(ObservableInt Progress, int fieldId) {
        // Only field id 0 marks progress dirty by ORing in 0x1; other field ids change nothing.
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
        // The flags are read and reset together under the lock, so a bit set by another thread is
        // either taken now or kept for the next pass.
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
