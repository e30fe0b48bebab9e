/*
 * Stores and reads the time left on mock tests through Room, one row per slug. The constructor
 * builds a replacing insert and a shared delete statement once; each save and delete then runs
 * inside its own transaction, while the read builds a pooled query on every call and returns only
 * the first column of the first row. Every method first asserts that it is not running inside a
 * suspending transaction, so all three are plain blocking calls.
 */
package com.garrirex._database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garrirex._database.mocktest.MockTestTimer;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MockTestRemainingTimeDao_Impl implements MockTestRemainingTimeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MockTestTimer> __insertionAdapterOfMockTestTimer;

  private final SharedSQLiteStatement __preparedStmtOfRemoveMocktestRemainingData;

  public MockTestRemainingTimeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMockTestTimer = new EntityInsertionAdapter<MockTestTimer>(__db) {
      @Override
      protected String createQuery() {
        // The slug is the key, so saving again for a test overwrites its time.
        return "INSERT OR REPLACE INTO `mock_test_timer` (`slug`,`remaining_time`,`mockt_test_id`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final MockTestTimer entity) {
        // Each of the three fields binds SQL NULL when it is missing instead of failing, and
        // indexes 1 to 3 follow the column order of the insert query.
        if (entity.getSlug() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSlug());
        }
        if (entity.getRemaining_time() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getRemaining_time());
        }
        if (entity.getMockt_test_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getMockt_test_id());
        }
      }
    };
    this.__preparedStmtOfRemoveMocktestRemainingData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mock_test_timer WHERE slug = ?";
        return _query;
      }
    };
  }

  @Override
  public void setMocktestRemaingTimeData(final MockTestTimer item) {
    // endTransaction rolls the insert back unless setTransactionSuccessful was reached, so a
    // failed replace leaves the old row in place.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMockTestTimer.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long getMockTestRemainingTime(final String slug) {
    final String _sql = "SELECT remaining_time FROM mock_test_timer WHERE slug = ?";
    // The query comes from Room's pool with one bind argument and must be released in the finally
    // below, even when reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, slug);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No row, or a NULL time, reads as 0.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        // Only the first row is read; with slug as the key there is at most one. For example, a
        // saved 90000 comes back as 90000.
        return _cursor.getLong(0);
      }
      return 0L;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void removeMocktestRemainingData(final String slug) {
    __db.assertNotSuspendingTransaction();
    // The single shared statement is handed out per call and goes back through release in the
    // outer finally, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveMocktestRemainingData.acquire();
    _stmt.bindString(1, slug);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveMocktestRemainingData.release(_stmt);
    }
  }

  // No type converters are needed because every column binds as a string or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
