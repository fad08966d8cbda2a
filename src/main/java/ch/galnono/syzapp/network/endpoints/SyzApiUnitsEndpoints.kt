/*
 * Fetches the unit list after a URL prefix from the caller, inserted unencoded so its slashes stay
 * path separators.
 */
package ch.galnono.syzapp.network.endpoints

import io.reactivex.Observable

import kotlin.Unit

import retrofit2.http.GET
import retrofit2.http.Path

interface SyzApiUnitsEndpoints {
    @GET("{mainUrl}api/units")
    fun getAllUnits(
        @Path(value = "mainUrl", encoded = true) mainUrl: String,
    ): Observable<List<Unit>>
}
