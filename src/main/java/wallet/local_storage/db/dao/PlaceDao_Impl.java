/*
 * Caches places, place categories and place subcategories in three tables and reads them back as
 * model objects. Fields that hold objects or lists (contacts, work time, weekends, location and
 * category color) pass through ModelConverter or CollectionsConverter as strings on the way in and
 * out. A subcategory stores a copy of its category in prefixed columns of its own row. Writes use
 * statement holders built once in the constructor, with one transaction per call. Reads come in
 * two forms: blocking methods that query once and release the statement, and LiveData methods that
 * query again when their table changes.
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
import java.lang.Boolean;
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
import kg.o.nurtelecom.network_api.moy_o.model.CategoryColor;
import kg.o.nurtelecom.network_api.moy_o.model.Contacts;
import kg.o.nurtelecom.network_api.moy_o.model.Place;
import kg.o.nurtelecom.network_api.moy_o.model.PlaceCategory;
import kg.o.nurtelecom.network_api.moy_o.model.PlaceSubCategory;
import kg.o.nurtelecom.network_api.moy_o.model.Position;
import kg.o.nurtelecom.network_api.moy_o.model.WorkTime;
import wallet.local_storage.db.converter.CollectionsConverter;
import wallet.local_storage.db.converter.ModelConverter;

/**
 * Each write method opens, commits and ends its own transaction. Each blocking read acquires a
 * pooled query, maps the cursor, and then closes the cursor and releases the query in finally.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaceDao_Impl implements PlaceDao {
  // The database every statement, query and LiveData below is built on.
  private final RoomDatabase __db;

  // Writes Place rows with INSERT OR REPLACE, so a place whose id is already stored replaces the
  // old row.
  private final EntityInsertionAdapter<Place> __insertionAdapterOfPlace;

  // One converter instance serves every bind and every read in this class, for contacts, work
  // time, location and category color.
  private final ModelConverter __modelConverter = new ModelConverter();

  // Turns the weekends list into the string kept in its column and back.
  private final CollectionsConverter __collectionsConverter = new CollectionsConverter();

  // Writes PlaceCategory rows with INSERT OR REPLACE, so reinserting a category with a known id
  // replaces the stored one.
  private final EntityInsertionAdapter<PlaceCategory> __insertionAdapterOfPlaceCategory;

  // Writes subcategories together with a flattened copy of their parent category.
  private final EntityInsertionAdapter<PlaceSubCategory> __insertionAdapterOfPlaceSubCategory;

  // Updates the Place row whose id matches the item's id.
  private final EntityDeletionOrUpdateAdapter<Place> __updateAdapterOfPlace;

  // Both bulk deletes are shared statements, each acquired and released around a single execution.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategories;

  // Every statement holder is created once here and reused for as long as this instance lives.
  public PlaceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlace = new EntityInsertionAdapter<Place>(__db) {
      @Override
      public String createQuery() {
        // Bind positions follow this column list, from 1 id to 14 serviceId. Positions are
        // counted, not named, so bind must change in step with any added or reordered column.
        return "INSERT OR REPLACE INTO `Place` (`id`,`title`,`subtitle`,`categoryId`,`subCategoryId`,`contacts`,`workTime`,`icon`,`weekends`,`location`,`discount`,`address`,`isWorkingNow`,`serviceId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Place value) {
        // id is a primitive int and always bound. title, subtitle, categoryId, subCategoryId,
        // icon, discount, address and serviceId bind NULL when absent.
        stmt.bindLong(1, value.getId());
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
        if (value.getCategoryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCategoryId());
        }
        if (value.getSubCategoryId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSubCategoryId());
        }
        // The converter's string result is stored unchanged, and a null result leaves the column
        // NULL.
        final String _tmp = __modelConverter.fromContactsToJson(value.getContacts());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1 = __modelConverter.fromWorkTimeToJson(value.getWorkTime());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIcon());
        }
        // weekends goes through the collections converter, while the other object fields use the
        // model converter.
        final String _tmp_2 = __collectionsConverter.fromListStringToJson(value.getWeekends());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        // The location object goes through the model converter just as contacts and work time do,
        // and the readers call the matching fromJsonToPosition.
        final String _tmp_3 = __modelConverter.fromPositionToJson(value.getLocation());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        if (value.getDiscount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDiscount());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddress());
        }
        // The nullable Boolean is mapped to 1, 0 or null first, so an unknown working state is
        // stored as NULL rather than as 0.
        final Integer _tmp_4 = value.isWorkingNow() == null ? null : (value.isWorkingNow() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_4);
        }
        if (value.getServiceId() == null) {
          stmt.bindNull(14);
        } else {
          // serviceId is text in this table.
          stmt.bindString(14, value.getServiceId());
        }
      }
    };
    this.__insertionAdapterOfPlaceCategory = new EntityInsertionAdapter<PlaceCategory>(__db) {
      @Override
      public String createQuery() {
        // A category row has five columns. amount is an int bound with no null check.
        return "INSERT OR REPLACE INTO `PlaceCategory` (`id`,`title`,`logo`,`color`,`amount`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaceCategory value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogo());
        }
        final String _tmp = __modelConverter.fromCategoryColorToJson(value.getColor());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getAmount());
      }
    };
    this.__insertionAdapterOfPlaceSubCategory = new EntityInsertionAdapter<PlaceSubCategory>(__db) {
      @Override
      public String createQuery() {
        // The category columns carry the category prefix, so the parent's id, title, logo, color
        // and amount sit beside the subcategory's own columns in one row.
        return "INSERT OR REPLACE INTO `PlaceSubCategory` (`id`,`title`,`subtitle`,`logo`,`categoryid`,`categorytitle`,`categorylogo`,`categorycolor`,`categoryamount`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaceSubCategory value) {
        stmt.bindLong(1, value.getId());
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
        if (value.getLogo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogo());
        }
        // When the subcategory has a category, the category's five fields fill positions 5 to 9.
        // Its title goes through bindString, which rejects null, so a category passed here needs a
        // non-null title.
        final PlaceCategory _tmpCategory = value.getCategory();
        if (_tmpCategory != null) {
          stmt.bindLong(5, _tmpCategory.getId());
          stmt.bindString(6, _tmpCategory.getTitle());
          if (_tmpCategory.getLogo() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpCategory.getLogo());
          }
          final String _tmp = __modelConverter.fromCategoryColorToJson(_tmpCategory.getColor());
          if (_tmp == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmp);
          }
          stmt.bindLong(9, _tmpCategory.getAmount());
        } else {
          // With no category, all five columns get NULL, and the readers below turn that back into
          // a null category.
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
      }
    };
    this.__updateAdapterOfPlace = new EntityDeletionOrUpdateAdapter<Place>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all fourteen columns of the row whose id matches. OR ABORT makes a constraint
        // failure abort this statement and throw.
        return "UPDATE OR ABORT `Place` SET `id` = ?,`title` = ?,`subtitle` = ?,`categoryId` = ?,`subCategoryId` = ?,`contacts` = ?,`workTime` = ?,`icon` = ?,`weekends` = ?,`location` = ?,`discount` = ?,`address` = ?,`isWorkingNow` = ?,`serviceId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Place value) {
        stmt.bindLong(1, value.getId());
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
        if (value.getCategoryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCategoryId());
        }
        if (value.getSubCategoryId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSubCategoryId());
        }
        final String _tmp = __modelConverter.fromContactsToJson(value.getContacts());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1 = __modelConverter.fromWorkTimeToJson(value.getWorkTime());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIcon());
        }
        final String _tmp_2 = __collectionsConverter.fromListStringToJson(value.getWeekends());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final String _tmp_3 = __modelConverter.fromPositionToJson(value.getLocation());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        if (value.getDiscount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDiscount());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddress());
        }
        final Integer _tmp_4 = value.isWorkingNow() == null ? null : (value.isWorkingNow() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_4);
        }
        if (value.getServiceId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getServiceId());
        }
        // id is bound a second time for the WHERE clause, so the update targets the row with the
        // item's own id and keeps that key. A Place whose id matches no row changes nothing.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears Place only; categories and subcategories remain.
        final String _query = "DELETE FROM Place";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears PlaceCategory only. The category copies inside PlaceSubCategory rows are left as
        // they are.
        final String _query = "DELETE FROM PlaceCategory";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Place item) {
    // The insert runs in its own transaction, and if the adapter throws, endTransaction in finally
    // rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlace.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Place> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All places in the list are written in one transaction, so one failing row leaves none of
      // the list stored.
      __insertionAdapterOfPlace.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllCategories(final List<PlaceCategory> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Categories are replaced by id, so a list holding the same id twice keeps the later entry.
      __insertionAdapterOfPlaceCategory.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllSubCategories(final List<PlaceSubCategory> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each subcategory's category copy is written from the object passed in, so it reflects the
      // category as given here, not the current PlaceCategory table.
      __insertionAdapterOfPlaceSubCategory.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Place item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of updated rows that handle returns is dropped, so callers cannot tell whether a
      // row matched.
      __updateAdapterOfPlace.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after the
    // transaction ends. This way the compiled DELETE is reused even when the delete throws.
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
  public void deleteAllCategories() {
    __db.assertNotSuspendingTransaction();
    // Follows the same order as deleteAll, using the separate statement held for PlaceCategory.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCategories.release(_stmt);
    }
  }

  @Override
  public List<Place> getAllPlaces() {
    // Reads every Place row once. The list is a snapshot and does not follow later writes.
    final String _sql = "SELECT * FROM Place";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per query, and a missing name throws. A column
      // renamed in the table but not here therefore breaks the read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
      final int _cursorIndexOfContacts = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts");
      final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workTime");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfWeekends = CursorUtil.getColumnIndexOrThrow(_cursor, "weekends");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfIsWorkingNow = CursorUtil.getColumnIndexOrThrow(_cursor, "isWorkingNow");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Place _item;
        _item = new Place();
        final int _tmpId;
        // id is read as a plain int. Each nullable column is checked with isNull first, so an
        // absent value becomes null instead of whatever getInt or getString would return for NULL.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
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
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final Integer _tmpSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getInt(_cursorIndexOfSubCategoryId);
        }
        _item.setSubCategoryId(_tmpSubCategoryId);
        final Contacts _tmpContacts;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContacts)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContacts);
        }
        // The stored string, or null for a NULL column, goes to the converter, which builds the
        // Contacts object. What a null input yields is up to the converter.
        _tmpContacts = __modelConverter.fromJsonToContacts(_tmp);
        _item.setContacts(_tmpContacts);
        final WorkTime _tmpWorkTime;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfWorkTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfWorkTime);
        }
        // Work time is rebuilt through the same converter that wrote it, so the two methods have
        // to stay paired.
        _tmpWorkTime = __modelConverter.fromJsonToWorkTime(_tmp_1);
        _item.setWorkTime(_tmpWorkTime);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final List<String> _tmpWeekends;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWeekends)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfWeekends);
        }
        // Weekends are rebuilt through the collections converter, matching how insert and update
        // wrote them.
        _tmpWeekends = __collectionsConverter.fromJsonToListString(_tmp_2);
        _item.setWeekends(_tmpWeekends);
        final Position _tmpLocation;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLocation);
        }
        _tmpLocation = __modelConverter.fromJsonToPosition(_tmp_3);
        _item.setLocation(_tmpLocation);
        final Integer _tmpDiscount;
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
        }
        // discount is an Integer, so a NULL column keeps the place's discount unset instead of
        // reading as a number.
        _item.setDiscount(_tmpDiscount);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final Boolean _tmpIsWorkingNow;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsWorkingNow)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsWorkingNow);
        }
        // isWorkingNow reads back as null for NULL, true for any non-zero value and false for 0.
        _tmpIsWorkingNow = _tmp_4 == null ? null : _tmp_4 != 0;
        _item.setWorkingNow(_tmpIsWorkingNow);
        final String _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        }
        _item.setServiceId(_tmpServiceId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released in finally after the cursor closes, so the pooled query is
      // returned even if mapping throws.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Place>> getAllPlacesByLiveData() {
    final String _sql = "SELECT * FROM Place";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData runs the callable when it becomes active and again after a write invalidates
    // the Place table. The false argument means the query runs without a transaction. Rows are
    // mapped the same way as in getAllPlaces.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Place"}, false, new Callable<List<Place>>() {
      @Override
      public List<Place> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
          final int _cursorIndexOfContacts = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workTime");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfWeekends = CursorUtil.getColumnIndexOrThrow(_cursor, "weekends");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIsWorkingNow = CursorUtil.getColumnIndexOrThrow(_cursor, "isWorkingNow");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          // Each run builds a fresh list sized to the row count, so observers receive a new list
          // object after every change.
          final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Place _item;
            _item = new Place();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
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
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final Integer _tmpSubCategoryId;
            if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
              _tmpSubCategoryId = null;
            } else {
              _tmpSubCategoryId = _cursor.getInt(_cursorIndexOfSubCategoryId);
            }
            _item.setSubCategoryId(_tmpSubCategoryId);
            final Contacts _tmpContacts;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfContacts)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfContacts);
            }
            _tmpContacts = __modelConverter.fromJsonToContacts(_tmp);
            _item.setContacts(_tmpContacts);
            final WorkTime _tmpWorkTime;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfWorkTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfWorkTime);
            }
            _tmpWorkTime = __modelConverter.fromJsonToWorkTime(_tmp_1);
            _item.setWorkTime(_tmpWorkTime);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            final List<String> _tmpWeekends;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWeekends)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWeekends);
            }
            _tmpWeekends = __collectionsConverter.fromJsonToListString(_tmp_2);
            _item.setWeekends(_tmpWeekends);
            final Position _tmpLocation;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLocation);
            }
            _tmpLocation = __modelConverter.fromJsonToPosition(_tmp_3);
            _item.setLocation(_tmpLocation);
            final Integer _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
            }
            _item.setDiscount(_tmpDiscount);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item.setAddress(_tmpAddress);
            final Boolean _tmpIsWorkingNow;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsWorkingNow)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsWorkingNow);
            }
            _tmpIsWorkingNow = _tmp_4 == null ? null : _tmp_4 != 0;
            _item.setWorkingNow(_tmpIsWorkingNow);
            final String _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
            }
            _item.setServiceId(_tmpServiceId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query outlives any single run, so it returns to the pool only when the
        // callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Place getPlaceById(final int id) {
    // id is compared with LIKE. A bound integer contains no % or _, so the pattern matches only an
    // id with the same digits: 5 matches 5 but not 15 or 50.
    final String _sql = "SELECT * FROM Place WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
      final int _cursorIndexOfContacts = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts");
      final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workTime");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfWeekends = CursorUtil.getColumnIndexOrThrow(_cursor, "weekends");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfIsWorkingNow = CursorUtil.getColumnIndexOrThrow(_cursor, "isWorkingNow");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final Place _result;
      // Only the first row is mapped. With no matching row the method returns null, so callers
      // must handle a missing place.
      if(_cursor.moveToFirst()) {
        _result = new Place();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        _result.setSubtitle(_tmpSubtitle);
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
        _result.setCategoryId(_tmpCategoryId);
        final Integer _tmpSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getInt(_cursorIndexOfSubCategoryId);
        }
        _result.setSubCategoryId(_tmpSubCategoryId);
        final Contacts _tmpContacts;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContacts)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContacts);
        }
        _tmpContacts = __modelConverter.fromJsonToContacts(_tmp);
        _result.setContacts(_tmpContacts);
        final WorkTime _tmpWorkTime;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfWorkTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfWorkTime);
        }
        _tmpWorkTime = __modelConverter.fromJsonToWorkTime(_tmp_1);
        _result.setWorkTime(_tmpWorkTime);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _result.setIcon(_tmpIcon);
        final List<String> _tmpWeekends;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWeekends)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfWeekends);
        }
        _tmpWeekends = __collectionsConverter.fromJsonToListString(_tmp_2);
        _result.setWeekends(_tmpWeekends);
        final Position _tmpLocation;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLocation);
        }
        _tmpLocation = __modelConverter.fromJsonToPosition(_tmp_3);
        _result.setLocation(_tmpLocation);
        final Integer _tmpDiscount;
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
        }
        _result.setDiscount(_tmpDiscount);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
        final Boolean _tmpIsWorkingNow;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsWorkingNow)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsWorkingNow);
        }
        _tmpIsWorkingNow = _tmp_4 == null ? null : _tmp_4 != 0;
        _result.setWorkingNow(_tmpIsWorkingNow);
        final String _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        }
        _result.setServiceId(_tmpServiceId);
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
  public LiveData<List<Place>> getPlacesByCategory(final int categoryId) {
    // A NULL categoryId never satisfies = ?, so places with no category are never returned here.
    final String _sql = "SELECT * FROM Place WHERE categoryId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    // Only the Place table is observed, so this list re-queries after any place write, even one to
    // a different category.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Place"}, false, new Callable<List<Place>>() {
      @Override
      public List<Place> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
          final int _cursorIndexOfContacts = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workTime");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfWeekends = CursorUtil.getColumnIndexOrThrow(_cursor, "weekends");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIsWorkingNow = CursorUtil.getColumnIndexOrThrow(_cursor, "isWorkingNow");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          // An unknown category id gives an empty list, not null.
          final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Place _item;
            _item = new Place();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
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
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final Integer _tmpSubCategoryId;
            if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
              _tmpSubCategoryId = null;
            } else {
              _tmpSubCategoryId = _cursor.getInt(_cursorIndexOfSubCategoryId);
            }
            _item.setSubCategoryId(_tmpSubCategoryId);
            final Contacts _tmpContacts;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfContacts)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfContacts);
            }
            _tmpContacts = __modelConverter.fromJsonToContacts(_tmp);
            _item.setContacts(_tmpContacts);
            final WorkTime _tmpWorkTime;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfWorkTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfWorkTime);
            }
            _tmpWorkTime = __modelConverter.fromJsonToWorkTime(_tmp_1);
            _item.setWorkTime(_tmpWorkTime);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            final List<String> _tmpWeekends;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWeekends)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWeekends);
            }
            _tmpWeekends = __collectionsConverter.fromJsonToListString(_tmp_2);
            _item.setWeekends(_tmpWeekends);
            final Position _tmpLocation;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLocation);
            }
            _tmpLocation = __modelConverter.fromJsonToPosition(_tmp_3);
            _item.setLocation(_tmpLocation);
            final Integer _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
            }
            _item.setDiscount(_tmpDiscount);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item.setAddress(_tmpAddress);
            final Boolean _tmpIsWorkingNow;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsWorkingNow)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsWorkingNow);
            }
            _tmpIsWorkingNow = _tmp_4 == null ? null : _tmp_4 != 0;
            _item.setWorkingNow(_tmpIsWorkingNow);
            final String _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
            }
            _item.setServiceId(_tmpServiceId);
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
  public LiveData<List<Place>> getPlacesBySubcategoryId(final int id) {
    // SQLite column names are not case-sensitive, so subcategoryId here refers to the
    // subCategoryId column that insert writes.
    final String _sql = "SELECT * FROM Place WHERE subcategoryId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The id is bound once and reused on every refresh, and rows are mapped as in
    // getPlacesByCategory.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Place"}, false, new Callable<List<Place>>() {
      @Override
      public List<Place> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
          final int _cursorIndexOfContacts = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workTime");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfWeekends = CursorUtil.getColumnIndexOrThrow(_cursor, "weekends");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIsWorkingNow = CursorUtil.getColumnIndexOrThrow(_cursor, "isWorkingNow");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          // Places with a NULL subCategoryId never match, so they appear in neither this list nor
          // a filtered one for any id.
          final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Place _item;
            _item = new Place();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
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
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final Integer _tmpSubCategoryId;
            if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
              _tmpSubCategoryId = null;
            } else {
              _tmpSubCategoryId = _cursor.getInt(_cursorIndexOfSubCategoryId);
            }
            _item.setSubCategoryId(_tmpSubCategoryId);
            final Contacts _tmpContacts;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfContacts)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfContacts);
            }
            _tmpContacts = __modelConverter.fromJsonToContacts(_tmp);
            _item.setContacts(_tmpContacts);
            final WorkTime _tmpWorkTime;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfWorkTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfWorkTime);
            }
            _tmpWorkTime = __modelConverter.fromJsonToWorkTime(_tmp_1);
            _item.setWorkTime(_tmpWorkTime);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            final List<String> _tmpWeekends;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWeekends)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWeekends);
            }
            _tmpWeekends = __collectionsConverter.fromJsonToListString(_tmp_2);
            _item.setWeekends(_tmpWeekends);
            final Position _tmpLocation;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLocation);
            }
            _tmpLocation = __modelConverter.fromJsonToPosition(_tmp_3);
            _item.setLocation(_tmpLocation);
            final Integer _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
            }
            _item.setDiscount(_tmpDiscount);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item.setAddress(_tmpAddress);
            final Boolean _tmpIsWorkingNow;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsWorkingNow)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsWorkingNow);
            }
            _tmpIsWorkingNow = _tmp_4 == null ? null : _tmp_4 != 0;
            _item.setWorkingNow(_tmpIsWorkingNow);
            final String _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
            }
            _item.setServiceId(_tmpServiceId);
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
  public LiveData<List<PlaceCategory>> getAllPlaceCategoriesAsLiveData() {
    // Every PlaceCategory row is returned, with no order given, so the order is whatever SQLite
    // yields.
    final String _sql = "SELECT * FROM PlaceCategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-queries after writes to PlaceCategory. After deleteAllCategories it emits an empty list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PlaceCategory"}, false, new Callable<List<PlaceCategory>>() {
      @Override
      public List<PlaceCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final List<PlaceCategory> _result = new ArrayList<PlaceCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlaceCategory _item;
            _item = new PlaceCategory();
            final int _tmpId;
            // id and amount are read with getInt and no NULL check, since both are primitive ints
            // in the model.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            _item.setLogo(_tmpLogo);
            final CategoryColor _tmpColor;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfColor);
            }
            // The color string goes through the same converter method used for the category copy
            // inside subcategories.
            _tmpColor = __modelConverter.fromJsonToCategoryColor(_tmp);
            _item.setColor(_tmpColor);
            final int _tmpAmount;
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            _item.setAmount(_tmpAmount);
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
  public List<PlaceCategory> getAllPlaceCategories() {
    // Blocking snapshot of all categories, mapped the same way as getAllPlaceCategoriesAsLiveData.
    final String _sql = "SELECT * FROM PlaceCategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final List<PlaceCategory> _result = new ArrayList<PlaceCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlaceCategory _item;
        _item = new PlaceCategory();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        _item.setLogo(_tmpLogo);
        final CategoryColor _tmpColor;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfColor);
        }
        _tmpColor = __modelConverter.fromJsonToCategoryColor(_tmp);
        _item.setColor(_tmpColor);
        final int _tmpAmount;
        _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCategoryCount() {
    // count(*) always returns one row, so an empty table gives 0 from that row. The zero branch
    // below only covers a cursor with no row.
    final String _sql = "SELECT count(*) FROM PlaceCategory";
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
  public PlaceCategory fetchCategoryById(final int id) {
    // LIKE on the numeric id plus LIMIT 1 returns at most one category, the first whose id text
    // equals the argument.
    final String _sql = "SELECT * FROM PlaceCategory WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final PlaceCategory _result;
      // No match returns null rather than an empty category object.
      if(_cursor.moveToFirst()) {
        _result = new PlaceCategory();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        _result.setLogo(_tmpLogo);
        final CategoryColor _tmpColor;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfColor);
        }
        _tmpColor = __modelConverter.fromJsonToCategoryColor(_tmp);
        _result.setColor(_tmpColor);
        final int _tmpAmount;
        _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
        _result.setAmount(_tmpAmount);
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
  public LiveData<List<PlaceSubCategory>> getAllSubCategories() {
    final String _sql = "SELECT * FROM PlaceSubCategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only PlaceSubCategory is observed, and the category in each result is the copy stored in
    // that row. Changes to the PlaceCategory table therefore neither alter nor refresh it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PlaceSubCategory"}, false, new Callable<List<PlaceSubCategory>>() {
      @Override
      public List<PlaceSubCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          // The category copy's columns are looked up under their prefixed names. The _1 indexes
          // are the category's id, title and logo, kept apart from the subcategory's own.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryid");
          final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "categorytitle");
          final int _cursorIndexOfLogo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "categorylogo");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "categorycolor");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryamount");
          final List<PlaceSubCategory> _result = new ArrayList<PlaceSubCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlaceSubCategory _item;
            _item = new PlaceSubCategory();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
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
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            _item.setLogo(_tmpLogo);
            final PlaceCategory _tmpCategory;
            // A category object is built unless all five category columns are NULL, so a row with
            // only categoryid set still gets one. Its title reads back as an empty string for
            // NULL, and its logo and color as null input. Its id and amount come from getInt
            // without NULL checks. Example: categoryid 3 with categorytitle NULL gives a category
            // with id 3 and title "".
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfLogo_1) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfAmount))) {
              _tmpCategory = new PlaceCategory();
              _tmpCategory.setId(_cursor.getInt(_cursorIndexOfId_1));
              _tmpCategory.setTitle(_cursor.isNull(_cursorIndexOfTitle_1) ? "" : _cursor.getString(_cursorIndexOfTitle_1));
              _tmpCategory.setLogo(_cursor.isNull(_cursorIndexOfLogo_1) ? null : _cursor.getString(_cursorIndexOfLogo_1));
              _tmpCategory.setColor(__modelConverter.fromJsonToCategoryColor(_cursor.isNull(_cursorIndexOfColor) ? null : _cursor.getString(_cursorIndexOfColor)));
              _tmpCategory.setAmount(_cursor.getInt(_cursorIndexOfAmount));
            } else {
              // A row written with no category has all five columns NULL and reads back with a
              // null category.
              _tmpCategory = null;
            }
            _item.setCategory(_tmpCategory);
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
  public LiveData<List<PlaceSubCategory>> getSubcategoryByCategory(final int categoryId) {
    // The column is stored as categoryid, and SQLite matches names case-insensitively, so this
    // filters on the category copy's id. Subcategories with no category never match.
    final String _sql = "SELECT * FROM PlaceSubCategory WHERE categoryId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    // Re-queries after any PlaceSubCategory write and maps rows as in getAllSubCategories,
    // including the all-NULL rule for the category.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PlaceSubCategory"}, false, new Callable<List<PlaceSubCategory>>() {
      @Override
      public List<PlaceSubCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryid");
          final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "categorytitle");
          final int _cursorIndexOfLogo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "categorylogo");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "categorycolor");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryamount");
          final List<PlaceSubCategory> _result = new ArrayList<PlaceSubCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlaceSubCategory _item;
            _item = new PlaceSubCategory();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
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
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            _item.setLogo(_tmpLogo);
            final PlaceCategory _tmpCategory;
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfLogo_1) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfAmount))) {
              _tmpCategory = new PlaceCategory();
              _tmpCategory.setId(_cursor.getInt(_cursorIndexOfId_1));
              _tmpCategory.setTitle(_cursor.isNull(_cursorIndexOfTitle_1) ? "" : _cursor.getString(_cursorIndexOfTitle_1));
              _tmpCategory.setLogo(_cursor.isNull(_cursorIndexOfLogo_1) ? null : _cursor.getString(_cursorIndexOfLogo_1));
              _tmpCategory.setColor(__modelConverter.fromJsonToCategoryColor(_cursor.isNull(_cursorIndexOfColor) ? null : _cursor.getString(_cursorIndexOfColor)));
              _tmpCategory.setAmount(_cursor.getInt(_cursorIndexOfAmount));
            } else {
              _tmpCategory = null;
            }
            _item.setCategory(_tmpCategory);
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
  public List<PlaceSubCategory> getSubcategoriesById(final int id) {
    // Returns a list rather than one object, empty when no subcategory has the id.
    final String _sql = "SELECT * FROM PlaceSubCategory WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryid");
      final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "categorytitle");
      final int _cursorIndexOfLogo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "categorylogo");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "categorycolor");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryamount");
      final List<PlaceSubCategory> _result = new ArrayList<PlaceSubCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlaceSubCategory _item;
        _item = new PlaceSubCategory();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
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
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        _item.setLogo(_tmpLogo);
        final PlaceCategory _tmpCategory;
        // As in the LiveData readers, all five category columns NULL means no category. Any other
        // mix builds one, with a NULL title turned into "".
        if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfLogo_1) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfAmount))) {
          _tmpCategory = new PlaceCategory();
          _tmpCategory.setId(_cursor.getInt(_cursorIndexOfId_1));
          _tmpCategory.setTitle(_cursor.isNull(_cursorIndexOfTitle_1) ? "" : _cursor.getString(_cursorIndexOfTitle_1));
          _tmpCategory.setLogo(_cursor.isNull(_cursorIndexOfLogo_1) ? null : _cursor.getString(_cursorIndexOfLogo_1));
          _tmpCategory.setColor(__modelConverter.fromJsonToCategoryColor(_cursor.isNull(_cursorIndexOfColor) ? null : _cursor.getString(_cursorIndexOfColor)));
          _tmpCategory.setAmount(_cursor.getInt(_cursorIndexOfAmount));
        } else {
          _tmpCategory = null;
        }
        _item.setCategory(_tmpCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getPlaceCount() {
    // Counts Place rows with the same pattern as getCategoryCount, so an empty table gives 0.
    final String _sql = "SELECT count(*) FROM Place";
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

  // Returns an empty list; the two converters this class uses are created as its own fields rather
  // than supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
