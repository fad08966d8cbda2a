/*
 * Posts one counted amount of a product at a storage number; every value goes in the path with no
 * body, so an amount of 12.5 is sent as the segment 12.5.
 */
package ch.galnono.syzapp.network.endpoints

import ch.galnono.syzapp.view.rolling.RollingResponse

import io.reactivex.Observable

import retrofit2.http.POST
import retrofit2.http.Path

interface SyzApiRollingEndpoints {
    @POST("api/saveRollingInventory/{deviceID}/{userID}/{storageNumber}/{productNumber}/{amount}")
    fun saveRollingInventory(
        @Path("deviceID") deviceId: String,
        @Path("userID") userId: String,
        @Path("storageNumber") rackSpaceId: String,
        @Path("productNumber") articleId: String,
        @Path("amount") amount: Float
    ): Observable<RollingResponse>
}
