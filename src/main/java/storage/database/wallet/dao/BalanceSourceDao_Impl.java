/*
 * Stores and reads BalanceSource rows of the payment_source table through Room. Writes go through
 * three statement adapters built once in the constructor. Each adapter binds the columns in one
 * fixed order: the payment type as an int from EnumTypeConverter, the balance and card models as
 * JSON text from ModelConverter, and the three flags as 1 or 0. Every write runs in a transaction
 * that commits only if it reaches setTransactionSuccessful. Reads run a SELECT and rebuild the
 * models with the same converters, either once, again after each change to the table through
 * LiveData or an RxJava Observable, or page by page.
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
import storage.database.wallet.model.BalanceSource;
import storage.database.wallet.model.BankCard;
import storage.database.wallet.model.PaymentType;

/**
 * Suppresses unchecked and deprecation warnings across the class, which covers the anonymous
 * adapter subclasses and the paging DataSource types.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BalanceSourceDao_Impl implements BalanceSourceDao {
  // The database every statement and query runs against. Its transaction calls bracket each write,
  // and its invalidation tracker drives the observable queries.
  private final RoomDatabase __db;

  // Binds a BalanceSource into the insert statement. Insert and insertAll share it, so one list
  // insert reuses a single compiled statement for every item.
  private final EntityInsertionAdapter<BalanceSource> __insertionAdapterOfBalanceSource;

  // Turns PaymentType into the int stored in the type column and back again. The writes, the type
  // filter in getBalanceSourceByType and every row read all go through this one instance, so
  // stored and queried values agree.
  private final EnumTypeConverter enumTypeConverter = new EnumTypeConverter();

  // Turns the Balance and BankCard models into JSON text for the balanceInfo and cardInfo columns
  // and back again. A null result on the way in is bound as SQL NULL.
  private final ModelConverter modelConverter = new ModelConverter();

  // Deletes one row by the entity's id. Only getId is bound, so the other fields of the passed
  // object play no part.
  private final EntityDeletionOrUpdateAdapter<BalanceSource> __deletionAdapterOfBalanceSource;

  // Rewrites every column of the row found by the entity's current id. The id is bound twice, once
  // as the new value and once in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<BalanceSource> __updateAdapterOfBalanceSource;

  // A reusable DELETE with no parameters. Callers must acquire it and release it, as deleteAll
  // does, so that later calls can reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // All adapters take the database so they can compile their SQL lazily on first use. The
  // converter fields are initialised before this body runs, so the bind methods can use them.
  public BalanceSourceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBalanceSource = new EntityInsertionAdapter<BalanceSource>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any existing row that conflicts on a key or unique column
        // before inserting. Inserting an item whose id is 5 when row 5 exists therefore overwrites
        // row 5. nullif(?, 0) binds NULL in place of an id of 0, so an unsaved item with id 0 does
        // not target a row keyed 0.
        return "INSERT OR REPLACE INTO `payment_source` (`id`,`type`,`balanceInfo`,`cardInfo`,`isSelected`,`isSelectedForReplenishment`,`isBlocked`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BalanceSource value) {
        // Placeholder indexes start at 1 and must follow the column list in createQuery exactly.
        // Adding a column means shifting every later index.
        stmt.bindLong(1, value.getId());
        // Must be the same mapping used when reading rows back. Otherwise a stored type would
        // decode to a different PaymentType.
        stmt.bindLong(2, enumTypeConverter.fromPaymentTypeToValue(value.getType()));
        final String _tmp = modelConverter.fromBalanceToJson(value.getBalanceInfo());
        // Binds NULL explicitly when the converter yields null, because bindString does not take a
        // null value.
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = modelConverter.fromBankCardToJson(value.getCardInfo());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false. The
        // readers treat any nonzero value as true.
        stmt.bindLong(5, value.isSelected() ? 1L : 0L);
        stmt.bindLong(6, value.isSelectedForReplenishment() ? 1L : 0L);
        stmt.bindLong(7, value.isBlocked() ? 1L : 0L);
      }
    };
    // The adapter's handle call binds and runs this statement for one entity. If no row has that
    // id, nothing is removed and no error is raised.
    this.__deletionAdapterOfBalanceSource = new EntityDeletionOrUpdateAdapter<BalanceSource>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone. A BalanceSource that was never stored, or that still has id 0,
        // deletes nothing.
        return "DELETE FROM `payment_source` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BalanceSource value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBalanceSource = new EntityDeletionOrUpdateAdapter<BalanceSource>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if setting `id` collides with another row's key, the colliding row
        // is deleted so the update can complete.
        return "UPDATE OR REPLACE `payment_source` SET `id` = ?,`type` = ?,`balanceInfo` = ?,`cardInfo` = ?,`isSelected` = ?,`isSelectedForReplenishment` = ?,`isBlocked` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BalanceSource value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, enumTypeConverter.fromPaymentTypeToValue(value.getType()));
        final String _tmp = modelConverter.fromBalanceToJson(value.getBalanceInfo());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = modelConverter.fromBankCardToJson(value.getCardInfo());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        stmt.bindLong(5, value.isSelected() ? 1L : 0L);
        stmt.bindLong(6, value.isSelectedForReplenishment() ? 1L : 0L);
        stmt.bindLong(7, value.isBlocked() ? 1L : 0L);
        // Parameter 8 is the WHERE id. Binding the same getId value as parameter 1 keeps the row's
        // key unchanged while its other columns are rewritten.
        stmt.bindLong(8, value.getId());
      }
    };
    // Unlike the entity adapters, this statement binds nothing. It clears the whole table in one
    // execution.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM payment_source";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BalanceSource item) {
    // Fails fast if called inside a suspending (coroutine) transaction on this thread, where a
    // blocking transaction here could deadlock.
    __db.assertNotSuspendingTransaction();
    // Without setTransactionSuccessful, endTransaction rolls back. An exception thrown from the
    // insert therefore leaves the table as it was.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBalanceSource.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends BalanceSource> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go into one transaction, so a failure on any item rolls back the whole list
      // rather than leaving part of it stored.
      __insertionAdapterOfBalanceSource.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BalanceSource balanceSource) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id and executes the DELETE. The returned row count is ignored
      // here.
      __deletionAdapterOfBalanceSource.handle(balanceSource);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BalanceSource item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has the item's id, the update changes nothing and inserts nothing. A new item
      // needs insert instead.
      __updateAdapterOfBalanceSource.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(final List<BalanceSource> balanceSources) {
    // Whatever reads and writes the default implementation performs are committed together or
    // rolled back together.
    __db.beginTransaction();
    try {
      // Runs the interface's default implementation inside one transaction
      BalanceSourceDao.DefaultImpls.updateList(this, balanceSources);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and released in the finally block after
    // endTransaction, so the shared statement returns to the pool even when the delete throws.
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
  public List<BalanceSource> getList() {
    // Selects every column, so the column indexes below are looked up by name rather than assumed
    // by position.
    final String _sql = "SELECT * FROM payment_source";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for no cancellation signal to be passed through. The cursor must be
    // closed, which the finally block does even when decoding throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws as soon as a named column is missing, so a mismatch between
      // the table and these reads fails before any row is decoded.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfBalanceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceInfo");
      final int _cursorIndexOfCardInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cardInfo");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsSelectedForReplenishment = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedForReplenishment");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
      // Sized to the cursor's row count. An empty table yields an empty list, never null.
      final List<BalanceSource> _result = new ArrayList<BalanceSource>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BalanceSource _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final PaymentType _tmpType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfType);
        // The stored int goes back through the same converter that wrote it.
        _tmpType = enumTypeConverter.fromValueToPaymentType(_tmp);
        final Balance _tmpBalanceInfo;
        final String _tmp_1;
        // A NULL column reaches the JSON converter as null rather than as an empty string. What
        // the converter returns for null decides what the BalanceSource holds.
        if (_cursor.isNull(_cursorIndexOfBalanceInfo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBalanceInfo);
        }
        _tmpBalanceInfo = modelConverter.fromJsonToBalance(_tmp_1);
        final BankCard _tmpCardInfo;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCardInfo)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCardInfo);
        }
        _tmpCardInfo = modelConverter.fromJsonToBankCard(_tmp_2);
        final boolean _tmpIsSelected;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelected);
        // Any nonzero int counts as true, so a stored 1 reads as true, and so would a 2. Only 0
        // reads as false.
        _tmpIsSelected = _tmp_3 != 0;
        final boolean _tmpIsSelectedForReplenishment;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelectedForReplenishment);
        _tmpIsSelectedForReplenishment = _tmp_4 != 0;
        final boolean _tmpIsBlocked;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsBlocked);
        _tmpIsBlocked = _tmp_5 != 0;
        // The constructor arguments must stay in this order, which matches the seven columns bound
        // by the adapters.
        _item = new BalanceSource(_tmpId,_tmpType,_tmpBalanceInfo,_tmpCardInfo,_tmpIsSelected,_tmpIsSelectedForReplenishment,_tmpIsBlocked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releases the query object back to Room's pool once the cursor is closed. It must not be
      // touched after this.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<BalanceSource>> getAsLiveData() {
    final String _sql = "SELECT * FROM payment_source";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData runs the callable when it first becomes active and again after any write that
    // invalidates payment_source, delivering a fresh full list each time. The false means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"payment_source"}, false, new Callable<List<BalanceSource>>() {
      @Override
      public List<BalanceSource> call() throws Exception {
        // This statement is reused on every rerun, so the callable closes only the cursor and
        // leaves the statement open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBalanceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceInfo");
          final int _cursorIndexOfCardInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cardInfo");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsSelectedForReplenishment = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedForReplenishment");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final List<BalanceSource> _result = new ArrayList<BalanceSource>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BalanceSource _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final PaymentType _tmpType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfType);
            _tmpType = enumTypeConverter.fromValueToPaymentType(_tmp);
            final Balance _tmpBalanceInfo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBalanceInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBalanceInfo);
            }
            _tmpBalanceInfo = modelConverter.fromJsonToBalance(_tmp_1);
            final BankCard _tmpCardInfo;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCardInfo)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCardInfo);
            }
            _tmpCardInfo = modelConverter.fromJsonToBankCard(_tmp_2);
            final boolean _tmpIsSelected;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_3 != 0;
            final boolean _tmpIsSelectedForReplenishment;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelectedForReplenishment);
            _tmpIsSelectedForReplenishment = _tmp_4 != 0;
            final boolean _tmpIsBlocked;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp_5 != 0;
            _item = new BalanceSource(_tmpId,_tmpType,_tmpBalanceInfo,_tmpCardInfo,_tmpIsSelected,_tmpIsSelectedForReplenishment,_tmpIsBlocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Because the same statement serves every rerun for as long as the LiveData lives, it is
      // released only when the callable itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<BalanceSource> getById(final long id) {
    final String _sql = "SELECT * FROM payment_source WHERE id = ?";
    // The 1 reserves a single bind slot for the id parameter bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
      // A missing id gives an empty list rather than null or an exception.
      final List<BalanceSource> _result = new ArrayList<BalanceSource>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BalanceSource _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final PaymentType _tmpType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfType);
        _tmpType = enumTypeConverter.fromValueToPaymentType(_tmp);
        final Balance _tmpBalanceInfo;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBalanceInfo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBalanceInfo);
        }
        _tmpBalanceInfo = modelConverter.fromJsonToBalance(_tmp_1);
        final BankCard _tmpCardInfo;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCardInfo)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCardInfo);
        }
        _tmpCardInfo = modelConverter.fromJsonToBankCard(_tmp_2);
        final boolean _tmpIsSelected;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_3 != 0;
        final boolean _tmpIsSelectedForReplenishment;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelectedForReplenishment);
        _tmpIsSelectedForReplenishment = _tmp_4 != 0;
        final boolean _tmpIsBlocked;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsBlocked);
        _tmpIsBlocked = _tmp_5 != 0;
        _item = new BalanceSource(_tmpId,_tmpType,_tmpBalanceInfo,_tmpCardInfo,_tmpIsSelected,_tmpIsSelectedForReplenishment,_tmpIsBlocked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BalanceSource> getBalanceSourceByType(final PaymentType type) {
    // Filters on the int code of the type. A type whose code no row holds returns an empty list.
    final String _sql = "SELECT * FROM payment_source WHERE type =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The filter value is encoded exactly as the adapters encode the type on write, so rows stored
    // with this type match.
    _statement.bindLong(_argIndex, enumTypeConverter.fromPaymentTypeToValue(type));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfBalanceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceInfo");
      final int _cursorIndexOfCardInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cardInfo");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsSelectedForReplenishment = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedForReplenishment");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
      final List<BalanceSource> _result = new ArrayList<BalanceSource>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BalanceSource _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final PaymentType _tmpType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfType);
        _tmpType = enumTypeConverter.fromValueToPaymentType(_tmp);
        final Balance _tmpBalanceInfo;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBalanceInfo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBalanceInfo);
        }
        _tmpBalanceInfo = modelConverter.fromJsonToBalance(_tmp_1);
        final BankCard _tmpCardInfo;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCardInfo)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCardInfo);
        }
        _tmpCardInfo = modelConverter.fromJsonToBankCard(_tmp_2);
        final boolean _tmpIsSelected;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_3 != 0;
        final boolean _tmpIsSelectedForReplenishment;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelectedForReplenishment);
        _tmpIsSelectedForReplenishment = _tmp_4 != 0;
        final boolean _tmpIsBlocked;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsBlocked);
        _tmpIsBlocked = _tmp_5 != 0;
        _item = new BalanceSource(_tmpId,_tmpType,_tmpBalanceInfo,_tmpCardInfo,_tmpIsSelected,_tmpIsSelectedForReplenishment,_tmpIsBlocked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<List<BalanceSource>> getAllBalance() {
    // In SQL, NULL != '' is not true, so rows whose balanceInfo is NULL are left out along with
    // rows holding an empty string. Only rows with stored balance JSON are emitted.
    final String _sql = "SELECT * FROM payment_source WHERE balanceInfo !='' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom emits a new list after each invalidation of payment_source while subscribed. Each
    // emission reruns the full query through this callable.
    return RxRoom.createObservable(__db, false, new String[]{"payment_source"}, new Callable<List<BalanceSource>>() {
      @Override
      public List<BalanceSource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBalanceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceInfo");
          final int _cursorIndexOfCardInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cardInfo");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfIsSelectedForReplenishment = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedForReplenishment");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final List<BalanceSource> _result = new ArrayList<BalanceSource>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BalanceSource _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final PaymentType _tmpType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfType);
            _tmpType = enumTypeConverter.fromValueToPaymentType(_tmp);
            final Balance _tmpBalanceInfo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBalanceInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBalanceInfo);
            }
            _tmpBalanceInfo = modelConverter.fromJsonToBalance(_tmp_1);
            final BankCard _tmpCardInfo;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCardInfo)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCardInfo);
            }
            _tmpCardInfo = modelConverter.fromJsonToBankCard(_tmp_2);
            final boolean _tmpIsSelected;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_3 != 0;
            final boolean _tmpIsSelectedForReplenishment;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelectedForReplenishment);
            _tmpIsSelectedForReplenishment = _tmp_4 != 0;
            final boolean _tmpIsBlocked;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp_5 != 0;
            _item = new BalanceSource(_tmpId,_tmpType,_tmpBalanceInfo,_tmpCardInfo,_tmpIsSelected,_tmpIsSelectedForReplenishment,_tmpIsBlocked);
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
    // Selects only cardInfo, so each row has one column at index 0. As with the balance filter,
    // NULL and empty card values are both excluded.
    final String _sql = "SELECT cardInfo FROM payment_source WHERE cardInfo!=''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, BankCard>() {
      @Override
      public LimitOffsetDataSource<BankCard> create() {
        // LimitOffsetDataSource pages by running the statement with LIMIT and OFFSET added. It
        // hands each page's cursor to convertRows and invalidates itself when payment_source
        // changes, after which the factory creates a fresh source.
        return new LimitOffsetDataSource<BankCard>(__db, _statement, false, true, "payment_source") {
          @Override
          protected List<BankCard> convertRows(Cursor cursor) {
            final List<BankCard> _result = new ArrayList<BankCard>(cursor.getCount());
            while(cursor.moveToNext()) {
              final BankCard _item;
              final String _tmp;
              // Index 0 is the only column in this query. Adding columns to the SELECT would shift
              // what index 0 refers to.
              if (cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(0);
              }
              _item = modelConverter.fromJsonToBankCard(_tmp);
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
    // Same filter as the paged and observable variants, but run once on the calling thread,
    // returning all matching cards in one list.
    final String _sql = "SELECT cardInfo FROM payment_source WHERE cardInfo!=''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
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
        _item = modelConverter.fromJsonToBankCard(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getAllBankCardsCount() {
    // Uses the same cardInfo filter as the card queries, so for an unchanged table the count
    // matches the size of getAllBankCards.
    final String _sql = "SELECT COUNT(*) FROM payment_source WHERE cardInfo!=''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns one row, so the 0 fallback applies only if the cursor is
      // unexpectedly empty.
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
  public Observable<List<BankCard>> getAllBankCardsAsync() {
    final String _sql = "SELECT cardInfo FROM payment_source WHERE cardInfo!=''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns the card query after each write to payment_source. Cards are decoded from column 0,
    // just as in the other card readers.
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
            _item = modelConverter.fromJsonToBankCard(_tmp);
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
  public List<BalanceSource> getAllBankCardPaymentSource() {
    // Unlike the card-only queries, this returns whole BalanceSource rows, keeping id, type and
    // flags for each entry that has card data.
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
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
      final List<BalanceSource> _result = new ArrayList<BalanceSource>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BalanceSource _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final PaymentType _tmpType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfType);
        _tmpType = enumTypeConverter.fromValueToPaymentType(_tmp);
        final Balance _tmpBalanceInfo;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBalanceInfo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBalanceInfo);
        }
        _tmpBalanceInfo = modelConverter.fromJsonToBalance(_tmp_1);
        final BankCard _tmpCardInfo;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCardInfo)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCardInfo);
        }
        _tmpCardInfo = modelConverter.fromJsonToBankCard(_tmp_2);
        final boolean _tmpIsSelected;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_3 != 0;
        final boolean _tmpIsSelectedForReplenishment;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelectedForReplenishment);
        _tmpIsSelectedForReplenishment = _tmp_4 != 0;
        final boolean _tmpIsBlocked;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsBlocked);
        _tmpIsBlocked = _tmp_5 != 0;
        _item = new BalanceSource(_tmpId,_tmpType,_tmpBalanceInfo,_tmpCardInfo,_tmpIsSelected,_tmpIsSelectedForReplenishment,_tmpIsBlocked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The empty list means nothing has to be supplied from outside. Both converters this class needs
  // are created in its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
