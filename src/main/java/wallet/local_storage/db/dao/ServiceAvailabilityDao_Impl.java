/*
 * Stores ServiceInfo records in the ServiceInfo table of a Room database and reads back one
 * unavailable service for a given service id. The constructor builds three reusable statements on
 * the shared database: an insert-or-replace adapter, an update adapter keyed on serviceCode, and a
 * delete-all statement. Each write method runs its statement inside a transaction on that
 * database. Nullable Boolean fields are stored as 1, 0 or NULL, and the single query turns those
 * integers back into Booleans in the same way.
 */
package wallet.local_storage.db.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import wallet.model.ServiceInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceAvailabilityDao_Impl implements ServiceAvailabilityDao {
  // The single database that every adapter and statement below is bound to; all transactions begin
  // and end on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ServiceInfo> __insertionAdapterOfServiceInfo;

  private final EntityDeletionOrUpdateAdapter<ServiceInfo> __updateAdapterOfServiceInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ServiceAvailabilityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceInfo = new EntityInsertionAdapter<ServiceInfo>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing key replaces the old row instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `ServiceInfo` (`serviceCode`,`serviceId`,`serviceName`,`isNotActive`,`message`,`timeout`,`isAvailable`,`availability`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceInfo value) {
        // Placeholder indexes are 1-based and follow the column order in the query text, so
        // reordering columns there means renumbering every bind call.
        stmt.bindLong(1, value.getServiceCode());
        stmt.bindLong(2, value.getServiceId());
        if (value.getServiceName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getServiceName());
        }
        // Tri-state mapping: null becomes NULL, true becomes 1 and false becomes 0. For example,
        // Boolean.FALSE is stored as 0.
        final Integer _tmp = value.isNotActive() == null ? null : (value.isNotActive() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessage());
        }
        stmt.bindLong(6, value.getTimeout());
        final Integer _tmp_1 = value.isAvailable() == null ? null : (value.isAvailable() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getAvailability() == null) {
          stmt.bindNull(8);
        } else {
          // The Integer is unboxed only after the null check above, so a null availability never
          // reaches bindLong.
          stmt.bindLong(8, value.getAvailability());
        }
      }
    };
    this.__updateAdapterOfServiceInfo = new EntityDeletionOrUpdateAdapter<ServiceInfo>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation cancels this statement, and the exception then
        // rolls back the surrounding transaction in update.
        return "UPDATE OR ABORT `ServiceInfo` SET `serviceCode` = ?,`serviceId` = ?,`serviceName` = ?,`isNotActive` = ?,`message` = ?,`timeout` = ?,`isAvailable` = ?,`availability` = ? WHERE `serviceCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceInfo value) {
        stmt.bindLong(1, value.getServiceCode());
        stmt.bindLong(2, value.getServiceId());
        if (value.getServiceName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getServiceName());
        }
        final Integer _tmp = value.isNotActive() == null ? null : (value.isNotActive() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessage());
        }
        stmt.bindLong(6, value.getTimeout());
        final Integer _tmp_1 = value.isAvailable() == null ? null : (value.isAvailable() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getAvailability() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAvailability());
        }
        // The ninth placeholder is the WHERE key. It takes the same serviceCode as position 1, so
        // the SET can never move a row to a different serviceCode.
        stmt.bindLong(9, value.getServiceCode());
      }
    };
    // One compiled DELETE is shared across calls, which is why deleteAll must pair every acquire
    // with a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ServiceInfo";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ServiceInfo item) {
    // Room throws here if the caller is already inside a suspending (coroutine) transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfServiceInfo.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ServiceInfo> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in through one transaction. If any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every row from this call.
      __insertionAdapterOfServiceInfo.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ServiceInfo item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded. If no row has this serviceCode, the call
      // changes nothing and raises no error.
      __updateAdapterOfServiceInfo.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in the
    // finally block, so it is returned even when the delete fails.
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

  @Override
  public ServiceInfo getUnavailableService(final Long id) {
    // Matches rows for the id where either flag column equals 0. NULL never equals 0 in SQL. For
    // example, isAvailable NULL with availability 0 matches, but isAvailable 1 with availability
    // NULL does not.
    final String _sql = "SELECT * FROM ServiceInfo s WHERE s.serviceId = ? AND (s.isAvailable == 0 OR s.availability == 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. The comparison serviceId = NULL is never true, so the query finds no
    // row and the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask DBUtil for no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading any row. A missing column
      // throws instead of reading the wrong field.
      final int _cursorIndexOfServiceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCode");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfIsNotActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotActive");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "timeout");
      final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
      final ServiceInfo _result;
      // Only the first row is mapped, and any further matches are ignored. Without an ORDER BY,
      // which matching row comes first is not defined.
      if(_cursor.moveToFirst()) {
        _result = new ServiceInfo();
        final long _tmpServiceCode;
        _tmpServiceCode = _cursor.getLong(_cursorIndexOfServiceCode);
        _result.setServiceCode(_tmpServiceCode);
        final long _tmpServiceId;
        _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        _result.setServiceId(_tmpServiceId);
        final String _tmpServiceName;
        if (_cursor.isNull(_cursorIndexOfServiceName)) {
          _tmpServiceName = null;
        } else {
          _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
        }
        _result.setServiceName(_tmpServiceName);
        final Boolean _tmpIsNotActive;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsNotActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsNotActive);
        }
        // Any nonzero stored value reads as true. For example, 2 gives true, 0 gives false, and
        // NULL stays null.
        _tmpIsNotActive = _tmp == null ? null : _tmp != 0;
        _result.setNotActive(_tmpIsNotActive);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _result.setMessage(_tmpMessage);
        final long _tmpTimeout;
        _tmpTimeout = _cursor.getLong(_cursorIndexOfTimeout);
        _result.setTimeout(_tmpTimeout);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsAvailable)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsAvailable);
        }
        // Uses the same conversion as isNotActive, so a stored 0 in isAvailable reads back as
        // Boolean.FALSE.
        _result.setAvailable(_tmp_1 == null ? null : _tmp_1 != 0);
        final Integer _tmpAvailability;
        if (_cursor.isNull(_cursorIndexOfAvailability)) {
          _tmpAvailability = null;
        } else {
          _tmpAvailability = _cursor.getInt(_cursorIndexOfAvailability);
        }
        _result.setAvailability(_tmpAvailability);
      } else {
        // No matching row yields null rather than an exception, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object returned to Room's pool even if mapping throws
      // partway through.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every ServiceInfo column maps to a plain SQLite type without any
  // custom converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
