/*
 * Maps OrderDetail objects to and from rows of the order_details SQLite table through Room's
 * runtime classes. The constructor builds seven reusable statement holders once. Each write method
 * runs one of them inside its own transaction, so a thrown exception rolls the write back. Each
 * read method acquires a pooled query, walks the cursor and copies every column into a fresh
 * OrderDetail through its setters. Booleans are written as 1/0 and read back as non-zero checks,
 * and every cursor, statement and query is released in a finally block so it is returned even when
 * an exception escapes.
 */
package ch.galnono.syzapp.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import ch.galnono.syzapp.model.OrderDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * The unchecked warning comes from the raw adapter field types below, which are used with
 * OrderDetail values without type arguments.
 */
@SuppressWarnings("unchecked")
public class OrderDetailsDao_Impl implements OrderDetailsDao {
  /**
   * Database that every statement and query runs against; it also supplies the begin,
   * mark-successful and end transaction calls that wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insertOrderDetail: on a conflict it replaces the existing row, so inserting a
   * detail whose id is already stored overwrites all of that row's columns.
   */
  private final EntityInsertionAdapter __insertionAdapterOfOrderDetail;

  /**
   * Used only by insertOrderDetailsList: a conflicting row is skipped, so details already stored
   * keep their current values when a list is inserted again.
   */
  private final EntityInsertionAdapter __insertionAdapterOfOrderDetail_1;

  /**
   * Deletes one row per entity, matched on id alone; the other fields of the passed object play no
   * part.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfOrderDetail;

  /**
   * Rewrites all eighteen columns of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfOrderDetail;

  /**
   * Each of these three holds one compiled statement reused across calls; its method acquires it,
   * binds and executes it, then releases it in a finally block so the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrderDetailByOrderId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOrderDetailById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderDetailState;

  public OrderDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderDetail = new EntityInsertionAdapter<OrderDetail>(__db) {
      @Override
      public String createQuery() {
        // Eighteen columns map to placeholders 1 to 18 in exactly this order, and bind below must
        // follow the same numbering. With OR REPLACE, SQLite deletes any row that would break a
        // uniqueness constraint and then inserts the new one instead of failing.
        return "INSERT OR REPLACE INTO `order_details`(`id`,`order_id`,`transactions_type`,`product_label`,`amount_is`,`amount`,`amount_unit`,`collected`,`product_number`,`storage_bin_lable`,`creator`,`creation_date`,`weight`,`state`,`completed`,`extra_item`,`snrPflicht`,`serialNumbers`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderDetail value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrderId());
        if (value.getTransactionsType() == null) stmt.bindNull(3);
        else stmt.bindString(3, value.getTransactionsType());
        if (value.getProductLabel() == null) stmt.bindNull(4);
        else stmt.bindString(4, value.getProductLabel());
        stmt.bindDouble(5, value.getAmountIS());
        stmt.bindDouble(6, value.getAmount());
        if (value.getAmountUnit() == null) stmt.bindNull(7);
        else stmt.bindString(7, value.getAmountUnit());
        stmt.bindDouble(8, value.getCollected());
        if (value.getProductNumber() == null) stmt.bindNull(9);
        else stmt.bindString(9, value.getProductNumber());
        if (value.getStorageBinLable() == null) stmt.bindNull(10);
        else stmt.bindString(10, value.getStorageBinLable());
        if (value.getCreator() == null) stmt.bindNull(11);
        else stmt.bindString(11, value.getCreator());
        if (value.getCreationDate() == null) stmt.bindNull(12);
        else stmt.bindString(12, value.getCreationDate());
        stmt.bindDouble(13, value.getWeight());
        stmt.bindLong(14, value.getState());
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0, so completed=true puts
        // 1 into column 15.
        _tmp = value.getCompleted() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getExtra() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getSnrPflicht() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        if (value.getSerialNumbers() == null) stmt.bindNull(18);
        else stmt.bindString(18, value.getSerialNumbers());
      }
    };
    this.__insertionAdapterOfOrderDetail_1 = new EntityInsertionAdapter<OrderDetail>(__db) {
      @Override
      public String createQuery() {
        // Same column list and order as the replacing insert. OR IGNORE makes SQLite skip a row
        // that would break a uniqueness constraint rather than fail, leaving the stored row
        // untouched and letting the remaining rows proceed.
        return "INSERT OR IGNORE INTO `order_details`(`id`,`order_id`,`transactions_type`,`product_label`,`amount_is`,`amount`,`amount_unit`,`collected`,`product_number`,`storage_bin_lable`,`creator`,`creation_date`,`weight`,`state`,`completed`,`extra_item`,`snrPflicht`,`serialNumbers`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderDetail value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrderId());
        if (value.getTransactionsType() == null) stmt.bindNull(3);
        else stmt.bindString(3, value.getTransactionsType());
        if (value.getProductLabel() == null) stmt.bindNull(4);
        else stmt.bindString(4, value.getProductLabel());
        stmt.bindDouble(5, value.getAmountIS());
        stmt.bindDouble(6, value.getAmount());
        if (value.getAmountUnit() == null) stmt.bindNull(7);
        else stmt.bindString(7, value.getAmountUnit());
        stmt.bindDouble(8, value.getCollected());
        if (value.getProductNumber() == null) stmt.bindNull(9);
        else stmt.bindString(9, value.getProductNumber());
        if (value.getStorageBinLable() == null) stmt.bindNull(10);
        else stmt.bindString(10, value.getStorageBinLable());
        if (value.getCreator() == null) stmt.bindNull(11);
        else stmt.bindString(11, value.getCreator());
        if (value.getCreationDate() == null) stmt.bindNull(12);
        else stmt.bindString(12, value.getCreationDate());
        stmt.bindDouble(13, value.getWeight());
        stmt.bindLong(14, value.getState());
        final int _tmp;
        _tmp = value.getCompleted() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getExtra() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getSnrPflicht() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        if (value.getSerialNumbers() == null) stmt.bindNull(18);
        else stmt.bindString(18, value.getSerialNumbers());
      }
    };
    this.__deletionAdapterOfOrderDetail = new EntityDeletionOrUpdateAdapter<OrderDetail>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder receives the entity's id.
        return "DELETE FROM `order_details` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderDetail value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfOrderDetail = new EntityDeletionOrUpdateAdapter<OrderDetail>(__db) {
      @Override
      public String createQuery() {
        // Nineteen placeholders: eighteen SET values plus the id again for the WHERE clause.
        // Because both 1 and 19 receive getId, the row keeps its id. OR REPLACE means that if the
        // new values clash with another row's uniqueness constraint, SQLite deletes that other
        // row.
        return "UPDATE OR REPLACE `order_details` SET `id` = ?,`order_id` = ?,`transactions_type` = ?,`product_label` = ?,`amount_is` = ?,`amount` = ?,`amount_unit` = ?,`collected` = ?,`product_number` = ?,`storage_bin_lable` = ?,`creator` = ?,`creation_date` = ?,`weight` = ?,`state` = ?,`completed` = ?,`extra_item` = ?,`snrPflicht` = ?,`serialNumbers` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderDetail value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrderId());
        if (value.getTransactionsType() == null) stmt.bindNull(3);
        else stmt.bindString(3, value.getTransactionsType());
        if (value.getProductLabel() == null) stmt.bindNull(4);
        else stmt.bindString(4, value.getProductLabel());
        stmt.bindDouble(5, value.getAmountIS());
        stmt.bindDouble(6, value.getAmount());
        if (value.getAmountUnit() == null) stmt.bindNull(7);
        else stmt.bindString(7, value.getAmountUnit());
        stmt.bindDouble(8, value.getCollected());
        if (value.getProductNumber() == null) stmt.bindNull(9);
        else stmt.bindString(9, value.getProductNumber());
        if (value.getStorageBinLable() == null) stmt.bindNull(10);
        else stmt.bindString(10, value.getStorageBinLable());
        if (value.getCreator() == null) stmt.bindNull(11);
        else stmt.bindString(11, value.getCreator());
        if (value.getCreationDate() == null) stmt.bindNull(12);
        else stmt.bindString(12, value.getCreationDate());
        stmt.bindDouble(13, value.getWeight());
        stmt.bindLong(14, value.getState());
        final int _tmp;
        _tmp = value.getCompleted() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getExtra() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getSnrPflicht() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        if (value.getSerialNumbers() == null) stmt.bindNull(18);
        else stmt.bindString(18, value.getSerialNumbers());
        // Placeholder 19 feeds the WHERE clause, so an entity whose id is not in the table updates
        // nothing and the count returned is 0.
        stmt.bindLong(19, value.getId());
      }
    };
    this.__preparedStmtOfDeleteOrderDetailByOrderId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Can match many rows: every detail carrying the given order_id.
        final String _query = "DELETE FROM order_details WHERE order_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOrderDetailById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches rows by id; the count returned by the caller tells whether anything was removed.
        final String _query = "DELETE FROM order_details WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrderDetailState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only these four columns and leaves amounts, labels, weight and serial numbers as
        // stored; placeholders 1 to 5 are bound in updateOrderDetailState in this same order.
        final String _query = "UPDATE order_details SET state=?, completed=?, collected=?, extra_item=? WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public long insertOrderDetail(final OrderDetail orderDetail) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfOrderDetail.insertAndReturnId(orderDetail);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrderDetailsList(final List<OrderDetail> detailList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderDetail_1.insert(detailList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOrderDetail(final OrderDetail orderDetail) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfOrderDetail.handle(orderDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllOrderDetails(final List<OrderDetail> detailList) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // The total starts at 0 and is added to only once, so the result is exactly the count from
      // handleMultiple.
      _total +=__deletionAdapterOfOrderDetail.handleMultiple(detailList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateOrderDetail(final OrderDetail orderDetail) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfOrderDetail.handle(orderDetail);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOrderDetailByOrderId(final int orderId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderDetailByOrderId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Argument indexes start at 1, matching the first placeholder in the SQL.
      _stmt.bindLong(_argIndex, orderId);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOrderDetailByOrderId.release(_stmt);
    }
  }

  @Override
  public int deleteOrderDetailById(final int id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderDetailById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOrderDetailById.release(_stmt);
    }
  }

  @Override
  public int updateOrderDetailState(final int state, final boolean completed, final float collected,
      final boolean extraItem, final int id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderDetailState.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, state);
      _argIndex = 2;
      final int _tmp;
      _tmp = completed ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 3;
      // The float is widened to double when bound, so a value such as 0.1f is stored as its
      // nearest double, 0.10000000149011612.
      _stmt.bindDouble(_argIndex, collected);
      _argIndex = 4;
      final int _tmp_1;
      _tmp_1 = extraItem ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp_1);
      _argIndex = 5;
      _stmt.bindLong(_argIndex, id);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOrderDetailState.release(_stmt);
    }
  }

  @Override
  public List<OrderDetail> getOrderDetailList() {
    final String _sql = "SELECT * FROM order_details";
    // The second argument is the number of bind arguments, zero here because the SQL has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException here, so a renamed column fails loudly rather than filling the
      // wrong fields.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("order_id");
      final int _cursorIndexOfTransactionsType = _cursor.getColumnIndexOrThrow("transactions_type");
      final int _cursorIndexOfProductLabel = _cursor.getColumnIndexOrThrow("product_label");
      final int _cursorIndexOfAmountIS = _cursor.getColumnIndexOrThrow("amount_is");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfAmountUnit = _cursor.getColumnIndexOrThrow("amount_unit");
      final int _cursorIndexOfCollected = _cursor.getColumnIndexOrThrow("collected");
      final int _cursorIndexOfProductNumber = _cursor.getColumnIndexOrThrow("product_number");
      final int _cursorIndexOfStorageBinLable = _cursor.getColumnIndexOrThrow("storage_bin_lable");
      final int _cursorIndexOfCreator = _cursor.getColumnIndexOrThrow("creator");
      final int _cursorIndexOfCreationDate = _cursor.getColumnIndexOrThrow("creation_date");
      final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfCompleted = _cursor.getColumnIndexOrThrow("completed");
      final int _cursorIndexOfExtra = _cursor.getColumnIndexOrThrow("extra_item");
      final int _cursorIndexOfSnrPflicht = _cursor.getColumnIndexOrThrow("snrPflicht");
      final int _cursorIndexOfSerialNumbers = _cursor.getColumnIndexOrThrow("serialNumbers");
      // The list is sized to the cursor's row count up front, so adding rows needs no regrowth.
      final List<OrderDetail> _result = new ArrayList<OrderDetail>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // returns false after the last.
      while(_cursor.moveToNext()) {
        final OrderDetail _item;
        // Each row builds a new object through the no-argument constructor and setters, so
        // OrderDetail must keep both for this mapping to work.
        _item = new OrderDetail();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _item.setOrderId(_tmpOrderId);
        final String _tmpTransactionsType;
        _tmpTransactionsType = _cursor.getString(_cursorIndexOfTransactionsType);
        _item.setTransactionsType(_tmpTransactionsType);
        final String _tmpProductLabel;
        _tmpProductLabel = _cursor.getString(_cursorIndexOfProductLabel);
        _item.setProductLabel(_tmpProductLabel);
        final float _tmpAmountIS;
        // Real columns are read back with getFloat, narrowing the stored value to float precision.
        _tmpAmountIS = _cursor.getFloat(_cursorIndexOfAmountIS);
        _item.setAmountIS(_tmpAmountIS);
        final float _tmpAmount;
        _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpAmountUnit;
        _tmpAmountUnit = _cursor.getString(_cursorIndexOfAmountUnit);
        _item.setAmountUnit(_tmpAmountUnit);
        final float _tmpCollected;
        _tmpCollected = _cursor.getFloat(_cursorIndexOfCollected);
        _item.setCollected(_tmpCollected);
        final String _tmpProductNumber;
        _tmpProductNumber = _cursor.getString(_cursorIndexOfProductNumber);
        _item.setProductNumber(_tmpProductNumber);
        final String _tmpStorageBinLable;
        _tmpStorageBinLable = _cursor.getString(_cursorIndexOfStorageBinLable);
        _item.setStorageBinLable(_tmpStorageBinLable);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        _item.setCreator(_tmpCreator);
        final String _tmpCreationDate;
        _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
        _item.setCreationDate(_tmpCreationDate);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _item.setWeight(_tmpWeight);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        // Any non-zero stored value reads as true; only 0 reads as false, so a stored 2 would also
        // come back as true.
        _tmpCompleted = _tmp != 0;
        _item.setCompleted(_tmpCompleted);
        final boolean _tmpExtra;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfExtra);
        _tmpExtra = _tmp_1 != 0;
        _item.setExtra(_tmpExtra);
        final boolean _tmpSnrPflicht;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSnrPflicht);
        _tmpSnrPflicht = _tmp_2 != 0;
        _item.setSnrPflicht(_tmpSnrPflicht);
        final String _tmpSerialNumbers;
        _tmpSerialNumbers = _cursor.getString(_cursorIndexOfSerialNumbers);
        _item.setSerialNumbers(_tmpSerialNumbers);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OrderDetail> getAllOrderDetailsByOrderId(final int order_id) {
    final String _sql = "SELECT * FROM order_details WHERE order_id=?";
    // One bind argument, matching the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, order_id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("order_id");
      final int _cursorIndexOfTransactionsType = _cursor.getColumnIndexOrThrow("transactions_type");
      final int _cursorIndexOfProductLabel = _cursor.getColumnIndexOrThrow("product_label");
      final int _cursorIndexOfAmountIS = _cursor.getColumnIndexOrThrow("amount_is");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfAmountUnit = _cursor.getColumnIndexOrThrow("amount_unit");
      final int _cursorIndexOfCollected = _cursor.getColumnIndexOrThrow("collected");
      final int _cursorIndexOfProductNumber = _cursor.getColumnIndexOrThrow("product_number");
      final int _cursorIndexOfStorageBinLable = _cursor.getColumnIndexOrThrow("storage_bin_lable");
      final int _cursorIndexOfCreator = _cursor.getColumnIndexOrThrow("creator");
      final int _cursorIndexOfCreationDate = _cursor.getColumnIndexOrThrow("creation_date");
      final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfCompleted = _cursor.getColumnIndexOrThrow("completed");
      final int _cursorIndexOfExtra = _cursor.getColumnIndexOrThrow("extra_item");
      final int _cursorIndexOfSnrPflicht = _cursor.getColumnIndexOrThrow("snrPflicht");
      final int _cursorIndexOfSerialNumbers = _cursor.getColumnIndexOrThrow("serialNumbers");
      final List<OrderDetail> _result = new ArrayList<OrderDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderDetail _item;
        _item = new OrderDetail();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _item.setOrderId(_tmpOrderId);
        final String _tmpTransactionsType;
        _tmpTransactionsType = _cursor.getString(_cursorIndexOfTransactionsType);
        _item.setTransactionsType(_tmpTransactionsType);
        final String _tmpProductLabel;
        _tmpProductLabel = _cursor.getString(_cursorIndexOfProductLabel);
        _item.setProductLabel(_tmpProductLabel);
        final float _tmpAmountIS;
        _tmpAmountIS = _cursor.getFloat(_cursorIndexOfAmountIS);
        _item.setAmountIS(_tmpAmountIS);
        final float _tmpAmount;
        _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpAmountUnit;
        _tmpAmountUnit = _cursor.getString(_cursorIndexOfAmountUnit);
        _item.setAmountUnit(_tmpAmountUnit);
        final float _tmpCollected;
        _tmpCollected = _cursor.getFloat(_cursorIndexOfCollected);
        _item.setCollected(_tmpCollected);
        final String _tmpProductNumber;
        _tmpProductNumber = _cursor.getString(_cursorIndexOfProductNumber);
        _item.setProductNumber(_tmpProductNumber);
        final String _tmpStorageBinLable;
        _tmpStorageBinLable = _cursor.getString(_cursorIndexOfStorageBinLable);
        _item.setStorageBinLable(_tmpStorageBinLable);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        _item.setCreator(_tmpCreator);
        final String _tmpCreationDate;
        _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
        _item.setCreationDate(_tmpCreationDate);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _item.setWeight(_tmpWeight);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp != 0;
        _item.setCompleted(_tmpCompleted);
        final boolean _tmpExtra;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfExtra);
        _tmpExtra = _tmp_1 != 0;
        _item.setExtra(_tmpExtra);
        final boolean _tmpSnrPflicht;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSnrPflicht);
        _tmpSnrPflicht = _tmp_2 != 0;
        _item.setSnrPflicht(_tmpSnrPflicht);
        final String _tmpSerialNumbers;
        _tmpSerialNumbers = _cursor.getString(_cursorIndexOfSerialNumbers);
        _item.setSerialNumbers(_tmpSerialNumbers);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OrderDetail getOrderDetailById(final int id) {
    final String _sql = "SELECT * FROM order_details WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("order_id");
      final int _cursorIndexOfTransactionsType = _cursor.getColumnIndexOrThrow("transactions_type");
      final int _cursorIndexOfProductLabel = _cursor.getColumnIndexOrThrow("product_label");
      final int _cursorIndexOfAmountIS = _cursor.getColumnIndexOrThrow("amount_is");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfAmountUnit = _cursor.getColumnIndexOrThrow("amount_unit");
      final int _cursorIndexOfCollected = _cursor.getColumnIndexOrThrow("collected");
      final int _cursorIndexOfProductNumber = _cursor.getColumnIndexOrThrow("product_number");
      final int _cursorIndexOfStorageBinLable = _cursor.getColumnIndexOrThrow("storage_bin_lable");
      final int _cursorIndexOfCreator = _cursor.getColumnIndexOrThrow("creator");
      final int _cursorIndexOfCreationDate = _cursor.getColumnIndexOrThrow("creation_date");
      final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfCompleted = _cursor.getColumnIndexOrThrow("completed");
      final int _cursorIndexOfExtra = _cursor.getColumnIndexOrThrow("extra_item");
      final int _cursorIndexOfSnrPflicht = _cursor.getColumnIndexOrThrow("snrPflicht");
      final int _cursorIndexOfSerialNumbers = _cursor.getColumnIndexOrThrow("serialNumbers");
      final OrderDetail _result;
      // moveToFirst is false for an empty result; only the first matching row is read, and any
      // further rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new OrderDetail();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _result.setOrderId(_tmpOrderId);
        final String _tmpTransactionsType;
        _tmpTransactionsType = _cursor.getString(_cursorIndexOfTransactionsType);
        _result.setTransactionsType(_tmpTransactionsType);
        final String _tmpProductLabel;
        _tmpProductLabel = _cursor.getString(_cursorIndexOfProductLabel);
        _result.setProductLabel(_tmpProductLabel);
        final float _tmpAmountIS;
        _tmpAmountIS = _cursor.getFloat(_cursorIndexOfAmountIS);
        _result.setAmountIS(_tmpAmountIS);
        final float _tmpAmount;
        _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        _result.setAmount(_tmpAmount);
        final String _tmpAmountUnit;
        _tmpAmountUnit = _cursor.getString(_cursorIndexOfAmountUnit);
        _result.setAmountUnit(_tmpAmountUnit);
        final float _tmpCollected;
        _tmpCollected = _cursor.getFloat(_cursorIndexOfCollected);
        _result.setCollected(_tmpCollected);
        final String _tmpProductNumber;
        _tmpProductNumber = _cursor.getString(_cursorIndexOfProductNumber);
        _result.setProductNumber(_tmpProductNumber);
        final String _tmpStorageBinLable;
        _tmpStorageBinLable = _cursor.getString(_cursorIndexOfStorageBinLable);
        _result.setStorageBinLable(_tmpStorageBinLable);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        _result.setCreator(_tmpCreator);
        final String _tmpCreationDate;
        _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
        _result.setCreationDate(_tmpCreationDate);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        _result.setWeight(_tmpWeight);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _result.setState(_tmpState);
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp != 0;
        _result.setCompleted(_tmpCompleted);
        final boolean _tmpExtra;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfExtra);
        _tmpExtra = _tmp_1 != 0;
        _result.setExtra(_tmpExtra);
        final boolean _tmpSnrPflicht;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSnrPflicht);
        _tmpSnrPflicht = _tmp_2 != 0;
        _result.setSnrPflicht(_tmpSnrPflicht);
        final String _tmpSerialNumbers;
        _tmpSerialNumbers = _cursor.getString(_cursorIndexOfSerialNumbers);
        _result.setSerialNumbers(_tmpSerialNumbers);
      } else {
        // Null is the only signal that the id was not found; no exception is thrown.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getOrderDetailAmount(final int id) {
    final String _sql = "SELECT amount FROM order_details WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // When no row has the id, 0 is returned, which callers cannot tell apart from a stored
        // amount that reads as 0.
        _result = 0;
      }
      return _result;
    } finally {
      // Cursor and pooled query are released on every path, including the no-row case.
      _cursor.close();
      _statement.release();
    }
  }
}
