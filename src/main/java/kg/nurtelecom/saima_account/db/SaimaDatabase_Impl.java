package kg.nurtelecom.saima_account.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;
import kg.nurtelecom.saima_account.db.dao.SaimaApplicationDao;
import kg.nurtelecom.saima_account.db.dao.SaimaApplicationDao_Impl;
import kg.nurtelecom.saima_account.db.dao.SaimaDao;
import kg.nurtelecom.saima_account.db.dao.SaimaDao_Impl;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class SaimaDatabase_Impl extends SaimaDatabase {
  private volatile SaimaApplicationDao _saimaApplicationDao;

  private volatile SaimaDao _saimaDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `saima_profile` (`id` INTEGER NOT NULL, `login` TEXT, `account` TEXT, `fullName` TEXT, `balance` REAL NOT NULL, `connectionType` TEXT, `payment_notification` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `saima_application` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `jiraId` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bcb86a5c0ec5508e9cf3afa2d365cfed')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `saima_profile`");
        _db.execSQL("DROP TABLE IF EXISTS `saima_application`");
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsSaimaProfile = new HashMap<String, TableInfo.Column>(7);
        _columnsSaimaProfile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaimaProfile.put("login", new TableInfo.Column("login", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaimaProfile.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaimaProfile.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaimaProfile.put("balance", new TableInfo.Column("balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaimaProfile.put("connectionType", new TableInfo.Column("connectionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaimaProfile.put("payment_notification", new TableInfo.Column("payment_notification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSaimaProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSaimaProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSaimaProfile = new TableInfo("saima_profile", _columnsSaimaProfile, _foreignKeysSaimaProfile, _indicesSaimaProfile);
        final TableInfo _existingSaimaProfile = TableInfo.read(_db, "saima_profile");
        if (! _infoSaimaProfile.equals(_existingSaimaProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "saima_profile(kg.nurtelecom.saima_account.domain.SaimaProfile).\n"
                  + " Expected:\n" + _infoSaimaProfile + "\n"
                  + " Found:\n" + _existingSaimaProfile);
        }
        final HashMap<String, TableInfo.Column> _columnsSaimaApplication = new HashMap<String, TableInfo.Column>(2);
        _columnsSaimaApplication.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaimaApplication.put("jiraId", new TableInfo.Column("jiraId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSaimaApplication = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSaimaApplication = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSaimaApplication = new TableInfo("saima_application", _columnsSaimaApplication, _foreignKeysSaimaApplication, _indicesSaimaApplication);
        final TableInfo _existingSaimaApplication = TableInfo.read(_db, "saima_application");
        if (! _infoSaimaApplication.equals(_existingSaimaApplication)) {
          return new RoomOpenHelper.ValidationResult(false, "saima_application(kg.nurtelecom.saima_account.domain.SaimaCrmResponse).\n"
                  + " Expected:\n" + _infoSaimaApplication + "\n"
                  + " Found:\n" + _existingSaimaApplication);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bcb86a5c0ec5508e9cf3afa2d365cfed", "36c9e52db7d4a6a2aa72e1b9ffaf542e");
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
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "saima_profile","saima_application");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `saima_profile`");
      _db.execSQL("DELETE FROM `saima_application`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SaimaApplicationDao.class, SaimaApplicationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SaimaDao.class, SaimaDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public SaimaApplicationDao saimaApplicationDao() {
    if (_saimaApplicationDao != null) {
      return _saimaApplicationDao;
    } else {
      synchronized(this) {
        if(_saimaApplicationDao == null) {
          _saimaApplicationDao = new SaimaApplicationDao_Impl(this);
        }
        return _saimaApplicationDao;
      }
    }
  }

  @Override
  public SaimaDao saimaDao() {
    if (_saimaDao != null) {
      return _saimaDao;
    } else {
      synchronized(this) {
        if(_saimaDao == null) {
          _saimaDao = new SaimaDao_Impl(this);
        }
        return _saimaDao;
      }
    }
  }
}
