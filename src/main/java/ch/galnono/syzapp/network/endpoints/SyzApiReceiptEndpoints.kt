/*
 * Declares the receipt calls: list receipt orders, load one by belegNummer, report an amount per
 * order line, close the order, and post received lines as a list. Several paths match those in
 * SyzApiOrderEndpoints, but here the replies are read into receipt types.
 */
package ch.galnono.syzapp.network.endpoints

import ch.galnono.syzapp.model.ReceiptOrder
import ch.galnono.syzapp.model.ReceiptOrderWrapper
import ch.galnono.syzapp.view.receipt.ReceiptResponse
import ch.galnono.syzapp.view.receipt.SaveReceiptPayload

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SyzApiReceiptEndpoints {
    @GET("api/GoodsEntryListAll")
    fun getOrderAll(): Observable<List<ReceiptOrderWrapper>>

    @GET("api/orderlist")
    fun getOrderList(): Observable<List<ReceiptOrder>>

    @GET("api/order/{belegNummer}")
    fun getOrderByOrderNumber(@Path("belegNummer") belegNummer: String): Observable<ReceiptOrderWrapper>

    @PUT("api/pickorderdetailplaned/{orderDetailID}/{amount}/{deviceID}/{userID}")
    fun putOrderDetailbyId(
        @Path("orderDetailID") orderDetailID: Int,
        @Path("amount") amount: Float,
        @Path("deviceID") deviceId: String,
        @Path("userID") userId: Int,
        @Body serialNumbers: List<String>
    ): Observable<Boolean>


    @PUT("api/closeOrder/{orderID}/{deviceID}/{userID}")
    fun closeOrderById(
        @Path("orderID") orderID: Int,
        @Path("deviceID") deviceId: String,
        @Path("userID") userId: Int
    ): Observable<Boolean>

    /**
     * The whole list goes in one body, so all received lines are saved in a single request; userId
     * is a String here but an Int in the PUT calls above.
     */
    @POST("api/saveGoodsEntry/{deviceID}/{userID}")
    fun saveReceipt(
        @Path("deviceID") deviceId: String,
        @Path("userID") userId: String,
        @Body saveReceiptPayload: List<SaveReceiptPayload>
    ): Observable<ReceiptResponse>
}
