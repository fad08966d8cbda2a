/*
 * Stores and reads rows of the units table through Room, mapping each Units object to its id and
 * code columns. The constructor builds one insert, one delete and one update statement adapter
 * over the shared RoomDatabase. Each write method runs its adapter inside its own transaction,
 * while getAllUnits reads through a pooled query and a cursor.
 */
package ch.galnono.syzapp.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import ch.galnono.syzapp.model.Units;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class UnitDao_Impl implements UnitDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUnits;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUnits;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUnits;

  public UnitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnits = new EntityInsertionAdapter<Units>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite generates the id.
        return "INSERT OR ABORT INTO `units`(`id`,`code`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Units value) {
        // Placeholder 1 feeds nullif. A Units with id 0 gets an id from SQLite; one with id 7 is
        // stored as 7, and if row 7 already exists the ABORT clause makes the insert throw.
        stmt.bindLong(1, value.getId());
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
      }
    };
    this.__deletionAdapterOfUnits = new EntityDeletionOrUpdateAdapter<Units>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `units` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Units value) {
        // Only the id is bound, so a Units whose id matches no row deletes nothing and raises no
        // error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUnits = new EntityDeletionOrUpdateAdapter<Units>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `units` SET `id` = ?,`code` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Units value) {
        // The id is bound twice: at 1 for SET and at 3 for WHERE. The row is found by its id and
        // keeps it, and an id with no row updates nothing.
        stmt.bindLong(1, value.getId());
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        stmt.bindLong(3, value.getId());
      }
    };
  }

  @Override
  public void inserUnits(Units unit) {
    // The transaction begins before the write and ends in finally. If insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUnits.insert(unit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUnits(Units unit) {
    __db.beginTransaction();
    try {
      // handle returns the count of rows removed, which this void method drops, so callers can't
      // tell whether the unit existed.
      __deletionAdapterOfUnits.handle(unit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUnits(Units unit) {
    __db.beginTransaction();
    try {
      __updateAdapterOfUnits.handle(unit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Units> getAllUnits() {
    final String _sql = "SELECT * FROM units";
    // The 0 is the number of bound arguments. The finally block closes the cursor and returns the
    // query to Room's pool even if reading fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before the loop, and a missing column throws here.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      // getCount presizes the list, so an empty table gives an empty list rather than null.
      final List<Units> _result = new ArrayList<Units>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Units _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item = new Units(_tmpId,_tmpCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
