/*
 * Room data access for the session_records table: it inserts or replaces one SessionRecord,
 * deletes every row, and reads all rows back as SessionRecord objects. Each operation takes a
 * Continuation and runs a Callable through CoroutinesRoom.execute. The two writes pass true and
 * wrap their statement in beginTransaction, setTransactionSuccessful and endTransaction; the read
 * passes false plus a cancellation signal. The insertion adapter and the delete statement are
 * built once in the constructor and reused across calls.
 */
package com.garrirex._user;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SessionRecordDao_Impl implements SessionRecordDao {
  private final RoomDatabase __db;

  /**
   * Binds a SessionRecord's fields to the seven placeholders of the INSERT OR REPLACE statement,
   * in column order.
   */
  private final EntityInsertionAdapter<SessionRecord> __insertionAdapterOfSessionRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSessions;

  public SessionRecordDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionRecord = new EntityInsertionAdapter<SessionRecord>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) binds NULL in place of an id of 0, so the database chooses the key; with OR
        // REPLACE, a non-zero id that clashes with an existing row replaces it. Example: id 0 adds
        // a row, and id 5 overwrites row 5 if it exists.
        return "INSERT OR REPLACE INTO `session_records` (`id`,`start_time`,`end_time`,`duration`,`is_online`,`start_screen`,`end_screen`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final SessionRecord entity) {
        // Placeholder indexes start at 1 and must follow the column list in createQuery.
        statement.bindLong(1, entity.getId());
        // Nullable strings bind NULL explicitly rather than passing null to bindString.
        if (entity.getStartTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEndTime());
        }
        statement.bindLong(4, entity.getDuration());
        // Stored as 1 or 0; getAllSessions turns any non-zero value back into true.
        final int _tmp = entity.isOnline() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getStartScreen() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStartScreen());
        }
        if (entity.getEndScreen() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEndScreen());
        }
      }
    };
    // Compiled once and shared; each acquire in deleteAllSessions must be matched by a release.
    this.__preparedStmtOfDeleteAllSessions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM session_records";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final SessionRecord sessionRecord,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert commits only if setTransactionSuccessful is reached; if the insert throws,
        // endTransaction rolls it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSessionRecord.insert(sessionRecord);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllSessions(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired outside the transaction and released in the outer finally, so it goes back to
        // the shared statement even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSessions.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllSessions.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllSessions(final Continuation<? super List<SessionRecord>> continuation) {
    // The query has no placeholders, so it is acquired with 0 bind arguments.
    final String _sql = "SELECT * FROM session_records";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SessionRecord>>() {
      @Override
      public List<SessionRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
          // fails at once if a column is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
          final int _cursorIndexOfStartScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "start_screen");
          final int _cursorIndexOfEndScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "end_screen");
          // Sized to the row count; an empty table gives an empty list, not null.
          final List<SessionRecord> _result = new ArrayList<SessionRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SessionRecord _item;
            final long _tmpId;
            // id and duration are read with getLong and no null check.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final boolean _tmpIsOnline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp != 0;
            final String _tmpStartScreen;
            if (_cursor.isNull(_cursorIndexOfStartScreen)) {
              _tmpStartScreen = null;
            } else {
              _tmpStartScreen = _cursor.getString(_cursorIndexOfStartScreen);
            }
            final String _tmpEndScreen;
            if (_cursor.isNull(_cursorIndexOfEndScreen)) {
              _tmpEndScreen = null;
            } else {
              _tmpEndScreen = _cursor.getString(_cursorIndexOfEndScreen);
            }
            // Arguments follow the SessionRecord constructor order: id, start, end, duration,
            // online flag, start screen, end screen.
            _item = new SessionRecord(_tmpId,_tmpStartTime,_tmpEndTime,_tmpDuration,_tmpIsOnline,_tmpStartScreen,_tmpEndScreen);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even when reading a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * An empty list, since each column maps directly to a long, boolean or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
