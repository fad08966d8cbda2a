/*
 * Keeps the outbound screen's ProgressBar in step with an observable integer. setProgress
 * registers a listener on the ObservableInt in local field slot 0 and sets dirty bit 0x1. Later
 * changes to that integer come back through onFieldChange and onChangeProgress, which set the same
 * bit. A rebind then runs executeBindings, which takes the dirty bits and copies progress.get()
 * into libraryProgressBar when the progress bit or the invalidate-all bit 0x2 is set, using 0 when
 * no observable is set. The static table and the private constructor map the layout's views into
 * the parent class's fields.
 */
package ch.galnono.syzapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ch.galnono.syzapp.BR;
import ch.galnono.syzapp.R;

public class ActivityOutboundBindingImpl extends ActivityOutboundBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 2 to 11 come from view ids; index 0, the snackbar container, and index 1, the
        // progress bar, are absent from this table, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(2131296480, 3);
        sViewsWithIds.put(R.id.outbound_tabs, 4);
        sViewsWithIds.put(R.id.outbound_scanner_field_wrapper, 5);
        sViewsWithIds.put(R.id.outbound_scanner_field, 6);
        sViewsWithIds.put(R.id.outbound_titles_layout, 7);
        sViewsWithIds.put(R.id.outbound_title_address, 8);
        sViewsWithIds.put(R.id.outbound_title_pieces, 9);
        sViewsWithIds.put(R.id.outbound_title_weight, 10);
        sViewsWithIds.put(R.id.outbound_view_pager, 11);
    }

    public ActivityOutboundBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 entries, one for each index 0 to 11 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOutboundBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.support.design.widget.AppBarLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (ch.galnono.syzapp.view.base.SyzTextInputLayout) bindings[5]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.support.design.widget.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[11]
            );
        this.libraryProgressBar.setTag(null);
        this.outboundSnackbarContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit; because executeBindings tests 0x3, this bit
                // alone makes the next pass refresh the progress bar.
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
        // Moves the listener for local field 0 onto the new observable, so the previous one is no
        // longer watched and onChangeProgress fires for the new one; passing null leaves nothing
        // observed.
        updateRegistration(0, Progress);
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 12 is the same id that setVariable accepts for progress.
        notifyPropertyChanged(12);
        super.requestRebind();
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
        // ObservableInt.set reports its change under BR._all, so a call such as progress.set(40)
        // sets bit 0x1 and returns true, and the next executeBindings shows 40 on the bar.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field after the flags are taken; progressGet stays 0 when no observable is
        // set, so after setProgress(null) the bar is set to 0.
        android.databinding.ObservableInt progress = mProgress;
        int progressGet = 0;

        // 0x3 covers both the progress bit and the invalidate-all bit, so either one triggers the
        // read and the bar update below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (progress != null) {
                    // read progress.get()
                    progressGet = progress.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.libraryProgressBar.setProgress(progressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
    flag mapping end*/
}
