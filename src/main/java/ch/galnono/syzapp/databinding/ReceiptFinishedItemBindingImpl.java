/*
 * Binds one ReceiptOrder to a row: its reference value and position count go into two text views,
 * and the send view, held by id, is not written. setOrder and invalidateAll record bits in
 * mDirtyFlags and request a rebind. executeBindings later claims those bits under the lock and
 * writes both texts together.
 */
package ch.galnono.syzapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import ch.galnono.syzapp.R;
import ch.galnono.syzapp.model.ReceiptOrder;

/**
 * Binding for one finished receipt order row: the reference value and the number of positions;
 * the send label is static text.
 */
public class ReceiptFinishedItemBindingImpl extends ReceiptFinishedItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 follows the root (0) and the two tagged texts (1 and 2); the send view has no
        // expression, so only its id finds it.
        sViewsWithIds.put(R.id.receipt_finished_item_send, 3);
    }
    // dirty flags
    private long mDirtyFlags = -1L;

    public ReceiptFinishedItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReceiptFinishedItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the lookup tags on the three views found by tag, leaving the id-found send view
        // alone.
        this.receiptFinishedItemAddress.setTag(null);
        this.receiptFinishedItemPieces.setTag(null);
        this.receiptItemMainLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2, so the first pass runs with no order and shows
        // "0" pieces.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 15 is the binding id of order
        if (15 == variableId) {
            // A value that is not a ReceiptOrder fails this cast with ClassCastException; ids
            // other than 15 return false.
            setOrder((ReceiptOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable ReceiptOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property change goes out first, then the rebind is queued; the texts change only
        // when executeBindings runs.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Claiming the bits under the lock means a setOrder during the write sets a fresh bit
            // for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String orderReferenceValue = null;
        int orderPositionCount = 0;
        java.lang.String stringValueOfOrderPositionCount = null;
        ReceiptOrder order = mOrder;

        // Either bit passes the 0x3 test, so both an order change and a full invalidation reread
        // the reference and the count.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null order the reference stays null and the count stays 0, which shows as
                // "0"; a count of 3 shows "3".
                if (order != null) {
                    // read order.referenceValue
                    orderReferenceValue = order.getReferenceValue();
                    // read order.positionCount
                    orderPositionCount = order.getPositionCount();
                }


                // read String.valueOf(order.positionCount)
                stringValueOfOrderPositionCount = java.lang.String.valueOf(orderPositionCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.receiptFinishedItemAddress, orderReferenceValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.receiptFinishedItemPieces, stringValueOfOrderPositionCount);
        }
    }
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
