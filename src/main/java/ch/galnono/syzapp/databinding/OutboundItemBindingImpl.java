/*
 * Keeps one Order and writes its reference value, position count and total weight into three text
 * views of a row. The setter and invalidation only mark bits and request a rebind. executeBindings
 * claims the bits under the lock and, when either bit is set, rereads the order and rewrites all
 * three texts. The icon is reached by id and never changed.
 */
package ch.galnono.syzapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import ch.galnono.syzapp.R;
import ch.galnono.syzapp.model.Order;

/**
 * Binding for one open outbound order row: the reference value (the address column, labelled by
 * the parameter code), the number of positions and the total weight.
 */
public class OutboundItemBindingImpl extends OutboundItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are the tagged texts; the icon has no expression and comes after them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.outbound_item_icon, 4);
    }
    // dirty flags
    private long mDirtyFlags = -1L;

    public OutboundItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the three tagged texts and the icon at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OutboundItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, which is
        // why the icon from slot 4 comes second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.outboundItemAddress.setTag(null);
        this.outboundItemMainLayout.setTag(null);
        this.outboundItemPieces.setTag(null);
        this.outboundItemWeight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone; that bit is inside the 0x3 mask, so the
                // next pass refreshes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero covers the -1 start value too, so a binding is pending from creation until
            // its first pass.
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
            setOrder((Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable Order Order) {
        // mOrder is assigned before the lock is taken; only the bit update is guarded.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, changes inside an Order do not reach the views until setOrder
        // or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing while still holding the lock lets a concurrent setOrder set a fresh bit
            // that schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderReferenceValue = null;
        int orderPositionCount = 0;
        java.lang.String stringValueOfOrderPositionCount = null;
        float orderTotalWieght = 0f;
        java.lang.String stringValueOfOrderTotalWieght = null;
        Order order = mOrder;

        if ((dirtyFlags & 0x3L) != 0) {

                // Without an order the count and weight stay 0 and 0f, shown as "0" and "0.0"; a
                // weight of 12.5f reads "12.5" through String.valueOf.
                if (order != null) {
                    // read order.referenceValue
                    orderReferenceValue = order.getReferenceValue();
                    // read order.positionCount
                    orderPositionCount = order.getPositionCount();
                    // read order.totalWieght
                    orderTotalWieght = order.getTotalWieght();
                }


                // read String.valueOf(order.positionCount)
                stringValueOfOrderPositionCount = java.lang.String.valueOf(orderPositionCount);
                // read String.valueOf(order.totalWieght)
                stringValueOfOrderTotalWieght = java.lang.String.valueOf(orderTotalWieght);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.outboundItemAddress, orderReferenceValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.outboundItemPieces, stringValueOfOrderPositionCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.outboundItemWeight, stringValueOfOrderTotalWieght);
        }
    }
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
