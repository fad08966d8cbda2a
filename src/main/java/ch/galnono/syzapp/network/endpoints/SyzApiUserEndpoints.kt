/*
 * Declares the user calls: version check, user list, a password-hash lookup and the login check.
 * callculatePassHash returns a string for a user id and password, and checkLoginCredentials takes
 * a hash in its path and answers with the User.
 */
package ch.galnono.syzapp.network.endpoints

import ch.galnono.syzapp.model.User
import ch.galnono.syzapp.model.Version

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SyzApiUserEndpoints {

    @GET("api/version")
    fun getApiVersion(): io.reactivex.Observable<Version>

    @GET("api/Users")
    fun getAllUser(): io.reactivex.Observable<List<User>>

    @POST("api/saveVersionError/{frontendVersion}/{backendVersion}")
    fun saveVersionError(@Path("frontendVersion")frontendVersion: String,
                         @Path("backendVersion")backendVersion: String): Observable<Boolean>

    /**
     * The password is percent-encoded into the path, so a space or slash is escaped; "a b" is sent
     * as a%20b.
     */
    @GET("api/test/{userId}/{password}")
    fun callculatePassHash(@Path("userId") userId: Int, @Path("password") pass: String): Observable<String>

    @GET("api/login/{deviceId}/{userId}/{passwordHash}")
    fun checkLoginCredentials(@Path("deviceId") deviceId: String,
                              @Path("userId") userId: Int,
                              @Path("passwordHash") pass: String): Observable<User>


}
