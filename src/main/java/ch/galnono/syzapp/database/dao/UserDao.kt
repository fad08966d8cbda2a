/*
 * Room DAO for the user table: replacing inserts, whole-row update and delete, and a full read.
 */
package ch.galnono.syzapp.database.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update

import ch.galnono.syzapp.model.User

@Dao
interface UserDao {

    // INSERTER
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun inserUser(user: User): Long

    /**
     * REPLACE removes any stored user with the same key before inserting, so re-syncing a list
     * overwrites existing users; the returned list holds each row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun inserUsersList(userList: List<User>): List<Long>

    // UPDATE
    @Update
    fun updateUnit(user: User)

    // DELETE
    @Delete
    fun deleteUser(user: User)

    // GETTER
    @Query("SELECT * FROM user")
    fun getAll(): List<User>
}
