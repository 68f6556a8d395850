/*
 * Stores and reads IdentificationDescConfig objects in the identificationPopupInfo table, and
 * updates find the row by databaseId. The insert and update adapters share bindConfig. The
 * nullable text fields pass through bindText on the way in and through text on the way out, so
 * null stays null. Single writes each run in their own transaction, and insertWithClear wraps the
 * interface's default body in one transaction. clear returns a deferred Completable around a
 * shared DELETE statement, and the only read is an Observable that queries again whenever the
 * table changes.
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

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import storage.database.wallet.model.IdentificationDescConfig;

/**
 * Room data access for the identificationPopupInfo table.
 */
public final class IdentificationBonusInfoDao_Impl implements IdentificationBonusInfoDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so an item that clashes with a stored row on a unique key replaces
   * that row.
   */
  private final EntityInsertionAdapter<IdentificationDescConfig> __insertionAdapterOfIdentificationDescConfig;

  private final EntityDeletionOrUpdateAdapter<IdentificationDescConfig> __updateAdapterOfIdentificationDescConfig;

  /**
   * One DELETE statement reused across calls; clear acquires it and hands it back after each run.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public IdentificationBonusInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIdentificationDescConfig = new EntityInsertionAdapter<IdentificationDescConfig>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `identificationPopupInfo` (`isEnabled`,`title`,`subTitle`,`description`,`descImageUrl`,`databaseId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IdentificationDescConfig value) {
        bindConfig(stmt, value);
      }
    };
    this.__updateAdapterOfIdentificationDescConfig = new EntityDeletionOrUpdateAdapter<IdentificationDescConfig>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `identificationPopupInfo` SET `isEnabled` = ?,`title` = ?,`subTitle` = ?,`description` = ?,`descImageUrl` = ?,`databaseId` = ? WHERE `databaseId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IdentificationDescConfig value) {
        bindConfig(stmt, value);
        // Position 7 is the WHERE key, the item's own databaseId, so the row is found by the same
        // id that position 6 writes back.
        stmt.bindLong(7, value.getDatabaseId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM identificationPopupInfo";
      }
    };
  }

  /**
   * A null string is bound as SQL NULL through bindNull instead of being passed to bindString.
   */
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * Positions match the INSERT column order and the first six UPDATE parameters: 1 is isEnabled as
   * 1 or 0, 2 to 5 are the texts, and 6 is databaseId.
   */
  private void bindConfig(SupportSQLiteStatement stmt, IdentificationDescConfig value) {
    stmt.bindLong(1, value.isEnabled() ? 1 : 0);
    bindText(stmt, 2, value.getTitle());
    bindText(stmt, 3, value.getSubTitle());
    bindText(stmt, 4, value.getDescription());
    bindText(stmt, 5, value.getDescImageUrl());
    stmt.bindLong(6, value.getDatabaseId());
  }

  @Override
  public void insert(final IdentificationDescConfig item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIdentificationDescConfig.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends IdentificationDescConfig> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIdentificationDescConfig.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final IdentificationDescConfig item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfIdentificationDescConfig.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default insertWithClear inside one transaction. The writes it makes
   * through this DAO either commit together or, if it throws, are all rolled back.
   */
  @Override
  public void insertWithClear(final IdentificationDescConfig items) {
    __db.beginTransaction();
    try {
      IdentificationBonusInfoDao.DefaultImpls.insertWithClear(IdentificationBonusInfoDao_Impl.this, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<IdentificationDescConfig> getIdentificationBonusInfo() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM identificationPopupInfo", 0);
    // Re-runs the query each time identificationPopupInfo is invalidated; the statement is bound
    // once and kept for every run.
    return RxRoom.createObservable(__db, false, new String[]{"identificationPopupInfo"}, new Callable<IdentificationDescConfig>() {
      @Override
      public IdentificationDescConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the first row is mapped, and an empty table yields null.
          if (!_cursor.moveToFirst()) return null;
          final IdentificationDescConfig _result = new IdentificationDescConfig();
          _result.setEnabled(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled")) != 0);
          _result.setTitle(text(_cursor, "title"));
          _result.setSubTitle(text(_cursor, "subTitle"));
          _result.setDescription(text(_cursor, "description"));
          _result.setDescImageUrl(text(_cursor, "descImageUrl"));
          _result.setDatabaseId(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "databaseId")));
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is collected, since each re-run needs the statement.
        _statement.release();
      }
    });
  }

  /**
   * Looks up the column by name and keeps SQL NULL as null instead of reading it as a string.
   */
  private static String text(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  @Override
  public Completable clear() {
    // fromCallable defers the delete: nothing runs until the Completable is subscribed, and each
    // subscription deletes again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released in finally, after the transaction ends, so the shared statement is free for
          // the next call even when the delete throws.
          __preparedStmtOfClear.release(_stmt);
        }
      }
    });
  }

  /**
   * Reports no converters, because every column maps to a boolean, a string or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
