package ch.galnono.syzapp.model.authorization

import com.google.gson.annotations.SerializedName

/**
 * Response after to authorise user with userName and password
 */
data class AuthResponse(@SerializedName("access_token") val accessToken: String = "",
                        @SerializedName("token_type") val tokenType: String = "",
                        @SerializedName("expires_in") val expiresIn: Int = 0,
                        @SerializedName("userName") val userName: String = "",
                        @SerializedName(".issued") val issued: String = "",
                        @SerializedName(".expires") val expires: String = "")
