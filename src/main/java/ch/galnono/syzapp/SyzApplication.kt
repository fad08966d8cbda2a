/*
 * Builds the app's Dagger component lazily and injects the application into it when the process
 * starts. The companion object holds the API base URL and a connectivity check. get reads the URL
 * from shared preferences on every call, falling back to a built-in default when none is saved.
 */
package ch.galnono.syzapp

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import ch.galnono.syzapp.base.AppConstants
import ch.galnono.syzapp.di.base.AppComponent
import ch.galnono.syzapp.di.base.DaggerAppComponent

class SyzApplication : Application() {

    //region DECLARATIONS

    val daggerAppComponent: AppComponent by lazy {
        DaggerAppComponent.builder()
                .moduleConstractor(this)
                .build()
    }

    //endregion
    //region PUBLIC METHODS

    companion object {

        /**
         * Stays empty until get is first called; after that it holds the last value read from
         * preferences.
         */
        var mainUrl = ""        // the api url

        fun get(context: Context): SyzApplication {
            // The preferences are read before the cast, so mainUrl is refreshed even when only the
            // URL is wanted.
            context.getSharedPreferences(AppConstants.SETTING_SAVES_KEY, Context.MODE_PRIVATE).apply {
                mainUrl = getString(AppConstants.API_SAVES_URL_KEY, "http://203.0.113.21:9995/mldemo/")!!
            }

            return context.applicationContext as SyzApplication
        }

        // check internet access
        fun checkIfInternetIsavalable(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetwork
            val capabilities = cm.getNetworkCapabilities(activeNetwork)

            val wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)

            // True when the active network reports internet capability; otherwise falls back to
            // whether the Wi-Fi network info says it is connected, and false when that info is
            // null.
            return if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
                    true
                else
                    wifi?.isConnected == true

        }
    }

    override fun onCreate() {
        super.onCreate()

        // This first touch of daggerAppComponent is what makes the lazy block build the component.
        daggerAppComponent.inject(this)
    }

    //endregion

}
