/*
 * Implements the Room database that holds the onboarding_hints table, whose single text column,
 * name, is the primary key. createOpenHelper wires a RoomOpenHelper whose delegate creates, drops,
 * opens and validates that schema at version 1, and the SQLite helper itself comes from the
 * factory in the configuration. The invalidation tracker watches onboarding_hints so Room
 * observers learn of changes, and clearAllTables empties that table. hintsDao hands out one lazily
 * created OnboardingDao_Impl that all callers share. No auto-migrations or migration specs are
 * declared.
 */
package onboarding.storage;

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

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import onboarding.storage.dao.OnboardingDao;
import onboarding.storage.dao.OnboardingDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OnboardingHintsDatabase_Impl extends OnboardingHintsDatabase {
  // volatile makes the DAO assigned inside hintsDao's synchronized block visible to threads that
  // read it outside the lock.
  private volatile OnboardingDao _onboardingDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // Delegate(1) fixes the schema version at 1. The two strings after the delegate are the
    // identity hashes that RoomOpenHelper checks against room_master_table on open; the first must
    // equal the value inserted in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `onboarding_hints` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites any metadata row with the same id instead of failing, so
        // rerunning table creation still leaves a single row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '89de933b3d3596c89f46eb6a4b8bef59')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the hint table is dropped. Registered callbacks are told of the destructive
        // migration after the drop, in list order.
        db.execSQL("DROP TABLE IF EXISTS `onboarding_hints`");
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The open database is stored before the invalidation tracker is initialised and before
        // user callbacks run, so both can rely on mDatabase being set.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes any FTS sync triggers before migrating. onPostMigrate has nothing to restore,
        // because this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsOnboardingHints = new HashMap<String, TableInfo.Column>(1);
        // Expected column: name, type TEXT, not null, first in the primary key, with no default
        // value.
        _columnsOnboardingHints.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnboardingHints = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnboardingHints = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnboardingHints = new TableInfo("onboarding_hints", _columnsOnboardingHints, _foreignKeysOnboardingHints, _indicesOnboardingHints);
        final TableInfo _existingOnboardingHints = TableInfo.read(db, "onboarding_hints");
        // Any difference in columns, foreign keys or indices fails validation. The message prints
        // both the expected and the found table so the mismatch can be diagnosed.
        if (!_infoOnboardingHints.equals(_existingOnboardingHints)) {
          return new RoomOpenHelper.ValidationResult(false, "onboarding_hints(onboarding.model.OnboardingHint).\n"
                  + " Expected:\n" + _infoOnboardingHints + "\n"
                  + " Found:\n" + _existingOnboardingHints);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "89de933b3d3596c89f46eb6a4b8bef59", "0a0f4e8c3d1b9f2e7a6c5d4b3e2f1a09");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configuration supplies the factory for the open helper; this class supplies only the
    // database name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so onboarding_hints is the only table the tracker
    // observes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "onboarding_hints");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete and VACUUM below are blocking disk
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `onboarding_hints`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run even if the delete failed. VACUUM is skipped while an outer
      // transaction is still open, because SQLite rejects it inside a transaction.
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
    // Maps the DAO to the type converters its implementation reports it needs, so Room can check
    // that they were registered.
    _typeConvertersMap.put(OnboardingDao.class, OnboardingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list because no automatic migrations are registered.
    return Arrays.asList();
  }

  @Override
  public OnboardingDao hintsDao() {
    // Once the DAO exists, this path returns it without locking. The second null check inside the
    // lock stops two racing threads from each creating a DAO.
    if (_onboardingDao != null) {
      return _onboardingDao;
    } else {
      synchronized(this) {
        if(_onboardingDao == null) {
          _onboardingDao = new OnboardingDao_Impl(this);
        }
        return _onboardingDao;
      }
    }
  }
}
