package storage.database.lk.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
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
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import storage.database.lk.converters.CollectionsConverter;
import storage.database.lk.converters.ModelConverter;
import storage.database.lk.model.AdditionalMobileIcon;
import storage.database.lk.model.AvailableTariffInfo;
import storage.database.lk.model.CategoryTariff;
import storage.database.lk.model.Link;
import storage.database.lk.model.Tariff;
import storage.database.lk.model.TariffDetail;
import storage.database.lk.model.UserType;

/**
 * The unchecked suppression covers the anonymous generic adapters and callables created throughout
 * the class. All state is final and set in the constructor, so one instance can be shared by every
 * caller of the interface for the life of the database it wraps.
 */
@SuppressWarnings("unchecked")
public final class TariffDao_SubnumberInfoDb_Impl implements TariffDao {
  /**
   * Single database handle used by every method, for transactions, for running queries and for the
   * invalidation tracker that drives the LiveData readers. The adapters and shared statements
   * below are also bound to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert(Tariff) and insertTariffs, so both paths write the same 21 columns with the
   * same replace-on-conflict rule. It keeps one compiled statement that is rebound for each entity
   * rather than recompiled.
   */
  private final EntityInsertionAdapter<Tariff> __insertionAdapterOfTariff;

  /**
   * One converter instance shared by the insert and update binders and by every Tariff reader. It
   * turns the Link, the category object and the icon list into the single string stored in their
   * columns, and turns that string back into objects on read.
   */
  private final ModelConverter __modelConverter = new ModelConverter();

  /**
   * Shared converter for the list-valued columns: details, tags, category ids, subcategories and
   * tariff ids. The bind side and the read side must stay symmetric, so a change to one of its
   * string formats affects rows already stored.
   */
  private final CollectionsConverter __collectionsConverter = new CollectionsConverter();

  /**
   * Writes CategoryTariff rows for both insert(CategoryTariff) and insertCategories, with the same
   * replace rule.
   */
  private final EntityInsertionAdapter<CategoryTariff> __insertionAdapterOfCategoryTariff;

  /**
   * Writes AvailableTariffInfo rows. The enum type column goes through the private UserType
   * mapping at the end of the class, not through a converter.
   */
  private final EntityInsertionAdapter<AvailableTariffInfo> __insertionAdapterOfAvailableTariffInfo;

  /**
   * Rewrites every column of an existing tariff row matched by tariffId. It backs update(Tariff),
   * the only update path in this class.
   */
  private final EntityDeletionOrUpdateAdapter<Tariff> __updateAdapterOfTariff;

  /**
   * Compiled once and reused. acquire and release around each call in deleteTariffTable hand the
   * same statement back and forth.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTariffTable;

  /**
   * Same reuse pattern as the tariff delete, for deleteTariffCategoryTable.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTariffCategoryTable;

  /**
   * Only builds the adapter and statement objects. Their createQuery methods run when a statement
   * is first needed, so constructing the DAO does no SQL work and cannot fail on a schema
   * mismatch.
   */
  public TariffDao_SubnumberInfoDb_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Column order in createQuery and the index passed to each bind call must agree one to one.
    // Parameter 1 is tariffId and parameter 21 is functionalityGroupId, and shifting one without
    // the other silently writes values into the wrong columns.
    this.__insertionAdapterOfTariff = new EntityInsertionAdapter<Tariff>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a tariff whose key already exists has its old row deleted and a new one
        // inserted, instead of failing. Re-saving a tariff list from a fresh response therefore
        // overwrites stale rows rather than throwing.
        return "INSERT OR REPLACE INTO `tariff` (`tariffId`,`title`,`underTitle`,`underTitleHtml`,`desc`,`descHtml`,`functionality`,`functionalityCode`,`link`,`detail`,`isCurrent`,`isActive`,`isConnectable`,`canEdit`,`isRecommended`,`tags`,`categories`,`orderNumber`,`category`,`additionalMobileIcons`,`functionalityGroupId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tariff value) {
        // The id comes from a primitive getter, so it is always bound and the key is never NULL.
        stmt.bindLong(1, value.getId());
        // Each nullable text field binds SQL NULL when absent rather than an empty string. This
        // keeps the readers' isNull checks able to give the null back unchanged.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getUnderTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUnderTitle());
        }
        if (value.getUnderTitleHtml() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnderTitleHtml());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDesc());
        }
        if (value.getDescHtml() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescHtml());
        }
        if (value.getFunctionality() == null) {
          stmt.bindNull(7);
        } else {
          // functionality is a boxed Integer widened to long for binding; readers get it back with
          // getInt, which holds because the value started as an int.
          stmt.bindLong(7, value.getFunctionality());
        }
        if (value.getFunctionalityCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFunctionalityCode());
        }
        final String _tmp;
        // A null converter result is stored as NULL. What the converter returns for a null Link is
        // up to ModelConverter, and the reader passes the same NULL back into fromJsonToLink.
        _tmp = __modelConverter.fromLinkToJson(value.getLink());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final String _tmp_1;
        // The whole detail list is stored as one string in a single column, not as rows of a child
        // table, so it cannot be queried or indexed element by element in SQL.
        _tmp_1 = __collectionsConverter.fromListTariffDetailToJson(value.getDetail());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        final int _tmp_2;
        // Booleans are stored as 1 or 0. The readers treat any nonzero value as true, and the
        // isCurrent = 1 and isRecommended = 1 filters match exactly the rows this binder wrote
        // with a true flag.
        _tmp_2 = value.isCurrent() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isActive() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isConnectable() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getCanEdit() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isRecommended() ? 1 : 0;
        stmt.bindLong(15, _tmp_6);
        final String _tmp_7;
        // The tags column is searched with LIKE in getTariffBySearchQuery, so the exact string
        // this converter produces, separators and quoting included, is what user search patterns
        // are matched against.
        _tmp_7 = __collectionsConverter.fromListTagsTariffToJson(value.getTags());
        if (_tmp_7 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_7);
        }
        final String _tmp_8;
        // The category id list is stored as one string. It is read back through
        // fromJsonToListLong, the same decoder used for the tariffsId column of tariff_category.
        _tmp_8 = __collectionsConverter.fromListLongToJson(value.getCategories());
        if (_tmp_8 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_8);
        }
        // orderNumber is the sort key in getTariffByCategory. A null here is bound as NULL, and
        // SQLite sorts NULL before every number in ascending order, so unordered tariffs come
        // first there.
        if (value.getOrderNumber() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getOrderNumber());
        }
        final String _tmp_9;
        // The tariff's own category object is embedded as a string copy. It is not linked to the
        // tariff_category table, so later changes to a category row do not show up inside stored
        // tariffs.
        _tmp_9 = __modelConverter.fromCategoryTariffToJson(value.getCategory());
        if (_tmp_9 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_9);
        }
        final String _tmp_10;
        // Icons go through ModelConverter, not CollectionsConverter, even though the value is a
        // list. The reader must use fromJsonToAdditionalMobileIcons from the same converter to
        // match.
        _tmp_10 = __modelConverter.fromAdditionalMobileIconsToJson(value.getAdditionalMobileIcons());
        if (_tmp_10 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_10);
        }
        // Last data column; its position 21 must stay the final data parameter because the update
        // adapter places the WHERE key at 22 right after it.
        if (value.getFunctionalityGroupId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getFunctionalityGroupId());
        }
      }
    };
    // Category rows store their nested subcategories and tariff ids as strings, so a whole
    // category tree can be saved in one row per top-level entry.
    this.__insertionAdapterOfCategoryTariff = new EntityInsertionAdapter<CategoryTariff>(__db) {
      @Override
      public String createQuery() {
        // Replace-on-conflict here as well. Inserting a category whose key already exists swaps
        // the whole row, including its subcategory and tariff id strings.
        return "INSERT OR REPLACE INTO `tariff_category` (`categoryId`,`parentId`,`name`,`subcategories`,`tariffsId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryTariff value) {
        // Both id and parentId come from primitive getters and are always bound. The readers get
        // them back with getLong, with no null check.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getParentId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final String _tmp;
        // Subcategories are serialized into the parent's row. Saving a parent therefore stores its
        // children as part of that string, and they do not become separate rows that
        // getCategoryById could find.
        _tmp = __collectionsConverter.fromListCategoryTariffToJson(value.getSubcategories());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        // tariffsId holds the list of tariff ids for this category. Its readers decode it back to
        // List<Long>, which is the shape getTariffByCategory accepts.
        _tmp_1 = __collectionsConverter.fromListLongToJson(value.getTariffsId());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
    // Writes the available special price plan entries: an enum type plus two nullable strings.
    this.__insertionAdapterOfAvailableTariffInfo = new EntityInsertionAdapter<AvailableTariffInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE only matters where these values collide with a key or unique constraint of
        // available_tariff_info. Rows that collide with nothing are simply added.
        return "INSERT OR REPLACE INTO `available_tariff_info` (`type`,`title`,`subtitle`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AvailableTariffInfo value) {
        // A null type is stored as NULL. Otherwise the enum goes through __UserType_enumToString,
        // which throws IllegalArgumentException for any constant it does not list, and that aborts
        // the surrounding transaction.
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, __UserType_enumToString(value.getType()));
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubtitle());
        }
      }
    };
    // Update adapter for tariffs, used only by update(Tariff). It binds the same 21 columns as the
    // insert adapter, then one extra key parameter.
    this.__updateAdapterOfTariff = new EntityDeletionOrUpdateAdapter<Tariff>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement. A tariffId that
        // matches no row updates nothing and raises no error, so update cannot be used to create a
        // missing tariff.
        return "UPDATE OR ABORT `tariff` SET `tariffId` = ?,`title` = ?,`underTitle` = ?,`underTitleHtml` = ?,`desc` = ?,`descHtml` = ?,`functionality` = ?,`functionalityCode` = ?,`link` = ?,`detail` = ?,`isCurrent` = ?,`isActive` = ?,`isConnectable` = ?,`canEdit` = ?,`isRecommended` = ?,`tags` = ?,`categories` = ?,`orderNumber` = ?,`category` = ?,`additionalMobileIcons` = ?,`functionalityGroupId` = ? WHERE `tariffId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tariff value) {
        // Binding tariffId into SET as well as WHERE writes the same value back, so the row keeps
        // its key; both positions read the same getId call.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getUnderTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUnderTitle());
        }
        if (value.getUnderTitleHtml() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnderTitleHtml());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDesc());
        }
        if (value.getDescHtml() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescHtml());
        }
        if (value.getFunctionality() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFunctionality());
        }
        if (value.getFunctionalityCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFunctionalityCode());
        }
        final String _tmp;
        _tmp = __modelConverter.fromLinkToJson(value.getLink());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __collectionsConverter.fromListTariffDetailToJson(value.getDetail());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.isCurrent() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isActive() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isConnectable() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getCanEdit() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isRecommended() ? 1 : 0;
        stmt.bindLong(15, _tmp_6);
        final String _tmp_7;
        _tmp_7 = __collectionsConverter.fromListTagsTariffToJson(value.getTags());
        if (_tmp_7 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __collectionsConverter.fromListLongToJson(value.getCategories());
        if (_tmp_8 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_8);
        }
        if (value.getOrderNumber() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getOrderNumber());
        }
        final String _tmp_9;
        _tmp_9 = __modelConverter.fromCategoryTariffToJson(value.getCategory());
        if (_tmp_9 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_9);
        }
        final String _tmp_10;
        _tmp_10 = __modelConverter.fromAdditionalMobileIconsToJson(value.getAdditionalMobileIcons());
        if (_tmp_10 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_10);
        }
        if (value.getFunctionalityGroupId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getFunctionalityGroupId());
        }
        // Parameter 22 is the WHERE key. The update hits the row whose stored tariffId equals this
        // entity's id; an entity whose id changed since it was loaded updates the row matching the
        // new id, not the old one.
        stmt.bindLong(22, value.getId());
      }
    };
    // Removes every row of tariff with no condition. Running it in a transaction lets the
    // database's change tracking notify the tariff LiveData readers once the commit finishes.
    this.__preparedStmtOfDeleteTariffTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tariff";
        return _query;
      }
    };
    // Clears tariff_category entirely. Tariffs keep their own embedded category strings, so their
    // contents are untouched by this.
    this.__preparedStmtOfDeleteTariffCategoryTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tariff_category";
        return _query;
      }
    };
  }

  /**
   * Returns a cold Single. Nothing is written until it is subscribed, and each subscription runs
   * the insert again, which is harmless here because OR REPLACE makes repeats overwrite the same
   * row.
   */
  @Override
  public Single<Unit> insert(final Tariff tariff) {
    return Single.fromCallable(new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // begin, then mark successful, then end in finally: if the insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back, and the exception
        // reaches the subscriber as an error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTariff.insert(tariff);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is only a completion value. The generated row id from the insert is not
          // passed back.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Blocking variant that writes on the caller's thread. The database's main-thread check applies
   * to it, unlike the deferred Single writes.
   */
  @Override
  public void insert(final CategoryTariff category) {
    // Rejects a blocking call made from inside a suspending transaction before any transaction is
    // opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryTariff.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list goes into one transaction. If any element fails to bind or insert, every
   * earlier element of the same call is rolled back. Duplicate ids inside the list leave only the
   * last one, since each later insert replaces the earlier row.
   */
  @Override
  public void insertTariffs(final List<Tariff> tariffs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list overload reuses one compiled statement, rebinding it for each tariff in iteration
      // order. An empty list opens and commits an empty transaction.
      __insertionAdapterOfTariff.insert(tariffs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deferred like the other Single writers. An unknown UserType in any element throws during
   * binding and rolls back the whole batch.
   */
  @Override
  public Single<Unit> insertAvailableSpecialPricePlans(final List<AvailableTariffInfo> tariffs) {
    return Single.fromCallable(new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAvailableTariffInfo.insert(tariffs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Saves a batch of categories atomically on subscription. Each category's subcategories travel
   * inside its own row rather than as extra inserts.
   */
  @Override
  public Single<Unit> insertCategories(final List<CategoryTariff> categories) {
    return Single.fromCallable(new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCategoryTariff.insert(categories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Deferred whole-row rewrite keyed by tariffId. The Single still completes with Unit when no row
   * matched.
   */
  @Override
  public Single<Unit> update(final Tariff tariff) {
    return Single.fromCallable(new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, but it is discarded here. Callers cannot
          // tell from the result whether a tariff was actually updated.
          __updateAdapterOfTariff.handle(tariff);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Blocking; callers are expected to be off the main thread.
   */
  @Override
  public void deleteTariffTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction opens and given back only after it ends.
    // Releasing it inside the try would let another caller rebind the statement while this one is
    // still using it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTariffTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of deleted rows, which is not used; an already empty
      // table completes normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement is returned even if the delete or the commit
      // throws; otherwise later calls would compile a fresh statement instead of reusing this one.
      __preparedStmtOfDeleteTariffTable.release(_stmt);
    }
  }

  /**
   * Same acquire, transact, release order as deleteTariffTable, applied to tariff_category.
   */
  @Override
  public void deleteTariffCategoryTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTariffCategoryTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTariffCategoryTable.release(_stmt);
    }
  }

  /**
   * The int id is bound before subscription, so the Single always queries the id given at call
   * time. It runs on whichever thread subscribes, since no scheduler is applied here.
   */
  @Override
  public Single<Tariff> getTariffByIdAsync(final int id) {
    final String _sql = "SELECT * FROM tariff WHERE tariffId=?";
    // Takes a pooled query with one argument slot. It is not released after the call, because the
    // Single may be subscribed more than once; finalize below gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to long to match the column. Tariffs whose stored id lies outside the int
    // range cannot be reached through this method or getTariffById.
    _statement.bindLong(_argIndex, id);
    // createSingle turns an exception thrown by the callable, including the empty-result one
    // below, into an onError signal.
    return RxRoom.createSingle(new Callable<Tariff>() {
      @Override
      public Tariff call() throws Exception {
        // Passing false for the copy flag reads straight from the live cursor, and the null signal
        // means the query cannot be cancelled from outside.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per query rather than by position, so SELECT * can
          // return them in any order. A missing column throws here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUnderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "underTitle");
          final int _cursorIndexOfUnderTitleHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "underTitleHtml");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDescHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "descHtml");
          final int _cursorIndexOfFunctionality = CursorUtil.getColumnIndexOrThrow(_cursor, "functionality");
          final int _cursorIndexOfFunctionalityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalityCode");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
          final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfIsConnectable = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnectable");
          final int _cursorIndexOfCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
          final int _cursorIndexOfIsRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfAdditionalMobileIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalMobileIcons");
          final int _cursorIndexOfFunctionalityGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalityGroupId");
          final Tariff _result;
          // Only the first row is used. If several rows shared the id, which one is returned would
          // depend on the order the database returns them.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            // tariffId is read with no null check because the binders never write NULL into it.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUnderTitle;
            if (_cursor.isNull(_cursorIndexOfUnderTitle)) {
              _tmpUnderTitle = null;
            } else {
              _tmpUnderTitle = _cursor.getString(_cursorIndexOfUnderTitle);
            }
            final String _tmpUnderTitleHtml;
            if (_cursor.isNull(_cursorIndexOfUnderTitleHtml)) {
              _tmpUnderTitleHtml = null;
            } else {
              _tmpUnderTitleHtml = _cursor.getString(_cursorIndexOfUnderTitleHtml);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final String _tmpDescHtml;
            if (_cursor.isNull(_cursorIndexOfDescHtml)) {
              _tmpDescHtml = null;
            } else {
              _tmpDescHtml = _cursor.getString(_cursorIndexOfDescHtml);
            }
            // The boxed Integer keeps the difference between NULL and 0; reading with getInt alone
            // would turn a missing value into 0.
            final Integer _tmpFunctionality;
            if (_cursor.isNull(_cursorIndexOfFunctionality)) {
              _tmpFunctionality = null;
            } else {
              _tmpFunctionality = _cursor.getInt(_cursorIndexOfFunctionality);
            }
            final String _tmpFunctionalityCode;
            if (_cursor.isNull(_cursorIndexOfFunctionalityCode)) {
              _tmpFunctionalityCode = null;
            } else {
              _tmpFunctionalityCode = _cursor.getString(_cursorIndexOfFunctionalityCode);
            }
            final Link _tmpLink;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLink);
            }
            // The converter receives null when the column is NULL, so what comes back for a tariff
            // saved without a link depends on ModelConverter's handling of null.
            _tmpLink = __modelConverter.fromJsonToLink(_tmp);
            final List<TariffDetail> _tmpDetail;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDetail)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDetail);
            }
            _tmpDetail = __collectionsConverter.fromJsonToListTariffDetail(_tmp_1);
            final boolean _tmpIsCurrent;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrent);
            // Any nonzero stored value reads as true. The binders only write 0 or 1, so true and
            // false both come back unchanged.
            _tmpIsCurrent = _tmp_2 != 0;
            final boolean _tmpIsActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_3 != 0;
            final boolean _tmpIsConnectable;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsConnectable);
            _tmpIsConnectable = _tmp_4 != 0;
            final boolean _tmpCanEdit;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCanEdit);
            _tmpCanEdit = _tmp_5 != 0;
            final boolean _tmpIsRecommended;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsRecommended);
            _tmpIsRecommended = _tmp_6 != 0;
            final List<String> _tmpTags;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfTags);
            }
            // Tags are decoded from the same column getTariffBySearchQuery matches with LIKE, into
            // the List<String> the entity holds.
            _tmpTags = __collectionsConverter.fromJsonToListTagsTariff(_tmp_7);
            final List<Long> _tmpCategories;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCategories);
            }
            _tmpCategories = __collectionsConverter.fromJsonToListLong(_tmp_8);
            final Integer _tmpOrderNumber;
            if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
              _tmpOrderNumber = null;
            } else {
              _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            }
            final CategoryTariff _tmpCategory;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = __modelConverter.fromJsonToCategoryTariff(_tmp_9);
            final List<AdditionalMobileIcon> _tmpAdditionalMobileIcons;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAdditionalMobileIcons)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfAdditionalMobileIcons);
            }
            _tmpAdditionalMobileIcons = __modelConverter.fromJsonToAdditionalMobileIcons(_tmp_10);
            final Integer _tmpFunctionalityGroupId;
            if (_cursor.isNull(_cursorIndexOfFunctionalityGroupId)) {
              _tmpFunctionalityGroupId = null;
            } else {
              _tmpFunctionalityGroupId = _cursor.getInt(_cursorIndexOfFunctionalityGroupId);
            }
            // Arguments follow the Tariff constructor's parameter order, which must match the
            // fields read above. Reordering the constructor's parameters breaks this silently
            // wherever types coincide, such as the five String fields.
            _result = new Tariff(_tmpId,_tmpTitle,_tmpUnderTitle,_tmpUnderTitleHtml,_tmpDesc,_tmpDescHtml,_tmpFunctionality,_tmpFunctionalityCode,_tmpLink,_tmpDetail,_tmpIsCurrent,_tmpIsActive,_tmpIsConnectable,_tmpCanEdit,_tmpIsRecommended,_tmpTags,_tmpCategories,_tmpOrderNumber,_tmpCategory,_tmpAdditionalMobileIcons,_tmpFunctionalityGroupId);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing tariff becomes an EmptyResultSetException
          // carrying the SQL text. Callers that want null on no row must use getTariffById
          // instead.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when the callable is garbage-collected. It cannot happen
      // after the first query, because every later subscription reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking single lookup. It differs from getTariffByIdAsync in returning null on no match
   * instead of failing.
   */
  @Override
  public Tariff getTariffById(final int id) {
    final String _sql = "SELECT * FROM tariff WHERE tariffId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Checked after the query is built but before it runs, so a call from a suspending transaction
    // throws before touching the cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUnderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "underTitle");
      final int _cursorIndexOfUnderTitleHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "underTitleHtml");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfDescHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "descHtml");
      final int _cursorIndexOfFunctionality = CursorUtil.getColumnIndexOrThrow(_cursor, "functionality");
      final int _cursorIndexOfFunctionalityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalityCode");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfIsConnectable = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnectable");
      final int _cursorIndexOfCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
      final int _cursorIndexOfIsRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfAdditionalMobileIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalMobileIcons");
      final int _cursorIndexOfFunctionalityGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalityGroupId");
      final Tariff _result;
      // Only the first row is read; rows after it, if any, are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpUnderTitle;
        if (_cursor.isNull(_cursorIndexOfUnderTitle)) {
          _tmpUnderTitle = null;
        } else {
          _tmpUnderTitle = _cursor.getString(_cursorIndexOfUnderTitle);
        }
        final String _tmpUnderTitleHtml;
        if (_cursor.isNull(_cursorIndexOfUnderTitleHtml)) {
          _tmpUnderTitleHtml = null;
        } else {
          _tmpUnderTitleHtml = _cursor.getString(_cursorIndexOfUnderTitleHtml);
        }
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        final String _tmpDescHtml;
        if (_cursor.isNull(_cursorIndexOfDescHtml)) {
          _tmpDescHtml = null;
        } else {
          _tmpDescHtml = _cursor.getString(_cursorIndexOfDescHtml);
        }
        final Integer _tmpFunctionality;
        if (_cursor.isNull(_cursorIndexOfFunctionality)) {
          _tmpFunctionality = null;
        } else {
          _tmpFunctionality = _cursor.getInt(_cursorIndexOfFunctionality);
        }
        final String _tmpFunctionalityCode;
        if (_cursor.isNull(_cursorIndexOfFunctionalityCode)) {
          _tmpFunctionalityCode = null;
        } else {
          _tmpFunctionalityCode = _cursor.getString(_cursorIndexOfFunctionalityCode);
        }
        final Link _tmpLink;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLink);
        }
        _tmpLink = __modelConverter.fromJsonToLink(_tmp);
        final List<TariffDetail> _tmpDetail;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDetail);
        }
        _tmpDetail = __collectionsConverter.fromJsonToListTariffDetail(_tmp_1);
        final boolean _tmpIsCurrent;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrent);
        _tmpIsCurrent = _tmp_2 != 0;
        final boolean _tmpIsActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_3 != 0;
        final boolean _tmpIsConnectable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsConnectable);
        _tmpIsConnectable = _tmp_4 != 0;
        final boolean _tmpCanEdit;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCanEdit);
        _tmpCanEdit = _tmp_5 != 0;
        final boolean _tmpIsRecommended;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsRecommended);
        _tmpIsRecommended = _tmp_6 != 0;
        final List<String> _tmpTags;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTags);
        }
        _tmpTags = __collectionsConverter.fromJsonToListTagsTariff(_tmp_7);
        final List<Long> _tmpCategories;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCategories);
        }
        _tmpCategories = __collectionsConverter.fromJsonToListLong(_tmp_8);
        final Integer _tmpOrderNumber;
        if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
          _tmpOrderNumber = null;
        } else {
          _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
        }
        final CategoryTariff _tmpCategory;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfCategory);
        }
        _tmpCategory = __modelConverter.fromJsonToCategoryTariff(_tmp_9);
        final List<AdditionalMobileIcon> _tmpAdditionalMobileIcons;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfAdditionalMobileIcons)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfAdditionalMobileIcons);
        }
        _tmpAdditionalMobileIcons = __modelConverter.fromJsonToAdditionalMobileIcons(_tmp_10);
        final Integer _tmpFunctionalityGroupId;
        if (_cursor.isNull(_cursorIndexOfFunctionalityGroupId)) {
          _tmpFunctionalityGroupId = null;
        } else {
          _tmpFunctionalityGroupId = _cursor.getInt(_cursorIndexOfFunctionalityGroupId);
        }
        _result = new Tariff(_tmpId,_tmpTitle,_tmpUnderTitle,_tmpUnderTitleHtml,_tmpDesc,_tmpDescHtml,_tmpFunctionality,_tmpFunctionalityCode,_tmpLink,_tmpDetail,_tmpIsCurrent,_tmpIsActive,_tmpIsConnectable,_tmpCanEdit,_tmpIsRecommended,_tmpTags,_tmpCategories,_tmpOrderNumber,_tmpCategory,_tmpAdditionalMobileIcons,_tmpFunctionalityGroupId);
      } else {
        // No matching row gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and both happen in finally,
      // so an exception thrown while building the Tariff still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the whole tariff table with no WHERE or ORDER BY. The order of the list is whatever
   * SQLite returns and should not be relied on.
   */
  @Override
  public List<Tariff> getAllTariffs() {
    final String _sql = "SELECT * FROM tariff";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUnderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "underTitle");
      final int _cursorIndexOfUnderTitleHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "underTitleHtml");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfDescHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "descHtml");
      final int _cursorIndexOfFunctionality = CursorUtil.getColumnIndexOrThrow(_cursor, "functionality");
      final int _cursorIndexOfFunctionalityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalityCode");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfIsConnectable = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnectable");
      final int _cursorIndexOfCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
      final int _cursorIndexOfIsRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfAdditionalMobileIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalMobileIcons");
      final int _cursorIndexOfFunctionalityGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalityGroupId");
      // Presized to the row count, so adding every row needs no regrowth. An empty table yields an
      // empty list, never null.
      final List<Tariff> _result = new ArrayList<Tariff>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once and runs
      // zero times for no rows.
      while(_cursor.moveToNext()) {
        final Tariff _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpUnderTitle;
        if (_cursor.isNull(_cursorIndexOfUnderTitle)) {
          _tmpUnderTitle = null;
        } else {
          _tmpUnderTitle = _cursor.getString(_cursorIndexOfUnderTitle);
        }
        final String _tmpUnderTitleHtml;
        if (_cursor.isNull(_cursorIndexOfUnderTitleHtml)) {
          _tmpUnderTitleHtml = null;
        } else {
          _tmpUnderTitleHtml = _cursor.getString(_cursorIndexOfUnderTitleHtml);
        }
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        final String _tmpDescHtml;
        if (_cursor.isNull(_cursorIndexOfDescHtml)) {
          _tmpDescHtml = null;
        } else {
          _tmpDescHtml = _cursor.getString(_cursorIndexOfDescHtml);
        }
        final Integer _tmpFunctionality;
        if (_cursor.isNull(_cursorIndexOfFunctionality)) {
          _tmpFunctionality = null;
        } else {
          _tmpFunctionality = _cursor.getInt(_cursorIndexOfFunctionality);
        }
        final String _tmpFunctionalityCode;
        if (_cursor.isNull(_cursorIndexOfFunctionalityCode)) {
          _tmpFunctionalityCode = null;
        } else {
          _tmpFunctionalityCode = _cursor.getString(_cursorIndexOfFunctionalityCode);
        }
        final Link _tmpLink;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLink);
        }
        _tmpLink = __modelConverter.fromJsonToLink(_tmp);
        final List<TariffDetail> _tmpDetail;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDetail);
        }
        _tmpDetail = __collectionsConverter.fromJsonToListTariffDetail(_tmp_1);
        final boolean _tmpIsCurrent;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrent);
        _tmpIsCurrent = _tmp_2 != 0;
        final boolean _tmpIsActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_3 != 0;
        final boolean _tmpIsConnectable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsConnectable);
        _tmpIsConnectable = _tmp_4 != 0;
        final boolean _tmpCanEdit;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCanEdit);
        _tmpCanEdit = _tmp_5 != 0;
        final boolean _tmpIsRecommended;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsRecommended);
        _tmpIsRecommended = _tmp_6 != 0;
        final List<String> _tmpTags;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTags);
        }
        _tmpTags = __collectionsConverter.fromJsonToListTagsTariff(_tmp_7);
        final List<Long> _tmpCategories;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCategories);
        }
        _tmpCategories = __collectionsConverter.fromJsonToListLong(_tmp_8);
        final Integer _tmpOrderNumber;
        if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
          _tmpOrderNumber = null;
        } else {
          _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
        }
        final CategoryTariff _tmpCategory;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfCategory);
        }
        _tmpCategory = __modelConverter.fromJsonToCategoryTariff(_tmp_9);
        final List<AdditionalMobileIcon> _tmpAdditionalMobileIcons;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfAdditionalMobileIcons)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfAdditionalMobileIcons);
        }
        _tmpAdditionalMobileIcons = __modelConverter.fromJsonToAdditionalMobileIcons(_tmp_10);
        final Integer _tmpFunctionalityGroupId;
        if (_cursor.isNull(_cursorIndexOfFunctionalityGroupId)) {
          _tmpFunctionalityGroupId = null;
        } else {
          _tmpFunctionalityGroupId = _cursor.getInt(_cursorIndexOfFunctionalityGroupId);
        }
        _item = new Tariff(_tmpId,_tmpTitle,_tmpUnderTitle,_tmpUnderTitleHtml,_tmpDesc,_tmpDescHtml,_tmpFunctionality,_tmpFunctionalityCode,_tmpLink,_tmpDetail,_tmpIsCurrent,_tmpIsActive,_tmpIsConnectable,_tmpCanEdit,_tmpIsRecommended,_tmpTags,_tmpCategories,_tmpOrderNumber,_tmpCategory,_tmpAdditionalMobileIcons,_tmpFunctionalityGroupId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observes the row flagged current. The returned LiveData runs the query when it first gets an
   * active observer and again after any write to the tariff table.
   */
  @Override
  public LiveData<Tariff> getActiveTariffAsLiveData() {
    final String _sql = "SELECT * FROM tariff WHERE isCurrent = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the tariff table is watched; the false flag means the query runs without a wrapping
    // transaction. Writes to tariff_category do not trigger a refresh, even though tariffs embed
    // category strings.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tariff"}, false, new Callable<Tariff>() {
      @Override
      public Tariff call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUnderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "underTitle");
          final int _cursorIndexOfUnderTitleHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "underTitleHtml");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDescHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "descHtml");
          final int _cursorIndexOfFunctionality = CursorUtil.getColumnIndexOrThrow(_cursor, "functionality");
          final int _cursorIndexOfFunctionalityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalityCode");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
          final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfIsConnectable = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnectable");
          final int _cursorIndexOfCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
          final int _cursorIndexOfIsRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfAdditionalMobileIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalMobileIcons");
          final int _cursorIndexOfFunctionalityGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalityGroupId");
          final Tariff _result;
          // Only the first row with isCurrent = 1 becomes the value. If several rows are flagged,
          // which one is shown depends on the order SQLite returns them.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUnderTitle;
            if (_cursor.isNull(_cursorIndexOfUnderTitle)) {
              _tmpUnderTitle = null;
            } else {
              _tmpUnderTitle = _cursor.getString(_cursorIndexOfUnderTitle);
            }
            final String _tmpUnderTitleHtml;
            if (_cursor.isNull(_cursorIndexOfUnderTitleHtml)) {
              _tmpUnderTitleHtml = null;
            } else {
              _tmpUnderTitleHtml = _cursor.getString(_cursorIndexOfUnderTitleHtml);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final String _tmpDescHtml;
            if (_cursor.isNull(_cursorIndexOfDescHtml)) {
              _tmpDescHtml = null;
            } else {
              _tmpDescHtml = _cursor.getString(_cursorIndexOfDescHtml);
            }
            final Integer _tmpFunctionality;
            if (_cursor.isNull(_cursorIndexOfFunctionality)) {
              _tmpFunctionality = null;
            } else {
              _tmpFunctionality = _cursor.getInt(_cursorIndexOfFunctionality);
            }
            final String _tmpFunctionalityCode;
            if (_cursor.isNull(_cursorIndexOfFunctionalityCode)) {
              _tmpFunctionalityCode = null;
            } else {
              _tmpFunctionalityCode = _cursor.getString(_cursorIndexOfFunctionalityCode);
            }
            final Link _tmpLink;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLink);
            }
            _tmpLink = __modelConverter.fromJsonToLink(_tmp);
            final List<TariffDetail> _tmpDetail;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDetail)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDetail);
            }
            _tmpDetail = __collectionsConverter.fromJsonToListTariffDetail(_tmp_1);
            final boolean _tmpIsCurrent;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrent);
            _tmpIsCurrent = _tmp_2 != 0;
            final boolean _tmpIsActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_3 != 0;
            final boolean _tmpIsConnectable;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsConnectable);
            _tmpIsConnectable = _tmp_4 != 0;
            final boolean _tmpCanEdit;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCanEdit);
            _tmpCanEdit = _tmp_5 != 0;
            final boolean _tmpIsRecommended;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsRecommended);
            _tmpIsRecommended = _tmp_6 != 0;
            final List<String> _tmpTags;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __collectionsConverter.fromJsonToListTagsTariff(_tmp_7);
            final List<Long> _tmpCategories;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCategories);
            }
            _tmpCategories = __collectionsConverter.fromJsonToListLong(_tmp_8);
            final Integer _tmpOrderNumber;
            if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
              _tmpOrderNumber = null;
            } else {
              _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            }
            final CategoryTariff _tmpCategory;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = __modelConverter.fromJsonToCategoryTariff(_tmp_9);
            final List<AdditionalMobileIcon> _tmpAdditionalMobileIcons;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAdditionalMobileIcons)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfAdditionalMobileIcons);
            }
            _tmpAdditionalMobileIcons = __modelConverter.fromJsonToAdditionalMobileIcons(_tmp_10);
            final Integer _tmpFunctionalityGroupId;
            if (_cursor.isNull(_cursorIndexOfFunctionalityGroupId)) {
              _tmpFunctionalityGroupId = null;
            } else {
              _tmpFunctionalityGroupId = _cursor.getInt(_cursorIndexOfFunctionalityGroupId);
            }
            _result = new Tariff(_tmpId,_tmpTitle,_tmpUnderTitle,_tmpUnderTitleHtml,_tmpDesc,_tmpDescHtml,_tmpFunctionality,_tmpFunctionalityCode,_tmpLink,_tmpDetail,_tmpIsCurrent,_tmpIsActive,_tmpIsConnectable,_tmpCanEdit,_tmpIsRecommended,_tmpTags,_tmpCategories,_tmpOrderNumber,_tmpCategory,_tmpAdditionalMobileIcons,_tmpFunctionalityGroupId);
          } else {
            // LiveData can carry null, so observers receive null when no tariff is flagged
            // current, for example right after deleteTariffTable.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query outlives each run because the LiveData reruns it after every invalidation; it is
      // handed back only when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same filter as getActiveTariffAsLiveData, but collects every matching row into a one-shot
   * list. An empty result completes with an empty list rather than failing.
   */
  @Override
  public Single<List<Tariff>> getActiveTariff() {
    final String _sql = "SELECT * FROM tariff WHERE isCurrent = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Tariff>>() {
      @Override
      public List<Tariff> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUnderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "underTitle");
          final int _cursorIndexOfUnderTitleHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "underTitleHtml");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDescHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "descHtml");
          final int _cursorIndexOfFunctionality = CursorUtil.getColumnIndexOrThrow(_cursor, "functionality");
          final int _cursorIndexOfFunctionalityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalityCode");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
          final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfIsConnectable = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnectable");
          final int _cursorIndexOfCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
          final int _cursorIndexOfIsRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfAdditionalMobileIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalMobileIcons");
          final int _cursorIndexOfFunctionalityGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalityGroupId");
          // Sized from the cursor count. Zero current tariffs gives an empty list, which the
          // Single can emit since it is not null.
          final List<Tariff> _result = new ArrayList<Tariff>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tariff _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUnderTitle;
            if (_cursor.isNull(_cursorIndexOfUnderTitle)) {
              _tmpUnderTitle = null;
            } else {
              _tmpUnderTitle = _cursor.getString(_cursorIndexOfUnderTitle);
            }
            final String _tmpUnderTitleHtml;
            if (_cursor.isNull(_cursorIndexOfUnderTitleHtml)) {
              _tmpUnderTitleHtml = null;
            } else {
              _tmpUnderTitleHtml = _cursor.getString(_cursorIndexOfUnderTitleHtml);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final String _tmpDescHtml;
            if (_cursor.isNull(_cursorIndexOfDescHtml)) {
              _tmpDescHtml = null;
            } else {
              _tmpDescHtml = _cursor.getString(_cursorIndexOfDescHtml);
            }
            final Integer _tmpFunctionality;
            if (_cursor.isNull(_cursorIndexOfFunctionality)) {
              _tmpFunctionality = null;
            } else {
              _tmpFunctionality = _cursor.getInt(_cursorIndexOfFunctionality);
            }
            final String _tmpFunctionalityCode;
            if (_cursor.isNull(_cursorIndexOfFunctionalityCode)) {
              _tmpFunctionalityCode = null;
            } else {
              _tmpFunctionalityCode = _cursor.getString(_cursorIndexOfFunctionalityCode);
            }
            final Link _tmpLink;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLink);
            }
            _tmpLink = __modelConverter.fromJsonToLink(_tmp);
            final List<TariffDetail> _tmpDetail;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDetail)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDetail);
            }
            _tmpDetail = __collectionsConverter.fromJsonToListTariffDetail(_tmp_1);
            final boolean _tmpIsCurrent;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrent);
            _tmpIsCurrent = _tmp_2 != 0;
            final boolean _tmpIsActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_3 != 0;
            final boolean _tmpIsConnectable;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsConnectable);
            _tmpIsConnectable = _tmp_4 != 0;
            final boolean _tmpCanEdit;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCanEdit);
            _tmpCanEdit = _tmp_5 != 0;
            final boolean _tmpIsRecommended;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsRecommended);
            _tmpIsRecommended = _tmp_6 != 0;
            final List<String> _tmpTags;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __collectionsConverter.fromJsonToListTagsTariff(_tmp_7);
            final List<Long> _tmpCategories;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCategories);
            }
            _tmpCategories = __collectionsConverter.fromJsonToListLong(_tmp_8);
            final Integer _tmpOrderNumber;
            if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
              _tmpOrderNumber = null;
            } else {
              _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            }
            final CategoryTariff _tmpCategory;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = __modelConverter.fromJsonToCategoryTariff(_tmp_9);
            final List<AdditionalMobileIcon> _tmpAdditionalMobileIcons;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAdditionalMobileIcons)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfAdditionalMobileIcons);
            }
            _tmpAdditionalMobileIcons = __modelConverter.fromJsonToAdditionalMobileIcons(_tmp_10);
            final Integer _tmpFunctionalityGroupId;
            if (_cursor.isNull(_cursorIndexOfFunctionalityGroupId)) {
              _tmpFunctionalityGroupId = null;
            } else {
              _tmpFunctionalityGroupId = _cursor.getInt(_cursorIndexOfFunctionalityGroupId);
            }
            _item = new Tariff(_tmpId,_tmpTitle,_tmpUnderTitle,_tmpUnderTitleHtml,_tmpDesc,_tmpDescHtml,_tmpFunctionality,_tmpFunctionalityCode,_tmpLink,_tmpDetail,_tmpIsCurrent,_tmpIsActive,_tmpIsConnectable,_tmpCanEdit,_tmpIsRecommended,_tmpTags,_tmpCategories,_tmpOrderNumber,_tmpCategory,_tmpAdditionalMobileIcons,_tmpFunctionalityGroupId);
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

  /**
   * Blocking lookup of the row flagged recommended. It returns null when none is flagged and the
   * first returned row when several are.
   */
  @Override
  public Tariff getRecommendedTariff() {
    final String _sql = "SELECT * FROM tariff WHERE isRecommended = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUnderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "underTitle");
      final int _cursorIndexOfUnderTitleHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "underTitleHtml");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfDescHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "descHtml");
      final int _cursorIndexOfFunctionality = CursorUtil.getColumnIndexOrThrow(_cursor, "functionality");
      final int _cursorIndexOfFunctionalityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalityCode");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfIsConnectable = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnectable");
      final int _cursorIndexOfCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
      final int _cursorIndexOfIsRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfAdditionalMobileIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalMobileIcons");
      final int _cursorIndexOfFunctionalityGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalityGroupId");
      final Tariff _result;
      // First row only; remaining recommended rows, if any, are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpUnderTitle;
        if (_cursor.isNull(_cursorIndexOfUnderTitle)) {
          _tmpUnderTitle = null;
        } else {
          _tmpUnderTitle = _cursor.getString(_cursorIndexOfUnderTitle);
        }
        final String _tmpUnderTitleHtml;
        if (_cursor.isNull(_cursorIndexOfUnderTitleHtml)) {
          _tmpUnderTitleHtml = null;
        } else {
          _tmpUnderTitleHtml = _cursor.getString(_cursorIndexOfUnderTitleHtml);
        }
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        final String _tmpDescHtml;
        if (_cursor.isNull(_cursorIndexOfDescHtml)) {
          _tmpDescHtml = null;
        } else {
          _tmpDescHtml = _cursor.getString(_cursorIndexOfDescHtml);
        }
        final Integer _tmpFunctionality;
        if (_cursor.isNull(_cursorIndexOfFunctionality)) {
          _tmpFunctionality = null;
        } else {
          _tmpFunctionality = _cursor.getInt(_cursorIndexOfFunctionality);
        }
        final String _tmpFunctionalityCode;
        if (_cursor.isNull(_cursorIndexOfFunctionalityCode)) {
          _tmpFunctionalityCode = null;
        } else {
          _tmpFunctionalityCode = _cursor.getString(_cursorIndexOfFunctionalityCode);
        }
        final Link _tmpLink;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLink);
        }
        _tmpLink = __modelConverter.fromJsonToLink(_tmp);
        final List<TariffDetail> _tmpDetail;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDetail);
        }
        _tmpDetail = __collectionsConverter.fromJsonToListTariffDetail(_tmp_1);
        final boolean _tmpIsCurrent;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrent);
        _tmpIsCurrent = _tmp_2 != 0;
        final boolean _tmpIsActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_3 != 0;
        final boolean _tmpIsConnectable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsConnectable);
        _tmpIsConnectable = _tmp_4 != 0;
        final boolean _tmpCanEdit;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCanEdit);
        _tmpCanEdit = _tmp_5 != 0;
        final boolean _tmpIsRecommended;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsRecommended);
        _tmpIsRecommended = _tmp_6 != 0;
        final List<String> _tmpTags;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTags);
        }
        _tmpTags = __collectionsConverter.fromJsonToListTagsTariff(_tmp_7);
        final List<Long> _tmpCategories;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCategories);
        }
        _tmpCategories = __collectionsConverter.fromJsonToListLong(_tmp_8);
        final Integer _tmpOrderNumber;
        if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
          _tmpOrderNumber = null;
        } else {
          _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
        }
        final CategoryTariff _tmpCategory;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfCategory);
        }
        _tmpCategory = __modelConverter.fromJsonToCategoryTariff(_tmp_9);
        final List<AdditionalMobileIcon> _tmpAdditionalMobileIcons;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfAdditionalMobileIcons)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfAdditionalMobileIcons);
        }
        _tmpAdditionalMobileIcons = __modelConverter.fromJsonToAdditionalMobileIcons(_tmp_10);
        final Integer _tmpFunctionalityGroupId;
        if (_cursor.isNull(_cursorIndexOfFunctionalityGroupId)) {
          _tmpFunctionalityGroupId = null;
        } else {
          _tmpFunctionalityGroupId = _cursor.getInt(_cursorIndexOfFunctionalityGroupId);
        }
        _result = new Tariff(_tmpId,_tmpTitle,_tmpUnderTitle,_tmpUnderTitleHtml,_tmpDesc,_tmpDescHtml,_tmpFunctionality,_tmpFunctionalityCode,_tmpLink,_tmpDetail,_tmpIsCurrent,_tmpIsActive,_tmpIsConnectable,_tmpCanEdit,_tmpIsRecommended,_tmpTags,_tmpCategories,_tmpOrderNumber,_tmpCategory,_tmpAdditionalMobileIcons,_tmpFunctionalityGroupId);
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
   * Observable form of getRecommendedTariff. It refreshes after any change to the tariff table,
   * and its value is null when no row is flagged.
   */
  @Override
  public LiveData<Tariff> getRecommendedTariffLive() {
    final String _sql = "SELECT * FROM tariff WHERE isRecommended = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The refresh is driven by table invalidation, not by which row changed, so any tariff write
    // reruns this query even if the recommended row is untouched.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tariff"}, false, new Callable<Tariff>() {
      @Override
      public Tariff call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUnderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "underTitle");
          final int _cursorIndexOfUnderTitleHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "underTitleHtml");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDescHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "descHtml");
          final int _cursorIndexOfFunctionality = CursorUtil.getColumnIndexOrThrow(_cursor, "functionality");
          final int _cursorIndexOfFunctionalityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalityCode");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
          final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfIsConnectable = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnectable");
          final int _cursorIndexOfCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
          final int _cursorIndexOfIsRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfAdditionalMobileIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalMobileIcons");
          final int _cursorIndexOfFunctionalityGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalityGroupId");
          final Tariff _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUnderTitle;
            if (_cursor.isNull(_cursorIndexOfUnderTitle)) {
              _tmpUnderTitle = null;
            } else {
              _tmpUnderTitle = _cursor.getString(_cursorIndexOfUnderTitle);
            }
            final String _tmpUnderTitleHtml;
            if (_cursor.isNull(_cursorIndexOfUnderTitleHtml)) {
              _tmpUnderTitleHtml = null;
            } else {
              _tmpUnderTitleHtml = _cursor.getString(_cursorIndexOfUnderTitleHtml);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final String _tmpDescHtml;
            if (_cursor.isNull(_cursorIndexOfDescHtml)) {
              _tmpDescHtml = null;
            } else {
              _tmpDescHtml = _cursor.getString(_cursorIndexOfDescHtml);
            }
            final Integer _tmpFunctionality;
            if (_cursor.isNull(_cursorIndexOfFunctionality)) {
              _tmpFunctionality = null;
            } else {
              _tmpFunctionality = _cursor.getInt(_cursorIndexOfFunctionality);
            }
            final String _tmpFunctionalityCode;
            if (_cursor.isNull(_cursorIndexOfFunctionalityCode)) {
              _tmpFunctionalityCode = null;
            } else {
              _tmpFunctionalityCode = _cursor.getString(_cursorIndexOfFunctionalityCode);
            }
            final Link _tmpLink;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLink);
            }
            _tmpLink = __modelConverter.fromJsonToLink(_tmp);
            final List<TariffDetail> _tmpDetail;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDetail)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDetail);
            }
            _tmpDetail = __collectionsConverter.fromJsonToListTariffDetail(_tmp_1);
            final boolean _tmpIsCurrent;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrent);
            _tmpIsCurrent = _tmp_2 != 0;
            final boolean _tmpIsActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_3 != 0;
            final boolean _tmpIsConnectable;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsConnectable);
            _tmpIsConnectable = _tmp_4 != 0;
            final boolean _tmpCanEdit;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCanEdit);
            _tmpCanEdit = _tmp_5 != 0;
            final boolean _tmpIsRecommended;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsRecommended);
            _tmpIsRecommended = _tmp_6 != 0;
            final List<String> _tmpTags;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __collectionsConverter.fromJsonToListTagsTariff(_tmp_7);
            final List<Long> _tmpCategories;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCategories);
            }
            _tmpCategories = __collectionsConverter.fromJsonToListLong(_tmp_8);
            final Integer _tmpOrderNumber;
            if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
              _tmpOrderNumber = null;
            } else {
              _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            }
            final CategoryTariff _tmpCategory;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = __modelConverter.fromJsonToCategoryTariff(_tmp_9);
            final List<AdditionalMobileIcon> _tmpAdditionalMobileIcons;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAdditionalMobileIcons)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfAdditionalMobileIcons);
            }
            _tmpAdditionalMobileIcons = __modelConverter.fromJsonToAdditionalMobileIcons(_tmp_10);
            final Integer _tmpFunctionalityGroupId;
            if (_cursor.isNull(_cursorIndexOfFunctionalityGroupId)) {
              _tmpFunctionalityGroupId = null;
            } else {
              _tmpFunctionalityGroupId = _cursor.getInt(_cursorIndexOfFunctionalityGroupId);
            }
            _result = new Tariff(_tmpId,_tmpTitle,_tmpUnderTitle,_tmpUnderTitleHtml,_tmpDesc,_tmpDescHtml,_tmpFunctionality,_tmpFunctionalityCode,_tmpLink,_tmpDetail,_tmpIsCurrent,_tmpIsActive,_tmpIsConnectable,_tmpCanEdit,_tmpIsRecommended,_tmpTags,_tmpCategories,_tmpOrderNumber,_tmpCategory,_tmpAdditionalMobileIcons,_tmpFunctionalityGroupId);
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
        _statement.release();
      }
    });
  }

  /**
   * Selects non-current tariffs whose id is in the given list, sorted by orderNumber. The list is
   * read immediately to build and bind the SQL, so changing it after the call has no effect on the
   * Single.
   */
  @Override
  public Single<List<Tariff>> getTariffByCategory(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built with one placeholder per id. For ids [3, 7, 9], _inputSize is 3 and the
    // SQL becomes ... IN (?,?,?) AND isCurrent = 0 ORDER BY orderNumber with three bound
    // arguments.
    _stringBuilder.append("SELECT * FROM tariff WHERE tariffId IN (");
    final int _inputSize = ids.size();
    // An empty list produces IN (), which SQLite accepts as an always-false test, so the Single
    // emits an empty list rather than erroring. A null list throws here, at call time, on
    // ids.size().
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND isCurrent = 0 ORDER BY orderNumber");
    final String _sql = _stringBuilder.toString();
    // _argCount is only the placeholder count, since the fixed part of the SQL has no parameters.
    // It sizes the pooled query's argument slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are numbered from 1 in list order. A null element is bound as NULL, which never
    // equals any tariffId, so it matches nothing.
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Deferred until subscription and run on the subscribing thread. The bound statement is kept
    // for resubscription and freed in finalize.
    return RxRoom.createSingle(new Callable<List<Tariff>>() {
      @Override
      public List<Tariff> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUnderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "underTitle");
          final int _cursorIndexOfUnderTitleHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "underTitleHtml");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfDescHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "descHtml");
          final int _cursorIndexOfFunctionality = CursorUtil.getColumnIndexOrThrow(_cursor, "functionality");
          final int _cursorIndexOfFunctionalityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalityCode");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
          final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfIsConnectable = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnectable");
          final int _cursorIndexOfCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
          final int _cursorIndexOfIsRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfAdditionalMobileIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalMobileIcons");
          final int _cursorIndexOfFunctionalityGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalityGroupId");
          // Results come back in ascending orderNumber, with NULL orderNumber rows first. The
          // order among equal orderNumber values is not fixed by the query.
          final List<Tariff> _result = new ArrayList<Tariff>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tariff _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUnderTitle;
            if (_cursor.isNull(_cursorIndexOfUnderTitle)) {
              _tmpUnderTitle = null;
            } else {
              _tmpUnderTitle = _cursor.getString(_cursorIndexOfUnderTitle);
            }
            final String _tmpUnderTitleHtml;
            if (_cursor.isNull(_cursorIndexOfUnderTitleHtml)) {
              _tmpUnderTitleHtml = null;
            } else {
              _tmpUnderTitleHtml = _cursor.getString(_cursorIndexOfUnderTitleHtml);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final String _tmpDescHtml;
            if (_cursor.isNull(_cursorIndexOfDescHtml)) {
              _tmpDescHtml = null;
            } else {
              _tmpDescHtml = _cursor.getString(_cursorIndexOfDescHtml);
            }
            final Integer _tmpFunctionality;
            if (_cursor.isNull(_cursorIndexOfFunctionality)) {
              _tmpFunctionality = null;
            } else {
              _tmpFunctionality = _cursor.getInt(_cursorIndexOfFunctionality);
            }
            final String _tmpFunctionalityCode;
            if (_cursor.isNull(_cursorIndexOfFunctionalityCode)) {
              _tmpFunctionalityCode = null;
            } else {
              _tmpFunctionalityCode = _cursor.getString(_cursorIndexOfFunctionalityCode);
            }
            final Link _tmpLink;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLink);
            }
            _tmpLink = __modelConverter.fromJsonToLink(_tmp);
            final List<TariffDetail> _tmpDetail;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDetail)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDetail);
            }
            _tmpDetail = __collectionsConverter.fromJsonToListTariffDetail(_tmp_1);
            final boolean _tmpIsCurrent;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrent);
            _tmpIsCurrent = _tmp_2 != 0;
            final boolean _tmpIsActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_3 != 0;
            final boolean _tmpIsConnectable;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsConnectable);
            _tmpIsConnectable = _tmp_4 != 0;
            final boolean _tmpCanEdit;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCanEdit);
            _tmpCanEdit = _tmp_5 != 0;
            final boolean _tmpIsRecommended;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsRecommended);
            _tmpIsRecommended = _tmp_6 != 0;
            final List<String> _tmpTags;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = __collectionsConverter.fromJsonToListTagsTariff(_tmp_7);
            final List<Long> _tmpCategories;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCategories);
            }
            _tmpCategories = __collectionsConverter.fromJsonToListLong(_tmp_8);
            final Integer _tmpOrderNumber;
            if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
              _tmpOrderNumber = null;
            } else {
              _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            }
            final CategoryTariff _tmpCategory;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = __modelConverter.fromJsonToCategoryTariff(_tmp_9);
            final List<AdditionalMobileIcon> _tmpAdditionalMobileIcons;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAdditionalMobileIcons)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfAdditionalMobileIcons);
            }
            _tmpAdditionalMobileIcons = __modelConverter.fromJsonToAdditionalMobileIcons(_tmp_10);
            final Integer _tmpFunctionalityGroupId;
            if (_cursor.isNull(_cursorIndexOfFunctionalityGroupId)) {
              _tmpFunctionalityGroupId = null;
            } else {
              _tmpFunctionalityGroupId = _cursor.getInt(_cursorIndexOfFunctionalityGroupId);
            }
            _item_1 = new Tariff(_tmpId,_tmpTitle,_tmpUnderTitle,_tmpUnderTitleHtml,_tmpDesc,_tmpDescHtml,_tmpFunctionality,_tmpFunctionalityCode,_tmpLink,_tmpDetail,_tmpIsCurrent,_tmpIsActive,_tmpIsConnectable,_tmpCanEdit,_tmpIsRecommended,_tmpTags,_tmpCategories,_tmpOrderNumber,_tmpCategory,_tmpAdditionalMobileIcons,_tmpFunctionalityGroupId);
            _result.add(_item_1);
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

  /**
   * Blocking read of every category row, in the order SQLite returns them. Each row's
   * subcategories and tariff ids are decoded back from their stored strings.
   */
  @Override
  public List<CategoryTariff> getCategories() {
    final String _sql = "SELECT * FROM tariff_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSubcategories = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategories");
      // The column is tariffsId, though the index variable and the constructor argument built from
      // it use other names. Lookups go by the column name written here.
      final int _cursorIndexOfTariffId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffsId");
      final List<CategoryTariff> _result = new ArrayList<CategoryTariff>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryTariff _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpParentId;
        // parentId is read as a primitive long; a NULL here would read as 0, but the binder always
        // writes it.
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final List<CategoryTariff> _tmpSubcategories;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSubcategories)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSubcategories);
        }
        // Nested subcategories are rebuilt only from this string, so their contents match what was
        // stored with the parent, not any separate row with the same id.
        _tmpSubcategories = __collectionsConverter.fromJsonToListCategoryTariff(_tmp);
        final List<Long> _tmpId_1;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTariffId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTariffId);
        }
        _tmpId_1 = __collectionsConverter.fromJsonToListLong(_tmp_1);
        // Constructor order is id, parentId, name, subcategories, then tariff ids, the same order
        // the insert binder writes them.
        _item = new CategoryTariff(_tmpId,_tmpParentId,_tmpName,_tmpSubcategories,_tmpId_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Live list of all categories, refreshed after any write to tariff_category, including
   * deleteTariffCategoryTable, after which it delivers an empty list.
   */
  @Override
  public LiveData<List<CategoryTariff>> getCategoriesLive() {
    final String _sql = "SELECT * FROM tariff_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only tariff_category is watched. Changes to tariff rows leave this LiveData untouched, even
    // though its tariff id lists refer to them.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tariff_category"}, false, new Callable<List<CategoryTariff>>() {
      @Override
      public List<CategoryTariff> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSubcategories = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategories");
          final int _cursorIndexOfTariffId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffsId");
          final List<CategoryTariff> _result = new ArrayList<CategoryTariff>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryTariff _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpParentId;
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final List<CategoryTariff> _tmpSubcategories;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSubcategories)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSubcategories);
            }
            _tmpSubcategories = __collectionsConverter.fromJsonToListCategoryTariff(_tmp);
            final List<Long> _tmpId_1;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTariffId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTariffId);
            }
            _tmpId_1 = __collectionsConverter.fromJsonToListLong(_tmp_1);
            _item = new CategoryTariff(_tmpId,_tmpParentId,_tmpName,_tmpSubcategories,_tmpId_1);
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

  /**
   * Emits the full available_tariff_info list on subscription and again after each write to that
   * table, until disposed.
   */
  @Override
  public Observable<List<AvailableTariffInfo>> getAvailableSpecialPricePlans() {
    final String _sql = "SELECT * FROM available_tariff_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom observes table invalidation and reruns the callable for each change. An exception in
    // the callable, such as an unknown type string, ends the stream with an error, and later table
    // changes are not delivered.
    return RxRoom.createObservable(__db, false, new String[]{"available_tariff_info"}, new Callable<List<AvailableTariffInfo>>() {
      @Override
      public List<AvailableTariffInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final List<AvailableTariffInfo> _result = new ArrayList<AvailableTariffInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AvailableTariffInfo _item;
            final UserType _tmpType;
            // The type column goes through the private string-to-enum mapping. A stored string
            // other than the four listed names throws IllegalArgumentException and fails the whole
            // emission.
            _tmpType = __UserType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            // Rows are rebuilt in query order with no sorting, one AvailableTariffInfo per row.
            _item = new AvailableTariffInfo(_tmpType,_tmpTitle,_tmpSubtitle);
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

  /**
   * Looks up one category by id given as text. Because subcategories live inside their parent's
   * row, only categories stored as rows of their own can be found here.
   */
  @Override
  public CategoryTariff getCategoryById(final String id) {
    final String _sql = "SELECT * FROM tariff_category WHERE categoryId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and categoryId = NULL is never true in SQL, so the result is
    // null in that case.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSubcategories = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategories");
      final int _cursorIndexOfTariffId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffsId");
      final CategoryTariff _result;
      // First matching row only. No match returns null rather than throwing, which callers must
      // handle.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final List<CategoryTariff> _tmpSubcategories;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSubcategories)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSubcategories);
        }
        _tmpSubcategories = __collectionsConverter.fromJsonToListCategoryTariff(_tmp);
        final List<Long> _tmpId_1;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTariffId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTariffId);
        }
        _tmpId_1 = __collectionsConverter.fromJsonToListLong(_tmp_1);
        _result = new CategoryTariff(_tmpId,_tmpParentId,_tmpName,_tmpSubcategories,_tmpId_1);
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
   * Blocking search over tariffs that are not current and are connectable. The caller's string is
   * used directly as the LIKE pattern, so wildcards such as % must already be in it.
   */
  @Override
  public List<Tariff> getTariffBySearchQuery(final String query) {
    // LIKE in SQLite ignores ASCII case by default. With query "%max%" a tariff titled "MAX Plus"
    // matches, as does any tariff whose stored tags string contains "max" anywhere.
    final String _sql = "SELECT * FROM tariff WHERE (title LIKE ? OR tags LIKE ?) AND isCurrent = 0 AND isConnectable = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same value is bound to both placeholders, one for title and one for tags. A null query
    // makes both comparisons NULL, so no rows are returned.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The index is set directly to 2 for the tags placeholder, matching the second ? in the SQL.
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUnderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "underTitle");
      final int _cursorIndexOfUnderTitleHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "underTitleHtml");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfDescHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "descHtml");
      final int _cursorIndexOfFunctionality = CursorUtil.getColumnIndexOrThrow(_cursor, "functionality");
      final int _cursorIndexOfFunctionalityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalityCode");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfIsConnectable = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnectable");
      final int _cursorIndexOfCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
      final int _cursorIndexOfIsRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfAdditionalMobileIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalMobileIcons");
      final int _cursorIndexOfFunctionalityGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalityGroupId");
      // Matches come back in no defined order, since the query has no ORDER BY; callers that need
      // ranking must sort the list themselves.
      final List<Tariff> _result = new ArrayList<Tariff>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tariff _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpUnderTitle;
        if (_cursor.isNull(_cursorIndexOfUnderTitle)) {
          _tmpUnderTitle = null;
        } else {
          _tmpUnderTitle = _cursor.getString(_cursorIndexOfUnderTitle);
        }
        final String _tmpUnderTitleHtml;
        if (_cursor.isNull(_cursorIndexOfUnderTitleHtml)) {
          _tmpUnderTitleHtml = null;
        } else {
          _tmpUnderTitleHtml = _cursor.getString(_cursorIndexOfUnderTitleHtml);
        }
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        final String _tmpDescHtml;
        if (_cursor.isNull(_cursorIndexOfDescHtml)) {
          _tmpDescHtml = null;
        } else {
          _tmpDescHtml = _cursor.getString(_cursorIndexOfDescHtml);
        }
        final Integer _tmpFunctionality;
        if (_cursor.isNull(_cursorIndexOfFunctionality)) {
          _tmpFunctionality = null;
        } else {
          _tmpFunctionality = _cursor.getInt(_cursorIndexOfFunctionality);
        }
        final String _tmpFunctionalityCode;
        if (_cursor.isNull(_cursorIndexOfFunctionalityCode)) {
          _tmpFunctionalityCode = null;
        } else {
          _tmpFunctionalityCode = _cursor.getString(_cursorIndexOfFunctionalityCode);
        }
        final Link _tmpLink;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLink);
        }
        _tmpLink = __modelConverter.fromJsonToLink(_tmp);
        final List<TariffDetail> _tmpDetail;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDetail);
        }
        _tmpDetail = __collectionsConverter.fromJsonToListTariffDetail(_tmp_1);
        final boolean _tmpIsCurrent;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrent);
        _tmpIsCurrent = _tmp_2 != 0;
        final boolean _tmpIsActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_3 != 0;
        final boolean _tmpIsConnectable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsConnectable);
        _tmpIsConnectable = _tmp_4 != 0;
        final boolean _tmpCanEdit;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCanEdit);
        _tmpCanEdit = _tmp_5 != 0;
        final boolean _tmpIsRecommended;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsRecommended);
        _tmpIsRecommended = _tmp_6 != 0;
        final List<String> _tmpTags;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTags);
        }
        _tmpTags = __collectionsConverter.fromJsonToListTagsTariff(_tmp_7);
        final List<Long> _tmpCategories;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCategories);
        }
        _tmpCategories = __collectionsConverter.fromJsonToListLong(_tmp_8);
        final Integer _tmpOrderNumber;
        if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
          _tmpOrderNumber = null;
        } else {
          _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
        }
        final CategoryTariff _tmpCategory;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfCategory);
        }
        _tmpCategory = __modelConverter.fromJsonToCategoryTariff(_tmp_9);
        final List<AdditionalMobileIcon> _tmpAdditionalMobileIcons;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfAdditionalMobileIcons)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfAdditionalMobileIcons);
        }
        _tmpAdditionalMobileIcons = __modelConverter.fromJsonToAdditionalMobileIcons(_tmp_10);
        final Integer _tmpFunctionalityGroupId;
        if (_cursor.isNull(_cursorIndexOfFunctionalityGroupId)) {
          _tmpFunctionalityGroupId = null;
        } else {
          _tmpFunctionalityGroupId = _cursor.getInt(_cursorIndexOfFunctionalityGroupId);
        }
        _item = new Tariff(_tmpId,_tmpTitle,_tmpUnderTitle,_tmpUnderTitleHtml,_tmpDesc,_tmpDescHtml,_tmpFunctionality,_tmpFunctionalityCode,_tmpLink,_tmpDetail,_tmpIsCurrent,_tmpIsActive,_tmpIsConnectable,_tmpCanEdit,_tmpIsRecommended,_tmpTags,_tmpCategories,_tmpOrderNumber,_tmpCategory,_tmpAdditionalMobileIcons,_tmpFunctionalityGroupId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because both converters are created directly in this class's fields.
   * Nothing has to be supplied to the database from outside for this DAO to work.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes the enum as its constant name. A UserType constant added later must get a case here, or
   * saving it throws IllegalArgumentException and rolls back the batch.
   */
  private String __UserType_enumToString(final UserType _value) {
    if (_value == null) return null;
    switch (_value) {
      case STUDENT: return "STUDENT";
      case TEACHER: return "TEACHER";
      case UNIVERSITY_STUDENT: return "UNIVERSITY_STUDENT";
      case TAXI_DRIVER: return "TAXI_DRIVER";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Inverse of the mapping above. Matching is exact and case-sensitive, so "student" throws just
   * like an unknown name, and a null value maps to null.
   */
  private UserType __UserType_stringToEnum(final String _value) {
    if (_value == null) return null;
    switch (_value) {
      case "STUDENT": return UserType.STUDENT;
      case "TEACHER": return UserType.TEACHER;
      case "UNIVERSITY_STUDENT": return UserType.UNIVERSITY_STUDENT;
      case "TAXI_DRIVER": return UserType.TAXI_DRIVER;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
