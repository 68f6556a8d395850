/*
 * Keeps a local store of services and service categories in two SQLite tables, lk_service and
 * lk_service_category, through the Room library. Writes go through adapter objects built once in
 * the constructor: each adapter turns one Service or ServiceCategory into the bound parameters of
 * a fixed SQL statement, and each write method wraps its adapter call in a transaction. Reads run
 * SELECT statements and rebuild objects column by column, using the same four converter instances
 * the writes used, so JSON, dates and enums come back as they went in. Results are returned as
 * plain lists, as LiveData or Rx Observables that re-run when a table changes, or as paging
 * factories that load pages by LIMIT and OFFSET. The flags internet, out_call and connected are
 * the criteria that most queries and bulk deletes filter on.
 */
package storage.database.lk.dao;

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
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import storage.database.lk.converters.CollectionsConverter;
import storage.database.lk.converters.DateConverter;
import storage.database.lk.converters.EnumTypeConverter;
import storage.database.lk.converters.ModelConverter;
import storage.database.lk.model.Link;
import storage.database.lk.model.Service;
import storage.database.lk.model.ServiceCategory;
import storage.database.lk.model.ServiceFunctionalityCode;
import storage.database.lk.model.Ussd;

/**
 * Keeps unchecked and deprecation warnings from the adapter generics and the paging classes used
 * below out of the build; it changes no behaviour.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceDao_SubnumberInfoDb_Impl implements ServiceDao {
  // The database every statement, transaction, LiveData and Observable here is tied to; it is
  // passed in once and never replaced.
  private final RoomDatabase __db;

  // Writes one or many Service rows with INSERT OR REPLACE, so a row that clashes with an existing
  // key overwrites it instead of failing.
  private final EntityInsertionAdapter<Service> __insertionAdapterOfService;

  // Writes ServiceCategory rows with the same replace-on-conflict rule as the service adapter.
  private final EntityInsertionAdapter<ServiceCategory> __insertionAdapterOfServiceCategory;

  // Removes Service rows matched by the pair serviceId and name, both taken from the object passed
  // in.
  private final EntityDeletionOrUpdateAdapter<Service> __deletionAdapterOfService;

  // Rewrites all 26 columns of a Service row, matched by the same serviceId and name pair as the
  // delete adapter.
  private final EntityDeletionOrUpdateAdapter<Service> __updateAdapterOfService;

  // Holds one compiled statement that empties lk_service; acquire and release hand it out for
  // reuse instead of compiling it again on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteServiceTable;

  // Reusable statement that empties lk_service_category; the service table is left alone.
  private final SharedSQLiteStatement __preparedStmtOfDeleteServiceCategoryTable;

  // Reusable statement that removes only rows whose internet flag was stored as 1.
  private final SharedSQLiteStatement __preparedStmtOfDeleteInternetServices;

  // Reusable statement that removes only rows whose out_call flag was stored as 1.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCallServices;

  // Reusable statement that removes rows stored with connected = 1; together with the connected =
  // 0 statement it covers every row written here, since the writers only store 0 or 1.
  private final SharedSQLiteStatement __preparedStmtOfDeleteActiveServices;

  // Reusable statement that removes rows stored with connected = 0, the rows that
  // getServiceByCategory lists.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAvailableServices;

  // One converter instance serves every bind and every read, so Link values always go out and come
  // back through the same pair of methods.
  private final ModelConverter __modelConverter = new ModelConverter();

  // Turns the Ussd, Long, Integer and ServiceCategory lists into JSON text for storage and back
  // again when rows are read.
  private final CollectionsConverter __collectionsConverter = new CollectionsConverter();

  // Maps Date to a Long timestamp for the expiryDate column and back; a null timestamp in either
  // direction is passed to it as null.
  private final DateConverter __dateConverter = new DateConverter();

  // Maps ServiceFunctionalityCode to a text value for the serviceFunctionalityCode column and
  // back.
  private final EnumTypeConverter __enumTypeConverter = new EnumTypeConverter();

  // Builds every adapter and shared statement up front; none of them touches the database until a
  // method below uses it, so the constructor itself runs no SQL.
  public ServiceDao_SubnumberInfoDb_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind method below must fill the 26 placeholders in exactly the column order listed in
    // the INSERT text; moving a column in one place without the other would store values in the
    // wrong columns.
    this.__insertionAdapterOfService = new EntityInsertionAdapter<Service>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the parameter index of each field: serviceId is 1, name is 2 and
        // so on up to isTrial at 26.
        return "INSERT OR REPLACE INTO `lk_service` (`serviceId`,`name`,`title`,`titleHtml`,`description`,`descriptionHtml`,`link`,`ussd`,`connected`,`limit`,`remain`,`expiryDate`,`showUnlim`,`fee`,`serviceType`,`categories`,`types`,`internet`,`out_call`,`canDisable`,`canEnable`,`canRequest`,`orderNumber`,`categoryId`,`serviceFunctionalityCode`,`isTrial`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Service value) {
        // The id is a primitive long, so it is always bound and never NULL.
        stmt.bindLong(1, value.getId());
        // Nullable text fields are checked first because bindString does not take null; a null
        // name is stored as SQL NULL.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getTitleHtml() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitleHtml());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getDescriptionHtml() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescriptionHtml());
        }
        // The Link object is stored as JSON text; if the converter returns null, for example for a
        // missing link, the column gets NULL.
        final String _tmp;
        _tmp = __modelConverter.fromLinkToJson(value.getLink());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1;
        // The Ussd list is stored as one JSON string in a single column, not as separate rows, so
        // it can only be searched as text.
        _tmp_1 = __collectionsConverter.fromListUssdToJson(value.getUssd());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final int _tmp_2;
        // SQLite has no boolean type; true is stored as 1 and false as 0, and the read side turns
        // any non-zero value back into true.
        _tmp_2 = value.getConnected() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        // limit and remain are primitive longs and are bound as they are, with no NULL case; for
        // example limit 1024 and remain 300 go in as 1024 and 300.
        stmt.bindLong(10, value.getLimit());
        stmt.bindLong(11, value.getRemain());
        final Long _tmp_3;
        // expiryDate becomes a Long timestamp through the date converter; a null Date, or a null
        // result from the converter, is stored as NULL.
        _tmp_3 = __dateConverter.toTimestamp(value.getExpiryDate());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        final int _tmp_4;
        // showUnlim is a non-null boolean stored as 0 or 1, like connected.
        _tmp_4 = value.getShowUnlim() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        // fee is a nullable Double: 149.5 is bound as the real value 149.5, and a missing fee as
        // NULL rather than 0, so the read side can tell the two apart.
        if (value.getFee() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getFee());
        }
        // serviceType is nullable and bound as an integer when present.
        if (value.getServiceType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getServiceType());
        }
        final String _tmp_5;
        // categories is a list of Long ids kept as JSON text; the category queries filter on the
        // separate categoryId column, not on this list.
        _tmp_5 = __collectionsConverter.fromListLongToJson(value.getCategories());
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_5);
        }
        final String _tmp_6;
        // types is a list of Integer values kept as JSON text in one column.
        _tmp_6 = __collectionsConverter.fromListIntToJson(value.getTypes());
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_6);
        }
        final int _tmp_7;
        // The internet flag stored here is what getInternetService, deleteInternetServices and the
        // internet = 0 filter of getActiveService compare against.
        _tmp_7 = value.isInternet() ? 1 : 0;
        stmt.bindLong(18, _tmp_7);
        final int _tmp_8;
        // The out_call flag stored here drives getCallService, deleteCallServices and the out_call
        // = 0 filter of getActiveService.
        _tmp_8 = value.isOutCall() ? 1 : 0;
        stmt.bindLong(19, _tmp_8);
        final Integer _tmp_9;
        // canDisable has three states: null is stored as NULL, false as 0 and true as 1, so an
        // unknown value survives a write and read unchanged.
        if (value.getCanDisable() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getCanDisable() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_9);
        }
        final Integer _tmp_10;
        // canEnable keeps the same three-state mapping as canDisable: NULL, 0 or 1.
        if (value.getCanEnable() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.getCanEnable() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_10);
        }
        final int _tmp_11;
        // canRequest is a non-null boolean, so it is always stored as 0 or 1 and never as NULL.
        _tmp_11 = value.getCanRequest() ? 1 : 0;
        stmt.bindLong(22, _tmp_11);
        // orderNumber is the sort key of every ordered query below; for example rows stored with
        // 3, 1 and 2 come back in the order 1, 2, 3.
        stmt.bindLong(23, value.getOrderNumber());
        // categoryId is nullable; a service stored with NULL here is never returned by
        // getServiceByCategory, because categoryId = ? is not true for NULL.
        if (value.getCategoryId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getCategoryId());
        }
        final String _tmp_12;
        // The enum is stored as the text value the enum converter produces; a null result from the
        // converter is stored as NULL.
        _tmp_12 = __enumTypeConverter.fromWhereServiceTypeToValue(value.getServiceFunctionalityCode());
        if (_tmp_12 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_12);
        }
        final Integer _tmp_13;
        // isTrial is a nullable Boolean stored as NULL, 0 or 1; isTrial() is called twice, so it
        // is expected to return the same value on both calls.
        if (value.isTrial() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = value.isTrial() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_13);
        }
      }
    };
    // Category rows hold five columns, and the child categories travel inside the childrenIds
    // column as JSON.
    this.__insertionAdapterOfServiceCategory = new EntityInsertionAdapter<ServiceCategory>(__db) {
      @Override
      public String createQuery() {
        // Five placeholders in the order categoryId, parentId, name, orderNumber, childrenIds; the
        // bind indices below follow this order.
        return "INSERT OR REPLACE INTO `lk_service_category` (`categoryId`,`parentId`,`name`,`orderNumber`,`childrenIds`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceCategory value) {
        // Both ids are primitive longs and are always bound; a root category still stores a number
        // in parentId, never NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getParentId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // orderNumber sorts categories in getCategories and getCategoryByIdAsync, the same way it
        // sorts services.
        stmt.bindLong(4, value.getOrderNumber());
        final String _tmp;
        // Despite the name, childrenIds holds whole ServiceCategory objects serialized to JSON,
        // not just their ids.
        _tmp = __collectionsConverter.fromListServiceCategoryToJson(value.getChildrenIds());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    // A row is removed only when both serviceId and name match the values on the object passed in.
    this.__deletionAdapterOfService = new EntityDeletionOrUpdateAdapter<Service>(__db) {
      @Override
      public String createQuery() {
        // With a null name the statement compares name = NULL, which is never true in SQL, so such
        // a row is not matched by this delete.
        return "DELETE FROM `lk_service` WHERE `serviceId` = ? AND `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Service value) {
        stmt.bindLong(1, value.getId());
        // The name is bound as NULL when absent, which feeds the NULL comparison described for the
        // delete query.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    // Update binds the same 26 values as insert and then the serviceId and name again for the
    // WHERE clause.
    this.__updateAdapterOfService = new EntityDeletionOrUpdateAdapter<Service>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint violation; parameters 27 and 28 come
        // from the same object as the SET values.
        return "UPDATE OR ABORT `lk_service` SET `serviceId` = ?,`name` = ?,`title` = ?,`titleHtml` = ?,`description` = ?,`descriptionHtml` = ?,`link` = ?,`ussd` = ?,`connected` = ?,`limit` = ?,`remain` = ?,`expiryDate` = ?,`showUnlim` = ?,`fee` = ?,`serviceType` = ?,`categories` = ?,`types` = ?,`internet` = ?,`out_call` = ?,`canDisable` = ?,`canEnable` = ?,`canRequest` = ?,`orderNumber` = ?,`categoryId` = ?,`serviceFunctionalityCode` = ?,`isTrial` = ? WHERE `serviceId` = ? AND `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Service value) {
        // Indices 1 to 26 mirror the insert adapter, so a change to one column mapping must be
        // made in both adapters.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getTitleHtml() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitleHtml());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getDescriptionHtml() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescriptionHtml());
        }
        // Same Link to JSON conversion as the insert path, so an updated row stays readable by
        // fromJsonToLink.
        final String _tmp;
        _tmp = __modelConverter.fromLinkToJson(value.getLink());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __collectionsConverter.fromListUssdToJson(value.getUssd());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // connected may change here from 0 to 1 or back, which moves the row between the active
        // and available lists read below.
        final int _tmp_2;
        _tmp_2 = value.getConnected() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        stmt.bindLong(10, value.getLimit());
        stmt.bindLong(11, value.getRemain());
        final Long _tmp_3;
        _tmp_3 = __dateConverter.toTimestamp(value.getExpiryDate());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        final int _tmp_4;
        _tmp_4 = value.getShowUnlim() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        if (value.getFee() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getFee());
        }
        if (value.getServiceType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getServiceType());
        }
        final String _tmp_5;
        _tmp_5 = __collectionsConverter.fromListLongToJson(value.getCategories());
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __collectionsConverter.fromListIntToJson(value.getTypes());
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_6);
        }
        final int _tmp_7;
        _tmp_7 = value.isInternet() ? 1 : 0;
        stmt.bindLong(18, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isOutCall() ? 1 : 0;
        stmt.bindLong(19, _tmp_8);
        // Same three-state mapping as insert: NULL, 0 or 1.
        final Integer _tmp_9;
        if (value.getCanDisable() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getCanDisable() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_9);
        }
        final Integer _tmp_10;
        if (value.getCanEnable() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.getCanEnable() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_10);
        }
        final int _tmp_11;
        _tmp_11 = value.getCanRequest() ? 1 : 0;
        stmt.bindLong(22, _tmp_11);
        stmt.bindLong(23, value.getOrderNumber());
        if (value.getCategoryId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getCategoryId());
        }
        // Uses the same enum converter as insert so both write paths store identical text for the
        // same code.
        final String _tmp_12;
        _tmp_12 = __enumTypeConverter.fromWhereServiceTypeToValue(value.getServiceFunctionalityCode());
        if (_tmp_12 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_12);
        }
        final Integer _tmp_13;
        if (value.isTrial() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = value.isTrial() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_13);
        }
        // The WHERE key is read from the object being written, so the matched row is the one whose
        // serviceId and name already equal the new values; changing either on the object makes the
        // update match no row and change nothing.
        stmt.bindLong(27, value.getId());
        // As in the delete adapter, a null name matches no row, so the update leaves the table
        // unchanged.
        if (value.getName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getName());
        }
      }
    };
    // Deletes every service row; the category table is untouched, so categories may point at
    // services that are gone.
    this.__preparedStmtOfDeleteServiceTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM lk_service";
        return _query;
      }
    };
    // Deletes every category row and leaves lk_service as it is.
    this.__preparedStmtOfDeleteServiceCategoryTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM lk_service_category";
        return _query;
      }
    };
    // A service with both internet and out_call set to 1 is removed by this statement and also by
    // the out_call statement.
    this.__preparedStmtOfDeleteInternetServices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM lk_service WHERE internet = 1";
        return _query;
      }
    };
    // Removes rows stored with out_call = 1 whatever their internet or connected value.
    this.__preparedStmtOfDeleteCallServices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM lk_service WHERE out_call = 1";
        return _query;
      }
    };
    // Removes connected services of every kind, including internet and call ones, although
    // getActiveService lists only those with both flags at 0.
    this.__preparedStmtOfDeleteActiveServices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM lk_service WHERE connected = 1";
        return _query;
      }
    };
    // Removes every row stored with connected = 0, the same set that getActiveServicesAsync(false)
    // returns.
    this.__preparedStmtOfDeleteAvailableServices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM lk_service WHERE connected = 0";
        return _query;
      }
    };
  }

  // Single-row insert; the transaction makes the write either fully happen or not at all.
  @Override
  public void insert(final Service service) {
    // Throws if called from inside a coroutine suspending transaction, where this blocking call
    // could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfService.insert(service);
      // Only marking success before endTransaction commits the write; an exception from the
      // adapter skips this line and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces one category row in its own transaction.
  @Override
  public void insert(final ServiceCategory category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfServiceCategory.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes in under one transaction: if the tenth of twenty services fails, none of
  // the twenty stays; an empty list commits nothing.
  @Override
  public void insertServiceList(final List<Service> services) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses one compiled statement for every element of the list.
      __insertionAdapterOfService.insert(services);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Nothing happens until the Single is subscribed; the insert then runs on whatever scheduler the
  // subscriber chose and emits Unit when it commits.
  @Override
  public Single<Unit> insertServiceListAsync(final List<Service> services) {
    return Single.fromCallable(new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // There is no assertNotSuspendingTransaction here, since the work runs inside the callable
        // at subscription time, not on the caller's thread.
        __db.beginTransaction();
        try {
          __insertionAdapterOfService.insert(services);
          __db.setTransactionSuccessful();
          // Emits the Kotlin Unit singleton so Kotlin callers see a Single<Unit>; an exception
          // rolls back in finally and reaches the subscriber as an error.
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // All categories are written in one transaction, all or nothing, just like insertServiceList.
  @Override
  public void insertCategoryList(final List<ServiceCategory> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfServiceCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by serviceId and name; the count of removed rows is not returned, so a call that
  // matches nothing passes silently.
  @Override
  public void delete(final Service service) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object into the DELETE and runs it.
      __deletionAdapterOfService.handle(service);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites a row in place; a service that is not stored yet is not inserted, so insert is needed
  // for new rows.
  @Override
  public void update(final Service service) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected row count from handle is dropped, so callers cannot tell whether any row was
      // updated.
      __updateAdapterOfService.handle(service);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties lk_service in one transaction.
  @Override
  public void deleteServiceTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and handed back only after it
    // ends, so another caller cannot reuse it while it runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteServiceTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which is not used here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction inside finally, so the statement is returned even when
      // the delete throws.
      __preparedStmtOfDeleteServiceTable.release(_stmt);
    }
  }

  // Empties lk_service_category using the same acquire, transaction and release order as
  // deleteServiceTable.
  @Override
  public void deleteServiceCategoryTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteServiceCategoryTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteServiceCategoryTable.release(_stmt);
    }
  }

  // Removes internet services only; the call and plain service rows stay.
  @Override
  public void deleteInternetServices() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInternetServices.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteInternetServices.release(_stmt);
    }
  }

  // Removes call services only, in the same acquire, transaction and release pattern.
  @Override
  public void deleteCallServices() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCallServices.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCallServices.release(_stmt);
    }
  }

  // Removes every connected service, whatever its internet or out_call flags.
  @Override
  public void deleteActiveServices() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActiveServices.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteActiveServices.release(_stmt);
    }
  }

  // Removes every service stored as not connected.
  @Override
  public void deleteAvailableServices() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAvailableServices.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAvailableServices.release(_stmt);
    }
  }

  // Returns LiveData that re-runs the query whenever lk_service changes and emits the first
  // matching service, or null when none matches.
  @Override
  public LiveData<Service> getService(final String id) {
    // Filters on serviceId alone, so when several rows share an id with different names only the
    // first row the cursor returns is emitted.
    final String _sql = "SELECT * FROM lk_service WHERE serviceId=?";
    // The statement holds one argument; it stays alive for the life of the LiveData and is
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and serviceId = NULL is never true, so the LiveData then emits
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // false means the query is not wrapped in a transaction; the table list tells the invalidation
    // tracker which table changes trigger a new emission.
    return __db.getInvalidationTracker().createLiveData(new String[]{"lk_service"}, false, new Callable<Service>() {
      @Override
      public Service call() throws Exception {
        // The cursor is read directly, without a copy, and without a cancellation signal, since
        // the callable finishes before it returns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a missing column throws instead
          // of reading the wrong value.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTitleHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "titleHtml");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDescriptionHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionHtml");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfUssd = CursorUtil.getColumnIndexOrThrow(_cursor, "ussd");
          final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
          final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
          final int _cursorIndexOfRemain = CursorUtil.getColumnIndexOrThrow(_cursor, "remain");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfShowUnlim = CursorUtil.getColumnIndexOrThrow(_cursor, "showUnlim");
          final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "fee");
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "types");
          final int _cursorIndexOfInternet = CursorUtil.getColumnIndexOrThrow(_cursor, "internet");
          final int _cursorIndexOfOutCall = CursorUtil.getColumnIndexOrThrow(_cursor, "out_call");
          final int _cursorIndexOfCanDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "canDisable");
          final int _cursorIndexOfCanEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "canEnable");
          final int _cursorIndexOfCanRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "canRequest");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfServiceFunctionalityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceFunctionalityCode");
          final int _cursorIndexOfIsTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrial");
          final Service _result;
          // moveToFirst reads the first row only; an empty cursor makes the result null rather
          // than throwing.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            // serviceId is read as a long with no NULL check, matching the always-bound id on the
            // write side.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            // Each nullable text column is checked with isNull first, so NULL becomes a Java null
            // and never an empty string.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTitleHtml;
            if (_cursor.isNull(_cursorIndexOfTitleHtml)) {
              _tmpTitleHtml = null;
            } else {
              _tmpTitleHtml = _cursor.getString(_cursorIndexOfTitleHtml);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpDescriptionHtml;
            if (_cursor.isNull(_cursorIndexOfDescriptionHtml)) {
              _tmpDescriptionHtml = null;
            } else {
              _tmpDescriptionHtml = _cursor.getString(_cursorIndexOfDescriptionHtml);
            }
            final Link _tmpLink;
            final String _tmp;
            // NULL link text is passed on as null, and whatever fromJsonToLink returns for null
            // becomes the Link field.
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLink);
            }
            _tmpLink = __modelConverter.fromJsonToLink(_tmp);
            final List<Ussd> _tmpUssd;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUssd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUssd);
            }
            // The Ussd list is parsed from JSON text; a NULL column hands null to the converter.
            _tmpUssd = __collectionsConverter.fromJsonToListUssd(_tmp_1);
            final boolean _tmpConnected;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfConnected);
            // Any non-zero integer reads as true, so a stored 1 gives true and a stored 0 gives
            // false.
            _tmpConnected = _tmp_2 != 0;
            final long _tmpLimit;
            _tmpLimit = _cursor.getLong(_cursorIndexOfLimit);
            final long _tmpRemain;
            _tmpRemain = _cursor.getLong(_cursorIndexOfRemain);
            final Long _tmp_3;
            // NULL expiryDate stays null before conversion, so the date converter sees null and
            // not a timestamp of 0.
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            final Date _tmpExpiryDate;
            _tmpExpiryDate = __dateConverter.toDate(_tmp_3);
            final boolean _tmpShowUnlim;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShowUnlim);
            _tmpShowUnlim = _tmp_4 != 0;
            final Double _tmpFee;
            // fee is read as a Double only when not NULL, which keeps "no fee" apart from a fee of
            // 0.0.
            if (_cursor.isNull(_cursorIndexOfFee)) {
              _tmpFee = null;
            } else {
              _tmpFee = _cursor.getDouble(_cursorIndexOfFee);
            }
            final Long _tmpServiceType;
            if (_cursor.isNull(_cursorIndexOfServiceType)) {
              _tmpServiceType = null;
            } else {
              _tmpServiceType = _cursor.getLong(_cursorIndexOfServiceType);
            }
            final List<Long> _tmpCategories;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCategories);
            }
            // categories JSON goes back to a List<Long> through the converter that wrote it.
            _tmpCategories = __collectionsConverter.fromJsonToListLong(_tmp_5);
            final List<Integer> _tmpTypes;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTypes)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfTypes);
            }
            _tmpTypes = __collectionsConverter.fromJsonToListInt(_tmp_6);
            final boolean _tmpInternet;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfInternet);
            _tmpInternet = _tmp_7 != 0;
            final boolean _tmpOutCall;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfOutCall);
            _tmpOutCall = _tmp_8 != 0;
            final Boolean _tmpCanDisable;
            final Integer _tmp_9;
            // The Integer step keeps NULL apart from 0: NULL gives a null Boolean, 0 gives false
            // and 1 gives true.
            if (_cursor.isNull(_cursorIndexOfCanDisable)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfCanDisable);
            }
            if (_tmp_9 == null) {
              _tmpCanDisable = null;
            } else {
              _tmpCanDisable = _tmp_9 != 0;
            }
            final Boolean _tmpCanEnable;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCanEnable)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfCanEnable);
            }
            if (_tmp_10 == null) {
              _tmpCanEnable = null;
            } else {
              _tmpCanEnable = _tmp_10 != 0;
            }
            final boolean _tmpCanRequest;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfCanRequest);
            _tmpCanRequest = _tmp_11 != 0;
            final int _tmpOrderNumber;
            // orderNumber is read as an int; the ordered queries use it as their sort key.
            _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            final Long _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            }
            final ServiceFunctionalityCode _tmpServiceFunctionalityCode;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfServiceFunctionalityCode)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfServiceFunctionalityCode);
            }
            // The stored text goes back to an enum value through the enum converter; NULL reaches
            // it as null.
            _tmpServiceFunctionalityCode = __enumTypeConverter.fromValueToWhereServiceType(_tmp_12);
            final Boolean _tmpIsTrial;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfIsTrial)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfIsTrial);
            }
            if (_tmp_13 == null) {
              _tmpIsTrial = null;
            } else {
              _tmpIsTrial = _tmp_13 != 0;
            }
            // Constructor arguments follow the same order as the columns; swapping two fields of
            // one type here would compile but mix up their values.
            _result = new Service(_tmpId,_tmpName,_tmpTitle,_tmpTitleHtml,_tmpDescription,_tmpDescriptionHtml,_tmpLink,_tmpUssd,_tmpConnected,_tmpLimit,_tmpRemain,_tmpExpiryDate,_tmpShowUnlim,_tmpFee,_tmpServiceType,_tmpCategories,_tmpTypes,_tmpInternet,_tmpOutCall,_tmpCanDisable,_tmpCanEnable,_tmpCanRequest,_tmpOrderNumber,_tmpCategoryId,_tmpServiceFunctionalityCode,_tmpIsTrial);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a converter or a column lookup
          // throws.
          _cursor.close();
        }
      }

      // The statement is tied to the callable and is handed back only when the callable is garbage
      // collected, since the LiveData may re-run it at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs at once on the calling thread and returns every service with this serviceId, sorted by
  // orderNumber; an empty list means none matched.
  @Override
  public List<Service> getServiceById(final String id) {
    // Unlike getService, every row with this serviceId is returned, and in orderNumber order.
    final String _sql = "SELECT * FROM lk_service WHERE serviceId=? ORDER BY orderNumber ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // A blocking read must not run inside a coroutine suspending transaction, so this throws
    // there.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "titleHtml");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDescriptionHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionHtml");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfUssd = CursorUtil.getColumnIndexOrThrow(_cursor, "ussd");
      final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
      final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
      final int _cursorIndexOfRemain = CursorUtil.getColumnIndexOrThrow(_cursor, "remain");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfShowUnlim = CursorUtil.getColumnIndexOrThrow(_cursor, "showUnlim");
      final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "fee");
      final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "types");
      final int _cursorIndexOfInternet = CursorUtil.getColumnIndexOrThrow(_cursor, "internet");
      final int _cursorIndexOfOutCall = CursorUtil.getColumnIndexOrThrow(_cursor, "out_call");
      final int _cursorIndexOfCanDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "canDisable");
      final int _cursorIndexOfCanEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "canEnable");
      final int _cursorIndexOfCanRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "canRequest");
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfServiceFunctionalityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceFunctionalityCode");
      final int _cursorIndexOfIsTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrial");
      // The list is sized to the row count up front; a query with no match gives an empty list,
      // never null.
      final List<Service> _result = new ArrayList<Service>(_cursor.getCount());
      // moveToNext starts before the first row, so each row, including the first, is read exactly
      // once.
      while(_cursor.moveToNext()) {
        final Service _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpTitleHtml;
        if (_cursor.isNull(_cursorIndexOfTitleHtml)) {
          _tmpTitleHtml = null;
        } else {
          _tmpTitleHtml = _cursor.getString(_cursorIndexOfTitleHtml);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpDescriptionHtml;
        if (_cursor.isNull(_cursorIndexOfDescriptionHtml)) {
          _tmpDescriptionHtml = null;
        } else {
          _tmpDescriptionHtml = _cursor.getString(_cursorIndexOfDescriptionHtml);
        }
        final Link _tmpLink;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLink);
        }
        // The same converter that wrote the Link rebuilds it here.
        _tmpLink = __modelConverter.fromJsonToLink(_tmp);
        final List<Ussd> _tmpUssd;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUssd)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUssd);
        }
        _tmpUssd = __collectionsConverter.fromJsonToListUssd(_tmp_1);
        final boolean _tmpConnected;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfConnected);
        // connected comes back as a plain boolean: 1 gives true, 0 gives false.
        _tmpConnected = _tmp_2 != 0;
        final long _tmpLimit;
        _tmpLimit = _cursor.getLong(_cursorIndexOfLimit);
        final long _tmpRemain;
        _tmpRemain = _cursor.getLong(_cursorIndexOfRemain);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfExpiryDate);
        }
        final Date _tmpExpiryDate;
        _tmpExpiryDate = __dateConverter.toDate(_tmp_3);
        final boolean _tmpShowUnlim;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfShowUnlim);
        _tmpShowUnlim = _tmp_4 != 0;
        final Double _tmpFee;
        if (_cursor.isNull(_cursorIndexOfFee)) {
          _tmpFee = null;
        } else {
          _tmpFee = _cursor.getDouble(_cursorIndexOfFee);
        }
        final Long _tmpServiceType;
        if (_cursor.isNull(_cursorIndexOfServiceType)) {
          _tmpServiceType = null;
        } else {
          _tmpServiceType = _cursor.getLong(_cursorIndexOfServiceType);
        }
        final List<Long> _tmpCategories;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCategories);
        }
        _tmpCategories = __collectionsConverter.fromJsonToListLong(_tmp_5);
        final List<Integer> _tmpTypes;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTypes)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTypes);
        }
        _tmpTypes = __collectionsConverter.fromJsonToListInt(_tmp_6);
        final boolean _tmpInternet;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfInternet);
        _tmpInternet = _tmp_7 != 0;
        final boolean _tmpOutCall;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfOutCall);
        _tmpOutCall = _tmp_8 != 0;
        final Boolean _tmpCanDisable;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCanDisable)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfCanDisable);
        }
        if (_tmp_9 == null) {
          _tmpCanDisable = null;
        } else {
          _tmpCanDisable = _tmp_9 != 0;
        }
        final Boolean _tmpCanEnable;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCanEnable)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfCanEnable);
        }
        if (_tmp_10 == null) {
          _tmpCanEnable = null;
        } else {
          _tmpCanEnable = _tmp_10 != 0;
        }
        final boolean _tmpCanRequest;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfCanRequest);
        _tmpCanRequest = _tmp_11 != 0;
        final int _tmpOrderNumber;
        _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
        final Long _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        }
        final ServiceFunctionalityCode _tmpServiceFunctionalityCode;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfServiceFunctionalityCode)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfServiceFunctionalityCode);
        }
        _tmpServiceFunctionalityCode = __enumTypeConverter.fromValueToWhereServiceType(_tmp_12);
        final Boolean _tmpIsTrial;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfIsTrial)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfIsTrial);
        }
        if (_tmp_13 == null) {
          _tmpIsTrial = null;
        } else {
          _tmpIsTrial = _tmp_13 != 0;
        }
        // Each row becomes one new Service; the list keeps the cursor order, which ORDER BY fixes
        // to ascending orderNumber.
        _item = new Service(_tmpId,_tmpName,_tmpTitle,_tmpTitleHtml,_tmpDescription,_tmpDescriptionHtml,_tmpLink,_tmpUssd,_tmpConnected,_tmpLimit,_tmpRemain,_tmpExpiryDate,_tmpShowUnlim,_tmpFee,_tmpServiceType,_tmpCategories,_tmpTypes,_tmpInternet,_tmpOutCall,_tmpCanDisable,_tmpCanEnable,_tmpCanRequest,_tmpOrderNumber,_tmpCategoryId,_tmpServiceFunctionalityCode,_tmpIsTrial);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes first and the statement is then returned to the shared pool, both in
      // finally so a failed read does not keep them.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a paging factory over non-internet, non-call services with the given connected state;
  // each DataSource it creates reads pages on demand.
  @Override
  public DataSource.Factory<Integer, Service> getActiveService(final boolean connected) {
    // A service with internet = 1 or out_call = 1 is never listed here, whatever its connected
    // state; those rows come from getInternetService and getCallService.
    final String _sql = "SELECT * FROM lk_service WHERE connected =? AND internet = 0 AND out_call = 0 ORDER BY orderNumber ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The boolean is bound as 1 or 0 to match how connected is stored: true finds connected rows,
    // false finds available ones.
    _tmp = connected ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Every create() call builds a fresh DataSource over the same bound statement; the paging
    // library makes a new one after each invalidation.
    return new DataSource.Factory<Integer, Service>() {
      @Override
      public LimitOffsetDataSource<Service> create() {
        // The DataSource counts the rows and then loads each page with LIMIT and OFFSET around
        // this query, for example LIMIT 20 OFFSET 40 for the third page of 20; any change to
        // lk_service invalidates it.
        return new LimitOffsetDataSource<Service>(__db, _statement, false, true, "lk_service") {
          @Override
          protected List<Service> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "serviceId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfTitleHtml = CursorUtil.getColumnIndexOrThrow(cursor, "titleHtml");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfDescriptionHtml = CursorUtil.getColumnIndexOrThrow(cursor, "descriptionHtml");
            final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(cursor, "link");
            final int _cursorIndexOfUssd = CursorUtil.getColumnIndexOrThrow(cursor, "ussd");
            final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(cursor, "connected");
            final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(cursor, "limit");
            final int _cursorIndexOfRemain = CursorUtil.getColumnIndexOrThrow(cursor, "remain");
            final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(cursor, "expiryDate");
            final int _cursorIndexOfShowUnlim = CursorUtil.getColumnIndexOrThrow(cursor, "showUnlim");
            final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(cursor, "fee");
            final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(cursor, "serviceType");
            final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(cursor, "categories");
            final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(cursor, "types");
            final int _cursorIndexOfInternet = CursorUtil.getColumnIndexOrThrow(cursor, "internet");
            final int _cursorIndexOfOutCall = CursorUtil.getColumnIndexOrThrow(cursor, "out_call");
            final int _cursorIndexOfCanDisable = CursorUtil.getColumnIndexOrThrow(cursor, "canDisable");
            final int _cursorIndexOfCanEnable = CursorUtil.getColumnIndexOrThrow(cursor, "canEnable");
            final int _cursorIndexOfCanRequest = CursorUtil.getColumnIndexOrThrow(cursor, "canRequest");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(cursor, "orderNumber");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            final int _cursorIndexOfServiceFunctionalityCode = CursorUtil.getColumnIndexOrThrow(cursor, "serviceFunctionalityCode");
            final int _cursorIndexOfIsTrial = CursorUtil.getColumnIndexOrThrow(cursor, "isTrial");
            // The list holds just the rows of the current page, not the whole result.
            final List<Service> _result = new ArrayList<Service>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Service _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final String _tmpTitle;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpTitleHtml;
              if (cursor.isNull(_cursorIndexOfTitleHtml)) {
                _tmpTitleHtml = null;
              } else {
                _tmpTitleHtml = cursor.getString(_cursorIndexOfTitleHtml);
              }
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpDescriptionHtml;
              if (cursor.isNull(_cursorIndexOfDescriptionHtml)) {
                _tmpDescriptionHtml = null;
              } else {
                _tmpDescriptionHtml = cursor.getString(_cursorIndexOfDescriptionHtml);
              }
              final Link _tmpLink;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfLink)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfLink);
              }
              _tmpLink = __modelConverter.fromJsonToLink(_tmp);
              final List<Ussd> _tmpUssd;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfUssd)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfUssd);
              }
              // Same JSON to Ussd list parsing as the other readers; a NULL column hands null to
              // the converter.
              _tmpUssd = __collectionsConverter.fromJsonToListUssd(_tmp_1);
              final boolean _tmpConnected;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfConnected);
              // Every row returned here has connected equal to the requested value, since the
              // WHERE clause filtered on it.
              _tmpConnected = _tmp_2 != 0;
              final long _tmpLimit;
              _tmpLimit = cursor.getLong(_cursorIndexOfLimit);
              final long _tmpRemain;
              _tmpRemain = cursor.getLong(_cursorIndexOfRemain);
              final Long _tmp_3;
              if (cursor.isNull(_cursorIndexOfExpiryDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getLong(_cursorIndexOfExpiryDate);
              }
              final Date _tmpExpiryDate;
              _tmpExpiryDate = __dateConverter.toDate(_tmp_3);
              final boolean _tmpShowUnlim;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfShowUnlim);
              _tmpShowUnlim = _tmp_4 != 0;
              final Double _tmpFee;
              if (cursor.isNull(_cursorIndexOfFee)) {
                _tmpFee = null;
              } else {
                _tmpFee = cursor.getDouble(_cursorIndexOfFee);
              }
              final Long _tmpServiceType;
              if (cursor.isNull(_cursorIndexOfServiceType)) {
                _tmpServiceType = null;
              } else {
                _tmpServiceType = cursor.getLong(_cursorIndexOfServiceType);
              }
              final List<Long> _tmpCategories;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfCategories)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfCategories);
              }
              _tmpCategories = __collectionsConverter.fromJsonToListLong(_tmp_5);
              final List<Integer> _tmpTypes;
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfTypes)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfTypes);
              }
              _tmpTypes = __collectionsConverter.fromJsonToListInt(_tmp_6);
              final boolean _tmpInternet;
              final int _tmp_7;
              _tmp_7 = cursor.getInt(_cursorIndexOfInternet);
              // internet and out_call are always false in this list because the query required
              // both to be 0.
              _tmpInternet = _tmp_7 != 0;
              final boolean _tmpOutCall;
              final int _tmp_8;
              _tmp_8 = cursor.getInt(_cursorIndexOfOutCall);
              _tmpOutCall = _tmp_8 != 0;
              final Boolean _tmpCanDisable;
              final Integer _tmp_9;
              if (cursor.isNull(_cursorIndexOfCanDisable)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getInt(_cursorIndexOfCanDisable);
              }
              if (_tmp_9 == null) {
                _tmpCanDisable = null;
              } else {
                _tmpCanDisable = _tmp_9 != 0;
              }
              final Boolean _tmpCanEnable;
              final Integer _tmp_10;
              if (cursor.isNull(_cursorIndexOfCanEnable)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getInt(_cursorIndexOfCanEnable);
              }
              if (_tmp_10 == null) {
                _tmpCanEnable = null;
              } else {
                _tmpCanEnable = _tmp_10 != 0;
              }
              final boolean _tmpCanRequest;
              final int _tmp_11;
              _tmp_11 = cursor.getInt(_cursorIndexOfCanRequest);
              _tmpCanRequest = _tmp_11 != 0;
              final int _tmpOrderNumber;
              _tmpOrderNumber = cursor.getInt(_cursorIndexOfOrderNumber);
              final Long _tmpCategoryId;
              if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = cursor.getLong(_cursorIndexOfCategoryId);
              }
              final ServiceFunctionalityCode _tmpServiceFunctionalityCode;
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfServiceFunctionalityCode)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfServiceFunctionalityCode);
              }
              _tmpServiceFunctionalityCode = __enumTypeConverter.fromValueToWhereServiceType(_tmp_12);
              final Boolean _tmpIsTrial;
              final Integer _tmp_13;
              if (cursor.isNull(_cursorIndexOfIsTrial)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getInt(_cursorIndexOfIsTrial);
              }
              if (_tmp_13 == null) {
                _tmpIsTrial = null;
              } else {
                _tmpIsTrial = _tmp_13 != 0;
              }
              // Each page element is a fresh Service built in column order.
              _item = new Service(_tmpId,_tmpName,_tmpTitle,_tmpTitleHtml,_tmpDescription,_tmpDescriptionHtml,_tmpLink,_tmpUssd,_tmpConnected,_tmpLimit,_tmpRemain,_tmpExpiryDate,_tmpShowUnlim,_tmpFee,_tmpServiceType,_tmpCategories,_tmpTypes,_tmpInternet,_tmpOutCall,_tmpCanDisable,_tmpCanEnable,_tmpCanRequest,_tmpOrderNumber,_tmpCategoryId,_tmpServiceFunctionalityCode,_tmpIsTrial);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Pages through every service stored with internet = 1, in orderNumber order, whatever its
  // connected value.
  @Override
  public DataSource.Factory<Integer, Service> getInternetService() {
    final String _sql = "SELECT * FROM lk_service WHERE internet = 1 ORDER BY orderNumber ASC";
    // No arguments are bound, so the statement is complete as soon as it is acquired.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Service>() {
      @Override
      public LimitOffsetDataSource<Service> create() {
        // Registers on lk_service so inserts, updates and deletes there invalidate the current
        // pages.
        return new LimitOffsetDataSource<Service>(__db, _statement, false, true, "lk_service") {
          @Override
          protected List<Service> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "serviceId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfTitleHtml = CursorUtil.getColumnIndexOrThrow(cursor, "titleHtml");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfDescriptionHtml = CursorUtil.getColumnIndexOrThrow(cursor, "descriptionHtml");
            final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(cursor, "link");
            final int _cursorIndexOfUssd = CursorUtil.getColumnIndexOrThrow(cursor, "ussd");
            final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(cursor, "connected");
            final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(cursor, "limit");
            final int _cursorIndexOfRemain = CursorUtil.getColumnIndexOrThrow(cursor, "remain");
            final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(cursor, "expiryDate");
            final int _cursorIndexOfShowUnlim = CursorUtil.getColumnIndexOrThrow(cursor, "showUnlim");
            final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(cursor, "fee");
            final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(cursor, "serviceType");
            final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(cursor, "categories");
            final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(cursor, "types");
            final int _cursorIndexOfInternet = CursorUtil.getColumnIndexOrThrow(cursor, "internet");
            final int _cursorIndexOfOutCall = CursorUtil.getColumnIndexOrThrow(cursor, "out_call");
            final int _cursorIndexOfCanDisable = CursorUtil.getColumnIndexOrThrow(cursor, "canDisable");
            final int _cursorIndexOfCanEnable = CursorUtil.getColumnIndexOrThrow(cursor, "canEnable");
            final int _cursorIndexOfCanRequest = CursorUtil.getColumnIndexOrThrow(cursor, "canRequest");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(cursor, "orderNumber");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            final int _cursorIndexOfServiceFunctionalityCode = CursorUtil.getColumnIndexOrThrow(cursor, "serviceFunctionalityCode");
            final int _cursorIndexOfIsTrial = CursorUtil.getColumnIndexOrThrow(cursor, "isTrial");
            final List<Service> _result = new ArrayList<Service>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Service _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final String _tmpTitle;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpTitleHtml;
              if (cursor.isNull(_cursorIndexOfTitleHtml)) {
                _tmpTitleHtml = null;
              } else {
                _tmpTitleHtml = cursor.getString(_cursorIndexOfTitleHtml);
              }
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpDescriptionHtml;
              if (cursor.isNull(_cursorIndexOfDescriptionHtml)) {
                _tmpDescriptionHtml = null;
              } else {
                _tmpDescriptionHtml = cursor.getString(_cursorIndexOfDescriptionHtml);
              }
              final Link _tmpLink;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfLink)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfLink);
              }
              _tmpLink = __modelConverter.fromJsonToLink(_tmp);
              final List<Ussd> _tmpUssd;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfUssd)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfUssd);
              }
              // Same JSON to Ussd list parsing as the other readers, using the shared converter.
              _tmpUssd = __collectionsConverter.fromJsonToListUssd(_tmp_1);
              final boolean _tmpConnected;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfConnected);
              _tmpConnected = _tmp_2 != 0;
              final long _tmpLimit;
              _tmpLimit = cursor.getLong(_cursorIndexOfLimit);
              final long _tmpRemain;
              _tmpRemain = cursor.getLong(_cursorIndexOfRemain);
              final Long _tmp_3;
              if (cursor.isNull(_cursorIndexOfExpiryDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getLong(_cursorIndexOfExpiryDate);
              }
              final Date _tmpExpiryDate;
              _tmpExpiryDate = __dateConverter.toDate(_tmp_3);
              final boolean _tmpShowUnlim;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfShowUnlim);
              _tmpShowUnlim = _tmp_4 != 0;
              final Double _tmpFee;
              if (cursor.isNull(_cursorIndexOfFee)) {
                _tmpFee = null;
              } else {
                _tmpFee = cursor.getDouble(_cursorIndexOfFee);
              }
              final Long _tmpServiceType;
              if (cursor.isNull(_cursorIndexOfServiceType)) {
                _tmpServiceType = null;
              } else {
                _tmpServiceType = cursor.getLong(_cursorIndexOfServiceType);
              }
              final List<Long> _tmpCategories;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfCategories)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfCategories);
              }
              _tmpCategories = __collectionsConverter.fromJsonToListLong(_tmp_5);
              final List<Integer> _tmpTypes;
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfTypes)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfTypes);
              }
              _tmpTypes = __collectionsConverter.fromJsonToListInt(_tmp_6);
              final boolean _tmpInternet;
              final int _tmp_7;
              _tmp_7 = cursor.getInt(_cursorIndexOfInternet);
              // Always true in this list, because the query keeps only rows with internet = 1.
              _tmpInternet = _tmp_7 != 0;
              final boolean _tmpOutCall;
              final int _tmp_8;
              _tmp_8 = cursor.getInt(_cursorIndexOfOutCall);
              _tmpOutCall = _tmp_8 != 0;
              final Boolean _tmpCanDisable;
              final Integer _tmp_9;
              if (cursor.isNull(_cursorIndexOfCanDisable)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getInt(_cursorIndexOfCanDisable);
              }
              if (_tmp_9 == null) {
                _tmpCanDisable = null;
              } else {
                _tmpCanDisable = _tmp_9 != 0;
              }
              final Boolean _tmpCanEnable;
              final Integer _tmp_10;
              if (cursor.isNull(_cursorIndexOfCanEnable)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getInt(_cursorIndexOfCanEnable);
              }
              if (_tmp_10 == null) {
                _tmpCanEnable = null;
              } else {
                _tmpCanEnable = _tmp_10 != 0;
              }
              final boolean _tmpCanRequest;
              final int _tmp_11;
              _tmp_11 = cursor.getInt(_cursorIndexOfCanRequest);
              _tmpCanRequest = _tmp_11 != 0;
              final int _tmpOrderNumber;
              _tmpOrderNumber = cursor.getInt(_cursorIndexOfOrderNumber);
              final Long _tmpCategoryId;
              if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = cursor.getLong(_cursorIndexOfCategoryId);
              }
              final ServiceFunctionalityCode _tmpServiceFunctionalityCode;
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfServiceFunctionalityCode)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfServiceFunctionalityCode);
              }
              _tmpServiceFunctionalityCode = __enumTypeConverter.fromValueToWhereServiceType(_tmp_12);
              final Boolean _tmpIsTrial;
              final Integer _tmp_13;
              if (cursor.isNull(_cursorIndexOfIsTrial)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getInt(_cursorIndexOfIsTrial);
              }
              if (_tmp_13 == null) {
                _tmpIsTrial = null;
              } else {
                _tmpIsTrial = _tmp_13 != 0;
              }
              // The page keeps ascending orderNumber order within and across pages, since LIMIT
              // and OFFSET wrap the ordered query.
              _item = new Service(_tmpId,_tmpName,_tmpTitle,_tmpTitleHtml,_tmpDescription,_tmpDescriptionHtml,_tmpLink,_tmpUssd,_tmpConnected,_tmpLimit,_tmpRemain,_tmpExpiryDate,_tmpShowUnlim,_tmpFee,_tmpServiceType,_tmpCategories,_tmpTypes,_tmpInternet,_tmpOutCall,_tmpCanDisable,_tmpCanEnable,_tmpCanRequest,_tmpOrderNumber,_tmpCategoryId,_tmpServiceFunctionalityCode,_tmpIsTrial);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Pages through every service stored with out_call = 1; a row that also has internet = 1 shows
  // up here and in getInternetService.
  @Override
  public DataSource.Factory<Integer, Service> getCallService() {
    // Connected and not-connected call services are both included, sorted by orderNumber.
    final String _sql = "SELECT * FROM lk_service WHERE out_call = 1 ORDER BY orderNumber ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Service>() {
      @Override
      public LimitOffsetDataSource<Service> create() {
        // Invalidated by any change to lk_service, not only by changes to call services.
        return new LimitOffsetDataSource<Service>(__db, _statement, false, true, "lk_service") {
          @Override
          protected List<Service> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "serviceId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfTitleHtml = CursorUtil.getColumnIndexOrThrow(cursor, "titleHtml");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfDescriptionHtml = CursorUtil.getColumnIndexOrThrow(cursor, "descriptionHtml");
            final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(cursor, "link");
            final int _cursorIndexOfUssd = CursorUtil.getColumnIndexOrThrow(cursor, "ussd");
            final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(cursor, "connected");
            final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(cursor, "limit");
            final int _cursorIndexOfRemain = CursorUtil.getColumnIndexOrThrow(cursor, "remain");
            final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(cursor, "expiryDate");
            final int _cursorIndexOfShowUnlim = CursorUtil.getColumnIndexOrThrow(cursor, "showUnlim");
            final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(cursor, "fee");
            final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(cursor, "serviceType");
            final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(cursor, "categories");
            final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(cursor, "types");
            final int _cursorIndexOfInternet = CursorUtil.getColumnIndexOrThrow(cursor, "internet");
            final int _cursorIndexOfOutCall = CursorUtil.getColumnIndexOrThrow(cursor, "out_call");
            final int _cursorIndexOfCanDisable = CursorUtil.getColumnIndexOrThrow(cursor, "canDisable");
            final int _cursorIndexOfCanEnable = CursorUtil.getColumnIndexOrThrow(cursor, "canEnable");
            final int _cursorIndexOfCanRequest = CursorUtil.getColumnIndexOrThrow(cursor, "canRequest");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(cursor, "orderNumber");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            final int _cursorIndexOfServiceFunctionalityCode = CursorUtil.getColumnIndexOrThrow(cursor, "serviceFunctionalityCode");
            final int _cursorIndexOfIsTrial = CursorUtil.getColumnIndexOrThrow(cursor, "isTrial");
            final List<Service> _result = new ArrayList<Service>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Service _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final String _tmpTitle;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpTitleHtml;
              if (cursor.isNull(_cursorIndexOfTitleHtml)) {
                _tmpTitleHtml = null;
              } else {
                _tmpTitleHtml = cursor.getString(_cursorIndexOfTitleHtml);
              }
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpDescriptionHtml;
              if (cursor.isNull(_cursorIndexOfDescriptionHtml)) {
                _tmpDescriptionHtml = null;
              } else {
                _tmpDescriptionHtml = cursor.getString(_cursorIndexOfDescriptionHtml);
              }
              final Link _tmpLink;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfLink)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfLink);
              }
              _tmpLink = __modelConverter.fromJsonToLink(_tmp);
              final List<Ussd> _tmpUssd;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfUssd)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfUssd);
              }
              // Same JSON parsing of the Ussd list as the other readers.
              _tmpUssd = __collectionsConverter.fromJsonToListUssd(_tmp_1);
              final boolean _tmpConnected;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfConnected);
              _tmpConnected = _tmp_2 != 0;
              final long _tmpLimit;
              _tmpLimit = cursor.getLong(_cursorIndexOfLimit);
              final long _tmpRemain;
              _tmpRemain = cursor.getLong(_cursorIndexOfRemain);
              final Long _tmp_3;
              if (cursor.isNull(_cursorIndexOfExpiryDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getLong(_cursorIndexOfExpiryDate);
              }
              final Date _tmpExpiryDate;
              _tmpExpiryDate = __dateConverter.toDate(_tmp_3);
              final boolean _tmpShowUnlim;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfShowUnlim);
              _tmpShowUnlim = _tmp_4 != 0;
              final Double _tmpFee;
              if (cursor.isNull(_cursorIndexOfFee)) {
                _tmpFee = null;
              } else {
                _tmpFee = cursor.getDouble(_cursorIndexOfFee);
              }
              final Long _tmpServiceType;
              if (cursor.isNull(_cursorIndexOfServiceType)) {
                _tmpServiceType = null;
              } else {
                _tmpServiceType = cursor.getLong(_cursorIndexOfServiceType);
              }
              final List<Long> _tmpCategories;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfCategories)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfCategories);
              }
              _tmpCategories = __collectionsConverter.fromJsonToListLong(_tmp_5);
              final List<Integer> _tmpTypes;
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfTypes)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfTypes);
              }
              _tmpTypes = __collectionsConverter.fromJsonToListInt(_tmp_6);
              final boolean _tmpInternet;
              final int _tmp_7;
              _tmp_7 = cursor.getInt(_cursorIndexOfInternet);
              _tmpInternet = _tmp_7 != 0;
              final boolean _tmpOutCall;
              final int _tmp_8;
              _tmp_8 = cursor.getInt(_cursorIndexOfOutCall);
              // Always true in this list, because the query keeps only rows with out_call = 1.
              _tmpOutCall = _tmp_8 != 0;
              final Boolean _tmpCanDisable;
              final Integer _tmp_9;
              if (cursor.isNull(_cursorIndexOfCanDisable)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getInt(_cursorIndexOfCanDisable);
              }
              if (_tmp_9 == null) {
                _tmpCanDisable = null;
              } else {
                _tmpCanDisable = _tmp_9 != 0;
              }
              final Boolean _tmpCanEnable;
              final Integer _tmp_10;
              if (cursor.isNull(_cursorIndexOfCanEnable)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getInt(_cursorIndexOfCanEnable);
              }
              if (_tmp_10 == null) {
                _tmpCanEnable = null;
              } else {
                _tmpCanEnable = _tmp_10 != 0;
              }
              final boolean _tmpCanRequest;
              final int _tmp_11;
              _tmp_11 = cursor.getInt(_cursorIndexOfCanRequest);
              _tmpCanRequest = _tmp_11 != 0;
              final int _tmpOrderNumber;
              _tmpOrderNumber = cursor.getInt(_cursorIndexOfOrderNumber);
              final Long _tmpCategoryId;
              if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = cursor.getLong(_cursorIndexOfCategoryId);
              }
              final ServiceFunctionalityCode _tmpServiceFunctionalityCode;
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfServiceFunctionalityCode)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfServiceFunctionalityCode);
              }
              _tmpServiceFunctionalityCode = __enumTypeConverter.fromValueToWhereServiceType(_tmp_12);
              final Boolean _tmpIsTrial;
              final Integer _tmp_13;
              if (cursor.isNull(_cursorIndexOfIsTrial)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getInt(_cursorIndexOfIsTrial);
              }
              if (_tmp_13 == null) {
                _tmpIsTrial = null;
              } else {
                _tmpIsTrial = _tmp_13 != 0;
              }
              // Built in the same column order as every other Service reader here.
              _item = new Service(_tmpId,_tmpName,_tmpTitle,_tmpTitleHtml,_tmpDescription,_tmpDescriptionHtml,_tmpLink,_tmpUssd,_tmpConnected,_tmpLimit,_tmpRemain,_tmpExpiryDate,_tmpShowUnlim,_tmpFee,_tmpServiceType,_tmpCategories,_tmpTypes,_tmpInternet,_tmpOutCall,_tmpCanDisable,_tmpCanEnable,_tmpCanRequest,_tmpOrderNumber,_tmpCategoryId,_tmpServiceFunctionalityCode,_tmpIsTrial);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Returns an Observable that emits the full list for the connected value at subscription time
  // and again after each change to lk_service.
  @Override
  public Observable<List<Service>> getActiveServicesAsync(final boolean connected) {
    // Unlike getActiveService, internet and call services are not excluded, and without ORDER BY
    // the row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM lk_service WHERE connected = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = connected ? 1 : 0;
    // true is bound as 1 and false as 0, matching how connected is stored.
    _statement.bindLong(_argIndex, _tmp);
    // false means no wrapping transaction; a new list is emitted each time lk_service is marked
    // changed, even if this query's rows are the same.
    return RxRoom.createObservable(__db, false, new String[]{"lk_service"}, new Callable<List<Service>>() {
      @Override
      public List<Service> call() throws Exception {
        // The query runs on the Observable's scheduler each time it re-emits, not on the thread
        // that called this method.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTitleHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "titleHtml");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDescriptionHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionHtml");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfUssd = CursorUtil.getColumnIndexOrThrow(_cursor, "ussd");
          final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
          final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
          final int _cursorIndexOfRemain = CursorUtil.getColumnIndexOrThrow(_cursor, "remain");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfShowUnlim = CursorUtil.getColumnIndexOrThrow(_cursor, "showUnlim");
          final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "fee");
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "types");
          final int _cursorIndexOfInternet = CursorUtil.getColumnIndexOrThrow(_cursor, "internet");
          final int _cursorIndexOfOutCall = CursorUtil.getColumnIndexOrThrow(_cursor, "out_call");
          final int _cursorIndexOfCanDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "canDisable");
          final int _cursorIndexOfCanEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "canEnable");
          final int _cursorIndexOfCanRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "canRequest");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfServiceFunctionalityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceFunctionalityCode");
          final int _cursorIndexOfIsTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrial");
          // Each emission is a new list; an empty table gives an empty list rather than no
          // emission.
          final List<Service> _result = new ArrayList<Service>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Service _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTitleHtml;
            if (_cursor.isNull(_cursorIndexOfTitleHtml)) {
              _tmpTitleHtml = null;
            } else {
              _tmpTitleHtml = _cursor.getString(_cursorIndexOfTitleHtml);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpDescriptionHtml;
            if (_cursor.isNull(_cursorIndexOfDescriptionHtml)) {
              _tmpDescriptionHtml = null;
            } else {
              _tmpDescriptionHtml = _cursor.getString(_cursorIndexOfDescriptionHtml);
            }
            final Link _tmpLink;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLink);
            }
            _tmpLink = __modelConverter.fromJsonToLink(_tmp);
            final List<Ussd> _tmpUssd;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUssd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUssd);
            }
            _tmpUssd = __collectionsConverter.fromJsonToListUssd(_tmp_1);
            final boolean _tmpConnected;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfConnected);
            // connected is the same in every row of one emission, since the WHERE clause fixed it.
            _tmpConnected = _tmp_2 != 0;
            final long _tmpLimit;
            _tmpLimit = _cursor.getLong(_cursorIndexOfLimit);
            final long _tmpRemain;
            _tmpRemain = _cursor.getLong(_cursorIndexOfRemain);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            final Date _tmpExpiryDate;
            _tmpExpiryDate = __dateConverter.toDate(_tmp_3);
            final boolean _tmpShowUnlim;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShowUnlim);
            _tmpShowUnlim = _tmp_4 != 0;
            final Double _tmpFee;
            if (_cursor.isNull(_cursorIndexOfFee)) {
              _tmpFee = null;
            } else {
              _tmpFee = _cursor.getDouble(_cursorIndexOfFee);
            }
            final Long _tmpServiceType;
            if (_cursor.isNull(_cursorIndexOfServiceType)) {
              _tmpServiceType = null;
            } else {
              _tmpServiceType = _cursor.getLong(_cursorIndexOfServiceType);
            }
            final List<Long> _tmpCategories;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCategories);
            }
            _tmpCategories = __collectionsConverter.fromJsonToListLong(_tmp_5);
            final List<Integer> _tmpTypes;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTypes)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfTypes);
            }
            _tmpTypes = __collectionsConverter.fromJsonToListInt(_tmp_6);
            final boolean _tmpInternet;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfInternet);
            _tmpInternet = _tmp_7 != 0;
            final boolean _tmpOutCall;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfOutCall);
            _tmpOutCall = _tmp_8 != 0;
            final Boolean _tmpCanDisable;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCanDisable)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfCanDisable);
            }
            if (_tmp_9 == null) {
              _tmpCanDisable = null;
            } else {
              _tmpCanDisable = _tmp_9 != 0;
            }
            final Boolean _tmpCanEnable;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCanEnable)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfCanEnable);
            }
            if (_tmp_10 == null) {
              _tmpCanEnable = null;
            } else {
              _tmpCanEnable = _tmp_10 != 0;
            }
            final boolean _tmpCanRequest;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfCanRequest);
            _tmpCanRequest = _tmp_11 != 0;
            final int _tmpOrderNumber;
            _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            final Long _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            }
            final ServiceFunctionalityCode _tmpServiceFunctionalityCode;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfServiceFunctionalityCode)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfServiceFunctionalityCode);
            }
            _tmpServiceFunctionalityCode = __enumTypeConverter.fromValueToWhereServiceType(_tmp_12);
            final Boolean _tmpIsTrial;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfIsTrial)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfIsTrial);
            }
            if (_tmp_13 == null) {
              _tmpIsTrial = null;
            } else {
              _tmpIsTrial = _tmp_13 != 0;
            }
            // Built in the same column order as the other readers.
            _item = new Service(_tmpId,_tmpName,_tmpTitle,_tmpTitleHtml,_tmpDescription,_tmpDescriptionHtml,_tmpLink,_tmpUssd,_tmpConnected,_tmpLimit,_tmpRemain,_tmpExpiryDate,_tmpShowUnlim,_tmpFee,_tmpServiceType,_tmpCategories,_tmpTypes,_tmpInternet,_tmpOutCall,_tmpCanDisable,_tmpCanEnable,_tmpCanRequest,_tmpOrderNumber,_tmpCategoryId,_tmpServiceFunctionalityCode,_tmpIsTrial);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally keeps a failed emission from leaking the cursor; the error then
          // reaches the subscriber.
          _cursor.close();
        }
      }

      // As with getService, the bound statement lives as long as the callable and is released only
      // when it is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Pages through the services of one category that are stored as not connected, in orderNumber
  // order.
  @Override
  public DataSource.Factory<Integer, Service> getServiceByCategory(final String id) {
    // Connected services are left out even when they belong to the category; a null id binds NULL
    // and matches no row.
    final String _sql = "SELECT * FROM lk_service WHERE categoryId=? AND connected = 0 ORDER BY orderNumber ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The id is bound as text and compared with the categoryId column.
      _statement.bindString(_argIndex, id);
    }
    return new DataSource.Factory<Integer, Service>() {
      @Override
      public LimitOffsetDataSource<Service> create() {
        // Invalidated by changes to lk_service only; changes to lk_service_category do not refresh
        // these pages.
        return new LimitOffsetDataSource<Service>(__db, _statement, false, true, "lk_service") {
          @Override
          protected List<Service> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "serviceId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfTitleHtml = CursorUtil.getColumnIndexOrThrow(cursor, "titleHtml");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfDescriptionHtml = CursorUtil.getColumnIndexOrThrow(cursor, "descriptionHtml");
            final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(cursor, "link");
            final int _cursorIndexOfUssd = CursorUtil.getColumnIndexOrThrow(cursor, "ussd");
            final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(cursor, "connected");
            final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(cursor, "limit");
            final int _cursorIndexOfRemain = CursorUtil.getColumnIndexOrThrow(cursor, "remain");
            final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(cursor, "expiryDate");
            final int _cursorIndexOfShowUnlim = CursorUtil.getColumnIndexOrThrow(cursor, "showUnlim");
            final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(cursor, "fee");
            final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(cursor, "serviceType");
            final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(cursor, "categories");
            final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(cursor, "types");
            final int _cursorIndexOfInternet = CursorUtil.getColumnIndexOrThrow(cursor, "internet");
            final int _cursorIndexOfOutCall = CursorUtil.getColumnIndexOrThrow(cursor, "out_call");
            final int _cursorIndexOfCanDisable = CursorUtil.getColumnIndexOrThrow(cursor, "canDisable");
            final int _cursorIndexOfCanEnable = CursorUtil.getColumnIndexOrThrow(cursor, "canEnable");
            final int _cursorIndexOfCanRequest = CursorUtil.getColumnIndexOrThrow(cursor, "canRequest");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(cursor, "orderNumber");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            final int _cursorIndexOfServiceFunctionalityCode = CursorUtil.getColumnIndexOrThrow(cursor, "serviceFunctionalityCode");
            final int _cursorIndexOfIsTrial = CursorUtil.getColumnIndexOrThrow(cursor, "isTrial");
            final List<Service> _result = new ArrayList<Service>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Service _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final String _tmpTitle;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpTitleHtml;
              if (cursor.isNull(_cursorIndexOfTitleHtml)) {
                _tmpTitleHtml = null;
              } else {
                _tmpTitleHtml = cursor.getString(_cursorIndexOfTitleHtml);
              }
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpDescriptionHtml;
              if (cursor.isNull(_cursorIndexOfDescriptionHtml)) {
                _tmpDescriptionHtml = null;
              } else {
                _tmpDescriptionHtml = cursor.getString(_cursorIndexOfDescriptionHtml);
              }
              final Link _tmpLink;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfLink)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfLink);
              }
              _tmpLink = __modelConverter.fromJsonToLink(_tmp);
              final List<Ussd> _tmpUssd;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfUssd)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfUssd);
              }
              // The Ussd list is parsed from JSON as in the other readers.
              _tmpUssd = __collectionsConverter.fromJsonToListUssd(_tmp_1);
              final boolean _tmpConnected;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfConnected);
              // Always false here, because the query keeps only rows with connected = 0.
              _tmpConnected = _tmp_2 != 0;
              final long _tmpLimit;
              _tmpLimit = cursor.getLong(_cursorIndexOfLimit);
              final long _tmpRemain;
              _tmpRemain = cursor.getLong(_cursorIndexOfRemain);
              final Long _tmp_3;
              if (cursor.isNull(_cursorIndexOfExpiryDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getLong(_cursorIndexOfExpiryDate);
              }
              final Date _tmpExpiryDate;
              _tmpExpiryDate = __dateConverter.toDate(_tmp_3);
              final boolean _tmpShowUnlim;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfShowUnlim);
              _tmpShowUnlim = _tmp_4 != 0;
              final Double _tmpFee;
              if (cursor.isNull(_cursorIndexOfFee)) {
                _tmpFee = null;
              } else {
                _tmpFee = cursor.getDouble(_cursorIndexOfFee);
              }
              final Long _tmpServiceType;
              if (cursor.isNull(_cursorIndexOfServiceType)) {
                _tmpServiceType = null;
              } else {
                _tmpServiceType = cursor.getLong(_cursorIndexOfServiceType);
              }
              final List<Long> _tmpCategories;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfCategories)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfCategories);
              }
              _tmpCategories = __collectionsConverter.fromJsonToListLong(_tmp_5);
              final List<Integer> _tmpTypes;
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfTypes)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfTypes);
              }
              _tmpTypes = __collectionsConverter.fromJsonToListInt(_tmp_6);
              final boolean _tmpInternet;
              final int _tmp_7;
              _tmp_7 = cursor.getInt(_cursorIndexOfInternet);
              _tmpInternet = _tmp_7 != 0;
              final boolean _tmpOutCall;
              final int _tmp_8;
              _tmp_8 = cursor.getInt(_cursorIndexOfOutCall);
              _tmpOutCall = _tmp_8 != 0;
              final Boolean _tmpCanDisable;
              final Integer _tmp_9;
              if (cursor.isNull(_cursorIndexOfCanDisable)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getInt(_cursorIndexOfCanDisable);
              }
              if (_tmp_9 == null) {
                _tmpCanDisable = null;
              } else {
                _tmpCanDisable = _tmp_9 != 0;
              }
              final Boolean _tmpCanEnable;
              final Integer _tmp_10;
              if (cursor.isNull(_cursorIndexOfCanEnable)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getInt(_cursorIndexOfCanEnable);
              }
              if (_tmp_10 == null) {
                _tmpCanEnable = null;
              } else {
                _tmpCanEnable = _tmp_10 != 0;
              }
              final boolean _tmpCanRequest;
              final int _tmp_11;
              _tmp_11 = cursor.getInt(_cursorIndexOfCanRequest);
              _tmpCanRequest = _tmp_11 != 0;
              final int _tmpOrderNumber;
              _tmpOrderNumber = cursor.getInt(_cursorIndexOfOrderNumber);
              final Long _tmpCategoryId;
              if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                // The categoryId read back equals the requested id, since NULL values were
                // excluded by the WHERE clause.
                _tmpCategoryId = cursor.getLong(_cursorIndexOfCategoryId);
              }
              final ServiceFunctionalityCode _tmpServiceFunctionalityCode;
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfServiceFunctionalityCode)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfServiceFunctionalityCode);
              }
              _tmpServiceFunctionalityCode = __enumTypeConverter.fromValueToWhereServiceType(_tmp_12);
              final Boolean _tmpIsTrial;
              final Integer _tmp_13;
              if (cursor.isNull(_cursorIndexOfIsTrial)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getInt(_cursorIndexOfIsTrial);
              }
              if (_tmp_13 == null) {
                _tmpIsTrial = null;
              } else {
                _tmpIsTrial = _tmp_13 != 0;
              }
              // Built in the same column order as every other Service reader.
              _item = new Service(_tmpId,_tmpName,_tmpTitle,_tmpTitleHtml,_tmpDescription,_tmpDescriptionHtml,_tmpLink,_tmpUssd,_tmpConnected,_tmpLimit,_tmpRemain,_tmpExpiryDate,_tmpShowUnlim,_tmpFee,_tmpServiceType,_tmpCategories,_tmpTypes,_tmpInternet,_tmpOutCall,_tmpCanDisable,_tmpCanEnable,_tmpCanRequest,_tmpOrderNumber,_tmpCategoryId,_tmpServiceFunctionalityCode,_tmpIsTrial);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Pages through every category row, sorted by orderNumber; there is no filter on parentId, so
  // child categories appear next to their parents.
  @Override
  public DataSource.Factory<Integer, ServiceCategory> getCategories() {
    final String _sql = "SELECT * FROM lk_service_category ORDER BY orderNumber ASC";
    // No arguments, so the statement is complete once acquired.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, ServiceCategory>() {
      @Override
      public LimitOffsetDataSource<ServiceCategory> create() {
        // Watches lk_service_category, so inserting or deleting categories invalidates the loaded
        // pages.
        return new LimitOffsetDataSource<ServiceCategory>(__db, _statement, false, true, "lk_service_category") {
          @Override
          protected List<ServiceCategory> convertRows(Cursor cursor) {
            // The categoryId column fills the id field, matching the first bind index of the
            // category adapter.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(cursor, "orderNumber");
            final int _cursorIndexOfChildrenIds = CursorUtil.getColumnIndexOrThrow(cursor, "childrenIds");
            final List<ServiceCategory> _result = new ArrayList<ServiceCategory>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ServiceCategory _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final long _tmpParentId;
              // parentId is read as a primitive long; a NULL there would not come back as null.
              _tmpParentId = cursor.getLong(_cursorIndexOfParentId);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                // A NULL name comes back as a null String, not an empty one.
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final int _tmpOrderNumber;
              _tmpOrderNumber = cursor.getInt(_cursorIndexOfOrderNumber);
              final List<ServiceCategory> _tmpChildrenIds;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfChildrenIds)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfChildrenIds);
              }
              // Child categories come back as whole ServiceCategory objects parsed from the JSON
              // in childrenIds.
              _tmpChildrenIds = __collectionsConverter.fromJsonToListServiceCategory(_tmp);
              // Constructor order is id, parentId, name, orderNumber, children, matching the
              // column order of the INSERT.
              _item = new ServiceCategory(_tmpId,_tmpParentId,_tmpName,_tmpOrderNumber,_tmpChildrenIds);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Emits the categories with this categoryId as a list, and again after each change to
  // lk_service_category; a null id binds NULL and yields an empty list.
  @Override
  public Observable<List<ServiceCategory>> getCategoryByIdAsync(final String id) {
    // Still ordered by orderNumber, which matters only when more than one row shares the
    // categoryId.
    final String _sql = "SELECT * FROM lk_service_category WHERE categoryId=? ORDER BY orderNumber ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Watches only lk_service_category, so edits to services do not make this Observable emit
    // again.
    return RxRoom.createObservable(__db, false, new String[]{"lk_service_category"}, new Callable<List<ServiceCategory>>() {
      @Override
      public List<ServiceCategory> call() throws Exception {
        // Runs on the subscriber's scheduler each time the table changes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
          final int _cursorIndexOfChildrenIds = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenIds");
          final List<ServiceCategory> _result = new ArrayList<ServiceCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ServiceCategory _item;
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
            final int _tmpOrderNumber;
            _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            final List<ServiceCategory> _tmpChildrenIds;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChildrenIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChildrenIds);
            }
            // The same collections converter that wrote childrenIds parses it back.
            _tmpChildrenIds = __collectionsConverter.fromJsonToListServiceCategory(_tmp);
            _item = new ServiceCategory(_tmpId,_tmpParentId,_tmpName,_tmpOrderNumber,_tmpChildrenIds);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failed parse does not leak the cursor.
          _cursor.close();
        }
      }

      // The bound statement is kept for re-runs and released only when the callable is garbage
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking search over title and name, sorted by orderNumber; the text is used as the LIKE
  // pattern exactly as given, so the caller adds any % wildcards.
  @Override
  public List<Service> getServiceBySearchQuery(final String query) {
    // LIKE in SQLite ignores ASCII case by default: the pattern %roam% matches the title Roaming,
    // while roam alone matches only the whole text roam in any case.
    final String _sql = "SELECT * FROM lk_service WHERE title LIKE ? OR name LIKE ? ORDER BY orderNumber ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The same text fills both placeholders, first for title and then for name, so a row matches
    // when either column fits.
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The index is moved to the second placeholder before binding the query text again.
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Throws when called inside a coroutine suspending transaction, like the other blocking reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "titleHtml");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDescriptionHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionHtml");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfUssd = CursorUtil.getColumnIndexOrThrow(_cursor, "ussd");
      final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
      final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
      final int _cursorIndexOfRemain = CursorUtil.getColumnIndexOrThrow(_cursor, "remain");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfShowUnlim = CursorUtil.getColumnIndexOrThrow(_cursor, "showUnlim");
      final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "fee");
      final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "types");
      final int _cursorIndexOfInternet = CursorUtil.getColumnIndexOrThrow(_cursor, "internet");
      final int _cursorIndexOfOutCall = CursorUtil.getColumnIndexOrThrow(_cursor, "out_call");
      final int _cursorIndexOfCanDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "canDisable");
      final int _cursorIndexOfCanEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "canEnable");
      final int _cursorIndexOfCanRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "canRequest");
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfServiceFunctionalityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceFunctionalityCode");
      final int _cursorIndexOfIsTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrial");
      // A search that matches nothing returns an empty list, never null.
      final List<Service> _result = new ArrayList<Service>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Service _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpTitleHtml;
        if (_cursor.isNull(_cursorIndexOfTitleHtml)) {
          _tmpTitleHtml = null;
        } else {
          _tmpTitleHtml = _cursor.getString(_cursorIndexOfTitleHtml);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpDescriptionHtml;
        if (_cursor.isNull(_cursorIndexOfDescriptionHtml)) {
          _tmpDescriptionHtml = null;
        } else {
          _tmpDescriptionHtml = _cursor.getString(_cursorIndexOfDescriptionHtml);
        }
        final Link _tmpLink;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLink);
        }
        // Same Link parsing as the other readers.
        _tmpLink = __modelConverter.fromJsonToLink(_tmp);
        final List<Ussd> _tmpUssd;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUssd)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUssd);
        }
        _tmpUssd = __collectionsConverter.fromJsonToListUssd(_tmp_1);
        final boolean _tmpConnected;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfConnected);
        _tmpConnected = _tmp_2 != 0;
        final long _tmpLimit;
        _tmpLimit = _cursor.getLong(_cursorIndexOfLimit);
        final long _tmpRemain;
        _tmpRemain = _cursor.getLong(_cursorIndexOfRemain);
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfExpiryDate);
        }
        final Date _tmpExpiryDate;
        _tmpExpiryDate = __dateConverter.toDate(_tmp_3);
        final boolean _tmpShowUnlim;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfShowUnlim);
        _tmpShowUnlim = _tmp_4 != 0;
        final Double _tmpFee;
        if (_cursor.isNull(_cursorIndexOfFee)) {
          _tmpFee = null;
        } else {
          _tmpFee = _cursor.getDouble(_cursorIndexOfFee);
        }
        final Long _tmpServiceType;
        if (_cursor.isNull(_cursorIndexOfServiceType)) {
          _tmpServiceType = null;
        } else {
          _tmpServiceType = _cursor.getLong(_cursorIndexOfServiceType);
        }
        final List<Long> _tmpCategories;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCategories);
        }
        _tmpCategories = __collectionsConverter.fromJsonToListLong(_tmp_5);
        final List<Integer> _tmpTypes;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTypes)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTypes);
        }
        _tmpTypes = __collectionsConverter.fromJsonToListInt(_tmp_6);
        final boolean _tmpInternet;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfInternet);
        _tmpInternet = _tmp_7 != 0;
        final boolean _tmpOutCall;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfOutCall);
        _tmpOutCall = _tmp_8 != 0;
        final Boolean _tmpCanDisable;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCanDisable)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfCanDisable);
        }
        if (_tmp_9 == null) {
          _tmpCanDisable = null;
        } else {
          _tmpCanDisable = _tmp_9 != 0;
        }
        final Boolean _tmpCanEnable;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCanEnable)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfCanEnable);
        }
        if (_tmp_10 == null) {
          _tmpCanEnable = null;
        } else {
          _tmpCanEnable = _tmp_10 != 0;
        }
        final boolean _tmpCanRequest;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfCanRequest);
        _tmpCanRequest = _tmp_11 != 0;
        final int _tmpOrderNumber;
        _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
        final Long _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        }
        final ServiceFunctionalityCode _tmpServiceFunctionalityCode;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfServiceFunctionalityCode)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfServiceFunctionalityCode);
        }
        _tmpServiceFunctionalityCode = __enumTypeConverter.fromValueToWhereServiceType(_tmp_12);
        final Boolean _tmpIsTrial;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfIsTrial)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfIsTrial);
        }
        if (_tmp_13 == null) {
          _tmpIsTrial = null;
        } else {
          _tmpIsTrial = _tmp_13 != 0;
        }
        // Built in the same column order as every other Service reader.
        _item = new Service(_tmpId,_tmpName,_tmpTitle,_tmpTitleHtml,_tmpDescription,_tmpDescriptionHtml,_tmpLink,_tmpUssd,_tmpConnected,_tmpLimit,_tmpRemain,_tmpExpiryDate,_tmpShowUnlim,_tmpFee,_tmpServiceType,_tmpCategories,_tmpTypes,_tmpInternet,_tmpOutCall,_tmpCanDisable,_tmpCanEnable,_tmpCanRequest,_tmpOrderNumber,_tmpCategoryId,_tmpServiceFunctionalityCode,_tmpIsTrial);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor then statement are released in finally, so a thrown converter error does not hold
      // them.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: the four converters are created here as fields, so the database needs
  // no converter instances supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
