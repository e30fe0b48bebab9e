/*
 * Saves, changes, deletes and reads rows of the SQLite table new_pdf_download as NewPdfDownload
 * objects, using Room's database, statement and cursor helpers. The constructor prepares four
 * statement holders around one shared RoomDatabase: an INSERT OR REPLACE adapter, a delete-by-key
 * adapter, a full-row update adapter and a reusable delete-by-id statement. insert, delete and
 * update take a Kotlin Continuation and pass their work to CoroutinesRoom.execute. deleteById and
 * getPDF block the calling thread, and getAllDownloadedPDFs returns LiveData that reruns its query
 * when the table changes. Every writer binds the same twenty columns in one fixed order, and both
 * readers map those columns back to fields, keeping SQL NULL as Java null for nullable fields.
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

/**
 * Implements NewPdfDownloadDao on top of the RoomDatabase passed in. The SQL text and binding
 * rules are built once in the constructor, and each call reuses them.
 */
@SuppressWarnings("unchecked")
public final class NewPdfDownloadDao_Impl implements NewPdfDownloadDao {
  /**
   * Shared by every method: all transactions, cursor queries and the invalidation tracker behind
   * the LiveData go through this one database.
   */
  private final RoomDatabase db;

  /**
   * Because the statement is INSERT OR REPLACE, inserting an item whose unique_id already exists
   * replaces the whole stored row instead of failing on the key.
   */
  private final EntityInsertionAdapter<NewPdfDownload> __insertionAdapterOfNewPdfDownload;

  /**
   * Matches rows by unique_id alone, so none of the item's other field values affect which row is
   * deleted.
   */
  private final EntityDeletionOrUpdateAdapter<NewPdfDownload> __deletionAdapterOfNewPdfDownload;

  /**
   * Rewrites every column of the row whose unique_id equals the item's. The OR ABORT clause makes
   * a constraint conflict throw instead of being skipped.
   */
  private final EntityDeletionOrUpdateAdapter<NewPdfDownload> __updateAdapterOfNewPdfDownload;

  /**
   * Backs deleteById. One compiled statement is acquired and released on each call, so it can be
   * reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * The constructor only builds the statement holders and runs no SQL. Each holder pairs its SQL
   * text with a bind method whose argument positions must match that text.
   */
  public NewPdfDownloadDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfNewPdfDownload = new EntityInsertionAdapter<NewPdfDownload>(__db) {
      @Override
      protected String createQuery() {
        // Twenty placeholders, bound in bind() at positions 1 to 20 in this exact column order.
        // Adding or reordering a column means changing this list and every bind and read step
        // together.
        return "INSERT OR REPLACE INTO `new_pdf_download` (`unique_id`,`pdf_url`,`isLiveCourse`,`subject`,`name`,`lectureId`,`chapterName`,`featured_image`,`slug`,`tag_one`,`tag_two`,`tag_three`,`bundle_slug`,`sectionName`,`lectureName`,`type`,`childPos`,`parentPos`,`downloadId`,`downloaded_pdf_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NewPdfDownload value) {
        // unique_id is bound straight from a primitive getter, so it has no null branch. It is
        // also the key that the delete and update adapters match on.
        stmt.bindLong(1, value.getUniqueID());
        // Each nullable field follows one pattern: bindNull when the getter returns null,
        // otherwise bind the value. This lets the column store SQL NULL instead of a default such
        // as 0 or an empty string.
        if (value.getPdf_url() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPdf_url());
        }
        // isLiveCourse is a nullable Boolean stored as an integer column. true becomes 1, false
        // becomes 0 and null becomes NULL, so three states survive the round trip.
        final Integer _tmp;
        if (value.isLiveCourse() == null) {
          _tmp = null;
        } else {
          _tmp = value.isLiveCourse() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getSubject() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubject());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        // lectureId, childPos, parentPos and downloadId are nullable Integers. They are widened to
        // long because the statement only offers bindLong for whole numbers.
        if (value.getLectureId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLectureId());
        }
        if (value.getChapterName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChapterName());
        }
        if (value.getFeatured_image() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFeatured_image());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSlug());
        }
        if (value.getTag_one() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTag_one());
        }
        if (value.getTag_two() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTag_two());
        }
        if (value.getTag_three() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTag_three());
        }
        if (value.getBundleSlug() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBundleSlug());
        }
        if (value.getSectionName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSectionName());
        }
        if (value.getLectureName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLectureName());
        }
        if (value.getType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getType());
        }
        if (value.getChildPos() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getChildPos());
        }
        if (value.getParentPos() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getParentPos());
        }
        if (value.getDownloadId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getDownloadId());
        }
        // The twentieth and last value comes from a primitive long, so downloaded_pdf_time is
        // never bound as NULL.
        stmt.bindLong(20, value.getDownloadedPdfTime());
      }
    };
    this.__deletionAdapterOfNewPdfDownload = new EntityDeletionOrUpdateAdapter<NewPdfDownload>(__db) {
      @Override
      protected String createQuery() {
        // Only one placeholder, the key. A row with no matching unique_id is simply left
        // untouched.
        return "DELETE FROM `new_pdf_download` WHERE `unique_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NewPdfDownload value) {
        // The item's unique_id is the only value this statement reads.
        stmt.bindLong(1, value.getUniqueID());
      }
    };
    this.__updateAdapterOfNewPdfDownload = new EntityDeletionOrUpdateAdapter<NewPdfDownload>(__db) {
      @Override
      protected String createQuery() {
        // Twenty-one placeholders: twenty for the SET list, in the same order as the insert, plus
        // one for the WHERE key.
        return "UPDATE OR ABORT `new_pdf_download` SET `unique_id` = ?,`pdf_url` = ?,`isLiveCourse` = ?,`subject` = ?,`name` = ?,`lectureId` = ?,`chapterName` = ?,`featured_image` = ?,`slug` = ?,`tag_one` = ?,`tag_two` = ?,`tag_three` = ?,`bundle_slug` = ?,`sectionName` = ?,`lectureName` = ?,`type` = ?,`childPos` = ?,`parentPos` = ?,`downloadId` = ?,`downloaded_pdf_time` = ? WHERE `unique_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NewPdfDownload value) {
        // Positions 1 to 20 are bound exactly as in the insertion adapter, so the two bind methods
        // must be kept in step when columns change.
        stmt.bindLong(1, value.getUniqueID());
        if (value.getPdf_url() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPdf_url());
        }
        // Same three-state conversion as in the insert: true to 1, false to 0, null to NULL.
        final Integer _tmp;
        if (value.isLiveCourse() == null) {
          _tmp = null;
        } else {
          _tmp = value.isLiveCourse() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getSubject() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubject());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getLectureId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLectureId());
        }
        if (value.getChapterName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChapterName());
        }
        if (value.getFeatured_image() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFeatured_image());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSlug());
        }
        if (value.getTag_one() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTag_one());
        }
        if (value.getTag_two() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTag_two());
        }
        if (value.getTag_three() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTag_three());
        }
        if (value.getBundleSlug() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBundleSlug());
        }
        if (value.getSectionName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSectionName());
        }
        if (value.getLectureName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLectureName());
        }
        if (value.getType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getType());
        }
        if (value.getChildPos() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getChildPos());
        }
        if (value.getParentPos() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getParentPos());
        }
        if (value.getDownloadId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getDownloadId());
        }
        stmt.bindLong(20, value.getDownloadedPdfTime());
        // Position 21 feeds the WHERE clause. Because position 1 writes the same unique_id back
        // into SET, an update never moves a row to a different key.
        stmt.bindLong(21, value.getUniqueID());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses the same delete-by-key SQL as the deletion adapter, but the caller passes only an
        // id instead of a whole entity.
        final String _query = "DELETE FROM new_pdf_download WHERE unique_id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns Object because the call is continuation-based. CoroutinesRoom.execute runs the
   * Callable, and its true argument marks the work as transactional.
   */
  @Override
  public Object insert(final NewPdfDownload item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begin, mark successful, then end in finally: if the insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back.
        db.beginTransaction();
        try {
          __insertionAdapterOfNewPdfDownload.insert(item);
          db.setTransactionSuccessful();
          // Unit.INSTANCE is the Kotlin no-value result that the Callable<Unit> must return.
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes the row whose unique_id equals item's, using the same continuation-based,
   * transactional path as insert.
   */
  @Override
  public Object delete(final NewPdfDownload item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle runs the DELETE with the item's key. Its affected-row count is not used, so
          // deleting a row that is absent finishes without error.
          __deletionAdapterOfNewPdfDownload.handle(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Replaces every stored column of the row keyed by item's unique_id, through the same
   * continuation-based, transactional path as insert.
   */
  @Override
  public Object update(final NewPdfDownload item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // If no row has this unique_id, nothing changes and no error is raised. An aborting
          // constraint conflict throws and is rolled back in finally.
          __updateAdapterOfNewPdfDownload.handle(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the row with this unique_id on the calling thread, blocking until it finishes. An id
   * with no row deletes nothing.
   */
  @Override
  public void deleteById(final int unique_id) {
    // Room's guard for blocking calls: it checks that this thread is not inside a suspending
    // transaction before the statement runs.
    db.assertNotSuspendingTransaction();
    // The acquired statement must go back to the shared holder, so release sits in the outer
    // finally and runs even if binding or execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, unique_id);
    try {
      db.beginTransaction();
      try {
        // The affected-row count from executeUpdateDelete is discarded, so callers cannot tell
        // whether a row was removed.
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * The query is not run here. It runs each time the returned LiveData needs fresh data, and each
   * run yields a new list.
   */
  @Override
  public LiveData<List<NewPdfDownload>> getAllDownloadedPDFs() {
    // There is no ORDER BY, so the list is in whatever order SQLite returns the rows.
    final String _sql = "SELECT * FROM new_pdf_download";
    // The second argument is the number of bind arguments; this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches new_pdf_download and reruns this Callable after any write to that table,
    // while the LiveData is active. The false argument means the query does not run inside a
    // transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"new_pdf_download"}, false, new Callable<List<NewPdfDownload>>() {
      @Override
      public List<NewPdfDownload> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Each column index is looked up by name once before the loop. getColumnIndexOrThrow
          // throws if a column is missing, so a schema mismatch fails before any row is read.
          final int _cursorIndexOfUniqueID = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
          final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf_url");
          final int _cursorIndexOfIsLiveCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiveCourse");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLectureId = CursorUtil.getColumnIndexOrThrow(_cursor, "lectureId");
          final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
          final int _cursorIndexOfFeaturedImage = CursorUtil.getColumnIndexOrThrow(_cursor, "featured_image");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTagOne = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_one");
          final int _cursorIndexOfTagTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_two");
          final int _cursorIndexOfTagThree = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_three");
          final int _cursorIndexOfBundleSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle_slug");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
          final int _cursorIndexOfLectureName = CursorUtil.getColumnIndexOrThrow(_cursor, "lectureName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChildPos = CursorUtil.getColumnIndexOrThrow(_cursor, "childPos");
          final int _cursorIndexOfParentPos = CursorUtil.getColumnIndexOrThrow(_cursor, "parentPos");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfDownloadedPdfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_pdf_time");
          // The list is sized from the cursor's row count. An empty table gives an empty list,
          // never null.
          final List<NewPdfDownload> _result = new ArrayList<NewPdfDownload>(_cursor.getCount());
          // Each row fills a new NewPdfDownload through setters, in the same column order the
          // writers use.
          while(_cursor.moveToNext()) {
            final NewPdfDownload _item;
            _item = new NewPdfDownload();
            final int _tmpUniqueID;
            // unique_id has no null check and is read as an int into a primitive field.
            _tmpUniqueID = _cursor.getInt(_cursorIndexOfUniqueID);
            _item.setUniqueID(_tmpUniqueID);
            final String _tmpPdf_url;
            // Checking isNull before reading keeps SQL NULL as Java null. Reading the value
            // directly would lose the difference between NULL and a real value.
            if (_cursor.isNull(_cursorIndexOfPdfUrl)) {
              _tmpPdf_url = null;
            } else {
              _tmpPdf_url = _cursor.getString(_cursorIndexOfPdfUrl);
            }
            _item.setPdf_url(_tmpPdf_url);
            final Boolean _tmpIsLiveCourse;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsLiveCourse)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsLiveCourse);
            }
            // Reverses the three-state mapping: stored 1 gives true, 0 gives false, NULL gives
            // null, and any other non-zero value such as 2 also gives true.
            _tmpIsLiveCourse = _tmp == null ? null : _tmp != 0;
            _item.setLiveCourse(_tmpIsLiveCourse);
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            _item.setSubject(_tmpSubject);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Integer _tmpLectureId;
            if (_cursor.isNull(_cursorIndexOfLectureId)) {
              _tmpLectureId = null;
            } else {
              _tmpLectureId = _cursor.getInt(_cursorIndexOfLectureId);
            }
            _item.setLectureId(_tmpLectureId);
            final String _tmpChapterName;
            if (_cursor.isNull(_cursorIndexOfChapterName)) {
              _tmpChapterName = null;
            } else {
              _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
            }
            _item.setChapterName(_tmpChapterName);
            final String _tmpFeatured_image;
            if (_cursor.isNull(_cursorIndexOfFeaturedImage)) {
              _tmpFeatured_image = null;
            } else {
              _tmpFeatured_image = _cursor.getString(_cursorIndexOfFeaturedImage);
            }
            _item.setFeatured_image(_tmpFeatured_image);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            _item.setSlug(_tmpSlug);
            final String _tmpTag_one;
            if (_cursor.isNull(_cursorIndexOfTagOne)) {
              _tmpTag_one = null;
            } else {
              _tmpTag_one = _cursor.getString(_cursorIndexOfTagOne);
            }
            _item.setTag_one(_tmpTag_one);
            final String _tmpTag_two;
            if (_cursor.isNull(_cursorIndexOfTagTwo)) {
              _tmpTag_two = null;
            } else {
              _tmpTag_two = _cursor.getString(_cursorIndexOfTagTwo);
            }
            _item.setTag_two(_tmpTag_two);
            final String _tmpTag_three;
            if (_cursor.isNull(_cursorIndexOfTagThree)) {
              _tmpTag_three = null;
            } else {
              _tmpTag_three = _cursor.getString(_cursorIndexOfTagThree);
            }
            _item.setTag_three(_tmpTag_three);
            final String _tmpBundleSlug;
            if (_cursor.isNull(_cursorIndexOfBundleSlug)) {
              _tmpBundleSlug = null;
            } else {
              _tmpBundleSlug = _cursor.getString(_cursorIndexOfBundleSlug);
            }
            _item.setBundleSlug(_tmpBundleSlug);
            final String _tmpSectionName;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmpSectionName = null;
            } else {
              _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            }
            _item.setSectionName(_tmpSectionName);
            final String _tmpLectureName;
            if (_cursor.isNull(_cursorIndexOfLectureName)) {
              _tmpLectureName = null;
            } else {
              _tmpLectureName = _cursor.getString(_cursorIndexOfLectureName);
            }
            _item.setLectureName(_tmpLectureName);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final Integer _tmpChildPos;
            if (_cursor.isNull(_cursorIndexOfChildPos)) {
              _tmpChildPos = null;
            } else {
              _tmpChildPos = _cursor.getInt(_cursorIndexOfChildPos);
            }
            _item.setChildPos(_tmpChildPos);
            final Integer _tmpParentPos;
            if (_cursor.isNull(_cursorIndexOfParentPos)) {
              _tmpParentPos = null;
            } else {
              _tmpParentPos = _cursor.getInt(_cursorIndexOfParentPos);
            }
            _item.setParentPos(_tmpParentPos);
            final Integer _tmpDownloadId;
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null;
            } else {
              _tmpDownloadId = _cursor.getInt(_cursorIndexOfDownloadId);
            }
            _item.setDownloadId(_tmpDownloadId);
            final long _tmpDownloadedPdfTime;
            // downloaded_pdf_time has no null check and goes straight into a primitive long.
            _tmpDownloadedPdfTime = _cursor.getLong(_cursorIndexOfDownloadedPdfTime);
            _item.setDownloadedPdfTime(_tmpDownloadedPdfTime);
            _result.add(_item);
          }
          // The list is returned from inside try, so the finally block closes the cursor after a
          // normal return and after an exception alike.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same RoomSQLiteQuery is reused on every rerun of the LiveData, so it cannot be
      // released after one query. It is released only when this Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one row by key on the calling thread, blocking until it is done. It returns null when
   * no row has this unique_id.
   */
  @Override
  public NewPdfDownload getPDF(final int unique_id) {
    final String _sql = "SELECT * FROM new_pdf_download WHERE unique_id = ?";
    // One bind argument, the unique_id that fills the WHERE placeholder below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unique_id);
    // Same blocking-call guard as in deleteById, checked before the query runs.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfUniqueID = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf_url");
      final int _cursorIndexOfIsLiveCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiveCourse");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLectureId = CursorUtil.getColumnIndexOrThrow(_cursor, "lectureId");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfFeaturedImage = CursorUtil.getColumnIndexOrThrow(_cursor, "featured_image");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfTagOne = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_one");
      final int _cursorIndexOfTagTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_two");
      final int _cursorIndexOfTagThree = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_three");
      final int _cursorIndexOfBundleSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle_slug");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
      final int _cursorIndexOfLectureName = CursorUtil.getColumnIndexOrThrow(_cursor, "lectureName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfChildPos = CursorUtil.getColumnIndexOrThrow(_cursor, "childPos");
      final int _cursorIndexOfParentPos = CursorUtil.getColumnIndexOrThrow(_cursor, "parentPos");
      // Column indexes are found by name before any row is read, so a missing column throws early,
      // as in the list query.
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final int _cursorIndexOfDownloadedPdfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_pdf_time");
      final NewPdfDownload _result;
      // Only the first row is mapped. When there is no row, the method returns null instead of
      // throwing, so callers must handle a null result.
      if(_cursor.moveToFirst()) {
        _result = new NewPdfDownload();
        final int _tmpUniqueID;
        _tmpUniqueID = _cursor.getInt(_cursorIndexOfUniqueID);
        _result.setUniqueID(_tmpUniqueID);
        final String _tmpPdf_url;
        if (_cursor.isNull(_cursorIndexOfPdfUrl)) {
          _tmpPdf_url = null;
        } else {
          _tmpPdf_url = _cursor.getString(_cursorIndexOfPdfUrl);
        }
        _result.setPdf_url(_tmpPdf_url);
        final Boolean _tmpIsLiveCourse;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsLiveCourse)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsLiveCourse);
        }
        // Same integer-to-Boolean rule as the list query: 1 gives true, 0 gives false, NULL gives
        // null.
        _tmpIsLiveCourse = _tmp == null ? null : _tmp != 0;
        _result.setLiveCourse(_tmpIsLiveCourse);
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        _result.setSubject(_tmpSubject);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final Integer _tmpLectureId;
        if (_cursor.isNull(_cursorIndexOfLectureId)) {
          _tmpLectureId = null;
        } else {
          _tmpLectureId = _cursor.getInt(_cursorIndexOfLectureId);
        }
        _result.setLectureId(_tmpLectureId);
        final String _tmpChapterName;
        if (_cursor.isNull(_cursorIndexOfChapterName)) {
          _tmpChapterName = null;
        } else {
          _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
        }
        _result.setChapterName(_tmpChapterName);
        final String _tmpFeatured_image;
        if (_cursor.isNull(_cursorIndexOfFeaturedImage)) {
          _tmpFeatured_image = null;
        } else {
          _tmpFeatured_image = _cursor.getString(_cursorIndexOfFeaturedImage);
        }
        _result.setFeatured_image(_tmpFeatured_image);
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        _result.setSlug(_tmpSlug);
        final String _tmpTag_one;
        if (_cursor.isNull(_cursorIndexOfTagOne)) {
          _tmpTag_one = null;
        } else {
          _tmpTag_one = _cursor.getString(_cursorIndexOfTagOne);
        }
        _result.setTag_one(_tmpTag_one);
        final String _tmpTag_two;
        if (_cursor.isNull(_cursorIndexOfTagTwo)) {
          _tmpTag_two = null;
        } else {
          _tmpTag_two = _cursor.getString(_cursorIndexOfTagTwo);
        }
        _result.setTag_two(_tmpTag_two);
        final String _tmpTag_three;
        if (_cursor.isNull(_cursorIndexOfTagThree)) {
          _tmpTag_three = null;
        } else {
          _tmpTag_three = _cursor.getString(_cursorIndexOfTagThree);
        }
        _result.setTag_three(_tmpTag_three);
        final String _tmpBundleSlug;
        if (_cursor.isNull(_cursorIndexOfBundleSlug)) {
          _tmpBundleSlug = null;
        } else {
          _tmpBundleSlug = _cursor.getString(_cursorIndexOfBundleSlug);
        }
        _result.setBundleSlug(_tmpBundleSlug);
        final String _tmpSectionName;
        if (_cursor.isNull(_cursorIndexOfSectionName)) {
          _tmpSectionName = null;
        } else {
          _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        }
        _result.setSectionName(_tmpSectionName);
        final String _tmpLectureName;
        if (_cursor.isNull(_cursorIndexOfLectureName)) {
          _tmpLectureName = null;
        } else {
          _tmpLectureName = _cursor.getString(_cursorIndexOfLectureName);
        }
        _result.setLectureName(_tmpLectureName);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final Integer _tmpChildPos;
        if (_cursor.isNull(_cursorIndexOfChildPos)) {
          _tmpChildPos = null;
        } else {
          _tmpChildPos = _cursor.getInt(_cursorIndexOfChildPos);
        }
        _result.setChildPos(_tmpChildPos);
        final Integer _tmpParentPos;
        if (_cursor.isNull(_cursorIndexOfParentPos)) {
          _tmpParentPos = null;
        } else {
          _tmpParentPos = _cursor.getInt(_cursorIndexOfParentPos);
        }
        _result.setParentPos(_tmpParentPos);
        final Integer _tmpDownloadId;
        if (_cursor.isNull(_cursorIndexOfDownloadId)) {
          _tmpDownloadId = null;
        } else {
          _tmpDownloadId = _cursor.getInt(_cursorIndexOfDownloadId);
        }
        _result.setDownloadId(_tmpDownloadId);
        final long _tmpDownloadedPdfTime;
        _tmpDownloadedPdfTime = _cursor.getLong(_cursorIndexOfDownloadedPdfTime);
        _result.setDownloadedPdfTime(_tmpDownloadedPdfTime);
      } else {
        // No matching row was found: the caller gets null, not an empty NewPdfDownload.
        _result = null;
      }
      return _result;
    } finally {
      // This statement serves a single query, so the cursor is closed and the statement released
      // in finally, both on return and on error.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because this DAO needs no type converters: the Boolean and Integer
   * fields are converted inline in the bind and read code above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
