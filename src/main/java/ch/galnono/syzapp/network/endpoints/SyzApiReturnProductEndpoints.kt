/*
 * Declares the calls for returning a product: read the unit code for a storage number, or unit
 * code and amount for a lager, then post the return lines as JSON to createRetoure. The two
 * lookups send only device, user, place and product in the path and carry no body.
 */
package ch.galnono.syzapp.network.endpoints

import ch.galnono.syzapp.view.returnproduct.ReturnProductPayload
import ch.galnono.syzapp.view.returnproduct.ReturnProductResponse
import ch.galnono.syzapp.view.returnproduct.UnitCodeResponse
import ch.galnono.syzapp.view.rollingstoragespace.RollingStorageSpaceProductResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface SyzApiReturnProductEndpoints {
    @GET("api/getUnitCode/{deviceID}/{userID}/{storageNumber}/{productNumber}")
    fun getUnitCode(
        @Path("deviceID") deviceId: String,
        @Path("userID") userId: String,
        @Path("storageNumber") rackSpaceId: String,
        @Path("productNumber") articleId: String
    ): Observable<UnitCodeResponse>

    /**
     * The reply is read as RollingStorageSpaceProductResponse, the same type
     * SyzApiRollingStorageSpaceEndpoints uses for this path.
     */
    @GET("api/getUnitCodeAndAmountLagerfach/{deviceID}/{userID}/{lager}/{productNumber}")
    fun getUnitCodeAndAmountLagerfach(
        @Path("deviceID") deviceId: String,
        @Path("userID") userId: String,
        @Path("lager") lager: String,
        @Path("productNumber") articleId: String
    ): Observable<RollingStorageSpaceProductResponse>

    @Headers("Content-Type: application/json")
    @POST("api/createRetoure/{deviceID}/{userID}")
    fun saveReturnProduct(
        @Path("deviceID") deviceId: String,
        @Path("userID") userId: String,
        @Body returnProductPayload: List<ReturnProductPayload>
    ): Observable<ReturnProductResponse>
}
