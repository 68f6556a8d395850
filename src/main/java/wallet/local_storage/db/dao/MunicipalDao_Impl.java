/*
 * Stores the accounts of the bills list in the municipal table and rebuilds MunicipalInfo objects
 * from it. Inserts replace rows with the same key, and deletes either remove one row by id or
 * clear the table. Each write runs in its own transaction. Both reads share readMunicipals, which
 * builds each object through the model's constructor and then sets position separately. The search
 * read returns an Observable that runs again after writes to the table.
 */
package wallet.local_storage.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import o.municipal.domain.model.MunicipalInfo;
import o.municipal.domain.model.MunicipalType;

/**
 * Room data access for the municipal table. The account's type is stored by its constant's name.
 */
public final class MunicipalDao_Impl implements MunicipalDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MunicipalInfo> __insertionAdapterOfMunicipalInfo;

  private final EntityDeletionOrUpdateAdapter<MunicipalInfo> __deletionAdapterOfMunicipalInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MunicipalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMunicipalInfo = new EntityInsertionAdapter<MunicipalInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `municipal` (`id`,`serviceId`,`municipalType`,`bill`,`template`,`address`,`balance`,`debt`,`fio`,`counterDetail`,`position`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MunicipalInfo value) {
        // id is bound as a primitive, so it is always present. serviceId, debt and position go
        // through the null-aware bindLong helper.
        stmt.bindLong(1, value.getId());
        bindLong(stmt, 2, value.getServiceId());
        // A null type is stored as NULL.
        bindText(stmt, 3, value.getMunicipalType() == null ? null : value.getMunicipalType().name());
        bindText(stmt, 4, value.getBill());
        bindText(stmt, 5, value.getTemplate());
        bindText(stmt, 6, value.getAddress());
        if (value.getBalance() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getBalance());
        }
        // The nullable debt flag becomes 1, 0 or NULL, and readMunicipals turns any non-zero value
        // back into true.
        bindLong(stmt, 8, value.getDebt() == null ? null : (value.getDebt() ? 1 : 0));
        bindText(stmt, 9, value.getFio());
        bindText(stmt, 10, value.getCounterDetail());
        bindLong(stmt, 11, value.getPosition());
      }
    };
    this.__deletionAdapterOfMunicipalInfo = new EntityDeletionOrUpdateAdapter<MunicipalInfo>(__db) {
      @Override
      public String createQuery() {
        // Only the id locates the row, so the other fields of the item passed to delete do not
        // have to match what is stored.
        return "DELETE FROM `municipal` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MunicipalInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM municipal";
      }
    };
  }

  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * Accepts any Number so Long and Integer fields can share one helper. The value is widened
   * through longValue, so balance, a decimal, is bound with bindDouble instead.
   */
  private static void bindLong(SupportSQLiteStatement stmt, int index, Number value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value.longValue());
    }
  }

  /**
   * Looks the column up by name on each call and turns SQL NULL into a Java null.
   */
  private static String text(Cursor cursor, String column) {
    final int index = cursor.getColumnIndexOrThrow(column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  /**
   * Indexes for the non-text columns are looked up once before the loop. The text columns are
   * looked up per row through text.
   */
  private static List<MunicipalInfo> readMunicipals(Cursor cursor) {
    final List<MunicipalInfo> _result = new ArrayList<MunicipalInfo>(cursor.getCount());
    final int _serviceId = cursor.getColumnIndexOrThrow("serviceId");
    final int _balance = cursor.getColumnIndexOrThrow("balance");
    final int _debt = cursor.getColumnIndexOrThrow("debt");
    final int _position = cursor.getColumnIndexOrThrow("position");
    while (cursor.moveToNext()) {
      final String _type = text(cursor, "municipalType");
      // MunicipalType.valueOf throws IllegalArgumentException for a stored name that matches no
      // constant, which fails the whole read. A NULL type gives a null field.
      final MunicipalInfo _item = new MunicipalInfo(
          cursor.getLong(cursor.getColumnIndexOrThrow("id")),
          cursor.isNull(_serviceId) ? null : cursor.getLong(_serviceId),
          _type == null ? null : MunicipalType.valueOf(_type),
          text(cursor, "bill"),
          text(cursor, "template"),
          text(cursor, "address"),
          cursor.isNull(_balance) ? null : cursor.getDouble(_balance),
          cursor.isNull(_debt) ? null : cursor.getInt(_debt) != 0,
          text(cursor, "fio"),
          text(cursor, "counterDetail"));
      // position is not a constructor argument, so it is set after construction, and NULL stays
      // null.
      _item.setPosition(cursor.isNull(_position) ? null : cursor.getInt(_position));
      _result.add(_item);
    }
    return _result;
  }

  @Override
  public List<MunicipalInfo> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM municipal", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readMunicipals(_cursor);
    } finally {
      _cursor.close();
      // The statement is released in finally after the cursor closes, so it returns to the pool
      // even when mapping throws.
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<MunicipalInfo> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMunicipalInfo.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public void delete(final MunicipalInfo item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMunicipalInfo.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<MunicipalInfo>> getMunicipalsBySearchQuery(final String query) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM municipal WHERE template LIKE ?", 1);
    // The term is bound once here and reused on every run of the Observable.
    _statement.bindString(1, query);
    return RxRoom.createObservable(__db, false, new String[]{"municipal"}, new Callable<List<MunicipalInfo>>() {
      @Override
      public List<MunicipalInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readMunicipals(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query stays alive for the Observable's runs and goes back to the pool only
        // when the callable is finalized.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
