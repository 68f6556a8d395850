/*
 * Implements UserDao on a Room database by mapping Profile objects to and from the seventeen
 * columns of the users table. The constructor builds three statement helpers once: an insert
 * adapter, an update adapter and a shared delete statement. Each write runs one of them inside a
 * transaction on the shared RoomDatabase. Reads take a pooled RoomSQLiteQuery, bind the phone
 * number and rebuild Profiles row by row, turning dates, enums, nested objects, lists and 0/1
 * integers back into field types through the four converter fields. Blocking reads release their
 * query before returning; LiveData and Observable reads keep it bound, re-run it whenever users is
 * invalidated, and release it only when their callable is finalized.
 */
package storage.database.lk.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import storage.database.lk.converters.CollectionsConverter;
import storage.database.lk.converters.DateConverter;
import storage.database.lk.converters.EnumTypeConverter;
import storage.database.lk.converters.ModelConverter;
import storage.database.lk.model.LKUserType;
import storage.database.lk.model.PackageLeftover;
import storage.database.lk.model.PackageTemplateType;
import storage.database.lk.model.Profile;
import storage.database.lk.model.ProfileInfo;

/**
 * Every public method either writes through one of the prebuilt statement helpers or reads with a
 * freshly acquired query. Column order in both write statements must match the parameter indexes
 * in their bind methods, and the read paths must pass the seventeen values to the Profile
 * constructor in that same order.
 */
public final class UserDao_LKAppDatabase_Impl implements UserDao {
  /**
   * Shared by all adapters, statements and queries in this class, and used for transactions, the
   * query pool and invalidation tracking; every read and write goes through this one instance.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert; the adapter acquires its compiled
   * statement, binds one Profile, executes it and releases the statement per call.
   */
  private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;

  /**
   * Converts between the timestamp Date on Profile and the Long stored in the timestamp column, in
   * both the write bind methods and the read paths.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Turns PackageTemplateType and LKUserType to and from the strings stored in the template and
   * lkUserType columns; the write side and every read method share this one instance.
   */
  private final EnumTypeConverter __enumTypeConverter = new EnumTypeConverter();

  /**
   * Converts the ProfileInfo held in info to and from a string column; writes and all four
   * row-reading paths use the same instance, so stored text must round-trip through its two
   * methods.
   */
  private final ModelConverter __modelConverter = new ModelConverter();

  /**
   * Converts the List of PackageLeftover in packages to and from a single string column, so the
   * whole list is stored in one cell of the row rather than in a separate table.
   */
  private final CollectionsConverter __collectionsConverter = new CollectionsConverter();

  /**
   * Runs the UPDATE OR REPLACE statement keyed on phoneNumber; used only by update.
   */
  private final EntityDeletionOrUpdateAdapter<Profile> __updateAdapterOfProfile;

  /**
   * Holds the DELETE statement so repeated deleteAll calls can reuse one compiled statement
   * instead of preparing it again each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * The adapters capture the database and the converter fields, and the converters are already set
   * because field initializers run before the constructor body. Nothing is executed here;
   * statements are compiled lazily on first use.
   */
  public UserDao_LKAppDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts with a uniqueness constraint on users is deleted
        // before the new one is inserted, so inserting a Profile whose key already exists
        // overwrites it instead of throwing. The seventeen placeholders match the bind indexes 1
        // to 17 below.
        return "INSERT OR REPLACE INTO `users` (`phoneNumber`,`timestamp`,`balance`,`template`,`tariffId`,`tariffName`,`hasData`,`isEmailFilled`,`messageRequestText`,`messageResponseText`,`photo`,`info`,`otvPassword`,`packages`,`hasPassword`,`lkUserType`,`isCurator`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each Profile field to its placeholder by position, writing SQL NULL whenever the
      // field or its converted value is null. Every nullable wrapper is checked before it is
      // unboxed, so a null Double or Integer never reaches bindDouble or bindLong.
      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        // The phone number goes in as text at index 1; a null here is written as SQL NULL rather
        // than rejected.
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhoneNumber());
        }
        final Long _tmp;
        // The converter runs before the null check, so a null Date is passed to it and only its
        // result decides between bindNull and bindLong.
        _tmp = __dateConverter.toTimestamp(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // Balance is stored as a SQLite REAL; unboxing happens only after the null check, so a
        // missing balance becomes NULL instead of a NullPointerException.
        if (value.getBalance() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getBalance());
        }
        final String _tmp_1;
        // The enum is turned into a string first; if the converter returns null the column gets
        // NULL, otherwise its text value.
        _tmp_1 = __enumTypeConverter.fromPackageTemplateToValue(value.getTemplate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // The Integer tariff id is widened to long for bindLong; for example 42 is stored as the
        // integer 42.
        if (value.getTariffId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTariffId());
        }
        if (value.getTariffName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTariffName());
        }
        final Integer _tmp_2;
        // Three-state booleans are stored as integers: true becomes 1, false becomes 0, and null
        // stays NULL, so the read side can tell an unknown flag apart from false.
        if (value.getHasData() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getHasData() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.isEmailFilled() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isEmailFilled() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
        if (value.getMessageRequestText() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMessageRequestText());
        }
        if (value.getMessageResponseText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMessageResponseText());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhoto());
        }
        final String _tmp_4;
        // The nested ProfileInfo is flattened to one string; whatever the converter returns for
        // the value, including null, decides what is stored.
        _tmp_4 = __modelConverter.fromProfileInfoToJson(value.getInfo());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        if (value.getOtvPassword() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOtvPassword());
        }
        final String _tmp_5;
        // The package list is written as one string in the packages column, so changing a single
        // PackageLeftover means writing the whole Profile again.
        _tmp_5 = __collectionsConverter.fromListPackageLeftoverToJson(value.getPackages());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getHasPassword() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getHasPassword() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_6);
        }
        final String _tmp_7;
        // The user type enum goes through the same converter instance as the template, but through
        // its own method pair.
        _tmp_7 = __enumTypeConverter.fromLkUserTypeToValue(value.getLkUserType());
        if (_tmp_7 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.isCurator() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.isCurator() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_8);
        }
      }
    };
    // Uses the same column order and binding rules as the insert adapter, with one extra parameter
    // for the WHERE clause.
    this.__updateAdapterOfProfile = new EntityDeletionOrUpdateAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite resolve uniqueness conflicts during the update by removing the
        // conflicting row. The WHERE clause matches rows whose phoneNumber equals the Profile's
        // own, so the row is found by phone number and every other column is overwritten.
        return "UPDATE OR REPLACE `users` SET `phoneNumber` = ?,`timestamp` = ?,`balance` = ?,`template` = ?,`tariffId` = ?,`tariffName` = ?,`hasData` = ?,`isEmailFilled` = ?,`messageRequestText` = ?,`messageResponseText` = ?,`photo` = ?,`info` = ?,`otvPassword` = ?,`packages` = ?,`hasPassword` = ?,`lkUserType` = ?,`isCurator` = ? WHERE `phoneNumber` = ?";
      }

      // Binds indexes 1 to 17 exactly as the insert adapter does, then binds the phone number once
      // more at 18 for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhoneNumber());
        }
        final Long _tmp;
        _tmp = __dateConverter.toTimestamp(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getBalance() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getBalance());
        }
        final String _tmp_1;
        _tmp_1 = __enumTypeConverter.fromPackageTemplateToValue(value.getTemplate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getTariffId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTariffId());
        }
        if (value.getTariffName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTariffName());
        }
        final Integer _tmp_2;
        if (value.getHasData() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getHasData() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.isEmailFilled() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isEmailFilled() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_3);
        }
        if (value.getMessageRequestText() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMessageRequestText());
        }
        if (value.getMessageResponseText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMessageResponseText());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhoto());
        }
        final String _tmp_4;
        _tmp_4 = __modelConverter.fromProfileInfoToJson(value.getInfo());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        if (value.getOtvPassword() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOtvPassword());
        }
        final String _tmp_5;
        _tmp_5 = __collectionsConverter.fromListPackageLeftoverToJson(value.getPackages());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getHasPassword() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getHasPassword() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __enumTypeConverter.fromLkUserTypeToValue(value.getLkUserType());
        if (_tmp_7 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.isCurator() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.isCurator() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_8);
        }
        // Index 18 feeds the WHERE clause. Because the same phone number is also written into the
        // SET list at index 1, an update never moves a row to a different phone number. A null
        // phone number binds NULL, and since NULL = NULL is not true in SQL, such an update
        // matches no rows.
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPhoneNumber());
        }
      }
    };
    // A SharedSQLiteStatement hands out the same compiled statement to one caller at a time; a
    // caller that arrives while it is in use gets a fresh one.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in users is removed.
        final String _query = "DELETE from users";
        return _query;
      }
    };
  }

  /**
   * Blocking insert of one Profile. Wrapping it in a transaction means a failure inside the
   * adapter skips setTransactionSuccessful, and endTransaction then rolls the write back.
   */
  @Override
  public void insert(final Profile item) {
    // Throws if called from inside a suspending (coroutine) transaction, because this blocking
    // call would not run on that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // beginTransaction, setTransactionSuccessful and endTransaction must appear in this order;
    // endTransaction in finally commits only if the success flag was set and otherwise rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfile.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every item inside one transaction, so either all rows are written or, if one throws,
   * none are. An empty list just opens and commits an empty transaction.
   */
  @Override
  public void insertAll(final List<? extends Profile> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter loops over the list with one compiled statement, rebinding it per item, so
      // duplicates within the list resolve by OR REPLACE with the later item winning.
      __insertionAdapterOfProfile.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Nothing runs until the Completable is subscribed, and each subscription runs the insert again.
   * The scheduler is whatever the subscriber supplies; no thread switching happens here.
   */
  @Override
  public Completable insertAsync(final Profile item) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // There is no assertNotSuspendingTransaction here, unlike the blocking insert; the
        // transaction is opened on the subscribing thread when call runs.
        __db.beginTransaction();
        try {
          __insertionAdapterOfProfile.insert(item);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        // The null return only satisfies Callable<Void>; Completable.fromCallable discards the
        // value and signals completion, or error if the insert threw.
        return null;
      }
    });
  }

  /**
   * Updates the row whose phoneNumber matches item; if none matches, nothing is written and no
   * error is raised.
   */
  @Override
  public void update(final Profile item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the prepared UPDATE and returns the changed row count, which is discarded
      // here, so callers cannot tell a match from a miss.
      __updateAdapterOfProfile.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the users table in one transaction; active LiveData and Observable queries on users
   * are re-run once it commits.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and must be handed back, which
    // the finally block does even when execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement stays in use until the commit or
      // rollback is finished; without it the shared statement would stay marked busy and later
      // calls would compile new ones.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Blocking read of every row in users, in whatever order SQLite returns them; an empty table
   * gives an empty list, never null.
   */
  @Override
  public List<Profile> getAll() {
    final String _sql = "SELECT * from users";
    // The pool hands out a query sized for zero arguments, since this SQL has no placeholders; it
    // is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Like the blocking writes, this read refuses to run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil for the raw cursor without copying it, and null means there is no
    // cancellation signal, so the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, before the loop, and reused for every row. A
      // missing column throws here instead of reading the wrong cell, so these lookups do not
      // depend on the column order of SELECT *.
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "template");
      final int _cursorIndexOfTariffId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffId");
      final int _cursorIndexOfTariffName = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffName");
      final int _cursorIndexOfHasData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasData");
      final int _cursorIndexOfIsEmailFilled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmailFilled");
      final int _cursorIndexOfMessageRequestText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageRequestText");
      final int _cursorIndexOfMessageResponseText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageResponseText");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfOtvPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "otvPassword");
      final int _cursorIndexOfPackages = CursorUtil.getColumnIndexOrThrow(_cursor, "packages");
      final int _cursorIndexOfHasPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPassword");
      final int _cursorIndexOfLkUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "lkUserType");
      final int _cursorIndexOfIsCurator = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurator");
      // Presized to the cursor's row count so the list does not grow while rows are added; for
      // example, three rows give capacity 3.
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop body runs once per row and not at all
      // for an empty result.
      while(_cursor.moveToNext()) {
        final Profile _item;
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final Date _tmpTimestamp;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        // The nullable Long read from the cursor is passed to the converter even when it is null,
        // so what a NULL timestamp becomes is decided by DateConverter.
        _tmpTimestamp = __dateConverter.toDate(_tmp);
        final Double _tmpBalance;
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _tmpBalance = null;
        } else {
          _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
        }
        final PackageTemplateType _tmpTemplate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTemplate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTemplate);
        }
        // A NULL template is passed to the converter as null; how an unknown string is handled is
        // left to EnumTypeConverter.
        _tmpTemplate = __enumTypeConverter.fromValueToPackageTemplateType(_tmp_1);
        final Integer _tmpTariffId;
        if (_cursor.isNull(_cursorIndexOfTariffId)) {
          _tmpTariffId = null;
        } else {
          // tariffId is read with getInt into an Integer, matching the bindLong of an Integer on
          // the write side.
          _tmpTariffId = _cursor.getInt(_cursorIndexOfTariffId);
        }
        final String _tmpTariffName;
        if (_cursor.isNull(_cursorIndexOfTariffName)) {
          _tmpTariffName = null;
        } else {
          _tmpTariffName = _cursor.getString(_cursorIndexOfTariffName);
        }
        final Boolean _tmpHasData;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHasData)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasData);
        }
        if (_tmp_2 == null) {
          _tmpHasData = null;
        } else {
          // Any non-zero integer counts as true, so a stored 1 and a stored 2 both read back as
          // true, 0 reads as false, and NULL stays null.
          _tmpHasData = _tmp_2 != 0;
        }
        final Boolean _tmpIsEmailFilled;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsEmailFilled)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsEmailFilled);
        }
        if (_tmp_3 == null) {
          _tmpIsEmailFilled = null;
        } else {
          _tmpIsEmailFilled = _tmp_3 != 0;
        }
        final String _tmpMessageRequestText;
        if (_cursor.isNull(_cursorIndexOfMessageRequestText)) {
          _tmpMessageRequestText = null;
        } else {
          _tmpMessageRequestText = _cursor.getString(_cursorIndexOfMessageRequestText);
        }
        final String _tmpMessageResponseText;
        if (_cursor.isNull(_cursorIndexOfMessageResponseText)) {
          _tmpMessageResponseText = null;
        } else {
          _tmpMessageResponseText = _cursor.getString(_cursorIndexOfMessageResponseText);
        }
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        final ProfileInfo _tmpInfo;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfInfo);
        }
        // The info text is handed to the model converter, which rebuilds the ProfileInfo object; a
        // NULL column reaches it as null.
        _tmpInfo = __modelConverter.fromJsonToProfileInfo(_tmp_4);
        final String _tmpOtvPassword;
        if (_cursor.isNull(_cursorIndexOfOtvPassword)) {
          _tmpOtvPassword = null;
        } else {
          _tmpOtvPassword = _cursor.getString(_cursorIndexOfOtvPassword);
        }
        final List<PackageLeftover> _tmpPackages;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPackages)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPackages);
        }
        // The whole package list is rebuilt from one string on every read, so large lists cost
        // time each time a row is read.
        _tmpPackages = __collectionsConverter.fromJsonToListPackageLeftover(_tmp_5);
        final Boolean _tmpHasPassword;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfHasPassword)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfHasPassword);
        }
        if (_tmp_6 == null) {
          _tmpHasPassword = null;
        } else {
          _tmpHasPassword = _tmp_6 != 0;
        }
        final LKUserType _tmpLkUserType;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfLkUserType)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfLkUserType);
        }
        _tmpLkUserType = __enumTypeConverter.fromValueToLkUserType(_tmp_7);
        final Boolean _tmpIsCurator;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIsCurator)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsCurator);
        }
        if (_tmp_8 == null) {
          _tmpIsCurator = null;
        } else {
          _tmpIsCurator = _tmp_8 != 0;
        }
        // Arguments follow the same seventeen-column order as the write statements; reordering the
        // Profile constructor would silently swap fields of matching types.
        _item = new Profile(_tmpPhoneNumber,_tmpTimestamp,_tmpBalance,_tmpTemplate,_tmpTariffId,_tmpTariffName,_tmpHasData,_tmpIsEmailFilled,_tmpMessageRequestText,_tmpMessageResponseText,_tmpPhoto,_tmpInfo,_tmpOtvPassword,_tmpPackages,_tmpHasPassword,_tmpLkUserType,_tmpIsCurator);
        _result.add(_item);
      }
      // The list is returned before finally runs, so the cursor and query are released only after
      // every row has been copied into Profiles.
      return _result;
    } finally {
      // The cursor is closed first and the pooled query released second, returning it to
      // RoomSQLiteQuery's pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData that runs the lookup on a background executor while it has active
   * observers, and runs it again after each committed change to users. It holds null when no row
   * matches.
   */
  @Override
  public LiveData<Profile> getByPhoneNumberAsLiveDate(final String phoneNumber) {
    // LIKE rather than =, so SQLite treats % and _ in the argument as wildcards and compares ASCII
    // letters case-insensitively. For example, "+7%" would match every number starting with +7,
    // and only the first row returned is used.
    final String _sql = "SELECT * from users WHERE phoneNumber LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    // The bound statement is captured by the callable and reused for every re-query, so it must be
    // fully bound before this call. Passing false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<Profile>() {
      @Override
      public Profile call() throws Exception {
        // There is no assertNotSuspendingTransaction here because the callable runs on Room's
        // query executor instead of the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "template");
          final int _cursorIndexOfTariffId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffId");
          final int _cursorIndexOfTariffName = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffName");
          final int _cursorIndexOfHasData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasData");
          final int _cursorIndexOfIsEmailFilled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmailFilled");
          final int _cursorIndexOfMessageRequestText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageRequestText");
          final int _cursorIndexOfMessageResponseText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageResponseText");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfOtvPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "otvPassword");
          final int _cursorIndexOfPackages = CursorUtil.getColumnIndexOrThrow(_cursor, "packages");
          final int _cursorIndexOfHasPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPassword");
          final int _cursorIndexOfLkUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "lkUserType");
          final int _cursorIndexOfIsCurator = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurator");
          final Profile _result;
          // Only the first row is read; if the LIKE pattern matches several rows, the rest are
          // ignored, and their order is whatever SQLite returns.
          if(_cursor.moveToFirst()) {
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final Date _tmpTimestamp;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _tmpTimestamp = __dateConverter.toDate(_tmp);
            final Double _tmpBalance;
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _tmpBalance = null;
            } else {
              _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
            }
            final PackageTemplateType _tmpTemplate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTemplate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTemplate);
            }
            _tmpTemplate = __enumTypeConverter.fromValueToPackageTemplateType(_tmp_1);
            final Integer _tmpTariffId;
            if (_cursor.isNull(_cursorIndexOfTariffId)) {
              _tmpTariffId = null;
            } else {
              _tmpTariffId = _cursor.getInt(_cursorIndexOfTariffId);
            }
            final String _tmpTariffName;
            if (_cursor.isNull(_cursorIndexOfTariffName)) {
              _tmpTariffName = null;
            } else {
              _tmpTariffName = _cursor.getString(_cursorIndexOfTariffName);
            }
            final Boolean _tmpHasData;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHasData)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasData);
            }
            if (_tmp_2 == null) {
              _tmpHasData = null;
            } else {
              _tmpHasData = _tmp_2 != 0;
            }
            final Boolean _tmpIsEmailFilled;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsEmailFilled)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsEmailFilled);
            }
            if (_tmp_3 == null) {
              _tmpIsEmailFilled = null;
            } else {
              _tmpIsEmailFilled = _tmp_3 != 0;
            }
            final String _tmpMessageRequestText;
            if (_cursor.isNull(_cursorIndexOfMessageRequestText)) {
              _tmpMessageRequestText = null;
            } else {
              _tmpMessageRequestText = _cursor.getString(_cursorIndexOfMessageRequestText);
            }
            final String _tmpMessageResponseText;
            if (_cursor.isNull(_cursorIndexOfMessageResponseText)) {
              _tmpMessageResponseText = null;
            } else {
              _tmpMessageResponseText = _cursor.getString(_cursorIndexOfMessageResponseText);
            }
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final ProfileInfo _tmpInfo;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfInfo);
            }
            _tmpInfo = __modelConverter.fromJsonToProfileInfo(_tmp_4);
            final String _tmpOtvPassword;
            if (_cursor.isNull(_cursorIndexOfOtvPassword)) {
              _tmpOtvPassword = null;
            } else {
              _tmpOtvPassword = _cursor.getString(_cursorIndexOfOtvPassword);
            }
            final List<PackageLeftover> _tmpPackages;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPackages)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPackages);
            }
            _tmpPackages = __collectionsConverter.fromJsonToListPackageLeftover(_tmp_5);
            final Boolean _tmpHasPassword;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfHasPassword)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfHasPassword);
            }
            if (_tmp_6 == null) {
              _tmpHasPassword = null;
            } else {
              _tmpHasPassword = _tmp_6 != 0;
            }
            final LKUserType _tmpLkUserType;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLkUserType)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfLkUserType);
            }
            _tmpLkUserType = __enumTypeConverter.fromValueToLkUserType(_tmp_7);
            final Boolean _tmpIsCurator;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsCurator)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsCurator);
            }
            if (_tmp_8 == null) {
              _tmpIsCurator = null;
            } else {
              _tmpIsCurator = _tmp_8 != 0;
            }
            _result = new Profile(_tmpPhoneNumber,_tmpTimestamp,_tmpBalance,_tmpTemplate,_tmpTariffId,_tmpTariffName,_tmpHasData,_tmpIsEmailFilled,_tmpMessageRequestText,_tmpMessageResponseText,_tmpPhoto,_tmpInfo,_tmpOtvPassword,_tmpPackages,_tmpHasPassword,_tmpLkUserType,_tmpIsCurator);
          } else {
            // An empty result becomes a null Profile; observers must handle null as well as a
            // loaded Profile.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The captured query is returned to the pool only when the callable is garbage-collected,
      // because the LiveData may re-run it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking single-row version of the LiveData lookup, with the same LIKE matching and
   * first-row-only result; it returns null when nothing matches or when phoneNumber is null.
   */
  @Override
  public Profile getByPhoneNumber(final String phoneNumber) {
    final String _sql = "SELECT * from users WHERE phoneNumber LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    // Binding happens before this check, but the query runs only after it passes; the finally
    // block releases the query on every path once the cursor exists.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "template");
      final int _cursorIndexOfTariffId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffId");
      final int _cursorIndexOfTariffName = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffName");
      final int _cursorIndexOfHasData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasData");
      final int _cursorIndexOfIsEmailFilled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmailFilled");
      final int _cursorIndexOfMessageRequestText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageRequestText");
      final int _cursorIndexOfMessageResponseText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageResponseText");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfOtvPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "otvPassword");
      final int _cursorIndexOfPackages = CursorUtil.getColumnIndexOrThrow(_cursor, "packages");
      final int _cursorIndexOfHasPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPassword");
      final int _cursorIndexOfLkUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "lkUserType");
      final int _cursorIndexOfIsCurator = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurator");
      final Profile _result;
      // moveToFirst returns false for an empty result, and that is the only way this method
      // returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final Date _tmpTimestamp;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = __dateConverter.toDate(_tmp);
        final Double _tmpBalance;
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _tmpBalance = null;
        } else {
          _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
        }
        final PackageTemplateType _tmpTemplate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTemplate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTemplate);
        }
        _tmpTemplate = __enumTypeConverter.fromValueToPackageTemplateType(_tmp_1);
        final Integer _tmpTariffId;
        if (_cursor.isNull(_cursorIndexOfTariffId)) {
          _tmpTariffId = null;
        } else {
          _tmpTariffId = _cursor.getInt(_cursorIndexOfTariffId);
        }
        final String _tmpTariffName;
        if (_cursor.isNull(_cursorIndexOfTariffName)) {
          _tmpTariffName = null;
        } else {
          _tmpTariffName = _cursor.getString(_cursorIndexOfTariffName);
        }
        final Boolean _tmpHasData;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHasData)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasData);
        }
        if (_tmp_2 == null) {
          _tmpHasData = null;
        } else {
          _tmpHasData = _tmp_2 != 0;
        }
        final Boolean _tmpIsEmailFilled;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsEmailFilled)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsEmailFilled);
        }
        if (_tmp_3 == null) {
          _tmpIsEmailFilled = null;
        } else {
          _tmpIsEmailFilled = _tmp_3 != 0;
        }
        final String _tmpMessageRequestText;
        if (_cursor.isNull(_cursorIndexOfMessageRequestText)) {
          _tmpMessageRequestText = null;
        } else {
          _tmpMessageRequestText = _cursor.getString(_cursorIndexOfMessageRequestText);
        }
        final String _tmpMessageResponseText;
        if (_cursor.isNull(_cursorIndexOfMessageResponseText)) {
          _tmpMessageResponseText = null;
        } else {
          _tmpMessageResponseText = _cursor.getString(_cursorIndexOfMessageResponseText);
        }
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        final ProfileInfo _tmpInfo;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfInfo);
        }
        _tmpInfo = __modelConverter.fromJsonToProfileInfo(_tmp_4);
        final String _tmpOtvPassword;
        if (_cursor.isNull(_cursorIndexOfOtvPassword)) {
          _tmpOtvPassword = null;
        } else {
          _tmpOtvPassword = _cursor.getString(_cursorIndexOfOtvPassword);
        }
        final List<PackageLeftover> _tmpPackages;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPackages)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPackages);
        }
        _tmpPackages = __collectionsConverter.fromJsonToListPackageLeftover(_tmp_5);
        final Boolean _tmpHasPassword;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfHasPassword)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfHasPassword);
        }
        if (_tmp_6 == null) {
          _tmpHasPassword = null;
        } else {
          _tmpHasPassword = _tmp_6 != 0;
        }
        final LKUserType _tmpLkUserType;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfLkUserType)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfLkUserType);
        }
        _tmpLkUserType = __enumTypeConverter.fromValueToLkUserType(_tmp_7);
        final Boolean _tmpIsCurator;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIsCurator)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsCurator);
        }
        if (_tmp_8 == null) {
          _tmpIsCurator = null;
        } else {
          _tmpIsCurator = _tmp_8 != 0;
        }
        _result = new Profile(_tmpPhoneNumber,_tmpTimestamp,_tmpBalance,_tmpTemplate,_tmpTariffId,_tmpTariffName,_tmpHasData,_tmpIsEmailFilled,_tmpMessageRequestText,_tmpMessageResponseText,_tmpPhoto,_tmpInfo,_tmpOtvPassword,_tmpPackages,_tmpHasPassword,_tmpLkUserType,_tmpIsCurator);
      } else {
        // A null argument binds NULL, and LIKE NULL matches no rows, so a null phone number always
        // ends here.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released immediately, unlike the observable variants, because this query never runs again.
      _statement.release();
    }
  }

  /**
   * Despite the singular name, it emits a whole list of every row matching the LIKE pattern,
   * recomputed after each committed change to users. An unmatched pattern emits an empty list.
   */
  @Override
  public Observable<List<Profile>> getByPhoneNumberAsync(final String phoneNumber) {
    final String _sql = "SELECT * from users WHERE phoneNumber LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    // RxRoom re-runs the callable each time users is invalidated and emits the fresh list; false
    // means the query is not run inside a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"users"}, new Callable<List<Profile>>() {
      @Override
      public List<Profile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "template");
          final int _cursorIndexOfTariffId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffId");
          final int _cursorIndexOfTariffName = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffName");
          final int _cursorIndexOfHasData = CursorUtil.getColumnIndexOrThrow(_cursor, "hasData");
          final int _cursorIndexOfIsEmailFilled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmailFilled");
          final int _cursorIndexOfMessageRequestText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageRequestText");
          final int _cursorIndexOfMessageResponseText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageResponseText");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfOtvPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "otvPassword");
          final int _cursorIndexOfPackages = CursorUtil.getColumnIndexOrThrow(_cursor, "packages");
          final int _cursorIndexOfHasPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPassword");
          final int _cursorIndexOfLkUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "lkUserType");
          final int _cursorIndexOfIsCurator = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurator");
          // A new list is built on every invalidation, so each emission is a separate list object
          // and the subscriber never sees a list change after it has been emitted.
          final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Profile _item;
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final Date _tmpTimestamp;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _tmpTimestamp = __dateConverter.toDate(_tmp);
            final Double _tmpBalance;
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _tmpBalance = null;
            } else {
              _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
            }
            final PackageTemplateType _tmpTemplate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTemplate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTemplate);
            }
            _tmpTemplate = __enumTypeConverter.fromValueToPackageTemplateType(_tmp_1);
            final Integer _tmpTariffId;
            if (_cursor.isNull(_cursorIndexOfTariffId)) {
              _tmpTariffId = null;
            } else {
              _tmpTariffId = _cursor.getInt(_cursorIndexOfTariffId);
            }
            final String _tmpTariffName;
            if (_cursor.isNull(_cursorIndexOfTariffName)) {
              _tmpTariffName = null;
            } else {
              _tmpTariffName = _cursor.getString(_cursorIndexOfTariffName);
            }
            final Boolean _tmpHasData;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHasData)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasData);
            }
            if (_tmp_2 == null) {
              _tmpHasData = null;
            } else {
              _tmpHasData = _tmp_2 != 0;
            }
            final Boolean _tmpIsEmailFilled;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsEmailFilled)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsEmailFilled);
            }
            if (_tmp_3 == null) {
              _tmpIsEmailFilled = null;
            } else {
              _tmpIsEmailFilled = _tmp_3 != 0;
            }
            final String _tmpMessageRequestText;
            if (_cursor.isNull(_cursorIndexOfMessageRequestText)) {
              _tmpMessageRequestText = null;
            } else {
              _tmpMessageRequestText = _cursor.getString(_cursorIndexOfMessageRequestText);
            }
            final String _tmpMessageResponseText;
            if (_cursor.isNull(_cursorIndexOfMessageResponseText)) {
              _tmpMessageResponseText = null;
            } else {
              _tmpMessageResponseText = _cursor.getString(_cursorIndexOfMessageResponseText);
            }
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final ProfileInfo _tmpInfo;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfInfo);
            }
            _tmpInfo = __modelConverter.fromJsonToProfileInfo(_tmp_4);
            final String _tmpOtvPassword;
            if (_cursor.isNull(_cursorIndexOfOtvPassword)) {
              _tmpOtvPassword = null;
            } else {
              _tmpOtvPassword = _cursor.getString(_cursorIndexOfOtvPassword);
            }
            final List<PackageLeftover> _tmpPackages;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPackages)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPackages);
            }
            _tmpPackages = __collectionsConverter.fromJsonToListPackageLeftover(_tmp_5);
            final Boolean _tmpHasPassword;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfHasPassword)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfHasPassword);
            }
            if (_tmp_6 == null) {
              _tmpHasPassword = null;
            } else {
              _tmpHasPassword = _tmp_6 != 0;
            }
            final LKUserType _tmpLkUserType;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLkUserType)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfLkUserType);
            }
            _tmpLkUserType = __enumTypeConverter.fromValueToLkUserType(_tmp_7);
            final Boolean _tmpIsCurator;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsCurator)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsCurator);
            }
            if (_tmp_8 == null) {
              _tmpIsCurator = null;
            } else {
              _tmpIsCurator = _tmp_8 != 0;
            }
            _item = new Profile(_tmpPhoneNumber,_tmpTimestamp,_tmpBalance,_tmpTemplate,_tmpTariffId,_tmpTariffName,_tmpHasData,_tmpIsEmailFilled,_tmpMessageRequestText,_tmpMessageResponseText,_tmpPhoto,_tmpInfo,_tmpOtvPassword,_tmpPackages,_tmpHasPassword,_tmpLkUserType,_tmpIsCurator);
            _result.add(_item);
          }
          // A list is never null here, so every re-query produces an emission, even when the
          // matching set is empty.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the LiveData variants, the shared bound query is returned to the pool only when
      // the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Watches only the lkUserType column of the first row matching the LIKE pattern, yet it is
   * re-run after any change to users, including changes to other columns.
   */
  @Override
  public LiveData<LKUserType> getUserTypeByPhoneNumberAsLive(final String phoneNumber) {
    // Selecting one column puts it at cursor index 0, which is why the callable reads by position
    // instead of looking up a column name.
    final String _sql = "SELECT lkUserType from users WHERE phoneNumber LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<LKUserType>() {
      @Override
      public LKUserType call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final LKUserType _result;
          // No matching row and a NULL lkUserType both reach the converter as null or skip it, so
          // callers see null for either case and cannot tell them apart.
          if(_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            // The converter turns the stored string back into the enum, the same mapping used when
            // reading whole Profiles.
            _result = __enumTypeConverter.fromValueToLkUserType(_tmp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Exact match with = instead of LIKE, so wildcards in the argument are not expanded and case
   * matters; for example "+7%" matches only a row whose phone number is literally "+7%".
   */
  @Override
  public Double getBalanceByPhoneNumber(final String phoneNumber) {
    // Only balance is selected, so column 0 is the balance and no other column is decoded.
    final String _sql = "SELECT balance from users WHERE phoneNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    // Same guard as the other blocking reads; the pooled query is released in finally whether or
    // not a row is found.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Double _result;
      // No row and a NULL balance both produce null, so a null result does not prove that the
      // phone number is absent.
      if(_cursor.moveToFirst()) {
        final Double _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getDouble(0);
        }
        _result = _tmp;
      } else {
        // Because of this branch a missing row never throws; callers must check for null before
        // unboxing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the balance again after every committed change to users, even when the change touched
   * other rows or columns.
   */
  @Override
  public Observable<Double> getBalanceByPhoneNumberAsync(final String phoneNumber) {
    final String _sql = "SELECT balance from users WHERE phoneNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    // RxRoom turns each run of the callable into a Maybe, so a null balance, or no matching row,
    // leads to no emission for that change instead of an error.
    return RxRoom.createObservable(__db, false, new String[]{"users"}, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          // The result is rebuilt from a fresh cursor on every invalidation; only the first row is
          // read, which under exact matching is the single row for that phone number when
          // phoneNumber is unique.
          if(_cursor.moveToFirst()) {
            final Double _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getDouble(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The captured query outlives individual subscriptions and goes back to the pool only when
      // the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The list is empty because every converter this class uses is created directly as a field, so
   * none has to be supplied when the database is built.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
