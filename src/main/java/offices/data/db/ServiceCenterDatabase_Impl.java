/*
 * Implements the Room database behind a single `service_centers` table. createOpenHelper gives a
 * RoomOpenHelper a delegate for schema version 4 that creates, drops, validates and opens that
 * table, then passes it to the SQLite open-helper factory named in the configuration. On open, the
 * delegate stores the live database and starts the invalidation tracker, which watches the same
 * table. clearAllTables empties the table inside a transaction and then compacts the file. The DAO
 * is built lazily once per database instance and returned to every later caller.
 */
package offices.data.db;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceCenterDatabase_Impl extends ServiceCenterDatabase {
  // Volatile so that the unlocked first read in serviceCenterDao sees a DAO that another thread
  // has fully published.
  private volatile ServiceCenterDao _serviceCenterDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 is the schema version that Room compares with the stored version to decide whether
    // migrations or a destructive rebuild must run.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // idInDB is the only primary key and auto-increments; every other column is nullable,
        // which matches the notNull=false flags checked in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `service_centers` (`idInDB` INTEGER PRIMARY KEY AUTOINCREMENT, `officeId` INTEGER, `title` TEXT, `type` INTEGER, `lat` REAL, `lng` REAL, `address` TEXT, `workTime` TEXT, `phone` TEXT, `distance` REAL)");
        // The master-table row with id 42 holds the identity hash, which Room compares on later
        // opens with the hash given to RoomOpenHelper to detect schema changes made without a
        // version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c4330766c6bef78a1457e2aab567337b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `service_centers`");
        // Runs after a destructive migration drops the table; mCallbacks is null when no callbacks
        // were registered, so the loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the tracker is initialised, because the tracker sets
        // itself up on this open connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before migration steps alter tables, so the triggers
        // cannot fire against a half-changed schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected shape is rebuilt column by column; the 1 for idInDB is its position in the
        // primary key, and 0 marks columns outside the key.
        final HashMap<String, TableInfo.Column> _columnsServiceCenters = new HashMap<String, TableInfo.Column>(10);
        _columnsServiceCenters.put("idInDB", new TableInfo.Column("idInDB", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCenters.put("officeId", new TableInfo.Column("officeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCenters.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCenters.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCenters.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCenters.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCenters.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCenters.put("workTime", new TableInfo.Column("workTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCenters.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCenters.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceCenters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceCenters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceCenters = new TableInfo("service_centers", _columnsServiceCenters, _foreignKeysServiceCenters, _indicesServiceCenters);
        // TableInfo equality compares columns, foreign keys and indices, so an added column or a
        // changed type fails validation, and Room refuses to open with the expected-versus-found
        // message.
        final TableInfo _existingServiceCenters = TableInfo.read(_db, "service_centers");
        if (! _infoServiceCenters.equals(_existingServiceCenters)) {
          return new RoomOpenHelper.ValidationResult(false, "service_centers(kg.o.nurtelecom.network_api.moy_o.model.ServiceCenter).\n"
                  + " Expected:\n" + _infoServiceCenters + "\n"
                  + " Found:\n" + _existingServiceCenters);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c4330766c6bef78a1457e2aab567337b", "ab8f480b5ec2b0d0b527b29aa3606e88");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only service_centers is observed; with no shadow tables or views, both maps stay empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "service_centers");
  }

  @Override
  public void clearAllTables() {
    // Fails fast on the main thread, since the delete, checkpoint and VACUUM below can block for a
    // long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `service_centers`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after endTransaction to fold the WAL into the main file; VACUUM is
      // skipped while an outer transaction is still open, because SQLite rejects VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys the DAO class to the converters its implementation declares, so Room can check that
    // each one was supplied.
    _typeConvertersMap.put(ServiceCenterDao.class, ServiceCenterDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist, so the list is empty and only the version and hash checks apply.
    return Arrays.asList();
  }

  @Override
  public ServiceCenterDao serviceCenterDao() {
    // Double-checked locking: the volatile fast path avoids the lock once the DAO exists, and the
    // second null check under the lock stops two threads from each creating one.
    if (_serviceCenterDao != null) {
      return _serviceCenterDao;
    } else {
      synchronized(this) {
        if(_serviceCenterDao == null) {
          _serviceCenterDao = new ServiceCenterDao_Impl(this);
        }
        return _serviceCenterDao;
      }
    }
  }
}
