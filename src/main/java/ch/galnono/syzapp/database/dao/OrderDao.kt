/*
 * Room DAO for the orders table: inserts, whole-row and single-column updates keyed by id, deletes
 * and lookups. Room generates the SQL behind each method, and the Int results of the query-based
 * updates and deletes are affected row counts.
 */
package ch.galnono.syzapp.database.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update

import ch.galnono.syzapp.model.Order

@Dao
interface OrderDao {

    // INSERT methods
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun inserOrder(order: Order): Long

    /**
     * With IGNORE, an order whose primary key already exists is skipped and its entry in the
     * returned list is -1 instead of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOrdersList(list: List<Order>): List<Long>

    // UPDATE methods
    @Update
    fun updateOrder(order: Order)

    /**
     * Returns how many rows changed, so 0 means no order has that id.
     */
    @Query("UPDATE orders SET user_id=:newOwnerId WHERE id=:orderId")
    fun updateOrderOwnerId(newOwnerId: Int, orderId: Int): Int

    @Query("UPDATE orders SET completed=:complete WHERE id=:orderId")
    fun updateCompleteOrder(orderId: Int, complete: Boolean): Int

    @Query("UPDATE orders SET position_count=:amount WHERE id=:orderId")
    fun updateOrderProductCounts(amount: Int, orderId: Int): Int



    // DELETE methods

    @Delete
    fun deleteOrder(order: Order)

    /**
     * Returns the number of deleted rows, 0 when the id is absent.
     */
    @Query("DELETE FROM orders WHERE id=:orderId")
    fun deleteOrderById(orderId: Int): Int


    // GETTERs

    @Query("SELECT * FROM orders")
    fun getOrderList(): List<Order>

    /**
     * Null when no row is found for the id.
     */
    @Query("SELECT * FROM orders WHERE id=:id")
    fun getOrderById(id: Int): Order?

    @Query("SELECT * FROM orders WHERE user_id=:userId AND completed=:complete")
    fun getAllUserOrders(userId: Int, complete: Boolean): List<Order>

    /**
     * Lists every order with the given completion flag, regardless of owner.
     */
    @Query("SELECT * FROM orders WHERE completed=:completed")
    fun getAllOrders(completed: Boolean): List<Order>

    /**
     * When several orders share the value, Room maps only the first row returned; the same holds
     * for the three lookups below.
     */
    @Query("SELECT * FROM orders WHERE projekt_nummer=:projektNummer")
    fun getOrderByProjektNummer(projektNummer: String): Order

    @Query("SELECT * FROM orders WHERE adress_name=:adressName")
    fun getOrderByAdressName(adressName: String): Order

    @Query("SELECT * FROM orders WHERE beleg_nummer=:belegNummer")
    fun getOrderByID(belegNummer: String): Order

    @Query("SELECT * FROM orders WHERE kommission=:kommission")
    fun getOrderByKommission(kommission: String): Order


}
