/*
 * Keeps a local table of money transfer services in the database behind __db and reads it back as
 * model objects. The constructor builds three statement holders once: an insert that replaces a
 * row with the same key, an update keyed by id, and a delete of all rows. Each write method runs
 * its statement inside its own transaction. Both read methods return RxJava Observables that run a
 * filtered SELECT, map each cursor row into a new MoneyTransferService, and run again whenever the
 * table is written. Both reads use the same availability filter, and the search adds a substring
 * match on title.
 */
package wallet.local_storage.db.dao;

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
import io.reactivex.Observable;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferService;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MoneyTransferServiceDao_Impl implements MoneyTransferServiceDao {
  // The database shared by every adapter and query below. Each statement is compiled against it,
  // and each transaction begins and ends on it.
  private final RoomDatabase __db;

  // Writes whole rows with INSERT OR REPLACE, so storing a service whose id already exists
  // replaces the old row instead of failing.
  private final EntityInsertionAdapter<MoneyTransferService> __insertionAdapterOfMoneyTransferService;

  private final EntityDeletionOrUpdateAdapter<MoneyTransferService> __updateAdapterOfMoneyTransferService;

  // Holds one compiled DELETE of every row, which deleteAll acquires and releases on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MoneyTransferServiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoneyTransferService = new EntityInsertionAdapter<MoneyTransferService>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order fixes the bind positions below: 1 id, 2 title, 3 image, 4 agent, 5
        // agentPaymentSystem, 6 allowedCurrencies, 7 availabilityGroupId, 8 isAvailable, 9
        // hasMoneyTransferServiceAccessGroup. The title column is filled from getName, so the
        // model's name and the column's title hold the same value.
        return "INSERT OR REPLACE INTO `MoneyTransferService` (`id`,`title`,`image`,`agent`,`agentPaymentSystem`,`allowedCurrencies`,`availabilityGroupId`,`isAvailable`,`hasMoneyTransferServiceAccessGroup`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoneyTransferService value) {
        // Each nullable column is bound with bindNull when its getter returns null, because
        // unboxing a null Integer or binding a null string would throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getAgent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAgent());
        }
        if (value.getAgentPaymentSystem() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAgentPaymentSystem());
        }
        if (value.getAllowedCurrencies() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAllowedCurrencies());
        }
        // availabilityGroupId is bound with no null check. The SELECTs below treat a value of -1
        // together with isAvailable = 1 as visible to everyone.
        stmt.bindLong(7, value.getAvailabilityGroupId());
        // The boolean is stored as 1 or 0, which is the form the queries test with isAvailable =
        // 1.
        final int _tmp = value.isAvailable() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getHasMoneyTransferServiceAccessGroup() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getHasMoneyTransferServiceAccessGroup());
        }
      }
    };
    this.__updateAdapterOfMoneyTransferService = new EntityDeletionOrUpdateAdapter<MoneyTransferService>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint failure abort the statement and surface as an
        // exception. An item whose id matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `MoneyTransferService` SET `id` = ?,`title` = ?,`image` = ?,`agent` = ?,`agentPaymentSystem` = ?,`allowedCurrencies` = ?,`availabilityGroupId` = ?,`isAvailable` = ?,`hasMoneyTransferServiceAccessGroup` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoneyTransferService value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getAgent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAgent());
        }
        if (value.getAgentPaymentSystem() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAgentPaymentSystem());
        }
        if (value.getAllowedCurrencies() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAllowedCurrencies());
        }
        stmt.bindLong(7, value.getAvailabilityGroupId());
        final int _tmp = value.isAvailable() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getHasMoneyTransferServiceAccessGroup() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getHasMoneyTransferServiceAccessGroup());
        }
        // Parameter 10 feeds the WHERE clause with the same id that parameter 1 writes, so the row
        // keeps its key. A null id binds NULL, and id = NULL matches no row.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MoneyTransferService";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MoneyTransferService item) {
    // Room refuses this blocking call when it is made from inside a suspending transaction. The
    // same check opens each write and synchronous read in these DAOs.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoneyTransferService.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends MoneyTransferService> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure on any item leaves none of the
      // list stored. Later duplicates of an id replace earlier ones.
      __insertionAdapterOfMoneyTransferService.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MoneyTransferService item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the item into the UPDATE and executes it. The count of changed rows it
      // returns is not passed to the caller.
      __updateAdapterOfMoneyTransferService.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and returned in finally after the
    // transaction ends. This lets the next call reuse the compiled DELETE even when execution
    // throws.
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
  public Observable<List<MoneyTransferService>> getMoneyTransferServices() {
    // A row is listed when availabilityGroupId is -1 and isAvailable is 1, or when
    // availabilityGroupId equals hasMoneyTransferServiceAccessGroup. For example, a row with group
    // 5 and access group 5 is listed even when isAvailable is 0. A row with group -1 and
    // isAvailable 0 is dropped unless its access group is also -1. A NULL access group makes the
    // second test NULL, so only the first test can list that row.
    final String _sql = "SELECT * FROM MoneyTransferService WHERE (availabilityGroupId = -1 AND isAvailable = 1) OR availabilityGroupId = hasMoneyTransferServiceAccessGroup";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Observable runs the callable on subscription and again each time a write invalidates the
    // MoneyTransferService table. The false argument means the query is not wrapped in a
    // transaction.
    return RxRoom.createObservable(__db, false, new String[]{"MoneyTransferService"}, new Callable<List<MoneyTransferService>>() {
      @Override
      public List<MoneyTransferService> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "agent");
          final int _cursorIndexOfAgentPaymentSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "agentPaymentSystem");
          final int _cursorIndexOfAllowedCurrencies = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedCurrencies");
          final int _cursorIndexOfAvailabilityGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityGroupId");
          final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
          final int _cursorIndexOfHasMoneyTransferServiceAccessGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMoneyTransferServiceAccessGroup");
          // The list is sized to the cursor's row count. Zero matching rows give an empty list,
          // never null.
          final List<MoneyTransferService> _result = new ArrayList<MoneyTransferService>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MoneyTransferService _item;
            _item = new MoneyTransferService();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final String _tmpAgent;
            if (_cursor.isNull(_cursorIndexOfAgent)) {
              _tmpAgent = null;
            } else {
              _tmpAgent = _cursor.getString(_cursorIndexOfAgent);
            }
            _item.setAgent(_tmpAgent);
            final String _tmpAgentPaymentSystem;
            if (_cursor.isNull(_cursorIndexOfAgentPaymentSystem)) {
              _tmpAgentPaymentSystem = null;
            } else {
              _tmpAgentPaymentSystem = _cursor.getString(_cursorIndexOfAgentPaymentSystem);
            }
            _item.setAgentPaymentSystem(_tmpAgentPaymentSystem);
            final String _tmpAllowedCurrencies;
            if (_cursor.isNull(_cursorIndexOfAllowedCurrencies)) {
              _tmpAllowedCurrencies = null;
            } else {
              _tmpAllowedCurrencies = _cursor.getString(_cursorIndexOfAllowedCurrencies);
            }
            _item.setAllowedCurrencies(_tmpAllowedCurrencies);
            // availabilityGroupId and isAvailable are read without null checks. Any non-zero
            // isAvailable value reads back as true.
            _item.setAvailabilityGroupId(_cursor.getInt(_cursorIndexOfAvailabilityGroupId));
            _item.setAvailable(_cursor.getInt(_cursorIndexOfIsAvailable) != 0);
            final Integer _tmpHasMoneyTransferServiceAccessGroup;
            if (_cursor.isNull(_cursorIndexOfHasMoneyTransferServiceAccessGroup)) {
              _tmpHasMoneyTransferServiceAccessGroup = null;
            } else {
              _tmpHasMoneyTransferServiceAccessGroup = _cursor.getInt(_cursorIndexOfHasMoneyTransferServiceAccessGroup);
            }
            _item.setHasMoneyTransferServiceAccessGroup(_tmpHasMoneyTransferServiceAccessGroup);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is reused on every run of the Observable, so it goes back to Room's pool
        // only when the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<MoneyTransferService>> getServiceBySearchQuery(final String query) {
    // The term is wrapped in % on both sides, so it matches anywhere in title, and any % or _
    // inside the term also acts as a wildcard. The availability filter is the same as in
    // getMoneyTransferServices, in parentheses so the AND applies to both of its branches.
    final String _sql = "SELECT * FROM MoneyTransferService WHERE title LIKE '%' || ? || '%' AND ((availabilityGroupId = -1 AND isAvailable = 1) OR availabilityGroupId = hasMoneyTransferServiceAccessGroup)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null query binds NULL. Then '%' || NULL || '%' is NULL, LIKE yields NULL, and the
    // Observable emits an empty list.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return RxRoom.createObservable(__db, false, new String[]{"MoneyTransferService"}, new Callable<List<MoneyTransferService>>() {
      @Override
      public List<MoneyTransferService> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "agent");
          final int _cursorIndexOfAgentPaymentSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "agentPaymentSystem");
          final int _cursorIndexOfAllowedCurrencies = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedCurrencies");
          final int _cursorIndexOfAvailabilityGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityGroupId");
          final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
          final int _cursorIndexOfHasMoneyTransferServiceAccessGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMoneyTransferServiceAccessGroup");
          final List<MoneyTransferService> _result = new ArrayList<MoneyTransferService>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MoneyTransferService _item;
            _item = new MoneyTransferService();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final String _tmpAgent;
            if (_cursor.isNull(_cursorIndexOfAgent)) {
              _tmpAgent = null;
            } else {
              _tmpAgent = _cursor.getString(_cursorIndexOfAgent);
            }
            _item.setAgent(_tmpAgent);
            final String _tmpAgentPaymentSystem;
            if (_cursor.isNull(_cursorIndexOfAgentPaymentSystem)) {
              _tmpAgentPaymentSystem = null;
            } else {
              _tmpAgentPaymentSystem = _cursor.getString(_cursorIndexOfAgentPaymentSystem);
            }
            _item.setAgentPaymentSystem(_tmpAgentPaymentSystem);
            final String _tmpAllowedCurrencies;
            if (_cursor.isNull(_cursorIndexOfAllowedCurrencies)) {
              _tmpAllowedCurrencies = null;
            } else {
              _tmpAllowedCurrencies = _cursor.getString(_cursorIndexOfAllowedCurrencies);
            }
            _item.setAllowedCurrencies(_tmpAllowedCurrencies);
            _item.setAvailabilityGroupId(_cursor.getInt(_cursorIndexOfAvailabilityGroupId));
            _item.setAvailable(_cursor.getInt(_cursorIndexOfIsAvailable) != 0);
            final Integer _tmpHasMoneyTransferServiceAccessGroup;
            if (_cursor.isNull(_cursorIndexOfHasMoneyTransferServiceAccessGroup)) {
              _tmpHasMoneyTransferServiceAccessGroup = null;
            } else {
              _tmpHasMoneyTransferServiceAccessGroup = _cursor.getInt(_cursorIndexOfHasMoneyTransferServiceAccessGroup);
            }
            _item.setHasMoneyTransferServiceAccessGroup(_tmpHasMoneyTransferServiceAccessGroup);
            _result.add(_item);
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

  // Returns an empty list, since every field is bound and read as a plain integer or text value.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
