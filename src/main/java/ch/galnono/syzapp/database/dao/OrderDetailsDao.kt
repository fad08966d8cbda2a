/*
 * Room DAO for the order_details table, whose rows point to an order through order_id. It supports
 * inserts, updates, deletes by id or by order, and reads, including a single amount value.
 */
package ch.galnono.syzapp.database.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update

import ch.galnono.syzapp.model.OrderDetail

@Dao
interface OrderDetailsDao {

    // INSERT
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrderDetail(orderDetail: OrderDetail): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOrderDetailsList(list: List<OrderDetail>)

    // UPDATE
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateOrderDetail(orderDetail: OrderDetail): Int

    /**
     * Sets only these four columns, so the detail's other fields keep their stored values; returns
     * the number of updated rows.
     */
    @Query("UPDATE order_details SET state=:state, completed=:completed, collected=:collected, extra_item=:extra WHERE id=:orderDetailId")
    fun updateOrderDetailState(state: Int, completed: Boolean, collected: Float, extra: Boolean, orderDetailId: Int): Int

    // DELETE
    @Delete
    fun deleteOrderDetail(orderDetail: OrderDetail)

    @Query("DELETE FROM order_details WHERE id=:orderDetailId")
    fun deleteOrderDetailById(orderDetailId: Int): Int

    /**
     * Removes every detail of one order and returns how many were deleted.
     */
    @Query("DELETE FROM order_details WHERE order_id=:orderId")
    fun deleteOrderDetailByOrderId(orderId: Int): Int

    /**
     * Deletes the rows whose primary keys match the given entities and returns the count.
     */
    @Delete
    fun deleteAllOrderDetails(list: List<OrderDetail>): Int

    // SELECT
    @Query("SELECT * FROM order_details")
    fun getOrderDetailList(): List<OrderDetail>

    @Query("SELECT * FROM order_details WHERE id=:orderDetailId")
    fun getOrderDetailById(orderDetailId: Int): OrderDetail

    @Query("SELECT * FROM order_details WHERE order_id=:orderId")
    fun getAllOrderDetailsByOrderId(orderId: Int): List<OrderDetail>

    // SELECT
    @Query("SELECT amount FROM order_details WHERE id=:orderDetailId")
    fun getOrderDetailAmount(orderDetailId: Int): Int

}
