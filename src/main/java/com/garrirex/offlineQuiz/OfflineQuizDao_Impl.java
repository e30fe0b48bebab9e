/*
 * Runs OfflineQuizDao's reads and writes on offline_quiz. The constructor builds three statement
 * adapters: insert, update and delete. Each binds a QuestionOptionPair's id, and insert and update
 * also bind its data as text. insert, update and delete hand a callable to CoroutinesRoom.execute,
 * which runs one adapter inside a transaction and suspends the caller until it ends.
 * getAllQuestionOptionPairs returns LiveData that reruns the select whenever offline_quiz changes.
 */
package com.garrirex.offlineQuiz;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to offline_quiz. The quiz data goes through Converter as one JSON text column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineQuizDao_Impl implements OfflineQuizDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuestionOptionPair> __insertionAdapterOfQuestionOptionPair;

  // One instance serves all three adapters and the query, in both directions.
  private final Converter __converter = new Converter();

  private final EntityDeletionOrUpdateAdapter<QuestionOptionPair> __deletionAdapterOfQuestionOptionPair;

  private final EntityDeletionOrUpdateAdapter<QuestionOptionPair> __updateAdapterOfQuestionOptionPair;

  public OfflineQuizDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionOptionPair = new EntityInsertionAdapter<QuestionOptionPair>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a new key.
        return "INSERT OR ABORT INTO `offline_quiz` (`id`,`data`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final QuestionOptionPair entity) {
        // Example: id 0 is bound as 0, which nullif turns into NULL, so SQLite picks the next key.
        // Any other id is inserted as given, and INSERT OR ABORT fails if that id already exists.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, __converter.convertQuizDataToJSONString(entity.getData()));
      }
    };
    this.__deletionAdapterOfQuestionOptionPair = new EntityDeletionOrUpdateAdapter<QuestionOptionPair>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `offline_quiz` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final QuestionOptionPair entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfQuestionOptionPair = new EntityDeletionOrUpdateAdapter<QuestionOptionPair>(__db) {
      @Override
      protected String createQuery() {
        // The id is written back to itself, so only data changes; the WHERE clause uses the same
        // id, bound third.
        return "UPDATE OR ABORT `offline_quiz` SET `id` = ?,`data` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final QuestionOptionPair entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, __converter.convertQuizDataToJSONString(entity.getData()));
        statement.bindLong(3, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final QuestionOptionPair item, final Continuation<? super Unit> $completion) {
    // true makes CoroutinesRoom.execute run the callable in a transaction context.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If the insert throws, setTransactionSuccessful is skipped and the finally block's
          // endTransaction rolls it back.
          __insertionAdapterOfQuestionOptionPair.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final QuestionOptionPair item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An id with no matching row updates nothing and raises no error.
          __updateAdapterOfQuestionOptionPair.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final QuestionOptionPair item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A missing id deletes zero rows without error.
          __deletionAdapterOfQuestionOptionPair.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<QuestionOptionPair>> getAllQuestionOptionPairs() {
    final String _sql = "SELECT * FROM offline_quiz";
    // The statement takes no bind arguments and stays held until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the select is not wrapped in a transaction. The callable reruns whenever
    // offline_quiz is invalidated while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"offline_quiz"}, false, new Callable<List<QuestionOptionPair>>() {
      @Override
      public List<QuestionOptionPair> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          // An empty table gives an empty list, not null.
          final List<QuestionOptionPair> _result = new ArrayList<QuestionOptionPair>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Each row's text is parsed back into QuizData by the converter that wrote it.
            final QuizData _tmpData = __converter.convertJSONStringToQuizData(_cursor.getString(_cursorIndexOfData));
            _result.add(new QuestionOptionPair(_cursor.getInt(_cursorIndexOfId), _tmpData));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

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
