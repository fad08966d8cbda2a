/*
 * Binds one ReceiptOrder to a row of four text views: reference value, adress name, position count
 * and total weight. Setting an order or invalidating marks bits and requests a rebind.
 * executeBindings claims the bits under the lock and, for either bit, rereads all four values and
 * writes every text. No view here is reached by id alone.
 */
package ch.galnono.syzapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import ch.galnono.syzapp.model.ReceiptOrder;

/**
 * Binding for one open receipt order row: the reference value (labelled by the parameter code),
 * the address name, the number of positions and the total weight.
 */
public class ReceiptItemBindingImpl extends ReceiptItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view is found by its tag, so no id table is needed.
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;

    public ReceiptItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four texts at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReceiptItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed third, between the first two texts and the last two,
        // because arguments follow the superclass constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.receiptItemAddress.setTag(null);
        this.receiptItemAddressName.setTag(null);
        this.receiptItemMainLayout.setTag(null);
        this.receiptItemPieces.setTag(null);
        this.receiptItemWeight.setTag(null);
        setRootTag(root);
        // The flags move from -1 to 0x2, and the queued pass shows the state with no order: null
        // for the two string texts, and "0" and "0.0" for the numbers.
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
            // Casting anything other than a ReceiptOrder throws ClassCastException; other ids
            // return false below.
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
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false for every field means changes inside the order never schedule a rebind;
        // a fresh setOrder or invalidateAll is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the same lock that read the bits keeps a concurrent setOrder from
            // being lost, because its bit survives for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String orderReferenceValue = null;
        java.lang.String orderAdressName = null;
        int orderPositionCount = 0;
        java.lang.String stringValueOfOrderPositionCount = null;
        float orderTotalWieght = 0f;
        java.lang.String stringValueOfOrderTotalWieght = null;
        ReceiptOrder order = mOrder;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null order all four stay at their defaults; with positionCount 4 and
                // totalWieght 7.25f the texts read "4" and "7.25".
                if (order != null) {
                    // read order.referenceValue
                    orderReferenceValue = order.getReferenceValue();
                    // read order.adressName
                    orderAdressName = order.getAdressName();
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
        // Same 0x3 test as above, so values are always written in the pass that computed them.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.receiptItemAddress, orderReferenceValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.receiptItemAddressName, orderAdressName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.receiptItemPieces, stringValueOfOrderPositionCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.receiptItemWeight, stringValueOfOrderTotalWieght);
        }
    }
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
