/*
 * Room DAO for the receipt_orders table, with the same method set as the orders DAO. Rows can be
 * inserted, updated whole or column by column, deleted and looked up. Query-based updates and
 * deletes report how many rows they affected.
 */
package ch.galnono.syzapp.database.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update

import ch.galnono.syzapp.model.ReceiptOrder

@Dao
interface ReceiptOrderDao {

    // INSERT methods
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun inserOrder(order: ReceiptOrder): Long

    /**
     * IGNORE skips receipt orders whose key already exists; their returned ids are -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOrdersList(list: List<ReceiptOrder>): List<Long>

    // UPDATE methods
    @Update
    fun updateOrder(order: ReceiptOrder)

    /**
     * Reassigns a receipt order to another user; a result of 0 means the id was not found.
     */
    @Query("UPDATE receipt_orders SET user_id=:newOwnerId WHERE id=:orderId")
    fun updateOrderOwnerId(newOwnerId: Int, orderId: Int): Int

    @Query("UPDATE receipt_orders SET completed=:complete WHERE id=:orderId")
    fun updateCompleteOrder(orderId: Int, complete: Boolean): Int

    @Query("UPDATE receipt_orders SET position_count=:amount WHERE id=:orderId")
    fun updateOrderProductCounts(amount: Int, orderId: Int): Int



    // DELETE methods

    @Delete
    fun deleteOrder(order: ReceiptOrder)

    /**
     * Returns the number of receipt orders removed.
     */
    @Query("DELETE FROM receipt_orders WHERE id=:orderId")
    fun deleteOrderById(orderId: Int): Int


    // GETTERs

    @Query("SELECT * FROM receipt_orders")
    fun getOrderList(): List<ReceiptOrder>

    /**
     * Filters by owner and completion flag together, e.g. userId 3 and complete false gives only
     * user 3's open receipt orders.
     */
    @Query("SELECT * FROM receipt_orders WHERE user_id=:userId AND completed=:complete")
    fun getAllUserOrders(userId: Int, complete: Boolean): List<ReceiptOrder>

    @Query("SELECT * FROM receipt_orders WHERE completed=:completed")
    fun getAllOrders(completed: Boolean): List<ReceiptOrder>

    /**
     * If several rows match, only the first one Room reads is returned; the same holds for the
     * lookups below.
     */
    @Query("SELECT * FROM receipt_orders WHERE projekt_nummer=:projektNummer")
    fun getOrderByProjektNummer(projektNummer: String): ReceiptOrder

    @Query("SELECT * FROM receipt_orders WHERE adress_name=:adressName")
    fun getOrderByAdressName(adressName: String): ReceiptOrder

    @Query("SELECT * FROM receipt_orders WHERE beleg_nummer=:belegNummer")
    fun getOrderByID(belegNummer: String): ReceiptOrder

    @Query("SELECT * FROM receipt_orders WHERE kommission=:kommission")
    fun getOrderByKommission(kommission: String): ReceiptOrder


}
