/*
 * Implements the Room database for schema version 1. It creates, drops and validates thirteen
 * tables, tracks changes to them, empties them on request, and lazily builds one DAO per accessor.
 * createOpenHelper wires a RoomOpenHelper delegate into the SQLite helper, so table creation runs
 * on a new file and schema checks run around migrations. The table list is written out separately
 * in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables. A table that is added or renamed has to appear identically in each of these. The
 * DAO fields are volatile and are filled under the database's own lock.
 */
package wallet.local_storage.db;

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
import wallet.local_storage.db.dao.AccountDao;
import wallet.local_storage.db.dao.AccountDao_Impl;
import wallet.local_storage.db.dao.DiscountCardDao;
import wallet.local_storage.db.dao.DiscountCardDao_Impl;
import wallet.local_storage.db.dao.DiscountCardProviderdDao;
import wallet.local_storage.db.dao.DiscountCardProviderdDao_Impl;
import wallet.local_storage.db.dao.FavoritesDao;
import wallet.local_storage.db.dao.FavoritesDao_Impl;
import wallet.local_storage.db.dao.MoneyTransferServiceDao;
import wallet.local_storage.db.dao.MoneyTransferServiceDao_Impl;
import wallet.local_storage.db.dao.PlaceDao;
import wallet.local_storage.db.dao.PlaceDao_Impl;
import wallet.local_storage.db.dao.ServiceAvailabilityDao;
import wallet.local_storage.db.dao.ServiceAvailabilityDao_Impl;
import wallet.local_storage.db.dao.ServiceDao;
import wallet.local_storage.db.dao.ServiceDao_Impl;
import wallet.local_storage.db.dao.TerminalsAndOfficesDao;
import wallet.local_storage.db.dao.TerminalsAndOfficesDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WalletDatabase_Impl extends WalletDatabase {
  // Each of the nine DAO fields starts null and is filled once by its accessor. volatile makes the
  // fully built DAO visible to threads that read it without taking the lock.
  private volatile PlaceDao _placeDao;

  private volatile ServiceAvailabilityDao _serviceAvailabilityDao;

  private volatile TerminalsAndOfficesDao _terminalsAndOfficesDao;

  private volatile ServiceDao _serviceDao;

  private volatile MoneyTransferServiceDao _moneyTransferServiceDao;

  private volatile DiscountCardDao _discountCardDao;

  private volatile DiscountCardProviderdDao _discountCardProviderdDao;

  private volatile AccountDao _accountDao;

  private volatile FavoritesDao _favoritesDao;

  // Builds the SQLite open helper that Room uses for every connection. The delegate below decides
  // what happens when the file is created, opened or migrated.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper receives the SQLite lifecycle events and calls the delegate. The version
    // argument 1 is compared with the file's stored version to choose between creating, migrating
    // or opening as is. The first string after the delegate is the same hash that createAllTables
    // writes into room_master_table, and RoomOpenHelper compares the stored value on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs on a new, empty file. No statement declares a foreign key, so the order of creation
      // is free. IF NOT EXISTS lets the statements run without failing on a file that already
      // holds some of the tables.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Place is keyed by a caller-supplied integer id without AUTOINCREMENT, so inserts must
        // carry their own id. Every other column accepts NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Place` (`id` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `categoryId` INTEGER, `subCategoryId` INTEGER, `contacts` TEXT, `workTime` TEXT, `icon` TEXT, `weekends` TEXT, `location` TEXT, `discount` INTEGER, `address` TEXT, `isWorkingNow` INTEGER, `serviceId` TEXT, PRIMARY KEY(`id`))");
        // Besides the key, amount is the only NOT NULL column, so SQLite rejects a PlaceCategory
        // row without it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlaceCategory` (`id` INTEGER NOT NULL, `title` TEXT, `logo` TEXT, `color` TEXT, `amount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // PlaceSubCategory carries five category-prefixed columns in lower case, all nullable. The
        // validation below must spell them the same way, because column names are compared
        // exactly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlaceSubCategory` (`id` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `logo` TEXT, `categoryid` INTEGER, `categorytitle` TEXT, `categorylogo` TEXT, `categorycolor` TEXT, `categoryamount` INTEGER, PRIMARY KEY(`id`))");
        // ServiceInfo is keyed by serviceCode, not serviceId. serviceId and timeout are NOT NULL,
        // and the flag-like columns are nullable integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ServiceInfo` (`serviceCode` INTEGER NOT NULL, `serviceId` INTEGER NOT NULL, `serviceName` TEXT, `isNotActive` INTEGER, `message` TEXT, `timeout` INTEGER NOT NULL, `isAvailable` INTEGER, `availability` INTEGER, PRIMARY KEY(`serviceCode`))");
        // TerminalOfficesInfo uses its own idInDB key with AUTOINCREMENT, so SQLite assigns it on
        // insert when absent and never reuses a deleted value. The id column is an ordinary
        // nullable integer with no uniqueness, so it may repeat across rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TerminalOfficesInfo` (`idInDB` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `title` TEXT, `subtitle` TEXT, `location` TEXT, `address` TEXT, `categoryId` INTEGER, `workTime` TEXT, `isOpen` INTEGER, `weekends` TEXT, `contacts` TEXT, `terminalInfo` TEXT, `attributes` TEXT)");
        // Service is the widest table, with 37 columns. min and max are REAL. The NOT NULL columns
        // are id, parentId, priority, hasCalculatorForTax, visibilityRuleId, isActive and
        // isQrActive, the same seven flagged true in its validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Service` (`id` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `categoryId` INTEGER, `subCategoryId` INTEGER, `priority` INTEGER NOT NULL, `tag` TEXT, `title` TEXT, `description` TEXT, `detailedDescription` TEXT, `imgLink` TEXT, `identify` INTEGER, `withoutRequisite` INTEGER, `min` REAL, `max` REAL, `isPhoneNumber` INTEGER, `inputInfo` TEXT, `paymentSourceConfigs` TEXT, `requisiteFields` TEXT, `paymentType` TEXT, `amountInputType` TEXT, `qrLink` TEXT, `partnerId` TEXT, `codeOrg` TEXT, `hidden` INTEGER, `hiddenFromSearch` INTEGER, `hasCalculatorForTax` INTEGER NOT NULL, `taxFields` TEXT, `specialSymbols` TEXT, `commissions` TEXT, `availabilityMessage` TEXT, `config` TEXT, `paymentInformation` TEXT, `customSums` TEXT, `visibilityRuleId` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `createdDate` TEXT, `isQrActive` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ServiceCategory requires parentId, priority, visibilityRuleId and isActive besides the
        // key; favouritesCount may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ServiceCategory` (`id` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `imgLink` TEXT, `smartCategoryConfig` TEXT, `config` TEXT, `visibilityRuleId` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `favouritesCount` INTEGER, PRIMARY KEY(`id`))");
        // SubCategory keeps categoryId nullable but requires parentId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubCategory` (`id` INTEGER NOT NULL, `categoryId` INTEGER, `parentId` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `imgLink` TEXT, `smartCategoryConfig` TEXT, `config` TEXT, PRIMARY KEY(`id`))");
        // MoneyTransferService takes an AUTOINCREMENT id, so a row inserted without one gets a new
        // key. availabilityGroupId and isAvailable must always be present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MoneyTransferService` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `image` TEXT, `agent` TEXT, `agentPaymentSystem` TEXT, `allowedCurrencies` TEXT, `availabilityGroupId` INTEGER NOT NULL, `isAvailable` INTEGER NOT NULL, `hasMoneyTransferServiceAccessGroup` INTEGER)");
        // DiscountCard is keyed by its text code, declared without NOT NULL; isNew is the only
        // required column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DiscountCard` (`code` TEXT, `barcodeType` TEXT, `title` TEXT, `subtitle` TEXT, `color` TEXT, `isNew` INTEGER NOT NULL, `emoji` INTEGER, `provider` TEXT, `sort` INTEGER, PRIMARY KEY(`code`))");
        // DiscountCardProvider is keyed by a required integer id; its other four columns are
        // optional text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DiscountCardProvider` (`id` INTEGER NOT NULL, `title` TEXT, `cardImg` TEXT, `logoImg` TEXT, `color` TEXT, PRIMARY KEY(`id`))");
        // Account is keyed by phoneNumber as text, again without NOT NULL, so there is one row per
        // phone number. Every other column, including the snake_case ones, is optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`phoneNumber` TEXT, `id` TEXT, `walletId` TEXT, `session` TEXT, `email` TEXT, `firstName` TEXT, `lastName` TEXT, `patronymic` TEXT, `gender` INTEGER, `birthday` TEXT, `wallet_type` INTEGER, `wallet_type_new` INTEGER, `status_identify` INTEGER, `inn` TEXT, `passportAddress` TEXT, `passportInfo` TEXT, `passportNumber` TEXT, `addressRegion` TEXT, `addressArea` TEXT, `addressCity` TEXT, `photo` TEXT, `invoiceQrUrl` TEXT, PRIMARY KEY(`phoneNumber`))");
        // Favoutire keys on a required id, and serviceId and order are also required. order is
        // quoted with backticks because ORDER is an SQL keyword, and any statement touching that
        // column must quote it the same way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Favoutire` (`id` INTEGER NOT NULL, `service` TEXT, `serviceId` INTEGER NOT NULL, `requisite` TEXT, `amount` REAL, `favSubtitle` TEXT, `name` TEXT, `version` TEXT, `order` INTEGER NOT NULL, `date` TEXT, `additionalFields` TEXT, `autoPaymentConfig` TEXT, `emoji` TEXT, `serviceTitle` TEXT, PRIMARY KEY(`id`))");
        // Holds the schema identity, so a later open can tell whether the file was built for this
        // schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at a fixed id, so running this again overwrites
        // instead of adding. The hash stored here must match the one handed to RoomOpenHelper,
        // which refuses to open a file whose stored hash differs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7abb4a98f9e364a315229bad7d024ae9')");
      }

      // Room uses this when a version change cannot be migrated and destructive fallback is
      // allowed. Each entity table is dropped, room_master_table is left alone, and every
      // registered callback is then told that its data was wiped.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // As with creation, no foreign keys tie the tables together, so the drop order does not
        // matter.
        _db.execSQL("DROP TABLE IF EXISTS `Place`");
        _db.execSQL("DROP TABLE IF EXISTS `PlaceCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `PlaceSubCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `ServiceInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `TerminalOfficesInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `Service`");
        _db.execSQL("DROP TABLE IF EXISTS `ServiceCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `SubCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `MoneyTransferService`");
        _db.execSQL("DROP TABLE IF EXISTS `DiscountCard`");
        _db.execSQL("DROP TABLE IF EXISTS `DiscountCardProvider`");
        _db.execSQL("DROP TABLE IF EXISTS `Account`");
        _db.execSQL("DROP TABLE IF EXISTS `Favoutire`");
        // mCallbacks is null when the builder received no callbacks, hence the guard before each
        // loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks are called in the order they were added to the builder, each with the same
            // database handle.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables and after recording the identity, so
      // callbacks can already read and write every table on a new file.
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
        // Stores the open handle in the base class and prepares change tracking on it before any
        // callback's onOpen runs, so callbacks open on a database that is ready for tracked
        // queries.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before migrations run. The invalidation tracker
        // below declares no shadow tables, so this schema defines none of its own.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: with no full-text-search tables there are no sync triggers to recreate after
      // migrating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks every table against the shape this code expects and returns on the first
      // difference, so a report names only one table even when several differ. RoomOpenHelper
      // turns a false result into an error carrying the Expected and Found text.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The Column arguments are name, declared type, not-null flag, position in the primary key
        // (1 for the sole key column, 0 otherwise), default value, and where the description came
        // from. The map's initial size equals the table's column count, 14 here.
        final HashMap<String, TableInfo.Column> _columnsPlace = new HashMap<String, TableInfo.Column>(14);
        _columnsPlace.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("subCategoryId", new TableInfo.Column("subCategoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("contacts", new TableInfo.Column("contacts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("workTime", new TableInfo.Column("workTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("weekends", new TableInfo.Column("weekends", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("discount", new TableInfo.Column("discount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("isWorkingNow", new TableInfo.Column("isWorkingNow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("serviceId", new TableInfo.Column("serviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are declared, so the expected sets are empty, and an existing table with
        // foreign keys would not match.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlace = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlace = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlace = new TableInfo("Place", _columnsPlace, _foreignKeysPlace, _indicesPlace);
        final TableInfo _existingPlace = TableInfo.read(_db, "Place");
        // TableInfo equality compares the table name, the columns and the key structure. Columns
        // are matched by name and compared on type affinity, the not-null flag and whether and
        // where they sit in the primary key.
        if (! _infoPlace.equals(_existingPlace)) {
          // The message names the table and its entity class, then prints both descriptions so the
          // difference can be read off.
          return new RoomOpenHelper.ValidationResult(false, "Place(kg.o.nurtelecom.network_api.moy_o.model.Place).\n"
                  + " Expected:\n" + _infoPlace + "\n"
                  + " Found:\n" + _existingPlace);
        }
        // PlaceCategory's one required non-key column, amount, is flagged not null here to match
        // its NOT NULL in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsPlaceCategory = new HashMap<String, TableInfo.Column>(5);
        _columnsPlaceCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceCategory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceCategory.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceCategory.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceCategory.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaceCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaceCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaceCategory = new TableInfo("PlaceCategory", _columnsPlaceCategory, _foreignKeysPlaceCategory, _indicesPlaceCategory);
        final TableInfo _existingPlaceCategory = TableInfo.read(_db, "PlaceCategory");
        if (! _infoPlaceCategory.equals(_existingPlaceCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "PlaceCategory(kg.o.nurtelecom.network_api.moy_o.model.PlaceCategory).\n"
                  + " Expected:\n" + _infoPlaceCategory + "\n"
                  + " Found:\n" + _existingPlaceCategory);
        }
        // All nine PlaceSubCategory columns except the key are nullable. The lower-case category
        // columns must match the CREATE statement letter for letter, because map keys and column
        // names are compared exactly.
        final HashMap<String, TableInfo.Column> _columnsPlaceSubCategory = new HashMap<String, TableInfo.Column>(9);
        _columnsPlaceSubCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceSubCategory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceSubCategory.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceSubCategory.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceSubCategory.put("categoryid", new TableInfo.Column("categoryid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceSubCategory.put("categorytitle", new TableInfo.Column("categorytitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceSubCategory.put("categorylogo", new TableInfo.Column("categorylogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceSubCategory.put("categorycolor", new TableInfo.Column("categorycolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceSubCategory.put("categoryamount", new TableInfo.Column("categoryamount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaceSubCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaceSubCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaceSubCategory = new TableInfo("PlaceSubCategory", _columnsPlaceSubCategory, _foreignKeysPlaceSubCategory, _indicesPlaceSubCategory);
        final TableInfo _existingPlaceSubCategory = TableInfo.read(_db, "PlaceSubCategory");
        if (! _infoPlaceSubCategory.equals(_existingPlaceSubCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "PlaceSubCategory(kg.o.nurtelecom.network_api.moy_o.model.PlaceSubCategory).\n"
                  + " Expected:\n" + _infoPlaceSubCategory + "\n"
                  + " Found:\n" + _existingPlaceSubCategory);
        }
        // serviceCode is validated as the key, and serviceId and timeout are flagged not null. A
        // file where serviceId was the key would fail this check.
        final HashMap<String, TableInfo.Column> _columnsServiceInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsServiceInfo.put("serviceCode", new TableInfo.Column("serviceCode", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceInfo.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceInfo.put("serviceName", new TableInfo.Column("serviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceInfo.put("isNotActive", new TableInfo.Column("isNotActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceInfo.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceInfo.put("timeout", new TableInfo.Column("timeout", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceInfo.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceInfo.put("availability", new TableInfo.Column("availability", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceInfo = new TableInfo("ServiceInfo", _columnsServiceInfo, _foreignKeysServiceInfo, _indicesServiceInfo);
        final TableInfo _existingServiceInfo = TableInfo.read(_db, "ServiceInfo");
        if (! _infoServiceInfo.equals(_existingServiceInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ServiceInfo(wallet.model.ServiceInfo).\n"
                  + " Expected:\n" + _infoServiceInfo + "\n"
                  + " Found:\n" + _existingServiceInfo);
        }
        // idInDB is the key yet flagged nullable, matching how SQLite reports an INTEGER PRIMARY
        // KEY column declared without NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTerminalOfficesInfo = new HashMap<String, TableInfo.Column>(13);
        _columnsTerminalOfficesInfo.put("idInDB", new TableInfo.Column("idInDB", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalOfficesInfo.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalOfficesInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalOfficesInfo.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalOfficesInfo.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalOfficesInfo.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalOfficesInfo.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalOfficesInfo.put("workTime", new TableInfo.Column("workTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalOfficesInfo.put("isOpen", new TableInfo.Column("isOpen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalOfficesInfo.put("weekends", new TableInfo.Column("weekends", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalOfficesInfo.put("contacts", new TableInfo.Column("contacts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalOfficesInfo.put("terminalInfo", new TableInfo.Column("terminalInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerminalOfficesInfo.put("attributes", new TableInfo.Column("attributes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTerminalOfficesInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTerminalOfficesInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTerminalOfficesInfo = new TableInfo("TerminalOfficesInfo", _columnsTerminalOfficesInfo, _foreignKeysTerminalOfficesInfo, _indicesTerminalOfficesInfo);
        final TableInfo _existingTerminalOfficesInfo = TableInfo.read(_db, "TerminalOfficesInfo");
        if (! _infoTerminalOfficesInfo.equals(_existingTerminalOfficesInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "TerminalOfficesInfo(kg.o.nurtelecom.network_api.moy_o.model.TerminalOfficesInfo).\n"
                  + " Expected:\n" + _infoTerminalOfficesInfo + "\n"
                  + " Found:\n" + _existingTerminalOfficesInfo);
        }
        // Each of Service's 37 expected columns must appear with the same type. min and max must
        // read back with REAL affinity, so recreating them as INTEGER would fail validation.
        final HashMap<String, TableInfo.Column> _columnsService = new HashMap<String, TableInfo.Column>(37);
        _columnsService.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("subCategoryId", new TableInfo.Column("subCategoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("detailedDescription", new TableInfo.Column("detailedDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("imgLink", new TableInfo.Column("imgLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("identify", new TableInfo.Column("identify", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("withoutRequisite", new TableInfo.Column("withoutRequisite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("min", new TableInfo.Column("min", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("max", new TableInfo.Column("max", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("isPhoneNumber", new TableInfo.Column("isPhoneNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("inputInfo", new TableInfo.Column("inputInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("paymentSourceConfigs", new TableInfo.Column("paymentSourceConfigs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("requisiteFields", new TableInfo.Column("requisiteFields", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("paymentType", new TableInfo.Column("paymentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("amountInputType", new TableInfo.Column("amountInputType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("qrLink", new TableInfo.Column("qrLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("partnerId", new TableInfo.Column("partnerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("codeOrg", new TableInfo.Column("codeOrg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("hidden", new TableInfo.Column("hidden", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("hiddenFromSearch", new TableInfo.Column("hiddenFromSearch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("hasCalculatorForTax", new TableInfo.Column("hasCalculatorForTax", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("taxFields", new TableInfo.Column("taxFields", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("specialSymbols", new TableInfo.Column("specialSymbols", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("commissions", new TableInfo.Column("commissions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("availabilityMessage", new TableInfo.Column("availabilityMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("config", new TableInfo.Column("config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("paymentInformation", new TableInfo.Column("paymentInformation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("customSums", new TableInfo.Column("customSums", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("visibilityRuleId", new TableInfo.Column("visibilityRuleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsService.put("isQrActive", new TableInfo.Column("isQrActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysService = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesService = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoService = new TableInfo("Service", _columnsService, _foreignKeysService, _indicesService);
        final TableInfo _existingService = TableInfo.read(_db, "Service");
        if (! _infoService.equals(_existingService)) {
          return new RoomOpenHelper.ValidationResult(false, "Service(wallet.model.Service).\n"
                  + " Expected:\n" + _infoService + "\n"
                  + " Found:\n" + _existingService);
        }
        // ServiceCategory's four required non-key columns here are the same four declared NOT NULL
        // in its CREATE statement; favouritesCount stays optional.
        final HashMap<String, TableInfo.Column> _columnsServiceCategory = new HashMap<String, TableInfo.Column>(11);
        _columnsServiceCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCategory.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCategory.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCategory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCategory.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCategory.put("imgLink", new TableInfo.Column("imgLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCategory.put("smartCategoryConfig", new TableInfo.Column("smartCategoryConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCategory.put("config", new TableInfo.Column("config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCategory.put("visibilityRuleId", new TableInfo.Column("visibilityRuleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCategory.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCategory.put("favouritesCount", new TableInfo.Column("favouritesCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceCategory = new TableInfo("ServiceCategory", _columnsServiceCategory, _foreignKeysServiceCategory, _indicesServiceCategory);
        final TableInfo _existingServiceCategory = TableInfo.read(_db, "ServiceCategory");
        if (! _infoServiceCategory.equals(_existingServiceCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "ServiceCategory(wallet.model.ServiceCategory).\n"
                  + " Expected:\n" + _infoServiceCategory + "\n"
                  + " Found:\n" + _existingServiceCategory);
        }
        // SubCategory has eight columns with only id and parentId required; a nullable parentId in
        // the file would fail here.
        final HashMap<String, TableInfo.Column> _columnsSubCategory = new HashMap<String, TableInfo.Column>(8);
        _columnsSubCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCategory.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCategory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCategory.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCategory.put("imgLink", new TableInfo.Column("imgLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCategory.put("smartCategoryConfig", new TableInfo.Column("smartCategoryConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCategory.put("config", new TableInfo.Column("config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubCategory = new TableInfo("SubCategory", _columnsSubCategory, _foreignKeysSubCategory, _indicesSubCategory);
        final TableInfo _existingSubCategory = TableInfo.read(_db, "SubCategory");
        if (! _infoSubCategory.equals(_existingSubCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "SubCategory(wallet.model.SubCategory).\n"
                  + " Expected:\n" + _infoSubCategory + "\n"
                  + " Found:\n" + _existingSubCategory);
        }
        // The AUTOINCREMENT key is likewise flagged nullable. availabilityGroupId and isAvailable
        // are the required columns.
        final HashMap<String, TableInfo.Column> _columnsMoneyTransferService = new HashMap<String, TableInfo.Column>(9);
        _columnsMoneyTransferService.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoneyTransferService.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoneyTransferService.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoneyTransferService.put("agent", new TableInfo.Column("agent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoneyTransferService.put("agentPaymentSystem", new TableInfo.Column("agentPaymentSystem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoneyTransferService.put("allowedCurrencies", new TableInfo.Column("allowedCurrencies", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoneyTransferService.put("availabilityGroupId", new TableInfo.Column("availabilityGroupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoneyTransferService.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMoneyTransferService.put("hasMoneyTransferServiceAccessGroup", new TableInfo.Column("hasMoneyTransferServiceAccessGroup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMoneyTransferService = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMoneyTransferService = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMoneyTransferService = new TableInfo("MoneyTransferService", _columnsMoneyTransferService, _foreignKeysMoneyTransferService, _indicesMoneyTransferService);
        final TableInfo _existingMoneyTransferService = TableInfo.read(_db, "MoneyTransferService");
        if (! _infoMoneyTransferService.equals(_existingMoneyTransferService)) {
          return new RoomOpenHelper.ValidationResult(false, "MoneyTransferService(kg.o.nurtelecom.network_api.wallet.model.MoneyTransferService).\n"
                  + " Expected:\n" + _infoMoneyTransferService + "\n"
                  + " Found:\n" + _existingMoneyTransferService);
        }
        // The text key code is expected to be nullable, so a table rebuilt with code TEXT NOT NULL
        // would no longer match.
        final HashMap<String, TableInfo.Column> _columnsDiscountCard = new HashMap<String, TableInfo.Column>(9);
        _columnsDiscountCard.put("code", new TableInfo.Column("code", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountCard.put("barcodeType", new TableInfo.Column("barcodeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountCard.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountCard.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountCard.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountCard.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountCard.put("emoji", new TableInfo.Column("emoji", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountCard.put("provider", new TableInfo.Column("provider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountCard.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiscountCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiscountCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiscountCard = new TableInfo("DiscountCard", _columnsDiscountCard, _foreignKeysDiscountCard, _indicesDiscountCard);
        final TableInfo _existingDiscountCard = TableInfo.read(_db, "DiscountCard");
        if (! _infoDiscountCard.equals(_existingDiscountCard)) {
          return new RoomOpenHelper.ValidationResult(false, "DiscountCard(kg.o.nurtelecom.network_api.moy_o.model.DiscountCard).\n"
                  + " Expected:\n" + _infoDiscountCard + "\n"
                  + " Found:\n" + _existingDiscountCard);
        }
        // DiscountCardProvider's five columns: a required integer key and four optional text
        // columns.
        final HashMap<String, TableInfo.Column> _columnsDiscountCardProvider = new HashMap<String, TableInfo.Column>(5);
        _columnsDiscountCardProvider.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountCardProvider.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountCardProvider.put("cardImg", new TableInfo.Column("cardImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountCardProvider.put("logoImg", new TableInfo.Column("logoImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiscountCardProvider.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiscountCardProvider = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiscountCardProvider = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiscountCardProvider = new TableInfo("DiscountCardProvider", _columnsDiscountCardProvider, _foreignKeysDiscountCardProvider, _indicesDiscountCardProvider);
        final TableInfo _existingDiscountCardProvider = TableInfo.read(_db, "DiscountCardProvider");
        if (! _infoDiscountCardProvider.equals(_existingDiscountCardProvider)) {
          return new RoomOpenHelper.ValidationResult(false, "DiscountCardProvider(kg.o.nurtelecom.network_api.moy_o.model.DiscountCardProvider).\n"
                  + " Expected:\n" + _infoDiscountCardProvider + "\n"
                  + " Found:\n" + _existingDiscountCardProvider);
        }
        // Account's 22 columns include snake_case names such as wallet_type and status_identify,
        // compared exactly as written. The key is text and nullable, as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(22);
        _columnsAccount.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("walletId", new TableInfo.Column("walletId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("session", new TableInfo.Column("session", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("patronymic", new TableInfo.Column("patronymic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("wallet_type", new TableInfo.Column("wallet_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("wallet_type_new", new TableInfo.Column("wallet_type_new", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("status_identify", new TableInfo.Column("status_identify", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("inn", new TableInfo.Column("inn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("passportAddress", new TableInfo.Column("passportAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("passportInfo", new TableInfo.Column("passportInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("passportNumber", new TableInfo.Column("passportNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("addressRegion", new TableInfo.Column("addressRegion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("addressArea", new TableInfo.Column("addressArea", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("addressCity", new TableInfo.Column("addressCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("invoiceQrUrl", new TableInfo.Column("invoiceQrUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("Account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final TableInfo _existingAccount = TableInfo.read(_db, "Account");
        if (! _infoAccount.equals(_existingAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "Account(wallet.model.Account).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        // The message pairs the table Favoutire with the entity class Favorite. The name used here
        // must stay identical to the one in the SQL above and in the tracker and clear lists.
        final HashMap<String, TableInfo.Column> _columnsFavoutire = new HashMap<String, TableInfo.Column>(14);
        _columnsFavoutire.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoutire.put("service", new TableInfo.Column("service", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoutire.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoutire.put("requisite", new TableInfo.Column("requisite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoutire.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoutire.put("favSubtitle", new TableInfo.Column("favSubtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoutire.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoutire.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoutire.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoutire.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoutire.put("additionalFields", new TableInfo.Column("additionalFields", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoutire.put("autoPaymentConfig", new TableInfo.Column("autoPaymentConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoutire.put("emoji", new TableInfo.Column("emoji", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoutire.put("serviceTitle", new TableInfo.Column("serviceTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoutire = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoutire = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoutire = new TableInfo("Favoutire", _columnsFavoutire, _foreignKeysFavoutire, _indicesFavoutire);
        final TableInfo _existingFavoutire = TableInfo.read(_db, "Favoutire");
        if (! _infoFavoutire.equals(_existingFavoutire)) {
          return new RoomOpenHelper.ValidationResult(false, "Favoutire(wallet.model.Favorite).\n"
                  + " Expected:\n" + _infoFavoutire + "\n"
                  + " Found:\n" + _existingFavoutire);
        }
        // Reached only when all thirteen tables match; success carries a null message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7abb4a98f9e364a315229bad7d024ae9", "6263e5ef579cdd7ce1ced5ac087381d8");
    // The helper is configured with the database name from the builder and with the callback built
    // above. With Android's standard SQLite helper, a null name means an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Creation goes through the factory chosen on the builder, so another SQLite implementation
    // can be plugged in without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes notify observers registered on them. The two empty maps mean
  // there are no full-text-search shadow tables and no views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE statements exactly, because the tracker watches changes
    // table by table under these names.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Place","PlaceCategory","PlaceSubCategory","ServiceInfo","TerminalOfficesInfo","Service","ServiceCategory","SubCategory","MoneyTransferService","DiscountCard","DiscountCardProvider","Account","Favoutire");
  }

  // Empties every table in one transaction while keeping the schema. It throws when called on the
  // main thread unless the builder allowed main-thread queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // The writable handle is taken before the transaction, so the cleanup in finally can still use
    // it if a DELETE fails.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Deleting inside one transaction means readers see either all tables cleared or none. With
      // no foreign keys, the order of the DELETEs does not matter.
      super.beginTransaction();
      // Only rows go; the table definitions and room_master_table stay, so the next open still
      // matches the stored identity.
      _db.execSQL("DELETE FROM `Place`");
      _db.execSQL("DELETE FROM `PlaceCategory`");
      _db.execSQL("DELETE FROM `PlaceSubCategory`");
      _db.execSQL("DELETE FROM `ServiceInfo`");
      _db.execSQL("DELETE FROM `TerminalOfficesInfo`");
      _db.execSQL("DELETE FROM `Service`");
      _db.execSQL("DELETE FROM `ServiceCategory`");
      _db.execSQL("DELETE FROM `SubCategory`");
      _db.execSQL("DELETE FROM `MoneyTransferService`");
      _db.execSQL("DELETE FROM `DiscountCard`");
      _db.execSQL("DELETE FROM `DiscountCardProvider`");
      _db.execSQL("DELETE FROM `Account`");
      _db.execSQL("DELETE FROM `Favoutire`");
      // Skipped if any DELETE throws, in which case endTransaction rolls every deletion back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full checkpoint copies the write-ahead log into the main database file. The cursor is
      // closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still has an
      // outer transaction open. In that case the freed space stays in the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation declares. Room checks this
  // map against the converters supplied to the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map is built on each call; the entry order follows the field order above and has no
    // effect.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PlaceDao.class, PlaceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServiceAvailabilityDao.class, ServiceAvailabilityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TerminalsAndOfficesDao.class, TerminalsAndOfficesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServiceDao.class, ServiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MoneyTransferServiceDao.class, MoneyTransferServiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiscountCardDao.class, DiscountCardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiscountCardProviderdDao.class, DiscountCardProviderdDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountDao.class, AccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoritesDao.class, FavoritesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Empty because the schema defines no auto-migration specs.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist, so any move past version 1 depends on migrations given to the
    // builder or on destructive fallback.
    return Arrays.asList();
  }

  // Double-checked locking: the unsynchronised read serves every call after the first, and the
  // second check inside the lock stops two racing threads from building two DAOs. The lock is the
  // database object itself, shared by all nine accessors, so the first calls to different DAOs
  // briefly wait on each other.
  @Override
  public PlaceDao placeDao() {
    if (_placeDao != null) {
      // The fast path without locking, once the DAO exists.
      return _placeDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock because another thread may have built the DAO after the first
        // check.
        if(_placeDao == null) {
          _placeDao = new PlaceDao_Impl(this);
        }
        // Returned inside the lock, so the caller gets the one instance whether this thread built
        // it or found it.
        return _placeDao;
      }
    }
  }

  @Override
  public ServiceAvailabilityDao serviceAvailabilityDao() {
    if (_serviceAvailabilityDao != null) {
      return _serviceAvailabilityDao;
    } else {
      synchronized(this) {
        if(_serviceAvailabilityDao == null) {
          _serviceAvailabilityDao = new ServiceAvailabilityDao_Impl(this);
        }
        return _serviceAvailabilityDao;
      }
    }
  }

  @Override
  public TerminalsAndOfficesDao terminalsAndOfficesDao() {
    if (_terminalsAndOfficesDao != null) {
      return _terminalsAndOfficesDao;
    } else {
      synchronized(this) {
        if(_terminalsAndOfficesDao == null) {
          _terminalsAndOfficesDao = new TerminalsAndOfficesDao_Impl(this);
        }
        return _terminalsAndOfficesDao;
      }
    }
  }

  @Override
  public ServiceDao serviceDao() {
    if (_serviceDao != null) {
      return _serviceDao;
    } else {
      synchronized(this) {
        if(_serviceDao == null) {
          _serviceDao = new ServiceDao_Impl(this);
        }
        return _serviceDao;
      }
    }
  }

  @Override
  public MoneyTransferServiceDao moneyTransferServiceDao() {
    if (_moneyTransferServiceDao != null) {
      return _moneyTransferServiceDao;
    } else {
      synchronized(this) {
        if(_moneyTransferServiceDao == null) {
          _moneyTransferServiceDao = new MoneyTransferServiceDao_Impl(this);
        }
        return _moneyTransferServiceDao;
      }
    }
  }

  @Override
  public DiscountCardDao discountCardDao() {
    if (_discountCardDao != null) {
      return _discountCardDao;
    } else {
      synchronized(this) {
        if(_discountCardDao == null) {
          _discountCardDao = new DiscountCardDao_Impl(this);
        }
        return _discountCardDao;
      }
    }
  }

  // The accessor is spelled discountCardProviderDao, while the interface, implementation and field
  // keep the name DiscountCardProviderd, which matters when searching for uses.
  @Override
  public DiscountCardProviderdDao discountCardProviderDao() {
    if (_discountCardProviderdDao != null) {
      return _discountCardProviderdDao;
    } else {
      synchronized(this) {
        if(_discountCardProviderdDao == null) {
          _discountCardProviderdDao = new DiscountCardProviderdDao_Impl(this);
        }
        return _discountCardProviderdDao;
      }
    }
  }

  @Override
  public AccountDao accountDao() {
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }

  @Override
  public FavoritesDao favoritesDao() {
    if (_favoritesDao != null) {
      return _favoritesDao;
    } else {
      synchronized(this) {
        if(_favoritesDao == null) {
          _favoritesDao = new FavoritesDao_Impl(this);
        }
        return _favoritesDao;
      }
    }
  }
}
