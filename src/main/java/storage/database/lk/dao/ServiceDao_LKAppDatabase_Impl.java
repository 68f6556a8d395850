/*
 * Stores and reads mobile services and their categories in two SQLite tables, lk_service and
 * lk_service_category, through Room, converting between Service or ServiceCategory objects and
 * rows. Writes go through insertion, deletion and update adapters or fixed DELETE statements that
 * the constructor sets up. Each write method runs its statement inside a database transaction that
 * commits only if no exception escapes. Reads bind their arguments into a pooled RoomSQLiteQuery
 * and hand back a plain list, a LiveData, an RxJava Observable or a paging DataSource factory. The
 * observable kinds re-run their query whenever Room's invalidation tracker reports a change to the
 * named table. Every Service read maps the same 26 columns with the same null checks, using the
 * converter fields that binding also uses.
 */
package storage.database.lk.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource.Factory;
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
 * Each instance is tied to the single RoomDatabase passed to its constructor, so it must be
 * created with the database it is meant to read and write. The four converter objects belong to
 * the instance and are shared by the binding code and every reader below. Nothing here keeps
 * mutable state between calls apart from the compiled statements cached inside the adapters.
 */
@SuppressWarnings("unchecked")
public final class ServiceDao_LKAppDatabase_Impl implements ServiceDao {
  /**
   * Database that supplies connections, transactions and the invalidation tracker. Every adapter,
   * shared statement and query in this class runs against it, and write methods call its
   * begin/setSuccessful/end trio directly.
   */
  private final RoomDatabase __db;

  /**
   * Turns one Service, or a batch of them, into executions of the 26-placeholder INSERT OR REPLACE
   * defined in the constructor. The adapter only executes statements, so the calling DAO method
   * supplies the transaction around it.
   */
  private final EntityInsertionAdapter<Service> __insertionAdapterOfService;

  /**
   * Counterpart of the Service insertion adapter for lk_service_category, with five bound columns;
   * insert and insertCategoryList both feed it.
   */
  private final EntityInsertionAdapter<ServiceCategory> __insertionAdapterOfServiceCategory;

  /**
   * Deletes a Service row located by its serviceId and name; delete(Service) is its only caller
   * here.
   */
  private final EntityDeletionOrUpdateAdapter<Service> __deletionAdapterOfService;

  /**
   * Rewrites all 26 columns of the Service row located by serviceId and name; used by
   * update(Service).
   */
  private final EntityDeletionOrUpdateAdapter<Service> __updateAdapterOfService;

  /**
   * This and the next five SharedSQLiteStatement fields hold fixed DELETE statements that take no
   * arguments. acquire() hands out a compiled statement, compiling it on first use, and release()
   * returns it so the next call can reuse it instead of compiling again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteServiceTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteServiceCategoryTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteInternetServices;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCallServices;

  private final SharedSQLiteStatement __preparedStmtOfDeleteActiveServices;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAvailableServices;

  /**
   * Converter instances are created here, not supplied from outside, which is why
   * getRequiredConverters returns an empty list. This one turns a Link into the String stored in
   * the link column and turns that String back into a Link when reading.
   */
  private final ModelConverter __modelConverter = new ModelConverter();

  /**
   * Turns the Ussd, Long, Integer and ServiceCategory lists held by the entities into single
   * String column values, and back again when reading.
   */
  private final CollectionsConverter __collectionsConverter = new CollectionsConverter();

  /**
   * Turns expiryDate between Date and the Long stored in its column; null handling in either
   * direction is left to the converter.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Turns a ServiceFunctionalityCode into the String kept in the serviceFunctionalityCode column
   * and back again.
   */
  private final EnumTypeConverter __enumTypeConverter = new EnumTypeConverter();

  /**
   * Only builds the adapter and statement objects; their SQL is compiled lazily when a statement
   * is first acquired, so constructing the DAO does not touch the database file.
   */
  public ServiceDao_LKAppDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfService = new EntityInsertionAdapter<Service>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that collides with an existing one on a primary-key or unique
        // constraint first removes the old row, so re-inserting a service overwrites it instead of
        // failing. The 26 placeholders are filled by position in bind below, in exactly this
        // column order.
        return "INSERT OR REPLACE INTO `lk_service` (`serviceId`,`name`,`title`,`titleHtml`,`description`,`descriptionHtml`,`link`,`ussd`,`connected`,`limit`,`remain`,`expiryDate`,`showUnlim`,`fee`,`serviceType`,`categories`,`types`,`internet`,`out_call`,`canDisable`,`canEnable`,`canRequest`,`orderNumber`,`categoryId`,`serviceFunctionalityCode`,`isTrial`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Service value) {
        stmt.bindLong(1, value.getId());
        // Android's bindString rejects a null argument, so every nullable String takes an explicit
        // bindNull and is read back as null.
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
        final String _tmp;
        // The Link object is first turned into a String by the converter. If the converter returns
        // null, for example for a missing link, column 7 gets NULL, and readers pass that NULL
        // straight back to fromJsonToLink.
        _tmp = __modelConverter.fromLinkToJson(value.getLink());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1;
        // The whole Ussd list is stored in one text column; the list cannot be filtered in SQL,
        // only restored by fromJsonToListUssd on read.
        _tmp_1 = __collectionsConverter.fromListUssdToJson(value.getUssd());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // Primitive booleans are stored as integers: connected true binds 1, false binds 0. The
        // connected = 0 and connected = 1 filters in the queries and DELETE statements depend on
        // exactly these two values.
        stmt.bindLong(9, value.getConnected() ? 1L : 0L);
        // limit and remain are primitive longs and bind directly, so these columns never receive
        // NULL from this adapter.
        stmt.bindLong(10, value.getLimit());
        stmt.bindLong(11, value.getRemain());
        final Long _tmp_2;
        // The Date is reduced to a Long by the converter, and a null result leaves column 12 NULL.
        // Readers reverse this with toDate, so both converter methods must agree on the unit.
        _tmp_2 = __dateConverter.toTimestamp(value.getExpiryDate());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
        stmt.bindLong(13, value.getShowUnlim() ? 1L : 0L);
        // fee is a nullable Double and the only floating-point column. A missing fee binds NULL
        // instead of 0.0, so readers can tell "no fee" from a zero fee.
        if (value.getFee() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getFee());
        }
        // serviceType is a nullable Long; NULL here comes back as a null Long, not 0.
        if (value.getServiceType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getServiceType());
        }
        final String _tmp_3;
        // Category ids are kept as one serialized list, which is why getServiceByCategory filters
        // on the separate scalar categoryId column and not on this one.
        _tmp_3 = __collectionsConverter.fromListLongToJson(value.getCategories());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_3);
        }
        final String _tmp_4;
        // types is a list of Integer serialized into one String, read back with fromJsonToListInt.
        _tmp_4 = __collectionsConverter.fromListIntToJson(value.getTypes());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
        // internet and outCall are primitive flags stored as 1/0. deleteInternetServices,
        // deleteCallServices, getInternetService and getCallService select on these columns, and
        // getActiveService requires both to be 0.
        stmt.bindLong(18, value.isInternet() ? 1L : 0L);
        stmt.bindLong(19, value.isOutCall() ? 1L : 0L);
        // canDisable is a nullable Boolean kept as three states: null binds NULL, false binds 0
        // and true binds 1. The intermediate Integer keeps null apart from false, and readers
        // restore the same three states.
        final Integer _tmp_5;
        if (value.getCanDisable() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getCanDisable() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getCanEnable() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getCanEnable() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_6);
        }
        // canRequest, unlike canDisable and canEnable, is a primitive boolean and always gets 0 or
        // 1.
        stmt.bindLong(22, value.getCanRequest() ? 1L : 0L);
        // orderNumber is the sort key in most list queries here (ORDER BY orderNumber ASC), so its
        // value decides display order, not the insertion order.
        stmt.bindLong(23, value.getOrderNumber());
        // categoryId is a nullable Long. A service stored with NULL here can never match
        // getServiceByCategory, whose categoryId=? comparison is not true for NULL.
        if (value.getCategoryId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getCategoryId());
        }
        final String _tmp_7;
        // The enum is stored as the String chosen by the converter; readers pass the same String
        // to fromValueToWhereServiceType, so the two mappings must stay inverse.
        _tmp_7 = __enumTypeConverter.fromWhereServiceTypeToValue(value.getServiceFunctionalityCode());
        if (_tmp_7 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_7);
        }
        final Integer _tmp_8;
        // isTrial uses the same three-state encoding as canDisable and canEnable: null to NULL,
        // false to 0, true to 1.
        if (value.isTrial() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.isTrial() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_8);
        }
      }
    };
    this.__insertionAdapterOfServiceCategory = new EntityInsertionAdapter<ServiceCategory>(__db) {
      @Override
      public String createQuery() {
        // Same replace-on-conflict rule as the service insert, applied to the five category
        // columns in this order: categoryId, parentId, name, orderNumber, childrenIds.
        return "INSERT OR REPLACE INTO `lk_service_category` (`categoryId`,`parentId`,`name`,`orderNumber`,`childrenIds`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceCategory value) {
        // Both ids are primitive longs, so categoryId and parentId always receive a number from
        // this adapter, never NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getParentId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getOrderNumber());
        final String _tmp;
        // The childrenIds value, a list of ServiceCategory, goes through the collections converter
        // into one text column; a null converter result stores NULL.
        _tmp = __collectionsConverter.fromListServiceCategoryToJson(value.getChildrenIds());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    this.__deletionAdapterOfService = new EntityDeletionOrUpdateAdapter<Service>(__db) {
      @Override
      public String createQuery() {
        // The row is matched on both serviceId and name. Because SQL equality with NULL is never
        // true, a Service whose name is null matches no row and nothing is deleted.
        return "DELETE FROM `lk_service` WHERE `serviceId` = ? AND `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Service value) {
        // Only the two key fields are bound; the rest of the Service object plays no part in a
        // delete.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__updateAdapterOfService = new EntityDeletionOrUpdateAdapter<Service>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement and undo its own changes, and
        // the error comes back as an exception from handle(). update() therefore ends its
        // transaction without marking it successful. The 26 SET values come from the object, and
        // the row is found by the last two placeholders.
        return "UPDATE OR ABORT `lk_service` SET `serviceId` = ?,`name` = ?,`title` = ?,`titleHtml` = ?,`description` = ?,`descriptionHtml` = ?,`link` = ?,`ussd` = ?,`connected` = ?,`limit` = ?,`remain` = ?,`expiryDate` = ?,`showUnlim` = ?,`fee` = ?,`serviceType` = ?,`categories` = ?,`types` = ?,`internet` = ?,`out_call` = ?,`canDisable` = ?,`canEnable` = ?,`canRequest` = ?,`orderNumber` = ?,`categoryId` = ?,`serviceFunctionalityCode` = ?,`isTrial` = ? WHERE `serviceId` = ? AND `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Service value) {
        // Positions 1 to 26 repeat the insertion adapter's binding in the same order, so a column
        // added to one adapter must be added to the other at the same position.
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
        stmt.bindLong(9, value.getConnected() ? 1L : 0L);
        stmt.bindLong(10, value.getLimit());
        stmt.bindLong(11, value.getRemain());
        final Long _tmp_2;
        _tmp_2 = __dateConverter.toTimestamp(value.getExpiryDate());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
        stmt.bindLong(13, value.getShowUnlim() ? 1L : 0L);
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
        final String _tmp_3;
        _tmp_3 = __collectionsConverter.fromListLongToJson(value.getCategories());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __collectionsConverter.fromListIntToJson(value.getTypes());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
        stmt.bindLong(18, value.isInternet() ? 1L : 0L);
        stmt.bindLong(19, value.isOutCall() ? 1L : 0L);
        final Integer _tmp_5;
        if (value.getCanDisable() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getCanDisable() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getCanEnable() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getCanEnable() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_6);
        }
        stmt.bindLong(22, value.getCanRequest() ? 1L : 0L);
        stmt.bindLong(23, value.getOrderNumber());
        if (value.getCategoryId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getCategoryId());
        }
        final String _tmp_7;
        _tmp_7 = __enumTypeConverter.fromWhereServiceTypeToValue(value.getServiceFunctionalityCode());
        if (_tmp_7 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.isTrial() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.isTrial() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_8);
        }
        // Positions 27 and 28 take the same object's id and name. The row is therefore found by
        // the object's current key and those two columns are rewritten to the values they already
        // hold. Changing id or name on the object selects a different, possibly absent, row, and
        // then zero rows change.
        stmt.bindLong(27, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getName());
        }
      }
    };
    // Removes every row of lk_service; the category table is left untouched, and
    // deleteServiceCategoryTable clears that one.
    this.__preparedStmtOfDeleteServiceTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM lk_service";
      }
    };
    this.__preparedStmtOfDeleteServiceCategoryTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM lk_service_category";
      }
    };
    // Removes services flagged internet = 1 whatever their connected or out_call values, matching
    // the rows getInternetService shows.
    this.__preparedStmtOfDeleteInternetServices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM lk_service WHERE internet = 1";
      }
    };
    // Removes rows flagged out_call = 1; a row with both flags set is also removed by
    // deleteInternetServices.
    this.__preparedStmtOfDeleteCallServices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM lk_service WHERE out_call = 1";
      }
    };
    // Removes connected services of every kind, including internet and call services, although
    // getActiveService excludes those two kinds from its results.
    this.__preparedStmtOfDeleteActiveServices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM lk_service WHERE connected = 1";
      }
    };
    // Together with the connected = 1 delete, this clears every row whose connected value is 0 or
    // 1, the only two values the adapters ever write.
    this.__preparedStmtOfDeleteAvailableServices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM lk_service WHERE connected = 0";
      }
    };
  }

  /**
   * Opens a transaction, inserts or replaces one row, marks success and ends. If binding or
   * execution throws, setTransactionSuccessful is skipped and endTransaction rolls the write back
   * before the exception reaches the caller. Inside an outer transaction this one nests, and the
   * outer transaction decides the final commit.
   */
  @Override
  public void insert(final Service service) {
    // Room's check that this blocking call is not made from within a coroutine-based transaction;
    // it runs before any statement is touched.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfService.insert(service);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overload chosen at compile time by the argument's static type; it writes to
   * lk_service_category with the same commit-or-roll-back pattern as the Service insert.
   */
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

  /**
   * The adapter binds and executes the statement once per list element inside one transaction.
   * Either the whole list is stored or, if any element throws, none of it. An empty list does
   * nothing and commits an empty transaction.
   */
  @Override
  public void insertServiceList(final List<Service> services) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfService.insert(services);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Nothing runs until the Single is subscribed. Each subscription then performs the same
   * transactional batch insert on whatever thread the subscriber's scheduler provides, emits Unit
   * after the commit, or signals the exception as onError after the rollback. Subscribing twice
   * inserts twice. The suspending-transaction check made by the blocking methods is not made on
   * this path.
   */
  @Override
  public Single<Unit> insertServiceListAsync(final List<Service> services) {
    return Single.fromCallable(new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfService.insert(services);
          __db.setTransactionSuccessful();
          // RxJava does not allow fromCallable to emit null, so Kotlin's Unit singleton stands for
          // "done".
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Category batch insert with the same all-or-nothing rule as insertServiceList: one transaction
   * around the whole list.
   */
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

  /**
   * handle() returns the number of deleted rows, which is dropped here, so deleting a service that
   * is not stored is not an error and gives no signal.
   */
  @Override
  public void delete(final Service service) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfService.handle(service);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A Service whose id and name match no row changes nothing and raises no error; the affected-row
   * count from handle() is dropped.
   */
  @Override
  public void update(final Service service) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfService.handle(service);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The shared statement is acquired before the transaction and released in finally after
   * endTransaction, so it goes back to its slot even when the delete throws. Releasing it earlier
   * could let another caller take the statement while it is still in use.
   */
  @Override
  public void deleteServiceTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteServiceTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed; the method discards it and returns
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteServiceTable.release(_stmt);
    }
  }

  /**
   * Clears lk_service_category with the same acquire, transaction and release order as
   * deleteServiceTable; services that refer to a category keep their categoryId values.
   */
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

  /**
   * Uses its own cached statement, so it can run alongside the other delete methods without
   * contending for one statement object.
   */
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

  /**
   * Same transaction and release order as the other fixed deletes; only the WHERE clause on
   * out_call differs.
   */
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

  /**
   * Clears connected services only; rows with connected = 0 stay for deleteAvailableServices or
   * deleteServiceTable.
   */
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

  /**
   * Clears rows with connected = 0, the set that getServiceByCategory draws from, together with
   * unconnected internet and call services.
   */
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

  /**
   * Returns a LiveData that runs the query when it becomes active and again whenever lk_service is
   * invalidated, emitting the first matching Service or null. The id is bound as text. A null id
   * binds NULL, and serviceId=NULL is never true, so the LiveData then emits null.
   */
  @Override
  public LiveData<Service> getService(final String id) {
    final String _sql = "SELECT * FROM lk_service WHERE serviceId=?";
    // Takes a pooled query object with one argument slot. It must stay bound for as long as the
    // LiveData lives, because every re-run of the callable executes this same object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Registers lk_service with the invalidation tracker; any write to that table through Room,
    // including the inserts and deletes above, makes the callable run again. inTransaction is
    // false, so the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"lk_service"}, false, new Callable<Service>() {
      @Override
      public Service call() throws Exception {
        // The two trailing arguments ask for no copy of the cursor into memory and no cancellation
        // signal; the cursor is read directly and closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before reading rows.
          // getColumnIndexOrThrow throws if a column is missing from the table, so a schema
          // without one of these 26 columns fails the whole query.
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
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
          // Only the first row is used. If several rows share this serviceId, the query has no
          // ORDER BY, so which of them comes first is up to SQLite.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            // serviceId is read as a primitive long with no null check; the column is expected to
            // hold a value for every row.
            _tmpId = _cursor.getLong(_cursorIndexOfServiceId);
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
            // A NULL link column reaches the converter as a null String, and whatever the
            // converter returns for null becomes the Service's link.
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
            // Any non-zero integer counts as true, so a stored 1 gives true and 0 gives false; no
            // other values are written by the adapters.
            _tmpConnected = _tmp_2 != 0;
            final long _tmpLimit;
            _tmpLimit = _cursor.getLong(_cursorIndexOfLimit);
            final long _tmpRemain;
            _tmpRemain = _cursor.getLong(_cursorIndexOfRemain);
            final Date _tmpExpiryDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
            // The nullable Long from the cursor goes to toDate, the inverse of toTimestamp used
            // when binding.
            _tmpExpiryDate = __dateConverter.toDate(_tmp_3);
            final boolean _tmpShowUnlim;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShowUnlim);
            _tmpShowUnlim = _tmp_4 != 0;
            final Double _tmpFee;
            if (_cursor.isNull(_cursorIndexOfFee)) {
              _tmpFee = null;
            } else {
              // Read as a Double only after a null check, because getDouble on a NULL column would
              // give 0.0 and erase the difference between no fee and a zero fee.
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
              // Restores the three states written by bind: NULL gives null, 0 gives false and any
              // other integer gives true.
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
            // Same three-state decoding as canDisable, written as one conditional: NULL gives
            // null, otherwise non-zero gives true.
            _tmpIsTrial = _tmp_13 == null ? null : _tmp_13 != 0;
            // Arguments must follow the Service constructor's parameter order; two swapped values
            // of the same type, such as limit and remain, would compile and silently exchange
            // fields.
            _result = new Service(_tmpId,_tmpName,_tmpTitle,_tmpTitleHtml,_tmpDescription,_tmpDescriptionHtml,_tmpLink,_tmpUssd,_tmpConnected,_tmpLimit,_tmpRemain,_tmpExpiryDate,_tmpShowUnlim,_tmpFee,_tmpServiceType,_tmpCategories,_tmpTypes,_tmpInternet,_tmpOutCall,_tmpCanDisable,_tmpCanEnable,_tmpCanRequest,_tmpOrderNumber,_tmpCategoryId,_tmpServiceFunctionalityCode,_tmpIsTrial);
          } else {
            // No matching row gives null, and the LiveData passes that null to its observers.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The query object stays bound for the next
          // invalidation, and releasing it here would break the following re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to Room's pool only when the callable is garbage-collected,
        // because this read has no other end point at which to release it.
        _statement.release();
      }
    });
  }

  /**
   * Blocking variant of the id lookup. It returns every row with that serviceId, sorted by
   * orderNumber ascending, as a new list. No match, or a null id, gives an empty list, not null.
   */
  @Override
  public List<Service> getServiceById(final String id) {
    final String _sql = "SELECT * FROM lk_service WHERE serviceId=? ORDER BY orderNumber ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The check comes after argument binding and before the query runs, so a call from within a
    // suspending transaction fails without opening a cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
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
      // The list is sized to the cursor's row count, so adding the rows never grows the backing
      // array.
      final List<Service> _result = new ArrayList<Service>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and tests; an empty
      // result skips the loop entirely.
      while(_cursor.moveToNext()) {
        final Service _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfServiceId);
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
        // The Ussd list is rebuilt from its stored text on every read, so each returned Service
        // holds its own list object.
        _tmpUssd = __collectionsConverter.fromJsonToListUssd(_tmp_1);
        final boolean _tmpConnected;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfConnected);
        _tmpConnected = _tmp_2 != 0;
        final long _tmpLimit;
        _tmpLimit = _cursor.getLong(_cursorIndexOfLimit);
        final long _tmpRemain;
        _tmpRemain = _cursor.getLong(_cursorIndexOfRemain);
        final Date _tmpExpiryDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfExpiryDate);
        }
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
          // A NULL serviceType stays a null Long instead of reading as 0 from getLong.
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
        // orderNumber is read as a primitive int without a null check; it is also the column these
        // rows were sorted by.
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
        _tmpIsTrial = _tmp_13 == null ? null : _tmp_13 != 0;
        _item = new Service(_tmpId,_tmpName,_tmpTitle,_tmpTitleHtml,_tmpDescription,_tmpDescriptionHtml,_tmpLink,_tmpUssd,_tmpConnected,_tmpLimit,_tmpRemain,_tmpExpiryDate,_tmpShowUnlim,_tmpFee,_tmpServiceType,_tmpCategories,_tmpTypes,_tmpInternet,_tmpOutCall,_tmpCanDisable,_tmpCanEnable,_tmpCanRequest,_tmpOrderNumber,_tmpCategoryId,_tmpServiceFunctionalityCode,_tmpIsTrial);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are one-shot here, so both are released in finally, even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The factory creates data sources lazily; the paging library calls create() again after each
   * invalidation. Every data source it returns shares this one bound query object, which is never
   * released back to the pool by this method.
   */
  @Override
  public Factory<Integer, Service> getActiveService(final boolean connected) {
    // Only rows with both internet and out_call at 0 are returned, so internet and call services
    // never appear here whatever their connected value.
    final String _sql = "SELECT * FROM lk_service WHERE connected =? AND internet = 0 AND out_call = 0 ORDER BY orderNumber ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The boolean becomes the same integer encoding the adapters write: true binds 1 and false
    // binds 0.
    _statement.bindLong(_argIndex, connected ? 1L : 0L);
    return new Factory<Integer, Service>() {
      @Override
      public LimitOffsetDataSource<Service> create() {
        // The arguments are the database, the bound query, inTransaction false,
        // registerObserverImmediately true, and the table to watch. The data source counts the
        // query's rows and loads pages by wrapping the SQL with LIMIT and OFFSET, and it
        // invalidates itself as soon as lk_service changes.
        return new LimitOffsetDataSource<Service>(__db, _statement, false, true, "lk_service") {
          @Override
          protected List<Service> convertRows(Cursor cursor) {
            final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(cursor, "serviceId");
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
            // Capacity is the page's row count, at most the requested page size, not the size of
            // the whole table.
            final List<Service> _result = new ArrayList<Service>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Service _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfServiceId);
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
              _tmpUssd = __collectionsConverter.fromJsonToListUssd(_tmp_1);
              final boolean _tmpConnected;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfConnected);
              _tmpConnected = _tmp_2 != 0;
              final long _tmpLimit;
              _tmpLimit = cursor.getLong(_cursorIndexOfLimit);
              final long _tmpRemain;
              _tmpRemain = cursor.getLong(_cursorIndexOfRemain);
              final Date _tmpExpiryDate;
              final Long _tmp_3;
              if (cursor.isNull(_cursorIndexOfExpiryDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getLong(_cursorIndexOfExpiryDate);
              }
              // Page rows decode expiryDate through the same DateConverter instance the other
              // readers use, so all results agree on its representation.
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
              // The serialized categories text becomes a list of Long; a NULL column gives the
              // converter a null input.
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
                // categoryId stays a nullable Long, matching the nullable binding in the adapters.
                _tmpCategoryId = cursor.getLong(_cursorIndexOfCategoryId);
              }
              final ServiceFunctionalityCode _tmpServiceFunctionalityCode;
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfServiceFunctionalityCode)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfServiceFunctionalityCode);
              }
              // An unknown String is handed to the converter as is; how it maps or fails is
              // decided there, not here.
              _tmpServiceFunctionalityCode = __enumTypeConverter.fromValueToWhereServiceType(_tmp_12);
              final Boolean _tmpIsTrial;
              final Integer _tmp_13;
              if (cursor.isNull(_cursorIndexOfIsTrial)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getInt(_cursorIndexOfIsTrial);
              }
              _tmpIsTrial = _tmp_13 == null ? null : _tmp_13 != 0;
              _item = new Service(_tmpId,_tmpName,_tmpTitle,_tmpTitleHtml,_tmpDescription,_tmpDescriptionHtml,_tmpLink,_tmpUssd,_tmpConnected,_tmpLimit,_tmpRemain,_tmpExpiryDate,_tmpShowUnlim,_tmpFee,_tmpServiceType,_tmpCategories,_tmpTypes,_tmpInternet,_tmpOutCall,_tmpCanDisable,_tmpCanEnable,_tmpCanRequest,_tmpOrderNumber,_tmpCategoryId,_tmpServiceFunctionalityCode,_tmpIsTrial);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Pages through internet services sorted by orderNumber, connected or not. A row with out_call
   * also set appears both here and in getCallService.
   */
  @Override
  public Factory<Integer, Service> getInternetService() {
    final String _sql = "SELECT * FROM lk_service WHERE internet = 1 ORDER BY orderNumber ASC";
    // No placeholders in this SQL, so the pooled query is acquired with zero argument slots and
    // nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new Factory<Integer, Service>() {
      @Override
      public LimitOffsetDataSource<Service> create() {
        // Watching lk_service makes the current data source invalid after any write to the table,
        // including deleteInternetServices, so the paging library rebuilds it through create().
        return new LimitOffsetDataSource<Service>(__db, _statement, false, true, "lk_service") {
          @Override
          protected List<Service> convertRows(Cursor cursor) {
            final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(cursor, "serviceId");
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
              _tmpId = cursor.getLong(_cursorIndexOfServiceId);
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
              // Link decoding matches the other readers, so a Service read from a page equals one
              // read through getServiceById for the same row.
              _tmpLink = __modelConverter.fromJsonToLink(_tmp);
              final List<Ussd> _tmpUssd;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfUssd)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfUssd);
              }
              _tmpUssd = __collectionsConverter.fromJsonToListUssd(_tmp_1);
              final boolean _tmpConnected;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfConnected);
              _tmpConnected = _tmp_2 != 0;
              final long _tmpLimit;
              _tmpLimit = cursor.getLong(_cursorIndexOfLimit);
              final long _tmpRemain;
              _tmpRemain = cursor.getLong(_cursorIndexOfRemain);
              final Date _tmpExpiryDate;
              final Long _tmp_3;
              if (cursor.isNull(_cursorIndexOfExpiryDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getLong(_cursorIndexOfExpiryDate);
              }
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
              // Types come back as a list of Integer, the inverse of fromListIntToJson used when
              // binding column 17.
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
              _tmpIsTrial = _tmp_13 == null ? null : _tmp_13 != 0;
              // Each page row becomes a new Service object; pages share no instances, even for the
              // same database row.
              _item = new Service(_tmpId,_tmpName,_tmpTitle,_tmpTitleHtml,_tmpDescription,_tmpDescriptionHtml,_tmpLink,_tmpUssd,_tmpConnected,_tmpLimit,_tmpRemain,_tmpExpiryDate,_tmpShowUnlim,_tmpFee,_tmpServiceType,_tmpCategories,_tmpTypes,_tmpInternet,_tmpOutCall,_tmpCanDisable,_tmpCanEnable,_tmpCanRequest,_tmpOrderNumber,_tmpCategoryId,_tmpServiceFunctionalityCode,_tmpIsTrial);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Pages through services flagged out_call = 1, sorted by orderNumber, with no filter on
   * connected or internet.
   */
  @Override
  public Factory<Integer, Service> getCallService() {
    final String _sql = "SELECT * FROM lk_service WHERE out_call = 1 ORDER BY orderNumber ASC";
    // Another argument-free query; as with getInternetService, the one bound statement is reused
    // by every data source the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new Factory<Integer, Service>() {
      @Override
      public LimitOffsetDataSource<Service> create() {
        // Same data-source settings as the internet list, observing lk_service so that
        // deleteCallServices or any insert refreshes the list.
        return new LimitOffsetDataSource<Service>(__db, _statement, false, true, "lk_service") {
          @Override
          protected List<Service> convertRows(Cursor cursor) {
            final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(cursor, "serviceId");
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
              _tmpId = cursor.getLong(_cursorIndexOfServiceId);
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
              _tmpUssd = __collectionsConverter.fromJsonToListUssd(_tmp_1);
              final boolean _tmpConnected;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfConnected);
              _tmpConnected = _tmp_2 != 0;
              final long _tmpLimit;
              _tmpLimit = cursor.getLong(_cursorIndexOfLimit);
              final long _tmpRemain;
              _tmpRemain = cursor.getLong(_cursorIndexOfRemain);
              final Date _tmpExpiryDate;
              final Long _tmp_3;
              if (cursor.isNull(_cursorIndexOfExpiryDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getLong(_cursorIndexOfExpiryDate);
              }
              // A NULL expiryDate column arrives at toDate as a null Long.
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
              _tmpIsTrial = _tmp_13 == null ? null : _tmp_13 != 0;
              _item = new Service(_tmpId,_tmpName,_tmpTitle,_tmpTitleHtml,_tmpDescription,_tmpDescriptionHtml,_tmpLink,_tmpUssd,_tmpConnected,_tmpLimit,_tmpRemain,_tmpExpiryDate,_tmpShowUnlim,_tmpFee,_tmpServiceType,_tmpCategories,_tmpTypes,_tmpInternet,_tmpOutCall,_tmpCanDisable,_tmpCanEnable,_tmpCanRequest,_tmpOrderNumber,_tmpCategoryId,_tmpServiceFunctionalityCode,_tmpIsTrial);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Emits the list of services with the given connected value when subscribed and again after each
   * change to lk_service. Unlike getActiveService, it does not exclude internet or call services
   * and has no ORDER BY, so row order is whatever SQLite returns.
   */
  @Override
  public Observable<List<Service>> getActiveServicesAsync(final boolean connected) {
    final String _sql = "SELECT * FROM lk_service WHERE connected = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // true binds 1 and false binds 0, the same encoding used by the insert and update binding.
    _statement.bindLong(_argIndex, connected ? 1L : 0L);
    // RxRoom runs the callable on Room's query executor when the Observable is subscribed and
    // whenever the invalidation tracker reports a change to lk_service; inTransaction false means
    // each run reads outside a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"lk_service"}, new Callable<List<Service>>() {
      @Override
      public List<Service> call() throws Exception {
        // The query object is reused on every emission, so it is bound once above and only the
        // cursor is created per run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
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
          // A run that finds no rows emits an empty list, not an error, so subscribers always
          // receive a list value.
          final List<Service> _result = new ArrayList<Service>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Service _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfServiceId);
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
            _tmpConnected = _tmp_2 != 0;
            final long _tmpLimit;
            _tmpLimit = _cursor.getLong(_cursorIndexOfLimit);
            final long _tmpRemain;
            _tmpRemain = _cursor.getLong(_cursorIndexOfRemain);
            final Date _tmpExpiryDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfExpiryDate);
            }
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
            _tmpIsTrial = _tmp_13 == null ? null : _tmp_13 != 0;
            _item = new Service(_tmpId,_tmpName,_tmpTitle,_tmpTitleHtml,_tmpDescription,_tmpDescriptionHtml,_tmpLink,_tmpUssd,_tmpConnected,_tmpLimit,_tmpRemain,_tmpExpiryDate,_tmpShowUnlim,_tmpFee,_tmpServiceType,_tmpCategories,_tmpTypes,_tmpInternet,_tmpOutCall,_tmpCanDisable,_tmpCanEnable,_tmpCanRequest,_tmpOrderNumber,_tmpCategoryId,_tmpServiceFunctionalityCode,_tmpIsTrial);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing only the cursor keeps the bound query ready for the next emission.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query returns to the pool when the callable is garbage-collected, after the
        // Observable and its subscriptions are gone.
        _statement.release();
      }
    });
  }

  /**
   * Pages through services of one category that are not connected (connected = 0), sorted by
   * orderNumber. The id is bound as text; a null id binds NULL, categoryId=NULL is never true, and
   * the data source then reports zero rows.
   */
  @Override
  public Factory<Integer, Service> getServiceByCategory(final String id) {
    // connected = 0 excludes active services, so a service appears here only while it is not
    // connected, and getActiveService lists it once connected.
    final String _sql = "SELECT * FROM lk_service WHERE categoryId=? AND connected = 0 ORDER BY orderNumber ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return new Factory<Integer, Service>() {
      @Override
      public LimitOffsetDataSource<Service> create() {
        // Watches lk_service only, so inserting categories into lk_service_category does not
        // refresh this list.
        return new LimitOffsetDataSource<Service>(__db, _statement, false, true, "lk_service") {
          @Override
          protected List<Service> convertRows(Cursor cursor) {
            final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(cursor, "serviceId");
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
              _tmpId = cursor.getLong(_cursorIndexOfServiceId);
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
              // A row whose link column is NULL still yields a Service, with whatever
              // fromJsonToLink returns for null as its link.
              _tmpLink = __modelConverter.fromJsonToLink(_tmp);
              final List<Ussd> _tmpUssd;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfUssd)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfUssd);
              }
              _tmpUssd = __collectionsConverter.fromJsonToListUssd(_tmp_1);
              final boolean _tmpConnected;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfConnected);
              _tmpConnected = _tmp_2 != 0;
              final long _tmpLimit;
              _tmpLimit = cursor.getLong(_cursorIndexOfLimit);
              final long _tmpRemain;
              _tmpRemain = cursor.getLong(_cursorIndexOfRemain);
              final Date _tmpExpiryDate;
              final Long _tmp_3;
              if (cursor.isNull(_cursorIndexOfExpiryDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getLong(_cursorIndexOfExpiryDate);
              }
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
                _tmpCategoryId = cursor.getLong(_cursorIndexOfCategoryId);
              }
              final ServiceFunctionalityCode _tmpServiceFunctionalityCode;
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfServiceFunctionalityCode)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfServiceFunctionalityCode);
              }
              // The stored String is mapped back to the enum by the same converter instance that
              // wrote it through fromWhereServiceTypeToValue.
              _tmpServiceFunctionalityCode = __enumTypeConverter.fromValueToWhereServiceType(_tmp_12);
              final Boolean _tmpIsTrial;
              final Integer _tmp_13;
              if (cursor.isNull(_cursorIndexOfIsTrial)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getInt(_cursorIndexOfIsTrial);
              }
              _tmpIsTrial = _tmp_13 == null ? null : _tmp_13 != 0;
              // Same constructor argument order as every other Service reader; a change to
              // Service's constructor has to be repeated in each of them.
              _item = new Service(_tmpId,_tmpName,_tmpTitle,_tmpTitleHtml,_tmpDescription,_tmpDescriptionHtml,_tmpLink,_tmpUssd,_tmpConnected,_tmpLimit,_tmpRemain,_tmpExpiryDate,_tmpShowUnlim,_tmpFee,_tmpServiceType,_tmpCategories,_tmpTypes,_tmpInternet,_tmpOutCall,_tmpCanDisable,_tmpCanEnable,_tmpCanRequest,_tmpOrderNumber,_tmpCategoryId,_tmpServiceFunctionalityCode,_tmpIsTrial);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Pages through all categories sorted by orderNumber, with no filter on parentId, so parent and
   * child categories come back in one flat list.
   */
  @Override
  public Factory<Integer, ServiceCategory> getCategories() {
    final String _sql = "SELECT * FROM lk_service_category ORDER BY orderNumber ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new Factory<Integer, ServiceCategory>() {
      @Override
      public LimitOffsetDataSource<ServiceCategory> create() {
        // This data source watches lk_service_category, so insert(ServiceCategory),
        // insertCategoryList and deleteServiceCategoryTable invalidate it; service writes do not.
        return new LimitOffsetDataSource<ServiceCategory>(__db, _statement, false, true, "lk_service_category") {
          @Override
          protected List<ServiceCategory> convertRows(Cursor cursor) {
            // categoryId is the column read into the category's id, the same value bound at
            // position 1 of the category insert.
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
              // parentId is read as a primitive long without a null check, matching the adapter,
              // which always binds a number.
              _tmpParentId = cursor.getLong(_cursorIndexOfParentId);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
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
              // The serialized childrenIds text is turned back into a list of ServiceCategory
              // objects; a NULL column gives the converter null.
              _tmpChildrenIds = __collectionsConverter.fromJsonToListServiceCategory(_tmp);
              // Arguments follow ServiceCategory's constructor order: id, parentId, name,
              // orderNumber, childrenIds.
              _item = new ServiceCategory(_tmpId,_tmpParentId,_tmpName,_tmpOrderNumber,_tmpChildrenIds);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Emits the categories whose categoryId equals the text-bound id, re-querying after any change
   * to lk_service_category. The result is a list even though at most the rows sharing that id
   * match; no match gives an empty list.
   */
  @Override
  public Observable<List<ServiceCategory>> getCategoryByIdAsync(final String id) {
    final String _sql = "SELECT * FROM lk_service_category WHERE categoryId=? ORDER BY orderNumber ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Observes lk_service_category only, so service inserts and deletes do not cause new
    // emissions.
    return RxRoom.createObservable(__db, false, new String[]{"lk_service_category"}, new Callable<List<ServiceCategory>>() {
      @Override
      public List<ServiceCategory> call() throws Exception {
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
            _tmpChildrenIds = __collectionsConverter.fromJsonToListServiceCategory(_tmp);
            _item = new ServiceCategory(_tmpId,_tmpParentId,_tmpName,_tmpOrderNumber,_tmpChildrenIds);
            _result.add(_item);
          }
          // The list is handed to the subscriber as is; a later emission builds a new list and
          // does not modify this one.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is released to the pool only when the callable is garbage-collected, as
        // in the other observable readers.
        _statement.release();
      }
    });
  }

  /**
   * Blocking search over title and name, sorted by orderNumber. The pattern is used exactly as
   * given, with no wildcards added, so the caller must supply them: "%net%" matches a title such
   * as "Internet", while "net" matches only a title or name equal to "net". SQLite's LIKE ignores
   * ASCII case by default.
   */
  @Override
  public List<Service> getServiceBySearchQuery(final String query) {
    final String _sql = "SELECT * FROM lk_service WHERE title LIKE ? OR name LIKE ? ORDER BY orderNumber ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null query binds NULL to both placeholders; LIKE NULL is never true, so the result is an
    // empty list.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The second placeholder takes the same pattern, so one string searches both columns and a row
    // matches if either column does.
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Checked after binding and before the cursor opens, as in getServiceById.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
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
      // The result list is built fresh on every call, and no match gives an empty list, never
      // null.
      final List<Service> _result = new ArrayList<Service>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Service _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfServiceId);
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
        _tmpConnected = _tmp_2 != 0;
        final long _tmpLimit;
        _tmpLimit = _cursor.getLong(_cursorIndexOfLimit);
        final long _tmpRemain;
        _tmpRemain = _cursor.getLong(_cursorIndexOfRemain);
        final Date _tmpExpiryDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfExpiryDate);
        }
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
        _tmpIsTrial = _tmp_13 == null ? null : _tmp_13 != 0;
        _item = new Service(_tmpId,_tmpName,_tmpTitle,_tmpTitleHtml,_tmpDescription,_tmpDescriptionHtml,_tmpLink,_tmpUssd,_tmpConnected,_tmpLimit,_tmpRemain,_tmpExpiryDate,_tmpShowUnlim,_tmpFee,_tmpServiceType,_tmpCategories,_tmpTypes,_tmpInternet,_tmpOutCall,_tmpCanDisable,_tmpCanEnable,_tmpCanRequest,_tmpOrderNumber,_tmpCategoryId,_tmpServiceFunctionalityCode,_tmpIsTrial);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Both resources are released here, because this is a one-shot read with no later run that
      // could reuse the query.
      _statement.release();
    }
  }

  /**
   * Returns an empty list because the four converters are created inside this class; Room needs no
   * converter instances from the database builder for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
