/*
 * Room database for the app's local storage of orders, receipt orders, their detail lines, units
 * and users. Room's base class calls createOpenHelper during setup, and the returned helper
 * decides on first open whether to create the six tables, migrate them, or check an existing
 * schema. Each open then stores the live database handle and starts the invalidation tracker,
 * which watches the same six tables. DAO getters build one implementation per database instance on
 * first use and hand back that instance after. clearAllTables empties every table in one
 * transaction, then flushes the write-ahead log and compacts the file.
 */
package ch.galnono.syzapp.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import ch.galnono.syzapp.database.dao.OrderDao;
import ch.galnono.syzapp.database.dao.OrderDao_Impl;
import ch.galnono.syzapp.database.dao.OrderDetailsDao;
import ch.galnono.syzapp.database.dao.OrderDetailsDao_Impl;
import ch.galnono.syzapp.database.dao.ReceiptOrderDao;
import ch.galnono.syzapp.database.dao.ReceiptOrderDao_Impl;
import ch.galnono.syzapp.database.dao.ReceiptOrderDetailsDao;
import ch.galnono.syzapp.database.dao.ReceiptOrderDetailsDao_Impl;
import ch.galnono.syzapp.database.dao.UnitDao;
import ch.galnono.syzapp.database.dao.UnitDao_Impl;
import ch.galnono.syzapp.database.dao.UserDao;
import ch.galnono.syzapp.database.dao.UserDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is set once inside a synchronized block by its getter; volatile
   * lets the unsynchronized fast-path read see a fully built object set by another thread.
   */
  private volatile OrderDao _orderDao;

  private volatile OrderDetailsDao _orderDetailsDao;

  private volatile UnitDao _unitDao;

  private volatile UserDao _userDao;

  private volatile ReceiptOrderDao _receiptOrderDao;

  private volatile ReceiptOrderDetailsDao _receiptOrderDetailsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1 is passed to the delegate. RoomOpenHelper compares the hash stored in
    // room_master_table with the first hash string, so any change to these tables also needs that
    // string and the value written into room_master_table during table creation to change
    // together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The id is a plain INTEGER primary key without AUTOINCREMENT, so rows keep whatever ids
        // the caller supplies. Every column is NOT NULL, so inserting an entity with a null field
        // fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`id` INTEGER NOT NULL, `transaktions_type` TEXT NOT NULL, `beleg_nummer` TEXT NOT NULL, `address_number` TEXT NOT NULL, `adress_name` TEXT NOT NULL, `note_text` TEXT NOT NULL, `prio` INTEGER NOT NULL, `position_count` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `creator` TEXT NOT NULL, `creation_date` TEXT NOT NULL, `total_weight` REAL NOT NULL, `comment` TEXT NOT NULL, `projekt_nummer` TEXT NOT NULL, `kommission` TEXT NOT NULL, `parameter_code` TEXT NOT NULL, `reference_value` TEXT NOT NULL, `reference_label` TEXT NOT NULL, `completed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Detail rows point at their order only through order_id; there is no foreign key, so
        // deleting an order leaves its details in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_details` (`id` INTEGER NOT NULL, `order_id` INTEGER NOT NULL, `transactions_type` TEXT NOT NULL, `product_label` TEXT NOT NULL, `amount_is` REAL NOT NULL, `amount` REAL NOT NULL, `amount_unit` TEXT NOT NULL, `collected` REAL NOT NULL, `product_number` TEXT NOT NULL, `storage_bin_lable` TEXT NOT NULL, `creator` TEXT NOT NULL, `creation_date` TEXT NOT NULL, `weight` REAL NOT NULL, `state` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `extra_item` INTEGER NOT NULL, `snrPflicht` INTEGER NOT NULL, `serialNumbers` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Only this table lets SQLite assign ids, through AUTOINCREMENT, so a unit inserted with
        // id 0 gets a fresh key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `units` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT NOT NULL)");
        // statusMessage is the one nullable column in the whole schema; validateMigration expects
        // the same nullability.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `nameCode` TEXT NOT NULL, `initials` TEXT NOT NULL, `ref100` TEXT NOT NULL, `search100` TEXT NOT NULL, `ref300` TEXT NOT NULL, `search300` TEXT NOT NULL, `lagerPlatz` INTEGER NOT NULL, `lagerCode` TEXT NOT NULL, `mgMut100` INTEGER NOT NULL, `mgMut300` INTEGER NOT NULL, `status` INTEGER NOT NULL, `statusMessage` TEXT, `pass_hash` TEXT NOT NULL, `ausnahmenSync` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Same columns as orders plus snrPflicht, which makes 20 columns; validateMigration below
        // checks that count.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `receipt_orders` (`id` INTEGER NOT NULL, `transaktions_type` TEXT NOT NULL, `beleg_nummer` TEXT NOT NULL, `address_number` TEXT NOT NULL, `adress_name` TEXT NOT NULL, `note_text` TEXT NOT NULL, `prio` INTEGER NOT NULL, `position_count` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `creator` TEXT NOT NULL, `creation_date` TEXT NOT NULL, `total_weight` REAL NOT NULL, `comment` TEXT NOT NULL, `projekt_nummer` TEXT NOT NULL, `kommission` TEXT NOT NULL, `parameter_code` TEXT NOT NULL, `reference_value` TEXT NOT NULL, `reference_label` TEXT NOT NULL, `completed` INTEGER NOT NULL, `snrPflicht` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Column for column the same as order_details, but kept in a separate table with its own
        // id space.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `receipt_order_details` (`id` INTEGER NOT NULL, `order_id` INTEGER NOT NULL, `transactions_type` TEXT NOT NULL, `product_label` TEXT NOT NULL, `amount_is` REAL NOT NULL, `amount` REAL NOT NULL, `amount_unit` TEXT NOT NULL, `collected` REAL NOT NULL, `product_number` TEXT NOT NULL, `storage_bin_lable` TEXT NOT NULL, `creator` TEXT NOT NULL, `creation_date` TEXT NOT NULL, `weight` REAL NOT NULL, `state` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `extra_item` INTEGER NOT NULL, `snrPflicht` INTEGER NOT NULL, `serialNumbers` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table keeps one row, id 42, holding the schema hash that
        // RoomOpenHelper reads back on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the single row instead of adding a second one if the table
        // already held a hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"593b6908f53fbee63c39fa3e1fd776be\")");
      }

      // RoomOpenHelper calls this when it recreates the schema instead of migrating;
      // room_master_table is left alone and is rewritten when the tables are created again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `orders`");
        _db.execSQL("DROP TABLE IF EXISTS `order_details`");
        _db.execSQL("DROP TABLE IF EXISTS `units`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `receipt_orders`");
        _db.execSQL("DROP TABLE IF EXISTS `receipt_order_details`");
      }

      // Runs only when the database file is first created, after createAllTables, so builder
      // callbacks see the empty tables.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks stays null when no callback was added on the database builder, so the loop is
        // guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, including the first, after any create or migration step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker and callbacks run, because they go through this
        // RoomDatabase to reach the handle.
        mDatabase = _db;
        // Sets up the tracking state that lets observers learn when the six tables listed in
        // createInvalidationTracker change.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called after migrations have run. For each table it builds the expected TableInfo, reads
      // the real one from the file, and throws on the first table that differs, so the app does
      // not run against a schema the entities no longer match.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The map is sized for 19 entries, one per column of orders. Each Column takes name, SQL
        // type, not-null flag and its position in the primary key, where 0 means it is not part of
        // the key.
        final HashMap<String, TableInfo.Column> _columnsOrders = new HashMap<String, TableInfo.Column>(19);
        // Position 1 marks id as the first and only primary key column.
        _columnsOrders.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsOrders.put("transaktions_type", new TableInfo.Column("transaktions_type", "TEXT", true, 0));
        _columnsOrders.put("beleg_nummer", new TableInfo.Column("beleg_nummer", "TEXT", true, 0));
        _columnsOrders.put("address_number", new TableInfo.Column("address_number", "TEXT", true, 0));
        _columnsOrders.put("adress_name", new TableInfo.Column("adress_name", "TEXT", true, 0));
        _columnsOrders.put("note_text", new TableInfo.Column("note_text", "TEXT", true, 0));
        _columnsOrders.put("prio", new TableInfo.Column("prio", "INTEGER", true, 0));
        _columnsOrders.put("position_count", new TableInfo.Column("position_count", "INTEGER", true, 0));
        _columnsOrders.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0));
        _columnsOrders.put("creator", new TableInfo.Column("creator", "TEXT", true, 0));
        _columnsOrders.put("creation_date", new TableInfo.Column("creation_date", "TEXT", true, 0));
        _columnsOrders.put("total_weight", new TableInfo.Column("total_weight", "REAL", true, 0));
        _columnsOrders.put("comment", new TableInfo.Column("comment", "TEXT", true, 0));
        _columnsOrders.put("projekt_nummer", new TableInfo.Column("projekt_nummer", "TEXT", true, 0));
        _columnsOrders.put("kommission", new TableInfo.Column("kommission", "TEXT", true, 0));
        _columnsOrders.put("parameter_code", new TableInfo.Column("parameter_code", "TEXT", true, 0));
        _columnsOrders.put("reference_value", new TableInfo.Column("reference_value", "TEXT", true, 0));
        _columnsOrders.put("reference_label", new TableInfo.Column("reference_label", "TEXT", true, 0));
        _columnsOrders.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0));
        // Both sets are empty, so the expected table declares no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrders = new TableInfo("orders", _columnsOrders, _foreignKeysOrders, _indicesOrders);
        // TableInfo.read builds the same description from the live file, and equals compares name,
        // columns and keys with the expected one.
        final TableInfo _existingOrders = TableInfo.read(_db, "orders");
        // The message carries both the expected and found descriptions so the differing column can
        // be spotted in the log.
        if (!_infoOrders.equals(_existingOrders)) {
          throw new IllegalStateException("Migration didn't properly handle orders(ch.galnono.syzapp.model.Order).\n"
                  + " Expected:\n" + _infoOrders + "\n"
                  + " Found:\n" + _existingOrders);
        }
        // 18 columns, matching the order_details create statement.
        final HashMap<String, TableInfo.Column> _columnsOrderDetails = new HashMap<String, TableInfo.Column>(18);
        _columnsOrderDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsOrderDetails.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 0));
        _columnsOrderDetails.put("transactions_type", new TableInfo.Column("transactions_type", "TEXT", true, 0));
        _columnsOrderDetails.put("product_label", new TableInfo.Column("product_label", "TEXT", true, 0));
        _columnsOrderDetails.put("amount_is", new TableInfo.Column("amount_is", "REAL", true, 0));
        _columnsOrderDetails.put("amount", new TableInfo.Column("amount", "REAL", true, 0));
        _columnsOrderDetails.put("amount_unit", new TableInfo.Column("amount_unit", "TEXT", true, 0));
        _columnsOrderDetails.put("collected", new TableInfo.Column("collected", "REAL", true, 0));
        _columnsOrderDetails.put("product_number", new TableInfo.Column("product_number", "TEXT", true, 0));
        _columnsOrderDetails.put("storage_bin_lable", new TableInfo.Column("storage_bin_lable", "TEXT", true, 0));
        _columnsOrderDetails.put("creator", new TableInfo.Column("creator", "TEXT", true, 0));
        _columnsOrderDetails.put("creation_date", new TableInfo.Column("creation_date", "TEXT", true, 0));
        _columnsOrderDetails.put("weight", new TableInfo.Column("weight", "REAL", true, 0));
        _columnsOrderDetails.put("state", new TableInfo.Column("state", "INTEGER", true, 0));
        _columnsOrderDetails.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0));
        _columnsOrderDetails.put("extra_item", new TableInfo.Column("extra_item", "INTEGER", true, 0));
        _columnsOrderDetails.put("snrPflicht", new TableInfo.Column("snrPflicht", "INTEGER", true, 0));
        _columnsOrderDetails.put("serialNumbers", new TableInfo.Column("serialNumbers", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderDetails = new TableInfo("order_details", _columnsOrderDetails, _foreignKeysOrderDetails, _indicesOrderDetails);
        final TableInfo _existingOrderDetails = TableInfo.read(_db, "order_details");
        if (!_infoOrderDetails.equals(_existingOrderDetails)) {
          throw new IllegalStateException("Migration didn't properly handle order_details(ch.galnono.syzapp.model.OrderDetail).\n"
                  + " Expected:\n" + _infoOrderDetails + "\n"
                  + " Found:\n" + _existingOrderDetails);
        }
        // Two columns. TableInfo has no flag for AUTOINCREMENT, so only type, nullability and key
        // position of id are compared here.
        final HashMap<String, TableInfo.Column> _columnsUnits = new HashMap<String, TableInfo.Column>(2);
        _columnsUnits.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUnits.put("code", new TableInfo.Column("code", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnits = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnits = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnits = new TableInfo("units", _columnsUnits, _foreignKeysUnits, _indicesUnits);
        final TableInfo _existingUnits = TableInfo.read(_db, "units");
        if (!_infoUnits.equals(_existingUnits)) {
          throw new IllegalStateException("Migration didn't properly handle units(ch.galnono.syzapp.model.Units).\n"
                  + " Expected:\n" + _infoUnits + "\n"
                  + " Found:\n" + _existingUnits);
        }
        // 15 columns for the user table.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(15);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUser.put("nameCode", new TableInfo.Column("nameCode", "TEXT", true, 0));
        _columnsUser.put("initials", new TableInfo.Column("initials", "TEXT", true, 0));
        _columnsUser.put("ref100", new TableInfo.Column("ref100", "TEXT", true, 0));
        _columnsUser.put("search100", new TableInfo.Column("search100", "TEXT", true, 0));
        _columnsUser.put("ref300", new TableInfo.Column("ref300", "TEXT", true, 0));
        _columnsUser.put("search300", new TableInfo.Column("search300", "TEXT", true, 0));
        _columnsUser.put("lagerPlatz", new TableInfo.Column("lagerPlatz", "INTEGER", true, 0));
        _columnsUser.put("lagerCode", new TableInfo.Column("lagerCode", "TEXT", true, 0));
        _columnsUser.put("mgMut100", new TableInfo.Column("mgMut100", "INTEGER", true, 0));
        _columnsUser.put("mgMut300", new TableInfo.Column("mgMut300", "INTEGER", true, 0));
        _columnsUser.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        // false here matches the nullable statusMessage column; changing either side alone makes
        // this check throw.
        _columnsUser.put("statusMessage", new TableInfo.Column("statusMessage", "TEXT", false, 0));
        _columnsUser.put("pass_hash", new TableInfo.Column("pass_hash", "TEXT", true, 0));
        _columnsUser.put("ausnahmenSync", new TableInfo.Column("ausnahmenSync", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (!_infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle user(ch.galnono.syzapp.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // 20 entries: the 19 orders columns plus snrPflicht.
        final HashMap<String, TableInfo.Column> _columnsReceiptOrders = new HashMap<String, TableInfo.Column>(20);
        _columnsReceiptOrders.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsReceiptOrders.put("transaktions_type", new TableInfo.Column("transaktions_type", "TEXT", true, 0));
        _columnsReceiptOrders.put("beleg_nummer", new TableInfo.Column("beleg_nummer", "TEXT", true, 0));
        _columnsReceiptOrders.put("address_number", new TableInfo.Column("address_number", "TEXT", true, 0));
        _columnsReceiptOrders.put("adress_name", new TableInfo.Column("adress_name", "TEXT", true, 0));
        _columnsReceiptOrders.put("note_text", new TableInfo.Column("note_text", "TEXT", true, 0));
        _columnsReceiptOrders.put("prio", new TableInfo.Column("prio", "INTEGER", true, 0));
        _columnsReceiptOrders.put("position_count", new TableInfo.Column("position_count", "INTEGER", true, 0));
        _columnsReceiptOrders.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0));
        _columnsReceiptOrders.put("creator", new TableInfo.Column("creator", "TEXT", true, 0));
        _columnsReceiptOrders.put("creation_date", new TableInfo.Column("creation_date", "TEXT", true, 0));
        _columnsReceiptOrders.put("total_weight", new TableInfo.Column("total_weight", "REAL", true, 0));
        _columnsReceiptOrders.put("comment", new TableInfo.Column("comment", "TEXT", true, 0));
        _columnsReceiptOrders.put("projekt_nummer", new TableInfo.Column("projekt_nummer", "TEXT", true, 0));
        _columnsReceiptOrders.put("kommission", new TableInfo.Column("kommission", "TEXT", true, 0));
        _columnsReceiptOrders.put("parameter_code", new TableInfo.Column("parameter_code", "TEXT", true, 0));
        _columnsReceiptOrders.put("reference_value", new TableInfo.Column("reference_value", "TEXT", true, 0));
        _columnsReceiptOrders.put("reference_label", new TableInfo.Column("reference_label", "TEXT", true, 0));
        _columnsReceiptOrders.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0));
        _columnsReceiptOrders.put("snrPflicht", new TableInfo.Column("snrPflicht", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceiptOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceiptOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReceiptOrders = new TableInfo("receipt_orders", _columnsReceiptOrders, _foreignKeysReceiptOrders, _indicesReceiptOrders);
        final TableInfo _existingReceiptOrders = TableInfo.read(_db, "receipt_orders");
        if (!_infoReceiptOrders.equals(_existingReceiptOrders)) {
          throw new IllegalStateException("Migration didn't properly handle receipt_orders(ch.galnono.syzapp.model.ReceiptOrder).\n"
                  + " Expected:\n" + _infoReceiptOrders + "\n"
                  + " Found:\n" + _existingReceiptOrders);
        }
        // 18 columns, the same layout as order_details but checked against the
        // receipt_order_details table.
        final HashMap<String, TableInfo.Column> _columnsReceiptOrderDetails = new HashMap<String, TableInfo.Column>(18);
        _columnsReceiptOrderDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsReceiptOrderDetails.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 0));
        _columnsReceiptOrderDetails.put("transactions_type", new TableInfo.Column("transactions_type", "TEXT", true, 0));
        _columnsReceiptOrderDetails.put("product_label", new TableInfo.Column("product_label", "TEXT", true, 0));
        _columnsReceiptOrderDetails.put("amount_is", new TableInfo.Column("amount_is", "REAL", true, 0));
        _columnsReceiptOrderDetails.put("amount", new TableInfo.Column("amount", "REAL", true, 0));
        _columnsReceiptOrderDetails.put("amount_unit", new TableInfo.Column("amount_unit", "TEXT", true, 0));
        _columnsReceiptOrderDetails.put("collected", new TableInfo.Column("collected", "REAL", true, 0));
        _columnsReceiptOrderDetails.put("product_number", new TableInfo.Column("product_number", "TEXT", true, 0));
        _columnsReceiptOrderDetails.put("storage_bin_lable", new TableInfo.Column("storage_bin_lable", "TEXT", true, 0));
        _columnsReceiptOrderDetails.put("creator", new TableInfo.Column("creator", "TEXT", true, 0));
        _columnsReceiptOrderDetails.put("creation_date", new TableInfo.Column("creation_date", "TEXT", true, 0));
        _columnsReceiptOrderDetails.put("weight", new TableInfo.Column("weight", "REAL", true, 0));
        _columnsReceiptOrderDetails.put("state", new TableInfo.Column("state", "INTEGER", true, 0));
        _columnsReceiptOrderDetails.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0));
        _columnsReceiptOrderDetails.put("extra_item", new TableInfo.Column("extra_item", "INTEGER", true, 0));
        _columnsReceiptOrderDetails.put("snrPflicht", new TableInfo.Column("snrPflicht", "INTEGER", true, 0));
        _columnsReceiptOrderDetails.put("serialNumbers", new TableInfo.Column("serialNumbers", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceiptOrderDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceiptOrderDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReceiptOrderDetails = new TableInfo("receipt_order_details", _columnsReceiptOrderDetails, _foreignKeysReceiptOrderDetails, _indicesReceiptOrderDetails);
        final TableInfo _existingReceiptOrderDetails = TableInfo.read(_db, "receipt_order_details");
        if (!_infoReceiptOrderDetails.equals(_existingReceiptOrderDetails)) {
          throw new IllegalStateException("Migration didn't properly handle receipt_order_details(ch.galnono.syzapp.model.ReceiptOrderDetail).\n"
                  + " Expected:\n" + _infoReceiptOrderDetails + "\n"
                  + " Found:\n" + _existingReceiptOrderDetails);
        }
      }
    }, "593b6908f53fbee63c39fa3e1fd776be", "3a8c29efd5ed9ac63ff8a9747c520a5d");
    // Wraps the callback above with the database name and context from the Room configuration; a
    // null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the SQLite helper in use is chosen by whoever
    // built the database; this class only supplies the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Tables missing from this list would change without telling observers, so any new table has
    // to be added here as well.
    return new InvalidationTracker(this, "orders","order_details","units","user","receipt_orders","receipt_order_details");
  }

  /**
   * Empties all six tables but keeps their structure and the schema hash, so the next open needs
   * no create or migrate step.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // The writable handle is fetched before the transaction starts because the finally block still
    // needs it for the checkpoint and VACUUM.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so a failure part way leaves every table as it was.
      // With no foreign keys between the tables, the delete order does not matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `orders`");
      _db.execSQL("DELETE FROM `order_details`");
      _db.execSQL("DELETE FROM `units`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `receipt_orders`");
      _db.execSQL("DELETE FROM `receipt_order_details`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so a thrown delete still closes the transaction, which then
      // rolls back because setTransactionSuccessful was never reached.
      super.endTransaction();
      // A full checkpoint writes the log back into the main file before VACUUM; the returned
      // cursor is only closed, since its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so when the caller still holds an outer transaction the
      // compaction is skipped and only the deletes happen.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking: the first null check avoids the lock once the DAO exists, and the
   * second, inside the lock, stops two threads from both building one. The DAO gets this database
   * and uses it for its queries.
   */
  @Override
  public OrderDao getOrderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern as getOrderDao, for order detail rows.
   */
  @Override
  public OrderDetailsDao getOrderDetailsDao() {
    if (_orderDetailsDao != null) {
      return _orderDetailsDao;
    } else {
      synchronized(this) {
        if(_orderDetailsDao == null) {
          _orderDetailsDao = new OrderDetailsDao_Impl(this);
        }
        return _orderDetailsDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern, for the units table.
   */
  @Override
  public UnitDao getUnitDao() {
    if (_unitDao != null) {
      return _unitDao;
    } else {
      synchronized(this) {
        if(_unitDao == null) {
          _unitDao = new UnitDao_Impl(this);
        }
        return _unitDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern, for the user table.
   */
  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern, for receipt orders.
   */
  @Override
  public ReceiptOrderDao getReceiptOrderDao() {
    if (_receiptOrderDao != null) {
      return _receiptOrderDao;
    } else {
      synchronized(this) {
        if(_receiptOrderDao == null) {
          _receiptOrderDao = new ReceiptOrderDao_Impl(this);
        }
        return _receiptOrderDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern, for receipt order detail rows; all six getters lock on this
   * database, so their first calls wait on each other.
   */
  @Override
  public ReceiptOrderDetailsDao getReceiptOrderDetailsDao() {
    if (_receiptOrderDetailsDao != null) {
      return _receiptOrderDetailsDao;
    } else {
      synchronized(this) {
        if(_receiptOrderDetailsDao == null) {
          _receiptOrderDetailsDao = new ReceiptOrderDetailsDao_Impl(this);
        }
        return _receiptOrderDetailsDao;
      }
    }
  }
}
