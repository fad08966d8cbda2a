/*
 * Holds the password-grant login fields that Gson serializes under the server's field names.
 */
package ch.galnono.syzapp.model.authorization

import com.google.gson.annotations.SerializedName

/**
 * Holds information as login data to authorize user
 */
data class AuthBody(@SerializedName("grant_type") val grantType: String = "password",
                    @SerializedName("username") val username: String?,
                    @SerializedName("password") val password: String?) {

    /**
     * Fixes the grant type to "password"; null credentials are left out of the JSON by Gson's
     * default settings.
     */
    constructor(username: String?, password: String?) : this("password", username, password)
}
