/*
 * Declares typed, final references to the views of the activity_settings layout and holds the
 * bindable ConnSettingsActivity that the concrete subclass reads when it binds. Every static
 * inflate and bind factory ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.activity_settings and casts the result to this type. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The protected constructor forwards the component,
 * root and observable-slot count to ViewDataBinding and stores each view, so a subclass must pass
 * the views in the parameter order declared here.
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
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import ch.galnono.syzapp.R;
import ch.galnono.syzapp.view.base.SyzTextInputLayout;
import ch.galnono.syzapp.view.connectionsettings.ConnSettingsActivity;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so callers get no toolbar methods without a cast.
     */
    @NonNull
    public final View connSettingsToolbar;
    @NonNull
    public final Spinner languageSpinner;
    @NonNull
    public final ScrollView scrollLayout;
    @NonNull
    public final TextInputEditText settingsApiPassword;
    @NonNull
    public final EditText settingsApiUrlField;
    @NonNull
    public final SyzTextInputLayout settingsApiWrapper;
    /**
     * Its clicks go to connView.resetApp() through the subclass's click callback.
     */
    @NonNull
    public final Button settingsClearDbBtn;
    @NonNull
    public final Switch settingsDebug;
    /**
     * The text comes from connView.showDeviceId() in ActivitySettingsBindingImpl.executeBindings.
     */
    @NonNull
    public final TextView settingsDeviceid;
    @NonNull
    public final TextView settingsDeviceidTitle;
    @NonNull
    public final View settingsDevider;
    @NonNull
    public final View settingsDeviderTwo;
    @NonNull
    public final TextView settingsLanguageTitle;
    @NonNull
    public final SyzTextInputLayout settingsPasswordWrapper;
    /**
     * Its clicks go to saveAppSettings, and its enabled state follows connView.blockBtn in the
     * subclass.
     */
    @NonNull
    public final Button settingsSaveBtn;
    @NonNull
    public final Switch settingsSingleModeTitle;
    @NonNull
    public final EditText settingsUsernameFiled;
    @NonNull
    public final SyzTextInputLayout settingsUsernameWrapper;
    /**
     * The text comes from connView.showVersion() in the subclass.
     */
    @NonNull
    public final TextView settingsVersion;
    @NonNull
    public final TextView settingsVersionTitle;
    @NonNull
    public final CoordinatorLayout settngsSnackbarLayout;
    /**
     * Null until setConnView is called; the subclass copies it into a local before each binding
     * pass and each click.
     */
    @Bindable
    protected ConnSettingsActivity mConnView;

    /**
     * _localFieldCount sizes the base class table of observable slots; the subclass passes 1, for
     * the blockBtn flag.
     */
    protected ActivitySettingsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View connSettingsToolbar
        , Spinner languageSpinner
        , ScrollView scrollLayout
        , TextInputEditText settingsApiPassword
        , EditText settingsApiUrlField
        , SyzTextInputLayout settingsApiWrapper
        , Button settingsClearDbBtn
        , Switch settingsDebug
        , TextView settingsDeviceid
        , TextView settingsDeviceidTitle
        , View settingsDevider
        , View settingsDeviderTwo
        , TextView settingsLanguageTitle
        , SyzTextInputLayout settingsPasswordWrapper
        , Button settingsSaveBtn
        , Switch settingsSingleModeTitle
        , EditText settingsUsernameFiled
        , SyzTextInputLayout settingsUsernameWrapper
        , TextView settingsVersion
        , TextView settingsVersionTitle
        , CoordinatorLayout settngsSnackbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connSettingsToolbar = connSettingsToolbar;
        this.languageSpinner = languageSpinner;
        this.scrollLayout = scrollLayout;
        this.settingsApiPassword = settingsApiPassword;
        this.settingsApiUrlField = settingsApiUrlField;
        this.settingsApiWrapper = settingsApiWrapper;
        this.settingsClearDbBtn = settingsClearDbBtn;
        this.settingsDebug = settingsDebug;
        this.settingsDeviceid = settingsDeviceid;
        this.settingsDeviceidTitle = settingsDeviceidTitle;
        this.settingsDevider = settingsDevider;
        this.settingsDeviderTwo = settingsDeviderTwo;
        this.settingsLanguageTitle = settingsLanguageTitle;
        this.settingsPasswordWrapper = settingsPasswordWrapper;
        this.settingsSaveBtn = settingsSaveBtn;
        this.settingsSingleModeTitle = settingsSingleModeTitle;
        this.settingsUsernameFiled = settingsUsernameFiled;
        this.settingsUsernameWrapper = settingsUsernameWrapper;
        this.settingsVersion = settingsVersion;
        this.settingsVersionTitle = settingsVersionTitle;
        this.settngsSnackbarLayout = settngsSnackbarLayout;
    }
    /**
     * The subclass implements this, marking the binding dirty and requesting a rebind.
     */
    public abstract void setConnView(@Nullable ConnSettingsActivity ConnView);
    @Nullable
    public ConnSettingsActivity getConnView() {
        // Returns the last value given to setConnView, or null before the first call.
        return mConnView;
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only because the framework maps R.layout.activity_settings to a subclass
        // of this type.
        return (ActivitySettingsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySettingsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_settings, null, false, bindingComponent);
    }
    public static ActivitySettingsBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_settings instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySettingsBinding)bind(bindingComponent, view, R.layout.activity_settings);
    }
}
