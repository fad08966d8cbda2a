/*
 * Declares the picking calls: list orders, load one order by belegNummer, look up where a product
 * is stored, report picked amounts for planned or unplanned lines, and close the order. The PUT
 * calls carry ids and amounts in the path and send the serial numbers as the body.
 */
package ch.galnono.syzapp.network.endpoints

import ch.galnono.syzapp.model.Order
import ch.galnono.syzapp.model.OrderWrapper
import ch.galnono.syzapp.model.PickOrderDetailNotPlaned
import ch.galnono.syzapp.view.productslist.ProductLocationResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface SyzApiOrderEndpoints {
    @GET("api/orderlist")
    fun getOrderList(): Observable<List<Order>>

    @GET("api/orderlistAll")
    fun getOrderAll(): Observable<List<OrderWrapper>>

    @GET("api/getProductLocation/{deviceID}/{userID}/{lager}/{productnumber}")
    fun getProductLocation(
        @Path("deviceID") deviceId: String,
        @Path("userID") userId: String,
        @Path("lager") lager: String,
        @Path("productnumber") productnumber: String
    ): Observable<ProductLocationResponse>

    @GET("api/order/{belegNummer}")
    fun getOrderByOrderNumber(@Path("belegNummer") belegNummer: String): Observable<OrderWrapper>

    /**
     * The Float amount becomes path text through toString, so 2.5 is sent as 2.5 and 3 as 3.0;
     * userId is an Int here but a String in getProductLocation.
     */
    @PUT("api/pickorderdetailplaned/{orderDetailID}/{amount}/{deviceID}/{userID}")
    fun putOrderDetailbyId(
        @Path("orderDetailID") orderDetailID: Int,
        @Path("amount") amount: Float,
        @Path("deviceID") deviceId: String,
        @Path("userID") userId: Int,
        @Body serialNumbers: List<String>
    ): Observable<Boolean>

    /**
     * Each value, hintText included, is percent-encoded into its own segment, so a hint such as
     * a/b is sent as a%2Fb and does not split the path.
     */
    @PUT("api/pickorderdetailnotplaned/{orderID}/{deviceID}/{userID}/{amountIS}/{unitCode}/{storageBinFromNumber}/{productNumber}/{hintText}/{SNRMandatory}")
    fun putExtraOrderDetailbyId(
        @Path("orderID") orderID: Int,
        @Path("deviceID") deviceId: String,
        @Path("userID") userId: Int,
        @Path("amountIS") amount: Float,
        @Path("unitCode") unitCode: String,
        @Path("storageBinFromNumber") storageBinFromNumber: String,
        @Path("productNumber") productNumber: String,
        @Path("hintText") hintText: String,
        @Path("SNRMandatory") snrMandatory: Int,
        @Body serialNumbers: List<String>
    ): Observable<PickOrderDetailNotPlaned>

    @PUT("api/closeOrder/{orderID}/{deviceID}/{userID}")
    fun closeOrderById(
        @Path("orderID") orderID: Int,
        @Path("deviceID") deviceId: String,
        @Path("userID") userId: Int
    ): Observable<Boolean>
}
