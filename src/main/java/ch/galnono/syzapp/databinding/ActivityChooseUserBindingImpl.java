/*
 * Connects the choose-user screen to a ChooseUserViewModel: the view model's adapter is put on the
 * user list, and the other views are exposed as plain fields. A two-bit dirty mask tracks pending
 * work. Setting the view model marks bit 0 and invalidateAll marks bit 1. executeBindings takes
 * and clears the mask under the lock, then reads the adapter and applies it when either bit is
 * set.
 */
package ch.galnono.syzapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import ch.galnono.syzapp.R;
import ch.galnono.syzapp.view.chooseuser.ChooseUserViewModel;

/**
 * Binding for the choose-user screen. The user list gets its adapter from the bound
 * ChooseUserViewModel; every other view is only looked up by id.
 */
public class ActivityChooseUserBindingImpl extends ActivityChooseUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the tagged recycler view; the id-only views follow in
        // document order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choose_user_toolbar, 2);
        sViewsWithIds.put(R.id.search_user_field_layout, 3);
        sViewsWithIds.put(R.id.search_user_field, 4);
        sViewsWithIds.put(R.id.choose_user_no_connection, 5);
        sViewsWithIds.put(R.id.choose_user_refresh_btn, 6);
        sViewsWithIds.put(R.id.login_snackbar_layout, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityChooseUserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eight slots: the root, the tagged list, and the six id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChooseUserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[2]
            , (android.support.design.widget.CoordinatorLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.support.design.widget.TextInputEditText) bindings[4]
            , (android.support.design.widget.TextInputLayout) bindings[3]
            );
        // The layout tag that let mapBindings find the list is cleared now that the field holds
        // the view.
        this.loginUsersRecyclerView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends by marking everything dirty and scheduling a rebind. The list's
        // adapter is set on the first pass even if no view model is ever given, in which case it
        // is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: any pending flag collapses to the invalidateAll
                // bit, which already covers every binding.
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
        // 9 is the binding id of userViewModel
        if (9 == variableId) {
            setUserViewModel((ChooseUserViewModel) variable);
        }
        else {
            // Any other variable id returns false, telling the caller this layout does not declare
            // it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable ChooseUserViewModel UserViewModel) {
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 9 are told of the change before the rebind is scheduled.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no field change can dirty
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during binding
            // sets a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChooseUserViewModel userViewModel = mUserViewModel;
        ch.galnono.syzapp.view.chooseuser.chooseuseradapter.ChooseUserListAdapter userViewModelAdapter = null;

        // The adapter is a plain getter, so only a new view model or invalidateAll sets it again.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves the adapter null, and setAdapter(null) then detaches
                // whatever adapter the list had.
                if (userViewModel != null) {
                    // read userViewModel.adapter
                    userViewModelAdapter = userViewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.loginUsersRecyclerView.setAdapter(userViewModelAdapter);
        }
    }
    /* flag mapping
        flag 0 (0x1L): userViewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
