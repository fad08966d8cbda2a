package ch.galnono.syzapp.network.endpoints

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

interface SyzApiDeviceEndpoints {
    @GET("api/deviceinfo/{deviceID}")
    fun getDeviceInfo(
        @Url mainUrl: String,
        @Path("deviceID") deviceId: String
    ): Observable<String>
}
