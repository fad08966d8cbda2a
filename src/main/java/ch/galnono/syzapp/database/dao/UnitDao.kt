/*
 * Room DAO for the units table, offering insert, update and delete of a whole entity plus a
 * full-table read.
 */
package ch.galnono.syzapp.database.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update

import ch.galnono.syzapp.model.Units

/**
 * The inserts use Room's default ABORT strategy, so inserting a unit whose key already exists
 * throws instead of replacing it.
 */
@Dao
interface UnitDao {

    // INSERTER
    @Insert()
    fun inserUnits(unit: Units)

    // UPDATE
    @Update()
    fun updateUnits(unit: Units)

    // DELETE
    @Delete()
    fun deleteUnits(unit: Units)

    // GETTER
    @Query("SELECT * FROM units")
    fun getAllUnits(): List<Units>



}
