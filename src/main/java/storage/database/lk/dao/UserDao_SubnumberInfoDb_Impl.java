/*
 * Stores user profiles in the SQLite table users through Room and reads them back as Profile
 * objects, either once or as LiveData and Observable streams that re-run when the table changes.
 * The constructor builds three reusable statements: an insert-or-replace, an update keyed on
 * phoneNumber, and a delete of every row. The write methods run these inside a transaction that
 * they begin and end on the shared RoomDatabase. Every read finds cursor columns by name and turns
 * nullable SQL values into boxed Java values, using four converter instances for the timestamp,
 * the two enum columns, the info object and the package list. Blocking reads release their pooled
 * query in a finally block, while stream reads keep it for later re-queries until their callable
 * is finalized.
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
 * Implements UserDao over a single RoomDatabase. The statements and converters belong to each
 * instance, so two instances share only the database handed to their constructors.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_SubnumberInfoDb_Impl implements UserDao {
  // Database that every statement, cursor and transaction in this class runs against; the three
  // adapters below are bound to it when they are created.
  private final RoomDatabase __db;

  // Writes a Profile with INSERT OR REPLACE. If the new row collides with an existing row on a
  // uniqueness constraint, the old row is replaced and no error is raised.
  private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;

  // Overwrites all seventeen columns of the row whose phoneNumber equals the profile's own. The OR
  // REPLACE clause resolves any uniqueness conflict caused by the new values by removing the
  // conflicting row.
  private final EntityDeletionOrUpdateAdapter<Profile> __updateAdapterOfProfile;

  // Compiled DELETE that has no arguments and is shared between calls; each use must acquire it
  // and then release it so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Converts between Date and the Long stored in the timestamp column. Writes call toTimestamp and
  // reads call toDate, so both directions must stay inverse for a row to read back unchanged.
  private final DateConverter __dateConverter = new DateConverter();

  // Maps the template and lkUserType enum values to the strings stored in their columns and back.
  // The same instance serves both enums and both directions.
  private final EnumTypeConverter __enumTypeConverter = new EnumTypeConverter();

  // Turns a ProfileInfo into the string kept in the info column, and parses that string back on
  // every read.
  private final ModelConverter __modelConverter = new ModelConverter();

  // Turns the List of PackageLeftover into the string kept in the packages column, and rebuilds
  // the list from it on every read.
  private final CollectionsConverter __collectionsConverter = new CollectionsConverter();

  // Creates the three statement holders once per instance. Each adapter's SQL column list and its
  // bind indexes must stay in step: moving a column in the text without moving its bind call would
  // write values into the wrong columns.
  public UserDao_SubnumberInfoDb_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // Seventeen placeholders, one per listed column in order; bind() below fills them as
        // indexes 1 through 17, for example balance is the third column and is bound at index 3.
        return "INSERT OR REPLACE INTO `users` (`phoneNumber`,`timestamp`,`balance`,`template`,`tariffId`,`tariffName`,`hasData`,`isEmailFilled`,`messageRequestText`,`messageResponseText`,`photo`,`info`,`otvPassword`,`packages`,`hasPassword`,`lkUserType`,`isCurator`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhoneNumber());
        }
        final Long _tmp;
        // The timestamp goes through the converter first, and only its result is checked, so a
        // null return is stored as NULL rather than as a number.
        _tmp = __dateConverter.toTimestamp(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getBalance() == null) {
          stmt.bindNull(3);
        } else {
          // balance is a boxed Double unboxed here, so it is stored as a REAL value; NULL is
          // handled separately above.
          stmt.bindDouble(3, value.getBalance());
        }
        final String _tmp_1;
        // The template enum is stored as the string the converter returns; a null result becomes
        // NULL in the column.
        _tmp_1 = __enumTypeConverter.fromPackageTemplateToValue(value.getTemplate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getTariffId() == null) {
          stmt.bindNull(5);
        } else {
          // tariffId is an Integer that is unboxed and widened to long here. Reads use getInt, so
          // any value that fits an int survives the round trip exactly.
          stmt.bindLong(5, value.getTariffId());
        }
        if (value.getTariffName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTariffName());
        }
        final Integer _tmp_2;
        // Booleans are stored as integers in two steps: null stays null, and otherwise true
        // becomes 1 and false becomes 0. The null step keeps "unknown" apart from false in the
        // table.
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
        // Same three-way encoding for isEmailFilled: true is stored as 1, false as 0 and null as
        // NULL.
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
        // info is stored as the converter's string form; a null result, presumably for a missing
        // ProfileInfo, is stored as NULL.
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
        // The package list is stored as one string produced by the collections converter, so the
        // list's contents cannot be queried column by column in SQL.
        _tmp_5 = __collectionsConverter.fromListPackageLeftoverToJson(value.getPackages());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        final Integer _tmp_6;
        // hasPassword uses the same 1, 0 or NULL encoding as the other Boolean fields.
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
        // lkUserType is stored as the converter's string; getUserTypeByPhoneNumberAsLive later
        // reads this column on its own.
        _tmp_7 = __enumTypeConverter.fromLkUserTypeToValue(value.getLkUserType());
        if (_tmp_7 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_7);
        }
        final Integer _tmp_8;
        // isCurator is the last column and uses the same encoding, bound at index 17 to match its
        // position in the column list.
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
    // Used by update(). The WHERE clause finds the row by phoneNumber, so a profile whose number
    // matches no row changes nothing and raises no error.
    this.__updateAdapterOfProfile = new EntityDeletionOrUpdateAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // Eighteen placeholders: seventeen SET values in the insert's column order, followed by
        // the phoneNumber key in the WHERE clause.
        return "UPDATE OR REPLACE `users` SET `phoneNumber` = ?,`timestamp` = ?,`balance` = ?,`template` = ?,`tariffId` = ?,`tariffName` = ?,`hasData` = ?,`isEmailFilled` = ?,`messageRequestText` = ?,`messageResponseText` = ?,`photo` = ?,`info` = ?,`otvPassword` = ?,`packages` = ?,`hasPassword` = ?,`lkUserType` = ?,`isCurator` = ? WHERE `phoneNumber` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        // Indexes 1 to 17 are bound the same way as in the insert adapter. Because phoneNumber is
        // bound both at 1 and as the key, the SET never changes the row's own number.
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhoneNumber());
        }
        final Long _tmp;
        // Timestamp conversion matches the insert path, so an inserted row and an updated row
        // store the same Date in the same form.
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
          // Same Boolean encoding as on insert: true becomes 1, false becomes 0 and null stays
          // NULL. This keeps reads consistent whichever path wrote the row.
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
        // Key for the WHERE clause
        if (value.getPhoneNumber() == null) {
          // A null key binds NULL. Since phoneNumber = NULL is never true in SQL, updating a
          // profile with a null number affects no rows.
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPhoneNumber());
        }
      }
    };
    // Removes every row of users. With no arguments, one compiled statement serves every deleteAll
    // call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from users";
        return _query;
      }
    };
  }

  // Inserts one profile in its own transaction. endTransaction in finally commits only if
  // setTransactionSuccessful was reached, so an exception from a converter or from binding rolls
  // the insert back.
  @Override
  public void insert(final Profile item) {
    // Room check run before any blocking database work on this path; it throws if the caller is
    // inside a suspending transaction, before any statement runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfile.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction, so either every item is stored or, if one throws,
  // none are. If two items collide on a uniqueness constraint, the one later in the list replaces
  // the earlier one.
  @Override
  public void insertAll(final List<? extends Profile> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its statement once per element, in list order.
      __insertionAdapterOfProfile.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Defers the insert until the Completable is subscribed. Each subscription runs it again in a
  // new transaction on whatever thread the subscriber chooses, and an exception is delivered as
  // onError instead of being thrown to the caller.
  @Override
  public Completable insertAsync(final Profile item) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProfile.insert(item);
          __db.setTransactionSuccessful();
          // Returning null only signals completion to Completable.fromCallable; no value is
          // emitted.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // handle() binds the profile to the update statement and executes it, inside a transaction that
  // commits only if no exception occurs.
  @Override
  public void update(final Profile item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProfile.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in a transaction. Observers of users, such as the LiveData and Observable
  // returned below, are told of the change so they re-query and see no rows.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released only after it
    // ends, so it is freed in every case.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows returned here is not used; an already empty table deletes zero
      // rows without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens in finally, after endTransaction, so the shared statement becomes reusable
      // even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads every row into a new list. An empty table gives an empty list, never null, and the row
  // order is whatever SQLite returns because the query has no ORDER BY.
  @Override
  public List<Profile> getAll() {
    final String _sql = "SELECT * from users";
    // Pooled query object with zero bind arguments; it goes back to the pool in finally once the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for the cursor to be used as returned, without copying it,
    // and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, so the column order of SELECT *
      // does not matter. A missing column throws here before any row is read.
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
      // Capacity is set from the row count so the list is filled without growing; a count of zero
      // gives an empty list.
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // stops after the last.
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
        // isNull is checked before getLong because a typed getter on a NULL cell gives zero.
        // Without the check, a missing timestamp would become the epoch instead of null.
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        // toDate receives null for a NULL column, so the converter decides what a missing
        // timestamp becomes in the Profile.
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
          // Read with getInt, matching the widened long written on insert; for example, a stored
          // 42 comes back as Integer 42.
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
        // Decoding of the 1/0 encoding: any nonzero integer reads as true. A stored 1 gives true,
        // 0 gives false, 2 would also give true, and NULL stays null.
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
        // The info string, or null, is parsed back into a ProfileInfo for each row; a row with a
        // large info value pays this cost on every read.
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
        // The package list is rebuilt from its stored string, or from null, once for each row
        // read.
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
        // The stored string, or null, is mapped back to an LKUserType by the same converter used
        // when writing.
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
        // The constructor arguments follow the insert's column order. If Profile's parameter order
        // changes, this call and the three like it below must change too.
        _item = new Profile(_tmpPhoneNumber,_tmpTimestamp,_tmpBalance,_tmpTemplate,_tmpTariffId,_tmpTariffName,_tmpHasData,_tmpIsEmailFilled,_tmpMessageRequestText,_tmpMessageResponseText,_tmpPhoto,_tmpInfo,_tmpOtvPassword,_tmpPackages,_tmpHasPassword,_tmpLkUserType,_tmpIsCurator);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, and both happen in finally,
      // so an exception partway through a row still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData that runs the query when observed and again each time users is invalidated,
  // emitting the first matching profile or null. Matching uses LIKE, so % and _ in phoneNumber act
  // as wildcards and ASCII letters compare case-insensitively; the balance lookups use exact =
  // instead.
  @Override
  public LiveData<Profile> getByPhoneNumberAsLiveDate(final String phoneNumber) {
    final String _sql = "SELECT * from users WHERE phoneNumber LIKE ?";
    // The argument is bound once here, at call time; every later re-query reuses this binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    // users is the only table watched, and false means the query does not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<Profile>() {
      @Override
      public Profile call() throws Exception {
        // Runs for each refresh, not at call time, so no cursor is open between refreshes.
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
          // Only the first matching row is mapped. When LIKE matches several rows, which one comes
          // first is left to SQLite, since there is no ORDER BY.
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
            // No matching row makes the LiveData hold null, for example after deleteAll.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the bound statement must stay alive for the
          // next refresh.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this callable is garbage collected, because the
      // LiveData may re-query at any time before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking, one-shot form of the LIKE lookup: it maps the first matching row, or returns null
  // when no row matches.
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
    // Same Room check as the write methods, done before the query runs on the caller's thread.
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
        // A NULL timestamp passes null to the converter, as in the other readers, so all read
        // paths treat a missing date the same way.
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
          // Nonzero reads as true and NULL as null, consistent with the 1/0 encoding used when
          // writing.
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
        // Built from the first row only; any further matching rows are not read.
        _result = new Profile(_tmpPhoneNumber,_tmpTimestamp,_tmpBalance,_tmpTemplate,_tmpTariffId,_tmpTariffName,_tmpHasData,_tmpIsEmailFilled,_tmpMessageRequestText,_tmpMessageResponseText,_tmpPhoto,_tmpInfo,_tmpOtvPassword,_tmpPackages,_tmpHasPassword,_tmpLkUserType,_tmpIsCurator);
      } else {
        // Returned when the cursor has no rows, so a null result means no row matched this
        // pattern.
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled statement are freed here, since this method never queries
      // again.
      _cursor.close();
      _statement.release();
    }
  }

  // Observable that queries on subscription and again on each change to users, emitting every
  // matching profile as a list. Unlike the LiveData form it keeps all matches; for example, the
  // pattern 7% would give every profile whose phoneNumber starts with 7.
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
    // Watches only users and does not use a transaction; the callable below runs once per
    // emission.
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
          // A fresh list is built for each emission, so a list from an earlier emission is left as
          // it was.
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
          // May be empty when nothing matches; an empty list is still a value that reaches
          // subscribers.
          return _result;
        } finally {
          // Only the cursor is closed; the statement stays bound for the next re-query.
          _cursor.close();
        }
      }

      // As with the LiveData reader, the bound statement goes back to the pool only when this
      // callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches users but selects only lkUserType for the first LIKE match, so the cursor has a single
  // column read by position 0.
  @Override
  public LiveData<LKUserType> getUserTypeByPhoneNumberAsLive(final String phoneNumber) {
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
          if(_cursor.moveToFirst()) {
            final String _tmp;
            // A NULL lkUserType passes null to the converter, the same way as the full-row reads.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = __enumTypeConverter.fromValueToLkUserType(_tmp);
          } else {
            // No matching row gives null, which the LiveData cannot tell apart from a stored NULL
            // user type.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement outlives each refresh and is released only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of one balance using exact =, so % and _ in the argument have no special
  // meaning. It returns null both when no row matches and when the matching row's balance is NULL.
  @Override
  public Double getBalanceByPhoneNumber(final String phoneNumber) {
    final String _sql = "SELECT balance from users WHERE phoneNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Double _result;
      // Only the first row is read; with exact equality on phoneNumber there may be no row or,
      // where the number repeats, several, and extra rows are ignored.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // Read as a double, matching the bindDouble used when writing; for example, 12.5 stored
          // reads back as 12.5.
          _result = _cursor.getDouble(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is freed after the cursor, in finally, as in every blocking read here.
      _statement.release();
    }
  }

  // Observable form of the exact-match balance lookup; it re-reads the balance whenever users
  // changes, including after an insert or update from this class.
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
    // Same table and transaction settings as the other streams; the callable below reads only the
    // first row.
    return RxRoom.createObservable(__db, false, new String[]{"users"}, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              // A NULL balance and a missing row both produce null here, the same as in the
              // blocking version.
              _result = _cursor.getDouble(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Keeps the bound statement until the callable is finalized, since re-queries can happen at
      // any time before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every converter this class uses is created in its own fields, so
  // none has to be handed in from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
