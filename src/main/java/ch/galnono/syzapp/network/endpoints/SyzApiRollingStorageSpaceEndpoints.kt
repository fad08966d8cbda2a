/*
 * Declares the two steps of a count per storage space: read unit code and amount for a product in
 * a lager, then post the counted amount. Both calls put every value in the path.
 */
package ch.galnono.syzapp.network.endpoints

import ch.galnono.syzapp.view.rollingstoragespace.RollingStorageSpaceProductResponse
import ch.galnono.syzapp.view.rollingstoragespace.RollingStorageSpaceResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SyzApiRollingStorageSpaceEndpoints {
    @GET("api/getUnitCodeAndAmountLagerfach/{deviceID}/{userID}/{lager}/{productNumber}")
    fun getUnitCodeAndAmountLagerfach(
        @Path("deviceID") deviceId: String,
        @Path("userID") userId: String,
        @Path("lager") lager: String,
        @Path("productNumber") articleId: String
    ): Observable<RollingStorageSpaceProductResponse>

    /**
     * Unlike saveRollingInventory in SyzApiRollingEndpoints, this posts to the Lagerfach path and
     * reads the reply as RollingStorageSpaceResponse.
     */
    @POST("api/saveRollingInventoryLagerfach/{deviceID}/{userID}/{storageNumber}/{productNumber}/{amount}")
    fun saveRollingInventoryLagerfach(
        @Path("deviceID") deviceId: String,
        @Path("userID") userId: String,
        @Path("storageNumber") rackSpaceId: String,
        @Path("productNumber") articleId: String,
        @Path("amount") amount: Float
    ): Observable<RollingStorageSpaceResponse>
}
