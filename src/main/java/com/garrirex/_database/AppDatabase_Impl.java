/*
 * Implements AppDatabase on Room's runtime. createOpenHelper supplies the SQL that creates or
 * drops the four tables and the callbacks Room runs on create and open, createInvalidationTracker
 * names the tables that observers watch, and each DAO getter builds its _Impl once and caches it.
 * The DAOs all share this database object, so their transactions and invalidation go through it.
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

import com.garrirex._database.videoHistory.WatchHistoryDAO;
import com.garrirex._database.videoHistory.WatchHistoryDAO_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The tables are those that the DAO _Impl classes read and write: watch_history is keyed by
 * cipher_video_id, which its delete and update match on.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile lets the unsynchronized null check in getWatchHistoryDAO see a DAO published by
  // another thread.
  private volatile WatchHistoryDAO _watchHistoryDAO;

  private volatile MockTestDao _mockTestDao;

  private volatile MockTestRemainingTimeDao _mockTestRemainingTimeDao;

  private volatile TeacherStoryDao _teacherStoryDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate version 1 matches the @Database version. The two strings after the delegate are the
    // schema identity hashes that RoomOpenHelper checks against room_master_table when an existing
    // file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // cipher_video_id is the primary key, so inserting a second row with the same id
        // conflicts. thumbnail_video_url and thumbnail_video_type are the only nullable columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `watch_history` (`cipher_token` TEXT NOT NULL, `percentage` INTEGER NOT NULL, `tag1` TEXT NOT NULL, `cipher_video_id` TEXT NOT NULL, `time` TEXT NOT NULL, `last_watch_time` TEXT NOT NULL, `teacher_name` TEXT NOT NULL, `feature_image` TEXT NOT NULL, `slug` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `thumbnail_video_url` TEXT, `thumbnail_video_type` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`cipher_video_id`))");
        // The key is the pair (question_id, section_id), so the same question id can be saved once
        // per section. No column here is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `mock_test_questions` (`question_id` INTEGER, `section_id` INTEGER, `answer` TEXT, `isBookmarked` INTEGER, `visited` INTEGER, `attempted` INTEGER, `slug` TEXT, PRIMARY KEY(`question_id`, `section_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mock_test_timer` (`slug` TEXT NOT NULL, `remaining_time` INTEGER, `mockt_test_id` INTEGER, PRIMARY KEY(`slug`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `teacher_story` (`id` INTEGER NOT NULL, `watchedStories` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // Records the schema identity in room_master_table so the next open can tell whether the
        // file matches this schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b1f0b0c4a3d2e6f7a8b9c0d1e2f3a4b')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs on a destructive migration, so every row in all four tables is lost before the
        // registered callbacks are told.
        db.execSQL("DROP TABLE IF EXISTS `watch_history`");
        db.execSQL("DROP TABLE IF EXISTS `mock_test_questions`");
        db.execSQL("DROP TABLE IF EXISTS `mock_test_timer`");
        db.execSQL("DROP TABLE IF EXISTS `teacher_story`");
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
        // Stores the opened connection on RoomDatabase before the invalidation tracker is set up
        // on it and before user callbacks run.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }
    }, "5b1f0b0c4a3d2e6f7a8b9c0d1e2f3a4b", "9e8d7c6b5a4f3e2d1c0b9a8f7e6d5c4b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers of these four table names are told of changes; the empty maps mean there are no
    // views or shadow tables to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "watch_history", "mock_test_questions", "mock_test_timer", "teacher_story");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread even though this database otherwise allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `watch_history`");
      _db.execSQL("DELETE FROM `mock_test_questions`");
      _db.execSQL("DELETE FROM `mock_test_timer`");
      _db.execSQL("DELETE FROM `teacher_story`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the deletes commit, a full WAL checkpoint writes them into the main file and VACUUM
      // then shrinks it. VACUUM is skipped while an outer transaction is still open, since SQLite
      // cannot vacuum inside one.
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
    // Maps each DAO to the converter classes it says it needs, so Room can check they were
    // supplied when the database is built.
    _typeConvertersMap.put(WatchHistoryDAO.class, WatchHistoryDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(MockTestDao.class, MockTestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MockTestRemainingTimeDao.class, MockTestRemainingTimeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeacherStoryDao.class, TeacherStoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so a version change falls to fallbackToDestructiveMigration
    // in AppDatabase.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public WatchHistoryDAO getWatchHistoryDAO() {
    // Double-checked locking: the fast path reads the volatile field without locking, and the
    // second null check inside synchronized keeps two threads from each building a
    // WatchHistoryDAO_Impl. The other three getters follow the same pattern.
    if (_watchHistoryDAO != null) {
      return _watchHistoryDAO;
    } else {
      synchronized(this) {
        if (_watchHistoryDAO == null) {
          _watchHistoryDAO = new WatchHistoryDAO_Impl(this);
        }
        return _watchHistoryDAO;
      }
    }
  }

  @Override
  public MockTestDao mockTestDao() {
    if (_mockTestDao != null) {
      return _mockTestDao;
    } else {
      synchronized(this) {
        if (_mockTestDao == null) {
          _mockTestDao = new MockTestDao_Impl(this);
        }
        return _mockTestDao;
      }
    }
  }

  @Override
  public MockTestRemainingTimeDao mockTestRemainingTimeDao() {
    if (_mockTestRemainingTimeDao != null) {
      return _mockTestRemainingTimeDao;
    } else {
      synchronized(this) {
        if (_mockTestRemainingTimeDao == null) {
          _mockTestRemainingTimeDao = new MockTestRemainingTimeDao_Impl(this);
        }
        return _mockTestRemainingTimeDao;
      }
    }
  }

  @Override
  public TeacherStoryDao teacherStoryDao() {
    if (_teacherStoryDao != null) {
      return _teacherStoryDao;
    } else {
      synchronized(this) {
        if (_teacherStoryDao == null) {
          _teacherStoryDao = new TeacherStoryDao_Impl(this);
        }
        return _teacherStoryDao;
      }
    }
  }
}
