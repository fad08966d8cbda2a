/*
 * Binds the single-user entry screen: the password field and its variable stay in sync both ways,
 * and a click on the main button passes the trimmed password to the bound SingleUserEntryActivity.
 * Setters store a variable, set its bit in mDirtyFlags and ask for a rebind. executeBindings then
 * takes and clears the bits under a lock and updates only the views that those bits select. The
 * bits are 0x1 for the activity, 0x2 for the password and 0x4 for a full refresh.
 */
package ch.galnono.syzapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ch.galnono.syzapp.R;
import ch.galnono.syzapp.view.chooseuser.chooseuseractivity.SingleUserEntryActivity;

public class ActivitySingleUserEntryBindingImpl extends ActivitySingleUserEntryBinding implements ch.galnono.syzapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions get fixed slots 3 to 7 in the bindings array, after
        // the root, the password field and the button in slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.single_user_toolbar, 3);
        sViewsWithIds.put(R.id.single_user_title, 4);
        sViewsWithIds.put(R.id.single_user_name, 5);
        sViewsWithIds.put(R.id.login_password_wrapper, 6);
        sViewsWithIds.put(R.id.login_snackbar_layout, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener loginPasswordFieldTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of password: copies the field's text back into the variable
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(loginPasswordField);
            // The password bit 0x2 is set here, so each edit leads to a rebind that passes the
            // same text back through setText.
            setPassword(callbackArg_0);
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivitySingleUserEntryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 8 slots, indexes 0 to 7, matching the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySingleUserEntryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.support.design.widget.TextInputEditText) bindings[1]
            , (ch.galnono.syzapp.view.base.SyzTextInputLayout) bindings[6]
            , (android.support.design.widget.CoordinatorLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.loginMainBtn.setTag(null);
        this.loginPasswordField.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ch.galnono.syzapp.generated.callback.OnClickListener(this, 1);
        // The flags already start at -1L, so a rebind is pending even before this call, and
        // invalidateAll narrows them to the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because 0x4 on its own passes both
                // masks in executeBindings (0x4 & 0x4 and 0x4 & 0x6), so everything is rebound.
                mDirtyFlags = 0x4L;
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
        // Ids 2 and 8 are the same ids that the setters pass to notifyPropertyChanged, and any
        // other id returns false. A value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setChooseUserView((SingleUserEntryActivity) variable);
        }
        else if (8 == variableId) {
            setPassword((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChooseUserView(@Nullable SingleUserEntryActivity ChooseUserView) {
        this.mChooseUserView = ChooseUserView;
        synchronized(this) {
            // No mask in executeBindings tests 0x1 on its own, so a new activity changes no view.
            // The click handler reads the field when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPassword(@Nullable String Password) {
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs during
        // binding marks a bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleUserEntryActivity chooseUserView = mChooseUserView;
        String password = mPassword;

        // The listener and the text watcher are installed only on a full refresh, not on each
        // change to a variable.
        if ((dirtyFlags & 0x4L) != 0) {
            this.loginMainBtn.setOnClickListener(mCallback3);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(loginPasswordField, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPasswordFieldTextAttrChanged);
        }
        // 0x6 matches the password bit or the full-refresh bit. For example, flags 0x2 give 0x2 &
        // 0x6 = 2 and the text is set, while flags 0x1 give 0 and it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.loginPasswordField, password);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each field is read once into a local. If either is null the click is ignored, and
        // otherwise surrounding whitespace is trimmed, so " abc " is sent as "abc".
        boolean mPasswordJavaLangObjectNull = false;
        // localize variables for thread safety
        String password = mPassword;
        boolean chooseUserViewJavaLangObjectNull = false;
        SingleUserEntryActivity chooseUserView = mChooseUserView;
        // mPassword != null
        mPasswordJavaLangObjectNull = (password) != (null);

        // chooseUserView != null
        chooseUserViewJavaLangObjectNull = (chooseUserView) != (null);
        if (chooseUserViewJavaLangObjectNull) {
            if (mPasswordJavaLangObjectNull) {
                String passwordTrim = password.trim();
                chooseUserView.getPassWord(passwordTrim);
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): chooseUserView
//   flag 1 (0x2L): password
//   flag 2 (0x4L): all bindings
//   flag mapping end
