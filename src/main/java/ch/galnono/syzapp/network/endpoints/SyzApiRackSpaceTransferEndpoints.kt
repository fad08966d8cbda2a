/*
 * Declares the calls for moving stock between rack spaces: first read unit code and amount for a
 * product at the source space, then post the transfer. The save call carries all its data in the
 * path and has no body.
 */
package ch.galnono.syzapp.network.endpoints

import ch.galnono.syzapp.view.rackspacetransfer.RackSpaceTransferResponse
import ch.galnono.syzapp.view.rackspacetransfer.UnitCodeResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SyzApiRackSpaceTransferEndpoints {
    @GET("api/getUnitCodeAndAmount/{deviceID}/{userID}/{storageNumber}/{productNumber}")
    fun getUnitCode(
        @Path("deviceID") deviceId: String,
        @Path("userID") userId: String,
        @Path("storageNumber") rackSpaceFromId: String,
        @Path("productNumber") articleId: String
    ): Observable<UnitCodeResponse>

    /**
     * Eleven values fill eleven placeholders, and the kotlin.Number ids become text through
     * toString, so an Int 7 gives 7 and a Double 7.0 gives 7.0.
     */
    @POST("api/saveStockTransfer/{deviceID}/{userID}/{storageNumberFrom}/{productNumber}/{amount}/{storageNumberTo}/{productid}/{LagerplatzVon}/{LagerplatzZu}/{LagerplatzVonBestand}/{EanVon}")
    fun saveRackSpaceTransfer(
        @Path("deviceID") deviceId: String,
        @Path("userID") userId: String,
        @Path("storageNumberFrom") rackSpaceFromId: String,
        @Path("productNumber") articleId: String,
        @Path("amount") amount: Float,
        @Path("storageNumberTo") rackSpaceToId: String,
        @Path("productid") productid: kotlin.Number,
        @Path("LagerplatzVon") lagerplatzVon: kotlin.Number,
        @Path("LagerplatzZu") lagerplatzZu: kotlin.Number,
        @Path("LagerplatzVonBestand") lagerplatzVonBestand: Float,
        @Path("EanVon") eanVon: String
    ): Observable<RackSpaceTransferResponse>
}
