/*
 * Stores and loads BannerEntity rows in the banner table. Inserts and updates both fill columns
 * one to six through bindBanner, and the update adds the id again for its WHERE clause. The
 * one-shot list query and the observable query both turn rows back into entities through
 * readBanners. The one EnumTypeConverter instance converts bannerType in both directions. Every
 * write method opens its own transaction on the shared RoomDatabase and ends it in a finally
 * block.
 */
package storage.database.lk.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import storage.database.lk.converters.EnumTypeConverter;
import storage.database.lk.model.BannerEntity;

/**
 * Room data access for the banner table of LKAppDatabase.
 */
public final class BannerDao_Impl implements BannerDao {
  /**
   * Database every statement here runs against; its transaction methods bracket each write and its
   * invalidation tracker drives getAllAsLive.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE means a banner whose id already exists overwrites the stored row instead of
   * failing with a constraint error.
   */
  private final EntityInsertionAdapter<BannerEntity> __insertionAdapterOfBannerEntity;

  /**
   * Shared by bindBanner (enum to text) and readBanners (text to enum), so a value written here
   * reads back through the same mapping.
   */
  private final EnumTypeConverter __enumTypeConverter = new EnumTypeConverter();

  /**
   * UPDATE OR ABORT matched on id: a banner whose id matches no row changes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<BannerEntity> __updateAdapterOfBannerEntity;

  /**
   * One compiled DELETE statement reused across deleteAll calls; it is borrowed with acquire and
   * must be given back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BannerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBannerEntity = new EntityInsertionAdapter<BannerEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `banner` (`id`,`link`,`deepLink`,`orderId`,`bannerType`,`adTargetInfo`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BannerEntity value) {
        // bindBanner binds positions 1 to 6 in the same order as the column list in the INSERT
        // above.
        bindBanner(stmt, value);
      }
    };
    this.__updateAdapterOfBannerEntity = new EntityDeletionOrUpdateAdapter<BannerEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 6 are bound by bindBanner, and the seventh in WHERE is bound to the
        // same id as the first, so the matched row keeps its key.
        return "UPDATE OR ABORT `banner` SET `id` = ?,`link` = ?,`deepLink` = ?,`orderId` = ?,`bannerType` = ?,`adTargetInfo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BannerEntity value) {
        bindBanner(stmt, value);
        // A null id binds NULL in the WHERE clause, and `id` = NULL is never true in SQL, so such
        // an entity updates no row.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM banner";
      }
    };
  }

  /**
   * Nullable fields bind SQL NULL when absent; orderId goes straight to bindLong with no null
   * branch, so it is always stored as a number.
   */
  private void bindBanner(SupportSQLiteStatement stmt, BannerEntity value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    if (value.getLink() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getLink());
    }
    if (value.getDeepLink() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getDeepLink());
    }
    stmt.bindLong(4, value.getOrderId());
    // A bannerType the converter maps to null is stored as NULL, and readBanners hands that NULL
    // back to the converter as null.
    final String _tmp = __enumTypeConverter.fromBannerTypeToValue(value.getBannerType());
    if (_tmp == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, _tmp);
    }
    if (value.getAdTargetInfo() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getAdTargetInfo());
    }
  }

  @Override
  public void insert(final BannerEntity item) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBannerEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends BannerEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if one row fails none are kept; an empty
      // list commits nothing.
      __insertionAdapterOfBannerEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BannerEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBannerEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertWithClear(final List<BannerEntity> items) {
    // Opening the transaction here puts every statement the default insertWithClear runs through
    // this DAO into one unit, committed only if it returns without throwing.
    __db.beginTransaction();
    try {
      BannerDao.DefaultImpls.insertWithClear(BannerDao_Impl.this, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it returns to the shared slot even when the delete throws.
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
  public List<BannerEntity> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM banner", 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor and the pooled query are both released in finally, whether or not reading
      // succeeds.
      return readBanners(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<BannerEntity>> getAllAsLive() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM banner", 0);
    // call() runs again each time the tracker reports a change to banner. The one bound query is
    // reused on every run, so it is released only in finalize and not after each read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"banner"}, false, new Callable<List<BannerEntity>>() {
      @Override
      public List<BannerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readBanners(_cursor);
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
   * Column indexes are looked up by name once and throw if a column is missing. Each row then
   * becomes one BannerEntity, in cursor order. An empty cursor yields an empty list.
   */
  private List<BannerEntity> readBanners(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
    final int _cursorIndexOfDeepLink = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLink");
    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
    final int _cursorIndexOfBannerType = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerType");
    final int _cursorIndexOfAdTargetInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "adTargetInfo");
    final List<BannerEntity> _result = new ArrayList<BannerEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final BannerEntity _item = new BannerEntity();
      _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
      _item.setLink(_cursor.isNull(_cursorIndexOfLink) ? null : _cursor.getString(_cursorIndexOfLink));
      _item.setDeepLink(_cursor.isNull(_cursorIndexOfDeepLink) ? null : _cursor.getString(_cursorIndexOfDeepLink));
      // orderId has no isNull check, matching bindBanner, which never writes NULL to it.
      _item.setOrderId(_cursor.getLong(_cursorIndexOfOrderId));
      _item.setBannerType(__enumTypeConverter.fromValueToBannerType(_cursor.isNull(_cursorIndexOfBannerType) ? null : _cursor.getString(_cursorIndexOfBannerType)));
      _item.setAdTargetInfo(_cursor.isNull(_cursorIndexOfAdTargetInfo) ? null : _cursor.getString(_cursorIndexOfAdTargetInfo));
      _result.add(_item);
    }
    return _result;
  }

  /**
   * The converter is built directly in a field above, so this DAO asks the database for no type
   * converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
