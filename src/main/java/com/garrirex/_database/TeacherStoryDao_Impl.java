/*
 * Keeps the count of watched stories per teacher in the teacher_story table through Room. Saving
 * replaces the teacher's row inside one transaction. Reading returns LiveData: the invalidation
 * tracker reruns the full-table query whenever teacher_story changes and maps each row to a
 * TeacherStory. The query object is acquired once for that LiveData and is released only when its
 * callable is finalized, because every invalidation reuses it.
 */
package com.garrirex._database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garrirex.storyPlayer.TeacherStory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TeacherStoryDao_Impl implements TeacherStoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TeacherStory> __insertionAdapterOfTeacherStory;

  public TeacherStoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeacherStory = new EntityInsertionAdapter<TeacherStory>(__db) {
      @Override
      protected String createQuery() {
        // The teacher id is the key, so a later count replaces the earlier one.
        return "INSERT OR REPLACE INTO `teacher_story` (`id`,`watchedStories`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final TeacherStory entity) {
        // The id binds as a plain long, so it is never NULL; only watchedStories can be NULL.
        statement.bindLong(1, entity.getId());
        if (entity.getWatchedStories() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getWatchedStories());
        }
      }
    };
  }

  @Override
  public void setStoryViewedData(final TeacherStory item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTeacherStory.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<TeacherStory>> getStoryViewedData() {
    final String _sql = "SELECT * FROM teacher_story";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells the tracker which changes rerun the query, and false means the query
    // does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"teacher_story"}, false, new Callable<List<TeacherStory>>() {
      @Override
      public List<TeacherStory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, and a missing column throws rather than being read from the
          // wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWatchedStories = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedStories");
          final List<TeacherStory> _result = new ArrayList<TeacherStory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // A NULL count stays null in the TeacherStory rather than becoming 0.
            final Integer _tmpWatchedStories = _cursor.isNull(_cursorIndexOfWatchedStories) ? null : _cursor.getInt(_cursorIndexOfWatchedStories);
            _result.add(new TeacherStory(_cursor.getInt(_cursorIndexOfId), _tmpWatchedStories));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement cannot be released after a single run, since the LiveData may call this
      // callable again on every change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
