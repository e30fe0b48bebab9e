/*
 * Backs AppNewDataBase with Room's runtime for the two PDF tables. createOpenHelper gives the SQL
 * and callbacks Room runs when the file is created, opened or wiped, clearAllTables empties both
 * tables in one transaction, and each DAO getter builds its _Impl once against this database.
 */
package com.garrirex._database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garrirex._database.pdfDownload.NewPdfDownloadDao;
import com.garrirex._database.pdfDownload.NewPdfDownloadDao_Impl;
import com.garrirex._database.pdfDownload.PdfDownloadDao;
import com.garrirex._database.pdfDownload.PdfDownloadDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The tables are those that the DAO _Impl classes read and write: NewPdfDownloadDao_Impl uses
 * new_pdf_download keyed by unique_id, whatever its interface's annotations name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppNewDataBase_Impl extends AppNewDataBase {
  // volatile, so a DAO set inside the synchronized block is seen by the lock-free check in
  // getNewPdfDownloadDAO.
  private volatile NewPdfDownloadDao _newPdfDownloadDao;

  private volatile PdfDownloadDao _pdfDownloadDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 here must match the @Database version on AppNewDataBase. The identity hashes
    // passed after the delegate let RoomOpenHelper detect a file created from a different schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Besides the key, bundle_slug and downloaded_pdf_time are NOT NULL, so a row without them
        // fails to insert; every other column may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `new_pdf_download` (`unique_id` INTEGER NOT NULL, `pdf_url` TEXT, `isLiveCourse` INTEGER, `subject` TEXT, `name` TEXT, `lectureId` INTEGER, `chapterName` TEXT, `featured_image` TEXT, `slug` TEXT, `tag_one` TEXT, `tag_two` TEXT, `tag_three` TEXT, `bundle_slug` TEXT NOT NULL, `sectionName` TEXT, `lectureName` TEXT, `type` TEXT, `childPos` INTEGER, `parentPos` INTEGER, `downloadId` INTEGER, `downloaded_pdf_time` INTEGER NOT NULL, PRIMARY KEY(`unique_id`))");
        // Uses the same unique_id key name as new_pdf_download; user_id and pdf_detail may be
        // NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pdf_download` (`unique_id` INTEGER NOT NULL, `user_id` INTEGER, `pdf_detail` TEXT, PRIMARY KEY(`unique_id`))");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c3a1e07d9b52f4e86a0d1b7c2e9f3a58')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Dropping both tables loses all saved PDF records; this SQL does not touch the downloaded
        // files themselves.
        db.execSQL("DROP TABLE IF EXISTS `new_pdf_download`");
        db.execSQL("DROP TABLE IF EXISTS `pdf_download`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open connection on RoomDatabase before the tracker is set up on it, so user
        // callbacks then see a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }
    }, "c3a1e07d9b52f4e86a0d1b7c2e9f3a58", "71d4b9e2a6c03f58e1b7a9d2c4f60e3b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers registered on these two tables are notified after writes; the empty maps mean no
    // views or shadow tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "new_pdf_download", "pdf_download");
  }

  @Override
  public void clearAllTables() {
    // Calling this on the main thread throws, though other queries on this database may run there.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `new_pdf_download`");
      _db.execSQL("DELETE FROM `pdf_download`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves the committed deletes from the WAL into the database file before
      // VACUUM reclaims the freed pages. VACUUM is skipped while any transaction remains open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NewPdfDownloadDao.class, NewPdfDownloadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PdfDownloadDao.class, PdfDownloadDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, as no auto-migration specs exist. With getAutoMigrations also empty, a schema version
    // change can only be handled destructively.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public NewPdfDownloadDao getNewPdfDownloadDAO() {
    // Lock-free fast path; on a miss, the synchronized block checks again so only one
    // NewPdfDownloadDao_Impl is built per database. getPdfDownloadDao works the same way.
    if (_newPdfDownloadDao != null) {
      return _newPdfDownloadDao;
    } else {
      synchronized(this) {
        if (_newPdfDownloadDao == null) {
          _newPdfDownloadDao = new NewPdfDownloadDao_Impl(this);
        }
        return _newPdfDownloadDao;
      }
    }
  }

  @Override
  public PdfDownloadDao getPdfDownloadDao() {
    if (_pdfDownloadDao != null) {
      return _pdfDownloadDao;
    } else {
      synchronized(this) {
        if (_pdfDownloadDao == null) {
          _pdfDownloadDao = new PdfDownloadDao_Impl(this);
        }
        return _pdfDownloadDao;
      }
    }
  }
}
