/*
 * Implements MockTestDao with Room's helpers. An insertion adapter writes a whole
 * MockTestQuestions row with INSERT OR REPLACE, a cursor read returns one question's saved state,
 * and a shared DELETE statement is reused across calls. Nullable fields keep their null through a
 * write and a read back.
 */
package com.garrirex._database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garrirex._database.mocktest.MockTestQuestions;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MockTestDao_Impl implements MockTestDao {
  private final RoomDatabase __db;

  // Compiles the insert once and binds each entity into it, so the statement is reused rather than
  // prepared on every call.
  private final EntityInsertionAdapter<MockTestQuestions> __insertionAdapterOfMockTestQuestions;

  private final SharedSQLiteStatement __preparedStmtOfRemoveMocktestData;

  public MockTestDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMockTestQuestions = new EntityInsertionAdapter<MockTestQuestions>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means saving a question already stored for the same (question_id, section_id)
        // overwrites the old row, so its answer and flags reflect the latest save.
        return "INSERT OR REPLACE INTO `mock_test_questions` (`question_id`,`section_id`,`answer`,`isBookmarked`,`visited`,`attempted`,`slug`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final MockTestQuestions entity) {
        // Columns are bound by position, 1 to 7, in the order the INSERT lists them, so changing
        // either list means changing both.
        bindLong(statement, 1, entity.getQuestion_id());
        bindLong(statement, 2, entity.getSection_id());
        if (entity.getAnswer() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAnswer());
        }
        bindBoolean(statement, 4, entity.isBookmarked());
        bindBoolean(statement, 5, entity.getVisited());
        bindBoolean(statement, 6, entity.getAttempted());
        if (entity.getSlug() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSlug());
        }
      }
    };
    this.__preparedStmtOfRemoveMocktestData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mock_test_questions WHERE slug = ?";
        return _query;
      }
    };
  }

  // Binds a nullable Integer, turning null into SQL NULL instead of unboxing it, which would throw
  // a NullPointerException.
  private static void bindLong(final SupportSQLiteStatement statement, final int index, final Integer value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, value);
    }
  }

  // A Boolean is stored as 1 or 0, and null stays NULL.
  private static void bindBoolean(final SupportSQLiteStatement statement, final int index, final Boolean value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, value ? 1 : 0);
    }
  }

  // Reverses bindBoolean: NULL stays null, 0 becomes false and any other integer becomes true, so
  // a stored 2 reads as true.
  private static Boolean readBoolean(final Cursor cursor, final int index) {
    return cursor.isNull(index) ? null : cursor.getInt(index) != 0;
  }

  @Override
  public void setQuestionData(final MockTestQuestions item) {
    // Room's guard against blocking calls inside a suspending transaction. The insert then runs in
    // its own transaction and commits only if insert returns without throwing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMockTestQuestions.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MockTestQuestions getQuestionDetail(final int questionId, final int sectionId) {
    final String _sql = "SELECT * FROM mock_test_questions WHERE question_id = ? AND section_id = ?";
    // Acquires a pooled query with two arguments; release() in finally returns it to the pool even
    // when reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, questionId);
    _statement.bindLong(2, sectionId);
    __db.assertNotSuspendingTransaction();
    // The cursor is closed in finally, so an exception from getColumnIndexOrThrow on a missing
    // column doesn't leak it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
      final int _cursorIndexOfVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "visited");
      final int _cursorIndexOfAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "attempted");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final MockTestQuestions _result;
      // With no saved row the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new MockTestQuestions();
        // Each column is checked for NULL first, because getInt on NULL returns 0 and would turn a
        // missing id into 0.
        _result.setQuestion_id(_cursor.isNull(_cursorIndexOfQuestionId) ? null : _cursor.getInt(_cursorIndexOfQuestionId));
        _result.setSection_id(_cursor.isNull(_cursorIndexOfSectionId) ? null : _cursor.getInt(_cursorIndexOfSectionId));
        _result.setAnswer(_cursor.isNull(_cursorIndexOfAnswer) ? null : _cursor.getString(_cursorIndexOfAnswer));
        _result.setBookmarked(readBoolean(_cursor, _cursorIndexOfIsBookmarked));
        _result.setVisited(readBoolean(_cursor, _cursorIndexOfVisited));
        _result.setAttempted(readBoolean(_cursor, _cursorIndexOfAttempted));
        _result.setSlug(_cursor.isNull(_cursorIndexOfSlug) ? null : _cursor.getString(_cursorIndexOfSlug));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void removeMocktestData(final String slug) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared DELETE statement and binds the slug. The inner transaction removes every
    // row with that slug, or none, and release in the outer finally hands the statement back even
    // if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveMocktestData.acquire();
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
      __preparedStmtOfRemoveMocktestData.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps to Integer, Boolean or String.
    return Collections.emptyList();
  }
}
