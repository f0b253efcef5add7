/*
 * Implements the Room database with one table, showed_notification_table, holding integer ids as
 * primary key. createOpenHelper builds the schema at version 1, writes the identity hash into
 * room_master_table, checks the live table against the expected shape on open and relays create,
 * open and destructive-migration events to registered callbacks. clearAllTables empties the table
 * inside a transaction and then compacts the file. notificationDao hands out one shared
 * ShowedNotificationDao_Impl, created on first use.
 */
package com.galberio.android.main.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import notification.db.NotificationDao;
import notification.db.ShowedNotificationDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BoosterDb_Impl extends BoosterDb {
  public static final int INIT_MARKER;

  // This is volatile so the unlocked read in notificationDao sees a fully built instance from other
  // threads.
  public volatile ShowedNotificationDao_Impl _dao;

  static {
    INIT_MARKER = 0;
  }

  @Override
  public final void clearAllTables() {
    // Room rejects this call on the main thread unless main-thread queries are allowed, because
    // the delete, checkpoint and vacuum below block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `showed_notification_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction so the checkpoint flushes the write-ahead log into the main
      // file; VACUUM is skipped while an outer transaction is still open, since SQLite refuses to
      // vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTables = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With no shadow tables or views, the tracker watches just this one table for changes.
    return new InvalidationTracker(this, _shadowTables, _viewTables, "showed_notification_table");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version the open helper creates and validates
    // against.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `showed_notification_table` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 stores the identity hash so later opens can compare the file's schema with
        // this code's.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0340aea67011fb3dd75a18211538efb3')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `showed_notification_table`");
        // Callbacks hear about a destructive migration only after the table is dropped; a null
        // callback list is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase db) {
        // The database and invalidation tracker are set up before callbacks run, so callbacks
        // already see a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsShowedNotificationTable = new HashMap<String, TableInfo.Column>(1);
        // The id column is expected to be INTEGER, not null, the first primary-key column and
        // without a default value.
        _columnsShowedNotificationTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShowedNotificationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShowedNotificationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShowedNotificationTable = new TableInfo("showed_notification_table", _columnsShowedNotificationTable, _foreignKeysShowedNotificationTable, _indicesShowedNotificationTable);
        final TableInfo _existingShowedNotificationTable = TableInfo.read(db, "showed_notification_table");
        // Any difference in columns, foreign keys or indices fails validation with a message
        // showing the expected and found table descriptions.
        if (!_infoShowedNotificationTable.equals(_existingShowedNotificationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "showed_notification_table(com.galberio.android.notification.db.entity.ShowedNotificationIdEntity).\n"
                  + " Expected:\n" + _infoShowedNotificationTable + "\n"
                  + " Found:\n" + _existingShowedNotificationTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0340aea67011fb3dd75a18211538efb3", "fe3ef8918d13a38f64f9d3f1770ae4b4");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the configured factory, opened under the configured database name.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations or specs are declared, so both collections returned here are empty.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // NotificationDao is listed with no required type converters.
    _typeConvertersMap.put(NotificationDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final NotificationDao notificationDao() {
    // Fast path with no lock once the DAO exists; the re-check inside the lock stops two threads
    // that both saw null from each building an instance.
    if (_dao != null) {
      return _dao;
    } else {
      synchronized(this) {
        if(_dao == null) {
          _dao = new ShowedNotificationDao_Impl(this);
        }
        return _dao;
      }
    }
  }
}
