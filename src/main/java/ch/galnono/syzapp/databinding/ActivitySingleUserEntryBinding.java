/*
 * Declares typed, final references to the seven views of the activity_single_user_entry layout. It
 * also holds two bindable values, the SingleUserEntryActivity and a password string, whose setters
 * a concrete subclass supplies. The static inflate and bind factories pass
 * R.layout.activity_single_user_entry to DataBindingUtil.inflate or ViewDataBinding.bind and cast
 * the result to this type, using the default component when none is given. The constructor
 * forwards the component, root and observable-slot count to ViewDataBinding and stores the views
 * in the order its parameters declare.
 */
package ch.galnono.syzapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import ch.galnono.syzapp.R;
import ch.galnono.syzapp.view.base.SyzTextInputLayout;
import ch.galnono.syzapp.view.chooseuser.chooseuseractivity.SingleUserEntryActivity;

public abstract class ActivitySingleUserEntryBinding extends ViewDataBinding {
    @NonNull
    public final Button loginMainBtn;
    @NonNull
    public final TextInputEditText loginPasswordField;
    @NonNull
    public final SyzTextInputLayout loginPasswordWrapper;
    @NonNull
    public final CoordinatorLayout loginSnackbarLayout;
    @NonNull
    public final TextView singleUserName;
    @NonNull
    public final TextView singleUserTitle;
    /**
     * Typed as plain View, so callers get no toolbar methods without a cast.
     */
    @NonNull
    public final View singleUserToolbar;
    @Bindable
    protected SingleUserEntryActivity mChooseUserView;
    /**
     * Null until the matching setter in the subclass runs; getPassword returns this field as it
     * stands.
     */
    @Bindable
    protected String mPassword;

    /**
     * _localFieldCount sizes the base class table of observable slots.
     */
    protected ActivitySingleUserEntryBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button loginMainBtn
        , TextInputEditText loginPasswordField
        , SyzTextInputLayout loginPasswordWrapper
        , CoordinatorLayout loginSnackbarLayout
        , TextView singleUserName
        , TextView singleUserTitle
        , View singleUserToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginMainBtn = loginMainBtn;
        this.loginPasswordField = loginPasswordField;
        this.loginPasswordWrapper = loginPasswordWrapper;
        this.loginSnackbarLayout = loginSnackbarLayout;
        this.singleUserName = singleUserName;
        this.singleUserTitle = singleUserTitle;
        this.singleUserToolbar = singleUserToolbar;
    }
    public abstract void setChooseUserView(@Nullable SingleUserEntryActivity ChooseUserView);
    @Nullable
    public SingleUserEntryActivity getChooseUserView() {
        return mChooseUserView;
    }
    /**
     * Abstract, so whether and how the password reaches the views is up to the subclass.
     */
    public abstract void setPassword(@Nullable String Password);
    @Nullable
    public String getPassword() {
        return mPassword;
    }
    @NonNull
    public static ActivitySingleUserEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySingleUserEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only because the framework maps this layout to a subclass of this type.
        return (ActivitySingleUserEntryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_single_user_entry, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySingleUserEntryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySingleUserEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySingleUserEntryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_single_user_entry, null, false, bindingComponent);
    }
    public static ActivitySingleUserEntryBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySingleUserEntryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySingleUserEntryBinding)bind(bindingComponent, view, R.layout.activity_single_user_entry);
    }
}
