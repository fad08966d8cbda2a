/*
 * Declares the Room database over six entity tables, with one abstract DAO getter for each. Room
 * generates the implementation of these getters. Converters turns string-list fields into JSON
 * text so they fit into single columns.
 */
package ch.galnono.syzapp.database

import android.arch.persistence.room.Database
import android.arch.persistence.room.RoomDatabase
import android.arch.persistence.room.TypeConverters

import ch.galnono.syzapp.database.dao.OrderDao
import ch.galnono.syzapp.database.dao.OrderDetailsDao
import ch.galnono.syzapp.database.dao.ReceiptOrderDao
import ch.galnono.syzapp.database.dao.ReceiptOrderDetailsDao
import ch.galnono.syzapp.database.dao.UnitDao
import ch.galnono.syzapp.database.dao.UserDao
import ch.galnono.syzapp.model.Order
import ch.galnono.syzapp.model.OrderDetail
import ch.galnono.syzapp.model.ReceiptOrder
import ch.galnono.syzapp.model.ReceiptOrderDetail
import ch.galnono.syzapp.model.Units
import ch.galnono.syzapp.model.User

/**
 * Schema version 1 with no exported schema; Room refuses to open an existing database whose
 * entities changed unless the version is raised and a migration or destructive fallback is
 * configured.
 */
@Database(entities = [Order::class, OrderDetail::class, Units::class, User::class, ReceiptOrder::class, ReceiptOrderDetail::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class AppDatabase: RoomDatabase() {

    abstract fun getOrderDao(): OrderDao
    abstract fun getOrderDetailsDao(): OrderDetailsDao

    abstract fun getUnitDao(): UnitDao
    abstract fun getUserDao(): UserDao

    abstract fun getReceiptOrderDetailsDao(): ReceiptOrderDetailsDao
    abstract fun getReceiptOrderDao(): ReceiptOrderDao

}
