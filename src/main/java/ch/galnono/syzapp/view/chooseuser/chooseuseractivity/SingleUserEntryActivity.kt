/*
 * A password-entry screen for one user who has already been picked. It reads that user's id, name,
 * password hash and initials from the launching intent, shows the name, and passes the typed
 * password to the injected view model when the keyboard's done or enter key is pressed. The view
 * model gets this activity as its ChooseUserViewAccess and calls back into it to open the main
 * screen, flag a wrong password, or show connection, device and version messages. Injection must
 * run before the view model is first touched.
 */
package ch.galnono.syzapp.view.chooseuser.chooseuseractivity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AlertDialog
import android.support.v7.widget.Toolbar
import android.view.KeyEvent
import android.view.MenuItem
import android.view.inputmethod.EditorInfo

import ch.galnono.syzapp.R
import ch.galnono.syzapp.SyzApplication
import ch.galnono.syzapp.databinding.ActivitySingleUserEntryBinding
import ch.galnono.syzapp.di.chooseuser.DaggerLoginComponent
import ch.galnono.syzapp.view.base.BaseActivity
import ch.galnono.syzapp.view.chooseuser.ChooseUserViewAccess
import ch.galnono.syzapp.view.chooseuser.ChooseUserViewModel
import ch.galnono.syzapp.view.main.MainActivity

import javax.inject.Inject

class SingleUserEntryActivity : BaseActivity(), ChooseUserViewAccess {

    @Inject
    lateinit var chooseUserViewModel: ChooseUserViewModel

    private var dataBinding: ActivitySingleUserEntryBinding? = null
    private var userId: Int = 0
    private var userName: String = ""
    private var userPassHash: String = ""
    private var userInitials: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first because reading the lateinit chooseUserViewModel before it is set
        // would throw.
        val loginComponent = DaggerLoginComponent.builder()
            .appComponent(SyzApplication.get(this).daggerAppComponent).build()
        loginComponent.inject(this)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_single_user_entry)
        val toolbar = dataBinding?.singleUserToolbar?.findViewById<Toolbar>(R.id.mainToolbar)!!
        val title : String = getString(R.string.log_in_title)
        setToolbar(toolbar, title)
        dataBinding?.chooseUserView = this
        // Intent data must be loaded before the name is bound below and before any password check,
        // since both read these fields.
        getUserIntentData()
        dataBinding?.singleUserName?.text = userName
        // Registers this activity as the target of the view model's result callbacks.
        chooseUserViewModel.initViewAccess(this)
        dataBinding?.loginPasswordField?.setOnEditorActionListener { _, i, keyEvent ->
            if ( i == EditorInfo.IME_ACTION_DONE || keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER) {
                // The password is submitted only when closeKeyboard returns false.
                if (!closeKeyboard(this)) {
                    getPassWord(dataBinding?.loginPasswordField?.text?.toString()!!)
                }
            }
            // Returning false leaves the key event to the field's default handling as well.
            return@setOnEditorActionListener false
        }

    }


    private fun getUserIntentData(){
        // userId becomes -1 when the launching intent carries no user_id.
        userId = intent.getIntExtra("user_id",-1)
        userName = intent.getStringExtra("user_name")
        userPassHash = intent.getStringExtra("user_pass_hash")
        userInitials = intent.getStringExtra("user_initials")
    }

    fun getPassWord(password: String) {
        // Passwords shorter than three characters are rejected here without calling the view
        // model; for example "ab" has length 2 and goes straight to wrongPassword.
        if(password != "" && password.length > 2) {
            val connected = SyzApplication.checkIfInternetIsavalable(this)
            if(connected) {
                chooseUserViewModel.checkLogInCredentialsOnline(userId, password, userInitials)
            } else {
                // Without a connection, the stored name and password hash are also passed so the
                // check can run without the server.
                chooseUserViewModel.checkLogInCredentialsOffline(userId, password, userInitials, userName, userPassHash)
            }
        } else {
            wrongPassword()
        }
    }


    override fun getUsers() {}
    override fun onBackPressed() {
        finish()
    }
    override fun startMainActivity() {
        // Finishing before starting MainActivity keeps this screen off the back stack.
        this.finish()
        val mainActivityIntent = Intent(this, MainActivity::class.java)
        startActivity(mainActivityIntent)
    }
    override fun connectionProblemsMessage() {
        Snackbar.make(dataBinding?.loginSnackbarLayout!!, getString(R.string.connection_problems), Snackbar.LENGTH_SHORT).show()
    }

    override fun deviceProblemsMessage(statusMessage: String?) {
        val message = statusMessage.orEmpty()
        // The dialog is built inside runOnUiThread so that it is shown on the UI thread even when
        // this callback is invoked from another thread.
        runOnUiThread {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        // The dialog cannot be dismissed; its only button, Ok, ends the whole task.
        builder.setCancelable(false)
        builder.setPositiveButton(
            "Ok"
        ) { _, _ ->
            this.finishAndRemoveTask()
        }
        val dialog = builder.create()
        dialog.show()
    }
    }

    override fun updateFails() {
    }
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // The toolbar's home arrow acts like back; the method returns true for every item,
            // including ones it does not handle.
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return true
    }
    override fun wrongPassword() {
        // Marks the field as an error three ways: wrapper error text, a red-bordered background
        // and a red visibility-toggle icon.
        dataBinding?.loginPasswordWrapper?.error = getString(R.string.no_user_on_server)
        dataBinding?.loginPasswordField?.setBackgroundResource(R.drawable.edit_field_error_round_background)
        dataBinding?.loginPasswordWrapper?.setPasswordVisibilityToggleDrawable(R.drawable.ic_eye_red)
    }

    override fun versionProblemMessage() {
        // Same non-cancelable, task-ending dialog as deviceProblemsMessage, but with a fixed
        // version message.
        runOnUiThread{
            val builder = AlertDialog.Builder(this)
            builder.setMessage(getString(R.string.version_problem_message))
            builder.setCancelable(false)
            builder.setPositiveButton(
                "Ok"
            ) { _, _ ->
                this.finishAndRemoveTask()
            }
            val dialog = builder.create()
            dialog.show()
        }
    }

};
