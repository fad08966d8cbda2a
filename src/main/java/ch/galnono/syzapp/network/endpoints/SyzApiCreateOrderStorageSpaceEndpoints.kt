/*
 * Declares the calls for creating an order from a storage space: read a product's order quantity,
 * read unit code and amount for a product in a given lager, then post the order lines as JSON. It
 * shares the getOrderQuantity and createOrder paths with SyzApiCreateOrderEndpoints, but types the
 * createOrder body and reply with its own storage-space classes.
 */
package ch.galnono.syzapp.network.endpoints

import ch.galnono.syzapp.view.createorderstoragespace.CreateOrderStorageSpacePayload
import ch.galnono.syzapp.view.createorderstoragespace.CreateOrderStorageSpaceProductQuantityResponse
import ch.galnono.syzapp.view.createorderstoragespace.CreateOrderStorageSpaceProductResponse
import ch.galnono.syzapp.view.createorderstoragespace.CreateOrderStorageSpaceResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface SyzApiCreateOrderStorageSpaceEndpoints {
    @GET("api/getOrderQuantity/{deviceid}/{userid}//{productnumer}")
    fun getProductQuantity(
        @Path("deviceid") deviceId: String,
        @Path("userid") userId: String,
        @Path("productnumer") articleId: String
    ): Observable<CreateOrderStorageSpaceProductQuantityResponse>

    /**
     * SyzApiReturnProductEndpoints and SyzApiRollingStorageSpaceEndpoints call the same path,
     * while this interface reads the reply as CreateOrderStorageSpaceProductResponse.
     */
    @GET("api/getUnitCodeAndAmountLagerfach/{deviceID}/{userID}/{lager}/{productNumber}")
    fun getUnitCodeAndAmountLagerfach(
        @Path("deviceID") deviceId: String,
        @Path("userID") userId: String,
        @Path("lager") lager: String,
        @Path("productNumber") articleId: String
    ): Observable<CreateOrderStorageSpaceProductResponse>

    @Headers("Content-Type: application/json")
    @POST("api/createOrder/{deviceID}/{userID}")
    fun saveCreateOrder(
        @Path("deviceID") deviceId: String,
        @Path("userID") userId: String,
        @Body createOrderPayload: List<CreateOrderStorageSpacePayload>
    ): Observable<CreateOrderStorageSpaceResponse>
}
