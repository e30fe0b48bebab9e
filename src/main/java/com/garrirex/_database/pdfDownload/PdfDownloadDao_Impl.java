/*
 * Stores and reads PdfDownload rows in the Room table pdf_download. Insert, delete and update are
 * suspending calls, each running its own transaction through CoroutinesRoom. deleteById and getPDF
 * block the calling thread and assert they are not inside a suspending transaction. The
 * constructor prepares the statements once, and each adapter binds a PdfDownload to positional
 * parameters, writing SQL NULL for a null user ID or detail. getDownloadedPDFs returns LiveData
 * that re-runs the full-table query whenever the invalidation tracker reports a change to
 * pdf_download.
 */
package com.garrirex._database.pdfDownload;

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
public final class PdfDownloadDao_Impl implements PdfDownloadDao {
  private final RoomDatabase __db;

  // Because the statement is INSERT OR REPLACE, inserting an item whose unique_id already exists
  // replaces that row instead of failing.
  private final EntityInsertionAdapter<PdfDownload> __insertionAdapterOfPdfDownload;

  private final EntityDeletionOrUpdateAdapter<PdfDownload> __deletionAdapterOfPdfDownload;

  private final EntityDeletionOrUpdateAdapter<PdfDownload> __updateAdapterOfPdfDownload;

  // One compiled statement shared by deleteById calls; acquire and release must be paired so the
  // next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public PdfDownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPdfDownload = new EntityInsertionAdapter<PdfDownload>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `pdf_download` (`unique_id`,`user_id`,`pdf_detail`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PdfDownload value) {
        stmt.bindLong(1, value.getUniqueID());
        // The user ID is a boxed Integer, so null is bound as SQL NULL; unboxing it into bindLong
        // would throw NullPointerException.
        if (value.getUserID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserID());
        }
        if (value.getPdf_detail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPdf_detail());
        }
      }
    };
    this.__deletionAdapterOfPdfDownload = new EntityDeletionOrUpdateAdapter<PdfDownload>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `pdf_download` WHERE `unique_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PdfDownload value) {
        stmt.bindLong(1, value.getUniqueID());
      }
    };
    this.__updateAdapterOfPdfDownload = new EntityDeletionOrUpdateAdapter<PdfDownload>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched by unique_id, so an item with no stored row changes nothing, and a
        // constraint conflict aborts the statement.
        return "UPDATE OR ABORT `pdf_download` SET `unique_id` = ?,`user_id` = ?,`pdf_detail` = ? WHERE `unique_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PdfDownload value) {
        stmt.bindLong(1, value.getUniqueID());
        if (value.getUserID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserID());
        }
        if (value.getPdf_detail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPdf_detail());
        }
        // The fourth parameter is the WHERE key; it repeats the first, so the key column is
        // rewritten with its own value.
        stmt.bindLong(4, value.getUniqueID());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pdf_download WHERE unique_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final PdfDownload item, Continuation<? super Unit> $completion) {
    // true marks the callable as transactional; CoroutinesRoom runs it off the caller's thread and
    // resumes $completion with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPdfDownload.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final PdfDownload item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle deletes by the item's unique_id only; other fields are ignored, and a missing
          // row deletes nothing.
          __deletionAdapterOfPdfDownload.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final PdfDownload item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPdfDownload.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteById(int unique_id) {
    // Blocking call, so it must not be made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // Parameter indexes start at 1; the int id widens to a long.
    _stmt.bindLong(_argIndex, unique_id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The outer finally returns the shared statement even when the delete or the transaction
      // throws.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public LiveData<List<PdfDownload>> getDownloadedPDFs() {
    final String _sql = "SELECT * FROM pdf_download";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query watches table pdf_download; false means the callable does not open a transaction,
    // and each invalidation re-runs it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"pdf_download"}, false, new Callable<List<PdfDownload>>() {
      @Override
      public List<PdfDownload> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUniqueID = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfPdfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf_detail");
          // Sized to the row count; an empty table yields an empty list, never null.
          final List<PdfDownload> _result = new ArrayList<PdfDownload>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PdfDownload _item;
            final int _tmpUniqueID;
            _tmpUniqueID = _cursor.getInt(_cursorIndexOfUniqueID);
            final Integer _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
            }
            final String _tmpPdf_detail;
            if (_cursor.isNull(_cursorIndexOfPdfDetail)) {
              _tmpPdf_detail = null;
            } else {
              _tmpPdf_detail = _cursor.getString(_cursorIndexOfPdfDetail);
            }
            _item = new PdfDownload(_tmpUniqueID,_tmpUserID,_tmpPdf_detail);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same query object is re-run on every invalidation, so it is released only when this
      // callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public PdfDownload getPDF(int unique_id) {
    final String _sql = "SELECT * FROM pdf_download WHERE unique_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unique_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUniqueID = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfPdfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf_detail");
      final PdfDownload _result;
      // Only the first row is read; with no match the method returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpUniqueID;
        _tmpUniqueID = _cursor.getInt(_cursorIndexOfUniqueID);
        final Integer _tmpUserID;
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserID = null;
        } else {
          _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
        }
        final String _tmpPdf_detail;
        if (_cursor.isNull(_cursorIndexOfPdfDetail)) {
          _tmpPdf_detail = null;
        } else {
          _tmpPdf_detail = _cursor.getString(_cursorIndexOfPdfDetail);
        }
        _result = new PdfDownload(_tmpUniqueID,_tmpUserID,_tmpPdf_detail);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor closes, in finally, so the pooled query returns even on error.
      _statement.release();
    }
  }

  // This DAO uses no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
