/*
 * Persists User rows in the user table and reads them back, fifteen columns per user. The
 * constructor wires insert, delete and update adapters to the RoomDatabase, and every write method
 * runs inside its own transaction that commits only when the adapter returns normally. Boolean
 * fields travel as 1 or 0, and the ausnahmenSync list goes through Converters as a string. The
 * same Converters instance serves writing and reading. Column order in each SQL string must match
 * the bind positions and the User constructor arguments.
 */
package ch.galnono.syzapp.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import ch.galnono.syzapp.database.Converters;
import ch.galnono.syzapp.model.User;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUser;

  /**
   * This one Converters is used by both bind methods and by getAll, so writes and reads use the
   * same list-to-string mapping.
   */
  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUser;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Both inserts use REPLACE, so they share this one adapter.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // With REPLACE, a user whose id already exists has that row removed and the new one
        // inserted, so the insert overwrites instead of failing. The id has no nullif here, so an
        // id of 0 is stored as 0.
        return "INSERT OR REPLACE INTO `user`(`id`,`nameCode`,`initials`,`ref100`,`search100`,`ref300`,`search300`,`lagerPlatz`,`lagerCode`,`mgMut100`,`mgMut300`,`status`,`statusMessage`,`pass_hash`,`ausnahmenSync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Positions 1 to 15 follow the column list above. Changing one needs the same change in
        // the update adapter and in getAll.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getInitials() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInitials());
        }
        if (value.getRef100() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRef100());
        }
        if (value.getSearch100() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSearch100());
        }
        if (value.getRef300() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRef300());
        }
        if (value.getSearch300() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSearch300());
        }
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0. getAll turns any
        // nonzero value back into true.
        _tmp = value.getLagerPlatz() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getLagerCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLagerCode());
        }
        final int _tmp_1;
        _tmp_1 = value.getMgMut100() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getMgMut300() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getStatus() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        if (value.getStatusMessage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatusMessage());
        }
        if (value.getPassHash() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPassHash());
        }
        final String _tmp_4;
        // The list goes through the converter first, and the column is set to NULL only when the
        // converter returns null.
        _tmp_4 = __converters.listToJsonString(value.getAusnahmenSync());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // A user id with no matching row deletes nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Unlike the insert, this update does not replace on a constraint conflict; ABORT makes
        // the statement fail instead.
        return "UPDATE OR ABORT `user` SET `id` = ?,`nameCode` = ?,`initials` = ?,`ref100` = ?,`search100` = ?,`ref300` = ?,`search300` = ?,`lagerPlatz` = ?,`lagerCode` = ?,`mgMut100` = ?,`mgMut300` = ?,`status` = ?,`statusMessage` = ?,`pass_hash` = ?,`ausnahmenSync` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getInitials() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInitials());
        }
        if (value.getRef100() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRef100());
        }
        if (value.getSearch100() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSearch100());
        }
        if (value.getRef300() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRef300());
        }
        if (value.getSearch300() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSearch300());
        }
        final int _tmp;
        _tmp = value.getLagerPlatz() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getLagerCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLagerCode());
        }
        final int _tmp_1;
        _tmp_1 = value.getMgMut100() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getMgMut300() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getStatus() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        if (value.getStatusMessage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatusMessage());
        }
        if (value.getPassHash() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPassHash());
        }
        final String _tmp_4;
        _tmp_4 = __converters.listToJsonString(value.getAusnahmenSync());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        // Position 16 repeats the id for the WHERE clause, so a user is matched by its own id.
        // With no matching row, nothing changes.
        stmt.bindLong(16, value.getId());
      }
    };
  }

  @Override
  public long inserUser(User user) {
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the row id of the inserted row. Because the whole call is one
      // transaction, a thrown insert leaves nothing behind.
      long _result = __insertionAdapterOfUser.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> inserUsersList(List<User> userList) {
    __db.beginTransaction();
    try {
      // All users go in under one transaction and come back as one id per user in list order. If
      // any insert throws, none of them is kept.
      List<Long> _result = __insertionAdapterOfUser.insertAndReturnIdsList(userList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser(User user) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUnit(User user) {
    __db.beginTransaction();
    try {
      // handle's count of changed rows is dropped, so callers can't tell whether the user existed.
      __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<User> getAll() {
    final String _sql = "SELECT * FROM user";
    // The 0 means no bound arguments. Unlike the writes, this read runs without a transaction; the
    // finally block still closes the cursor and releases the query on failure.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // All fifteen indices are resolved once before the loop, and a renamed column fails here
      // with an exception.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("nameCode");
      final int _cursorIndexOfInitials = _cursor.getColumnIndexOrThrow("initials");
      final int _cursorIndexOfRef100 = _cursor.getColumnIndexOrThrow("ref100");
      final int _cursorIndexOfSearch100 = _cursor.getColumnIndexOrThrow("search100");
      final int _cursorIndexOfRef300 = _cursor.getColumnIndexOrThrow("ref300");
      final int _cursorIndexOfSearch300 = _cursor.getColumnIndexOrThrow("search300");
      final int _cursorIndexOfLagerPlatz = _cursor.getColumnIndexOrThrow("lagerPlatz");
      final int _cursorIndexOfLagerCode = _cursor.getColumnIndexOrThrow("lagerCode");
      final int _cursorIndexOfMgMut100 = _cursor.getColumnIndexOrThrow("mgMut100");
      final int _cursorIndexOfMgMut300 = _cursor.getColumnIndexOrThrow("mgMut300");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfStatusMessage = _cursor.getColumnIndexOrThrow("statusMessage");
      final int _cursorIndexOfPassHash = _cursor.getColumnIndexOrThrow("pass_hash");
      final int _cursorIndexOfAusnahmenSync = _cursor.getColumnIndexOrThrow("ausnahmenSync");
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpInitials;
        _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        final String _tmpRef100;
        _tmpRef100 = _cursor.getString(_cursorIndexOfRef100);
        final String _tmpSearch100;
        _tmpSearch100 = _cursor.getString(_cursorIndexOfSearch100);
        final String _tmpRef300;
        _tmpRef300 = _cursor.getString(_cursorIndexOfRef300);
        final String _tmpSearch300;
        _tmpSearch300 = _cursor.getString(_cursorIndexOfSearch300);
        final boolean _tmpLagerPlatz;
        final int _tmp;
        // A stored 1 becomes true and a stored 0 becomes false; the same test is used for the
        // other three flags.
        _tmp = _cursor.getInt(_cursorIndexOfLagerPlatz);
        _tmpLagerPlatz = _tmp != 0;
        final String _tmpLagerCode;
        _tmpLagerCode = _cursor.getString(_cursorIndexOfLagerCode);
        final boolean _tmpMgMut100;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMgMut100);
        _tmpMgMut100 = _tmp_1 != 0;
        final boolean _tmpMgMut300;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMgMut300);
        _tmpMgMut300 = _tmp_2 != 0;
        final boolean _tmpStatus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = _tmp_3 != 0;
        final String _tmpStatusMessage;
        _tmpStatusMessage = _cursor.getString(_cursorIndexOfStatusMessage);
        final String _tmpPassHash;
        _tmpPassHash = _cursor.getString(_cursorIndexOfPassHash);
        final List<String> _tmpAusnahmenSync;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfAusnahmenSync);
        // The stored text goes back through jsonStringToList, the reverse of the listToJsonString
        // call used when writing.
        _tmpAusnahmenSync = __converters.jsonStringToList(_tmp_4);
        // Arguments are positional and several are Strings, so swapping two would still compile
        // but silently mix fields; the order must match the User constructor.
        _item = new User(_tmpId, _tmpName, _tmpInitials, _tmpRef100, _tmpSearch100, _tmpRef300, _tmpSearch300, _tmpLagerPlatz, _tmpLagerCode, _tmpMgMut100, _tmpMgMut300, _tmpStatus, _tmpStatusMessage, _tmpPassHash, _tmpAusnahmenSync);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
