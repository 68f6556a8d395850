/*
 * Stores and reads DiscountCard objects in the SQLite table DiscountCard through a Room database.
 * Each card maps to nine columns. The nested provider object is turned into JSON text by a
 * ModelConverter on the way in and parsed back on the way out. Writes go through adapters and a
 * shared statement prepared once in the constructor, and each write method wraps its work in a
 * transaction that commits only when no exception is thrown. Reads build a fresh DiscountCard for
 * each row, either once per call or, for the LiveData query, again each time the table changes.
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
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard;
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCardProvider;
import wallet.local_storage.db.converter.ModelConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DiscountCardDao_Impl implements DiscountCardDao {
  // Database every statement runs on; its beginTransaction, setTransactionSuccessful and
  // endTransaction calls bracket each write below.
  private final RoomDatabase __db;

  // Writes one or many cards with INSERT OR REPLACE, so a row that clashes with a stored one on a
  // unique constraint replaces it instead of making the insert fail.
  private final EntityInsertionAdapter<DiscountCard> __insertionAdapterOfDiscountCard;

  // One converter shared by the insert, update and read paths, so the provider JSON written and
  // the JSON parsed back use the same mapping.
  private final ModelConverter __modelConverter = new ModelConverter();

  // Deletes by the card's code alone; the other fields of the passed card play no part.
  private final EntityDeletionOrUpdateAdapter<DiscountCard> __deletionAdapterOfDiscountCard;

  // Rewrites all nine columns of the row whose code equals the card's code.
  private final EntityDeletionOrUpdateAdapter<DiscountCard> __updateAdapterOfDiscountCard;

  // Compiled delete-everything statement reused across calls; deleteAll must acquire it before use
  // and release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DiscountCardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiscountCard = new EntityInsertionAdapter<DiscountCard>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 9 follow this column list, and bind below fills them in the
        // same order; reordering one without the other would put values into the wrong columns.
        return "INSERT OR REPLACE INTO `DiscountCard` (`code`,`barcodeType`,`title`,`subtitle`,`color`,`isNew`,`emoji`,`provider`,`sort`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiscountCard value) {
        // A null field is stored as SQL NULL, and the isNull checks in the queries turn it back
        // into null when read.
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getBarcodeType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBarcodeType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubtitle());
        }
        if (value.getColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColor());
        }
        // isNew is a primitive boolean stored as an integer: true becomes 1 and false becomes 0.
        final int _tmp = value.isNew() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getEmoji() == null) {
          stmt.bindNull(7);
        } else {
          // emoji is a boxed integer, so a null value stays NULL instead of becoming 0.
          stmt.bindLong(7, value.getEmoji());
        }
        // The provider object is serialized to a JSON string; if the converter returns null, the
        // column is set to NULL.
        final String _tmp_1 = __modelConverter.fromDiscountCardProviderToJson(value.getProvider());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getSort() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSort());
        }
      }
    };
    this.__deletionAdapterOfDiscountCard = new EntityDeletionOrUpdateAdapter<DiscountCard>(__db) {
      @Override
      public String createQuery() {
        // A card whose code is null binds NULL here, and code = NULL is never true in SQL, so such
        // a card deletes no row.
        return "DELETE FROM `DiscountCard` WHERE `code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiscountCard value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
      }
    };
    this.__updateAdapterOfDiscountCard = new EntityDeletionOrUpdateAdapter<DiscountCard>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders hold nine new column values followed by the key in the WHERE clause.
        // The SET code and the WHERE code both come from the same object, so this can change every
        // column except the code itself. OR ABORT makes a constraint clash fail the statement.
        return "UPDATE OR ABORT `DiscountCard` SET `code` = ?,`barcodeType` = ?,`title` = ?,`subtitle` = ?,`color` = ?,`isNew` = ?,`emoji` = ?,`provider` = ?,`sort` = ? WHERE `code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiscountCard value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getBarcodeType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBarcodeType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubtitle());
        }
        if (value.getColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColor());
        }
        final int _tmp = value.isNew() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getEmoji() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getEmoji());
        }
        final String _tmp_1 = __modelConverter.fromDiscountCardProviderToJson(value.getProvider());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getSort() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSort());
        }
        // Position 10 is the WHERE key; as in delete, a null code matches no row, so nothing is
        // updated.
        if (value.getCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCode());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unconditional delete of every card row.
        final String _query = "DELETE FROM DiscountCard";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DiscountCard item) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back; otherwise endTransaction commits it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDiscountCard.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends DiscountCard> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction. A failure on any item rolls back the items
      // inserted before it, and an empty list commits nothing.
      __insertionAdapterOfDiscountCard.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DiscountCard card) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is dropped here; deleting a card that is
      // not stored does nothing and raises no error.
      __deletionAdapterOfDiscountCard.handle(card);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DiscountCard item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this card's code, the update changes zero rows without error; it does not
      // insert the card.
      __updateAdapterOfDiscountCard.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCards(final List<DiscountCard> cards) {
    __db.beginTransaction();
    try {
      // The body comes from the interface's default implementation. Running it inside this
      // transaction makes any DAO calls it makes commit or roll back together.
      DiscountCardDao.DefaultImpls.updateCards(DiscountCardDao_Impl.this, cards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and released in finally after
    // endTransaction, so it returns to the pool even when the delete throws.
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
  public List<DiscountCard> getAll() {
    // Returns every card in whatever order SQLite yields them, since there is no ORDER BY; an
    // empty table gives an empty list.
    final String _sql = "SELECT * FROM DiscountCard";
    // The query takes 0 arguments; the statement is released in finally once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column makes this
      // throw rather than read the wrong field.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfBarcodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeType");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
      final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      // The list is sized to the row count up front; for example, 5 rows allocate room for exactly
      // 5 cards.
      final List<DiscountCard> _result = new ArrayList<DiscountCard>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DiscountCard _item;
        _item = new DiscountCard();
        final String _tmpCode;
        // The isNull check keeps a NULL column as null on the object instead of reading it as
        // text.
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final String _tmpBarcodeType;
        if (_cursor.isNull(_cursorIndexOfBarcodeType)) {
          _tmpBarcodeType = null;
        } else {
          _tmpBarcodeType = _cursor.getString(_cursorIndexOfBarcodeType);
        }
        _item.setBarcodeType(_tmpBarcodeType);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        _item.setSubtitle(_tmpSubtitle);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        final boolean _tmpIsNew;
        final int _tmp;
        // isNew has no null check: any nonzero value becomes true, so 1 gives true and 0 gives
        // false.
        _tmp = _cursor.getInt(_cursorIndexOfIsNew);
        _tmpIsNew = _tmp != 0;
        _item.setNew(_tmpIsNew);
        final Integer _tmpEmoji;
        if (_cursor.isNull(_cursorIndexOfEmoji)) {
          _tmpEmoji = null;
        } else {
          // Checking isNull first keeps a NULL emoji distinct from a stored 0.
          _tmpEmoji = _cursor.getInt(_cursorIndexOfEmoji);
        }
        _item.setEmoji(_tmpEmoji);
        final DiscountCardProvider _tmpProvider;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfProvider)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfProvider);
        }
        // The converter is called even when the column is NULL, so ModelConverter decides what a
        // missing provider becomes.
        _tmpProvider = __modelConverter.fromJsonToDiscountCardProvider(_tmp_1);
        _item.setProvider(_tmpProvider);
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        _item.setSort(_tmpSort);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every exit, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<DiscountCard>> getAllAsLiveData() {
    final String _sql = "SELECT * FROM DiscountCard";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker re-runs the callable whenever the DiscountCard table is reported
    // changed, so observers get a fresh list after writes to that table. false means the query is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DiscountCard"}, false, new Callable<List<DiscountCard>>() {
      @Override
      public List<DiscountCard> call() throws Exception {
        // Same row-to-card mapping as getAll, but this body can run many times on the one
        // statement acquired above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfBarcodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
          final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final List<DiscountCard> _result = new ArrayList<DiscountCard>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DiscountCard _item;
            _item = new DiscountCard();
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final String _tmpBarcodeType;
            if (_cursor.isNull(_cursorIndexOfBarcodeType)) {
              _tmpBarcodeType = null;
            } else {
              _tmpBarcodeType = _cursor.getString(_cursorIndexOfBarcodeType);
            }
            _item.setBarcodeType(_tmpBarcodeType);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            _item.setSubtitle(_tmpSubtitle);
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _item.setColor(_tmpColor);
            final boolean _tmpIsNew;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp != 0;
            _item.setNew(_tmpIsNew);
            final Integer _tmpEmoji;
            if (_cursor.isNull(_cursorIndexOfEmoji)) {
              _tmpEmoji = null;
            } else {
              _tmpEmoji = _cursor.getInt(_cursorIndexOfEmoji);
            }
            _item.setEmoji(_tmpEmoji);
            final DiscountCardProvider _tmpProvider;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProvider)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProvider);
            }
            _tmpProvider = __modelConverter.fromJsonToDiscountCardProvider(_tmp_1);
            _item.setProvider(_tmpProvider);
            final Integer _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            _item.setSort(_tmpSort);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must outlive each run because later
          // invalidations reuse it.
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
  public int getAllDiscountCardsCount() {
    // count(*) returns a single row; the 0 fallback below is used only if the cursor has no first
    // row.
    final String _sql = "SELECT count(*) FROM DiscountCard";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DiscountCard> getByCode(final String code) {
    // LIKE turns the argument into a pattern: % and _ inside code act as wildcards, and SQLite
    // matches ASCII letters case-insensitively by default, so more than one card can come back. A
    // null code binds NULL, and LIKE NULL matches no row, which gives an empty list.
    final String _sql = "SELECT * FROM DiscountCard WHERE code LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfBarcodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeType");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
      final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final List<DiscountCard> _result = new ArrayList<DiscountCard>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DiscountCard _item;
        _item = new DiscountCard();
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final String _tmpBarcodeType;
        if (_cursor.isNull(_cursorIndexOfBarcodeType)) {
          _tmpBarcodeType = null;
        } else {
          _tmpBarcodeType = _cursor.getString(_cursorIndexOfBarcodeType);
        }
        _item.setBarcodeType(_tmpBarcodeType);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        _item.setSubtitle(_tmpSubtitle);
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        _item.setColor(_tmpColor);
        final boolean _tmpIsNew;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNew);
        _tmpIsNew = _tmp != 0;
        _item.setNew(_tmpIsNew);
        final Integer _tmpEmoji;
        if (_cursor.isNull(_cursorIndexOfEmoji)) {
          _tmpEmoji = null;
        } else {
          _tmpEmoji = _cursor.getInt(_cursorIndexOfEmoji);
        }
        _item.setEmoji(_tmpEmoji);
        final DiscountCardProvider _tmpProvider;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfProvider)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfProvider);
        }
        _tmpProvider = __modelConverter.fromJsonToDiscountCardProvider(_tmp_1);
        _item.setProvider(_tmpProvider);
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        _item.setSort(_tmpSort);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No extra type converter classes are reported; provider conversion goes through the
  // ModelConverter field instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
