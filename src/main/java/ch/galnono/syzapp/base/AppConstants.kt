/*
 * Gathers compile-time constants that the app shares. They cover the shared-preferences file name
 * and keys for settings, API credentials and the logged-in user, the API date pattern, and intent
 * extra keys for passing an order to its detail view.
 */
package ch.galnono.syzapp.base

object AppConstants {

    const val DATA_BASE_NAME = "ch_galnono_app_database"
    /**
     * Built from DATA_BASE_NAME, giving "ch_galnono_app_database_shared_saves", so renaming the
     * database constant also renames the preferences file and leaves earlier saved settings
     * behind.
     */
    const val SETTING_SAVES_KEY = "${DATA_BASE_NAME}_shared_saves"
    const val SETTINGS_UPDATE_MODE_KEY = "ch_galnono_update_mode"
    const val SETTINGS_LANG_KEY = "ch_galnono_language"
    const val SETTINGS_VERSION = "9.19"
    const val SETTINGS_RESULT_CODE = 8991
    const val SETTINGS_FIRST_USE = "ch_galnono_first_use"
    const val SETTINGS_LAGER = "lager"
    const val SETTINGS_100_MGMUT = "100_MGMUT"
    const val SETTINGS_300_MGMUT = "300_MGMUT"
    const val SETTINGS_IS_RACK_SPACE = "is_rack_space"

    // api saves keys
    const val API_SAVES_PASS_KEY = "ch_galnono_api_password"
    const val API_SAVES_DEVICE_KEY = "ch_galnono_api_device_name"
    const val API_SAVES_URL_KEY = "ch_galnono_api_url"
    const val API_SAVES_USER_NAME_KEY = "ch_galnono_api_username"
    const val API_SAVES_TOKEN_KEY = "ch_galnono_api_token"

    const val APP_LOGGED_USER_NAME_KEY = "user_name"
    const val APP_LOGGED_USER_INTIALS_KEY = "user_initials"
    const val APP_LOGGED_USER_HASH_KEY = "user_pass_hash"
    const val APP_LOGGED_USER_ID_KEY = "user_id"

    /**
     * A date and a 24-hour time separated by a comma and a space.
     */
    const val API_DATE_FORMAT = "yyyy-MM-dd, HH:mm:ss"

    const val APP_LOGGED_USER_AUSNAHMEN_SYNC = "ausnahmen_sync"

    // detail data
    const val ORDER_ID_INTENT_KEY = "order_id"
    const val ORDER_NUMBER_INTENT_KEY = "order_number"
    const val ORDER_REFERENCE_VALUE_INTENT_KEY = "reference_value"
    const val ORDER_REFERENCE_LABEL_INTENT_KEY = "reference_label"

}
