/*
 * Stores and reads Car rows in the car table through Room. Each write method runs its adapter or
 * shared statement inside its own transaction. Each read runs a SELECT and turns every cursor row
 * into a Car with readCars, either once in getAll or again each time the car table changes in the
 * LiveData and Observable variants. bindCar fixes the column order shared by the insert and update
 * statements, while readCars finds columns by name, so both must agree with the table's columns.
 */
package wallet.local_storage.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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

import kg.o.nurtelecom.network_api.moy_o.model.Car;

/**
 * Room data access for the car table (the bills list's cars with the positions the user gave them).
 */
public final class TrafficFinesDao_Impl implements TrafficFinesDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE: inserting a Car whose id already exists replaces that row instead of
   * failing.
   */
  private final EntityInsertionAdapter<Car> __insertionAdapterOfCar;

  /**
   * Deletes by id alone; every other field of the passed Car is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Car> __deletionAdapterOfCar;

  /**
   * UPDATE OR ABORT: a constraint conflict aborts the statement, and a Car whose id matches no row
   * changes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<Car> __updateAdapterOfCar;

  /**
   * One compiled DELETE, reused across deleteAll calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrafficFinesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCar = new EntityInsertionAdapter<Car>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `car` (`id`,`ban`,`inn`,`licensePlate`,`carNickname`,`lastCheckDate`,`isUnpaidFineExist`,`countNotPaidFines`,`position`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Car value) {
        bindCar(stmt, value);
      }
    };
    this.__deletionAdapterOfCar = new EntityDeletionOrUpdateAdapter<Car>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `car` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Car value) {
        bindLong(stmt, 1, value.getId());
      }
    };
    this.__updateAdapterOfCar = new EntityDeletionOrUpdateAdapter<Car>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `car` SET `id` = ?,`ban` = ?,`inn` = ?,`licensePlate` = ?,`carNickname` = ?,`lastCheckDate` = ?,`isUnpaidFineExist` = ?,`countNotPaidFines` = ?,`position` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Car value) {
        bindCar(stmt, value);
        // Index 10 is the WHERE id placeholder, while index 1 sets id to the same value, so the
        // row keeps its key.
        bindLong(stmt, 10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM car";
      }
    };
  }

  /**
   * A null string becomes a NULL column instead of being handed to bindString.
   */
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * Takes any Number, so Long ids and Integer positions both pass through it; null binds NULL,
   * otherwise the value widens, e.g. position 3 binds 3L.
   */
  private static void bindLong(SupportSQLiteStatement stmt, int index, Number value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value.longValue());
    }
  }

  /**
   * Binds indexes 1 to 9 in the column order of both the insert and update statements; changing
   * one order without the other puts values into the wrong columns.
   */
  private static void bindCar(SupportSQLiteStatement stmt, Car value) {
    bindLong(stmt, 1, value.getId());
    bindText(stmt, 2, value.getBan());
    bindText(stmt, 3, value.getInn());
    bindText(stmt, 4, value.getLicensePlate());
    bindText(stmt, 5, value.getCarNickname());
    bindText(stmt, 6, value.getLastCheckDate());
    // Stored as 1 or 0; readCars turns any nonzero value back into true.
    stmt.bindLong(7, value.isUnpaidFineExist() ? 1 : 0);
    stmt.bindLong(8, value.getCountNotPaidFines());
    bindLong(stmt, 9, value.getPosition());
  }

  /**
   * Finds the column on each call; a missing column makes getColumnIndexOrThrow throw
   * IllegalArgumentException.
   */
  private static String text(Cursor cursor, String column) {
    final int index = cursor.getColumnIndexOrThrow(column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  private static List<Car> readCars(Cursor cursor) {
    // Sized to the row count; an empty cursor yields an empty list, not null.
    final List<Car> _result = new ArrayList<Car>(cursor.getCount());
    // The id and position indexes are found once before the loop; the other columns are found per
    // row through text.
    final int _id = cursor.getColumnIndexOrThrow("id");
    final int _position = cursor.getColumnIndexOrThrow("position");
    while (cursor.moveToNext()) {
      final Car _item = new Car(
          cursor.isNull(_id) ? null : cursor.getLong(_id),
          text(cursor, "ban"),
          text(cursor, "inn"),
          text(cursor, "licensePlate"),
          text(cursor, "carNickname"),
          text(cursor, "lastCheckDate"),
          cursor.getInt(cursor.getColumnIndexOrThrow("isUnpaidFineExist")) != 0,
          cursor.getInt(cursor.getColumnIndexOrThrow("countNotPaidFines")));
      // Position is not a constructor argument, so it is set afterward; a NULL column leaves it
      // null.
      _item.setPosition(cursor.isNull(_position) ? null : cursor.getInt(_position));
      _result.add(_item);
    }
    return _result;
  }

  @Override
  public void insert(final Car item) {
    __db.assertNotSuspendingTransaction();
    // Even a single insert runs in a transaction, so it commits or rolls back as one unit.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCar.insert(item);
      // Reached only if the insert did not throw; otherwise endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Car> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in under one transaction: if any insert throws, none of them is kept.
      __insertionAdapterOfCar.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Car item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the Car and executes the update; the affected row count it returns is
      // discarded.
      __updateAdapterOfCar.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Car card) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCar.handle(card);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Car> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM car", 0);
    __db.assertNotSuspendingTransaction();
    // With false the cursor is not copied into memory first, so it must be closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readCars(_cursor);
    } finally {
      // The cursor is closed and the pooled statement released even if readCars throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Car>> getAllAsLiveData() {
    // Acquired once and reused for every re-query, so it is released only when the callable is
    // finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM car", 0);
    // Runs the query again whenever the car table is invalidated; false means it does not run
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"car"}, false, new Callable<List<Car>>() {
      @Override
      public List<Car> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readCars(_cursor);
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

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it ends, so the statement goes back to
    // the shared pool on success and failure alike.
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
  public Observable<List<Car>> getCarFinesBySearchQuery(final String query) {
    // The query string is bound unchanged, so any LIKE wildcards must already be in it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM car WHERE fullName LIKE ?", 1);
    _statement.bindString(1, query);
    // Emits a fresh list each time the car table changes, running the same bound statement.
    return RxRoom.createObservable(__db, false, new String[]{"car"}, new Callable<List<Car>>() {
      @Override
      public List<Car> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readCars(_cursor);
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
   * No type converters are needed; each column maps straight to a string, number or boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
