/*
 * Defines how Room creates, checks, clears and tracks the SQLite tables that hold profile, tariff
 * and service data, and hands out the DAOs that read and write them. createOpenHelper wires in a
 * RoomOpenHelper delegate. A new file gets createAllTables and then the onCreate callbacks. A
 * version change runs migrations and then onValidateSchema, or, where destructive migration is
 * allowed, dropAllTables followed by a fresh create. Every open stores the connection and starts
 * the InvalidationTracker, which tells observers when these tables change. clearAllTables empties
 * every table in one transaction.
 */
package storage.database.lk;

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

import storage.database.lk.dao.ServiceDao;
import storage.database.lk.dao.ServiceDao_SubnumberInfoDb_Impl;
import storage.database.lk.dao.TariffDao;
import storage.database.lk.dao.TariffDao_SubnumberInfoDb_Impl;
import storage.database.lk.dao.UserDao;
import storage.database.lk.dao.UserDao_SubnumberInfoDb_Impl;

/**
 * Room database of one child BAN: six tables at schema version 88, with three DAOs created lazily. The table
 * list is repeated in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker
 * and clearAllTables, and all five must change together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubnumberInfoDb_Impl extends SubnumberInfoDb {
  // Null until serviceDao() first runs. Nothing in this class resets it, so one DAO serves this
  // database object for its lifetime.
  private volatile ServiceDao _serviceDao;

  // Follows the same write-once pattern as _serviceDao and is filled by tariffDao().
  private volatile TariffDao _tariffDao;

  // Filled by userDao(). The reason it is volatile is given at the assignment in serviceDao().
  private volatile UserDao _userDao;




  // Room calls this while building the database. The returned helper opens the file lazily, and
  // the callbacks below run only when it is first opened. The two hash strings passed after the
  // delegate are the current and legacy identity hashes. RoomOpenHelper compares them with the
  // value stored in room_master_table to tell whether the schema on disk is this one.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // 88 is the version handed to SQLite. A schema change needs this number, the identity hashes,
    // createAllTables and onValidateSchema to be updated together, or validation will reject the
    // file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(88) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes each statement harmless when the table is already present. In users
        // only phoneNumber, the primary key, is NOT NULL, so every other field may be stored as
        // null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`phoneNumber` TEXT NOT NULL, `timestamp` INTEGER, `balance` REAL, `template` TEXT, `tariffId` INTEGER, `tariffName` TEXT, `hasData` INTEGER, `isEmailFilled` INTEGER, `messageRequestText` TEXT, `messageResponseText` TEXT, `photo` TEXT, `info` TEXT, `otvPassword` TEXT, `packages` TEXT, `hasPassword` INTEGER, `lkUserType` TEXT, `isCurator` INTEGER, PRIMARY KEY(`phoneNumber`))");
        // Flags such as isCurrent are stored as INTEGER. The flags declared NOT NULL here must
        // stay notNull in the matching validation entries.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tariff` (`tariffId` INTEGER NOT NULL, `title` TEXT, `underTitle` TEXT, `underTitleHtml` TEXT, `desc` TEXT, `descHtml` TEXT, `functionality` INTEGER, `functionalityCode` TEXT, `link` TEXT, `detail` TEXT, `isCurrent` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isConnectable` INTEGER NOT NULL, `canEdit` INTEGER NOT NULL, `isRecommended` INTEGER NOT NULL, `tags` TEXT, `categories` TEXT NOT NULL, `orderNumber` INTEGER, `category` TEXT, `additionalMobileIcons` TEXT, `functionalityGroupId` INTEGER, PRIMARY KEY(`tariffId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_category` (`categoryId` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `name` TEXT NOT NULL, `subcategories` TEXT, `tariffsId` TEXT NOT NULL, PRIMARY KEY(`categoryId`))");
        // With this composite key, two rows may share a serviceId as long as their names differ.
        // Only a repeated (serviceId, name) pair collides.
        db.execSQL("CREATE TABLE IF NOT EXISTS `lk_service` (`serviceId` INTEGER NOT NULL, `name` TEXT NOT NULL, `title` TEXT, `titleHtml` TEXT, `description` TEXT, `descriptionHtml` TEXT, `link` TEXT, `ussd` TEXT, `connected` INTEGER NOT NULL, `limit` INTEGER NOT NULL, `remain` INTEGER NOT NULL, `expiryDate` INTEGER, `showUnlim` INTEGER NOT NULL, `fee` REAL, `serviceType` INTEGER, `categories` TEXT, `types` TEXT, `internet` INTEGER NOT NULL, `out_call` INTEGER NOT NULL, `canDisable` INTEGER, `canEnable` INTEGER, `canRequest` INTEGER NOT NULL, `orderNumber` INTEGER NOT NULL, `categoryId` INTEGER, `serviceFunctionalityCode` TEXT, `isTrial` INTEGER, PRIMARY KEY(`serviceId`, `name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `lk_service_category` (`categoryId` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `name` TEXT NOT NULL, `orderNumber` INTEGER NOT NULL, `childrenIds` TEXT, PRIMARY KEY(`categoryId`))");
        // Keyed by the text column type, so the table holds at most one row per type value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `available_tariff_info` (`type` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, PRIMARY KEY(`type`))");
        // Single-row bookkeeping table whose id is always 42. Its identity_hash must equal the
        // first hash passed to RoomOpenHelper, so that later opens recognise this schema without
        // validating it again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the existing row rather than adding a second one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a8a2fe12080822163df60330ebdaa720')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Reached on destructive migration, and all data in these tables is lost. None of the
        // tables has foreign keys, so the drop order carries no constraint.
        db.execSQL("DROP TABLE IF EXISTS `users`");
        db.execSQL("DROP TABLE IF EXISTS `tariff`");
        db.execSQL("DROP TABLE IF EXISTS `tariff_category`");
        db.execSQL("DROP TABLE IF EXISTS `lk_service`");
        db.execSQL("DROP TABLE IF EXISTS `lk_service_category`");
        db.execSQL("DROP TABLE IF EXISTS `available_tariff_info`");
        // mCallbacks comes from RoomDatabase and is null when the builder registered no callbacks.
        // Each callback hears about the destructive migration only after every table has been
        // dropped.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after createAllTables on a brand-new file, so callbacks already see the fresh,
        // empty tables.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored and the tracker started before the user callbacks run, so a
        // callback that queries or observes the database finds it ready.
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
        // Removes any FTS sync triggers before migration SQL runs, so migrations do not fire them.
        // This schema declares no FTS tables, as the empty shadow-table map in
        // createInvalidationTracker shows.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Proves after migrations that the file matches the entities. Each block builds the expected
      // TableInfo and compares it with what TableInfo.read finds in the database. The first
      // mismatch returns false with the table name, its entity class, and the Expected versus
      // Found text, and RoomOpenHelper then refuses to open the database.
      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Keyed by column name, so put order does not matter, and 17 is the column count of users.
        // The Column arguments are name, SQL type, notNull, primary-key position (0 when the
        // column is outside the key) and default value.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(17);
        // The only key column, at position 1, matching PRIMARY KEY(`phoneNumber`).
        _columnsUsers.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("balance", new TableInfo.Column("balance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("template", new TableInfo.Column("template", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("tariffId", new TableInfo.Column("tariffId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("tariffName", new TableInfo.Column("tariffName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("hasData", new TableInfo.Column("hasData", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("isEmailFilled", new TableInfo.Column("isEmailFilled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("messageRequestText", new TableInfo.Column("messageRequestText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("messageResponseText", new TableInfo.Column("messageResponseText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("otvPassword", new TableInfo.Column("otvPassword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("packages", new TableInfo.Column("packages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("hasPassword", new TableInfo.Column("hasPassword", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("lkUserType", new TableInfo.Column("lkUserType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("isCurator", new TableInfo.Column("isCurator", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected table declares no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(db, "users");
        // equals compares name, columns, foreign keys and indices. A changed type or nullability,
        // or an extra or missing column, makes it false.
        if (!_infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "users(storage.database.lk.model.Profile).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // 21 columns, of which only tariffId belongs to the key.
        final HashMap<String, TableInfo.Column> _columnsTariff = new HashMap<String, TableInfo.Column>(21);
        _columnsTariff.put("tariffId", new TableInfo.Column("tariffId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariff.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariff.put("underTitle", new TableInfo.Column("underTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariff.put("underTitleHtml", new TableInfo.Column("underTitleHtml", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariff.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariff.put("descHtml", new TableInfo.Column("descHtml", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariff.put("functionality", new TableInfo.Column("functionality", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariff.put("functionalityCode", new TableInfo.Column("functionalityCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariff.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariff.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isCurrent through isRecommended are notNull here because CREATE TABLE declares them NOT
        // NULL. Editing only one side makes this comparison fail.
        _columnsTariff.put("isCurrent", new TableInfo.Column("isCurrent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariff.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariff.put("isConnectable", new TableInfo.Column("isConnectable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariff.put("canEdit", new TableInfo.Column("canEdit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariff.put("isRecommended", new TableInfo.Column("isRecommended", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariff.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // categories is NOT NULL in tariff but nullable in lk_service. Each table has its own map,
        // so these rules do not mix.
        _columnsTariff.put("categories", new TableInfo.Column("categories", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariff.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariff.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariff.put("additionalMobileIcons", new TableInfo.Column("additionalMobileIcons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariff.put("functionalityGroupId", new TableInfo.Column("functionalityGroupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariff = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTariff = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTariff = new TableInfo("tariff", _columnsTariff, _foreignKeysTariff, _indicesTariff);
        final TableInfo _existingTariff = TableInfo.read(db, "tariff");
        if (!_infoTariff.equals(_existingTariff)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff(storage.database.lk.model.Tariff).\n"
                  + " Expected:\n" + _infoTariff + "\n"
                  + " Found:\n" + _existingTariff);
        }
        final HashMap<String, TableInfo.Column> _columnsTariffCategory = new HashMap<String, TableInfo.Column>(5);
        _columnsTariffCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffCategory.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffCategory.put("subcategories", new TableInfo.Column("subcategories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffCategory.put("tariffsId", new TableInfo.Column("tariffsId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTariffCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTariffCategory = new TableInfo("tariff_category", _columnsTariffCategory, _foreignKeysTariffCategory, _indicesTariffCategory);
        final TableInfo _existingTariffCategory = TableInfo.read(db, "tariff_category");
        if (!_infoTariffCategory.equals(_existingTariffCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "tariff_category(storage.database.lk.model.CategoryTariff).\n"
                  + " Expected:\n" + _infoTariffCategory + "\n"
                  + " Found:\n" + _existingTariffCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsLkService = new HashMap<String, TableInfo.Column>(26);
        _columnsLkService.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // serviceId and name carry key positions 1 and 2, mirroring PRIMARY KEY(`serviceId`,
        // `name`).
        _columnsLkService.put("name", new TableInfo.Column("name", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLkService.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLkService.put("titleHtml", new TableInfo.Column("titleHtml", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLkService.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLkService.put("descriptionHtml", new TableInfo.Column("descriptionHtml", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLkService.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLkService.put("ussd", new TableInfo.Column("ussd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLkService.put("connected", new TableInfo.Column("connected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLkService.put("limit", new TableInfo.Column("limit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLkService.put("remain", new TableInfo.Column("remain", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLkService.put("expiryDate", new TableInfo.Column("expiryDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLkService.put("showUnlim", new TableInfo.Column("showUnlim", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLkService.put("fee", new TableInfo.Column("fee", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLkService.put("serviceType", new TableInfo.Column("serviceType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLkService.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLkService.put("types", new TableInfo.Column("types", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLkService.put("internet", new TableInfo.Column("internet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLkService.put("out_call", new TableInfo.Column("out_call", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLkService.put("canDisable", new TableInfo.Column("canDisable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLkService.put("canEnable", new TableInfo.Column("canEnable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLkService.put("canRequest", new TableInfo.Column("canRequest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // orderNumber is notNull in lk_service but nullable in tariff.
        _columnsLkService.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLkService.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLkService.put("serviceFunctionalityCode", new TableInfo.Column("serviceFunctionalityCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLkService.put("isTrial", new TableInfo.Column("isTrial", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLkService = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLkService = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLkService = new TableInfo("lk_service", _columnsLkService, _foreignKeysLkService, _indicesLkService);
        final TableInfo _existingLkService = TableInfo.read(db, "lk_service");
        if (!_infoLkService.equals(_existingLkService)) {
          return new RoomOpenHelper.ValidationResult(false, "lk_service(storage.database.lk.model.Service).\n"
                  + " Expected:\n" + _infoLkService + "\n"
                  + " Found:\n" + _existingLkService);
        }
        final HashMap<String, TableInfo.Column> _columnsLkServiceCategory = new HashMap<String, TableInfo.Column>(5);
        // Has the same shape as tariff_category, except that orderNumber and childrenIds take the
        // place of subcategories and tariffsId.
        _columnsLkServiceCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLkServiceCategory.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLkServiceCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLkServiceCategory.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLkServiceCategory.put("childrenIds", new TableInfo.Column("childrenIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLkServiceCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLkServiceCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLkServiceCategory = new TableInfo("lk_service_category", _columnsLkServiceCategory, _foreignKeysLkServiceCategory, _indicesLkServiceCategory);
        final TableInfo _existingLkServiceCategory = TableInfo.read(db, "lk_service_category");
        if (!_infoLkServiceCategory.equals(_existingLkServiceCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "lk_service_category(storage.database.lk.model.ServiceCategory).\n"
                  + " Expected:\n" + _infoLkServiceCategory + "\n"
                  + " Found:\n" + _existingLkServiceCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsAvailableTariffInfo = new HashMap<String, TableInfo.Column>(3);
        // All three columns are NOT NULL, and type is the key.
        _columnsAvailableTariffInfo.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailableTariffInfo.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvailableTariffInfo.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAvailableTariffInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAvailableTariffInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAvailableTariffInfo = new TableInfo("available_tariff_info", _columnsAvailableTariffInfo, _foreignKeysAvailableTariffInfo, _indicesAvailableTariffInfo);
        final TableInfo _existingAvailableTariffInfo = TableInfo.read(db, "available_tariff_info");
        if (!_infoAvailableTariffInfo.equals(_existingAvailableTariffInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "available_tariff_info(storage.database.lk.model.AvailableTariffInfo).\n"
                  + " Expected:\n" + _infoAvailableTariffInfo + "\n"
                  + " Found:\n" + _existingAvailableTariffInfo);
        }
        // Reached only when all six tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a8a2fe12080822163df60330ebdaa720", "d5fba5967a47ded01ddc7d58da189f22");
    // Only the name and the callback are taken from Room's configuration. Room passes a null name
    // for an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room builder, so the SQLite implementation behind this helper is
    // chosen there. Nothing is opened at this point.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS tables and no views. The varargs list
    // names the tables whose changes reach observers, and a table left out of it would never
    // notify them.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users","tariff","tariff_category","lk_service","lk_service_category","available_tariff_info");
  }

  @Override
  public void clearAllTables() {
    // Room throws here if this is called on the main thread, unless main-thread queries were
    // allowed on the builder.
    super.assertNotMainThread();
    // Getting the writable database may be the first open. That runs the create or validation
    // callbacks above before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes commit together or not at all. If one throws, setTransactionSuccessful is
      // skipped, the transaction rolls back, and the finally block still runs before the exception
      // propagates.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `tariff`");
      _db.execSQL("DELETE FROM `tariff_category`");
      _db.execSQL("DELETE FROM `lk_service`");
      _db.execSQL("DELETE FROM `lk_service_category`");
      _db.execSQL("DELETE FROM `available_tariff_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether it committed or rolled back. The FULL checkpoint
      // moves WAL contents into the main file. The cursor is closed at once because only the side
      // effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller still holds an outer one,
      // endTransaction leaves it open and the file is not compacted this time.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists, for each DAO, the type-converter classes its generated code needs, so Room can check
    // when the database is built that each one was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ServiceDao.class, ServiceDao_SubnumberInfoDb_Impl.getRequiredConverters());
    _typeConvertersMap.put(TariffDao.class, TariffDao_SubnumberInfoDb_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_SubnumberInfoDb_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the returned set is always empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list, so any version upgrade must come from migrations added on the builder
    // or from destructive migration.
    return Arrays.asList();
  }

  // Double-checked locking: the fast path skips the lock once set, and the second null check under
  // the lock stops two threads from each building a DAO. At most one instance exists per database
  // object. The lock is the database itself, shared by all three getters.
  @Override
  public ServiceDao serviceDao() {
    if (_serviceDao != null) {
      return _serviceDao;
    } else {
      synchronized(this) {
        if(_serviceDao == null) {
          // Construction and assignment happen under the lock. Because the field is volatile, a
          // thread on the unlocked path sees either null or the finished DAO, never a partly built
          // one.
          _serviceDao = new ServiceDao_SubnumberInfoDb_Impl(this);
        }
        return _serviceDao;
      }
    }
  }

  @Override
  public TariffDao tariffDao() {
    if (_tariffDao != null) {
      return _tariffDao;
    } else {
      synchronized(this) {
        if(_tariffDao == null) {
          // Uses the same lock as serviceDao() and userDao(), so building one DAO briefly blocks
          // the first calls to the other two.
          _tariffDao = new TariffDao_SubnumberInfoDb_Impl(this);
        }
        return _tariffDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          // The null check inside the lock is what stops a racing second caller from replacing the
          // DAO that the first caller already built.
          _userDao = new UserDao_SubnumberInfoDb_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
