/*
 * Stores the app's settings in the injected SharedPreferences, with one getter and usually one
 * setter per value, each reading or writing under a fixed key from the companion object. Most
 * saves use apply, which writes asynchronously and reports nothing. saveApiSettings instead uses
 * commit, so the caller gets a Boolean saying whether the write reached storage. After
 * clearSettings, every getter falls back to its default: an empty string, -1 for the user id,
 * German for the language, true for first use and rack space, and false for the rest.
 */
package ch.galnono.syzapp.utils.settings

import android.content.SharedPreferences

import ch.galnono.syzapp.base.Languages

import javax.inject.Inject

class AppSettings @Inject constructor(private val sharedPreferences: SharedPreferences) : AppSettingsBase {

    fun appUrl(): String {
        // A missing key and a stored empty string both give "", so callers can use "" to mean that
        // no URL is set.
        return if (sharedPreferences.getString(API_URL, "") != "")
            sharedPreferences.getString(API_URL, "")!!
        else ""
    }

    fun appUserName(): String {
        return sharedPreferences.getString(API_USER_NAME, "")!!
    }

    fun appPassword(): String {
        return sharedPreferences.getString(API_PASSWORD, "")!!
    }

    fun appVersion(): String {
        // Both the key and the default are "9.19". No method here writes that key, so from this
        // class alone the result is always "9.19".
        return sharedPreferences.getString(API_VERSION, API_VERSION_CURRENT)
    }

    fun appDeviceId(): String {
        return sharedPreferences.getString(API_DEVICE_ID, "")!!
    }

    fun appToken(): String {
        return sharedPreferences.getString(API_TOKEN, "")!!
    }

    override fun clearSettings() {
        // Removes every key in this preferences file at once, including the login data and the
        // language, and does it asynchronously.
        sharedPreferences.edit().clear().apply()
    }

    fun saveAuthToken(authToken: String) {
        val editor = sharedPreferences.edit()
        editor.putString(API_TOKEN, authToken)
        editor.apply()
    }

    fun saveApiSettings(apiUrl: String,
                        userName: String,
                        password: String,
                        deviceId: String): Boolean {
        val editor = sharedPreferences.edit()
        editor.putString(API_URL, apiUrl)
        editor.putString(API_USER_NAME, userName)
        editor.putString(API_PASSWORD, password)
        editor.putString(API_DEVICE_ID, deviceId)
        // commit blocks until the write finishes and returns false if it fails, so all four API
        // values are saved together or the caller learns that they were not.
        return editor.commit()
    }

    fun saveLoggedUser(userName: String,
                       password: String,
                       userId: Int,
                       ausnahmenSync: String) {
        val editor = sharedPreferences.edit()
        editor.putString(USER_NAME, userName)
        // The value is stored exactly as passed under the hash key; no hashing happens here.
        editor.putString(USER_PASSWORD_HASH, password)
        editor.putInt(USER_ID, userId)
        editor.putString(AUSNAHMEN_SYNC, ausnahmenSync)
        editor.apply()
    }

    fun loggedUserName(): String {
        return sharedPreferences.getString(USER_NAME, "")!!
    }

    fun loggedUserId(): Int {
        // Gives -1 when no user has been saved.
        return sharedPreferences.getInt(USER_ID, -1)
    }

    fun loggedUserAusnahmenSync(): String {
        return sharedPreferences.getString(AUSNAHMEN_SYNC, "")
    }

    fun firstTimeUse(): Boolean {
        // Defaults to true, so the app reports first use until saveFirstTimeUse(false) is called.
        return sharedPreferences.getBoolean(FIRST_TIME_USE, true)
    }

    fun language(): String {
        // Uses the same key name that BaseActivity reads directly when it sets the activity
        // language.
        return sharedPreferences.getString(LANGUAGE, Languages.DE.nameCode)!!
    }

    fun saveFirstTimeUse(first: Boolean) {
        sharedPreferences
                .edit()
                .putBoolean(FIRST_TIME_USE, first)
                .apply()
    }

    fun saveLanguage(languageCode: String) {
        sharedPreferences
                .edit()
                .putString(LANGUAGE, languageCode)
                .apply()
    }

    fun saveUpdateMode(singleMode: Boolean) {
        sharedPreferences
                .edit()
                .putBoolean(UPDATE_MODE, singleMode)
                .apply()
    }

    fun updateMode() : Boolean {
        return sharedPreferences.getBoolean(UPDATE_MODE, false)
    }

    fun saveIsRackSpace(isRackSpace: Boolean) {
        sharedPreferences
                .edit()
                .putBoolean(IS_RACK_SPACE, isRackSpace)
                .apply()
    }

    fun isRackSpace(): Boolean {
        // Unlike the other flags, this one defaults to true when it has never been saved.
        return sharedPreferences.getBoolean(IS_RACK_SPACE, true)
    }

    fun saveLager(lager: String) {
        sharedPreferences
                .edit()
                .putString(LAGER, lager)
                .apply()
    }

    fun getLager() : String {
        return sharedPreferences.getString(LAGER, "")!!
    }

    fun save100_MGMUT(MGMUT: Boolean) {
        sharedPreferences
                .edit()
                .putBoolean(MGMUT_100, MGMUT)
                .apply()
    }

    fun is100_MGMUT(): Boolean {
        return sharedPreferences.getBoolean(MGMUT_100, false)
    }

    fun save300_MGMUT(MGMUT: Boolean) {
        sharedPreferences
                .edit()
                .putBoolean(MGMUT_300, MGMUT)
                .apply()
    }

    fun is300_MGMUT(): Boolean {
        return sharedPreferences.getBoolean(MGMUT_300, false)
    }

    /**
     * These strings are the stored preference names, so renaming one leaves the old value
     * unreadable under the new key.
     */
    companion object {
        private const val LAGER: String = "lager"
        private const val AUSNAHMEN_SYNC: String = "ausnahmen_sync"
        private const val USER_NAME: String = "user_name"
        private const val USER_PASSWORD_HASH: String = "user_pass_hash"
        private const val USER_ID: String = "user_id"
        private const val API_URL: String = "ch_galnono_api_url"
        private const val API_USER_NAME: String = "ch_galnono_api_username"
        private const val API_PASSWORD: String = "ch_galnono_api_password"
        private const val API_TOKEN: String = "ch_galnono_api_token"
        // The version value is stored under the version string itself as key
        private const val API_VERSION: String = "9.19"
        private const val API_VERSION_CURRENT: String = "9.19"
        private const val API_DEVICE_ID: String = "ch_galnono_api_device_name"
        private const val FIRST_TIME_USE: String = "ch_galnono_first_use"
        private const val LANGUAGE: String = "ch_galnono_language"
        private const val UPDATE_MODE: String = "ch_galnono_update_mode"
        private const val IS_RACK_SPACE: String = "is_rack_space"
        private const val MGMUT_100: String = "100_MGMUT"
        private const val MGMUT_300: String = "300_MGMUT"
    }
}
