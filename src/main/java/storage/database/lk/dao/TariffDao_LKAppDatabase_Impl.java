/*
 * Stores and loads tariffs, tariff categories and special price plan entries in three SQLite
 * tables through a Room database, implementing the TariffDao contract. Writes pass entity objects
 * to insertion or update adapters built once in the constructor, and each call runs inside a
 * transaction that commits only after the adapter returns. Bulk deletes reuse two shared DELETE
 * statements. Reads run a SQL statement, look up column positions by name and rebuild each row
 * into a model object, turning 0/1 integers into booleans and JSON text columns back into links,
 * lists and nested categories through the two converter instances held as fields. Blocking methods
 * run at once on the calling thread. Methods returning Single, Observable or LiveData bind their
 * arguments up front but defer the query until subscription, observation or a change to the
 * watched table.
 */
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
 * Room's implementation of TariffDao over one RoomDatabase. Every call shares the same adapters,
 * shared statements and converter instances, so all reads and writes in this class use one JSON
 * format per field.
 */
public final class TariffDao_LKAppDatabase_Impl implements TariffDao {
  /**
   * Every adapter, shared statement and query in this class runs against this database.
   * Transactions begin and end on it, and its invalidation tracker drives the LiveData and
   * Observable queries.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Tariff rows with INSERT OR REPLACE. It serves both the deferred single insert and
   * the blocking list insert; for a list it binds and executes the same compiled statement once
   * per element.
   */
  private final EntityInsertionAdapter<Tariff> __insertionAdapterOfTariff;

  /**
   * Writes CategoryTariff rows into tariff_category. The blocking single-category insert and the
   * deferred list insert both use it, so both follow the same column binding.
   */
  private final EntityInsertionAdapter<CategoryTariff> __insertionAdapterOfCategoryTariff;

  /**
   * Writes AvailableTariffInfo rows into available_tariff_info. Its user type passes through
   * __userTypeToString before binding, so only the four enum names listed there can be written.
   */
  private final EntityInsertionAdapter<AvailableTariffInfo> __insertionAdapterOfAvailableTariffInfo;

  /**
   * Rewrites an existing tariff row matched by its id. Unlike the insertion adapter it never
   * creates a row, so updating a tariff that was never inserted changes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<Tariff> __updateAdapterOfTariff;

  /**
   * Reusable statement that empties the tariff table. Each use must pair acquire with release so
   * the compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTariffTable;

  /**
   * Works like the tariff delete statement but targets tariff_category. The two tables are cleared
   * independently, so clearing one leaves the other's rows in place.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTariffCategoryTable;

  /**
   * Converts Link, the embedded CategoryTariff and the additional mobile icon list to JSON text
   * and back. One instance serves every read and write in this class.
   */
  private final ModelConverter __modelConverter = new ModelConverter();

  /**
   * Converts the list-valued fields (tariff details, tags, category ids, subcategories and tariff
   * id lists) to JSON text and back. The same instance writes and reads them, so the stored format
   * always matches the decoder.
   */
  private final CollectionsConverter __collectionsConverter = new CollectionsConverter();

  /**
   * Builds each adapter and shared statement once per DAO instance. Their SQL comes from
   * createQuery, and the bind methods map entity getters to placeholder positions, which must stay
   * aligned with the column lists in that SQL.
   */
  public TariffDao_LKAppDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTariff = new EntityInsertionAdapter<Tariff>(__db) {
      @Override
      public String createQuery() {
        // Column list and placeholders are positional: the first ? receives tariffId and the
        // twenty-first receives functionalityGroupId, matching bind indices 1 to 21 below. A row
        // that clashes with an existing unique key is replaced instead of failing, so re-inserting
        // a tariff with the same id overwrites all its columns.
        return "INSERT OR REPLACE INTO `tariff` (`tariffId`,`title`,`underTitle`,`underTitleHtml`,`desc`,`descHtml`,`functionality`,`functionalityCode`,`link`,`detail`,`isCurrent`,`isActive`,`isConnectable`,`canEdit`,`isRecommended`,`tags`,`categories`,`orderNumber`,`category`,`additionalMobileIcons`,`functionalityGroupId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 21 placeholders from one Tariff. Nullable fields bind SQL NULL rather than a
      // string, and converter results that come back null are also stored as NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, Tariff value) {
        // The id is bound with no null branch, so every inserted tariff row carries a concrete key
        // value.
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
          // Integer fields are written with bindLong, which widens the value. The read methods
          // below take them back with getInt into an Integer, using a NULL check so an absent
          // value stays null.
          stmt.bindLong(7, value.getFunctionality());
        }
        if (value.getFunctionalityCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFunctionalityCode());
        }
        final String _tmp;
        // The link is stored as one JSON text column. Whatever fromLinkToJson returns for a given
        // link decides whether column 9 becomes NULL or a JSON string.
        _tmp = __modelConverter.fromLinkToJson(value.getLink());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final String _tmp_1;
        // The detail list is flattened into one JSON string, so individual details cannot be
        // filtered by SQL. fromJsonToListTariffDetail rebuilds the list on every read.
        _tmp_1 = __collectionsConverter.fromListTariffDetailToJson(value.getDetail());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        final int _tmp_2;
        // SQLite has no boolean type, so each flag is stored as 1 or 0; a current tariff binds 1
        // here. Reads map any non-zero value back to true, and the queries filtering isCurrent =
        // 1, isCurrent = 0 or isConnectable = 1 depend on this encoding.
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
        // Tags are saved as the JSON text produced by the converter. getTariffBySearchQuery
        // matches its LIKE pattern against this whole serialized string, not against each tag
        // separately.
        _tmp_7 = __collectionsConverter.fromListTagsTariffToJson(value.getTags());
        if (_tmp_7 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_7);
        }
        final String _tmp_8;
        // Category ids are stored as a JSON list of longs in the categories column. No constraint
        // shown here links them to rows in tariff_category.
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
        // The tariff's own category is embedded as a JSON copy of a CategoryTariff, separate from
        // the rows in tariff_category. Changing a category row therefore leaves this stored copy
        // as it was.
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
        // This is the last column. Together with the twenty bindings above it sets every column of
        // the row, so a replace leaves no value from the previous row behind.
        if (value.getFunctionalityGroupId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getFunctionalityGroupId());
        }
      }
    };
    this.__insertionAdapterOfCategoryTariff = new EntityInsertionAdapter<CategoryTariff>(__db) {
      @Override
      public String createQuery() {
        // Replaces a category row when its key clashes. The five placeholders take categoryId,
        // parentId, name, subcategories and tariffsId in that order.
        return "INSERT OR REPLACE INTO `tariff_category` (`categoryId`,`parentId`,`name`,`subcategories`,`tariffsId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryTariff value) {
        // The id and parentId are bound as plain longs with no null branch, so a category row
        // always stores a concrete parent value.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getParentId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final String _tmp;
        // Nested subcategories are stored as JSON inside the parent's row, not as rows of their
        // own. Reads return them only inside the parent object.
        _tmp = __collectionsConverter.fromListCategoryTariffToJson(value.getSubcategories());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        // The ids of this category's tariffs become a JSON list. After decoding, such a list fits
        // the argument of getTariffByCategory.
        _tmp_1 = __collectionsConverter.fromListLongToJson(value.getTariffsId());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfAvailableTariffInfo = new EntityInsertionAdapter<AvailableTariffInfo>(__db) {
      @Override
      public String createQuery() {
        // Three positional columns: type, title and subtitle. With OR REPLACE, a row that clashes
        // on a unique key of the table is overwritten.
        return "INSERT OR REPLACE INTO `available_tariff_info` (`type`,`title`,`subtitle`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AvailableTariffInfo value) {
        // A null type skips the enum converter and binds NULL, so __userTypeToString never
        // receives null from here.
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          final String _tmp;
          // The enum is stored under its constant name: UserType.TEACHER becomes "TEACHER".
          // __userTypeFromString reverses this mapping on read.
          _tmp = __userTypeToString(value.getType());
          stmt.bindString(1, _tmp);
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
    this.__updateAdapterOfTariff = new EntityDeletionOrUpdateAdapter<Tariff>(__db) {
      @Override
      public String createQuery() {
        // Twenty-two placeholders: 21 for SET in the same order as the insert, plus one for the
        // WHERE key. OR ABORT makes a constraint violation throw and undo this statement. An id
        // with no matching row updates zero rows without any error.
        return "UPDATE OR ABORT `tariff` SET `tariffId` = ?,`title` = ?,`underTitle` = ?,`underTitleHtml` = ?,`desc` = ?,`descHtml` = ?,`functionality` = ?,`functionalityCode` = ?,`link` = ?,`detail` = ?,`isCurrent` = ?,`isActive` = ?,`isConnectable` = ?,`canEdit` = ?,`isRecommended` = ?,`tags` = ?,`categories` = ?,`orderNumber` = ?,`category` = ?,`additionalMobileIcons` = ?,`functionalityGroupId` = ? WHERE `tariffId` = ?";
      }

      // Repeats the insert binding for indices 1 to 21 and adds the key at 22. A column added to
      // the table must appear in both bind methods and both SQL strings, or the placeholder
      // positions shift.
      @Override
      public void bind(SupportSQLiteStatement stmt, Tariff value) {
        // tariffId is set to the same id used in the WHERE clause, so an update never moves a row
        // to a new key.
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
        // The WHERE value comes from the same getId, so the updated row is the one whose stored id
        // equals the object's id. For a tariff with id 7, the value 7 is bound at both index 1 and
        // index 22.
        stmt.bindLong(22, value.getId());
      }
    };
    this.__preparedStmtOfDeleteTariffTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row but keeps the table. executeUpdateDelete returns the number of deleted
        // rows, which the callers in this class ignore.
        final String _query = "DELETE FROM tariff";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTariffCategoryTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tariff_category";
        return _query;
      }
    };
  }

  @Override
  public Single<Unit> insert(final Tariff tariff) {
    return Single.fromCallable(new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // An explicit transaction means the write commits only once setTransactionSuccessful has
        // run. An exception from the adapter skips that call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTariff.insert(tariff);
          __db.setTransactionSuccessful();
          // A Single in RxJava 2 may not emit null, so Unit.INSTANCE marks success for a call that
          // has no real result value.
          return Unit.INSTANCE;
        } finally {
          // Ending the transaction in finally commits it when it was marked successful and rolls
          // it back otherwise, including when the adapter threw.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insert(final CategoryTariff category) {
    // Throws when called from inside a suspending coroutine transaction, before any transaction or
    // statement starts here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryTariff.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTariffs(final List<Tariff> tariffs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list overload of the adapter loops over the elements and reuses one compiled
      // statement. An empty list executes no statement and commits an empty transaction.
      __insertionAdapterOfTariff.insert(tariffs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public Single<Unit> update(final Tariff tariff) {
    return Single.fromCallable(new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the tariff and runs the UPDATE. If the OR ABORT clause aborts on a
          // constraint violation, the exception surfaces here and the finally block rolls back.
          __updateAdapterOfTariff.handle(tariff);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void deleteTariffTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally block
    // after the transaction ends. It therefore goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTariffTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTariffTable.release(_stmt);
    }
  }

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

  @Override
  public Single<Tariff> getTariffByIdAsync(final int id) {
    final String _sql = "SELECT * FROM tariff WHERE tariffId=?";
    // Takes a pooled query object sized for one argument. It is bound right away, so the id in
    // effect is the one passed at call time, even if subscription comes later.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // createSingle runs the callable on subscription and reports any thrown exception, including
    // EmptyResultSetException, through the Single's error path.
    return RxRoom.createSingle(new Callable<Tariff>() {
      @Override
      public Tariff call() throws Exception {
        // maybeCopy is false and no cancellation signal is passed, so the cursor is read directly
        // and closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name. If the table lacks one of these columns,
          // the lookup throws here before any row is read.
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
          // Only the first row is decoded. moveToFirst returns false for an empty result, which
          // leaves _result null and leads to the exception below.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            // tariffId is read as a long with no isNull check, matching the unconditional bindLong
            // on write.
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
              // The getInt result is boxed into Integer. The null branch above keeps a SQL NULL
              // from turning into the number 0.
              _tmpFunctionality = _cursor.getInt(_cursorIndexOfFunctionality);
            }
            final String _tmpFunctionalityCode;
            if (_cursor.isNull(_cursorIndexOfFunctionalityCode)) {
              _tmpFunctionalityCode = null;
            } else {
              _tmpFunctionalityCode = _cursor.getString(_cursorIndexOfFunctionalityCode);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLink);
            }
            final Link _tmpLink;
            // The raw column text, or null for SQL NULL, goes to the converter, which decides what
            // a missing link becomes.
            _tmpLink = __modelConverter.fromJsonToLink(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDetail)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDetail);
            }
            final List<TariffDetail> _tmpDetail;
            _tmpDetail = __collectionsConverter.fromJsonToListTariffDetail(_tmp_1);
            final boolean _tmpIsCurrent;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrent);
            // Any non-zero stored value counts as true: a stored 1 gives true and 0 gives false.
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
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfTags);
            }
            final List<String> _tmpTags;
            // Tags decode from the same JSON text that fromListTagsTariffToJson wrote, so both
            // directions must keep agreeing on the format.
            _tmpTags = __collectionsConverter.fromJsonToListTagsTariff(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCategories);
            }
            final List<Long> _tmpCategories;
            // Category ids come back as List<Long> from their JSON column, mirroring
            // fromListLongToJson on write.
            _tmpCategories = __collectionsConverter.fromJsonToListLong(_tmp_8);
            final Integer _tmpOrderNumber;
            if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
              _tmpOrderNumber = null;
            } else {
              _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            }
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCategory);
            }
            final CategoryTariff _tmpCategory;
            // The embedded category is rebuilt from the tariff row's own JSON, not looked up in
            // tariff_category.
            _tmpCategory = __modelConverter.fromJsonToCategoryTariff(_tmp_9);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAdditionalMobileIcons)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfAdditionalMobileIcons);
            }
            final List<AdditionalMobileIcon> _tmpAdditionalMobileIcons;
            _tmpAdditionalMobileIcons = __modelConverter.fromJsonToAdditionalMobileIcons(_tmp_10);
            final Integer _tmpFunctionalityGroupId;
            if (_cursor.isNull(_cursorIndexOfFunctionalityGroupId)) {
              _tmpFunctionalityGroupId = null;
            } else {
              _tmpFunctionalityGroupId = _cursor.getInt(_cursorIndexOfFunctionalityGroupId);
            }
            // Constructor arguments follow the column order of the insert statement. Reordering
            // the Tariff constructor needs the same change in every read method in this class.
            _result = new Tariff(_tmpId,_tmpTitle,_tmpUnderTitle,_tmpUnderTitleHtml,_tmpDesc,_tmpDescHtml,_tmpFunctionality,_tmpFunctionalityCode,_tmpLink,_tmpDetail,_tmpIsCurrent,_tmpIsActive,_tmpIsConnectable,_tmpCanEdit,_tmpIsRecommended,_tmpTags,_tmpCategories,_tmpOrderNumber,_tmpCategory,_tmpAdditionalMobileIcons,_tmpFunctionalityGroupId);
          } else {
            _result = null;
          }
          // A missing row becomes EmptyResultSetException carrying the SQL text. If id 42 has no
          // row, the Single fails and the message includes the query string.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a converter throws while decoding a
          // column.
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
  public Tariff getTariffById(final int id) {
    final String _sql = "SELECT * FROM tariff WHERE tariffId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The check runs after binding but before the query, so a call inside a suspending transaction
    // fails without opening a cursor.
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
      // An empty result skips all decoding and leaves _result null, which is returned as is.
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLink);
        }
        final Link _tmpLink;
        // Same JSON decoding as in getTariffByIdAsync: each text column passes its NULL check
        // first, and then the converter decides what the value becomes.
        _tmpLink = __modelConverter.fromJsonToLink(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDetail);
        }
        final List<TariffDetail> _tmpDetail;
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
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTags);
        }
        final List<String> _tmpTags;
        _tmpTags = __collectionsConverter.fromJsonToListTagsTariff(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCategories);
        }
        final List<Long> _tmpCategories;
        _tmpCategories = __collectionsConverter.fromJsonToListLong(_tmp_8);
        final Integer _tmpOrderNumber;
        if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
          _tmpOrderNumber = null;
        } else {
          _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
        }
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfCategory);
        }
        final CategoryTariff _tmpCategory;
        _tmpCategory = __modelConverter.fromJsonToCategoryTariff(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfAdditionalMobileIcons)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfAdditionalMobileIcons);
        }
        final List<AdditionalMobileIcon> _tmpAdditionalMobileIcons;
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
      // Null reaches the caller directly when no row matched, so callers must handle a missing
      // tariff.
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled statement are released here, because nothing created in
      // this call outlives it.
      _statement.release();
    }
  }

  @Override
  public List<Tariff> getAllTariffs() {
    final String _sql = "SELECT * FROM tariff";
    // The SQL has no placeholders, so the statement is acquired with zero arguments.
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
      // The list is sized up front to the row count. An empty table yields an empty list, never
      // null.
      final List<Tariff> _result = new ArrayList<Tariff>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop body runs once per row and builds a
      // fresh Tariff each time.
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLink);
        }
        final Link _tmpLink;
        _tmpLink = __modelConverter.fromJsonToLink(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDetail);
        }
        final List<TariffDetail> _tmpDetail;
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
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTags);
        }
        final List<String> _tmpTags;
        _tmpTags = __collectionsConverter.fromJsonToListTagsTariff(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCategories);
        }
        final List<Long> _tmpCategories;
        _tmpCategories = __collectionsConverter.fromJsonToListLong(_tmp_8);
        final Integer _tmpOrderNumber;
        if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
          _tmpOrderNumber = null;
        } else {
          _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
        }
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfCategory);
        }
        final CategoryTariff _tmpCategory;
        _tmpCategory = __modelConverter.fromJsonToCategoryTariff(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfAdditionalMobileIcons)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfAdditionalMobileIcons);
        }
        final List<AdditionalMobileIcon> _tmpAdditionalMobileIcons;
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

  @Override
  public LiveData<Tariff> getActiveTariffAsLiveData() {
    final String _sql = "SELECT * FROM tariff WHERE isCurrent = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the tariff table is listed, so writes to tariff_category or available_tariff_info do
    // not cause a reload. The false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tariff"}, false, new Callable<Tariff>() {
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
          // If several rows have isCurrent = 1, only the first one SQLite returns is used, since
          // the query has no ORDER BY.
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLink);
            }
            final Link _tmpLink;
            _tmpLink = __modelConverter.fromJsonToLink(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDetail)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDetail);
            }
            final List<TariffDetail> _tmpDetail;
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
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfTags);
            }
            final List<String> _tmpTags;
            _tmpTags = __collectionsConverter.fromJsonToListTagsTariff(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCategories);
            }
            final List<Long> _tmpCategories;
            _tmpCategories = __collectionsConverter.fromJsonToListLong(_tmp_8);
            final Integer _tmpOrderNumber;
            if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
              _tmpOrderNumber = null;
            } else {
              _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            }
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCategory);
            }
            final CategoryTariff _tmpCategory;
            _tmpCategory = __modelConverter.fromJsonToCategoryTariff(_tmp_9);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAdditionalMobileIcons)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfAdditionalMobileIcons);
            }
            final List<AdditionalMobileIcon> _tmpAdditionalMobileIcons;
            _tmpAdditionalMobileIcons = __modelConverter.fromJsonToAdditionalMobileIcons(_tmp_10);
            final Integer _tmpFunctionalityGroupId;
            if (_cursor.isNull(_cursorIndexOfFunctionalityGroupId)) {
              _tmpFunctionalityGroupId = null;
            } else {
              _tmpFunctionalityGroupId = _cursor.getInt(_cursorIndexOfFunctionalityGroupId);
            }
            _result = new Tariff(_tmpId,_tmpTitle,_tmpUnderTitle,_tmpUnderTitleHtml,_tmpDesc,_tmpDescHtml,_tmpFunctionality,_tmpFunctionalityCode,_tmpLink,_tmpDetail,_tmpIsCurrent,_tmpIsActive,_tmpIsConnectable,_tmpCanEdit,_tmpIsRecommended,_tmpTags,_tmpCategories,_tmpOrderNumber,_tmpCategory,_tmpAdditionalMobileIcons,_tmpFunctionalityGroupId);
          } else {
            // With no current tariff, observers receive null rather than an error.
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

  @Override
  public Single<List<Tariff>> getActiveTariff() {
    final String _sql = "SELECT * FROM tariff WHERE isCurrent = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The result is a list, so an empty match produces an empty list and no
    // EmptyResultSetException.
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
          // Sized to the cursor's row count before reading, as in getAllTariffs.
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLink);
            }
            final Link _tmpLink;
            _tmpLink = __modelConverter.fromJsonToLink(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDetail)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDetail);
            }
            final List<TariffDetail> _tmpDetail;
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
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfTags);
            }
            final List<String> _tmpTags;
            _tmpTags = __collectionsConverter.fromJsonToListTagsTariff(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCategories);
            }
            final List<Long> _tmpCategories;
            _tmpCategories = __collectionsConverter.fromJsonToListLong(_tmp_8);
            final Integer _tmpOrderNumber;
            if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
              _tmpOrderNumber = null;
            } else {
              _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            }
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCategory);
            }
            final CategoryTariff _tmpCategory;
            _tmpCategory = __modelConverter.fromJsonToCategoryTariff(_tmp_9);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAdditionalMobileIcons)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfAdditionalMobileIcons);
            }
            final List<AdditionalMobileIcon> _tmpAdditionalMobileIcons;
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
      // Without ORDER BY, if several rows are flagged as recommended, the one decoded here depends
      // on SQLite's scan order.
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLink);
        }
        final Link _tmpLink;
        _tmpLink = __modelConverter.fromJsonToLink(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDetail);
        }
        final List<TariffDetail> _tmpDetail;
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
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTags);
        }
        final List<String> _tmpTags;
        _tmpTags = __collectionsConverter.fromJsonToListTagsTariff(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCategories);
        }
        final List<Long> _tmpCategories;
        _tmpCategories = __collectionsConverter.fromJsonToListLong(_tmp_8);
        final Integer _tmpOrderNumber;
        if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
          _tmpOrderNumber = null;
        } else {
          _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
        }
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfCategory);
        }
        final CategoryTariff _tmpCategory;
        _tmpCategory = __modelConverter.fromJsonToCategoryTariff(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfAdditionalMobileIcons)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfAdditionalMobileIcons);
        }
        final List<AdditionalMobileIcon> _tmpAdditionalMobileIcons;
        _tmpAdditionalMobileIcons = __modelConverter.fromJsonToAdditionalMobileIcons(_tmp_10);
        final Integer _tmpFunctionalityGroupId;
        if (_cursor.isNull(_cursorIndexOfFunctionalityGroupId)) {
          _tmpFunctionalityGroupId = null;
        } else {
          _tmpFunctionalityGroupId = _cursor.getInt(_cursorIndexOfFunctionalityGroupId);
        }
        _result = new Tariff(_tmpId,_tmpTitle,_tmpUnderTitle,_tmpUnderTitleHtml,_tmpDesc,_tmpDescHtml,_tmpFunctionality,_tmpFunctionalityCode,_tmpLink,_tmpDetail,_tmpIsCurrent,_tmpIsActive,_tmpIsConnectable,_tmpCanEdit,_tmpIsRecommended,_tmpTags,_tmpCategories,_tmpOrderNumber,_tmpCategory,_tmpAdditionalMobileIcons,_tmpFunctionalityGroupId);
      } else {
        // No recommended row gives null here rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Tariff> getRecommendedTariffLive() {
    final String _sql = "SELECT * FROM tariff WHERE isRecommended = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the tariff table. The same pooled statement is reused for every refresh until
    // the callable is collected.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tariff"}, false, new Callable<Tariff>() {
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLink);
            }
            final Link _tmpLink;
            _tmpLink = __modelConverter.fromJsonToLink(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDetail)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDetail);
            }
            final List<TariffDetail> _tmpDetail;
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
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfTags);
            }
            final List<String> _tmpTags;
            _tmpTags = __collectionsConverter.fromJsonToListTagsTariff(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCategories);
            }
            final List<Long> _tmpCategories;
            _tmpCategories = __collectionsConverter.fromJsonToListLong(_tmp_8);
            final Integer _tmpOrderNumber;
            if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
              _tmpOrderNumber = null;
            } else {
              _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            }
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCategory);
            }
            final CategoryTariff _tmpCategory;
            _tmpCategory = __modelConverter.fromJsonToCategoryTariff(_tmp_9);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAdditionalMobileIcons)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfAdditionalMobileIcons);
            }
            final List<AdditionalMobileIcon> _tmpAdditionalMobileIcons;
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

  @Override
  public Single<List<Tariff>> getTariffByCategory(final List<Long> ids) {
    StringBuilder stringBuilder = StringUtil.newStringBuilder();
    stringBuilder.append("SELECT * FROM tariff WHERE tariffId IN (");
    // A null list throws at size() right away, before any Single is returned. An empty list yields
    // IN (), which SQLite accepts and which matches no rows.
    final int _inputSize = ids.size();
    // Appends one ? per id, separated by commas. For ids [5, 7, 9] the SQL becomes SELECT * FROM
    // tariff WHERE tariffId IN (?,?,?) AND isCurrent = 0 ORDER BY orderNumber.
    StringUtil.appendPlaceholders(stringBuilder, _inputSize);
    // Rows with isCurrent set are dropped even if their id is listed. In ascending ORDER BY,
    // SQLite places rows with a NULL orderNumber first.
    stringBuilder.append(") AND isCurrent = 0 ORDER BY orderNumber");
    final String _sql = stringBuilder.toString();
    // The argument count equals the list size because the SQL has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds ids left to right starting at index 1. In the example, 5 goes to index 1, 7 to index 2
    // and 9 to index 3.
    for (Long _item : ids) {
      // A null element binds SQL NULL, which no tariffId equals, so that element adds no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The ids are already bound into the statement, so later changes to the list do not affect the
    // query the Single runs.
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
          // Rows arrive in orderNumber order, and appending keeps that order in the returned list.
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLink);
            }
            final Link _tmpLink;
            _tmpLink = __modelConverter.fromJsonToLink(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDetail)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDetail);
            }
            final List<TariffDetail> _tmpDetail;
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
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfTags);
            }
            final List<String> _tmpTags;
            _tmpTags = __collectionsConverter.fromJsonToListTagsTariff(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCategories);
            }
            final List<Long> _tmpCategories;
            _tmpCategories = __collectionsConverter.fromJsonToListLong(_tmp_8);
            final Integer _tmpOrderNumber;
            if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
              _tmpOrderNumber = null;
            } else {
              _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            }
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCategory);
            }
            final CategoryTariff _tmpCategory;
            _tmpCategory = __modelConverter.fromJsonToCategoryTariff(_tmp_9);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAdditionalMobileIcons)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfAdditionalMobileIcons);
            }
            final List<AdditionalMobileIcon> _tmpAdditionalMobileIcons;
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
      final int _cursorIndexOfTariffsId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffsId");
      final List<CategoryTariff> _result = new ArrayList<CategoryTariff>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryTariff _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpParentId;
        // parentId is read with getLong and no NULL check, matching the unconditional bind on
        // insert.
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSubcategories)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSubcategories);
        }
        final List<CategoryTariff> _tmpSubcategories;
        // Subcategories come only from the parent's JSON column, never from other rows of this
        // table.
        _tmpSubcategories = __collectionsConverter.fromJsonToListCategoryTariff(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTariffsId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTariffsId);
        }
        final List<Long> _tmpTariffsId;
        _tmpTariffsId = __collectionsConverter.fromJsonToListLong(_tmp_1);
        // Argument order matches the insert columns: id, parentId, name, subcategories, tariffsId.
        _item = new CategoryTariff(_tmpId,_tmpParentId,_tmpName,_tmpSubcategories,_tmpTariffsId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<CategoryTariff>> getCategoriesLive() {
    final String _sql = "SELECT * FROM tariff_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only tariff_category is watched, so deleteTariffCategoryTable and both category inserts are
    // what cause a refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tariff_category"}, false, new Callable<List<CategoryTariff>>() {
      @Override
      public List<CategoryTariff> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSubcategories = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategories");
          final int _cursorIndexOfTariffsId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffsId");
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSubcategories)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSubcategories);
            }
            final List<CategoryTariff> _tmpSubcategories;
            _tmpSubcategories = __collectionsConverter.fromJsonToListCategoryTariff(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTariffsId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTariffsId);
            }
            final List<Long> _tmpTariffsId;
            _tmpTariffsId = __collectionsConverter.fromJsonToListLong(_tmp_1);
            _item = new CategoryTariff(_tmpId,_tmpParentId,_tmpName,_tmpSubcategories,_tmpTariffsId);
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
  public Observable<List<AvailableTariffInfo>> getAvailableSpecialPricePlans() {
    final String _sql = "SELECT * FROM available_tariff_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This stream is driven by RxRoom rather than LiveData. It runs the callable again when the
    // invalidation tracker reports the table as changed.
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
            final String _tmp;
            // The type column is read without an isNull check and passed straight to
            // __userTypeFromString, which maps null to null and throws on any name it does not
            // list.
            _tmp = _cursor.getString(_cursorIndexOfType);
            // An unknown stored name throws IllegalArgumentException inside the callable, which
            // ends the Observable with an error.
            _tmpType = __userTypeFromString(_tmp);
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
            // Entries are built in table scan order; no ORDER BY is applied.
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

  @Override
  public CategoryTariff getCategoryById(final String id) {
    final String _sql = "SELECT * FROM tariff_category WHERE categoryId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and categoryId = NULL is never true, so the result is null.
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
      final int _cursorIndexOfTariffsId = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffsId");
      final CategoryTariff _result;
      // Only the first matching row is decoded. An empty result returns null without an exception.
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSubcategories)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSubcategories);
        }
        final List<CategoryTariff> _tmpSubcategories;
        _tmpSubcategories = __collectionsConverter.fromJsonToListCategoryTariff(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTariffsId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTariffsId);
        }
        final List<Long> _tmpTariffsId;
        _tmpTariffsId = __collectionsConverter.fromJsonToListLong(_tmp_1);
        _result = new CategoryTariff(_tmpId,_tmpParentId,_tmpName,_tmpSubcategories,_tmpTariffsId);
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
  public List<Tariff> getTariffBySearchQuery(final String query) {
    // The pattern is used exactly as given; no % is added. So "net" matches only a title equal to
    // net (ignoring ASCII case), while "%net%" also matches titles containing it. The flag filters
    // rely on the 0/1 boolean encoding.
    final String _sql = "SELECT * FROM tariff WHERE (title LIKE ? OR tags LIKE ?) AND isCurrent = 0 AND isConnectable = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same value is bound to both placeholders, the title one and the tags one. A null query
    // binds NULL to both, and LIKE NULL matches nothing, giving an empty list.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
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
      // The returned list may be empty but is never null, even when no tariff matches.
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLink);
        }
        final Link _tmpLink;
        _tmpLink = __modelConverter.fromJsonToLink(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDetail);
        }
        final List<TariffDetail> _tmpDetail;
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
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTags);
        }
        final List<String> _tmpTags;
        _tmpTags = __collectionsConverter.fromJsonToListTagsTariff(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCategories);
        }
        final List<Long> _tmpCategories;
        _tmpCategories = __collectionsConverter.fromJsonToListLong(_tmp_8);
        final Integer _tmpOrderNumber;
        if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
          _tmpOrderNumber = null;
        } else {
          _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
        }
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfCategory);
        }
        final CategoryTariff _tmpCategory;
        _tmpCategory = __modelConverter.fromJsonToCategoryTariff(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfAdditionalMobileIcons)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfAdditionalMobileIcons);
        }
        final List<AdditionalMobileIcon> _tmpAdditionalMobileIcons;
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
   * Reports that no type converters need to be supplied to the database from outside. The two
   * converters used here are created directly in this class's field initialisers.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps a UserType to the exact text stored in available_tariff_info, and null to null. The
   * switch lists four constants; any constant it does not list reaches the default branch and
   * throws.
   */
  private String __userTypeToString(final UserType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case STUDENT: return "STUDENT";
      case TEACHER: return "TEACHER";
      case UNIVERSITY_STUDENT: return "UNIVERSITY_STUDENT";
      case TAXI_DRIVER: return "TAXI_DRIVER";
      // Throwing here stops the insert. Inside insertAvailableSpecialPricePlans the exception
      // skips setTransactionSuccessful, so the whole batch rolls back.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Inverse of __userTypeToString. The match is exact and case-sensitive, so "teacher" is not
   * accepted.
   */
  private UserType __userTypeFromString(final String value) {
    if (value == null) {
      return null;
    }
    switch (value) {
      case "STUDENT": return UserType.STUDENT;
      case "TEACHER": return UserType.TEACHER;
      case "UNIVERSITY_STUDENT": return UserType.UNIVERSITY_STUDENT;
      case "TAXI_DRIVER": return UserType.TAXI_DRIVER;
      // Any stored text other than the four listed names throws, which turns a read of
      // available_tariff_info into an error.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }
  }
}
