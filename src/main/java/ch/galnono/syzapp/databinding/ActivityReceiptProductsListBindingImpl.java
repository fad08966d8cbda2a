/*
 * Binds one ReceiptProductsListViewModel to the receipt product list screen. It copies five
 * observable values into four text views and into the visibility of the no-order notice and the
 * recycler view, and it sends clicks on the completed button back to the view model. Pending work
 * is kept as bits in mDirtyFlags. Setting the view model sets 0x20, a change in one of its
 * observables sets that observable's bit from 0x1 to 0x10 through onFieldChange, and invalidateAll
 * sets 0x40. executeBindings takes those bits and clears them under the lock, then re-reads,
 * re-registers and writes only what the bits select.
 */
package ch.galnono.syzapp.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ch.galnono.syzapp.R;
import ch.galnono.syzapp.generated.callback.OnClickListener;
import ch.galnono.syzapp.view.receipt.productlist.ReceiptProductsListViewModel;

/**
 * Implements the callback listener interface so that mCallback4 can hand button clicks to
 * _internalCallbackOnClick on this object.
 */
public class ActivityReceiptProductsListBindingImpl extends ActivityReceiptProductsListBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a view id its slot in the bindings array that mapBindings fills. The
        // slots run from 8 to 23, which is why the constructor asks for 24 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.receipt_product_info_layout, 8);
        sViewsWithIds.put(R.id.receipt_product_info_snackbar_container, 9);
        sViewsWithIds.put(R.id.receipt_productslist_order_owner_title, 10);
        sViewsWithIds.put(R.id.receipt_productslist_order_items_title, 11);
        sViewsWithIds.put(R.id.receipt_imageView2, 12);
        sViewsWithIds.put(R.id.receipt_productslist_items_extra_number, 13);
        sViewsWithIds.put(R.id.receipt_productlist_info_divide_line, 14);
        sViewsWithIds.put(R.id.receipt_reference_number, 15);
        sViewsWithIds.put(R.id.receipt_reference_password, 16);
        sViewsWithIds.put(R.id.receipt_productlist_titles_layout, 17);
        sViewsWithIds.put(R.id.receipt_productlist_title_code, 18);
        sViewsWithIds.put(R.id.receipt_productlist_title_storage, 19);
        sViewsWithIds.put(R.id.receipt_productlist_title_soll, 20);
        sViewsWithIds.put(R.id.receipt_productlist_title_ist, 21);
        sViewsWithIds.put(R.id.receipt_main_scroll, 22);
        sViewsWithIds.put(R.id.receipt_productlist_divide_line, 23);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityReceiptProductsListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 must stay one above the highest slot index in use (23). A smaller count would
        // leave later slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityReceiptProductsListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, 0 to 4, that executeBindings registers through
        // updateRegistration. Each bindings[n] is cast to the view type the superclass expects at
        // that position.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[12]
            , (android.support.v4.widget.NestedScrollView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.support.design.widget.AppBarLayout) bindings[8]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.Button) bindings[7]
            , (android.support.v7.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.support.design.widget.TextInputEditText) bindings[16]
            , (ch.galnono.syzapp.view.base.SyzTextInputLayout) bindings[15]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            );
        // After mapBindings has found these views, their tags are cleared so that only the root
        // keeps the binding tag set by setRootTag.
        this.receiptOutboundInfoNoOrderFound.setTag(null);
        this.receiptProductlistRecyclerView.setTag(null);
        this.receiptProductsListCompletedBtn.setTag(null);
        this.receiptProductslistItemsNumber.setTag(null);
        this.receiptProductslistOrderCode.setTag(null);
        this.receiptProductslistOrderCodeTitle.setTag(null);
        this.receiptProductslistOwnerCode.setTag(null);
        this.receiptProductslistSnackbarContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Without this initial 0x40 the first binding pass would never attach the click listener.
        // Every other block also tests 0x40, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the flags instead of OR-ing them drops any pending bits. This loses
                // nothing, because every mask in executeBindings contains 0x40 and so the whole
                // screen is re-read.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included layouts are present (sIncludes is null), so only this object's own bits
            // decide whether work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id for the view model. Any other id leaves the binding unchanged and
        // returns false, so callers can tell that the variable does not belong to this layout.
        if (14 == variableId) {
            setReceiptProductListViewModel((ReceiptProductsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceiptProductListViewModel(@Nullable ReceiptProductsListViewModel ReceiptProductListViewModel) {
        // The field is written outside the lock. Only the dirty bit is guarded, so executeBindings
        // reads whichever view model was set last.
        this.mReceiptProductListViewModel = ReceiptProductListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Passes change notices for variable 14 to whoever observes this binding, then schedules a
        // pass that re-reads all five observables through bit 0x20.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 reference
        // label, 1 order creator, 2 order amount, 3 hide flag, 4 reference value. An unknown slot
        // returns false and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeReceiptProductListViewModelReferenceLabel((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeReceiptProductListViewModelOrderCreator((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeReceiptProductListViewModelOrderAmount((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeReceiptProductListViewModelHideNoOrderInfo((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeReceiptProductListViewModelReferenceValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReceiptProductListViewModelReferenceLabel(ObservableField<String> ReceiptProductListViewModelReferenceLabel, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets the bit. Returning true lets the
        // base class schedule a rebind, while any other field id returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiptProductListViewModelOrderCreator(ObservableField<String> ReceiptProductListViewModelOrderCreator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiptProductListViewModelOrderAmount(ObservableField<String> ReceiptProductListViewModelOrderAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiptProductListViewModelHideNoOrderInfo(ObservableBoolean ReceiptProductListViewModelHideNoOrderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiptProductListViewModelReferenceValue(ObservableField<String> ReceiptProductListViewModelReferenceValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared as one step under the lock. A change that arrives
            // during this pass therefore sets fresh bits for the next pass instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ReceiptProductListViewModelOrderCreatorGet = null;
        android.databinding.ObservableField<java.lang.String> ReceiptProductListViewModelReferenceLabel = null;
        java.lang.String ReceiptProductListViewModelReferenceLabelGet = null;
        java.lang.String ReceiptProductListViewModelReferenceValueGet = null;
        boolean ReceiptProductListViewModelHideNoOrderInfoGet = false;
        android.databinding.ObservableField<java.lang.String> ReceiptProductListViewModelOrderCreator = null;
        android.databinding.ObservableField<java.lang.String> ReceiptProductListViewModelOrderAmount = null;
        int ReceiptProductListViewModelHideNoOrderInfoViewVISIBLEViewGONE = 0;
        // The view model is read into a local once, so a concurrent setter cannot change it
        // halfway through this pass.
        ch.galnono.syzapp.view.receipt.productlist.ReceiptProductsListViewModel ReceiptProductListViewModel = mReceiptProductListViewModel;
        java.lang.String ReceiptProductListViewModelOrderAmountGet = null;
        android.databinding.ObservableBoolean ReceiptProductListViewModelHideNoOrderInfo = null;
        android.databinding.ObservableField<java.lang.String> ReceiptProductListViewModelReferenceValue = null;
        int ReceiptProductListViewModelHideNoOrderInfoViewGONEViewVISIBLE = 0;

        // 0x7f covers bits 0 to 6, meaning every observable, the view model and a full refresh.
        // With none of them set, no value is read.
        if ((dirtyFlags & 0x7fL) != 0) {



                // 0x61 is the reference-label bit 0x1 plus the view-model bit 0x20 plus the
                // full-refresh bit 0x40. The other blocks follow the same pattern with their own
                // bit; for example 0x62 uses 0x2.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (ReceiptProductListViewModel != null) {
                            // read ReceiptProductListViewModel.referenceLabel
                            ReceiptProductListViewModelReferenceLabel = ReceiptProductListViewModel.getReferenceLabel();
                        }
                        // Runs even when the view model is null, so passing null drops the
                        // listener on the previous observable in slot 0 and stops stale change
                        // notices.
                        updateRegistration(0, ReceiptProductListViewModelReferenceLabel);


                        // A missing view model or a missing observable leaves the text null, so
                        // the label view is cleared rather than keeping old text.
                        if (ReceiptProductListViewModelReferenceLabel != null) {
                            // read ReceiptProductListViewModel.referenceLabel.get()
                            ReceiptProductListViewModelReferenceLabelGet = ReceiptProductListViewModelReferenceLabel.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (ReceiptProductListViewModel != null) {
                            // read ReceiptProductListViewModel.orderCreator
                            ReceiptProductListViewModelOrderCreator = ReceiptProductListViewModel.getOrderCreator();
                        }
                        updateRegistration(1, ReceiptProductListViewModelOrderCreator);


                        if (ReceiptProductListViewModelOrderCreator != null) {
                            // read ReceiptProductListViewModel.orderCreator.get()
                            ReceiptProductListViewModelOrderCreatorGet = ReceiptProductListViewModelOrderCreator.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (ReceiptProductListViewModel != null) {
                            // read ReceiptProductListViewModel.orderAmount
                            ReceiptProductListViewModelOrderAmount = ReceiptProductListViewModel.getOrderAmount();
                        }
                        updateRegistration(2, ReceiptProductListViewModelOrderAmount);


                        if (ReceiptProductListViewModelOrderAmount != null) {
                            // read ReceiptProductListViewModel.orderAmount.get()
                            ReceiptProductListViewModelOrderAmountGet = ReceiptProductListViewModelOrderAmount.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (ReceiptProductListViewModel != null) {
                            // read ReceiptProductListViewModel.hideNoOrderInfo
                            ReceiptProductListViewModelHideNoOrderInfo = ReceiptProductListViewModel.getHideNoOrderInfo();
                        }
                        updateRegistration(3, ReceiptProductListViewModelHideNoOrderInfo);


                        if (ReceiptProductListViewModelHideNoOrderInfo != null) {
                            // read ReceiptProductListViewModel.hideNoOrderInfo.get()
                            ReceiptProductListViewModelHideNoOrderInfoGet = ReceiptProductListViewModelHideNoOrderInfo.get();
                        }
                    // This repeats the test of the enclosing block. The extra bits it sets go only
                    // into the local copy and never reach mDirtyFlags.
                    if ((dirtyFlags & 0x68L) != 0) {
                        if(ReceiptProductListViewModelHideNoOrderInfoGet) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read ReceiptProductListViewModel.hideNoOrderInfo.get() ? View.VISIBLE : View.GONE
                        ReceiptProductListViewModelHideNoOrderInfoViewVISIBLEViewGONE = ((ReceiptProductListViewModelHideNoOrderInfoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read ReceiptProductListViewModel.hideNoOrderInfo.get() ? View.GONE : View.VISIBLE
                        ReceiptProductListViewModelHideNoOrderInfoViewGONEViewVISIBLE = ((ReceiptProductListViewModelHideNoOrderInfoGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        if (ReceiptProductListViewModel != null) {
                            // read ReceiptProductListViewModel.referenceValue
                            ReceiptProductListViewModelReferenceValue = ReceiptProductListViewModel.getReferenceValue();
                        }
                        updateRegistration(4, ReceiptProductListViewModelReferenceValue);


                        if (ReceiptProductListViewModelReferenceValue != null) {
                            // read ReceiptProductListViewModel.referenceValue.get()
                            ReceiptProductListViewModelReferenceValueGet = ReceiptProductListViewModelReferenceValue.get();
                        }
                }
        }
        // Example: if hideNoOrderInfo is true, the notice is GONE and the list is VISIBLE. If it
        // is false, or the view model is null, the notice shows and the list is GONE.
        if ((dirtyFlags & 0x68L) != 0) {

            this.receiptOutboundInfoNoOrderFound.setVisibility(ReceiptProductListViewModelHideNoOrderInfoViewGONEViewVISIBLE);
            this.receiptProductlistRecyclerView.setVisibility(ReceiptProductListViewModelHideNoOrderInfoViewVISIBLEViewGONE);
        }
        // The listener object never changes, so it is attached only on a full refresh (0x40) and
        // not on each data change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.receiptProductsListCompletedBtn.setOnClickListener(mCallback4);
        }
        // Shares mask 0x64 with the block that reads orderAmount, so the items-number text is
        // rewritten exactly when that value was re-read.
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.receiptProductslistItemsNumber, ReceiptProductListViewModelOrderAmountGet);
        }
        // The order-code view shows the referenceValue read under mask 0x70.
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.receiptProductslistOrderCode, ReceiptProductListViewModelReferenceValueGet);
        }
        // The code-title view shows the referenceLabel read under mask 0x61.
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.receiptProductslistOrderCodeTitle, ReceiptProductListViewModelReferenceLabelGet);
        }
        // The owner-code view shows the orderCreator read under mask 0x62.
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.receiptProductslistOwnerCode, ReceiptProductListViewModelOrderCreatorGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        ch.galnono.syzapp.view.receipt.productlist.ReceiptProductsListViewModel ReceiptProductListViewModel = mReceiptProductListViewModel;
        // ReceiptProductListViewModel != null
        boolean ReceiptProductListViewModelJavaLangObjectNull = false;



        // The null check runs on the local copy, so a concurrent setter cannot clear the field
        // between the check and the call. With no view model, the click does nothing.
        ReceiptProductListViewModelJavaLangObjectNull = (ReceiptProductListViewModel) != (null);
        if (ReceiptProductListViewModelJavaLangObjectNull) {


            ReceiptProductListViewModel.sendOrderFinishedRequest();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receiptProductListViewModel.referenceLabel
        flag 1 (0x2L): receiptProductListViewModel.orderCreator
        flag 2 (0x4L): receiptProductListViewModel.orderAmount
        flag 3 (0x8L): receiptProductListViewModel.hideNoOrderInfo
        flag 4 (0x10L): receiptProductListViewModel.referenceValue
        flag 5 (0x20L): receiptProductListViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): receiptProductListViewModel.hideNoOrderInfo.get() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): receiptProductListViewModel.hideNoOrderInfo.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): receiptProductListViewModel.hideNoOrderInfo.get() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): receiptProductListViewModel.hideNoOrderInfo.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
