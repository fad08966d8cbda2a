/*
 * Fetches device info as a plain string, after a URL prefix from the caller that is inserted
 * unencoded so its slashes stay.
 */
package ch.galnono.syzapp.network.endpoints

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path

interface SyzApiDeviceEndpoints {
    @GET("{mainUrl}api/deviceinfo/{deviceID}")
    fun getDeviceInfo(
        @Path("mainUrl", encoded = true) mainUrl: String,
        @Path("deviceID") deviceId: String
    ): Observable<String>
}
