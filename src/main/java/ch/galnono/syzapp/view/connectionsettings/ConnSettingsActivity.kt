/*
 * Shows and edits the connection settings (API URL, user name, password, language, single mode and
 * debug logging), reading and writing them through the injected view model. onCreate injects
 * dependencies, binds the layout with this activity as its connView, fills the fields from the
 * view model and then attaches the switch and keyboard listeners. The view model reports back
 * through the ConnSettingsViewAccess methods, which show snackbars, dialogs or a toast, or set
 * blockBtn. The singleMode and debugMode fields mirror the two switches and decide their tint.
 */
package ch.galnono.syzapp.view.connectionsettings

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.databinding.DataBindingUtil
import android.databinding.ObservableBoolean
import android.graphics.PorterDuff
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import ch.galnono.syzapp.R
import ch.galnono.syzapp.SyzApplication
import ch.galnono.syzapp.base.Languages
import ch.galnono.syzapp.databinding.ActivitySettingsBinding
import ch.galnono.syzapp.utils.DebugLog
import ch.galnono.syzapp.view.base.BaseActivity

import java.net.HttpURLConnection
import javax.inject.Inject

class ConnSettingsActivity : BaseActivity(), ConnSettingsViewAccess, AdapterView.OnItemSelectedListener {


    /**
     * Set only by the inject call in onCreate; touching it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var connSettingsViewModel: ConnSettingsViewModel

    private var dataBinding: ActivitySettingsBinding? = null
    private var debugMode: Boolean = false
    private var singleMode: Boolean = false
    /**
     * Starts true and changes only through blockBtn(Boolean); being observable, data-binding
     * expressions that read it refresh when it is set.
     */
    var blockBtn: ObservableBoolean = ObservableBoolean(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before initViewAccess, initLanguageSpinner and initApiSaves,
        // because all of them read connSettingsViewModel.
        SyzApplication.get(this)
                .daggerAppComponent
                .plusSetting()
                .inject(this)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        dataBinding?.setConnView(this)
        // The !! throws a NullPointerException if the binding or the toolbar view is missing.
        val toolbar = dataBinding?.connSettingsToolbar?.findViewById<Toolbar>(R.id.toolbar)!!
        val title = getString(R.string.settings_title)
        setToolbar(toolbar, title)
        // Called before the init methods so the view model already holds this view when the saved
        // values are read.
        connSettingsViewModel.initViewAccess(this)
        initLanguageSpinner()
        initApiSaves()
        // Done or Enter hides the keyboard and returns true to consume the action; any other
        // action returns false so the default handling still runs.
        dataBinding?.settingsApiPassword?.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                closeKeyboard(this)
                return@setOnEditorActionListener true
            }
            false
        }

        // Attached after initApiSaves has set isChecked, so restoring the saved state does not
        // fire this listener; that is why initApiSaves tints the switch itself.
        dataBinding?.settingsSingleModeTitle?.setOnCheckedChangeListener { _, p1 ->
            this.singleMode = p1
            setSingleToogleState()
        }

        // DebugLog changes as soon as the switch moves, not when the settings are saved.
        dataBinding?.settingsDebug?.setOnCheckedChangeListener { _, p1 ->
            debugMode = p1
            DebugLog.setDebugMode(p1)
            setDebugSingleToggleState()
        }
    }

    private fun setDebugSingleToggleState() {
        if (debugMode) {
            // Switching debug on asks for external storage write permission only while it is not
            // granted yet.
            createDebugLogPermission()
            // SRC_IN swaps the drawable's color for azure (on) or hint_color (off) and keeps its
            // alpha shape; track and thumb are always tinted together.
            dataBinding?.settingsDebug?.trackDrawable?.setColorFilter(ContextCompat.getColor(applicationContext, R.color.azure), PorterDuff.Mode.SRC_IN)
            dataBinding?.settingsDebug?.thumbDrawable?.setColorFilter(ContextCompat.getColor(applicationContext, R.color.azure), PorterDuff.Mode.SRC_IN)
        } else {
            dataBinding?.settingsDebug?.trackDrawable?.setColorFilter(ContextCompat.getColor(applicationContext, R.color.hint_color), PorterDuff.Mode.SRC_IN)
            dataBinding?.settingsDebug?.thumbDrawable?.setColorFilter(ContextCompat.getColor(applicationContext, R.color.hint_color), PorterDuff.Mode.SRC_IN)
        }
    }

    private fun createDebugLogPermission() {
        //ask for write permission
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1234)
        }
    }

    private fun setSingleToogleState() {
        if (singleMode) {
            dataBinding?.settingsSingleModeTitle?.trackDrawable?.setColorFilter(ContextCompat.getColor(applicationContext, R.color.azure), PorterDuff.Mode.SRC_IN)
            dataBinding?.settingsSingleModeTitle?.thumbDrawable?.setColorFilter(ContextCompat.getColor(applicationContext, R.color.azure), PorterDuff.Mode.SRC_IN)
        } else {
            dataBinding?.settingsSingleModeTitle?.trackDrawable?.setColorFilter(ContextCompat.getColor(applicationContext, R.color.hint_color), PorterDuff.Mode.SRC_IN)
            dataBinding?.settingsSingleModeTitle?.thumbDrawable?.setColorFilter(ContextCompat.getColor(applicationContext, R.color.hint_color), PorterDuff.Mode.SRC_IN)
        }
    }

    private fun initLanguageSpinner() {
        val spinnerAdapter = ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, resources.getStringArray(R.array.languages))
        val spinner = dataBinding?.languageSpinner!!
        spinner.adapter = spinnerAdapter
        // The stored index selects a row in the languages array, so that array's order has to
        // match the Languages codes checked in onItemSelected.
        spinner.setSelection(connSettingsViewModel.applicationLanguage())
        // A Spinner normally reports its current selection to the listener once after layout, so
        // onItemSelected also runs when the screen opens, with the stored language.
        spinner.onItemSelectedListener = this
    }

    private fun initApiSaves() {
        dataBinding?.settingsApiUrlField?.setText(
                Editable.Factory.getInstance().newEditable(
                        connSettingsViewModel.applicationApiUrl()
                )
        )
        dataBinding?.settingsUsernameFiled?.setText(
                Editable.Factory.getInstance().newEditable(
                        connSettingsViewModel.applicationApiUserName()
                )
        )
        dataBinding?.settingsApiPassword?.setText(
                Editable.Factory.getInstance().newEditable(
                        connSettingsViewModel.applicationApiUserPass()
                )
        )
        // Both switches get their checked state here, before their listeners exist, and are then
        // tinted by hand.
        this.singleMode = connSettingsViewModel.applicationUpdateMode()
        dataBinding?.settingsSingleModeTitle?.isChecked = singleMode
        setSingleToogleState()

        this.debugMode = DebugLog.isDebugMode()
        dataBinding?.settingsDebug?.isChecked = DebugLog.isDebugMode()
        setDebugSingleToggleState()
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {
    }

    /**
     * The row position is compared with each Languages code in turn; a position that matches none
     * of them leaves the chosen language unchanged.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val configuration = Configuration()
        if (position == Languages.DE.code) {
            connSettingsViewModel.setChosenLanguage(Languages.DE.nameCode)
        } else if (position == Languages.EN.code) {
            connSettingsViewModel.setChosenLanguage(Languages.EN.nameCode)
        } else if (position == Languages.ES.code) {
            connSettingsViewModel.setChosenLanguage(Languages.ES.nameCode)
        } else if (position == Languages.FR.code) {
            connSettingsViewModel.setChosenLanguage(Languages.FR.nameCode)
        } else if (position == Languages.IT.code) {
            connSettingsViewModel.setChosenLanguage(Languages.IT.nameCode)
        }
        createConfigurationContext(configuration)

    }

    override fun updateFails() {
    }

    override fun connectionProblemsMessage() {
        // The !! throws if the snackbar layout is missing from the bound view.
        val coordinatorLayout = dataBinding?.root?.findViewById<View>(
                R.id.settngs_snackbar_layout
        )!!
        val snackbar = Snackbar.make(coordinatorLayout, R.string.connection_problems, Snackbar.LENGTH_LONG)
        snackbar.show()
    }

    /**
     * when compares the Number with equals, so only a boxed Int 404 or 400 matches; a Long 404
     * falls through. Any other status shows a snackbar with empty text.
     */
    override fun connectionProblemsSnackBar(status: Number) {
        var text = ""
        when (status) {
            HttpURLConnection.HTTP_NOT_FOUND -> {
                text = getString(R.string.bad_url)
            }
            HttpURLConnection.HTTP_BAD_REQUEST -> {
                text = getString(R.string.invalid_credentials)
            }
        }
        val coordinatorLayout = dataBinding?.root?.findViewById<View>(
                R.id.settngs_snackbar_layout
        )!!
        val snackbar = Snackbar.make(coordinatorLayout, text, Snackbar.LENGTH_LONG)
        snackbar.show()
    }

    /**
     * With internet, all three fields are checked and, if none is empty, saved with singleMode.
     * Without internet, only saveLangMode(singleMode) runs and the typed URL and credentials are
     * dropped.
     */
    fun saveAppSettings() {
        // The !! throws if the URL field is missing, even when there is no internet.
        val apiUrl = dataBinding?.settingsApiUrlField?.text?.toString()!!
        val userName = dataBinding?.settingsUsernameFiled?.text?.toString()
        val password = dataBinding?.settingsApiPassword?.text?.toString()
        if (SyzApplication.checkIfInternetIsavalable(this)) {
            //check if some data are empty
            if (fieldsNotEmpty(apiUrl, userName!!, password!!)) {
                connSettingsViewModel.saveToSharedPrefs(apiUrl, userName, password, singleMode)
            }
        } else {
            connSettingsViewModel.saveLangMode(singleMode)
        }
    }

    fun resetApp() {
        connSettingsViewModel.resetApp()
    }

    /**
     * The device id is read through the application's content resolver by the view model; this
     * method only passes it on.
     */
    fun showDeviceId(): String {
        return connSettingsViewModel.getDeviceId(applicationContext.contentResolver)
    }

    fun showVersion(): String {
        return connSettingsViewModel.getVersion()
    }

    override fun versionProblemMessage() {
        // Wrapped in runOnUiThread so the view model may call it from any thread. The dialog
        // cannot be cancelled, so Ok, which finishes and removes the task, is the only way out.
        runOnUiThread {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(getString(R.string.version_problem_message))
            builder.setCancelable(false)
            builder.setPositiveButton("Ok",
                    { _, _ -> finishAndRemoveTask() })


            val alertDialog = builder.create()
            alertDialog.show()
        }
    }

    /**
     * Checks all three fields instead of stopping at the first one, so every empty field is marked
     * at once. Only an exact empty string fails; a value of spaces passes. Error marks are not
     * cleared here when a later check succeeds.
     */
    private fun fieldsNotEmpty(URL: String, userName: String, password: String): Boolean {
        var canSave = true

        if (URL == "") {
            dataBinding?.settingsApiWrapper?.error = getString(R.string.empty_field)
            dataBinding?.settingsApiUrlField?.background = getDrawable(R.drawable.edit_field_error_round_background)
            canSave = false
        }
        if (userName == "") {
            dataBinding?.settingsUsernameWrapper?.error = getString(R.string.empty_field)
            dataBinding?.settingsUsernameFiled?.background = getDrawable(R.drawable.edit_field_error_round_background)
            canSave = false
        }
        if (password == "") {
            dataBinding?.settingsPasswordWrapper?.error = getString(R.string.empty_field)
            // The password field also gets a red eye icon, because its wrapper shows a visibility
            // toggle.
            dataBinding?.settingsPasswordWrapper?.setPasswordVisibilityToggleDrawable(R.drawable.ic_eye_red)
            dataBinding?.settingsApiPassword?.background = getDrawable(R.drawable.edit_field_error_round_background)
            canSave = false
        }

        return canSave
    }

    override fun blockBtn(block: Boolean) {
        blockBtn.set(block)
    }

    override fun apiSavedFailure() {
        // Uses the root view of the snackbar layout and throws a NullPointerException if the
        // binding or that layout is missing.
        val parentLayout = dataBinding?.settngsSnackbarLayout?.rootView ?: throw NullPointerException()
        Snackbar.make(parentLayout, "Auth failure, please check credentials", Snackbar.LENGTH_LONG)
                .show()
    }

    override fun settingSavedSuccessfully() {
        Toast.makeText(this, getString(R.string.saved_settings), Toast.LENGTH_SHORT).show()
        // RESULT_OK tells the calling activity that the settings were saved, and the screen then
        // closes.
        this.setResult(Activity.RESULT_OK)
        this.finish()
    }

    /**
     * Always returns true, so every menu item counts as handled; only the home item acts as back.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }
}
