/*
 * Checks API credentials by requesting a token, then stores connection, language and update-mode
 * settings through AppSettings; it also compares the app version with the server's. Results reach
 * the screen only through the ConnSettingsViewAccess given to initViewAccess, which must run
 * before any call that reports back. deviceId and languageCode are held as state: getDeviceId and
 * setChosenLanguage fill them, and saveToSharedPrefs and saveLangMode read them, so those setters
 * must come first. Network work runs off the main thread, results come back on it, and each
 * subscription is passed to setDisposable.
 */
package ch.galnono.syzapp.view.connectionsettings

import android.content.ContentResolver
import android.provider.Settings
import ch.galnono.syzapp.base.Languages
import ch.galnono.syzapp.database.AppDatabase
import ch.galnono.syzapp.model.Version
import ch.galnono.syzapp.model.authorization.AuthResponse
import ch.galnono.syzapp.network.endpoints.ApiEndpoint
import ch.galnono.syzapp.utils.settings.AppSettings
import ch.galnono.syzapp.view.base.BaseViewModel
import com.google.gson.JsonSyntaxException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class ConnSettingsViewModel(private val appSettings: AppSettings,
                            private val apiEndpoint: ApiEndpoint,
                            private val appDatabase: AppDatabase): BaseViewModel() {

    private lateinit var connSettingsViewAccess: ConnSettingsViewAccess
    private var deviceId: String = ""
    private var languageCode: String = ""

    fun saveToSharedPrefs(apiUrl: String,
                          userName: String,
                          password: String,
                          singleMode: Boolean){

        // Adds a trailing slash so the token path joins cleanly: a URL ending in api becomes api/
        // and the request goes to api/token, while a URL already ending in / is kept.
        val correctApiUrl: String = if (!apiUrl.endsWith("/")) {
            "$apiUrl/"
        } else {
            apiUrl
        }

        setDisposable(
                Observable.create<Response<AuthResponse>>{
                        // The blocking execute() runs on the new thread chosen by subscribeOn, and
                        // the whole Response is emitted as one item, error statuses included.
                        subscriber -> subscriber.onNext(apiEndpoint.logIn(correctApiUrl+"token",
                                    "password",
                                    userName,
                                    password).execute())
                            subscriber.onComplete()
                        }
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            // blockBtn gets false when the request starts and true when it ends,
                            // whether it succeeds or fails.
                            connSettingsViewAccess.blockBtn(block = false)
                        }.doOnTerminate {
                            connSettingsViewAccess.blockBtn(block = true)
                        }
                        .subscribe(
                        { response ->
                            if (response.code() == 400 || response.code() == 404) {
                                // Only 400 and 404 are reported and stop here; any other status
                                // goes on to read the token from the body.
                                connSettingsViewAccess.connectionProblemsSnackBar(response.code())
                                return@subscribe
                            }
                            // The token is stored before the API settings; if the body or token is
                            // null, the !! throws and RxJava passes that to the error handler.
                            appSettings.saveAuthToken(response.body()?.accessToken!!)
                            // Mode, language and the first-use flag are saved and success is
                            // reported only when saveApiSettings returns true; otherwise the view
                            // hears nothing.
                            if (appSettings.saveApiSettings(correctApiUrl,
                                    userName,
                                    password,
                                    deviceId)) {

                                appSettings.saveUpdateMode(singleMode)
                                appSettings.saveLanguage(languageCode)
                                appSettings.saveFirstTimeUse(false)
                                connSettingsViewAccess.settingSavedSuccessfully()
                            }
                        },
                        { error -> connSettingsViewAccess.blockBtn(block = true)
                            connSettingsViewAccess.connectionProblemsMessage()
                            error.printStackTrace()
                        },
                        {
                        }
                )
        )
    }

    /**
     * Saves the mode and the language last given to setChosenLanguage without a login request,
     * then reports success.
     */
    fun saveLangMode(singleMode: Boolean) {
        appSettings.saveUpdateMode(singleMode)
        appSettings.saveLanguage(languageCode)
        connSettingsViewAccess.settingSavedSuccessfully()
    }

    fun resetApp(){
        appDatabase.clearAllTables()
    }

    /**
     * Also caches the ID for the next saveToSharedPrefs call.
     */
    fun getDeviceId(resolver: ContentResolver): String {
        deviceId = Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID)
        return deviceId
    }

    /**
     * Returns the stored version at once; the comparison with the server finishes later on the
     * main thread.
     */
    fun getVersion(): String {
        val version = appSettings.appVersion()
        setDisposable(apiEndpoint.getApiVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response: Version ->
                            if(version != response.api_version.toString()) {
                                // A mismatch is shown and also reported to the server; the check
                                // compares the stored version with the server's api_version as
                                // strings.
                                connSettingsViewAccess.versionProblemMessage()
                                saveVersionError(version, response.api_version)
                            }
                        },
                        { error: Throwable ->
                            if(error is JsonSyntaxException) {
                                // Only JSON parse failures are shown; other errors are ignored.
                                connSettingsViewAccess.versionProblemMessage()
                            }
                        }
                )
        )

        return appSettings.appVersion()
    }

    fun saveVersionError(frontendVersion: String, backendVersion: String) {
        // The result is not used; errors are only printed.
        setDisposable(apiEndpoint.saveVersionError(frontendVersion, backendVersion)
                .subscribeOn(Schedulers.io())
                .subscribe({}, { error -> error.printStackTrace() })
        )
    }

    fun initViewAccess(connSettingsViewAccess: ConnSettingsViewAccess) {
        this.connSettingsViewAccess = connSettingsViewAccess
    }

    fun setChosenLanguage(languageCode: String){
        this.languageCode = languageCode
    }

    /**
     * Maps the stored language name code to its numeric code; a missing or unrecognised value
     * gives 0.
     */
    fun applicationLanguage(): Int {
        return when(appSettings.language()){
            Languages.DE.nameCode -> Languages.DE.code
            Languages.EN.nameCode -> Languages.EN.code
            Languages.ES.nameCode -> Languages.ES.code
            Languages.FR.nameCode -> Languages.FR.code
            Languages.IT.nameCode -> Languages.IT.code
            else -> 0
        }
    }

    fun applicationApiUrl(): String = appSettings.appUrl()

    fun applicationApiUserName(): String = appSettings.appUserName()

    fun applicationApiUserPass(): String = appSettings.appPassword()

    fun applicationUpdateMode(): Boolean = appSettings.updateMode()

}
