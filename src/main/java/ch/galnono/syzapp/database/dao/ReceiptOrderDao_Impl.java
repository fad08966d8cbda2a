/*
 * Maps ReceiptOrder objects to and from rows of the receipt_orders table through Room's SQLite
 * layer. The constructor sets up one adapter or shared statement per write operation. Each holds
 * its SQL text and, for the entity adapters, the way every ReceiptOrder property binds to a
 * numbered placeholder. Write methods run inside a begin, mark-successful, end transaction, so a
 * thrown exception leaves nothing committed. The four single-column writes borrow their shared
 * statement before the transaction and hand it back afterwards. Read methods run a pooled query,
 * copy each cursor row into a new ReceiptOrder by column name, and always close the cursor and
 * release the query.
 */
package ch.galnono.syzapp.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import ch.galnono.syzapp.model.ReceiptOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields below are declared with raw types, so calls that pass a ReceiptOrder would
 * raise unchecked warnings; this annotation silences them.
 */
@SuppressWarnings("unchecked")
public class ReceiptOrderDao_Impl implements ReceiptOrderDao {
  /**
   * The database that every adapter and statement below is tied to. All transactions and queries
   * in this class go through it, so a transaction a caller has already begun on it encloses the
   * begin/end pairs here instead of each one committing on its own.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR IGNORE statement for a whole ReceiptOrder. Both the single-order and the
   * list insert methods use it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfReceiptOrder;

  /**
   * Matches rows on the id column only, so the other fields of the object passed in are never
   * consulted.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfReceiptOrder;

  /**
   * Rewrites every column of the row whose id equals the object's id; updateOrder is its only user
   * in this class.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfReceiptOrder;

  /**
   * Compiled on demand and reused by deleteOrderById. Each acquire must be paired with a release,
   * which that method does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrderById;

  /**
   * Used only by updateOrderOwnerId; it changes user_id and leaves every other column as it was.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderOwnerId;

  /**
   * Used only by updateOrderProductCounts to overwrite position_count on one row.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderProductCounts;

  /**
   * Used only by updateCompleteOrder to flip the completed flag on one row.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCompleteOrder;

  /**
   * Only creates the adapter objects here. Each statement is compiled from its createQuery text
   * when it is first acquired, so nothing touches the database until a DAO method runs.
   */
  public ReceiptOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds one complete ReceiptOrder to the INSERT statement. For a list, bind is called once per
    // element on the same compiled statement, which is rebound each time.
    this.__insertionAdapterOfReceiptOrder = new EntityInsertionAdapter<ReceiptOrder>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 20 follow the column list in order, and bind below must fill them in
        // exactly that order. Because of OR IGNORE, a row that would break a constraint, such as a
        // uniqueness rule, is skipped without an error and the existing row stays untouched.
        return "INSERT OR IGNORE INTO `receipt_orders`(`id`,`transaktions_type`,`beleg_nummer`,`address_number`,`adress_name`,`note_text`,`prio`,`position_count`,`user_id`,`creator`,`creation_date`,`total_weight`,`comment`,`projekt_nummer`,`kommission`,`parameter_code`,`reference_value`,`reference_label`,`completed`,`snrPflicht`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceiptOrder value) {
        // The id is bound directly with no null check, so it always goes in as a number and never
        // as NULL.
        stmt.bindLong(1, value.getId());
        // Every nullable text property follows the same pattern. A null value becomes SQL NULL
        // through bindNull, because passing a null String to bindString is rejected by the Android
        // statement API.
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
        // Priority, position count and user id are bound as integers with no null handling;
        // readers get them back with getInt.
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
        // Weight is bound as a double, but readers use getFloat, so the value comes back at float
        // precision. For example, a stored 12.345678901 reads back as about 12.345679.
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
        // SQLite has no boolean type, so completion is stored as 1 for true and 0 for false.
        // Readers treat any nonzero value as true.
        _tmp = value.getComplete() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        final int _tmp_1;
        // snrPflicht uses the same 1/0 encoding as the completion flag.
        _tmp_1 = value.getSnrPflicht() ? 1 : 0;
        stmt.bindLong(20, _tmp_1);
      }
    };
    // The deletion adapter binds only the key of the object passed in.
    this.__deletionAdapterOfReceiptOrder = new EntityDeletionOrUpdateAdapter<ReceiptOrder>(__db) {
      @Override
      public String createQuery() {
        // Only the id placeholder is bound, so deleteOrder removes whatever row has that id even
        // if the object's other fields differ from it. If no row has that id, nothing is deleted
        // and no error is raised.
        return "DELETE FROM `receipt_orders` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceiptOrder value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The update adapter used by updateOrder; its bind fills 21 slots rather than 20.
    this.__updateAdapterOfReceiptOrder = new EntityDeletionOrUpdateAdapter<ReceiptOrder>(__db) {
      @Override
      public String createQuery() {
        // Sets all 20 columns, including id to its own value, then picks the row by id through a
        // 21st placeholder. OR ABORT makes a constraint violation throw and undo this statement,
        // so setTransactionSuccessful in updateOrder is never reached. An object whose id has no
        // row updates nothing and is not inserted.
        return "UPDATE OR ABORT `receipt_orders` SET `id` = ?,`transaktions_type` = ?,`beleg_nummer` = ?,`address_number` = ?,`adress_name` = ?,`note_text` = ?,`prio` = ?,`position_count` = ?,`user_id` = ?,`creator` = ?,`creation_date` = ?,`total_weight` = ?,`comment` = ?,`projekt_nummer` = ?,`kommission` = ?,`parameter_code` = ?,`reference_value` = ?,`reference_label` = ?,`completed` = ?,`snrPflicht` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceiptOrder value) {
        // Bindings 1 to 20 mirror the insert adapter field for field. A column added to one must
        // also be added to the other and to every reader, or the positions drift.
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
        // Completion and snrPflicht are encoded as 1/0 here exactly as on insert, so an update
        // followed by a read gives back the same booleans.
        final int _tmp;
        _tmp = value.getComplete() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getSnrPflicht() ? 1 : 0;
        stmt.bindLong(20, _tmp_1);
        // The 21st slot repeats the id for the WHERE clause. Because SET and WHERE use the same
        // value, this adapter never changes a row's key. For example, an order with id 7 binds 7
        // at slots 1 and 21, so only row 7 is touched.
        stmt.bindLong(21, value.getId());
      }
    };
    // The four single-column writes below have only SQL text. Their placeholders are bound by the
    // matching DAO method instead of by a bind override.
    this.__preparedStmtOfDeleteOrderById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the entity deletion adapter, this statement takes a bare id, so callers do not
        // need to load the order first.
        final String _query = "DELETE FROM receipt_orders WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrderOwnerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new owner and placeholder 2 is the order id; updateOrderOwnerId
        // binds them in that order.
        final String _query = "UPDATE receipt_orders SET user_id=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrderProductCounts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Replaces position_count with the value supplied rather than adding to it.
        final String _query = "UPDATE receipt_orders SET position_count=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCompleteOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the flag. This moves an order between the sets returned by getAllOrders and
        // getAllUserOrders without touching any other column.
        final String _query = "UPDATE receipt_orders SET completed=? WHERE id=?";
        return _query;
      }
    };
  }

  /**
   * Returns the row id that SQLite reports for the insert. When OR IGNORE skips the row because of
   * a conflict, Android's executeInsert reports -1, so callers can spot a duplicate by checking
   * for -1.
   */
  @Override
  public long inserOrder(ReceiptOrder order) {
    // The transaction starts before the insert and ends in finally, so an exception from binding
    // or executing leaves nothing committed. setTransactionSuccessful runs only after the insert
    // has returned.
    this.__db.beginTransaction();
    try {
      long _result = this.__insertionAdapterOfReceiptOrder.insertAndReturnId(order);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * All rows go in within one transaction, so an exception partway through rolls back the whole
   * batch. The returned list holds one id per input element in the same order, with -1 for any row
   * that OR IGNORE skipped. An empty input gives an empty list.
   */
  @Override
  public List<Long> insertOrdersList(List<ReceiptOrder> list) {
    this.__db.beginTransaction();
    try {
      List<Long> _result = this.__insertionAdapterOfReceiptOrder.insertAndReturnIdsList(list);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Runs the id-only DELETE inside a transaction. The deleted-row count from handle is discarded,
   * so the caller cannot tell whether a row existed.
   */
  @Override
  public void deleteOrder(ReceiptOrder order) {
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfReceiptOrder.handle(order);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Runs a full-row update inside a transaction. The affected-row count from handle is dropped, so
   * an order that was never inserted passes through silently as a no-op.
   */
  @Override
  public void updateOrder(ReceiptOrder order) {
    this.__db.beginTransaction();
    try {
      this.__updateAdapterOfReceiptOrder.handle(order);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed: 0 when no row has that id. The statement is acquired
   * before the transaction and released in finally after endTransaction, so it is handed back even
   * if binding or execution throws.
   */
  @Override
  public int deleteOrderById(int orderId) {
    // acquire hands out the shared compiled statement. A caller that asks while it is still held
    // gets a separate new statement, so the release below is what lets later calls reuse the
    // shared one.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteOrderById.acquire();
    this.__db.beginTransaction();
    try {
      int _argIndex = 1;
      // The int id is widened to long for binding. Placeholder numbering starts at 1, not 0.
      _stmt.bindLong(_argIndex, orderId);
      // executeUpdateDelete returns the number of rows changed by this one statement.
      final int _result = _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteOrderById.release(_stmt);
    }
  }

  /**
   * Reassigns the user_id of one order and returns how many rows changed, which is 0 when orderId
   * matches nothing. The new owner is bound first, matching the placeholder order in the SQL.
   * Swapping the two arguments at a call site would silently update a different row.
   */
  @Override
  public int updateOrderOwnerId(int newOwnerId, int orderId) {
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateOrderOwnerId.acquire();
    this.__db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, newOwnerId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, orderId);
      final int _result = _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfUpdateOrderOwnerId.release(_stmt);
    }
  }

  /**
   * Stores amount as the order's position_count and returns the changed-row count. For example,
   * amount 5 for order 12 sets position_count to 5 on row 12, whatever it held before. The amount
   * is not checked, so a negative value is stored as given.
   */
  @Override
  public int updateOrderProductCounts(int amount, int orderId) {
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateOrderProductCounts.acquire();
    this.__db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, amount);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, orderId);
      final int _result = _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfUpdateOrderProductCounts.release(_stmt);
    }
  }

  /**
   * Sets or clears the completion flag and returns the changed-row count, which is 0 when orderId
   * matches nothing. The method takes orderId first but binds it second, because the SQL places
   * the completed column before the WHERE clause.
   */
  @Override
  public int updateCompleteOrder(int orderId, boolean complete) {
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateCompleteOrder.acquire();
    this.__db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = complete ? 1 : 0;
      // The flag is encoded with the same 1/0 rule the adapters and readers use, so a value set
      // here reads back unchanged.
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, orderId);
      final int _result = _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfUpdateCompleteOrder.release(_stmt);
    }
  }

  /**
   * Reads every row with no filter and no ORDER BY, so callers should not rely on the order of the
   * list. An empty table gives an empty list, never null.
   */
  @Override
  public List<ReceiptOrder> getOrderList() {
    final String _sql = "SELECT * FROM receipt_orders";
    // Takes a pooled query object sized for zero arguments. It must be released once the cursor is
    // done, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = this.__db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop, instead of for each row.
      // getColumnIndexOrThrow throws if any of these columns is missing, so a renamed column fails
      // here rather than producing wrong data.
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
      final int _cursorIndexOfSnrPflicht = _cursor.getColumnIndexOrThrow("snrPflicht");
      // Sizing the list to the row count up front means adding rows never has to grow it.
      final List<ReceiptOrder> _result = new ArrayList<ReceiptOrder>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and simply ends
      // when the result is empty.
      while(_cursor.moveToNext()) {
        final ReceiptOrder _item;
        _item = new ReceiptOrder();
        final int _tmpId;
        // Each row is copied property by property into a fresh ReceiptOrder. The returned objects
        // therefore do not depend on the cursor, which is closed before they reach the caller.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTransactionType;
        // getString returns null for SQL NULL, which matches how the insert adapter stores null
        // strings, so null text properties come back unchanged.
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfComplete);
        // The 1/0 flag is decoded with != 0, so 0 gives false and 1, or any other nonzero integer,
        // gives true.
        _tmpComplete = _tmp != 0;
        _item.setComplete(_tmpComplete);
        final boolean _tmpSnrPflicht;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSnrPflicht);
        _tmpSnrPflicht = _tmp_1 != 0;
        _item.setSnrPflicht(_tmpSnrPflicht);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws, so neither is left
      // open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the orders whose completed column equals the flag passed in: true selects rows stored
   * as 1 and false selects rows stored as 0. A row holding any other integer matches neither call,
   * even though a reader would decode it as true.
   */
  @Override
  public List<ReceiptOrder> getAllOrders(boolean completed) {
    final String _sql = "SELECT * FROM receipt_orders WHERE completed=?";
    // The pooled query is sized for the one argument bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The boolean is converted with the same 1/0 rule used to store it, which is what lets the
    // equality test match.
    _tmp = completed ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Runs the query with its argument already bound. The cursor it returns is closed in the
    // finally block on every path.
    final Cursor _cursor = this.__db.query(_statement);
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
      final int _cursorIndexOfSnrPflicht = _cursor.getColumnIndexOrThrow("snrPflicht");
      final List<ReceiptOrder> _result = new ArrayList<ReceiptOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReceiptOrder _item;
        _item = new ReceiptOrder();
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
        final boolean _tmpSnrPflicht;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSnrPflicht);
        _tmpSnrPflicht = _tmp_2 != 0;
        _item.setSnrPflicht(_tmpSnrPflicht);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Combines both filters with AND, returning only the orders that belong to userId and have the
   * requested completion state. For example, userId 3 with complete false binds 3 and 0 and yields
   * the open orders of user 3. A user with no orders gets an empty list.
   */
  @Override
  public List<ReceiptOrder> getAllUserOrders(int userId, boolean complete) {
    final String _sql = "SELECT * FROM receipt_orders WHERE user_id=? AND completed=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // userId binds to the first placeholder and the converted flag to the second, following their
    // left-to-right order in the WHERE clause.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    final int _tmp;
    _tmp = complete ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = this.__db.query(_statement);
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
      final int _cursorIndexOfSnrPflicht = _cursor.getColumnIndexOrThrow("snrPflicht");
      final List<ReceiptOrder> _result = new ArrayList<ReceiptOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReceiptOrder _item;
        _item = new ReceiptOrder();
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
        final boolean _tmpSnrPflicht;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSnrPflicht);
        _tmpSnrPflicht = _tmp_2 != 0;
        _item.setSnrPflicht(_tmpSnrPflicht);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The lookup matches the beleg_nummer column, not id. Only the first matching row is mapped. If
   * several rows share the number, which one comes back is not fixed, because the query has no
   * ORDER BY. Returns null when nothing matches.
   */
  @Override
  public ReceiptOrder getOrderByID(String belegNummer) {
    final String _sql = "SELECT * FROM receipt_orders WHERE beleg_nummer=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Since beleg_nummer = NULL is never true in SQL, such a
    // call always returns null, even when rows hold a NULL number.
    if (belegNummer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, belegNummer);
    }
    // Binding is complete before the query runs; the cursor opened here is closed in the finally
    // block whether or not a row is found.
    final Cursor _cursor = this.__db.query(_statement);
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
      final int _cursorIndexOfSnrPflicht = _cursor.getColumnIndexOrThrow("snrPflicht");
      final ReceiptOrder _result;
      // moveToFirst decides between a mapped object and null; any further matching rows are left
      // unread.
      if(_cursor.moveToFirst()) {
        _result = new ReceiptOrder();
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
        final boolean _tmpSnrPflicht;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSnrPflicht);
        _tmpSnrPflicht = _tmp_1 != 0;
        _result.setSnrPflicht(_tmpSnrPflicht);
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
   * Finds an order by an exact match on adress_name using =. No wildcards or trimming are applied,
   * so a name with a trailing space finds nothing unless it was stored that way. Returns the first
   * matching row, or null.
   */
  @Override
  public ReceiptOrder getOrderByAdressName(String adressName) {
    final String _sql = "SELECT * FROM receipt_orders WHERE adress_name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same NULL rule as the other single-row lookups: a null name can never match, so the result
    // is null.
    if (adressName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adressName);
    }
    final Cursor _cursor = this.__db.query(_statement);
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
      final int _cursorIndexOfSnrPflicht = _cursor.getColumnIndexOrThrow("snrPflicht");
      final ReceiptOrder _result;
      // Several orders may share an address name; only the first row SQLite returns is mapped.
      if(_cursor.moveToFirst()) {
        _result = new ReceiptOrder();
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
        final boolean _tmpSnrPflicht;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSnrPflicht);
        _tmpSnrPflicht = _tmp_1 != 0;
        _result.setSnrPflicht(_tmpSnrPflicht);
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
   * Looks up one order by projekt_nummer, returning the first matching row or null like the other
   * single lookups. The bound text must equal the stored value exactly.
   */
  @Override
  public ReceiptOrder getOrderByProjektNummer(String projektNummer) {
    final String _sql = "SELECT * FROM receipt_orders WHERE projekt_nummer=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null projektNummer binds SQL NULL, which equality never matches, so the call returns null
    // without mapping anything.
    if (projektNummer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projektNummer);
    }
    final Cursor _cursor = this.__db.query(_statement);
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
      final int _cursorIndexOfSnrPflicht = _cursor.getColumnIndexOrThrow("snrPflicht");
      final ReceiptOrder _result;
      // The mapping below is field for field the same as in getOrderList and the other readers. A
      // change to the column set must be repeated in every one of them.
      if(_cursor.moveToFirst()) {
        _result = new ReceiptOrder();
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
        final boolean _tmpSnrPflicht;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSnrPflicht);
        _tmpSnrPflicht = _tmp_1 != 0;
        _result.setSnrPflicht(_tmpSnrPflicht);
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
   * Finds the first order whose kommission column equals the argument. Returns null when no row
   * matches or when the argument is null.
   */
  @Override
  public ReceiptOrder getOrderByKommission(String kommission) {
    final String _sql = "SELECT * FROM receipt_orders WHERE kommission=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (kommission == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, kommission);
    }
    final Cursor _cursor = this.__db.query(_statement);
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
      final int _cursorIndexOfSnrPflicht = _cursor.getColumnIndexOrThrow("snrPflicht");
      final ReceiptOrder _result;
      // Only this branch creates an object. With no rows the result stays null and the mapping is
      // skipped entirely.
      if(_cursor.moveToFirst()) {
        _result = new ReceiptOrder();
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
        final boolean _tmpSnrPflicht;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSnrPflicht);
        _tmpSnrPflicht = _tmp_1 != 0;
        _result.setSnrPflicht(_tmpSnrPflicht);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both the null path and the found path, returning the query to its pool after the
      // cursor is closed.
      _cursor.close();
      _statement.release();
    }
  }
}
