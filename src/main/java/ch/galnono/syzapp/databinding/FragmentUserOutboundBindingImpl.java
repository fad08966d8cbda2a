/*
 * Keeps the views of the user-outbound fragment layout in step with an OutboundViewModel that
 * holds two list adapters, an info text and three observable hide flags. Each flag becomes GONE or
 * VISIBLE: hideOrderList drives the open-orders RecyclerView, hideInfoField the no-order TextView,
 * and hideFinishOrderList the finished list together with its divider and title. A change sets a
 * bit in mDirtyFlags (0x1 infoText, 0x2 hideInfoField, 0x4 hideFinishOrderList, 0x8 hideOrderList,
 * 0x10 new model, 0x20 invalidateAll) and requests a rebind. executeBindings takes and clears the
 * bits under the lock, recomputes only the expressions their masks hit and writes the matching
 * views.
 */
package ch.galnono.syzapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import ch.galnono.syzapp.R;

public class FragmentUserOutboundBindingImpl extends FragmentUserOutboundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions go into slots 6 and 7; slots 0 to 5 are the bound
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.outbound_divide_line, 6);
        sViewsWithIds.put(R.id.outbound_fragment_snackbar, 7);
    }
    /**
     * All bits are set until construction ends; invalidateAll then leaves only 0x20, which every
     * read and write mask still includes.
     */
    private long mDirtyFlags = -1L;

    public FragmentUserOutboundBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indices 0 to 7, matching the highest index cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUserOutboundBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local field slots, one per observed field: 0 infoText, 1 hideInfoField, 2
        // hideFinishOrderList, 3 hideOrderList. This order differs from
        // FragmentAllOutboundBindingImpl, so slot numbers do not carry over between the two.
        super(bindingComponent, root, 4
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.design.widget.CoordinatorLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the six bound views once mapping is done.
        this.fragmentOneSwipeWrapper.setTag(null);
        this.outboundFinishedDivideLine.setTag(null);
        this.outboundFinishedRecyclerView.setTag(null);
        this.outboundInfoNoOrderFound.setTag(null);
        this.outboundRecyclerView.setTag(null);
        this.outboundTitlesComplete.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views reflect the model, or the null defaults,
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough, because every mask in
                // executeBindings (0x3f, 0x31, 0x30, 0x32, 0x34, 0x38) contains it.
                mDirtyFlags = 0x20L;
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
        // Id 6 is the model variable, the same id sent through notifyPropertyChanged(6); unknown
        // ids leave the binding unchanged and return false.
        if (6 == variableId) {
            setFragmentOneModel((ch.galnono.syzapp.view.outbound.OutboundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragmentOneModel(@Nullable ch.galnono.syzapp.view.outbound.OutboundViewModel FragmentOneModel) {
        // Stored before flagging so the scheduled pass sees it; with null, the next pass drops the
        // old observables' listeners, shows every view, sets null text and clears both adapters.
        this.mFragmentOneModel = FragmentOneModel;
        synchronized(this) {
            // 0x10 is in every per-expression mask, so all six expressions are re-read from the
            // new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result tells the base class
        // to schedule executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentOneModelInfoText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFragmentOneModelHideInfoField((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFragmentOneModelHideFinishOrderList((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeFragmentOneModelHideOrderList((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentOneModelInfoText(android.databinding.ObservableField<java.lang.String> FragmentOneModelInfoText, int fieldId) {
        // Only fieldId 0, the notification an observable sends when its whole value changes, sets
        // the bit; any other id returns false.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeFragmentOneModelHideInfoField(android.databinding.ObservableBoolean FragmentOneModelHideInfoField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeFragmentOneModelHideFinishOrderList(android.databinding.ObservableBoolean FragmentOneModelHideFinishOrderList, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeFragmentOneModelHideOrderList(android.databinding.ObservableBoolean FragmentOneModelHideOrderList, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, so bits set by callbacks during the view
        // writes below survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fragmentOneModelHideOrderListGet = false;
        ch.galnono.syzapp.view.outbound.OutboundViewModel fragmentOneModel = mFragmentOneModel;
        int fragmentOneModelHideFinishOrderListViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> fragmentOneModelInfoText = null;
        boolean fragmentOneModelHideInfoFieldGet = false;
        int fragmentOneModelHideInfoFieldViewGONEViewVISIBLE = 0;
        java.lang.String fragmentOneModelInfoTextGet = null;
        int fragmentOneModelHideOrderListViewGONEViewVISIBLE = 0;
        ch.galnono.syzapp.view.outbound.outboundlistadapter.OrdersFinishedListAdapter fragmentOneModelAllFinishedOrdersAdapter = null;
        ch.galnono.syzapp.view.outbound.outboundlistadapter.OrdersListAdapter fragmentOneModelAllOrderAdapter = null;
        android.databinding.ObservableBoolean fragmentOneModelHideInfoField = null;
        android.databinding.ObservableBoolean fragmentOneModelHideFinishOrderList = null;
        android.databinding.ObservableBoolean fragmentOneModelHideOrderList = null;
        boolean fragmentOneModelHideFinishOrderListGet = false;

        // 0x3f spans all six source bits; an empty snapshot skips every read and every write.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 = infoText (0x1) | model (0x10) | invalidateAll (0x20).
                if ((dirtyFlags & 0x31L) != 0) {

                        if (fragmentOneModel != null) {
                            // read fragmentOneModel.infoText
                            fragmentOneModelInfoText = fragmentOneModel.getInfoText();
                        }
                        // Registers the current observable in slot 0; with null it drops the
                        // listener on the old one, so a replaced model stops triggering rebinds.
                        updateRegistration(0, fragmentOneModelInfoText);


                        if (fragmentOneModelInfoText != null) {
                            // read fragmentOneModel.infoText.get()
                            fragmentOneModelInfoTextGet = fragmentOneModelInfoText.get();
                        }
                }
                // Both adapters come from plain getters with no listener, so only a new model or
                // invalidateAll (0x30) re-reads them.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (fragmentOneModel != null) {
                            // read fragmentOneModel.allFinishedOrdersAdapter
                            fragmentOneModelAllFinishedOrdersAdapter = fragmentOneModel.getAllFinishedOrdersAdapter();
                            // read fragmentOneModel.allOrderAdapter
                            fragmentOneModelAllOrderAdapter = fragmentOneModel.getAllOrderAdapter();
                        }
                }
                // 0x32 = hideInfoField (0x2) | model | invalidateAll; a missing model or
                // observable leaves the flag false, so the TextView shows.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (fragmentOneModel != null) {
                            // read fragmentOneModel.hideInfoField
                            fragmentOneModelHideInfoField = fragmentOneModel.getHideInfoField();
                        }
                        updateRegistration(1, fragmentOneModelHideInfoField);


                        if (fragmentOneModelHideInfoField != null) {
                            // read fragmentOneModel.hideInfoField.get()
                            fragmentOneModelHideInfoFieldGet = fragmentOneModelHideInfoField.get();
                        }
                        if((dirtyFlags & 0x32L) != 0) {
                            if(fragmentOneModelHideInfoFieldGet) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }


                        // read fragmentOneModel.hideInfoField.get() ? View.GONE : View.VISIBLE
                        fragmentOneModelHideInfoFieldViewGONEViewVISIBLE = ((fragmentOneModelHideInfoFieldGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x34 = hideFinishOrderList (0x4) | model | invalidateAll. Example:
                // hideFinishOrderList.set(true) sets only 0x4; this block yields GONE and the
                // matching write hides the divider, finished list and title, while masks 0x31,
                // 0x30, 0x32 and 0x38 lack 0x4, so their views are untouched.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (fragmentOneModel != null) {
                            // read fragmentOneModel.hideFinishOrderList
                            fragmentOneModelHideFinishOrderList = fragmentOneModel.getHideFinishOrderList();
                        }
                        updateRegistration(2, fragmentOneModelHideFinishOrderList);


                        if (fragmentOneModelHideFinishOrderList != null) {
                            // read fragmentOneModel.hideFinishOrderList.get()
                            fragmentOneModelHideFinishOrderListGet = fragmentOneModelHideFinishOrderList.get();
                        }
                        if((dirtyFlags & 0x34L) != 0) {
                            if(fragmentOneModelHideFinishOrderListGet) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read fragmentOneModel.hideFinishOrderList.get() ? View.GONE : View.VISIBLE
                        fragmentOneModelHideFinishOrderListViewGONEViewVISIBLE = ((fragmentOneModelHideFinishOrderListGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x38 = hideOrderList (0x8) | model | invalidateAll; a missing model or
                // observable leaves the flag false, so the open-orders list shows.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (fragmentOneModel != null) {
                            // read fragmentOneModel.hideOrderList
                            fragmentOneModelHideOrderList = fragmentOneModel.getHideOrderList();
                        }
                        updateRegistration(3, fragmentOneModelHideOrderList);


                        if (fragmentOneModelHideOrderList != null) {
                            // read fragmentOneModel.hideOrderList.get()
                            fragmentOneModelHideOrderListGet = fragmentOneModelHideOrderList.get();
                        }
                        if((dirtyFlags & 0x38L) != 0) {
                            if(fragmentOneModelHideOrderListGet) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                        // read fragmentOneModel.hideOrderList.get() ? View.GONE : View.VISIBLE
                        fragmentOneModelHideOrderListViewGONEViewVISIBLE = ((fragmentOneModelHideOrderListGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // One computed visibility is applied to three views, so the finished-orders divider, list
        // and title always share the same state.
        if ((dirtyFlags & 0x34L) != 0) {

            this.outboundFinishedDivideLine.setVisibility(fragmentOneModelHideFinishOrderListViewGONEViewVISIBLE);
            this.outboundFinishedRecyclerView.setVisibility(fragmentOneModelHideFinishOrderListViewGONEViewVISIBLE);
            this.outboundTitlesComplete.setVisibility(fragmentOneModelHideFinishOrderListViewGONEViewVISIBLE);
        }
        // Both adapters are set together under the model/invalidate mask; with a null model both
        // RecyclerViews get a null adapter.
        if ((dirtyFlags & 0x30L) != 0) {

            this.outboundFinishedRecyclerView.setAdapter(fragmentOneModelAllFinishedOrdersAdapter);
            this.outboundRecyclerView.setAdapter(fragmentOneModelAllOrderAdapter);
        }
        // setText receives null when the model or its infoText is missing.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.outboundInfoNoOrderFound, fragmentOneModelInfoTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.outboundInfoNoOrderFound.setVisibility(fragmentOneModelHideInfoFieldViewGONEViewVISIBLE);
        }
        // Only bits 0x8, 0x10 or 0x20 reach this write, so changing another field never touches
        // the open-orders list's visibility.
        if ((dirtyFlags & 0x38L) != 0) {

            this.outboundRecyclerView.setVisibility(fragmentOneModelHideOrderListViewGONEViewVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragmentOneModel.infoText
        flag 1 (0x2L): fragmentOneModel.hideInfoField
        flag 2 (0x4L): fragmentOneModel.hideFinishOrderList
        flag 3 (0x8L): fragmentOneModel.hideOrderList
        flag 4 (0x10L): fragmentOneModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
