/*
 * Binds the products-list screen's views to a ProductsListViewModel and keeps them in step with
 * five of its observable fields. Views are collected into a 25-slot array and handed to the
 * superclass, while a bit mask of dirty flags records what has changed since the last pass.
 * Setting the view model, or a change reported by one of the watched observables, sets a bit and
 * asks for a rebind. executeBindings takes and clears the mask under the lock, re-reads and
 * re-registers only the affected observables, then writes text and visibility into the views. A
 * tap on the completed button comes back through _internalCallbackOnClick, which forwards it to
 * the view model's sendOrderFinishedRequest.
 */
package ch.galnono.syzapp.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ch.galnono.syzapp.R;

public class ActivityProductsListBindingImpl extends ActivityProductsListBinding implements ch.galnono.syzapp.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped for this screen, so mapBindings gets null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that carry no binding expression to their slot in the bindings
     * array. Slots 8 to 24 come from this table, while slots 0 to 7 belong to the root and to the
     * views found by their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_info_layout, 8);
        sViewsWithIds.put(R.id.productslist_tool_bar, 9);
        sViewsWithIds.put(R.id.add_product_fab, 10);
        sViewsWithIds.put(R.id.productslist_order_owner_title, 11);
        sViewsWithIds.put(R.id.productslist_order_items_title, 12);
        sViewsWithIds.put(R.id.imageView2, 13);
        sViewsWithIds.put(R.id.productslist_items_extra_number, 14);
        sViewsWithIds.put(R.id.productlist_info_divide_line, 15);
        sViewsWithIds.put(R.id.productslist_reference_input, 16);
        sViewsWithIds.put(R.id.productslist_reference_field, 17);
        sViewsWithIds.put(R.id.productlist_titles_layout, 18);
        sViewsWithIds.put(R.id.productlist_title_code, 19);
        sViewsWithIds.put(R.id.productlist_title_storage, 20);
        sViewsWithIds.put(R.id.productlist_title_rq, 21);
        sViewsWithIds.put(R.id.productlist_title_st, 22);
        sViewsWithIds.put(R.id.main_scroll, 23);
        sViewsWithIds.put(R.id.productlist_divide_line, 24);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the view tree under root and fills a 25-slot array. The count must stay
     * above the highest slot used, which is 24 for the divide line.
     */
    public ActivityProductsListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed up is the number of observable slots this binding watches. These are ids 0 to 4
     * in onFieldChange, one per view-model field. Each cast picks its view by slot, so a slot
     * number that goes out of line with the layout would hand the wrong view to the superclass.
     */
    private ActivityProductsListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.support.design.widget.FloatingActionButton) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.support.v4.widget.NestedScrollView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.support.design.widget.AppBarLayout) bindings[8]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Button) bindings[7]
            , (android.support.v7.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.support.design.widget.TextInputEditText) bindings[17]
            , (ch.galnono.syzapp.view.base.SyzTextInputLayout) bindings[16]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            );
        // These eight views were found by their layout tags during mapping, and their tags are
        // reset to null once the references are held.
        this.outboundInfoNoOrderFound.setTag(null);
        this.productlistRecyclerView.setTag(null);
        this.productsListCompletedBtn.setTag(null);
        this.productslistItemsNumber.setTag(null);
        this.productslistOrderCode.setTag(null);
        this.productslistOrderCodeTitle.setTag(null);
        this.productslistOwnerCode.setTag(null);
        this.productslistSnackbarContainer.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback5 = new ch.galnono.syzapp.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with flag 6 so that the first pass attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and every read mask in executeBindings (0x61, 0x62, 0x64, 0x68,
                // 0x70) includes it. A full invalidation therefore re-reads all five observables
                // and also reattaches the button listener.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it inline, so several invalidations before
        // the next pass are merged into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still needs a write. The read happens under the same
            // lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the only variable this binding accepts. Any other id leaves the binding
        // unchanged and returns false.
        if (10 == variableId) {
            setProductListViewModel((ch.galnono.syzapp.view.productslist.ProductsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 5 (0x20), which is part of every read mask. The next pass therefore re-reads and
     * re-registers all five observables from the new model, or clears them all to null when the
     * model is null.
     */
    public void setProductListViewModel(@Nullable ch.galnono.syzapp.view.productslist.ProductsListViewModel ProductListViewModel) {
        this.mProductListViewModel = ProductListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // hideNoOrderInfo, 1 orderCreator, 2 orderAmount, 3 referenceLabel, 4 referenceValue. Any
        // other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeProductListViewModelHideNoOrderInfo((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeProductListViewModelOrderCreator((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeProductListViewModelOrderAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeProductListViewModelReferenceLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeProductListViewModelReferenceValue((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, sets flag 0. Returning true tells the caller a
     * rebind is needed, and any other fieldId is ignored.
     */
    private boolean onChangeProductListViewModelHideNoOrderInfo(android.databinding.ObservableBoolean ProductListViewModelHideNoOrderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the others: a whole-value change of orderCreator sets flag 1 (0x2).
     */
    private boolean onChangeProductListViewModelOrderCreator(android.databinding.ObservableField<java.lang.String> ProductListViewModelOrderCreator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-value change of orderAmount sets flag 2 (0x4).
     */
    private boolean onChangeProductListViewModelOrderAmount(android.databinding.ObservableField<java.lang.String> ProductListViewModelOrderAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-value change of referenceLabel sets flag 3 (0x8).
     */
    private boolean onChangeProductListViewModelReferenceLabel(android.databinding.ObservableField<java.lang.String> ProductListViewModelReferenceLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-value change of referenceValue sets flag 4 (0x10).
     */
    private boolean onChangeProductListViewModelReferenceValue(android.databinding.ObservableField<java.lang.String> ProductListViewModelReferenceValue, int fieldId) {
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
        // The mask is copied and zeroed under the lock. A change that arrives while the views are
        // being written sets fresh bits and triggers another pass, instead of being wiped out by
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int productListViewModelHideNoOrderInfoViewGONEViewVISIBLE = 0;
        boolean productListViewModelHideNoOrderInfoGet = false;
        android.databinding.ObservableBoolean productListViewModelHideNoOrderInfo = null;
        java.lang.String productListViewModelOrderCreatorGet = null;
        android.databinding.ObservableField<java.lang.String> productListViewModelOrderCreator = null;
        java.lang.String productListViewModelOrderAmountGet = null;
        java.lang.String productListViewModelReferenceLabelGet = null;
        android.databinding.ObservableField<java.lang.String> productListViewModelOrderAmount = null;
        android.databinding.ObservableField<java.lang.String> productListViewModelReferenceLabel = null;
        // Reading the model once keeps the whole pass working on one object, even if
        // setProductListViewModel runs meanwhile.
        ch.galnono.syzapp.view.productslist.ProductsListViewModel productListViewModel = mProductListViewModel;
        java.lang.String productListViewModelReferenceValueGet = null;
        int productListViewModelHideNoOrderInfoViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> productListViewModelReferenceValue = null;

        // 0x7f covers flags 0 to 6, meaning any field, the model itself, or a full invalidation.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is flag 0, flag 5 or flag 6: a hideNoOrderInfo change, a new model, or
            // invalidateAll.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (productListViewModel != null) {
                        // read ProductListViewModel.hideNoOrderInfo
                        productListViewModelHideNoOrderInfo = productListViewModel.getHideNoOrderInfo();
                    }
                    // Points observable slot 0 at the current ObservableBoolean, or clears it when
                    // the model or field is null. Later changes on that object then reach
                    // onFieldChange with id 0.
                    updateRegistration(0, productListViewModelHideNoOrderInfo);


                    // With no model or no observable the value stays false. For example, a null
                    // model gives a visible no-order message and a hidden list.
                    if (productListViewModelHideNoOrderInfo != null) {
                        // read ProductListViewModel.hideNoOrderInfo.get()
                        productListViewModelHideNoOrderInfoGet = productListViewModelHideNoOrderInfo.get();
                    }
                // Records the chosen branch in bits 7 to 10 of the local mask only. The stored
                // mask was already cleared above.
                if((dirtyFlags & 0x61L) != 0) {
                    if(productListViewModelHideNoOrderInfoGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ProductListViewModel.hideNoOrderInfo.get() ? View.GONE : View.VISIBLE
                    productListViewModelHideNoOrderInfoViewGONEViewVISIBLE = ((productListViewModelHideNoOrderInfoGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read ProductListViewModel.hideNoOrderInfo.get() ? View.VISIBLE : View.GONE
                    productListViewModelHideNoOrderInfoViewVISIBLEViewGONE = ((productListViewModelHideNoOrderInfoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x62 is flag 1, flag 5 or flag 6. The orderCreator observable is re-read and
            // registered at slot 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (productListViewModel != null) {
                        // read ProductListViewModel.orderCreator
                        productListViewModelOrderCreator = productListViewModel.getOrderCreator();
                    }
                    updateRegistration(1, productListViewModelOrderCreator);


                    if (productListViewModelOrderCreator != null) {
                        // read ProductListViewModel.orderCreator.get()
                        productListViewModelOrderCreatorGet = productListViewModelOrderCreator.get();
                    }
            }
            // 0x64 is flag 2, flag 5 or flag 6, and covers orderAmount at slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (productListViewModel != null) {
                        // read ProductListViewModel.orderAmount
                        productListViewModelOrderAmount = productListViewModel.getOrderAmount();
                    }
                    updateRegistration(2, productListViewModelOrderAmount);


                    if (productListViewModelOrderAmount != null) {
                        // read ProductListViewModel.orderAmount.get()
                        productListViewModelOrderAmountGet = productListViewModelOrderAmount.get();
                    }
            }
            // 0x68 is flag 3, flag 5 or flag 6, and covers referenceLabel at slot 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (productListViewModel != null) {
                        // read ProductListViewModel.referenceLabel
                        productListViewModelReferenceLabel = productListViewModel.getReferenceLabel();
                    }
                    updateRegistration(3, productListViewModelReferenceLabel);


                    if (productListViewModelReferenceLabel != null) {
                        // read ProductListViewModel.referenceLabel.get()
                        productListViewModelReferenceLabelGet = productListViewModelReferenceLabel.get();
                    }
            }
            // 0x70 is flag 4, flag 5 or flag 6, and covers referenceValue at slot 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (productListViewModel != null) {
                        // read ProductListViewModel.referenceValue
                        productListViewModelReferenceValue = productListViewModel.getReferenceValue();
                    }
                    updateRegistration(4, productListViewModelReferenceValue);


                    if (productListViewModelReferenceValue != null) {
                        // read ProductListViewModel.referenceValue.get()
                        productListViewModelReferenceValueGet = productListViewModelReferenceValue.get();
                    }
            }
        }
        // The two views always get opposite visibilities. For example, hideNoOrderInfo true gives
        // a GONE message and a VISIBLE list, and false gives the reverse.
        if ((dirtyFlags & 0x61L) != 0) {

            this.outboundInfoNoOrderFound.setVisibility(productListViewModelHideNoOrderInfoViewGONEViewVISIBLE);
            this.productlistRecyclerView.setVisibility(productListViewModelHideNoOrderInfoViewVISIBLEViewGONE);
        }
        // Only a full invalidation sets flag 6, so replacing the model does not reattach the
        // listener.
        if ((dirtyFlags & 0x40L) != 0) {

            this.productsListCompletedBtn.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A missing model or field passes null as the text.
            TextViewBindingAdapter.setText(this.productslistItemsNumber, productListViewModelOrderAmountGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The order code view shows referenceValue, while its title view below shows
            // referenceLabel.
            TextViewBindingAdapter.setText(this.productslistOrderCode, productListViewModelReferenceValueGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.productslistOrderCodeTitle, productListViewModelReferenceLabelGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.productslistOwnerCode, productListViewModelOrderCreatorGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // productListViewModel
        ch.galnono.syzapp.view.productslist.ProductsListViewModel productListViewModel = mProductListViewModel;
        // productListViewModel != null
        boolean productListViewModelJavaLangObjectNull = false;



        // A tap made while no view model is set does nothing.
        productListViewModelJavaLangObjectNull = (productListViewModel) != (null);
        if (productListViewModelJavaLangObjectNull) {


            productListViewModel.sendOrderFinishedRequest();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productListViewModel.hideNoOrderInfo
        flag 1 (0x2L): productListViewModel.orderCreator
        flag 2 (0x4L): productListViewModel.orderAmount
        flag 3 (0x8L): productListViewModel.referenceLabel
        flag 4 (0x10L): productListViewModel.referenceValue
        flag 5 (0x20L): productListViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): android.view.View.VISIBLE
        flag 8 (0x100L): android.view.View.GONE
        flag 9 (0x200L): android.view.View.GONE
        flag 10 (0x400L): android.view.View.VISIBLE
    flag mapping end*/
}
