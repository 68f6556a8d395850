/*
 * Stores InternalPaymentCard objects in the internal_cards table through Room and reads them back.
 * Reads either run once on the calling thread or return a stream that runs its query again
 * whenever the table changes. Every row passes through the same nine-column mapping in both
 * directions: nullable strings pass through as-is, enums pass through the shared
 * EnumTypeConverter, the nullable shownAsBalance flag becomes NULL, 0 or 1, and id and balance are
 * bound as primitives. Each write runs inside a transaction that commits only if
 * setTransactionSuccessful was reached; pooled statements are acquired before that transaction and
 * released after it. One-shot reads release their query in finally, while observable reads keep it
 * for every re-run.
 */
package storage.database.wallet.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import storage.database.wallet.converter.EnumTypeConverter;
import storage.database.wallet.model.InternalCardState;
import storage.database.wallet.model.InternalCardType;
import storage.database.wallet.model.InternalCardVariant;
import storage.database.wallet.model.InternalPaymentCard;

/**
 * Implements the InternalPaymentCardsDao contract against one RoomDatabase. The constructor builds
 * the adapters and shared statements once, and every later call reuses them.
 */
public final class InternalPaymentCardsDao_Impl implements InternalPaymentCardsDao {
  /**
   * The database every query and transaction runs on; the adapters and shared statements below are
   * all bound to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Writes one card or a batch with INSERT OR REPLACE; both insert and insertAll go through it.
   */
  private final EntityInsertionAdapter<InternalPaymentCard> __insertionAdapterOfInternalPaymentCard;

  /**
   * Rewrites all nine columns of the row whose id equals the card's id; update goes through it.
   */
  private final EntityDeletionOrUpdateAdapter<InternalPaymentCard> __updateAdapterOfInternalPaymentCard;

  /**
   * Pooled DELETE statement; each use must be followed by release so the next clear call can
   * acquire it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * One converter instance shared by every bind and every read, turning card type, variant and
   * state enums into the strings stored in the table and back.
   */
  private final EnumTypeConverter __enumTypeConverter = new EnumTypeConverter();

  /**
   * Pooled statement that sets shownAsBalance on every row carrying a given cardUUId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateShownAsBalance;

  /**
   * Only builds the adapters and statements; no SQL is compiled or run until a DAO method first
   * uses them.
   */
  public InternalPaymentCardsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the SQL text and the per-card binding; the base adapter
    // prepares the statement and runs it once per item.
    this.__insertionAdapterOfInternalPaymentCard = new EntityInsertionAdapter<InternalPaymentCard>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL. For example, a new card with id 0 is written
        // with id NULL, and if id is an INTEGER PRIMARY KEY, SQLite then assigns the next rowid. A
        // nonzero id such as 7 is kept, and OR REPLACE removes any row it conflicts with, so
        // writing card 7 twice leaves one row instead of failing.
        return "INSERT OR REPLACE INTO `internal_cards` (`id`,`cardId`,`cardUUId`,`cardPan`,`cardType`,`cardTotalBalance`,`cardVariant`,`cardState`,`shownAsBalance`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InternalPaymentCard value) {
        // id is a primitive long and is always bound; a value of 0 is what nullif above turns into
        // NULL.
        stmt.bindLong(1, value.getId());
        // Nullable strings are bound as SQL NULL when absent, so the read paths can give back null
        // rather than an empty string.
        if (value.getCardId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCardId());
        }
        if (value.getCardUUId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCardUUId());
        }
        if (value.getCardPan() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCardPan());
        }
        final String _tmp;
        // Enums are stored as the converter's string; if the converter returns null, the column
        // gets NULL.
        _tmp = __enumTypeConverter.fromInternalCardTypeToValue(value.getCardType());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // Balance is a primitive double, so there is no NULL branch and a value is always written.
        stmt.bindDouble(6, value.getCardTotalBalance());
        final String _tmp_1;
        _tmp_1 = __enumTypeConverter.fromInternalCardVariantToValue(value.getCardVariant());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __enumTypeConverter.fromInternalCardStateToValue(value.getCardState());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final Integer _tmp_3;
        // shownAsBalance keeps three states: null becomes SQL NULL, true becomes 1 and false
        // becomes 0. An unset flag therefore reads back as null, not as false.
        if (value.getShownAsBalance() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getShownAsBalance() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
      }
    };
    // Same binding as the insert adapter plus one extra argument for the WHERE clause.
    this.__updateAdapterOfInternalPaymentCard = new EntityDeletionOrUpdateAdapter<InternalPaymentCard>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a unique-constraint conflict caused by the new values delete the
        // conflicting row instead of aborting. id is set to the same value it is matched on, so
        // the key of the updated row itself never moves.
        return "UPDATE OR REPLACE `internal_cards` SET `id` = ?,`cardId` = ?,`cardUUId` = ?,`cardPan` = ?,`cardType` = ?,`cardTotalBalance` = ?,`cardVariant` = ?,`cardState` = ?,`shownAsBalance` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InternalPaymentCard value) {
        stmt.bindLong(1, value.getId());
        if (value.getCardId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCardId());
        }
        if (value.getCardUUId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCardUUId());
        }
        if (value.getCardPan() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCardPan());
        }
        final String _tmp;
        _tmp = __enumTypeConverter.fromInternalCardTypeToValue(value.getCardType());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        stmt.bindDouble(6, value.getCardTotalBalance());
        final String _tmp_1;
        _tmp_1 = __enumTypeConverter.fromInternalCardVariantToValue(value.getCardVariant());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __enumTypeConverter.fromInternalCardStateToValue(value.getCardState());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getShownAsBalance() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getShownAsBalance() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        // Binds the WHERE clause; a card whose id matches no row changes nothing and raises no
        // error.
        stmt.bindLong(10, value.getId());
      }
    };
    // The shared statement compiles this DELETE once and hands the same compiled statement out
    // again after each release.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every card row is removed.
        final String _query = "DELETE FROM internal_cards";
        return _query;
      }
    };
    // Shared in the same way as the DELETE above; its two arguments are bound fresh on each call.
    this.__preparedStmtOfUpdateShownAsBalance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL cardUUId argument matches no row, because equality with NULL is never true in
        // SQL.
        final String _query = "UPDATE internal_cards SET shownAsBalance =? WHERE cardUUId = ?";
        return _query;
      }
    };
  }

  /**
   * Stores one card in its own transaction, replacing any row it conflicts with.
   */
  @Override
  public void insert(final InternalPaymentCard item) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
      // rolls the write back.
      __insertionAdapterOfInternalPaymentCard.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores a batch of cards, each under the same OR REPLACE rule as insert.
   */
  @Override
  public void insertAll(final List<? extends InternalPaymentCard> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item goes through one transaction, so a failure on any item rolls back the whole
      // batch; an empty list commits nothing.
      __insertionAdapterOfInternalPaymentCard.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row that has this card's id with all of the card's fields.
   */
  @Override
  public void update(final InternalPaymentCard item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here, so callers cannot tell a
      // missing row from a successful update.
      __updateAdapterOfInternalPaymentCard.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every card in one transaction.
   */
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in finally after
    // endTransaction, so it goes back to its pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Sets the flag on every row with this cardUUId; that may be no row at all or several rows.
   */
  @Override
  public void updateShownAsBalance(final String cardUuid, final boolean show) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShownAsBalance.acquire();
    int _argIndex = 1;
    // Arguments are bound before the transaction opens; true is stored as 1 and false as 0,
    // matching how the adapters write the flag.
    _stmt.bindLong(_argIndex, show ? 1 : 0);
    _argIndex = 2;
    if (cardUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardUuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the next call can rebind the same compiled statement.
      __preparedStmtOfUpdateShownAsBalance.release(_stmt);
    }
  }

  /**
   * Runs the interface's default insertWithClear inside one transaction.
   */
  @Override
  public void insertWithClear(List<? extends InternalPaymentCard> cards) {
    __db.beginTransaction();
    try {
      // Delegates to the DefaultImpls body with this DAO as the receiver. Any writes it makes
      // through this DAO nest inside this transaction, so they commit or roll back together when
      // endTransaction runs below.
      InternalPaymentCardsDao.DefaultImpls.insertWithClear(InternalPaymentCardsDao_Impl.this, cards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Synchronous read of every stored card.
   */
  @Override
  public List<InternalPaymentCard> getAll() {
    // No filter and no ORDER BY, so rows come back in whatever order SQLite yields.
    final String _sql = "SELECT * FROM internal_cards";
    // Zero bind arguments; the query object comes from Room's pool and is handed back by release
    // in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread, with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once per query, so the column order that SELECT * yields
      // does not matter; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfCardUUId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardUUId");
      final int _cursorIndexOfCardPan = CursorUtil.getColumnIndexOrThrow(_cursor, "cardPan");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
      final int _cursorIndexOfCardTotalBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "cardTotalBalance");
      final int _cursorIndexOfCardVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "cardVariant");
      final int _cursorIndexOfCardState = CursorUtil.getColumnIndexOrThrow(_cursor, "cardState");
      final int _cursorIndexOfShownAsBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "shownAsBalance");
      // The list is sized to the row count up front; an empty table returns an empty list, never
      // null.
      final List<InternalPaymentCard> _result = new ArrayList<InternalPaymentCard>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final InternalPaymentCard _item;
        _item = new InternalPaymentCard();
        final long _tmpId;
        // id and balance are read as primitives without an isNull check, unlike the other columns.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCardId;
        if (_cursor.isNull(_cursorIndexOfCardId)) {
          _tmpCardId = null;
        } else {
          _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
        }
        _item.setCardId(_tmpCardId);
        final String _tmpCardUUId;
        if (_cursor.isNull(_cursorIndexOfCardUUId)) {
          _tmpCardUUId = null;
        } else {
          _tmpCardUUId = _cursor.getString(_cursorIndexOfCardUUId);
        }
        _item.setCardUUId(_tmpCardUUId);
        final String _tmpCardPan;
        if (_cursor.isNull(_cursorIndexOfCardPan)) {
          _tmpCardPan = null;
        } else {
          _tmpCardPan = _cursor.getString(_cursorIndexOfCardPan);
        }
        _item.setCardPan(_tmpCardPan);
        final InternalCardType _tmpCardType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCardType);
        }
        // A NULL cardType reaches the converter as null, so what the card receives then depends
        // entirely on fromValueToInternalCardType.
        _tmpCardType = __enumTypeConverter.fromValueToInternalCardType(_tmp);
        _item.setCardType(_tmpCardType);
        final double _tmpCardTotalBalance;
        _tmpCardTotalBalance = _cursor.getDouble(_cursorIndexOfCardTotalBalance);
        _item.setCardTotalBalance(_tmpCardTotalBalance);
        final InternalCardVariant _tmpCardVariant;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCardVariant)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCardVariant);
        }
        _tmpCardVariant = __enumTypeConverter.fromValueToInternalCardVariant(_tmp_1);
        _item.setCardVariant(_tmpCardVariant);
        final InternalCardState _tmpCardState;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCardState)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCardState);
        }
        _tmpCardState = __enumTypeConverter.fromValueToInternalCardState(_tmp_2);
        _item.setCardState(_tmpCardState);
        final Boolean _tmpShownAsBalance;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfShownAsBalance)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfShownAsBalance);
        }
        // The inverse of the adapters' binding: NULL stays null, 0 becomes false and any other
        // integer, such as 1 or 2, becomes true.
        _tmpShownAsBalance = _tmp_3 == null ? null : _tmp_3 != 0;
        _item.setShownAsBalance(_tmpShownAsBalance);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released in finally, so both are returned even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a stream of the cards of one type that pass the state and flag filters in the query
   * below.
   */
  @Override
  public Observable<List<InternalPaymentCard>> getCardsForBalance(final InternalCardType internalCardType) {
    // Keeps cards of the given type whose flag equals 1 and whose state string is none of the
    // three literals. For example, a CLOSED card or one with flag 0 never appears, and a row with
    // NULL state or NULL flag also fails its test. The literals are compared with the strings the
    // converter writes for states, so they must match its output.
    final String _sql = "SELECT * FROM internal_cards where cardType = ? and cardState not in ('CLOSED', 'NOT_READY', 'READY') AND shownAsBalance = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    // A null type binds NULL, which equals nothing, so the stream then emits only empty lists.
    _tmp = __enumTypeConverter.fromInternalCardTypeToValue(internalCardType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The statement is bound once here and re-run by RxRoom each time internal_cards is
    // invalidated, emitting a fresh list each time; no query runs before subscription.
    return RxRoom.createObservable(__db, false, new String[]{"internal_cards"},new Callable<List<InternalPaymentCard>>() {
      @Override
      public List<InternalPaymentCard> call() throws Exception {
        // Only the cursor is closed per run; the statement stays bound because the next re-run
        // reuses it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
          final int _cursorIndexOfCardUUId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardUUId");
          final int _cursorIndexOfCardPan = CursorUtil.getColumnIndexOrThrow(_cursor, "cardPan");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
          final int _cursorIndexOfCardTotalBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "cardTotalBalance");
          final int _cursorIndexOfCardVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "cardVariant");
          final int _cursorIndexOfCardState = CursorUtil.getColumnIndexOrThrow(_cursor, "cardState");
          final int _cursorIndexOfShownAsBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "shownAsBalance");
          final List<InternalPaymentCard> _result = new ArrayList<InternalPaymentCard>(_cursor.getCount());
          // The row mapping matches getAll field for field; keep all the mapping blocks in step
          // when a column changes.
          while (_cursor.moveToNext()) {
            final InternalPaymentCard _item;
            _item = new InternalPaymentCard();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCardId;
            if (_cursor.isNull(_cursorIndexOfCardId)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
            }
            _item.setCardId(_tmpCardId);
            final String _tmpCardUUId;
            if (_cursor.isNull(_cursorIndexOfCardUUId)) {
              _tmpCardUUId = null;
            } else {
              _tmpCardUUId = _cursor.getString(_cursorIndexOfCardUUId);
            }
            _item.setCardUUId(_tmpCardUUId);
            final String _tmpCardPan;
            if (_cursor.isNull(_cursorIndexOfCardPan)) {
              _tmpCardPan = null;
            } else {
              _tmpCardPan = _cursor.getString(_cursorIndexOfCardPan);
            }
            _item.setCardPan(_tmpCardPan);
            final InternalCardType _tmpCardType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCardType);
            }
            _tmpCardType = __enumTypeConverter.fromValueToInternalCardType(_tmp);
            _item.setCardType(_tmpCardType);
            final double _tmpCardTotalBalance;
            _tmpCardTotalBalance = _cursor.getDouble(_cursorIndexOfCardTotalBalance);
            _item.setCardTotalBalance(_tmpCardTotalBalance);
            final InternalCardVariant _tmpCardVariant;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCardVariant)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCardVariant);
            }
            _tmpCardVariant = __enumTypeConverter.fromValueToInternalCardVariant(_tmp_1);
            _item.setCardVariant(_tmpCardVariant);
            final InternalCardState _tmpCardState;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCardState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCardState);
            }
            _tmpCardState = __enumTypeConverter.fromValueToInternalCardState(_tmp_2);
            _item.setCardState(_tmpCardState);
            final Boolean _tmpShownAsBalance;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfShownAsBalance)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfShownAsBalance);
            }
            _tmpShownAsBalance = _tmp_3 == null ? null : _tmp_3 != 0;
            _item.setShownAsBalance(_tmpShownAsBalance);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to its pool only when this callable is garbage collected,
        // because every emission reuses it.
        _statement.release();
      }
    });
  }

  /**
   * Reports whether any card of the given type has one of the listed states.
   */
  @Override
  public boolean isHasCardWithStatus(final InternalCardType internalCardType,
      final List<? extends InternalCardState> states) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is assembled on each call because the IN list needs one placeholder per state. For
    // three states it reads "... cardState in (?,?,?)", with four arguments in total.
    _stringBuilder.append("SELECT COUNT(*) FROM internal_cards where cardType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and cardState in (");
    final int _inputSize = states.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot for the type plus one per state; this must equal the number of placeholders
    // appended above, or the bound arguments will not line up.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final String _tmp;
    _tmp = __enumTypeConverter.fromInternalCardTypeToValue(internalCardType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // States start at index 2 because index 1 holds the card type; a null state binds NULL, which
    // no row matches inside IN.
    _argIndex = 2;
    for (InternalCardState _item : states) {
      final String _tmp_1;
      _tmp_1 = __enumTypeConverter.fromInternalCardStateToValue(_item);
      if (_tmp_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_1);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // COUNT(*) always yields one row, so the else branch is only a fallback; any count above 0,
      // for example 2, gives true.
      if(_cursor.moveToFirst()) {
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(0);
        _result = _tmp_2 != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Synchronous read of all cards with the given type.
   */
  @Override
  public List<InternalPaymentCard> getInternalCardByType(final InternalCardType type) {
    // No ORDER BY; a null type binds NULL and yields an empty list.
    final String _sql = "SELECT * FROM internal_cards WHERE cardType =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = __enumTypeConverter.fromInternalCardTypeToValue(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfCardUUId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardUUId");
      final int _cursorIndexOfCardPan = CursorUtil.getColumnIndexOrThrow(_cursor, "cardPan");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
      final int _cursorIndexOfCardTotalBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "cardTotalBalance");
      final int _cursorIndexOfCardVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "cardVariant");
      final int _cursorIndexOfCardState = CursorUtil.getColumnIndexOrThrow(_cursor, "cardState");
      final int _cursorIndexOfShownAsBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "shownAsBalance");
      final List<InternalPaymentCard> _result = new ArrayList<InternalPaymentCard>(_cursor.getCount());
      // The same row mapping as getAll; the temporaries are numbered one higher because _tmp
      // already holds the bound argument.
      while (_cursor.moveToNext()) {
        final InternalPaymentCard _item;
        _item = new InternalPaymentCard();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCardId;
        if (_cursor.isNull(_cursorIndexOfCardId)) {
          _tmpCardId = null;
        } else {
          _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
        }
        _item.setCardId(_tmpCardId);
        final String _tmpCardUUId;
        if (_cursor.isNull(_cursorIndexOfCardUUId)) {
          _tmpCardUUId = null;
        } else {
          _tmpCardUUId = _cursor.getString(_cursorIndexOfCardUUId);
        }
        _item.setCardUUId(_tmpCardUUId);
        final String _tmpCardPan;
        if (_cursor.isNull(_cursorIndexOfCardPan)) {
          _tmpCardPan = null;
        } else {
          _tmpCardPan = _cursor.getString(_cursorIndexOfCardPan);
        }
        _item.setCardPan(_tmpCardPan);
        final InternalCardType _tmpCardType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCardType);
        }
        _tmpCardType = __enumTypeConverter.fromValueToInternalCardType(_tmp_1);
        _item.setCardType(_tmpCardType);
        final double _tmpCardTotalBalance;
        _tmpCardTotalBalance = _cursor.getDouble(_cursorIndexOfCardTotalBalance);
        _item.setCardTotalBalance(_tmpCardTotalBalance);
        final InternalCardVariant _tmpCardVariant;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCardVariant)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCardVariant);
        }
        _tmpCardVariant = __enumTypeConverter.fromValueToInternalCardVariant(_tmp_2);
        _item.setCardVariant(_tmpCardVariant);
        final InternalCardState _tmpCardState;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCardState)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCardState);
        }
        _tmpCardState = __enumTypeConverter.fromValueToInternalCardState(_tmp_3);
        _item.setCardState(_tmpCardState);
        final Boolean _tmpShownAsBalance;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfShownAsBalance)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfShownAsBalance);
        }
        _tmpShownAsBalance = _tmp_4 == null ? null : _tmp_4 != 0;
        _item.setShownAsBalance(_tmpShownAsBalance);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports whether the table holds any card at all.
   */
  @Override
  public boolean isHasAnyInternalCard() {
    // Counts the whole table; the result is true as soon as one row exists.
    final String _sql = "SELECT COUNT(*) FROM internal_cards";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an observable holder for the first card typed VISA, or null when none exists.
   */
  @Override
  public LiveData<InternalPaymentCard> getVisaCard() {
    // 'VISA' is compared with the stored cardType string, so it must equal what the converter
    // writes for that type. With no ORDER BY, which row LIMIT 1 picks among several VISA cards is
    // not fixed.
    final String _sql = "SELECT * FROM internal_cards where cardType = 'VISA' LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While observed, the LiveData re-runs the callable whenever internal_cards is invalidated;
    // the false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"internal_cards"}, false, new Callable<InternalPaymentCard>() {
      @Override
      public InternalPaymentCard call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
          final int _cursorIndexOfCardUUId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardUUId");
          final int _cursorIndexOfCardPan = CursorUtil.getColumnIndexOrThrow(_cursor, "cardPan");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
          final int _cursorIndexOfCardTotalBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "cardTotalBalance");
          final int _cursorIndexOfCardVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "cardVariant");
          final int _cursorIndexOfCardState = CursorUtil.getColumnIndexOrThrow(_cursor, "cardState");
          final int _cursorIndexOfShownAsBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "shownAsBalance");
          final InternalPaymentCard _result;
          // moveToFirst fails on an empty result, so observers receive null when no VISA card is
          // stored.
          if(_cursor.moveToFirst()) {
            _result = new InternalPaymentCard();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpCardId;
            if (_cursor.isNull(_cursorIndexOfCardId)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
            }
            _result.setCardId(_tmpCardId);
            final String _tmpCardUUId;
            if (_cursor.isNull(_cursorIndexOfCardUUId)) {
              _tmpCardUUId = null;
            } else {
              _tmpCardUUId = _cursor.getString(_cursorIndexOfCardUUId);
            }
            _result.setCardUUId(_tmpCardUUId);
            final String _tmpCardPan;
            if (_cursor.isNull(_cursorIndexOfCardPan)) {
              _tmpCardPan = null;
            } else {
              _tmpCardPan = _cursor.getString(_cursorIndexOfCardPan);
            }
            _result.setCardPan(_tmpCardPan);
            final InternalCardType _tmpCardType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCardType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCardType);
            }
            _tmpCardType = __enumTypeConverter.fromValueToInternalCardType(_tmp);
            _result.setCardType(_tmpCardType);
            final double _tmpCardTotalBalance;
            _tmpCardTotalBalance = _cursor.getDouble(_cursorIndexOfCardTotalBalance);
            _result.setCardTotalBalance(_tmpCardTotalBalance);
            final InternalCardVariant _tmpCardVariant;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCardVariant)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCardVariant);
            }
            _tmpCardVariant = __enumTypeConverter.fromValueToInternalCardVariant(_tmp_1);
            _result.setCardVariant(_tmpCardVariant);
            final InternalCardState _tmpCardState;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCardState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCardState);
            }
            _tmpCardState = __enumTypeConverter.fromValueToInternalCardState(_tmp_2);
            _result.setCardState(_tmpCardState);
            final Boolean _tmpShownAsBalance;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfShownAsBalance)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfShownAsBalance);
            }
            _tmpShownAsBalance = _tmp_3 == null ? null : _tmp_3 != 0;
            _result.setShownAsBalance(_tmpShownAsBalance);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is garbage collected, since each LiveData refresh reuses
        // the same statement.
        _statement.release();
      }
    });
  }

  /**
   * Synchronous lookup of one card by cardUUId, returning null when none matches.
   */
  @Override
  public InternalPaymentCard getCard(final String cardUuid) {
    // LIMIT 1 with no ORDER BY: if several rows share a cardUUId, which one is returned is not
    // fixed.
    final String _sql = "SELECT * FROM internal_cards where cardUUId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cardUuid binds NULL, which matches no row, so the method then returns null.
    if (cardUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfCardUUId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardUUId");
      final int _cursorIndexOfCardPan = CursorUtil.getColumnIndexOrThrow(_cursor, "cardPan");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
      final int _cursorIndexOfCardTotalBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "cardTotalBalance");
      final int _cursorIndexOfCardVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "cardVariant");
      final int _cursorIndexOfCardState = CursorUtil.getColumnIndexOrThrow(_cursor, "cardState");
      final int _cursorIndexOfShownAsBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "shownAsBalance");
      final InternalPaymentCard _result;
      // An empty result leads to a null return rather than an exception.
      if(_cursor.moveToFirst()) {
        _result = new InternalPaymentCard();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpCardId;
        if (_cursor.isNull(_cursorIndexOfCardId)) {
          _tmpCardId = null;
        } else {
          _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
        }
        _result.setCardId(_tmpCardId);
        final String _tmpCardUUId;
        if (_cursor.isNull(_cursorIndexOfCardUUId)) {
          _tmpCardUUId = null;
        } else {
          _tmpCardUUId = _cursor.getString(_cursorIndexOfCardUUId);
        }
        _result.setCardUUId(_tmpCardUUId);
        final String _tmpCardPan;
        if (_cursor.isNull(_cursorIndexOfCardPan)) {
          _tmpCardPan = null;
        } else {
          _tmpCardPan = _cursor.getString(_cursorIndexOfCardPan);
        }
        _result.setCardPan(_tmpCardPan);
        final InternalCardType _tmpCardType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCardType);
        }
        _tmpCardType = __enumTypeConverter.fromValueToInternalCardType(_tmp);
        _result.setCardType(_tmpCardType);
        final double _tmpCardTotalBalance;
        _tmpCardTotalBalance = _cursor.getDouble(_cursorIndexOfCardTotalBalance);
        _result.setCardTotalBalance(_tmpCardTotalBalance);
        final InternalCardVariant _tmpCardVariant;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCardVariant)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCardVariant);
        }
        _tmpCardVariant = __enumTypeConverter.fromValueToInternalCardVariant(_tmp_1);
        _result.setCardVariant(_tmpCardVariant);
        final InternalCardState _tmpCardState;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCardState)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCardState);
        }
        _tmpCardState = __enumTypeConverter.fromValueToInternalCardState(_tmp_2);
        _result.setCardState(_tmpCardState);
        final Boolean _tmpShownAsBalance;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfShownAsBalance)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfShownAsBalance);
        }
        _tmpShownAsBalance = _tmp_3 == null ? null : _tmp_3 != 0;
        _result.setShownAsBalance(_tmpShownAsBalance);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Release follows close in finally, so the pooled query is returned even if a converter
      // throws during mapping.
      _statement.release();
    }
  }

  /**
   * Returns an empty list because the only converter is created directly in the field above rather
   * than supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
