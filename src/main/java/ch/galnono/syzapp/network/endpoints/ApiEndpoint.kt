/*
 * Declares Retrofit calls for login and for the backend version. logIn posts form-encoded fields
 * to a full URL that the caller supplies and returns a plain Call, while the other two calls
 * resolve against the base URL and return Observables.
 */
package ch.galnono.syzapp.network.endpoints

import ch.galnono.syzapp.model.Version
import ch.galnono.syzapp.model.authorization.AuthResponse

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * To handle all basic actions like @save,@login
 */
interface ApiEndpoint {

    // Login request, response parsed into AuthResponse
    @FormUrlEncoded
    @POST
    fun logIn(@Url apiUrl:String,@Field("grant_type") grandType: String, @Field("username") username: String, @Field("password") password: String): Call<AuthResponse>

    @GET("api/version")
    fun getApiVersion(): io.reactivex.Observable<Version>

    /**
     * Both versions are percent-encoded into the path, so "1.2" and "1.3" give
     * api/saveVersionError/1.2/1.3.
     */
    @POST("api/saveVersionError/{frontendVersion}/{backendVersion}")
    fun saveVersionError(@Path("frontendVersion")frontendVersion: String,
                         @Path("backendVersion")backendVersion: String): io.reactivex.Observable<Boolean>
}
