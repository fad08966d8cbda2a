/*
 * Connects the settings layout to a ConnSettingsActivity. Device id and version strings from that
 * object fill two text views, and the observable boolean from its getBlockBtn() decides whether
 * the save button is enabled. Two click listeners send the clear-database and save buttons to
 * resetApp and saveAppSettings. mDirtyFlags holds 0x1 for a blockBtn change, 0x2 for a new
 * connView and 0x4 for a full rebind, raised under the object lock by onChangeConnViewBlockBtn,
 * setConnView and invalidateAll. executeBindings takes the bits, recomputes only the values they
 * cover and writes them to the views.
 */
package ch.galnono.syzapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ch.galnono.syzapp.R;
import ch.galnono.syzapp.view.connectionsettings.ConnSettingsActivity;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements ch.galnono.syzapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 5 are the views that take data or listeners, so they
        // are not listed here; the 22 passed to mapBindings covers indexes 0 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.conn_settings_toolbar, 6);
        sViewsWithIds.put(R.id.scroll_layout, 7);
        sViewsWithIds.put(R.id.settings_api_wrapper, 8);
        sViewsWithIds.put(R.id.settings_api_url_field, 9);
        sViewsWithIds.put(R.id.settings_username_wrapper, 10);
        sViewsWithIds.put(R.id.settings_username_filed, 11);
        sViewsWithIds.put(R.id.settings_password_wrapper, 12);
        sViewsWithIds.put(R.id.settings_api_password, 13);
        sViewsWithIds.put(R.id.settings_deviceid_title, 14);
        sViewsWithIds.put(R.id.settings_version_title, 15);
        sViewsWithIds.put(R.id.settings_devider, 16);
        sViewsWithIds.put(R.id.settings_single_mode_title, 17);
        sViewsWithIds.put(R.id.settings_debug, 18);
        sViewsWithIds.put(R.id.settings_devider_two, 19);
        sViewsWithIds.put(R.id.settings_language_title, 20);
        sViewsWithIds.put(R.id.language_spinner, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Source ids 1 and 2 are what _internalCallbackOnClick switches on: 1 for the clear-database
     * button and 2 for save.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivitySettingsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0 holds connView.blockBtn once executeBindings registers it.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (android.widget.Spinner) bindings[21]
            , (android.widget.ScrollView) bindings[7]
            , (android.support.design.widget.TextInputEditText) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (ch.galnono.syzapp.view.base.SyzTextInputLayout) bindings[8]
            , (android.widget.Button) bindings[4]
            , (android.widget.Switch) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (ch.galnono.syzapp.view.base.SyzTextInputLayout) bindings[12]
            , (android.widget.Button) bindings[5]
            , (android.widget.Switch) bindings[17]
            , (android.widget.EditText) bindings[11]
            , (ch.galnono.syzapp.view.base.SyzTextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            );
        // The LinearLayout in slot 1 has no field in the superclass, so it is kept here.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.settingsClearDbBtn.setTag(null);
        this.settingsDeviceid.setTag(null);
        this.settingsSaveBtn.setTag(null);
        this.settingsVersion.setTag(null);
        this.settngsSnackbarLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ch.galnono.syzapp.generated.callback.OnClickListener(this, 2);
        // Each listener holds this binding and a source id and calls _internalCallbackOnClick with
        // both. They are made once here and attached to the buttons only on a full rebind.
        mCallback1 = new ch.galnono.syzapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Every mask in executeBindings (0x7, 0x6 and 0x4)
                // includes it, so every branch runs on the next pass.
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
        switch (variableId) {
            // 3 is the id for connView; setConnView announces its change with the same id.
            case 3 :
                setConnView((ConnSettingsActivity) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setConnView(@Nullable ConnSettingsActivity ConnView) {
        this.mConnView = ConnView;
        synchronized(this) {
            // 0x2 makes the next pass re-read the strings and blockBtn from the new object.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 3 changed before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the blockBtn observable registered in executeBindings.
                return onChangeConnViewBlockBtn((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConnViewBlockBtn(android.databinding.ObservableBoolean ConnViewBlockBtn, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the boolean's value changed; 0x1 alone makes the next pass update
            // only the save button's enabled state.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean connViewBlockBtnGet = false;
        java.lang.String connViewShowDeviceId = null;
        java.lang.String connViewShowVersion = null;
        // Read once, so the whole pass uses one object even if setConnView runs meanwhile.
        ch.galnono.syzapp.view.connectionsettings.ConnSettingsActivity connView = mConnView;
        android.databinding.ObservableBoolean connViewBlockBtn = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Worked case: after only a blockBtn change the flags are 0x1, and 0x1 & 0x6 is 0, so
            // the strings stay null here. The text writes below are skipped under the same mask,
            // so the views keep their old text.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (connView != null) {
                        // read connView.showDeviceId()
                        connViewShowDeviceId = connView.showDeviceId();
                        // read connView.showVersion()
                        connViewShowVersion = connView.showVersion();
                    }
            }
            // blockBtn is fetched on every pass that has any bit set, because a new connView can
            // return a different observable.
            if (connView != null) {
                // read connView.blockBtn
                connViewBlockBtn = connView.getBlockBtn();
            }
            // Moves slot 0's listener to this observable, or drops it when the value is null, so
            // changes to a replaced observable no longer reach onFieldChange.
            updateRegistration(0, connViewBlockBtn);

            // With no connView or no observable, the value stays false and the save button is
            // disabled.
            if (connViewBlockBtn != null) {
                // read connView.blockBtn.get()
                connViewBlockBtnGet = connViewBlockBtn.get();
            }
        }
        // The listener objects never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.settingsClearDbBtn.setOnClickListener(mCallback1);
            this.settingsSaveBtn.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When connView is null, both views get null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.settingsDeviceid, connViewShowDeviceId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.settingsVersion, connViewShowVersion);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // true enables the save button and false disables it.
            this.settingsSaveBtn.setEnabled(connViewBlockBtnGet);
        }
    }
    /**
     * Reads mConnView at click time; if none is set, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // connView != null
        boolean connViewJavaLangObjectNull = false;
        // connView
        ch.galnono.syzapp.view.connectionsettings.ConnSettingsActivity connView = mConnView;



        switch(sourceId) {
            // Source 1 is mCallback1, attached to the clear-database button.
            case 1: {
                connViewJavaLangObjectNull = (connView) != (null);
                if (connViewJavaLangObjectNull) {
                    connView.resetApp();
                }
                break;
            }
            // Source 2 is mCallback2, attached to the save button.
            case 2: {
                connViewJavaLangObjectNull = (connView) != (null);
                if (connViewJavaLangObjectNull) {
                    connView.saveAppSettings();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): connView.blockBtn
        flag 1 (0x2L): connView
        flag 2 (0x4L): null
    flag mapping end*/
}
