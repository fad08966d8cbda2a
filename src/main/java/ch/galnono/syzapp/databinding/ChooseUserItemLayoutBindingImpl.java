/*
 * Fills one user row from a bound User by putting the user's name into the row's text view.
 * Setting the user marks bit 0 of the dirty mask and invalidateAll sets bit 1. executeBindings
 * clears the mask under the lock and rewrites the name whenever either bit was set.
 */
package ch.galnono.syzapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import ch.galnono.syzapp.model.User;

/**
 * Binding for one row of the user list: the row shows the bound user's name.
 */
public class ChooseUserItemLayoutBindingImpl extends ChooseUserItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views; both views are found by their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;

    public ChooseUserItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 is the root layout and 1 is the name text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChooseUserItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.loginUserItemMainLayout.setTag(null);
        this.loginUserItemName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, since the invalidate bit covers the user bit too.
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
        // 4 is the binding id of userItem
        if (4 == variableId) {
            setUserItem((User) variable);
        }
        else {
            // Any id other than 4 returns false, so the caller knows the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserItem(@Nullable User UserItem) {
        this.mUserItem = UserItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 4 are notified before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, and the User is read once per pass. A name changed
        // inside an already bound User shows only after setUserItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userItemName = null;
        User userItem = mUserItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null user leaves the name null, and setting a null text clears the row.
                if (userItem != null) {
                    // read userItem.name
                    userItemName = userItem.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the update when the text is unchanged, so a rebind with the same
            // name does not reset the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.loginUserItemName, userItemName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): userItem
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
