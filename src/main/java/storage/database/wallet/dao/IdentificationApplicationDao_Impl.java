/*
 * Stores identification application records in the IdentificationInfo table of a Room database and
 * reads them back as entity objects. The constructor builds three statements once and every call
 * reuses them: an insert-or-replace adapter, an update-or-replace adapter keyed on primaryKey, and
 * a shared delete-all statement. Each write runs inside a transaction that commits only when
 * setTransactionSuccessful is reached before endTransaction. The read query and the async insert
 * are wrapped in RxJava Singles, so their SQL runs only when a subscriber arrives. The column
 * lists in the SQL, the parameter positions in both bind methods and the constructor arguments in
 * the reader all use the same 21-column order and have to stay aligned.
 */
package storage.database.wallet.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import storage.database.wallet.model.IdentificationApplicationData;

public final class IdentificationApplicationDao_Impl implements IdentificationApplicationDao {
  /**
   * Database whose beginTransaction and endTransaction calls bracket every write below, and on
   * which the read query runs.
   */
  private final RoomDatabase __db;

  /**
   * Binds one entity to the INSERT OR REPLACE statement, so inserting a row whose primaryKey
   * already exists replaces that row instead of failing with a conflict.
   */
  private final EntityInsertionAdapter<IdentificationApplicationData> __insertionAdapterOfIdentificationApplicationData;

  /**
   * Binds one entity to the UPDATE OR REPLACE statement, which takes an extra 22nd parameter that
   * selects the target row by primaryKey.
   */
  private final EntityDeletionOrUpdateAdapter<IdentificationApplicationData> __updateAdapterOfIdentificationApplicationData;

  /**
   * Reusable DELETE statement. Each acquire must be paired with a release so the same statement
   * object can serve later calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public IdentificationApplicationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIdentificationApplicationData = new EntityInsertionAdapter<IdentificationApplicationData>(__db) {
      @Override
      public String createQuery() {
        // Parameter positions 1 to 21 follow this column list exactly, and bind below fills them
        // in that order. Reordering columns here without changing bind would store values in the
        // wrong columns.
        return "INSERT OR REPLACE INTO `IdentificationInfo` (`primaryKey`,`firstName`,`lastName`,`middleName`,`inn`,`passportNumber`,`email`,`contactPhone`,`regionId`,`areaId`,`cityId`,`street`,`house`,`flat`,`visaRegionId`,`visaAreaId`,`visaCityId`,`visaStreet`,`visaHouse`,`visaFlat`,`secretWord`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IdentificationApplicationData value) {
        // Each nullable field is checked before binding because bindString and bindLong cannot
        // take a null. A null getPrimaryKey would throw while being unboxed to long, so it is
        // bound as SQL NULL instead.
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPrimaryKey());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getMiddleName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMiddleName());
        }
        // inn is bound without a null check, and the reader gets it back as a primitive long, so
        // this column always holds a number.
        stmt.bindLong(5, value.getInn());
        if (value.getPassportNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPassportNumber());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getContactPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContactPhone());
        }
        // bindLong is the only integer binder, so the region, area and city ids go through it
        // whatever their Java width. The reader reads them back with getInt.
        stmt.bindLong(9, value.getRegionId());
        stmt.bindLong(10, value.getAreaId());
        stmt.bindLong(11, value.getCityId());
        if (value.getStreet() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStreet());
        }
        if (value.getHouse() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHouse());
        }
        if (value.getFlat() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFlat());
        }
        // The visa address repeats the layout of the home address, with ids at positions 15 to 17
        // and street, house and flat at 18 to 20, so both address halves sit at fixed offsets.
        stmt.bindLong(15, value.getVisaRegionId());
        stmt.bindLong(16, value.getVisaAreaId());
        stmt.bindLong(17, value.getVisaCityId());
        if (value.getVisaStreet() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVisaStreet());
        }
        if (value.getVisaHouse() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVisaHouse());
        }
        if (value.getVisaFlat() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVisaFlat());
        }
        if (value.getSecretWord() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSecretWord());
        }
      }
    };
    this.__updateAdapterOfIdentificationApplicationData = new EntityDeletionOrUpdateAdapter<IdentificationApplicationData>(__db) {
      @Override
      public String createQuery() {
        // Every column is set, primaryKey included, and the row is matched by the primaryKey bound
        // at position 22. With OR REPLACE, a uniqueness conflict caused by the new values deletes
        // the clashing row instead of aborting the update.
        return "UPDATE OR REPLACE `IdentificationInfo` SET `primaryKey` = ?,`firstName` = ?,`lastName` = ?,`middleName` = ?,`inn` = ?,`passportNumber` = ?,`email` = ?,`contactPhone` = ?,`regionId` = ?,`areaId` = ?,`cityId` = ?,`street` = ?,`house` = ?,`flat` = ?,`visaRegionId` = ?,`visaAreaId` = ?,`visaCityId` = ?,`visaStreet` = ?,`visaHouse` = ?,`visaFlat` = ?,`secretWord` = ? WHERE `primaryKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IdentificationApplicationData value) {
        // Positions 1 to 21 mirror the insert binding exactly. Only the WHERE parameter at the end
        // is added.
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPrimaryKey());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getMiddleName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMiddleName());
        }
        stmt.bindLong(5, value.getInn());
        if (value.getPassportNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPassportNumber());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getContactPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContactPhone());
        }
        stmt.bindLong(9, value.getRegionId());
        stmt.bindLong(10, value.getAreaId());
        stmt.bindLong(11, value.getCityId());
        if (value.getStreet() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStreet());
        }
        if (value.getHouse() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHouse());
        }
        if (value.getFlat() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFlat());
        }
        stmt.bindLong(15, value.getVisaRegionId());
        stmt.bindLong(16, value.getVisaAreaId());
        stmt.bindLong(17, value.getVisaCityId());
        if (value.getVisaStreet() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVisaStreet());
        }
        if (value.getVisaHouse() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVisaHouse());
        }
        if (value.getVisaFlat() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVisaFlat());
        }
        if (value.getSecretWord() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSecretWord());
        }
        // The WHERE parameter reuses the entity's own primaryKey, so the update can only change a
        // row that already carries that key. If the key is null, WHERE primaryKey = NULL is never
        // true in SQL, and the update changes no row.
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getPrimaryKey());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of IdentificationInfo is removed.
        final String _query = "DELETE FROM IdentificationInfo";
        return _query;
      }
    };
  }

  /**
   * The insert runs in its own transaction. If it throws, setTransactionSuccessful is skipped and
   * endTransaction in the finally block rolls the write back. assertNotSuspendingTransaction runs
   * before the transaction opens, so a misuse is reported without leaving a transaction open.
   */
  @Override
  public void insert(final IdentificationApplicationData item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIdentificationApplicationData.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All items share one transaction, so a failure on any item also rolls back the items already
   * inserted in this call. An empty list just commits an empty transaction.
   */
  @Override
  public void insertAll(final List<? extends IdentificationApplicationData> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIdentificationApplicationData.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Nothing runs until the Single is subscribed, and it then runs on whatever scheduler the
   * subscriber uses. The emitted Long is the row id returned by insertAndReturnId for the inserted
   * or replacing row.
   */
  @Override
  public Single<Long> insertAsync(final IdentificationApplicationData item) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfIdentificationApplicationData.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * handle binds the item and executes the UPDATE. The affected-row count it returns is discarded
   * here, so updating a key that matches no row completes without any signal.
   */
  @Override
  public void update(final IdentificationApplicationData item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfIdentificationApplicationData.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction opens and released in finally after
   * endTransaction. This returns it for reuse even when the delete throws.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * The query object is acquired as soon as the Single is built, but the SELECT runs only on
   * subscription. The emitted list is never null and is empty when the table has no rows.
   */
  @Override
  public Single<List<IdentificationApplicationData>> getIdentificationApplication() {
    final String _sql = "SELECT * FROM IdentificationInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<IdentificationApplicationData>>() {
      @Override
      public List<IdentificationApplicationData> call() throws Exception {
        // Passing false for maybeCopy leaves the cursor as the database returns it. The null
        // argument means no cancellation signal is used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, before the row loop.
          // getColumnIndexOrThrow throws if any of the 21 columns is missing, so a table without a
          // column fails the whole read instead of returning partial rows.
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
          final int _cursorIndexOfInn = CursorUtil.getColumnIndexOrThrow(_cursor, "inn");
          final int _cursorIndexOfPassportNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "passportNumber");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPhone");
          final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "house");
          final int _cursorIndexOfFlat = CursorUtil.getColumnIndexOrThrow(_cursor, "flat");
          final int _cursorIndexOfVisaRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "visaRegionId");
          final int _cursorIndexOfVisaAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "visaAreaId");
          final int _cursorIndexOfVisaCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "visaCityId");
          final int _cursorIndexOfVisaStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "visaStreet");
          final int _cursorIndexOfVisaHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "visaHouse");
          final int _cursorIndexOfVisaFlat = CursorUtil.getColumnIndexOrThrow(_cursor, "visaFlat");
          final int _cursorIndexOfSecretWord = CursorUtil.getColumnIndexOrThrow(_cursor, "secretWord");
          // The list is presized to the cursor's row count, so adding rows does not make it grow.
          final List<IdentificationApplicationData> _result = new ArrayList<IdentificationApplicationData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IdentificationApplicationData _item;
            final Long _tmpPrimaryKey;
            // Nullable columns are tested with isNull before being read. This way a NULL key comes
            // back as a null Long rather than the number getLong would give.
            if (_cursor.isNull(_cursorIndexOfPrimaryKey)) {
              _tmpPrimaryKey = null;
            } else {
              _tmpPrimaryKey = _cursor.getLong(_cursorIndexOfPrimaryKey);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpMiddleName;
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddleName = null;
            } else {
              _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
            }
            // inn and the six id columns are read without an isNull check, because the entity
            // constructor takes them as primitive long and int.
            final long _tmpInn;
            _tmpInn = _cursor.getLong(_cursorIndexOfInn);
            final String _tmpPassportNumber;
            if (_cursor.isNull(_cursorIndexOfPassportNumber)) {
              _tmpPassportNumber = null;
            } else {
              _tmpPassportNumber = _cursor.getString(_cursorIndexOfPassportNumber);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpContactPhone;
            if (_cursor.isNull(_cursorIndexOfContactPhone)) {
              _tmpContactPhone = null;
            } else {
              _tmpContactPhone = _cursor.getString(_cursorIndexOfContactPhone);
            }
            final int _tmpRegionId;
            _tmpRegionId = _cursor.getInt(_cursorIndexOfRegionId);
            final int _tmpAreaId;
            _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
            final int _tmpCityId;
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpHouse;
            if (_cursor.isNull(_cursorIndexOfHouse)) {
              _tmpHouse = null;
            } else {
              _tmpHouse = _cursor.getString(_cursorIndexOfHouse);
            }
            final String _tmpFlat;
            if (_cursor.isNull(_cursorIndexOfFlat)) {
              _tmpFlat = null;
            } else {
              _tmpFlat = _cursor.getString(_cursorIndexOfFlat);
            }
            final int _tmpVisaRegionId;
            _tmpVisaRegionId = _cursor.getInt(_cursorIndexOfVisaRegionId);
            final int _tmpVisaAreaId;
            _tmpVisaAreaId = _cursor.getInt(_cursorIndexOfVisaAreaId);
            final int _tmpVisaCityId;
            _tmpVisaCityId = _cursor.getInt(_cursorIndexOfVisaCityId);
            final String _tmpVisaStreet;
            if (_cursor.isNull(_cursorIndexOfVisaStreet)) {
              _tmpVisaStreet = null;
            } else {
              _tmpVisaStreet = _cursor.getString(_cursorIndexOfVisaStreet);
            }
            final String _tmpVisaHouse;
            if (_cursor.isNull(_cursorIndexOfVisaHouse)) {
              _tmpVisaHouse = null;
            } else {
              _tmpVisaHouse = _cursor.getString(_cursorIndexOfVisaHouse);
            }
            final String _tmpVisaFlat;
            if (_cursor.isNull(_cursorIndexOfVisaFlat)) {
              _tmpVisaFlat = null;
            } else {
              _tmpVisaFlat = _cursor.getString(_cursorIndexOfVisaFlat);
            }
            final String _tmpSecretWord;
            if (_cursor.isNull(_cursorIndexOfSecretWord)) {
              _tmpSecretWord = null;
            } else {
              _tmpSecretWord = _cursor.getString(_cursorIndexOfSecretWord);
            }
            // The arguments follow the same column order as the insert list. Swapping two
            // arguments of the same type here would still compile but mix up the fields.
            _item = new IdentificationApplicationData(_tmpPrimaryKey,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpInn,_tmpPassportNumber,_tmpEmail,_tmpContactPhone,_tmpRegionId,_tmpAreaId,_tmpCityId,_tmpStreet,_tmpHouse,_tmpFlat,_tmpVisaRegionId,_tmpVisaAreaId,_tmpVisaCityId,_tmpVisaStreet,_tmpVisaHouse,_tmpVisaFlat,_tmpSecretWord);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so an exception while mapping rows does not leak it.
          _cursor.close();
        }
      }

      // The query object acquired outside the callable is released only when this callable is
      // finalized, not after each run. This is because the Single can be subscribed more than
      // once, and each subscription runs the same statement again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because none of the column mappings here need a type converter class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
