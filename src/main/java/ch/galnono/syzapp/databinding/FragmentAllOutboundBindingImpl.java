/*
 * Keeps the views of the all-outbound fragment layout in step with an OutboundViewModel. The
 * model's order adapter goes into the RecyclerView and its info text into the TextView, and two
 * observable booleans switch those two views between GONE and VISIBLE. Each source of change sets
 * a bit in mDirtyFlags and asks for a rebind: 0x1 to 0x4 for the three observed fields, 0x8 for a
 * new model and 0x10 for invalidateAll. executeBindings later takes and clears the bits under the
 * lock, re-reads only the values whose masks they hit, re-registers listeners and writes the
 * affected views. The constructor maps the views and calls invalidateAll, so the first pass writes
 * every view.
 */
package ch.galnono.syzapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import ch.galnono.syzapp.R;

public class FragmentAllOutboundBindingImpl extends FragmentAllOutboundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go into slots 3 and 4 of the bindings
        // array so the base class can expose them; slots 0 to 2 hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.outbound_divide_line, 3);
        sViewsWithIds.put(R.id.outbound_fragment_snackbar, 4);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then narrows it to 0x10, which every mask in executeBindings
     * still includes.
     */
    private long mDirtyFlags = -1L;

    public FragmentAllOutboundBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 5-slot array (indices 0 to 4), which the private
        // constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAllOutboundBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can listen to, matching the local
        // field ids 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.support.design.widget.CoordinatorLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        // Clears the tags that mapBindings used to find the bound views once mapping is done; the
        // root instead gets the binding's own tag through setRootTag.
        this.fragmentTwoSwipeWrapper.setTag(null);
        this.outboundInfoField.setTag(null);
        this.outboundRecyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views show the model's values, or the null
        // defaults, before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x10 alone hits every mask checked in executeBindings, so all
        // views are rewritten.
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Only id 7 is accepted, the model variable also announced through
        // notifyPropertyChanged(7); any other id changes nothing and returns false.
        if (7 == variableId) {
            setFragmentTwoModel((ch.galnono.syzapp.view.outbound.OutboundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragmentTwoModel(@Nullable ch.galnono.syzapp.view.outbound.OutboundViewModel FragmentTwoModel) {
        // The field is written before the flag so the pass requested below reads the new model;
        // null is allowed and makes every expression fall back to its default.
        this.mFragmentTwoModel = FragmentTwoModel;
        synchronized(this) {
            // 0x8 appears in masks 0x19, 0x1a, 0x18 and 0x1c, so a new model re-reads all four
            // expressions and moves each listener registration to the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration (0 hideOrderList, 1 hideInfoField,
        // 2 infoText); returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentTwoModelHideOrderList((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFragmentTwoModelHideInfoField((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFragmentTwoModelInfoText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentTwoModelHideOrderList(android.databinding.ObservableBoolean FragmentTwoModelHideOrderList, int fieldId) {
        // Only fieldId 0, the notification an observable sends when its whole value changes, marks
        // the field dirty; any other id returns false and causes no pass.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeFragmentTwoModelHideInfoField(android.databinding.ObservableBoolean FragmentTwoModelHideInfoField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeFragmentTwoModelInfoText(android.databinding.ObservableField<java.lang.String> FragmentTwoModelInfoText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while views are being written
        // sets fresh bits and schedules another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean fragmentTwoModelHideOrderList = null;
        ch.galnono.syzapp.view.outbound.OutboundViewModel fragmentTwoModel = mFragmentTwoModel;
        java.lang.String fragmentTwoModelInfoTextGet = null;
        boolean fragmentTwoModelHideInfoFieldGet = false;
        int fragmentTwoModelHideOrderListViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> fragmentTwoModelInfoText = null;
        ch.galnono.syzapp.view.outbound.outboundlistadapter.OrdersListAdapter fragmentTwoModelAllOrderAdapter = null;
        boolean fragmentTwoModelHideOrderListGet = false;
        android.databinding.ObservableBoolean fragmentTwoModelHideInfoField = null;
        int fragmentTwoModelHideInfoFieldViewGONEViewVISIBLE = 0;

        // 0x1f covers all five source bits; if none is set, nothing is read and every view write
        // below is skipped as well.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 = hideOrderList (0x1) | new model (0x8) | invalidateAll (0x10). Example:
                // setting hideOrderList to true sets only 0x1, so this block runs, the 0x1a, 0x18
                // and 0x1c blocks do not, and only the RecyclerView becomes GONE.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (fragmentTwoModel != null) {
                            // read fragmentTwoModel.hideOrderList
                            fragmentTwoModelHideOrderList = fragmentTwoModel.getHideOrderList();
                        }
                        // Called even when the observable is null, so the listener on whatever was
                        // registered in slot 0 before is dropped.
                        updateRegistration(0, fragmentTwoModelHideOrderList);


                        if (fragmentTwoModelHideOrderList != null) {
                            // read fragmentTwoModel.hideOrderList.get()
                            fragmentTwoModelHideOrderListGet = fragmentTwoModelHideOrderList.get();
                        }
                        if((dirtyFlags & 0x19L) != 0) {
                            if(fragmentTwoModelHideOrderListGet) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // read fragmentTwoModel.hideOrderList.get() ? View.GONE : View.VISIBLE
                        fragmentTwoModelHideOrderListViewGONEViewVISIBLE = ((fragmentTwoModelHideOrderListGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x1a = hideInfoField (0x2) | model | invalidateAll; a null model or null
                // observable leaves the boolean false, so the TextView ends up VISIBLE.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (fragmentTwoModel != null) {
                            // read fragmentTwoModel.hideInfoField
                            fragmentTwoModelHideInfoField = fragmentTwoModel.getHideInfoField();
                        }
                        updateRegistration(1, fragmentTwoModelHideInfoField);


                        if (fragmentTwoModelHideInfoField != null) {
                            // read fragmentTwoModel.hideInfoField.get()
                            fragmentTwoModelHideInfoFieldGet = fragmentTwoModelHideInfoField.get();
                        }
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(fragmentTwoModelHideInfoFieldGet) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        // read fragmentTwoModel.hideInfoField.get() ? View.GONE : View.VISIBLE
                        fragmentTwoModelHideInfoFieldViewGONEViewVISIBLE = ((fragmentTwoModelHideInfoFieldGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // The adapter is read through a plain getter with no listener, so it is re-read
                // only for a new model or invalidateAll (0x18), never on a field change.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (fragmentTwoModel != null) {
                            // read fragmentTwoModel.allOrderAdapter
                            fragmentTwoModelAllOrderAdapter = fragmentTwoModel.getAllOrderAdapter();
                        }
                }
                // 0x1c = infoText (0x4) | model | invalidateAll; without a model or infoText the
                // text stays null.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (fragmentTwoModel != null) {
                            // read fragmentTwoModel.infoText
                            fragmentTwoModelInfoText = fragmentTwoModel.getInfoText();
                        }
                        updateRegistration(2, fragmentTwoModelInfoText);


                        if (fragmentTwoModelInfoText != null) {
                            // read fragmentTwoModel.infoText.get()
                            fragmentTwoModelInfoTextGet = fragmentTwoModelInfoText.get();
                        }
                }
        }
        // Each view write reuses the mask of the read that feeds it, so a view is touched only
        // when its value was recomputed in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.outboundInfoField, fragmentTwoModelInfoTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.outboundInfoField.setVisibility(fragmentTwoModelHideInfoFieldViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.outboundRecyclerView.setAdapter(fragmentTwoModelAllOrderAdapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.outboundRecyclerView.setVisibility(fragmentTwoModelHideOrderListViewGONEViewVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragmentTwoModel.hideOrderList
        flag 1 (0x2L): fragmentTwoModel.hideInfoField
        flag 2 (0x4L): fragmentTwoModel.infoText
        flag 3 (0x8L): fragmentTwoModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
