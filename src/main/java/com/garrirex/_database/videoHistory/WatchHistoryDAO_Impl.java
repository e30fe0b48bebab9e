/*
 * Stores and reads watch-history rows in the watch_history table through Room. The constructor
 * builds reusable insert, delete and update adapters and two shared statements, all tied to one
 * RoomDatabase. The suspend-style methods run those inside a write transaction through
 * CoroutinesRoom. getAllReels returns LiveData that re-queries whenever the table changes, while
 * isVideoExists and getResumeDuration query synchronously on the calling thread. Entity fields map
 * to columns in one fixed order shared by the insert, update and read code, so a column change has
 * to be made in all three places.
 */
package com.garrirex._database.videoHistory;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class WatchHistoryDAO_Impl implements WatchHistoryDAO {
  // Every adapter and statement below is bound to this database, and its invalidation tracker
  // drives the LiveData query.
  private final RoomDatabase __db;

  // Writes a whole WatchHistory in one INSERT OR REPLACE, so an entity that clashes with an
  // existing row on a unique key replaces that row instead of failing.
  private final EntityInsertionAdapter<WatchHistory> __insertionAdapterOfWatchHistory;

  // Deletes by cipher_video_id alone; every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<WatchHistory> __deletionAdapterOfWatchHistory;

  // Rewrites all columns of the row whose cipher_video_id equals the entity's; UPDATE OR ABORT
  // makes a constraint clash throw and undoes that statement.
  private final EntityDeletionOrUpdateAdapter<WatchHistory> __updateAdapterOfWatchHistory;

  private final SharedSQLiteStatement __preparedStmtOfRemoveOldData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVideoSpec;

  // Only creates adapter and statement objects; each SQL string is compiled when its statement is
  // first acquired, so construction does no database work.
  public WatchHistoryDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWatchHistory = new EntityInsertionAdapter<WatchHistory>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `watch_history` (`cipher_token`,`percentage`,`tag1`,`cipher_video_id`,`time`,`last_watch_time`,`teacher_name`,`feature_image`,`slug`,`name`,`type`,`thumbnail_video_url`,`thumbnail_video_type`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final WatchHistory entity) {
        // Placeholder numbers follow the column list in createQuery, from 1 (cipher_token) to 14
        // (timestamp); reordering either side silently writes values into the wrong columns.
        // Nullable strings bind SQL NULL rather than a Java null.
        if (entity.getCipher_token() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCipher_token());
        }
        // percentage and timestamp come from primitive getters, so they are bound directly with no
        // null branch.
        statement.bindLong(2, entity.getPercentage());
        if (entity.getTag1() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTag1());
        }
        if (entity.getCipher_video_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCipher_video_id());
        }
        if (entity.getTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTime());
        }
        if (entity.getLast_watch_time() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLast_watch_time());
        }
        if (entity.getTeacher_name() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTeacher_name());
        }
        if (entity.getFeature_image() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFeature_image());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSlug());
        }
        if (entity.getName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getName());
        }
        if (entity.getType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getType());
        }
        if (entity.getThumbnail_video_url() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getThumbnail_video_url());
        }
        if (entity.getThumbnail_video_type() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getThumbnail_video_type());
        }
        statement.bindLong(14, entity.getTimestamp());
      }
    };
    this.__deletionAdapterOfWatchHistory = new EntityDeletionOrUpdateAdapter<WatchHistory>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `watch_history` WHERE `cipher_video_id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final WatchHistory entity) {
        if (entity.getCipher_video_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCipher_video_id());
        }
      }
    };
    this.__updateAdapterOfWatchHistory = new EntityDeletionOrUpdateAdapter<WatchHistory>(__db) {
      @Override
      protected String createQuery() {
        // The id appears twice: placeholder 4 sets cipher_video_id and placeholder 15 selects the
        // row, both from the same getter, so this update never moves a row to a different id.
        return "UPDATE OR ABORT `watch_history` SET `cipher_token` = ?,`percentage` = ?,`tag1` = ?,`cipher_video_id` = ?,`time` = ?,`last_watch_time` = ?,`teacher_name` = ?,`feature_image` = ?,`slug` = ?,`name` = ?,`type` = ?,`thumbnail_video_url` = ?,`thumbnail_video_type` = ?,`timestamp` = ? WHERE `cipher_video_id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final WatchHistory entity) {
        if (entity.getCipher_token() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCipher_token());
        }
        statement.bindLong(2, entity.getPercentage());
        if (entity.getTag1() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTag1());
        }
        if (entity.getCipher_video_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCipher_video_id());
        }
        if (entity.getTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTime());
        }
        if (entity.getLast_watch_time() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLast_watch_time());
        }
        if (entity.getTeacher_name() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTeacher_name());
        }
        if (entity.getFeature_image() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFeature_image());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSlug());
        }
        if (entity.getName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getName());
        }
        if (entity.getType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getType());
        }
        if (entity.getThumbnail_video_url() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getThumbnail_video_url());
        }
        if (entity.getThumbnail_video_type() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getThumbnail_video_type());
        }
        statement.bindLong(14, entity.getTimestamp());
        // Placeholder 15 feeds the WHERE clause; a null id binds NULL, which `= NULL` never
        // matches, so the update then changes no row.
        if (entity.getCipher_video_id() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCipher_video_id());
        }
      }
    };
    this.__preparedStmtOfRemoveOldData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery picks only the row ranked eleventh newest by timestamp (LIMIT 1 OFFSET 10),
        // so one call removes at most that row plus any rows sharing its id. With 13 rows, one
        // call leaves 12; with 10 or fewer rows nothing is deleted.
        final String _query = "DELETE FROM watch_history WHERE cipher_video_id IN (SELECT cipher_video_id FROM watch_history ORDER BY timestamp DESC LIMIT 1 OFFSET 10)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVideoSpec = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE treats % and _ in the bound id as wildcards and, in SQLite, compares ASCII letters
        // without regard to case, so one call can update several rows. Placeholder order is
        // percentage, timestamp, time, last_watch_time, id.
        final String _query = "UPDATE watch_history SET percentage = ? ,timestamp= ?, time= ?, last_watch_time= ? WHERE cipher_video_id LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final WatchHistory item, final Continuation<? super Unit> $completion) {
    // Passing true runs the callable on Room's transaction executor and suspends the caller; the
    // Object return follows the Kotlin suspend convention of either the result or a suspension
    // marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction in finally commits only if setTransactionSuccessful was reached; an
        // exception from the adapter rolls the write back and propagates to the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfWatchHistory.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final WatchHistory item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE, but the removed-row count is not passed back, so an id with no
          // row finishes without error.
          __deletionAdapterOfWatchHistory.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final WatchHistory item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As with delete, an entity whose id has no row updates nothing and raises no error.
          __updateAdapterOfWatchHistory.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object removeOldData(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired outside the transaction and released in the outer
        // finally, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveOldData.acquire();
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
          __preparedStmtOfRemoveOldData.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateVideoSpec(final String cipher_video_id, final int percentage,
      final long timestamp, final String time, final String last_watch_time,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The acquired statement is reused across calls, so all five placeholders are bound on
        // every call, overwriting whatever the previous caller left.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVideoSpec.acquire();
        int _argIndex = 1;
        // percentage is an int widened to long for bindLong; timestamp is already a long.
        _stmt.bindLong(_argIndex, percentage);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 3;
        if (time == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, time);
        }
        _argIndex = 4;
        if (last_watch_time == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, last_watch_time);
        }
        _argIndex = 5;
        if (cipher_video_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cipher_video_id);
        }
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is discarded, so an id that matches nothing still completes
            // normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateVideoSpec.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<WatchHistory>> getAllReels() {
    // Newest first by timestamp. The query object is acquired once here and reused for every
    // re-run of the callable below.
    final String _sql = "SELECT * FROM watch_history ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker re-runs the callable whenever watch_history changes while the
    // LiveData is observed; false means each run executes outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"watch_history"}, false, new Callable<List<WatchHistory>>() {
      @Override
      public List<WatchHistory> call() throws Exception {
        // No cancellation signal is passed (null); the cursor is closed in finally even when
        // mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run; getColumnIndexOrThrow throws when
          // a column is missing, so renaming a column breaks this mapper.
          final int _cursorIndexOfCipherToken = CursorUtil.getColumnIndexOrThrow(_cursor, "cipher_token");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfTag1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tag1");
          final int _cursorIndexOfCipherVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "cipher_video_id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLastWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_watch_time");
          final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_name");
          final int _cursorIndexOfFeatureImage = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_image");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfThumbnailVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_video_url");
          final int _cursorIndexOfThumbnailVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_video_type");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<WatchHistory> _result = new ArrayList<WatchHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WatchHistory _item;
            _item = new WatchHistory();
            final String _tmpCipher_token;
            // Each string column is checked with isNull first so SQL NULL becomes a Java null in
            // the entity.
            if (_cursor.isNull(_cursorIndexOfCipherToken)) {
              _tmpCipher_token = null;
            } else {
              _tmpCipher_token = _cursor.getString(_cursorIndexOfCipherToken);
            }
            _item.setCipher_token(_tmpCipher_token);
            final int _tmpPercentage;
            // percentage and timestamp are read with no null check and go straight into primitive
            // setters.
            _tmpPercentage = _cursor.getInt(_cursorIndexOfPercentage);
            _item.setPercentage(_tmpPercentage);
            final String _tmpTag1;
            if (_cursor.isNull(_cursorIndexOfTag1)) {
              _tmpTag1 = null;
            } else {
              _tmpTag1 = _cursor.getString(_cursorIndexOfTag1);
            }
            _item.setTag1(_tmpTag1);
            final String _tmpCipher_video_id;
            if (_cursor.isNull(_cursorIndexOfCipherVideoId)) {
              _tmpCipher_video_id = null;
            } else {
              _tmpCipher_video_id = _cursor.getString(_cursorIndexOfCipherVideoId);
            }
            _item.setCipher_video_id(_tmpCipher_video_id);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _item.setTime(_tmpTime);
            final String _tmpLast_watch_time;
            if (_cursor.isNull(_cursorIndexOfLastWatchTime)) {
              _tmpLast_watch_time = null;
            } else {
              _tmpLast_watch_time = _cursor.getString(_cursorIndexOfLastWatchTime);
            }
            _item.setLast_watch_time(_tmpLast_watch_time);
            final String _tmpTeacher_name;
            if (_cursor.isNull(_cursorIndexOfTeacherName)) {
              _tmpTeacher_name = null;
            } else {
              _tmpTeacher_name = _cursor.getString(_cursorIndexOfTeacherName);
            }
            _item.setTeacher_name(_tmpTeacher_name);
            final String _tmpFeature_image;
            if (_cursor.isNull(_cursorIndexOfFeatureImage)) {
              _tmpFeature_image = null;
            } else {
              _tmpFeature_image = _cursor.getString(_cursorIndexOfFeatureImage);
            }
            _item.setFeature_image(_tmpFeature_image);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            _item.setSlug(_tmpSlug);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpThumbnail_video_url;
            if (_cursor.isNull(_cursorIndexOfThumbnailVideoUrl)) {
              _tmpThumbnail_video_url = null;
            } else {
              _tmpThumbnail_video_url = _cursor.getString(_cursorIndexOfThumbnailVideoUrl);
            }
            _item.setThumbnail_video_url(_tmpThumbnail_video_url);
            final String _tmpThumbnail_video_type;
            if (_cursor.isNull(_cursorIndexOfThumbnailVideoType)) {
              _tmpThumbnail_video_type = null;
            } else {
              _tmpThumbnail_video_type = _cursor.getString(_cursorIndexOfThumbnailVideoType);
            }
            _item.setThumbnail_video_type(_tmpThumbnail_video_type);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared query is released only when this callable is garbage-collected, because it
        // has to outlive every re-run triggered by table changes.
        _statement.release();
      }
    });
  }

  @Override
  public boolean isVideoExists(final String cipher_video_id) {
    // EXISTS always yields one row holding 1 or 0, so the else branch below only covers an empty
    // cursor. A null id binds NULL, which `= NULL` never matches, so the result is then false.
    final String _sql = "SELECT EXISTS(SELECT * FROM watch_history WHERE cipher_video_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cipher_video_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cipher_video_id);
    }
    // Runs synchronously on the calling thread; this check throws if the thread is inside a
    // suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Any nonzero value counts as true; EXISTS gives exactly 1 when a row matches.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getResumeDuration(final String cipher_video_id) {
    // Returns the stored last_watch_time string for the id, or null when no row matches or the
    // column holds NULL. There is no ORDER BY, so if several rows share the id the value comes
    // from whichever row SQLite yields first.
    final String _sql = "SELECT last_watch_time FROM watch_history WHERE cipher_video_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cipher_video_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cipher_video_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // This one-shot query is closed and released right away, unlike the LiveData query, which is
      // kept for re-runs.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps to a String or a primitive, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
