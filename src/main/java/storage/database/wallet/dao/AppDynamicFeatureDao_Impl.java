/*
 * Maps AppDynamicFeature objects to and from rows of the appDynamicFeature table, and queries find
 * rows by the stored text of the feature type. Writes go through two adapters, which share
 * bindFeature for the first three parameters, and each write runs in its own transaction. Reads
 * build pooled queries, either directly or through byType, and turn cursors into objects with
 * readFeatures. The one-shot reads release their statement as soon as the cursor closes. The
 * LiveData and Rx reads keep theirs for every re-run after a table change and release it only when
 * their callable is finalized.
 */
package storage.database.wallet.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import storage.database.wallet.converter.EnumTypeConverter;
import storage.database.wallet.model.AppDynamicFeature;

/**
 * Room data access for the appDynamicFeature table; the feature type is stored by name.
 */
public final class AppDynamicFeatureDao_Impl implements AppDynamicFeatureDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so an item that clashes with a stored row on a unique key replaces
   * that row instead of failing.
   */
  private final EntityInsertionAdapter<AppDynamicFeature> __insertionAdapterOfAppDynamicFeature;

  /**
   * Turns the feature type into stored text and back; it is created here rather than supplied,
   * which is why getRequiredConverters reports none.
   */
  private final EnumTypeConverter __enumTypeConverter = new EnumTypeConverter();

  /**
   * After the three columns, the update binds the item's type again as the WHERE key at position
   * 4, so it only changes the row whose type equals the item's own.
   */
  private final EntityDeletionOrUpdateAdapter<AppDynamicFeature> __updateAdapterOfAppDynamicFeature;

  public AppDynamicFeatureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppDynamicFeature = new EntityInsertionAdapter<AppDynamicFeature>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `appDynamicFeature` (`type`,`isEnabled`,`updatedTimestamp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppDynamicFeature value) {
        bindFeature(stmt, value);
      }
    };
    this.__updateAdapterOfAppDynamicFeature = new EntityDeletionOrUpdateAdapter<AppDynamicFeature>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `appDynamicFeature` SET `type` = ?,`isEnabled` = ?,`updatedTimestamp` = ? WHERE `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppDynamicFeature value) {
        bindFeature(stmt, value);
        stmt.bindString(4, __enumTypeConverter.fromFeatureTypeToValue(value.getType()));
      }
    };
  }

  /**
   * Parameter positions follow the column list of both statements: 1 type, 2 isEnabled, 3
   * updatedTimestamp. The boolean is stored as 1 or 0, and readFeatures turns any non-zero value
   * back into true.
   */
  private void bindFeature(SupportSQLiteStatement stmt, AppDynamicFeature value) {
    stmt.bindString(1, __enumTypeConverter.fromFeatureTypeToValue(value.getType()));
    stmt.bindLong(2, value.isEnabled() ? 1 : 0);
    stmt.bindLong(3, value.getUpdatedTimestamp());
  }

  @Override
  public void insert(final AppDynamicFeature item) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, the finally block ends the transaction without marking it successful,
    // so nothing is written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppDynamicFeature.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends AppDynamicFeature> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction: one failing item rolls back every row of the
      // call, and an empty list writes nothing.
      __insertionAdapterOfAppDynamicFeature.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppDynamicFeature item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows that handle returns is ignored here. An item whose type has no
      // row updates nothing and raises no error, while a constraint clash aborts the statement and
      // rolls the transaction back.
      __updateAdapterOfAppDynamicFeature.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AppDynamicFeature> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM appDynamicFeature", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readFeatures(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long getLastUpdatedTimestamp(final String type) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT updatedTimestamp FROM appDynamicFeature WHERE type = ?", 1);
    _statement.bindString(1, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Reads the first column of the first row; null comes back both when no row has this type
      // and when the stored value is null.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getLong(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AppDynamicFeature getFeatureByType(final String type) {
    final RoomSQLiteQuery _statement = byType(type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AppDynamicFeature> _features = readFeatures(_cursor);
      // Maps every matching row but keeps only the first, and returns null when none match.
      return _features.isEmpty() ? null : _features.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<AppDynamicFeature> getFeatureByTypeAsLive(final String type) {
    final RoomSQLiteQuery _statement = byType(type);
    // The callable runs again whenever appDynamicFeature is invalidated while the LiveData is
    // observed, and it reuses the same bound statement each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"appDynamicFeature"}, false, new Callable<AppDynamicFeature>() {
      @Override
      public AppDynamicFeature call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AppDynamicFeature> _features = readFeatures(_cursor);
          return _features.isEmpty() ? null : _features.get(0);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only once the callable itself is collected, because every
        // re-run needs it.
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<AppDynamicFeature>> getFeatureByTypeAsync(final String type) {
    final RoomSQLiteQuery _statement = byType(type);
    return RxRoom.createObservable(__db, false, new String[]{"appDynamicFeature"}, new Callable<List<AppDynamicFeature>>() {
      @Override
      public List<AppDynamicFeature> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Emits the full list of matches, which is an empty list rather than null when the type
          // has no row.
          return readFeatures(_cursor);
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
   * Acquires a pooled query with the type bound. The caller owns it and must release it, and each
   * caller here does so in finally or in finalize.
   */
  private static RoomSQLiteQuery byType(String type) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM appDynamicFeature WHERE type = ?", 1);
    _statement.bindString(1, type);
    return _statement;
  }

  /**
   * Columns are found by name, so the column order of SELECT * does not matter, and a missing
   * column throws. The cursor must still be before its first row, because the loop starts with
   * moveToNext. The list is presized to the row count.
   */
  private List<AppDynamicFeature> readFeatures(Cursor _cursor) {
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
    final int _cursorIndexOfUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTimestamp");
    final List<AppDynamicFeature> _result = new ArrayList<AppDynamicFeature>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new AppDynamicFeature(
          __enumTypeConverter.fromValueToFeatureType(_cursor.getString(_cursorIndexOfType)),
          _cursor.getInt(_cursorIndexOfIsEnabled) != 0,
          _cursor.getLong(_cursorIndexOfUpdatedTimestamp)));
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
