/*
 * Base activity that applies the saved language to each subclass's context before the activity is
 * created. It also adds helpers that set a toolbar with up navigation and hide the soft keyboard.
 */
package ch.galnono.syzapp.view.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.inputmethod.InputMethodManager

import ch.galnono.syzapp.base.Languages
import ch.galnono.syzapp.utils.LanguageContext

@SuppressLint("Registered")
open class BaseActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context?) {
        val sharedPreferences = newBase!!.getSharedPreferences("ch_galnono_app_database_shared_saves",
                Context.MODE_PRIVATE)

        // When no language is stored, German is used, the same default as AppSettings.language.
        val language : String = if(sharedPreferences.contains("ch_galnono_language"))
            sharedPreferences.getString("ch_galnono_language", Languages.DE.nameCode)!!
        else Languages.DE.nameCode

        // Wrapping here, in attachBaseContext, makes resources load in the chosen language from
        // the start.
        super.attachBaseContext(LanguageContext.wrap(newBase, language))
    }

    fun setToolbar(toolbar: Toolbar, title: String) {
        setSupportActionBar(toolbar)
        supportActionBar?.title = title
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    fun closeKeyboard(activity: Activity): Boolean {
        val inputManager = activity
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Needs a focused view; if nothing has focus, the !! throws a NullPointerException.
        return inputManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
    }
}
