package ch.galnono.syzapp.network.endpoints

import io.reactivex.Observable

import kotlin.Unit

import retrofit2.http.GET
import retrofit2.http.Url

interface SyzApiUnitsEndpoints {
    @GET("api/units")
    fun getAllUnits(
        @Url mainUrl: String,
    ): Observable<List<Unit>>
}
