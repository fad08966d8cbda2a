/*
 * Pushes one observable integer, the progress value, into the progress bar of an already inflated
 * receipt screen. The constructor gathers the layout's views into an array and hands them to the
 * parent. It then marks everything dirty so the first binding pass runs. setProgress and
 * onChangeProgress record changes as bits in mDirtyFlags and ask for a rebind. executeBindings
 * later reads and clears those bits under the same lock and writes progress.get() to the bar.
 */
package ch.galnono.syzapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ch.galnono.syzapp.R;
import ch.galnono.syzapp.view.base.SyzTextInputLayout;

public class ActivityReceiptBindingImpl extends ActivityReceiptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the 18-entry array built by mapBindings; slots 0 and
     * 1 are not listed here, and slot 1 holds the only ProgressBar handed to the parent.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.receiptImageView, 3);
        sViewsWithIds.put(R.id.receiptOutbounditemsTotalCount, 4);
        sViewsWithIds.put(R.id.receiptOutboundinfoNumerOfPackagesView, 5);
        sViewsWithIds.put(R.id.receipt_titles_layout, 6);
        sViewsWithIds.put(R.id.receipt_title_address, 7);
        sViewsWithIds.put(R.id.receipt_title_address_name, 8);
        sViewsWithIds.put(R.id.receipt_title_pieces, 9);
        sViewsWithIds.put(R.id.receipt_title_weight, 10);
        sViewsWithIds.put(R.id.receipt_view_pager, 11);
        sViewsWithIds.put(R.id.receipt_swipe_wrapper, 12);
        sViewsWithIds.put(R.id.receiptFinishedOutboundsList, 13);
        sViewsWithIds.put(R.id.receipt_titles_complete, 14);
        sViewsWithIds.put(R.id.receipt_finished_divide_line, 15);
        sViewsWithIds.put(R.id.receipt_finished_recycler_view, 16);
        sViewsWithIds.put(R.id.receipt_fragment_snackbar, 17);
    }
    /**
     * Bit 0 (0x1) means progress changed and bit 1 (0x2) means a full rebind; starting at -1 sets
     * every bit, so hasPendingBindings reports true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityReceiptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the progress ObservableInt,
        // is ever registered.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[2]
            , (ProgressBar) bindings[1]
            , (View) bindings[15]
            , (RecyclerView) bindings[16]
            , (CoordinatorLayout) bindings[17]
            , (RecyclerView) bindings[13]
            , (EditText) bindings[5]
            , (SyzTextInputLayout) bindings[4]
            , (CoordinatorLayout) bindings[0]
            , (SwipeRefreshLayout) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[6]
            , (Toolbar) bindings[3]
            , (CoordinatorLayout) bindings[11]
            );
        this.libraryProgressBar.setTag(null);
        this.receiptSnackbarContainer.setTag(null);
        setRootTag(root);
        // Forces a first pass even if setProgress is never called, in which case the bar is set to
        // 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which can drop a pending 0x1, but executeBindings
                // tests the mask 0x3, so the bar is still refreshed.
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
        // Only variable id 12 is handled; any other id leaves the binding untouched and returns
        // false, so the caller knows it was not applied.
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
        // Registers the observable in local slot 0 before storing it, so later changes arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Progress);
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(ObservableInt Progress, int fieldId) {
        // Only fieldId 0 marks progress dirty; other ids return false and trigger no rebind.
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
        int progressGet = 0;
        // Copying and clearing under the lock means a change that lands during this pass sets the
        // flags again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt progress = mProgress;

        // Either bit triggers the update: after invalidateAll the flags are 0x2, and 0x2 & 0x3 =
        // 2, so the bar is written even though progress itself never changed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null observable leaves progressGet at 0, so the bar shows 0 rather than
                // keeping its old value.
                if (progress != null) {
                    // read progress.get()
                    progressGet = progress.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.libraryProgressBar.setProgress(progressGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
    flag mapping end*/
}
