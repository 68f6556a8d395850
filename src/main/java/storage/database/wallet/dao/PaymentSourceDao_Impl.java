/*
 * Stores and reads payment sources in the payment_source table of a Room database, implementing
 * PaymentSourceDao. Writes use three prepared entity adapters (insert-or-replace, delete by id,
 * update-or-replace by id) and one pooled delete-all statement. Each write runs inside a begin /
 * mark-successful / end transaction, so a thrown exception rolls the change back. Reads run a SQL
 * query and map each cursor row back to a PaymentSource or BankCard. The type enum is converted to
 * and from an int, and the balance and card objects to and from JSON text, by the two converter
 * fields. Some reads return plain lists or one row; others return LiveData, RxJava Observables or
 * a paging factory that follow changes to payment_source.
 */
package storage.database.wallet.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import storage.database.wallet.converter.EnumTypeConverter;
import storage.database.wallet.converter.ModelConverter;
import storage.database.wallet.model.Balance;
import storage.database.wallet.model.BankCard;
import storage.database.wallet.model.PaymentSource;
import storage.database.wallet.model.PaymentType;

/**
 * Maps each PaymentSourceDao method to SQL against the RoomDatabase passed in. The adapters,
 * statement and converters are built once per instance and reused by every later call on that
 * instance.
 */
@SuppressWarnings("unchecked")
public final class PaymentSourceDao_Impl implements PaymentSourceDao {
  /**
   * Database that every statement, transaction and change observer in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor. Its insert overloads bind each entity through bind below and
   * execute the INSERT OR REPLACE; the list form executes it once per entity.
   */
  private final EntityInsertionAdapter<PaymentSource> __insertionAdapterOfPaymentSource;

  /**
   * Deletes by id only; the bind below reads no other field of the passed entity.
   */
  private final EntityDeletionOrUpdateAdapter<PaymentSource> __deletionAdapterOfPaymentSource;

  /**
   * Rewrites every column of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<PaymentSource> __updateAdapterOfPaymentSource;

  /**
   * Pooled statement for deleteAll. It must be released after each use so that the next caller can
   * acquire it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Maps PaymentType to and from the int kept in the type column. Writes and the type filter in
   * getPaymentSourceByType use this same mapping, so stored and queried values line up.
   */
  private final EnumTypeConverter __enumTypeConverter = new EnumTypeConverter();

  /**
   * Turns Balance and BankCard into JSON text for the balanceInfo and cardInfo columns, and parses
   * that text back when rows are read.
   */
  private final ModelConverter __modelConverter = new ModelConverter();

  /**
   * Only builds the adapters and the shared statement; no SQL runs until a DAO method is called.
   */
  public PaymentSourceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentSource = new EntityInsertionAdapter<PaymentSource>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL. For an integer primary key column, this lets
        // SQLite pick a fresh key for an entity whose id is still 0. Any other id goes in as
        // given, and OR REPLACE then overwrites an existing row with that id instead of failing.
        return "INSERT OR REPLACE INTO `payment_source` (`id`,`type`,`balanceInfo`,`cardInfo`,`isSelected`,`isSelectedForReplenishment`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentSource value) {
        // Placeholder indexes are 1-based and follow the column list in the query: 1 id, 2 type, 3
        // balanceInfo, 4 cardInfo, 5 isSelected, 6 isSelectedForReplenishment.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // The enum is stored as an int; fromValueToPaymentType reverses the mapping when rows are
        // read.
        _tmp = __enumTypeConverter.fromPaymentTypeToValue(value.getType());
        stmt.bindLong(2, _tmp);
        final String _tmp_1;
        _tmp_1 = __modelConverter.fromBalanceToJson(value.getBalanceInfo());
        // A null JSON result is bound with bindNull because bindString does not take null. The
        // column then holds SQL NULL, which the != '' filters below treat differently from an
        // empty string.
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __modelConverter.fromBankCardToJson(value.getCardInfo());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final int _tmp_3;
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false. Reads
        // treat any non-zero value as true.
        _tmp_3 = value.isSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isSelectedForReplenishment() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
      }
    };
    this.__deletionAdapterOfPaymentSource = new EntityDeletionOrUpdateAdapter<PaymentSource>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so deleting an entity whose id has no row changes nothing and
        // raises no error.
        return "DELETE FROM `payment_source` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentSource value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPaymentSource = new EntityDeletionOrUpdateAdapter<PaymentSource>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and in the WHERE clause, so the row keeps its key.
        // With OR REPLACE, if the new values clash with another row's unique constraint, that
        // other row is removed rather than the update being aborted.
        return "UPDATE OR REPLACE `payment_source` SET `id` = ?,`type` = ?,`balanceInfo` = ?,`cardInfo` = ?,`isSelected` = ?,`isSelectedForReplenishment` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentSource value) {
        // Indexes 1 to 6 use the same binding order as the insert adapter; index 7 is the WHERE
        // id.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = __enumTypeConverter.fromPaymentTypeToValue(value.getType());
        stmt.bindLong(2, _tmp);
        final String _tmp_1;
        _tmp_1 = __modelConverter.fromBalanceToJson(value.getBalanceInfo());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __modelConverter.fromBankCardToJson(value.getCardInfo());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.isSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isSelectedForReplenishment() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        // Seventh placeholder picks the row to change. An entity whose id has no row updates
        // nothing.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM payment_source";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PaymentSource paymentSource) {
    // Fails fast if called from inside a suspending (coroutine) transaction, where this blocking
    // call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaymentSource.insert(paymentSource);
      // Only a transaction marked successful is committed. If the insert throws, this line is
      // skipped and endTransaction in finally rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is closed either way.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends PaymentSource> paymentSource) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaymentSource.insert(paymentSource);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PaymentSource paymentSource) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPaymentSource.handle(paymentSource);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PaymentSource paymentSource) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPaymentSource.handle(paymentSource);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void changeSelectedPaymentSource(final PaymentSource paymentSource) {
    // Wraps the interface's default logic in one outer transaction, so every write it makes
    // through this DAO commits or rolls back together. The begin/end pairs inside insert, update
    // and delete nest into this outer transaction. If any of those inner transactions ends without
    // being marked successful, the whole outer one fails to commit.
    __db.beginTransaction();
    try {
      // This DAO is passed as the receiver, so the default logic calls back into the methods of
      // this class.
      PaymentSourceDao.DefaultImpls.changeSelectedPaymentSource(this, paymentSource);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void changeReplenishmentSelectedPaymentSource(final PaymentSource paymentSource) {
    __db.beginTransaction();
    try {
      // Same outer-transaction wrapping as changeSelectedPaymentSource, here for the replenishment
      // selection.
      PaymentSourceDao.DefaultImpls.changeReplenishmentSelectedPaymentSource(this, paymentSource);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(final List<PaymentSource> paymentSource) {
    __db.beginTransaction();
    try {
      // The whole list is handled in one transaction, so a failure part way through leaves none of
      // its changes in place.
      PaymentSourceDao.DefaultImpls.updateList(this, paymentSource);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The pooled statement is acquired before the transaction begins and released only after it
    // ends, in finally, so it is returned to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the count of removed rows that this returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<PaymentSource> getList() {
    final String _sql = "SELECT * FROM payment_source";
    // Takes a pooled query object sized for 0 bound arguments. It must be released in finally,
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread; the null argument means no cancellation signal is
    // attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, not once per row. A column missing
      // from the result makes the lookup throw IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfBalanceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceInfo");
      final int _cursorIndexOfCardInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cardInfo");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsSelectedForReplenishment = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedForReplenishment");
      // Capacity is set to the row count so the list does not grow while filling. An empty table
      // gives an empty list, never null.
      final List<PaymentSource> _result = new ArrayList<PaymentSource>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentSource _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final PaymentType _tmpType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfType);
        // Reverses the int mapping used by the insert and update adapters.
        _tmpType = __enumTypeConverter.fromValueToPaymentType(_tmp);
        final String _tmp_1;
        // isNull is checked first so that a NULL column is passed on as a Java null rather than
        // read as a string.
        if (_cursor.isNull(_cursorIndexOfBalanceInfo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBalanceInfo);
        }
        final Balance _tmpBalanceInfo;
        // Whatever the converter returns for the text, including for null, becomes the entity's
        // balance as is.
        _tmpBalanceInfo = __modelConverter.fromJsonToBalance(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCardInfo)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCardInfo);
        }
        final BankCard _tmpCardInfo;
        _tmpCardInfo = __modelConverter.fromJsonToBankCard(_tmp_2);
        final boolean _tmpIsSelected;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelected);
        // Worked example: a stored 1 gives true, 0 gives false, and any other non-zero integer,
        // such as 2, also gives true.
        _tmpIsSelected = _tmp_3 != 0;
        final boolean _tmpIsSelectedForReplenishment;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelectedForReplenishment);
        _tmpIsSelectedForReplenishment = _tmp_4 != 0;
        // Argument order must match the PaymentSource constructor: id, type, balance, card,
        // isSelected, isSelectedForReplenishment.
        _item = new PaymentSource(_tmpId,_tmpType,_tmpBalanceInfo,_tmpCardInfo,_tmpIsSelected,_tmpIsSelectedForReplenishment);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query object only after the cursor that used it is closed.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<PaymentSource>> getAsLiveData() {
    final String _sql = "SELECT * FROM payment_source";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs on Room's query executor when the LiveData becomes active, and again after
    // each change to payment_source. The false argument means the query does not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"payment_source"}, false, new Callable<List<PaymentSource>>() {
      @Override
      public List<PaymentSource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBalanceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceInfo");
          final int _cursorIndexOfCardInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cardInfo");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsSelectedForReplenishment = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedForReplenishment");
          final List<PaymentSource> _result = new ArrayList<PaymentSource>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PaymentSource _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final PaymentType _tmpType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfType);
            _tmpType = __enumTypeConverter.fromValueToPaymentType(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBalanceInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBalanceInfo);
            }
            final Balance _tmpBalanceInfo;
            _tmpBalanceInfo = __modelConverter.fromJsonToBalance(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCardInfo)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCardInfo);
            }
            final BankCard _tmpCardInfo;
            _tmpCardInfo = __modelConverter.fromJsonToBankCard(_tmp_2);
            final boolean _tmpIsSelected;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_3 != 0;
            final boolean _tmpIsSelectedForReplenishment;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelectedForReplenishment);
            _tmpIsSelectedForReplenishment = _tmp_4 != 0;
            _item = new PaymentSource(_tmpId,_tmpType,_tmpBalanceInfo,_tmpCardInfo,_tmpIsSelected,_tmpIsSelectedForReplenishment);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run. The statement is reused by every re-run, so it
          // is released in finalize instead, when the callable is garbage-collected.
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
  public List<PaymentSource> getById(final long id) {
    final String _sql = "SELECT * FROM payment_source WHERE id = ?";
    // One bound argument. The result is a list, which is empty when no row has the given id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a long to the single placeholder, at index 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfBalanceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceInfo");
      final int _cursorIndexOfCardInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cardInfo");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsSelectedForReplenishment = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedForReplenishment");
      final List<PaymentSource> _result = new ArrayList<PaymentSource>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentSource _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final PaymentType _tmpType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfType);
        _tmpType = __enumTypeConverter.fromValueToPaymentType(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBalanceInfo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBalanceInfo);
        }
        final Balance _tmpBalanceInfo;
        _tmpBalanceInfo = __modelConverter.fromJsonToBalance(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCardInfo)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCardInfo);
        }
        final BankCard _tmpCardInfo;
        _tmpCardInfo = __modelConverter.fromJsonToBankCard(_tmp_2);
        final boolean _tmpIsSelected;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_3 != 0;
        final boolean _tmpIsSelectedForReplenishment;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelectedForReplenishment);
        _tmpIsSelectedForReplenishment = _tmp_4 != 0;
        _item = new PaymentSource(_tmpId,_tmpType,_tmpBalanceInfo,_tmpCardInfo,_tmpIsSelected,_tmpIsSelectedForReplenishment);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PaymentSource> getPaymentSourceByType(final PaymentType type) {
    final String _sql = "SELECT * FROM payment_source WHERE type =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // Uses the same converter as the writes, so the bound int equals the int stored for that enum
    // value.
    _tmp = __enumTypeConverter.fromPaymentTypeToValue(type);
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfBalanceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceInfo");
      final int _cursorIndexOfCardInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cardInfo");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsSelectedForReplenishment = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedForReplenishment");
      final List<PaymentSource> _result = new ArrayList<PaymentSource>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentSource _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final PaymentType _tmpType;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfType);
        _tmpType = __enumTypeConverter.fromValueToPaymentType(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBalanceInfo)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfBalanceInfo);
        }
        final Balance _tmpBalanceInfo;
        _tmpBalanceInfo = __modelConverter.fromJsonToBalance(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCardInfo)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCardInfo);
        }
        final BankCard _tmpCardInfo;
        _tmpCardInfo = __modelConverter.fromJsonToBankCard(_tmp_3);
        final boolean _tmpIsSelected;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_4 != 0;
        final boolean _tmpIsSelectedForReplenishment;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSelectedForReplenishment);
        _tmpIsSelectedForReplenishment = _tmp_5 != 0;
        _item = new PaymentSource(_tmpId,_tmpType,_tmpBalanceInfo,_tmpCardInfo,_tmpIsSelected,_tmpIsSelectedForReplenishment);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<List<PaymentSource>> getAllBalance() {
    // balanceInfo != '' drops rows whose balanceInfo is the empty string. Because a comparison
    // with NULL yields NULL in SQL, not true, it also drops rows where balanceInfo is NULL.
    final String _sql = "SELECT * FROM payment_source WHERE balanceInfo !='' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom emits the list on subscription and again after each change to payment_source, for as
    // long as the subscriber stays subscribed. Each run uses the same callable, so the statement
    // is released in its finalize.
    return RxRoom.createObservable(__db, false, new String[]{"payment_source"}, new Callable<List<PaymentSource>>() {
      @Override
      public List<PaymentSource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBalanceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceInfo");
          final int _cursorIndexOfCardInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cardInfo");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsSelectedForReplenishment = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedForReplenishment");
          final List<PaymentSource> _result = new ArrayList<PaymentSource>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PaymentSource _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final PaymentType _tmpType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfType);
            _tmpType = __enumTypeConverter.fromValueToPaymentType(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBalanceInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBalanceInfo);
            }
            final Balance _tmpBalanceInfo;
            _tmpBalanceInfo = __modelConverter.fromJsonToBalance(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCardInfo)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCardInfo);
            }
            final BankCard _tmpCardInfo;
            _tmpCardInfo = __modelConverter.fromJsonToBankCard(_tmp_2);
            final boolean _tmpIsSelected;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_3 != 0;
            final boolean _tmpIsSelectedForReplenishment;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelectedForReplenishment);
            _tmpIsSelectedForReplenishment = _tmp_4 != 0;
            _item = new PaymentSource(_tmpId,_tmpType,_tmpBalanceInfo,_tmpCardInfo,_tmpIsSelected,_tmpIsSelectedForReplenishment);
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

  @Override
  public DataSource.Factory<Integer, BankCard> getAllBankCardsPaged() {
    // Selects only the cardInfo column, so rows map straight to BankCard objects. As with
    // balanceInfo above, != '' drops both empty and NULL card JSON.
    final String _sql = "SELECT cardInfo FROM payment_source WHERE cardInfo!=''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, BankCard>() {
      @Override
      public LimitOffsetDataSource<BankCard> create() {
        // Each create() returns a new data source over the same query object.
        // LimitOffsetDataSource loads it in pages using LIMIT and OFFSET and invalidates itself
        // when payment_source changes, which makes the paging library call create() again for
        // fresh data.
        return new LimitOffsetDataSource<BankCard>(__db, _statement, false, true, "payment_source") {
          @Override
          protected List<BankCard> convertRows(Cursor cursor) {
            // Index 0 is used because the query returns exactly one column.
            final int _cursorIndexOfCardInfo = 0;
            final List<BankCard> _result = new ArrayList<BankCard>(cursor.getCount());
            while (cursor.moveToNext()) {
              final BankCard _item;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfCardInfo)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfCardInfo);
              }
              // Each page row becomes whatever the converter parses from that row's JSON.
              _item = __modelConverter.fromJsonToBankCard(_tmp);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public List<BankCard> getAllBankCards() {
    final String _sql = "SELECT cardInfo FROM payment_source WHERE cardInfo!=''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BankCard> _result = new ArrayList<BankCard>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BankCard _item;
        final String _tmp;
        // Position 0 is the only column, cardInfo, so no lookup by name is needed.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _item = __modelConverter.fromJsonToBankCard(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<List<BankCard>> getAllBankCardsAsync() {
    final String _sql = "SELECT cardInfo FROM payment_source WHERE cardInfo!=''";
    // Same single-column query as getAllBankCards, but delivered through an Observable that
    // re-queries on table changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"payment_source"}, new Callable<List<BankCard>>() {
      @Override
      public List<BankCard> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BankCard> _result = new ArrayList<BankCard>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BankCard _item;
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _item = __modelConverter.fromJsonToBankCard(_tmp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement outlives any single run, so it is released only when the callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<PaymentSource> getAllBankCardPaymentSource() {
    // Uses the same card filter as the BankCard queries, but returns full PaymentSource rows.
    final String _sql = "SELECT * FROM payment_source WHERE cardInfo!=''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfBalanceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceInfo");
      final int _cursorIndexOfCardInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cardInfo");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsSelectedForReplenishment = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedForReplenishment");
      final List<PaymentSource> _result = new ArrayList<PaymentSource>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentSource _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final PaymentType _tmpType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfType);
        _tmpType = __enumTypeConverter.fromValueToPaymentType(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBalanceInfo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBalanceInfo);
        }
        final Balance _tmpBalanceInfo;
        _tmpBalanceInfo = __modelConverter.fromJsonToBalance(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCardInfo)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCardInfo);
        }
        final BankCard _tmpCardInfo;
        _tmpCardInfo = __modelConverter.fromJsonToBankCard(_tmp_2);
        final boolean _tmpIsSelected;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_3 != 0;
        final boolean _tmpIsSelectedForReplenishment;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelectedForReplenishment);
        _tmpIsSelectedForReplenishment = _tmp_4 != 0;
        _item = new PaymentSource(_tmpId,_tmpType,_tmpBalanceInfo,_tmpCardInfo,_tmpIsSelected,_tmpIsSelectedForReplenishment);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PaymentSource getSelectedPaymentSource() {
    // Returns the first row with isSelected = 1, or null when there is none. If several rows are
    // flagged, only one is returned, and the query has no ORDER BY to fix which one.
    final String _sql = "SELECT * FROM payment_source WHERE isSelected = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfBalanceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceInfo");
      final int _cursorIndexOfCardInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cardInfo");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsSelectedForReplenishment = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedForReplenishment");
      final PaymentSource _result;
      // moveToFirst returns false on an empty result, which leads to the null branch.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final PaymentType _tmpType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfType);
        _tmpType = __enumTypeConverter.fromValueToPaymentType(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBalanceInfo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBalanceInfo);
        }
        final Balance _tmpBalanceInfo;
        _tmpBalanceInfo = __modelConverter.fromJsonToBalance(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCardInfo)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCardInfo);
        }
        final BankCard _tmpCardInfo;
        _tmpCardInfo = __modelConverter.fromJsonToBankCard(_tmp_2);
        final boolean _tmpIsSelected;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_3 != 0;
        final boolean _tmpIsSelectedForReplenishment;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelectedForReplenishment);
        _tmpIsSelectedForReplenishment = _tmp_4 != 0;
        _result = new PaymentSource(_tmpId,_tmpType,_tmpBalanceInfo,_tmpCardInfo,_tmpIsSelected,_tmpIsSelectedForReplenishment);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PaymentSource getReplenishmentSelectedPaymentSource() {
    // Same single-row, null-when-empty contract as getSelectedPaymentSource, keyed on the
    // replenishment flag.
    final String _sql = "SELECT * FROM payment_source WHERE isSelectedForReplenishment = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfBalanceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceInfo");
      final int _cursorIndexOfCardInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cardInfo");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsSelectedForReplenishment = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedForReplenishment");
      final PaymentSource _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final PaymentType _tmpType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfType);
        _tmpType = __enumTypeConverter.fromValueToPaymentType(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBalanceInfo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBalanceInfo);
        }
        final Balance _tmpBalanceInfo;
        _tmpBalanceInfo = __modelConverter.fromJsonToBalance(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCardInfo)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCardInfo);
        }
        final BankCard _tmpCardInfo;
        _tmpCardInfo = __modelConverter.fromJsonToBankCard(_tmp_2);
        final boolean _tmpIsSelected;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_3 != 0;
        final boolean _tmpIsSelectedForReplenishment;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelectedForReplenishment);
        _tmpIsSelectedForReplenishment = _tmp_4 != 0;
        _result = new PaymentSource(_tmpId,_tmpType,_tmpBalanceInfo,_tmpCardInfo,_tmpIsSelected,_tmpIsSelectedForReplenishment);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no converter classes that must be supplied to the database from outside, because this
   * DAO constructs its own two converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
