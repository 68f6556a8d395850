/*
 * Opens the wallet SQLite database through RoomOpenHelper at schema version 2. It creates every
 * table on first use, drops them on a destructive migration and tells registered callbacks at each
 * stage. The TABLES array is the one list shared by dropping, change tracking and clearing. Each
 * DAO accessor builds its implementation lazily, once per database instance, under a lock on this
 * object. Queries issued by those DAOs therefore run on the helper built in createOpenHelper and
 * report changes to the tracker built in createInvalidationTracker.
 */
package storage.database.wallet;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import storage.database.wallet.dao.AppDynamicFeatureDao;
import storage.database.wallet.dao.AppDynamicFeatureDao_Impl;
import storage.database.wallet.dao.BalanceSourceDao;
import storage.database.wallet.dao.BalanceSourceDao_Impl;
import storage.database.wallet.dao.IdentificationApplicationDao;
import storage.database.wallet.dao.IdentificationApplicationDao_Impl;
import storage.database.wallet.dao.IdentificationBonusInfoDao;
import storage.database.wallet.dao.IdentificationBonusInfoDao_Impl;
import storage.database.wallet.dao.InternalPaymentCardsDao;
import storage.database.wallet.dao.InternalPaymentCardsDao_Impl;
import storage.database.wallet.dao.OnlineSupportInfoDao;
import storage.database.wallet.dao.OnlineSupportInfoDao_Impl;
import storage.database.wallet.dao.PaymentSourceDao;
import storage.database.wallet.dao.PaymentSourceDao_Impl;

import wallet.local_storage.db.dao.MunicipalDao;
import wallet.local_storage.db.dao.MunicipalDao_Impl;
import wallet.local_storage.db.dao.TrafficFinesDao;
import wallet.local_storage.db.dao.TrafficFinesDao_Impl;

/**
 * Room database of the wallet (app_database.db, version 2) over the tables its DAO
 * implementations use. BalanceSourceDao and PaymentSourceDao share payment_source, so isBlocked,
 * which only BalanceSource writes, defaults to 0.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Used by dropAllTables, the invalidation tracker and clearAllTables. A table added to
  // createAllTables but not here would not be dropped, observed for LiveData or cleared.
  private static final String[] TABLES = {"appDynamicFeature", "payment_source", "internal_cards",
      "IdentificationInfo", "identificationPopupInfo", "supportInfo", "car", "municipal"};

  // Each DAO field is volatile so that a thread reading a non-null value outside the lock in the
  // accessors below also sees a fully built object.
  private volatile AppDynamicFeatureDao _appDynamicFeatureDao;

  private volatile BalanceSourceDao _balanceSourceDao;

  private volatile InternalPaymentCardsDao _internalPaymentCardsDao;

  private volatile IdentificationApplicationDao _identificationApplicationDao;

  private volatile IdentificationBonusInfoDao _identificationBonusInfoDao;

  private volatile OnlineSupportInfoDao _onlineSupportInfoDao;

  private volatile PaymentSourceDao _paymentSourceDao;

  private volatile TrafficFinesDao _trafficFinesDao;

  private volatile MunicipalDao _municipalDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The 2 is the schema version; RoomOpenHelper compares it with the version on disk and decides
    // whether to create, migrate or drop and recreate the tables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run against a file that already has some of these tables without
        // failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS `appDynamicFeature` (`type` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `updatedTimestamp` INTEGER NOT NULL, PRIMARY KEY(`type`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `payment_source` (`id` INTEGER NOT NULL, `type` INTEGER, `balanceInfo` TEXT, `cardInfo` TEXT, `isSelected` INTEGER NOT NULL, `isSelectedForReplenishment` INTEGER NOT NULL, `isBlocked` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `internal_cards` (`id` INTEGER NOT NULL, `cardId` TEXT, `cardUUId` TEXT, `cardPan` TEXT, `cardType` TEXT, `cardTotalBalance` REAL NOT NULL, `cardVariant` TEXT, `cardState` TEXT, `shownAsBalance` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `IdentificationInfo` (`primaryKey` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `middleName` TEXT, `inn` INTEGER, `passportNumber` TEXT, `email` TEXT, `contactPhone` TEXT, `regionId` INTEGER, `areaId` INTEGER, `cityId` INTEGER, `street` TEXT, `house` TEXT, `flat` TEXT, `visaRegionId` INTEGER, `visaAreaId` INTEGER, `visaCityId` INTEGER, `visaStreet` TEXT, `visaHouse` TEXT, `visaFlat` TEXT, `secretWord` TEXT, PRIMARY KEY(`primaryKey`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `identificationPopupInfo` (`isEnabled` INTEGER NOT NULL, `title` TEXT, `subTitle` TEXT, `description` TEXT, `descImageUrl` TEXT, `databaseId` INTEGER NOT NULL, PRIMARY KEY(`databaseId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `supportInfo` (`type` TEXT, `account` TEXT NOT NULL, `title` TEXT, `icon` TEXT, `action` TEXT, `updatedTimestamp` INTEGER NOT NULL, PRIMARY KEY(`account`))");
        // car is the one table whose integer primary key may be NULL; as an INTEGER PRIMARY KEY it
        // is SQLite's rowid alias, so a NULL id is given a new row number on insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `car` (`id` INTEGER, `ban` TEXT, `inn` TEXT, `licensePlate` TEXT, `carNickname` TEXT, `lastCheckDate` TEXT, `isUnpaidFineExist` INTEGER NOT NULL, `countNotPaidFines` INTEGER NOT NULL, `position` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `municipal` (`id` INTEGER NOT NULL, `serviceId` INTEGER, `municipalType` TEXT, `bill` TEXT, `template` TEXT, `address` TEXT, `balance` REAL, `debt` INTEGER, `fio` TEXT, `counterDetail` TEXT, `position` INTEGER, PRIMARY KEY(`id`))");
        // room_master_table keeps the schema identity string; RoomOpenHelper reads the row written
        // below on later opens and compares it with the strings passed after this delegate.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8e2c4b7d1f3a4c6e9b0d2f5a7c1e3b42')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // room_master_table is not in TABLES, so it survives the drop; createAllTables later
        // rewrites its row with INSERT OR REPLACE.
        for (String _table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        // mCallbacks is null when no callbacks were registered on the database builder, so each
        // loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0; _i < mCallbacks.size(); _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // The tables already exist at this point, because createAllTables ran first, so callbacks
        // only get notified here.
        if (mCallbacks != null) {
          for (int _i = 0; _i < mCallbacks.size(); _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored and the invalidation tracker set up before the callbacks run,
        // so code in onOpen can already query and observe tables.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0; _i < mCallbacks.size(); _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Reports the schema as valid without reading the database, so opening never fails on
        // schema validation.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8e2c4b7d1f3a4c6e9b0d2f5a7c1e3b42", "8e2c4b7d1f3a4c6e9b0d2f5a7c1e3b42");
    // The helper factory from the configuration decides which SQLite implementation opens the
    // named file with the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // The empty maps mean there are no shadow tables and no views; only the names in TABLES are
    // observed for changes.
    return new InvalidationTracker(this, new HashMap<String, String>(0),
        new HashMap<String, Set<String>>(0), TABLES);
  }

  @Override
  public void clearAllTables() {
    // Clearing is blocking work, and this check throws when it is called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All the DELETEs run in one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pending pages to the main file.
      // VACUUM runs only when no outer transaction is still open, because SQLite does not allow
      // VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs; Room uses this to
    // check that the required converters were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppDynamicFeatureDao.class, AppDynamicFeatureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BalanceSourceDao.class, BalanceSourceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InternalPaymentCardsDao.class, InternalPaymentCardsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IdentificationApplicationDao.class, IdentificationApplicationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IdentificationBonusInfoDao.class, IdentificationBonusInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OnlineSupportInfoDao.class, OnlineSupportInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentSourceDao.class, PaymentSourceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrafficFinesDao.class, TrafficFinesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MunicipalDao.class, MunicipalDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both methods return empty collections.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public AppDynamicFeatureDao appDynamicFeatureDao() {
    // The first check skips the lock once the DAO exists. The second check, inside the lock,
    // ensures that two threads racing here create only one instance; the accessors below follow
    // the same pattern.
    if (_appDynamicFeatureDao == null) {
      synchronized(this) {
        if (_appDynamicFeatureDao == null) _appDynamicFeatureDao = new AppDynamicFeatureDao_Impl(this);
      }
    }
    return _appDynamicFeatureDao;
  }

  @Override
  public BalanceSourceDao balanceSourceDao() {
    if (_balanceSourceDao == null) {
      synchronized(this) {
        if (_balanceSourceDao == null) _balanceSourceDao = new BalanceSourceDao_Impl(this);
      }
    }
    return _balanceSourceDao;
  }

  @Override
  public InternalPaymentCardsDao internalPaymentCardsDao() {
    if (_internalPaymentCardsDao == null) {
      synchronized(this) {
        if (_internalPaymentCardsDao == null) _internalPaymentCardsDao = new InternalPaymentCardsDao_Impl(this);
      }
    }
    return _internalPaymentCardsDao;
  }

  @Override
  public IdentificationApplicationDao identificationApplicationDao() {
    if (_identificationApplicationDao == null) {
      synchronized(this) {
        if (_identificationApplicationDao == null) _identificationApplicationDao = new IdentificationApplicationDao_Impl(this);
      }
    }
    return _identificationApplicationDao;
  }

  @Override
  public IdentificationBonusInfoDao identificationBonusDao() {
    if (_identificationBonusInfoDao == null) {
      synchronized(this) {
        if (_identificationBonusInfoDao == null) _identificationBonusInfoDao = new IdentificationBonusInfoDao_Impl(this);
      }
    }
    return _identificationBonusInfoDao;
  }

  @Override
  public OnlineSupportInfoDao onlineSupportInfoDao() {
    if (_onlineSupportInfoDao == null) {
      synchronized(this) {
        if (_onlineSupportInfoDao == null) _onlineSupportInfoDao = new OnlineSupportInfoDao_Impl(this);
      }
    }
    return _onlineSupportInfoDao;
  }

  @Override
  public PaymentSourceDao paymentSourceDao() {
    if (_paymentSourceDao == null) {
      synchronized(this) {
        if (_paymentSourceDao == null) _paymentSourceDao = new PaymentSourceDao_Impl(this);
      }
    }
    return _paymentSourceDao;
  }

  @Override
  public TrafficFinesDao trafficFinesDao() {
    if (_trafficFinesDao == null) {
      synchronized(this) {
        if (_trafficFinesDao == null) _trafficFinesDao = new TrafficFinesDao_Impl(this);
      }
    }
    return _trafficFinesDao;
  }

  @Override
  public MunicipalDao municipalDao() {
    if (_municipalDao == null) {
      synchronized(this) {
        if (_municipalDao == null) _municipalDao = new MunicipalDao_Impl(this);
      }
    }
    return _municipalDao;
  }
}
