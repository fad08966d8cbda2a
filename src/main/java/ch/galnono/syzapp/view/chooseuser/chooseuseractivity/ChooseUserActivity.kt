/*
 * Shows the list of users to choose from and connects its layout to an injected
 * ChooseUserViewModel, which calls back into this activity through ChooseUserViewAccess. onCreate
 * sets up the binding and toolbar, injects the view model, registers this activity as its callback
 * target and then branches on connectivity. When online it asks the view model to check the
 * version, and the later getUsers callback loads the list. When offline it either opens connection
 * settings on first use or loads the list directly. Settings are opened with request code
 * SETTINGS_RESULT_CODE, and a RESULT_OK return recreates the activity so onCreate runs again with
 * the new settings.
 */
package ch.galnono.syzapp.view.chooseuser.chooseuseractivity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AlertDialog
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import ch.galnono.syzapp.BR
import ch.galnono.syzapp.R
import ch.galnono.syzapp.SyzApplication
import ch.galnono.syzapp.base.AppConstants
import ch.galnono.syzapp.databinding.ActivityChooseUserBinding
import ch.galnono.syzapp.di.chooseuser.DaggerLoginComponent
import ch.galnono.syzapp.view.base.BaseActivity
import ch.galnono.syzapp.view.chooseuser.ChooseUserViewAccess
import ch.galnono.syzapp.view.chooseuser.ChooseUserViewModel
import ch.galnono.syzapp.view.connectionsettings.ConnSettingsActivity
import com.crashlytics.android.Crashlytics
import io.fabric.sdk.android.Fabric
import javax.inject.Inject

class ChooseUserActivity : BaseActivity(), ChooseUserViewAccess {

    private var chooseUserBinding: ActivityChooseUserBinding? = null

    @Inject
    lateinit var chooseUserViewModel: ChooseUserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Fabric.with(this, Crashlytics())

        // The binding is nullable, so every later access goes through safe calls and silently does
        // nothing if it is unset.
        chooseUserBinding = DataBindingUtil.setContentView(this, R.layout.activity_choose_user)

        val toolbar =
                chooseUserBinding?.chooseUserToolbar?.findViewById<Toolbar>(R.id.choose_user_toolbar)
        setSupportActionBar(toolbar)

        val actionBar = supportActionBar
        actionBar?.title = getString(R.string.choose_user_title)

        // Injection must finish before the next use of chooseUserViewModel, because reading a
        // lateinit property before assignment throws UninitializedPropertyAccessException.
        val injector = DaggerLoginComponent.builder()
                .appComponent(SyzApplication.get(this).daggerAppComponent)
                .build()
        injector.inject(this)

        chooseUserBinding?.setVariable(BR.userViewModel,chooseUserViewModel)

        // The callback target is registered before getVersion or initUserListAdapter, so the view
        // model can already reach this activity when those calls report back.
        chooseUserViewModel.initViewAccess(this)

        // Online, the user list is not loaded here; it waits for the view model to call getUsers.
        if (SyzApplication.checkIfInternetIsavalable(this))
         {
            chooseUserViewModel.getVersion()
        }
        else
        {
            if(chooseUserViewModel.firstUseCheck())
                startActivityForResult(Intent(this, ConnSettingsActivity::class.java),AppConstants.SETTINGS_RESULT_CODE)
            else
                chooseUserViewModel.initUserListAdapter(SyzApplication.checkIfInternetIsavalable(this))
        }

        chooseUserBinding?.searchUserField?.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit passes the whole current text, not the change, so the filter is always
                // recomputed from the full query.
                chooseUserViewModel.filterList(s.toString())
            }
        })


    }

    /**
     * The banner and refresh button are only shown when offline. A tap while still offline changes
     * nothing, and a tap once connected hides both and loads the list.
     */
    private fun checkConnection() {
        if (!SyzApplication.checkIfInternetIsavalable(this)) {
            chooseUserBinding?.chooseUserNoConnection?.visibility = View.VISIBLE
            chooseUserBinding?.chooseUserRefreshBtn?.visibility = View.VISIBLE
            chooseUserBinding?.chooseUserRefreshBtn?.setOnClickListener {
                val connected = SyzApplication.checkIfInternetIsavalable(this)
                if (connected) {
                    chooseUserBinding?.chooseUserNoConnection?.visibility = View.GONE
                    chooseUserBinding?.chooseUserRefreshBtn?.visibility = View.GONE
                    chooseUserViewModel.initUserListAdapter(connected)
                }
            }
        }
    }

    override fun startMainActivity() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the settings request with RESULT_OK reloads the screen; a cancelled settings screen
        // leaves the current state untouched.
        if (AppConstants.SETTINGS_RESULT_CODE == requestCode) {
            if (RESULT_OK == resultCode) {
                this.recreate()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.settings, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_settings -> {
                startActivityForResult(Intent(this, ConnSettingsActivity::class.java), AppConstants.SETTINGS_RESULT_CODE)
            }
        }
        // Returns true for every item, so all menu selections count as handled here.
        return true
    }

    override fun connectionProblemsMessage() {
        // The Snackbar is anchored to the toolbar, and the !! throws if onCreate has not set the
        // binding yet.
        Snackbar.make(chooseUserBinding?.chooseUserToolbar!!, getString(R.string.connection_problems), Snackbar.LENGTH_SHORT).show()
        checkConnection()
    }

    override fun deviceProblemsMessage(statusMessage: String?) {
        val callingClass:Activity = this

        val errorMessage:String =
                if(statusMessage.isNullOrEmpty()){
                    "TEST"
                } else{
                    statusMessage
                }

        // runOnUiThread lets the view model call this from any thread while the dialog is still
        // built on the UI thread.
        runOnUiThread {
            val builder: AlertDialog.Builder = AlertDialog.Builder(callingClass)
            builder.setMessage(errorMessage)
            builder.setCancelable(false)

            // The dialog cannot be cancelled, so Ok is the only way out, and it finishes the
            // activity and removes its task.
            builder.setPositiveButton("Ok"){_, _ ->
                finishAndRemoveTask()}

            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()
        }
    }

    override fun updateFails() {
    }

    override fun wrongPassword() {
    }

    override fun versionProblemMessage() {
        val callingClass:Activity = this
        runOnUiThread {
            val builder: AlertDialog.Builder = AlertDialog.Builder(callingClass)
            builder.setMessage(getString(R.string.version_problem_message))
            builder.setCancelable(false)

            builder.setPositiveButton("Ok"){_, _ ->
                finishAndRemoveTask()}

            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()
        }
    }

    /**
     * Repeats the offline branch of onCreate: on first use it opens settings with the same request
     * code, and otherwise it loads the list with the current connectivity state.
     */
    override fun getUsers() {
        if(chooseUserViewModel.firstUseCheck())
            startActivityForResult(Intent(this, ConnSettingsActivity::class.java),AppConstants.SETTINGS_RESULT_CODE)
        else
            chooseUserViewModel.initUserListAdapter(SyzApplication.checkIfInternetIsavalable(this))
    }
}
