/*
 * Maps Order objects to and from rows of the orders table through a RoomDatabase. On writes, each
 * Order getter becomes a positional statement parameter; on reads, each result column becomes an
 * Order setter call. Whole-entity writes go through three adapters built once in the constructor.
 * Single-column updates and the delete by id reuse shared statements that each method acquires
 * before use and releases afterwards. Every write runs in its own transaction, marked successful
 * only after the statement returns, so an exception rolls it back. Reads bind arguments into a
 * pooled query, walk the cursor, and close and release both in a finally block.
 */
package ch.galnono.syzapp.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import ch.galnono.syzapp.model.Order;

import java.util.ArrayList;
import java.util.List;

public class OrderDao_Impl implements OrderDao {
  /**
   * Database handle shared by every adapter and shared statement below. Every transaction, query
   * and statement in this class is opened against it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR IGNORE statement used by both insert methods. It is held for
   * the life of the object, so repeated inserts reuse one adapter instead of building a new one
   * per call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfOrder;

  /**
   * Deletes an Order's row by matching only its id. deleteOrder is its only user here.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfOrder;

  /**
   * Rewrites every column of the row whose id equals the Order's id. updateOrder is its only user
   * here.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfOrder;

  /**
   * Each of the next four fields wraps one fixed SQL text with no entity behind it. A method
   * acquires the statement, binds plain int values, executes it and releases it again, so the same
   * compiled statement can serve later calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrderById;

  /**
   * Sets only user_id of one row. All other columns of that row keep their stored values.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderOwnerId;

  /**
   * Overwrites position_count of one row with the bound value. It does not add to the stored
   * count.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderProductCounts;

  /**
   * Sets the completed flag of one row. The flag is bound as 1 or 0, matching how the insert and
   * update adapters store it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCompleteOrder;

  /**
   * Creates all seven adapters and statements against the given database. None of them refers to
   * another, so their construction order does not matter; what they share is the database handle.
   */
  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert SQL lists 19 columns and 19 placeholders, and bind fills positions 1 to 19 in
    // exactly that column order. Adding a field means changing the column list, the placeholder
    // count and bind together, or values land in the wrong columns.
    this.__insertionAdapterOfOrder = new EntityInsertionAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips, without an error, a row that would break a constraint such as a
        // duplicate id. The stored row is kept unchanged rather than replaced, and the skipped
        // insert reports -1 instead of a row id.
        return "INSERT OR IGNORE INTO `orders`(`id`,`transaktions_type`,`beleg_nummer`,`address_number`,`adress_name`,`note_text`,`prio`,`position_count`,`user_id`,`creator`,`creation_date`,`total_weight`,`comment`,`projekt_nummer`,`kommission`,`parameter_code`,`reference_value`,`reference_label`,`completed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        // Position 1 is the id column, bound exactly as the Order holds it. The caller's id
        // therefore decides which row is written, and whether OR IGNORE skips it.
        stmt.bindLong(1, value.getId());
        if (value.getTransactionType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTransactionType());
        }
        if (value.getBelegNummer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBelegNummer());
        }
        if (value.getAddressNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddressNumber());
        }
        if (value.getAdressName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAdressName());
        }
        if (value.getNoteText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNoteText());
        }
        // prio, position count and user id come from getters bound straight to bindLong with no
        // null check. Each value is widened to long for binding.
        stmt.bindLong(7, value.getPrio());
        stmt.bindLong(8, value.getPositionCount());
        stmt.bindLong(9, value.getUserID());
        if (value.getCreator() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreator());
        }
        if (value.getCreationDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreationDate());
        }
        // The weight is bound with bindDouble here, while every read method below fetches it back
        // with getFloat.
        stmt.bindDouble(12, value.getTotalWieght());
        if (value.getComment() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getComment());
        }
        if (value.getProjektNummer() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProjektNummer());
        }
        if (value.getKommission() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getKommission());
        }
        if (value.getParameterCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getParameterCode());
        }
        if (value.getReferenceValue() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getReferenceValue());
        }
        if (value.getReferenceLabel() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getReferenceLabel());
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The read methods
        // turn them back with a non-zero test.
        final int _tmp;
        _tmp = value.getComplete() ? 1 : 0;
        stmt.bindLong(19, _tmp);
      }
    };
    // Only the id is bound, so an Order whose other fields differ from the stored row still
    // deletes that row. If no row has the id, nothing is deleted and no error is raised.
    this.__deletionAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `orders` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, new values that break a constraint stop the statement with an exception
        // and undo that statement's changes. updateOrder then skips setTransactionSuccessful, so
        // its transaction rolls back as well.
        return "UPDATE OR ABORT `orders` SET `id` = ?,`transaktions_type` = ?,`beleg_nummer` = ?,`address_number` = ?,`adress_name` = ?,`note_text` = ?,`prio` = ?,`position_count` = ?,`user_id` = ?,`creator` = ?,`creation_date` = ?,`total_weight` = ?,`comment` = ?,`projekt_nummer` = ?,`kommission` = ?,`parameter_code` = ?,`reference_value` = ?,`reference_label` = ?,`completed` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        stmt.bindLong(1, value.getId());
        if (value.getTransactionType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTransactionType());
        }
        if (value.getBelegNummer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBelegNummer());
        }
        if (value.getAddressNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddressNumber());
        }
        if (value.getAdressName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAdressName());
        }
        if (value.getNoteText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNoteText());
        }
        stmt.bindLong(7, value.getPrio());
        stmt.bindLong(8, value.getPositionCount());
        stmt.bindLong(9, value.getUserID());
        if (value.getCreator() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreator());
        }
        if (value.getCreationDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreationDate());
        }
        stmt.bindDouble(12, value.getTotalWieght());
        if (value.getComment() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getComment());
        }
        if (value.getProjektNummer() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProjektNummer());
        }
        if (value.getKommission() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getKommission());
        }
        if (value.getParameterCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getParameterCode());
        }
        if (value.getReferenceValue() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getReferenceValue());
        }
        if (value.getReferenceLabel() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getReferenceLabel());
        }
        final int _tmp;
        _tmp = value.getComplete() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        // The id is bound a second time for the WHERE clause. The row is found by the Order's
        // current id, and its id column is set to that same value. For example, an Order with id
        // 12 rewrites row 12 only; an id that matches no row changes nothing and raises no error.
        stmt.bindLong(20, value.getId());
      }
    };
    // Same delete as the deletion adapter, but driven by a bare int id instead of an Order.
    this.__preparedStmtOfDeleteOrderById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM orders WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrderOwnerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is user_id first, then id. updateOrderOwnerId binds its two ints in
        // that order.
        final String _query = "UPDATE orders SET user_id=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrderProductCounts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is position_count first, then id. updateOrderProductCounts binds
        // amount first to match.
        final String _query = "UPDATE orders SET position_count=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCompleteOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is completed first, then id. This is the reverse of
        // updateCompleteOrder's parameter order.
        final String _query = "UPDATE orders SET completed=? WHERE id=?";
        return _query;
      }
    };
  }

  /**
   * Inserts one Order in its own transaction and returns the row id reported by the insert. The
   * result is -1 when OR IGNORE skipped the row, for example because a row with the same id
   * already exists. A caller can tell a skipped insert from a new row only by that -1.
   */
  @Override
  public long inserOrder(Order order) {
    // The transaction starts before the insert. If the insert throws, setTransactionSuccessful is
    // never reached, and endTransaction in finally rolls the work back instead of committing it.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfOrder.insertAndReturnId(order);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every Order of the list in one transaction and returns their row ids in list order,
   * with -1 for each Order that OR IGNORE skipped. For three Orders where the second repeats a
   * stored id, the result is the first row id, -1, then the third row id. An exception part-way
   * discards all inserts of the call, because the shared transaction is never marked successful.
   */
  @Override
  public List<Long> insertOrdersList(List<Order> list) {
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfOrder.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose id matches order.getId(). The row count handle reports is not passed on,
   * so callers see no difference between deleting a row and finding none.
   */
  @Override
  public void deleteOrder(Order order) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfOrder.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes every column of the given Order over the stored row with the same id. Null string
   * fields on the Order become NULL in the row, so an Order with only some fields set clears the
   * others. If no row has that id, nothing changes and no row is inserted.
   */
  @Override
  public void updateOrder(Order order) {
    __db.beginTransaction();
    try {
      __updateAdapterOfOrder.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes rows whose id equals orderId and returns how many were removed. A result of 0 means no
   * row had that id, for example deleteOrderById(7) on a table without id 7.
   */
  @Override
  public int deleteOrderById(int orderId) {
    // The shared statement is acquired before the transaction begins, so a failing acquire leaves
    // no open transaction. It is released in finally after endTransaction, so it is handed back
    // even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderById.acquire();
    __db.beginTransaction();
    try {
      // Bind positions are 1-based and follow the order of the ? marks in the SQL text.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, orderId);
      // executeUpdateDelete returns the number of rows the statement changed, and that count is
      // the method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOrderById.release(_stmt);
    }
  }

  /**
   * Reassigns order orderId to user newOwnerId and returns the number of changed rows. For
   * newOwnerId 4 and orderId 12, row 12 gets user_id 4 and the result is 1; with no row 12 the
   * result is 0. The parameter order matches the placeholder order, owner first and id second.
   */
  @Override
  public int updateOrderOwnerId(int newOwnerId, int orderId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderOwnerId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, newOwnerId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, orderId);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOrderOwnerId.release(_stmt);
    }
  }

  /**
   * Replaces position_count of order orderId with amount and returns the number of changed rows.
   * It does not add: calling it with 5 on an order holding 3 leaves 5, not 8.
   */
  @Override
  public int updateOrderProductCounts(int amount, int orderId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderProductCounts.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, amount);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, orderId);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOrderProductCounts.release(_stmt);
    }
  }

  /**
   * Sets the completed flag of order orderId and returns the number of changed rows. orderId is
   * the first parameter but is bound at position 2, because the SQL names completed before the id.
   * Swapping the binds would write the id into completed and look up the row with id 0 or 1.
   */
  @Override
  public int updateCompleteOrder(int orderId, boolean complete) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCompleteOrder.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      // true is bound as 1 and false as 0, matching what the insert and update adapters store.
      _tmp = complete ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, orderId);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCompleteOrder.release(_stmt);
    }
  }

  /**
   * Loads every row of orders into a new list with no filter. The SQL has no ORDER BY, so it fixes
   * no row order. An empty table gives an empty list, not null.
   */
  @Override
  public List<Order> getOrderList() {
    final String _sql = "SELECT * FROM orders";
    // The second argument, 0, is the number of ? arguments in the SQL. The pooled query object is
    // handed back by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop, and reused for every row.
      // getColumnIndexOrThrow throws IllegalArgumentException when a name is missing from the
      // result, so a renamed column fails here before any Order is built.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTransactionType = _cursor.getColumnIndexOrThrow("transaktions_type");
      final int _cursorIndexOfBelegNummer = _cursor.getColumnIndexOrThrow("beleg_nummer");
      final int _cursorIndexOfAddressNumber = _cursor.getColumnIndexOrThrow("address_number");
      final int _cursorIndexOfAdressName = _cursor.getColumnIndexOrThrow("adress_name");
      final int _cursorIndexOfNoteText = _cursor.getColumnIndexOrThrow("note_text");
      final int _cursorIndexOfPrio = _cursor.getColumnIndexOrThrow("prio");
      final int _cursorIndexOfPositionCount = _cursor.getColumnIndexOrThrow("position_count");
      final int _cursorIndexOfUserID = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfCreator = _cursor.getColumnIndexOrThrow("creator");
      final int _cursorIndexOfCreationDate = _cursor.getColumnIndexOrThrow("creation_date");
      final int _cursorIndexOfTotalWieght = _cursor.getColumnIndexOrThrow("total_weight");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfProjektNummer = _cursor.getColumnIndexOrThrow("projekt_nummer");
      final int _cursorIndexOfKommission = _cursor.getColumnIndexOrThrow("kommission");
      final int _cursorIndexOfParameterCode = _cursor.getColumnIndexOrThrow("parameter_code");
      final int _cursorIndexOfReferenceValue = _cursor.getColumnIndexOrThrow("reference_value");
      final int _cursorIndexOfReferenceLabel = _cursor.getColumnIndexOrThrow("reference_label");
      final int _cursorIndexOfComplete = _cursor.getColumnIndexOrThrow("completed");
      // The list is sized from getCount up front, so it does not need to grow while rows are
      // added.
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and returns
      // false after the last, ending the loop. With no rows the body never runs.
      while(_cursor.moveToNext()) {
        final Order _item;
        // A fresh Order is built for each row, so entries in the returned list share no state.
        _item = new Order();
        final int _tmpId;
        // id is read with getInt, so the Order gets the stored id as an int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTransactionType;
        // getString yields null for a NULL column, so string fields the insert stored as NULL come
        // back as null on the Order.
        _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
        _item.setTransactionType(_tmpTransactionType);
        final String _tmpBelegNummer;
        _tmpBelegNummer = _cursor.getString(_cursorIndexOfBelegNummer);
        _item.setBelegNummer(_tmpBelegNummer);
        final String _tmpAddressNumber;
        _tmpAddressNumber = _cursor.getString(_cursorIndexOfAddressNumber);
        _item.setAddressNumber(_tmpAddressNumber);
        final String _tmpAdressName;
        _tmpAdressName = _cursor.getString(_cursorIndexOfAdressName);
        _item.setAdressName(_tmpAdressName);
        final String _tmpNoteText;
        _tmpNoteText = _cursor.getString(_cursorIndexOfNoteText);
        _item.setNoteText(_tmpNoteText);
        final int _tmpPrio;
        _tmpPrio = _cursor.getInt(_cursorIndexOfPrio);
        _item.setPrio(_tmpPrio);
        final int _tmpPositionCount;
        _tmpPositionCount = _cursor.getInt(_cursorIndexOfPositionCount);
        _item.setPositionCount(_tmpPositionCount);
        final int _tmpUserID;
        _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        _item.setUserID(_tmpUserID);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        _item.setCreator(_tmpCreator);
        final String _tmpCreationDate;
        _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
        _item.setCreationDate(_tmpCreationDate);
        final float _tmpTotalWieght;
        // The weight is read with getFloat, so the Order receives it at float precision whatever
        // was stored through bindDouble.
        _tmpTotalWieght = _cursor.getFloat(_cursorIndexOfTotalWieght);
        _item.setTotalWieght(_tmpTotalWieght);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        final String _tmpProjektNummer;
        _tmpProjektNummer = _cursor.getString(_cursorIndexOfProjektNummer);
        _item.setProjektNummer(_tmpProjektNummer);
        final String _tmpKommission;
        _tmpKommission = _cursor.getString(_cursorIndexOfKommission);
        _item.setKommission(_tmpKommission);
        final String _tmpParameterCode;
        _tmpParameterCode = _cursor.getString(_cursorIndexOfParameterCode);
        _item.setParameterCode(_tmpParameterCode);
        final String _tmpReferenceValue;
        _tmpReferenceValue = _cursor.getString(_cursorIndexOfReferenceValue);
        _item.setReferenceValue(_tmpReferenceValue);
        final String _tmpReferenceLabel;
        _tmpReferenceLabel = _cursor.getString(_cursorIndexOfReferenceLabel);
        _item.setReferenceLabel(_tmpReferenceLabel);
        final boolean _tmpComplete;
        final int _tmp;
        // The flag is read as an integer, and any non-zero value counts as complete. A stored 1
        // gives true, 0 gives false, and a stored 2 would also give true.
        _tmp = _cursor.getInt(_cursorIndexOfComplete);
        _tmpComplete = _tmp != 0;
        _item.setComplete(_tmpComplete);
        _result.add(_item);
      }
      // The list may be empty but is never null.
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on normal return and on
      // exception alike.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every order whose completed column equals the flag, turned into 1 or 0. true matches
   * rows holding 1, false matches rows holding 0. Rows are mapped exactly as in getOrderList, and
   * no match gives an empty list.
   */
  @Override
  public List<Order> getAllOrders(boolean completed) {
    final String _sql = "SELECT * FROM orders WHERE completed=?";
    // Argument count 1 matches the single ? in the SQL; binding beyond that count would fail.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The boolean becomes 1 or 0 the same way the writes store it, so the SQL equality compares
    // like with like.
    _tmp = completed ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTransactionType = _cursor.getColumnIndexOrThrow("transaktions_type");
      final int _cursorIndexOfBelegNummer = _cursor.getColumnIndexOrThrow("beleg_nummer");
      final int _cursorIndexOfAddressNumber = _cursor.getColumnIndexOrThrow("address_number");
      final int _cursorIndexOfAdressName = _cursor.getColumnIndexOrThrow("adress_name");
      final int _cursorIndexOfNoteText = _cursor.getColumnIndexOrThrow("note_text");
      final int _cursorIndexOfPrio = _cursor.getColumnIndexOrThrow("prio");
      final int _cursorIndexOfPositionCount = _cursor.getColumnIndexOrThrow("position_count");
      final int _cursorIndexOfUserID = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfCreator = _cursor.getColumnIndexOrThrow("creator");
      final int _cursorIndexOfCreationDate = _cursor.getColumnIndexOrThrow("creation_date");
      final int _cursorIndexOfTotalWieght = _cursor.getColumnIndexOrThrow("total_weight");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfProjektNummer = _cursor.getColumnIndexOrThrow("projekt_nummer");
      final int _cursorIndexOfKommission = _cursor.getColumnIndexOrThrow("kommission");
      final int _cursorIndexOfParameterCode = _cursor.getColumnIndexOrThrow("parameter_code");
      final int _cursorIndexOfReferenceValue = _cursor.getColumnIndexOrThrow("reference_value");
      final int _cursorIndexOfReferenceLabel = _cursor.getColumnIndexOrThrow("reference_label");
      final int _cursorIndexOfComplete = _cursor.getColumnIndexOrThrow("completed");
      // As in getOrderList, the list is presized from the cursor's row count and filled in cursor
      // order.
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Order _item;
        _item = new Order();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTransactionType;
        _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
        _item.setTransactionType(_tmpTransactionType);
        final String _tmpBelegNummer;
        _tmpBelegNummer = _cursor.getString(_cursorIndexOfBelegNummer);
        _item.setBelegNummer(_tmpBelegNummer);
        final String _tmpAddressNumber;
        _tmpAddressNumber = _cursor.getString(_cursorIndexOfAddressNumber);
        _item.setAddressNumber(_tmpAddressNumber);
        final String _tmpAdressName;
        _tmpAdressName = _cursor.getString(_cursorIndexOfAdressName);
        _item.setAdressName(_tmpAdressName);
        final String _tmpNoteText;
        _tmpNoteText = _cursor.getString(_cursorIndexOfNoteText);
        _item.setNoteText(_tmpNoteText);
        final int _tmpPrio;
        _tmpPrio = _cursor.getInt(_cursorIndexOfPrio);
        _item.setPrio(_tmpPrio);
        final int _tmpPositionCount;
        _tmpPositionCount = _cursor.getInt(_cursorIndexOfPositionCount);
        _item.setPositionCount(_tmpPositionCount);
        final int _tmpUserID;
        _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        _item.setUserID(_tmpUserID);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        _item.setCreator(_tmpCreator);
        final String _tmpCreationDate;
        _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
        _item.setCreationDate(_tmpCreationDate);
        final float _tmpTotalWieght;
        _tmpTotalWieght = _cursor.getFloat(_cursorIndexOfTotalWieght);
        _item.setTotalWieght(_tmpTotalWieght);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        final String _tmpProjektNummer;
        _tmpProjektNummer = _cursor.getString(_cursorIndexOfProjektNummer);
        _item.setProjektNummer(_tmpProjektNummer);
        final String _tmpKommission;
        _tmpKommission = _cursor.getString(_cursorIndexOfKommission);
        _item.setKommission(_tmpKommission);
        final String _tmpParameterCode;
        _tmpParameterCode = _cursor.getString(_cursorIndexOfParameterCode);
        _item.setParameterCode(_tmpParameterCode);
        final String _tmpReferenceValue;
        _tmpReferenceValue = _cursor.getString(_cursorIndexOfReferenceValue);
        _item.setReferenceValue(_tmpReferenceValue);
        final String _tmpReferenceLabel;
        _tmpReferenceLabel = _cursor.getString(_cursorIndexOfReferenceLabel);
        _item.setReferenceLabel(_tmpReferenceLabel);
        final boolean _tmpComplete;
        final int _tmp_1;
        // The column value goes into _tmp_1 because _tmp already holds the bound argument; both
        // use the same non-zero test for true.
        _tmp_1 = _cursor.getInt(_cursorIndexOfComplete);
        _tmpComplete = _tmp_1 != 0;
        _item.setComplete(_tmpComplete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns orders that belong to userId and whose completed flag equals complete; both conditions
   * must hold. For userId 4 and complete false, only user 4's orders stored with completed 0 come
   * back. No match gives an empty list.
   */
  @Override
  public List<Order> getAllUserOrders(int userId, boolean complete) {
    final String _sql = "SELECT * FROM orders WHERE user_id=? AND completed=?";
    // Two arguments, bound in the order of the ? marks: user_id at position 1, the completed flag
    // at position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final int _tmp;
    // The flag is turned into 1 or 0 so it compares against the stored integers.
    _tmp = complete ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTransactionType = _cursor.getColumnIndexOrThrow("transaktions_type");
      final int _cursorIndexOfBelegNummer = _cursor.getColumnIndexOrThrow("beleg_nummer");
      final int _cursorIndexOfAddressNumber = _cursor.getColumnIndexOrThrow("address_number");
      final int _cursorIndexOfAdressName = _cursor.getColumnIndexOrThrow("adress_name");
      final int _cursorIndexOfNoteText = _cursor.getColumnIndexOrThrow("note_text");
      final int _cursorIndexOfPrio = _cursor.getColumnIndexOrThrow("prio");
      final int _cursorIndexOfPositionCount = _cursor.getColumnIndexOrThrow("position_count");
      final int _cursorIndexOfUserID = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfCreator = _cursor.getColumnIndexOrThrow("creator");
      final int _cursorIndexOfCreationDate = _cursor.getColumnIndexOrThrow("creation_date");
      final int _cursorIndexOfTotalWieght = _cursor.getColumnIndexOrThrow("total_weight");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfProjektNummer = _cursor.getColumnIndexOrThrow("projekt_nummer");
      final int _cursorIndexOfKommission = _cursor.getColumnIndexOrThrow("kommission");
      final int _cursorIndexOfParameterCode = _cursor.getColumnIndexOrThrow("parameter_code");
      final int _cursorIndexOfReferenceValue = _cursor.getColumnIndexOrThrow("reference_value");
      final int _cursorIndexOfReferenceLabel = _cursor.getColumnIndexOrThrow("reference_label");
      final int _cursorIndexOfComplete = _cursor.getColumnIndexOrThrow("completed");
      // Rows are mapped column by column exactly as in getOrderList, so a change to the Order
      // columns must be made in each read method.
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Order _item;
        _item = new Order();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTransactionType;
        _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
        _item.setTransactionType(_tmpTransactionType);
        final String _tmpBelegNummer;
        _tmpBelegNummer = _cursor.getString(_cursorIndexOfBelegNummer);
        _item.setBelegNummer(_tmpBelegNummer);
        final String _tmpAddressNumber;
        _tmpAddressNumber = _cursor.getString(_cursorIndexOfAddressNumber);
        _item.setAddressNumber(_tmpAddressNumber);
        final String _tmpAdressName;
        _tmpAdressName = _cursor.getString(_cursorIndexOfAdressName);
        _item.setAdressName(_tmpAdressName);
        final String _tmpNoteText;
        _tmpNoteText = _cursor.getString(_cursorIndexOfNoteText);
        _item.setNoteText(_tmpNoteText);
        final int _tmpPrio;
        _tmpPrio = _cursor.getInt(_cursorIndexOfPrio);
        _item.setPrio(_tmpPrio);
        final int _tmpPositionCount;
        _tmpPositionCount = _cursor.getInt(_cursorIndexOfPositionCount);
        _item.setPositionCount(_tmpPositionCount);
        final int _tmpUserID;
        _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        _item.setUserID(_tmpUserID);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        _item.setCreator(_tmpCreator);
        final String _tmpCreationDate;
        _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
        _item.setCreationDate(_tmpCreationDate);
        final float _tmpTotalWieght;
        _tmpTotalWieght = _cursor.getFloat(_cursorIndexOfTotalWieght);
        _item.setTotalWieght(_tmpTotalWieght);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _item.setComment(_tmpComment);
        final String _tmpProjektNummer;
        _tmpProjektNummer = _cursor.getString(_cursorIndexOfProjektNummer);
        _item.setProjektNummer(_tmpProjektNummer);
        final String _tmpKommission;
        _tmpKommission = _cursor.getString(_cursorIndexOfKommission);
        _item.setKommission(_tmpKommission);
        final String _tmpParameterCode;
        _tmpParameterCode = _cursor.getString(_cursorIndexOfParameterCode);
        _item.setParameterCode(_tmpParameterCode);
        final String _tmpReferenceValue;
        _tmpReferenceValue = _cursor.getString(_cursorIndexOfReferenceValue);
        _item.setReferenceValue(_tmpReferenceValue);
        final String _tmpReferenceLabel;
        _tmpReferenceLabel = _cursor.getString(_cursorIndexOfReferenceLabel);
        _item.setReferenceLabel(_tmpReferenceLabel);
        final boolean _tmpComplete;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfComplete);
        _tmpComplete = _tmp_1 != 0;
        _item.setComplete(_tmpComplete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one order by its id column. It returns a fully mapped Order, or null when no row has
   * that id, so callers must handle null.
   */
  @Override
  public Order getOrderById(int id) {
    final String _sql = "SELECT * FROM orders WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The query runs without a transaction; a read method starts none.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTransactionType = _cursor.getColumnIndexOrThrow("transaktions_type");
      final int _cursorIndexOfBelegNummer = _cursor.getColumnIndexOrThrow("beleg_nummer");
      final int _cursorIndexOfAddressNumber = _cursor.getColumnIndexOrThrow("address_number");
      final int _cursorIndexOfAdressName = _cursor.getColumnIndexOrThrow("adress_name");
      final int _cursorIndexOfNoteText = _cursor.getColumnIndexOrThrow("note_text");
      final int _cursorIndexOfPrio = _cursor.getColumnIndexOrThrow("prio");
      final int _cursorIndexOfPositionCount = _cursor.getColumnIndexOrThrow("position_count");
      final int _cursorIndexOfUserID = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfCreator = _cursor.getColumnIndexOrThrow("creator");
      final int _cursorIndexOfCreationDate = _cursor.getColumnIndexOrThrow("creation_date");
      final int _cursorIndexOfTotalWieght = _cursor.getColumnIndexOrThrow("total_weight");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfProjektNummer = _cursor.getColumnIndexOrThrow("projekt_nummer");
      final int _cursorIndexOfKommission = _cursor.getColumnIndexOrThrow("kommission");
      final int _cursorIndexOfParameterCode = _cursor.getColumnIndexOrThrow("parameter_code");
      final int _cursorIndexOfReferenceValue = _cursor.getColumnIndexOrThrow("reference_value");
      final int _cursorIndexOfReferenceLabel = _cursor.getColumnIndexOrThrow("reference_label");
      final int _cursorIndexOfComplete = _cursor.getColumnIndexOrThrow("completed");
      final Order _result;
      // moveToFirst returns false on an empty result, which selects the null branch. If several
      // rows matched, only the first is mapped and the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Order();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTransactionType;
        _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
        _result.setTransactionType(_tmpTransactionType);
        final String _tmpBelegNummer;
        _tmpBelegNummer = _cursor.getString(_cursorIndexOfBelegNummer);
        _result.setBelegNummer(_tmpBelegNummer);
        final String _tmpAddressNumber;
        _tmpAddressNumber = _cursor.getString(_cursorIndexOfAddressNumber);
        _result.setAddressNumber(_tmpAddressNumber);
        final String _tmpAdressName;
        _tmpAdressName = _cursor.getString(_cursorIndexOfAdressName);
        _result.setAdressName(_tmpAdressName);
        final String _tmpNoteText;
        _tmpNoteText = _cursor.getString(_cursorIndexOfNoteText);
        _result.setNoteText(_tmpNoteText);
        final int _tmpPrio;
        _tmpPrio = _cursor.getInt(_cursorIndexOfPrio);
        _result.setPrio(_tmpPrio);
        final int _tmpPositionCount;
        _tmpPositionCount = _cursor.getInt(_cursorIndexOfPositionCount);
        _result.setPositionCount(_tmpPositionCount);
        final int _tmpUserID;
        _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        _result.setUserID(_tmpUserID);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        _result.setCreator(_tmpCreator);
        final String _tmpCreationDate;
        _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
        _result.setCreationDate(_tmpCreationDate);
        final float _tmpTotalWieght;
        _tmpTotalWieght = _cursor.getFloat(_cursorIndexOfTotalWieght);
        _result.setTotalWieght(_tmpTotalWieght);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _result.setComment(_tmpComment);
        final String _tmpProjektNummer;
        _tmpProjektNummer = _cursor.getString(_cursorIndexOfProjektNummer);
        _result.setProjektNummer(_tmpProjektNummer);
        final String _tmpKommission;
        _tmpKommission = _cursor.getString(_cursorIndexOfKommission);
        _result.setKommission(_tmpKommission);
        final String _tmpParameterCode;
        _tmpParameterCode = _cursor.getString(_cursorIndexOfParameterCode);
        _result.setParameterCode(_tmpParameterCode);
        final String _tmpReferenceValue;
        _tmpReferenceValue = _cursor.getString(_cursorIndexOfReferenceValue);
        _result.setReferenceValue(_tmpReferenceValue);
        final String _tmpReferenceLabel;
        _tmpReferenceLabel = _cursor.getString(_cursorIndexOfReferenceLabel);
        _result.setReferenceLabel(_tmpReferenceLabel);
        final boolean _tmpComplete;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfComplete);
        _tmpComplete = _tmp != 0;
        _result.setComplete(_tmpComplete);
      } else {
        // _result is final and assigned once in each branch, so every path through the if sets it
        // before the return.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches on beleg_nummer, not on the id column. It returns the first order whose beleg_nummer
   * equals the argument, or null when none does. The SQL has no ORDER BY, so when several rows
   * share a beleg_nummer, it does not fix which one comes first.
   */
  @Override
  public Order getOrderByID(String belegNummer) {
    final String _sql = "SELECT * FROM orders WHERE beleg_nummer=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Because beleg_nummer = NULL is never true in SQL, a
    // null argument returns null even when rows hold NULL there.
    if (belegNummer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, belegNummer);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTransactionType = _cursor.getColumnIndexOrThrow("transaktions_type");
      final int _cursorIndexOfBelegNummer = _cursor.getColumnIndexOrThrow("beleg_nummer");
      final int _cursorIndexOfAddressNumber = _cursor.getColumnIndexOrThrow("address_number");
      final int _cursorIndexOfAdressName = _cursor.getColumnIndexOrThrow("adress_name");
      final int _cursorIndexOfNoteText = _cursor.getColumnIndexOrThrow("note_text");
      final int _cursorIndexOfPrio = _cursor.getColumnIndexOrThrow("prio");
      final int _cursorIndexOfPositionCount = _cursor.getColumnIndexOrThrow("position_count");
      final int _cursorIndexOfUserID = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfCreator = _cursor.getColumnIndexOrThrow("creator");
      final int _cursorIndexOfCreationDate = _cursor.getColumnIndexOrThrow("creation_date");
      final int _cursorIndexOfTotalWieght = _cursor.getColumnIndexOrThrow("total_weight");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfProjektNummer = _cursor.getColumnIndexOrThrow("projekt_nummer");
      final int _cursorIndexOfKommission = _cursor.getColumnIndexOrThrow("kommission");
      final int _cursorIndexOfParameterCode = _cursor.getColumnIndexOrThrow("parameter_code");
      final int _cursorIndexOfReferenceValue = _cursor.getColumnIndexOrThrow("reference_value");
      final int _cursorIndexOfReferenceLabel = _cursor.getColumnIndexOrThrow("reference_label");
      final int _cursorIndexOfComplete = _cursor.getColumnIndexOrThrow("completed");
      final Order _result;
      // The cursor is positioned on at most one row; the mapping below reads only from that row.
      if(_cursor.moveToFirst()) {
        _result = new Order();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTransactionType;
        _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
        _result.setTransactionType(_tmpTransactionType);
        final String _tmpBelegNummer;
        _tmpBelegNummer = _cursor.getString(_cursorIndexOfBelegNummer);
        _result.setBelegNummer(_tmpBelegNummer);
        final String _tmpAddressNumber;
        _tmpAddressNumber = _cursor.getString(_cursorIndexOfAddressNumber);
        _result.setAddressNumber(_tmpAddressNumber);
        final String _tmpAdressName;
        _tmpAdressName = _cursor.getString(_cursorIndexOfAdressName);
        _result.setAdressName(_tmpAdressName);
        final String _tmpNoteText;
        _tmpNoteText = _cursor.getString(_cursorIndexOfNoteText);
        _result.setNoteText(_tmpNoteText);
        final int _tmpPrio;
        _tmpPrio = _cursor.getInt(_cursorIndexOfPrio);
        _result.setPrio(_tmpPrio);
        final int _tmpPositionCount;
        _tmpPositionCount = _cursor.getInt(_cursorIndexOfPositionCount);
        _result.setPositionCount(_tmpPositionCount);
        final int _tmpUserID;
        _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        _result.setUserID(_tmpUserID);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        _result.setCreator(_tmpCreator);
        final String _tmpCreationDate;
        _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
        _result.setCreationDate(_tmpCreationDate);
        final float _tmpTotalWieght;
        _tmpTotalWieght = _cursor.getFloat(_cursorIndexOfTotalWieght);
        _result.setTotalWieght(_tmpTotalWieght);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _result.setComment(_tmpComment);
        final String _tmpProjektNummer;
        _tmpProjektNummer = _cursor.getString(_cursorIndexOfProjektNummer);
        _result.setProjektNummer(_tmpProjektNummer);
        final String _tmpKommission;
        _tmpKommission = _cursor.getString(_cursorIndexOfKommission);
        _result.setKommission(_tmpKommission);
        final String _tmpParameterCode;
        _tmpParameterCode = _cursor.getString(_cursorIndexOfParameterCode);
        _result.setParameterCode(_tmpParameterCode);
        final String _tmpReferenceValue;
        _tmpReferenceValue = _cursor.getString(_cursorIndexOfReferenceValue);
        _result.setReferenceValue(_tmpReferenceValue);
        final String _tmpReferenceLabel;
        _tmpReferenceLabel = _cursor.getString(_cursorIndexOfReferenceLabel);
        _result.setReferenceLabel(_tmpReferenceLabel);
        final boolean _tmpComplete;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfComplete);
        _tmpComplete = _tmp != 0;
        _result.setComplete(_tmpComplete);
      } else {
        // No matching row gives null rather than an empty Order, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first order whose adress_name equals the argument, or null when none does. Several
   * orders can share a name, and the SQL sets no order among them, so it does not fix which of
   * them is returned.
   */
  @Override
  public Order getOrderByAdressName(String adressName) {
    final String _sql = "SELECT * FROM orders WHERE adress_name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as SQL NULL, and the equality then matches nothing, so the method
    // returns null.
    if (adressName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adressName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTransactionType = _cursor.getColumnIndexOrThrow("transaktions_type");
      final int _cursorIndexOfBelegNummer = _cursor.getColumnIndexOrThrow("beleg_nummer");
      final int _cursorIndexOfAddressNumber = _cursor.getColumnIndexOrThrow("address_number");
      final int _cursorIndexOfAdressName = _cursor.getColumnIndexOrThrow("adress_name");
      final int _cursorIndexOfNoteText = _cursor.getColumnIndexOrThrow("note_text");
      final int _cursorIndexOfPrio = _cursor.getColumnIndexOrThrow("prio");
      final int _cursorIndexOfPositionCount = _cursor.getColumnIndexOrThrow("position_count");
      final int _cursorIndexOfUserID = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfCreator = _cursor.getColumnIndexOrThrow("creator");
      final int _cursorIndexOfCreationDate = _cursor.getColumnIndexOrThrow("creation_date");
      final int _cursorIndexOfTotalWieght = _cursor.getColumnIndexOrThrow("total_weight");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfProjektNummer = _cursor.getColumnIndexOrThrow("projekt_nummer");
      final int _cursorIndexOfKommission = _cursor.getColumnIndexOrThrow("kommission");
      final int _cursorIndexOfParameterCode = _cursor.getColumnIndexOrThrow("parameter_code");
      final int _cursorIndexOfReferenceValue = _cursor.getColumnIndexOrThrow("reference_value");
      final int _cursorIndexOfReferenceLabel = _cursor.getColumnIndexOrThrow("reference_label");
      final int _cursorIndexOfComplete = _cursor.getColumnIndexOrThrow("completed");
      final Order _result;
      // The first matching row is mapped into a new Order; any further matches are never read.
      if(_cursor.moveToFirst()) {
        _result = new Order();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTransactionType;
        _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
        _result.setTransactionType(_tmpTransactionType);
        final String _tmpBelegNummer;
        _tmpBelegNummer = _cursor.getString(_cursorIndexOfBelegNummer);
        _result.setBelegNummer(_tmpBelegNummer);
        final String _tmpAddressNumber;
        _tmpAddressNumber = _cursor.getString(_cursorIndexOfAddressNumber);
        _result.setAddressNumber(_tmpAddressNumber);
        final String _tmpAdressName;
        _tmpAdressName = _cursor.getString(_cursorIndexOfAdressName);
        _result.setAdressName(_tmpAdressName);
        final String _tmpNoteText;
        _tmpNoteText = _cursor.getString(_cursorIndexOfNoteText);
        _result.setNoteText(_tmpNoteText);
        final int _tmpPrio;
        _tmpPrio = _cursor.getInt(_cursorIndexOfPrio);
        _result.setPrio(_tmpPrio);
        final int _tmpPositionCount;
        _tmpPositionCount = _cursor.getInt(_cursorIndexOfPositionCount);
        _result.setPositionCount(_tmpPositionCount);
        final int _tmpUserID;
        _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        _result.setUserID(_tmpUserID);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        _result.setCreator(_tmpCreator);
        final String _tmpCreationDate;
        _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
        _result.setCreationDate(_tmpCreationDate);
        final float _tmpTotalWieght;
        _tmpTotalWieght = _cursor.getFloat(_cursorIndexOfTotalWieght);
        _result.setTotalWieght(_tmpTotalWieght);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _result.setComment(_tmpComment);
        final String _tmpProjektNummer;
        _tmpProjektNummer = _cursor.getString(_cursorIndexOfProjektNummer);
        _result.setProjektNummer(_tmpProjektNummer);
        final String _tmpKommission;
        _tmpKommission = _cursor.getString(_cursorIndexOfKommission);
        _result.setKommission(_tmpKommission);
        final String _tmpParameterCode;
        _tmpParameterCode = _cursor.getString(_cursorIndexOfParameterCode);
        _result.setParameterCode(_tmpParameterCode);
        final String _tmpReferenceValue;
        _tmpReferenceValue = _cursor.getString(_cursorIndexOfReferenceValue);
        _result.setReferenceValue(_tmpReferenceValue);
        final String _tmpReferenceLabel;
        _tmpReferenceLabel = _cursor.getString(_cursorIndexOfReferenceLabel);
        _result.setReferenceLabel(_tmpReferenceLabel);
        final boolean _tmpComplete;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfComplete);
        _tmpComplete = _tmp != 0;
        _result.setComplete(_tmpComplete);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first order whose projekt_nummer equals the argument, or null when none matches.
   * Like the other single-row lookups, it maps only the first row the cursor yields.
   */
  @Override
  public Order getOrderByProjektNummer(String projektNummer) {
    final String _sql = "SELECT * FROM orders WHERE projekt_nummer=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL for a null argument makes projekt_nummer = NULL, which never matches, so the
    // result is null.
    if (projektNummer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projektNummer);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTransactionType = _cursor.getColumnIndexOrThrow("transaktions_type");
      final int _cursorIndexOfBelegNummer = _cursor.getColumnIndexOrThrow("beleg_nummer");
      final int _cursorIndexOfAddressNumber = _cursor.getColumnIndexOrThrow("address_number");
      final int _cursorIndexOfAdressName = _cursor.getColumnIndexOrThrow("adress_name");
      final int _cursorIndexOfNoteText = _cursor.getColumnIndexOrThrow("note_text");
      final int _cursorIndexOfPrio = _cursor.getColumnIndexOrThrow("prio");
      final int _cursorIndexOfPositionCount = _cursor.getColumnIndexOrThrow("position_count");
      final int _cursorIndexOfUserID = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfCreator = _cursor.getColumnIndexOrThrow("creator");
      final int _cursorIndexOfCreationDate = _cursor.getColumnIndexOrThrow("creation_date");
      final int _cursorIndexOfTotalWieght = _cursor.getColumnIndexOrThrow("total_weight");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfProjektNummer = _cursor.getColumnIndexOrThrow("projekt_nummer");
      final int _cursorIndexOfKommission = _cursor.getColumnIndexOrThrow("kommission");
      final int _cursorIndexOfParameterCode = _cursor.getColumnIndexOrThrow("parameter_code");
      final int _cursorIndexOfReferenceValue = _cursor.getColumnIndexOrThrow("reference_value");
      final int _cursorIndexOfReferenceLabel = _cursor.getColumnIndexOrThrow("reference_label");
      final int _cursorIndexOfComplete = _cursor.getColumnIndexOrThrow("completed");
      final Order _result;
      // moveToFirst decides between building an Order and returning null.
      if(_cursor.moveToFirst()) {
        _result = new Order();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTransactionType;
        _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
        _result.setTransactionType(_tmpTransactionType);
        final String _tmpBelegNummer;
        _tmpBelegNummer = _cursor.getString(_cursorIndexOfBelegNummer);
        _result.setBelegNummer(_tmpBelegNummer);
        final String _tmpAddressNumber;
        _tmpAddressNumber = _cursor.getString(_cursorIndexOfAddressNumber);
        _result.setAddressNumber(_tmpAddressNumber);
        final String _tmpAdressName;
        _tmpAdressName = _cursor.getString(_cursorIndexOfAdressName);
        _result.setAdressName(_tmpAdressName);
        final String _tmpNoteText;
        _tmpNoteText = _cursor.getString(_cursorIndexOfNoteText);
        _result.setNoteText(_tmpNoteText);
        final int _tmpPrio;
        _tmpPrio = _cursor.getInt(_cursorIndexOfPrio);
        _result.setPrio(_tmpPrio);
        final int _tmpPositionCount;
        _tmpPositionCount = _cursor.getInt(_cursorIndexOfPositionCount);
        _result.setPositionCount(_tmpPositionCount);
        final int _tmpUserID;
        _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        _result.setUserID(_tmpUserID);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        _result.setCreator(_tmpCreator);
        final String _tmpCreationDate;
        _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
        _result.setCreationDate(_tmpCreationDate);
        final float _tmpTotalWieght;
        _tmpTotalWieght = _cursor.getFloat(_cursorIndexOfTotalWieght);
        _result.setTotalWieght(_tmpTotalWieght);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _result.setComment(_tmpComment);
        final String _tmpProjektNummer;
        _tmpProjektNummer = _cursor.getString(_cursorIndexOfProjektNummer);
        _result.setProjektNummer(_tmpProjektNummer);
        final String _tmpKommission;
        _tmpKommission = _cursor.getString(_cursorIndexOfKommission);
        _result.setKommission(_tmpKommission);
        final String _tmpParameterCode;
        _tmpParameterCode = _cursor.getString(_cursorIndexOfParameterCode);
        _result.setParameterCode(_tmpParameterCode);
        final String _tmpReferenceValue;
        _tmpReferenceValue = _cursor.getString(_cursorIndexOfReferenceValue);
        _result.setReferenceValue(_tmpReferenceValue);
        final String _tmpReferenceLabel;
        _tmpReferenceLabel = _cursor.getString(_cursorIndexOfReferenceLabel);
        _result.setReferenceLabel(_tmpReferenceLabel);
        final boolean _tmpComplete;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfComplete);
        _tmpComplete = _tmp != 0;
        _result.setComplete(_tmpComplete);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first order whose kommission equals the argument, or null when none matches. With
   * several matches, only the first row the cursor yields is mapped.
   */
  @Override
  public Order getOrderByKommission(String kommission) {
    final String _sql = "SELECT * FROM orders WHERE kommission=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null kommission is bound as SQL NULL, which the equality never matches, giving a null
    // result.
    if (kommission == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, kommission);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTransactionType = _cursor.getColumnIndexOrThrow("transaktions_type");
      final int _cursorIndexOfBelegNummer = _cursor.getColumnIndexOrThrow("beleg_nummer");
      final int _cursorIndexOfAddressNumber = _cursor.getColumnIndexOrThrow("address_number");
      final int _cursorIndexOfAdressName = _cursor.getColumnIndexOrThrow("adress_name");
      final int _cursorIndexOfNoteText = _cursor.getColumnIndexOrThrow("note_text");
      final int _cursorIndexOfPrio = _cursor.getColumnIndexOrThrow("prio");
      final int _cursorIndexOfPositionCount = _cursor.getColumnIndexOrThrow("position_count");
      final int _cursorIndexOfUserID = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfCreator = _cursor.getColumnIndexOrThrow("creator");
      final int _cursorIndexOfCreationDate = _cursor.getColumnIndexOrThrow("creation_date");
      final int _cursorIndexOfTotalWieght = _cursor.getColumnIndexOrThrow("total_weight");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfProjektNummer = _cursor.getColumnIndexOrThrow("projekt_nummer");
      final int _cursorIndexOfKommission = _cursor.getColumnIndexOrThrow("kommission");
      final int _cursorIndexOfParameterCode = _cursor.getColumnIndexOrThrow("parameter_code");
      final int _cursorIndexOfReferenceValue = _cursor.getColumnIndexOrThrow("reference_value");
      final int _cursorIndexOfReferenceLabel = _cursor.getColumnIndexOrThrow("reference_label");
      final int _cursorIndexOfComplete = _cursor.getColumnIndexOrThrow("completed");
      final Order _result;
      // Only the first matching row is mapped; an empty result skips straight to the null branch.
      if(_cursor.moveToFirst()) {
        _result = new Order();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTransactionType;
        _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
        _result.setTransactionType(_tmpTransactionType);
        final String _tmpBelegNummer;
        _tmpBelegNummer = _cursor.getString(_cursorIndexOfBelegNummer);
        _result.setBelegNummer(_tmpBelegNummer);
        final String _tmpAddressNumber;
        _tmpAddressNumber = _cursor.getString(_cursorIndexOfAddressNumber);
        _result.setAddressNumber(_tmpAddressNumber);
        final String _tmpAdressName;
        _tmpAdressName = _cursor.getString(_cursorIndexOfAdressName);
        _result.setAdressName(_tmpAdressName);
        final String _tmpNoteText;
        _tmpNoteText = _cursor.getString(_cursorIndexOfNoteText);
        _result.setNoteText(_tmpNoteText);
        final int _tmpPrio;
        _tmpPrio = _cursor.getInt(_cursorIndexOfPrio);
        _result.setPrio(_tmpPrio);
        final int _tmpPositionCount;
        _tmpPositionCount = _cursor.getInt(_cursorIndexOfPositionCount);
        _result.setPositionCount(_tmpPositionCount);
        final int _tmpUserID;
        _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        _result.setUserID(_tmpUserID);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        _result.setCreator(_tmpCreator);
        final String _tmpCreationDate;
        _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
        _result.setCreationDate(_tmpCreationDate);
        final float _tmpTotalWieght;
        _tmpTotalWieght = _cursor.getFloat(_cursorIndexOfTotalWieght);
        _result.setTotalWieght(_tmpTotalWieght);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        _result.setComment(_tmpComment);
        final String _tmpProjektNummer;
        _tmpProjektNummer = _cursor.getString(_cursorIndexOfProjektNummer);
        _result.setProjektNummer(_tmpProjektNummer);
        final String _tmpKommission;
        _tmpKommission = _cursor.getString(_cursorIndexOfKommission);
        _result.setKommission(_tmpKommission);
        final String _tmpParameterCode;
        _tmpParameterCode = _cursor.getString(_cursorIndexOfParameterCode);
        _result.setParameterCode(_tmpParameterCode);
        final String _tmpReferenceValue;
        _tmpReferenceValue = _cursor.getString(_cursorIndexOfReferenceValue);
        _result.setReferenceValue(_tmpReferenceValue);
        final String _tmpReferenceLabel;
        _tmpReferenceLabel = _cursor.getString(_cursorIndexOfReferenceLabel);
        _result.setReferenceLabel(_tmpReferenceLabel);
        final boolean _tmpComplete;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfComplete);
        _tmpComplete = _tmp != 0;
        _result.setComplete(_tmpComplete);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // As in every read, the cursor is closed and the pooled query released even if mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
