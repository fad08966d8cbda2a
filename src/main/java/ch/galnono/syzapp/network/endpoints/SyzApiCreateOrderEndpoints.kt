/*
 * Declares the Retrofit calls behind creating an order: look up a product's order quantity, read
 * its unit code for a storage number, then post the order lines. Device and user ids come first in
 * every path, and no call is sent until its Observable is subscribed.
 */
package ch.galnono.syzapp.network.endpoints

import ch.galnono.syzapp.view.createorder.CreateOrderPayload
import ch.galnono.syzapp.view.createorder.CreateOrderResponse
import ch.galnono.syzapp.view.createorder.UnitCodeResponse
import ch.galnono.syzapp.view.createorderstoragespace.CreateOrderStorageSpaceProductQuantityResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface SyzApiCreateOrderEndpoints {
    @GET("api/getOrderQuantity/{deviceid}/{userid}//{productnumer}")
    fun getProductQuantity(
        @Path("deviceid") deviceId: String,
        @Path("userid") userId: String,
        @Path("productnumer") articleId: String
    ): Observable<CreateOrderStorageSpaceProductQuantityResponse>

    @GET("api/getUnitCode/{deviceID}/{userID}/{storageNumber}/{productNumber}")
    fun getUnitCode(
        @Path("deviceID") deviceId: String,
        @Path("userID") userId: String,
        @Path("storageNumber") rackSpaceId: String,
        @Path("productNumber") articleId: String
    ): Observable<UnitCodeResponse>

    /**
     * The whole list is sent as one JSON body, so several order lines go out in a single request;
     * SyzApiCreateOrderStorageSpaceEndpoints posts to the same path with a different payload type.
     */
    @Headers("Content-Type: application/json")
    @POST("api/createOrder/{deviceID}/{userID}")
    fun saveCreateOrder(
        @Path("deviceID") deviceId: String,
        @Path("userID") userId: String,
        @Body createOrderPayload: List<CreateOrderPayload>
    ): Observable<CreateOrderResponse>
}
