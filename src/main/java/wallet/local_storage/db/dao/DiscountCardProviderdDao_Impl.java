/*
 * Stores and reads DiscountCardProvider objects in the SQLite table DiscountCardProvider through a
 * Room database, with five columns per provider and id as the key for updates. Inserts and updates
 * go through adapters built once in the constructor, and deleteAll uses a shared reusable
 * statement. Each write runs in its own transaction that commits only if no exception is thrown.
 * Reads map each cursor row onto a new provider object, either once per call or repeatedly for the
 * LiveData query whenever the table changes.
 */
package wallet.local_storage.db.dao;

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
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCardProvider;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DiscountCardProviderdDao_Impl implements DiscountCardProviderdDao {
  // Database every statement runs on, and whose transactions bracket each write.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter: a provider that clashes with a stored row on a unique constraint
  // replaces that row instead of failing.
  private final EntityInsertionAdapter<DiscountCardProvider> __insertionAdapterOfDiscountCardProvider;

  // Rewrites the row whose id matches the provider's id; in this class, rows are removed only by
  // deleteAll.
  private final EntityDeletionOrUpdateAdapter<DiscountCardProvider> __updateAdapterOfDiscountCardProvider;

  // Compiled once and reused by deleteAll, which must acquire it and hand it back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DiscountCardProviderdDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiscountCardProvider = new EntityInsertionAdapter<DiscountCardProvider>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 5 follow this column list and the bind order below.
        return "INSERT OR REPLACE INTO `DiscountCardProvider` (`id`,`title`,`cardImg`,`logoImg`,`color`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiscountCardProvider value) {
        // id is a primitive long, so it is bound as a number with no null branch; 0 is stored as
        // an ordinary id.
        stmt.bindLong(1, value.getId());
        // Text fields that are null are stored as SQL NULL.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getCardImg() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCardImg());
        }
        if (value.getLogoImg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogoImg());
        }
        if (value.getColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColor());
        }
      }
    };
    this.__updateAdapterOfDiscountCardProvider = new EntityDeletionOrUpdateAdapter<DiscountCardProvider>(__db) {
      @Override
      public String createQuery() {
        // Six placeholders hold five new values plus the current id in the WHERE clause, so an
        // update cannot change the id itself. OR ABORT fails the statement on a constraint clash.
        return "UPDATE OR ABORT `DiscountCardProvider` SET `id` = ?,`title` = ?,`cardImg` = ?,`logoImg` = ?,`color` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiscountCardProvider value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getCardImg() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCardImg());
        }
        if (value.getLogoImg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogoImg());
        }
        if (value.getColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColor());
        }
        // WHERE key, taken from the same object as position 1.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DiscountCardProvider";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DiscountCardProvider item) {
    __db.assertNotSuspendingTransaction();
    // A thrown exception skips setTransactionSuccessful, and endTransaction in finally then rolls
    // the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDiscountCardProvider.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends DiscountCardProvider> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All providers are inserted in one transaction, so a failure midway keeps none of them; an
      // empty list changes nothing.
      __insertionAdapterOfDiscountCardProvider.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DiscountCardProvider item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A provider whose id is not stored updates zero rows, with no error and no insert.
      __updateAdapterOfDiscountCardProvider.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the statement goes back even
    // when the delete fails.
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
  public List<DiscountCardProvider> getAll() {
    // No ORDER BY, so row order is whatever SQLite returns; an empty table yields an empty list.
    final String _sql = "SELECT * FROM DiscountCardProvider";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by name once; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCardImg = CursorUtil.getColumnIndexOrThrow(_cursor, "cardImg");
      final int _cursorIndexOfLogoImg = CursorUtil.getColumnIndexOrThrow(_cursor, "logoImg");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final List<DiscountCardProvider> _result = new ArrayList<DiscountCardProvider>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DiscountCardProvider _item;
        _item = new DiscountCardProvider();
        final long _tmpId;
        // id is read with no null check, matching its primitive type on the object.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        // The isNull check keeps NULL text columns as null on the object.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpCardImg;
        if (_cursor.isNull(_cursorIndexOfCardImg)) {
          _tmpCardImg = null;
        } else {
          _tmpCardImg = _cursor.getString(_cursorIndexOfCardImg);
        }
        _item.setCardImg(_tmpCardImg);
        final String _tmpLogoImg;
        if (_cursor.isNull(_cursorIndexOfLogoImg)) {
          _tmpLogoImg = null;
        } else {
          _tmpLogoImg = _cursor.getString(_cursorIndexOfLogoImg);
        }
        _item.setLogoImg(_tmpLogoImg);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every exit, including when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<DiscountCardProvider>> getAllAsLiveData() {
    final String _sql = "SELECT * FROM DiscountCardProvider";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again each time the invalidation tracker reports a change to
    // DiscountCardProvider, giving observers a fresh list; false means no wrapping transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DiscountCardProvider"}, false, new Callable<List<DiscountCardProvider>>() {
      @Override
      public List<DiscountCardProvider> call() throws Exception {
        // Same row mapping as getAll, repeated on the one statement acquired above for every
        // re-run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCardImg = CursorUtil.getColumnIndexOrThrow(_cursor, "cardImg");
          final int _cursorIndexOfLogoImg = CursorUtil.getColumnIndexOrThrow(_cursor, "logoImg");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final List<DiscountCardProvider> _result = new ArrayList<DiscountCardProvider>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DiscountCardProvider _item;
            _item = new DiscountCardProvider();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpCardImg;
            if (_cursor.isNull(_cursorIndexOfCardImg)) {
              _tmpCardImg = null;
            } else {
              _tmpCardImg = _cursor.getString(_cursorIndexOfCardImg);
            }
            _item.setCardImg(_tmpCardImg);
            final String _tmpLogoImg;
            if (_cursor.isNull(_cursorIndexOfLogoImg)) {
              _tmpLogoImg = null;
            } else {
              _tmpLogoImg = _cursor.getString(_cursorIndexOfLogoImg);
            }
            _item.setLogoImg(_tmpLogoImg);
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _item.setColor(_tmpColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement is not released here because the next re-run reuses it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released once the callable is garbage-collected and can no longer run.
        _statement.release();
      }
    });
  }

  @Override
  public List<DiscountCardProvider> getById(final long id) {
    // id is compared with LIKE, and SQLite compares the number as text. Digits contain no
    // wildcards, so 42 matches only an id of 42, not 420. The result is a list, empty when no
    // provider has that id.
    final String _sql = "SELECT * FROM DiscountCardProvider WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCardImg = CursorUtil.getColumnIndexOrThrow(_cursor, "cardImg");
      final int _cursorIndexOfLogoImg = CursorUtil.getColumnIndexOrThrow(_cursor, "logoImg");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final List<DiscountCardProvider> _result = new ArrayList<DiscountCardProvider>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DiscountCardProvider _item;
        _item = new DiscountCardProvider();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpCardImg;
        if (_cursor.isNull(_cursorIndexOfCardImg)) {
          _tmpCardImg = null;
        } else {
          _tmpCardImg = _cursor.getString(_cursorIndexOfCardImg);
        }
        _item.setCardImg(_tmpCardImg);
        final String _tmpLogoImg;
        if (_cursor.isNull(_cursorIndexOfLogoImg)) {
          _tmpLogoImg = null;
        } else {
          _tmpLogoImg = _cursor.getString(_cursorIndexOfLogoImg);
        }
        _item.setLogoImg(_tmpLogoImg);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No extra type converter classes are required, since every column here is a plain number or
  // text.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
