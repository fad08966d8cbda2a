/*
 * Implements ReceiptOrderDetailsDao over a Room database for the receipt_order_details table,
 * turning ReceiptOrderDetail objects into SQL parameters and cursor rows back into new
 * ReceiptOrderDetail objects. The constructor builds every write statement once: four entity
 * adapters that bind a whole object, and three shared statements that bind single values per call.
 * Each write method runs its statement inside a transaction on the shared RoomDatabase and marks
 * it successful only after the statement returns, so a thrown exception rolls it back. Each read
 * method acquires a RoomSQLiteQuery, walks the cursor by column name, and closes the cursor and
 * releases the query in finally. Booleans are stored as 1 or 0 and read back as nonzero-is-true.
 */
package ch.galnono.syzapp.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import ch.galnono.syzapp.model.ReceiptOrderDetail;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class ReceiptOrderDetailsDao_Impl implements ReceiptOrderDetailsDao {
  /**
   * Shared database handle that every adapter is built on and every method queries or opens its
   * transaction on.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE adapter used only by insertOrderDetail, so inserting an object whose id
   * already exists replaces that row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfReceiptOrderDetail;

  /**
   * INSERT OR IGNORE adapter used only by insertOrderDetailsList, so list items whose id already
   * exists are skipped and the stored row is left as it was.
   */
  private final EntityInsertionAdapter __insertionAdapterOfReceiptOrderDetail_1;

  /**
   * Delete adapter keyed on id alone, used by deleteOrderDetail and deleteAllOrderDetails.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfReceiptOrderDetail;

  /**
   * Update adapter that rewrites all eighteen columns of the row whose id matches the object's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfReceiptOrderDetail;

  /**
   * Reusable statement holding the per-order delete; callers acquire it, bind, run it and release
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrderDetailByOrderId;

  /**
   * Reusable statement holding the delete of one detail by its own id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrderDetailById;

  /**
   * Reusable statement that changes only state, completed and collected on one row.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderDetailState;

  /**
   * Only assigns fields; no SQL runs here, since each adapter only supplies its text through
   * createQuery and its parameters through bind.
   */
  public ReceiptOrderDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReceiptOrderDetail = new EntityInsertionAdapter<ReceiptOrderDetail>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter positions used in bind below; adding or
        // renaming a column means changing this list, the bind indices, both other full-row
        // adapters and every cursor reader further down.
        return "INSERT OR REPLACE INTO `receipt_order_details`(`id`,`order_id`,`transactions_type`,`product_label`,`amount_is`,`amount`,`amount_unit`,`collected`,`product_number`,`storage_bin_lable`,`creator`,`creation_date`,`weight`,`state`,`completed`,`extra_item`,`snrPflicht`,`serialNumbers`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceiptOrderDetail value) {
        // Parameters are positional: id is 1 and order id is 2, both bound as integers, following
        // the column list in createQuery.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrderId());
        // Each nullable String goes through bindNull when absent, because bindString is not given
        // a null; a null field therefore becomes an SQL NULL and is read back as null by
        // getString.
        if (value.getTransactionsType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTransactionsType());
        }
        if (value.getProductLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductLabel());
        }
        // The quantities are bound with bindDouble and read back with getFloat, so stored values
        // are whatever double the getters return.
        stmt.bindDouble(5, value.getAmountIS());
        stmt.bindDouble(6, value.getAmount());
        if (value.getAmountUnit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAmountUnit());
        }
        stmt.bindDouble(8, value.getCollected());
        if (value.getProductNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProductNumber());
        }
        if (value.getStorageBinLable() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStorageBinLable());
        }
        if (value.getCreator() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreator());
        }
        if (value.getCreationDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreationDate());
        }
        stmt.bindDouble(13, value.getWeight());
        // State is stored as a plain integer code; this DAO gives its values no meaning.
        stmt.bindLong(14, value.getState());
        // The three flags are stored as 1 for true and 0 for false; the readers treat any nonzero
        // value as true.
        stmt.bindLong(15, value.getCompleted() ? 1 : 0);
        stmt.bindLong(16, value.getExtra() ? 1 : 0);
        stmt.bindLong(17, value.getSnrPflicht() ? 1 : 0);
        // Serial numbers are one String column here, stored as given, with no splitting or joining
        // done by this class.
        if (value.getSerialNumbers() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSerialNumbers());
        }
      }
    };
    this.__insertionAdapterOfReceiptOrderDetail_1 = new EntityInsertionAdapter<ReceiptOrderDetail>(__db) {
      @Override
      public String createQuery() {
        // Same columns as the REPLACE adapter, but OR IGNORE makes a row whose key conflicts be
        // dropped silently while the rest of the batch still goes in.
        return "INSERT OR IGNORE INTO `receipt_order_details`(`id`,`order_id`,`transactions_type`,`product_label`,`amount_is`,`amount`,`amount_unit`,`collected`,`product_number`,`storage_bin_lable`,`creator`,`creation_date`,`weight`,`state`,`completed`,`extra_item`,`snrPflicht`,`serialNumbers`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceiptOrderDetail value) {
        // This binding must stay identical to the REPLACE adapter's, since both fill the same
        // eighteen positions in the same order.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrderId());
        if (value.getTransactionsType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTransactionsType());
        }
        if (value.getProductLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductLabel());
        }
        stmt.bindDouble(5, value.getAmountIS());
        stmt.bindDouble(6, value.getAmount());
        if (value.getAmountUnit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAmountUnit());
        }
        stmt.bindDouble(8, value.getCollected());
        if (value.getProductNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProductNumber());
        }
        if (value.getStorageBinLable() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStorageBinLable());
        }
        if (value.getCreator() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreator());
        }
        if (value.getCreationDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreationDate());
        }
        stmt.bindDouble(13, value.getWeight());
        stmt.bindLong(14, value.getState());
        stmt.bindLong(15, value.getCompleted() ? 1 : 0);
        stmt.bindLong(16, value.getExtra() ? 1 : 0);
        stmt.bindLong(17, value.getSnrPflicht() ? 1 : 0);
        if (value.getSerialNumbers() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSerialNumbers());
        }
      }
    };
    this.__deletionAdapterOfReceiptOrderDetail = new EntityDeletionOrUpdateAdapter<ReceiptOrderDetail>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary id only; a passed object whose other fields differ from the stored
        // row still removes that row.
        return "DELETE FROM `receipt_order_details` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceiptOrderDetail value) {
        // Only the id is read from the object, so an object with just its id set is enough to
        // delete.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfReceiptOrderDetail = new EntityDeletionOrUpdateAdapter<ReceiptOrderDetail>(__db) {
      @Override
      public String createQuery() {
        // SET writes id back to itself, so the row keeps its key; the WHERE id takes the
        // nineteenth parameter, and OR REPLACE tells SQLite to remove rows that conflict with the
        // new values instead of aborting.
        return "UPDATE OR REPLACE `receipt_order_details` SET `id` = ?,`order_id` = ?,`transactions_type` = ?,`product_label` = ?,`amount_is` = ?,`amount` = ?,`amount_unit` = ?,`collected` = ?,`product_number` = ?,`storage_bin_lable` = ?,`creator` = ?,`creation_date` = ?,`weight` = ?,`state` = ?,`completed` = ?,`extra_item` = ?,`snrPflicht` = ?,`serialNumbers` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceiptOrderDetail value) {
        // Positions 1 to 18 match the SET list in order, the same layout the insert adapters use.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrderId());
        if (value.getTransactionsType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTransactionsType());
        }
        if (value.getProductLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductLabel());
        }
        stmt.bindDouble(5, value.getAmountIS());
        stmt.bindDouble(6, value.getAmount());
        if (value.getAmountUnit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAmountUnit());
        }
        stmt.bindDouble(8, value.getCollected());
        if (value.getProductNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProductNumber());
        }
        if (value.getStorageBinLable() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStorageBinLable());
        }
        if (value.getCreator() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreator());
        }
        if (value.getCreationDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreationDate());
        }
        stmt.bindDouble(13, value.getWeight());
        stmt.bindLong(14, value.getState());
        stmt.bindLong(15, value.getCompleted() ? 1 : 0);
        stmt.bindLong(16, value.getExtra() ? 1 : 0);
        stmt.bindLong(17, value.getSnrPflicht() ? 1 : 0);
        if (value.getSerialNumbers() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSerialNumbers());
        }
        // The nineteenth parameter fills the WHERE clause: an object with id 7 rewrites the row
        // with id 7, and if no such row exists nothing changes and handle returns 0.
        stmt.bindLong(19, value.getId());
      }
    };
    this.__preparedStmtOfDeleteOrderDetailByOrderId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the order id, bound per call by deleteOrderDetailByOrderId.
        final String _query = "DELETE FROM receipt_order_details WHERE order_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOrderDetailById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the detail's own id, bound per call by deleteOrderDetailById.
        final String _query = "DELETE FROM receipt_order_details WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrderDetailState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Four placeholders, bound in this order by updateOrderDetailState: state, completed as 1
        // or 0, collected, then the row id in WHERE.
        final String _query = "UPDATE receipt_order_details SET state=?, completed=?, collected=? WHERE id=?";
        return _query;
      }
    };
  }

  /**
   * Returns the row id from insertAndReturnId; because the adapter uses OR REPLACE, a detail whose
   * id already exists replaces the old row and its id is returned.
   */
  @Override
  public long insertOrderDetail(ReceiptOrderDetail orderDetail) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfReceiptOrderDetail.insertAndReturnId(orderDetail);
      // Marking success before endTransaction commits the insert; if insertAndReturnId throws,
      // this line is skipped and endTransaction in finally rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so an exception on any item rolls back every item
   * already inserted in this call.
   */
  @Override
  public void insertOrderDetailsList(List<ReceiptOrderDetail> list) {
    __db.beginTransaction();
    try {
      // Uses the OR IGNORE adapter, unlike insertOrderDetail, so existing rows with the same id
      // keep their stored values and produce no error.
      __insertionAdapterOfReceiptOrderDetail_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals orderDetail's id; the affected count from handle is dropped,
   * so the caller cannot tell whether a row existed.
   */
  @Override
  public void deleteOrderDetail(ReceiptOrderDetail orderDetail) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfReceiptOrderDetail.handle(orderDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each list item by id inside one transaction and returns how many rows were removed; an
   * empty list returns 0, and a list of three where only two ids exist returns 2.
   */
  @Override
  public int deleteAllOrderDetails(List<ReceiptOrderDetail> list) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple already sums the per-item counts; _total starts at 0, so the result is just
      // that sum.
      _total +=__deletionAdapterOfReceiptOrderDetail.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows updated, 1 when a row with the object's id exists and 0 otherwise,
   * so 0 means the object was never stored.
   */
  @Override
  public int updateOrderDetail(ReceiptOrderDetail orderDetail) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfReceiptOrderDetail.handle(orderDetail);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every detail belonging to one order and returns how many rows went, 0 when the order
   * has none.
   */
  @Override
  public int deleteOrderDetailByOrderId(int orderId) {
    // The shared statement is acquired and bound before the transaction opens; finally releases it
    // after endTransaction so it can be handed out again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderDetailByOrderId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOrderDetailByOrderId.release(_stmt);
    }
  }

  /**
   * Returns the number of rows whose id equals orderDetailId, which is 0 when no such detail is
   * stored.
   */
  @Override
  public int deleteOrderDetailById(int orderDetailId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderDetailById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderDetailId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOrderDetailById.release(_stmt);
    }
  }

  /**
   * Changes three fields of one row without loading it; for example (3, true, 2.5f, 10) sets state
   * 3, completed 1 and collected 2.5 on the row with id 10 and returns 1, or 0 if id 10 is absent.
   */
  @Override
  public int updateOrderDetailState(int state, boolean completed, float collected, int orderDetailId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderDetailState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, state);
    _argIndex = 2;
    // completed is turned into 1 or 0, the same encoding the full-row adapters use, so readers
    // decode it the same way.
    final int _tmp = completed ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    // collected is a float widened to double for binding; it overwrites the stored value rather
    // than adding to it.
    _stmt.bindDouble(_argIndex, collected);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, orderDetailId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of changed rows, which becomes the method's result
      // only after the transaction is marked successful.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOrderDetailState.release(_stmt);
    }
  }

  /**
   * Reads every row of the table into a new list; the SQL has no ORDER BY, so the order is not
   * fixed, and an empty table gives an empty list, not null.
   */
  @Override
  public List<ReceiptOrderDetail> getOrderDetailList() {
    final String _sql = "SELECT * FROM receipt_order_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs without a transaction of its own; it reads whatever is committed, or
    // uncommitted changes when called inside a caller's transaction on the same connection.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once before the loop; getColumnIndexOrThrow throws
      // if a name is missing, so a renamed column must be renamed here as well.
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
      // The list is sized from getCount so it need not grow while rows are added.
      final List<ReceiptOrderDetail> _result = new ArrayList<ReceiptOrderDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReceiptOrderDetail _item;
        _item = new ReceiptOrderDetail();
        final int _tmpId;
        // Ids are read with getInt, matching the bindLong writes; the value is narrowed to int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _item.setOrderId(_tmpOrderId);
        final String _tmpTransactionsType;
        // getString returns null for a NULL column, so the nulls bound by the adapters come back
        // as null fields.
        _tmpTransactionsType = _cursor.getString(_cursorIndexOfTransactionsType);
        _item.setTransactionsType(_tmpTransactionsType);
        final String _tmpProductLabel;
        _tmpProductLabel = _cursor.getString(_cursorIndexOfProductLabel);
        _item.setProductLabel(_tmpProductLabel);
        final float _tmpAmountIS;
        // Quantities are read with getFloat, so a value stored as double is narrowed to float on
        // load.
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
        // Any nonzero stored value counts as true, not just 1.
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
      // Closing the cursor and releasing the query in finally frees both even when reading a
      // column throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same row mapping as getOrderDetailList, limited to one order; an unknown orderId yields an
   * empty list.
   */
  @Override
  public List<ReceiptOrderDetail> getAllOrderDetailsByOrderId(int orderId) {
    final String _sql = "SELECT * FROM receipt_order_details WHERE order_id=?";
    // The second argument to acquire is the number of placeholders, here one for order_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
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
      final List<ReceiptOrderDetail> _result = new ArrayList<ReceiptOrderDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReceiptOrderDetail _item;
        _item = new ReceiptOrderDetail();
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

  /**
   * Returns the detail with the given id, or null when none exists, so callers must check for null
   * before use.
   */
  @Override
  public ReceiptOrderDetail getOrderDetailById(int orderDetailId) {
    final String _sql = "SELECT * FROM receipt_order_details WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderDetailId);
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
      final ReceiptOrderDetail _result;
      // Only the first row is read; moveToFirst returns false on an empty result and sends control
      // to the null branch.
      if(_cursor.moveToFirst()) {
        _result = new ReceiptOrderDetail();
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
        _result = null;
      }
      // Either a fully populated object or null; no partially filled object is returned.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads only the amount column of one detail and returns 0 when no row has that id, so a missing
   * row and a stored amount of 0 give the same result.
   */
  @Override
  public int getOrderDetailAmount(int orderDetailId) {
    final String _sql = "SELECT amount FROM receipt_order_details WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderDetailId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Index 0 is used directly because the query selects exactly one column.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Cursor and query are freed in finally, as in the other reads, whether or not a row was
      // found.
      _cursor.close();
      _statement.release();
    }
  }
}
