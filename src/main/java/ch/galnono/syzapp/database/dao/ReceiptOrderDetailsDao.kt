/*
 * Room DAO for receipt_order_details, whose rows link to a receipt order through order_id. It
 * supports inserts, updates, deletes by id or order, and reads.
 */
package ch.galnono.syzapp.database.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update

import ch.galnono.syzapp.model.ReceiptOrderDetail

@Dao
interface ReceiptOrderDetailsDao {

    // INSERT
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrderDetail(orderDetail: ReceiptOrderDetail): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOrderDetailsList(list: List<ReceiptOrderDetail>)

    // UPDATE
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateOrderDetail(orderDetail: ReceiptOrderDetail): Int

    /**
     * Unlike the order-detail state update, this one sets no extra_item column; only state,
     * completed and collected change.
     */
    @Query("UPDATE receipt_order_details SET state=:state, completed=:completed, collected=:collected WHERE id=:orderDetailId")
    fun updateOrderDetailState(state: Int, completed: Boolean, collected: Float, orderDetailId: Int): Int

    // DELETE
    @Delete
    fun deleteOrderDetail(orderDetail: ReceiptOrderDetail)

    @Query("DELETE FROM receipt_order_details WHERE id=:orderDetailId")
    fun deleteOrderDetailById(orderDetailId: Int): Int

    /**
     * Removes all details of a receipt order and returns the count.
     */
    @Query("DELETE FROM receipt_order_details WHERE order_id=:orderId")
    fun deleteOrderDetailByOrderId(orderId: Int): Int

    @Delete
    fun deleteAllOrderDetails(list: List<ReceiptOrderDetail>): Int

    // SELECT
    @Query("SELECT * FROM receipt_order_details")
    fun getOrderDetailList(): List<ReceiptOrderDetail>

    @Query("SELECT * FROM receipt_order_details WHERE id=:orderDetailId")
    fun getOrderDetailById(orderDetailId: Int): ReceiptOrderDetail

    @Query("SELECT * FROM receipt_order_details WHERE order_id=:orderId")
    fun getAllOrderDetailsByOrderId(orderId: Int): List<ReceiptOrderDetail>

    // SELECT
    @Query("SELECT amount FROM receipt_order_details WHERE id=:orderDetailId")
    fun getOrderDetailAmount(orderDetailId: Int): Int
}
