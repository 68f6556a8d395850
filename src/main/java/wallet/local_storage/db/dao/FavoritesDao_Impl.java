/*
 * Stores and reads Favorite records in the SQLite table Favoutire through a RoomDatabase. Writes
 * go through adapters and shared statements built once in the constructor, and each runs in its
 * own transaction that rolls back if binding or execution throws. Reads look up the fourteen
 * column indexes by name, read each nullable column only after an isNull check, and turn the
 * service, auto-payment and version columns back into objects with ModelConverter and
 * EnumTypeConverter. Results come back directly, as a paging factory, as LiveData that re-queries
 * when the table changes, or as an RxJava Single. Several lookups take a version string that
 * chooses between all rows and the rows not marked 'fav_user'.
 */
package wallet.local_storage.db.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EmptyResultSetException;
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
import io.reactivex.Single;
import java.lang.Class;
import java.lang.Double;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import wallet.local_storage.db.converter.EnumTypeConverter;
import wallet.local_storage.db.converter.ModelConverter;
import wallet.model.AutoPaymentConfig;
import wallet.model.Favorite;
import wallet.model.FavoriteVersion;
import wallet.model.Service;

/**
 * Implements FavoritesDao on top of one RoomDatabase. Every statement object and both converters
 * belong to a single instance and are reused by all of its calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoritesDao_Impl implements FavoritesDao {
  // Database that owns every statement and transaction here. Every instance method calls
  // assertNotSuspendingTransaction on it before touching SQL, except the paging, LiveData and
  // Single reads, whose queries run later.
  private final RoomDatabase __db;

  // Holds the compiled insert for one Favorite and rebinds all fourteen columns for each item.
  // Both insert and insertAll go through it.
  private final EntityInsertionAdapter<Favorite> __insertionAdapterOfFavorite;

  // Turns Service and AutoPaymentConfig objects into the strings kept in the service and
  // autoPaymentConfig columns, and turns those strings back into objects on every read path below.
  private final ModelConverter __modelConverter = new ModelConverter();

  // Maps FavoriteVersion to and from the string in the version column. The SQL filters below
  // compare that stored string directly with the literals 'fav_user' and 'fav_history'.
  private final EnumTypeConverter __enumTypeConverter = new EnumTypeConverter();

  // Deletes by id alone. No other field of the passed Favorite is read.
  private final EntityDeletionOrUpdateAdapter<Favorite> __deletionAdapterOfFavorite;

  // Rewrites every column of the row whose id matches. The id is bound twice: once as a column
  // value and once as the WHERE key.
  private final EntityDeletionOrUpdateAdapter<Favorite> __updateAdapterOfFavorite;

  // Reusable statement that empties the whole table, used only by deleteAllFavorites.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFavorites;

  // Reusable statement that deletes the rows whose version equals one bound string, used only by
  // deleteAllUserAddedFavorite.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUserAddedFavorite;

  // Builds each adapter and shared statement against the given database. No SQL runs here; each
  // statement is compiled when it is first acquired.
  public FavoritesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavorite = new EntityInsertionAdapter<Favorite>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when the new row clashes with a uniqueness constraint, such as an
        // existing key, SQLite removes the old row and inserts this one instead of failing, so
        // inserting a Favorite again overwrites it. The column list fixes the bind indexes 1 to 14
        // used in bind below.
        return "INSERT OR REPLACE INTO `Favoutire` (`id`,`service`,`serviceId`,`requisite`,`amount`,`favSubtitle`,`name`,`version`,`order`,`date`,`additionalFields`,`autoPaymentConfig`,`emoji`,`serviceTitle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favorite value) {
        // id, serviceId and order are primitives, so they are bound without a null check. Every
        // other column binds SQL NULL when its value is null.
        stmt.bindLong(1, value.getId());
        // The service object is stored as the string ModelConverter produces. If the converter
        // returns null, the column is stored as NULL.
        final String _tmp = __modelConverter.fromServiceToJson(value.getService());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // serviceId is bound as an integer. The LIKE lookups on serviceId further down compare
        // against this stored number's text form.
        stmt.bindLong(3, value.getServiceId());
        // requisite is matched with LIKE by getFavoritesByRequisite and its sibling. A NULL stored
        // here can never match those lookups.
        if (value.getRequisite() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRequisite());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(5);
        } else {
          // amount is a boxed Double, so a null amount stays NULL instead of becoming 0.0.
          // Unboxing happens only in this branch.
          stmt.bindDouble(5, value.getAmount());
        }
        if (value.getFavSubtitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFavSubtitle());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        // The version enum is stored as its converter string. This is the value that the version
        // filters and deleteAllUserAddedFavorite compare against.
        final String _tmp_1 = __enumTypeConverter.fromFavVersionToValue(value.getVersion());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // order drives the ascending ORDER BY of the list reads, and getMaxOrder reads its largest
        // value.
        stmt.bindLong(9, value.getOrder());
        if (value.getDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDate());
        }
        // The getter is named additionalField but binds the additionalFields column, which the
        // lookup with an extra field matches with LIKE.
        if (value.getAdditionalField() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAdditionalField());
        }
        // The auto-payment config goes through the same ModelConverter as the service. A null
        // result leaves column 12 NULL.
        final String _tmp_2 = __modelConverter.fromAutoPaymentConfigToJson(value.getAutoPaymentConfig());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        if (value.getEmoji() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEmoji());
        }
        // serviceTitle is the column that getFavoritesBySearchQuery searches by substring. A row
        // left NULL here never shows up in search results.
        if (value.getServiceTitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getServiceTitle());
        }
      }
    };
    this.__deletionAdapterOfFavorite = new EntityDeletionOrUpdateAdapter<Favorite>(__db) {
      @Override
      public String createQuery() {
        // Removes exactly the row with the bound id. Other rows are untouched.
        return "DELETE FROM `Favoutire` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favorite value) {
        // Only the id is bound. If no row has that id, the delete changes nothing and raises no
        // error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFavorite = new EntityDeletionOrUpdateAdapter<Favorite>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint clash aborts this statement and throws. In update that skips
        // setTransactionSuccessful, so the change is rolled back. Indexes 1 to 14 mirror the
        // insert, and index 15 is the WHERE key.
        return "UPDATE OR ABORT `Favoutire` SET `id` = ?,`service` = ?,`serviceId` = ?,`requisite` = ?,`amount` = ?,`favSubtitle` = ?,`name` = ?,`version` = ?,`order` = ?,`date` = ?,`additionalFields` = ?,`autoPaymentConfig` = ?,`emoji` = ?,`serviceTitle` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favorite value) {
        // Written back as the id column value. Index 15 binds the same getter, so the row keeps
        // its id.
        stmt.bindLong(1, value.getId());
        // Re-encodes the service on every update, so a Service changed in memory replaces the
        // stored string as a whole.
        final String _tmp = __modelConverter.fromServiceToJson(value.getService());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getServiceId());
        if (value.getRequisite() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRequisite());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getAmount());
        }
        if (value.getFavSubtitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFavSubtitle());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        // The version can be changed by an update. That moves a row into or out of the set that
        // the 'fav_user' filters select.
        final String _tmp_1 = __enumTypeConverter.fromFavVersionToValue(value.getVersion());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        stmt.bindLong(9, value.getOrder());
        if (value.getDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDate());
        }
        if (value.getAdditionalField() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAdditionalField());
        }
        // A null config clears the stored column rather than keeping the old value, because every
        // column is rewritten.
        final String _tmp_2 = __modelConverter.fromAutoPaymentConfigToJson(value.getAutoPaymentConfig());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        if (value.getEmoji() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEmoji());
        }
        if (value.getServiceTitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getServiceTitle());
        }
        // Selects the row to rewrite. A Favorite whose id has no stored row updates nothing and
        // raises no error.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllFavorites = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes, whatever its version.
        final String _query = "DELETE FROM Favoutire";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllUserAddedFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The version is compared against one bound string. With a null argument, version == NULL
        // is never true in SQL, so nothing is deleted.
        final String _query = "DELETE FROM Favoutire WHERE version == ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Favorite item) {
    // Runs the single insert in its own transaction. If binding or execution throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavorite.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Favorite> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes once per element on the same compiled statement, in list order.
      __insertionAdapterOfFavorite.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavorite(final Favorite favorite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFavorite.handle(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Favorite item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFavorite.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllFavorites() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFavorites.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFavorites.release(_stmt);
    }
  }

  @Override
  public void deleteAllUserAddedFavorite(final String version) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUserAddedFavorite.acquire();
    // The single placeholder is index 1. A null version is bound as SQL NULL, which matches no
    // row.
    int _argIndex = 1;
    if (version == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, version);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUserAddedFavorite.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, Favorite> getFavorites() {
    final String _sql = "SELECT * FROM Favoutire f WHERE f.version != 'fav_user' ORDER BY f.[order] ASC";
    // One statement with no parameters is acquired when the factory is made and shared by every
    // data source the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Favorite>() {
      @Override
      public LimitOffsetDataSource<Favorite> create() {
        // Each data source loads pages by applying LIMIT and OFFSET to the query and is
        // invalidated when the Favoutire table changes, so the paged list reloads after any write
        // in this object.
        return new LimitOffsetDataSource<Favorite>(__db, _statement, true, true , "Favoutire") {
          @Override
          protected List<Favorite> convertRows(Cursor cursor) {
            // Looks up the column indexes by name before the loop, so the order of the SELECT *
            // columns does not matter. A missing column throws here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(cursor, "service");
            final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(cursor, "serviceId");
            final int _cursorIndexOfRequisite = CursorUtil.getColumnIndexOrThrow(cursor, "requisite");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            final int _cursorIndexOfFavSubtitle = CursorUtil.getColumnIndexOrThrow(cursor, "favSubtitle");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(cursor, "version");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfAdditionalField = CursorUtil.getColumnIndexOrThrow(cursor, "additionalFields");
            final int _cursorIndexOfAutoPaymentConfig = CursorUtil.getColumnIndexOrThrow(cursor, "autoPaymentConfig");
            final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(cursor, "emoji");
            final int _cursorIndexOfServiceTitle = CursorUtil.getColumnIndexOrThrow(cursor, "serviceTitle");
            // Presized to the number of rows in this page.
            final List<Favorite> _res = new ArrayList<Favorite>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Favorite _item;
              _item = new Favorite();
              final long _tmpId;
              // id is read without a null check because the entity keeps it as a primitive long.
              _tmpId = cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final Service _tmpService;
              final String _tmp;
              // A NULL service column passes null into the converter instead of an empty string.
              if (cursor.isNull(_cursorIndexOfService)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfService);
              }
              // Whatever fromJsonToService returns for the stored string, including for null,
              // becomes the Favorite's service.
              _tmpService = __modelConverter.fromJsonToService(_tmp);
              _item.setService(_tmpService);
              final long _tmpServiceId;
              _tmpServiceId = cursor.getLong(_cursorIndexOfServiceId);
              _item.setServiceId(_tmpServiceId);
              final String _tmpRequisite;
              if (cursor.isNull(_cursorIndexOfRequisite)) {
                _tmpRequisite = null;
              } else {
                _tmpRequisite = cursor.getString(_cursorIndexOfRequisite);
              }
              _item.setRequisite(_tmpRequisite);
              final Double _tmpAmount;
              // Keeps a NULL amount as null on the Favorite, matching how bind writes a null
              // amount.
              if (cursor.isNull(_cursorIndexOfAmount)) {
                _tmpAmount = null;
              } else {
                _tmpAmount = cursor.getDouble(_cursorIndexOfAmount);
              }
              _item.setAmount(_tmpAmount);
              final String _tmpFavSubtitle;
              if (cursor.isNull(_cursorIndexOfFavSubtitle)) {
                _tmpFavSubtitle = null;
              } else {
                _tmpFavSubtitle = cursor.getString(_cursorIndexOfFavSubtitle);
              }
              _item.setFavSubtitle(_tmpFavSubtitle);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final FavoriteVersion _tmpVersion;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfVersion)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfVersion);
              }
              // The stored version string becomes the enum again through the same converter that
              // wrote it.
              _tmpVersion = __enumTypeConverter.fromValueToFavVersion(_tmp_1);
              _item.setVersion(_tmpVersion);
              final int _tmpOrder;
              // order is read as an int with no null check.
              _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
              _item.setOrder(_tmpOrder);
              final String _tmpDate;
              if (cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = cursor.getString(_cursorIndexOfDate);
              }
              _item.setDate(_tmpDate);
              final String _tmpAdditionalField;
              if (cursor.isNull(_cursorIndexOfAdditionalField)) {
                _tmpAdditionalField = null;
              } else {
                _tmpAdditionalField = cursor.getString(_cursorIndexOfAdditionalField);
              }
              _item.setAdditionalField(_tmpAdditionalField);
              final AutoPaymentConfig _tmpAutoPaymentConfig;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfAutoPaymentConfig)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfAutoPaymentConfig);
              }
              // The auto-payment string goes back through ModelConverter, which mirrors the
              // conversion in bind.
              _tmpAutoPaymentConfig = __modelConverter.fromJsonToAutoPaymentConfig(_tmp_2);
              _item.setAutoPaymentConfig(_tmpAutoPaymentConfig);
              final String _tmpEmoji;
              if (cursor.isNull(_cursorIndexOfEmoji)) {
                _tmpEmoji = null;
              } else {
                _tmpEmoji = cursor.getString(_cursorIndexOfEmoji);
              }
              _item.setEmoji(_tmpEmoji);
              final String _tmpServiceTitle;
              if (cursor.isNull(_cursorIndexOfServiceTitle)) {
                _tmpServiceTitle = null;
              } else {
                _tmpServiceTitle = cursor.getString(_cursorIndexOfServiceTitle);
              }
              _item.setServiceTitle(_tmpServiceTitle);
              // Rows are appended in cursor order, so the list keeps the query's ordering within
              // the page.
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public LiveData<List<Favorite>> getUserFavoritesAsLiveData(final String version) {
    // The version argument chooses the rows. For 'fav_history', every row whose version is not
    // 'fav_user' is returned. For 'fav_user', every row is returned. Any other string, or null,
    // makes both branches false or NULL, so the result is empty. The rows come sorted by the
    // quoted "order" column.
    final String _sql = "SELECT * FROM Favoutire WHERE (? = 'fav_history' AND version != 'fav_user') OR (? = 'fav_user') ORDER BY \"order\" ASC";
    // Two placeholders, both filled with the same version, one for each ? in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (version == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, version);
    }
    _argIndex = 2;
    if (version == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, version);
    }
    // The callable runs when the LiveData becomes active and again after each change to the
    // Favoutire table. The false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Favoutire"}, false, new Callable<List<Favorite>>() {
      @Override
      public List<Favorite> call() throws Exception {
        // Every re-run reuses the same bound statement, so the statement cannot be released after
        // each query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The column indexes are resolved again on each re-run, because each run opens a new
          // cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfRequisite = CursorUtil.getColumnIndexOrThrow(_cursor, "requisite");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfFavSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "favSubtitle");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfAdditionalField = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalFields");
          final int _cursorIndexOfAutoPaymentConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPaymentConfig");
          final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
          final int _cursorIndexOfServiceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceTitle");
          // Sized to the cursor's count. An empty table delivers an empty list to observers, never
          // null.
          final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Favorite _item;
            _item = new Favorite();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Service _tmpService;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfService)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfService);
            }
            // The service string is converted on each re-run, so observers receive new Service
            // objects every time.
            _tmpService = __modelConverter.fromJsonToService(_tmp);
            _item.setService(_tmpService);
            final long _tmpServiceId;
            _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
            _item.setServiceId(_tmpServiceId);
            final String _tmpRequisite;
            if (_cursor.isNull(_cursorIndexOfRequisite)) {
              _tmpRequisite = null;
            } else {
              _tmpRequisite = _cursor.getString(_cursorIndexOfRequisite);
            }
            _item.setRequisite(_tmpRequisite);
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              // A stored amount comes back as a boxed Double, and an absent one stays null.
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            _item.setAmount(_tmpAmount);
            final String _tmpFavSubtitle;
            if (_cursor.isNull(_cursorIndexOfFavSubtitle)) {
              _tmpFavSubtitle = null;
            } else {
              _tmpFavSubtitle = _cursor.getString(_cursorIndexOfFavSubtitle);
            }
            _item.setFavSubtitle(_tmpFavSubtitle);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final FavoriteVersion _tmpVersion;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfVersion);
            }
            // For a row returned under 'fav_history', this version is anything except the
            // 'fav_user' value, or null.
            _tmpVersion = __enumTypeConverter.fromValueToFavVersion(_tmp_1);
            _item.setVersion(_tmpVersion);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmpAdditionalField;
            if (_cursor.isNull(_cursorIndexOfAdditionalField)) {
              _tmpAdditionalField = null;
            } else {
              _tmpAdditionalField = _cursor.getString(_cursorIndexOfAdditionalField);
            }
            _item.setAdditionalField(_tmpAdditionalField);
            final AutoPaymentConfig _tmpAutoPaymentConfig;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAutoPaymentConfig)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAutoPaymentConfig);
            }
            // Restores the auto-payment config, or whatever the converter gives for a NULL column.
            _tmpAutoPaymentConfig = __modelConverter.fromJsonToAutoPaymentConfig(_tmp_2);
            _item.setAutoPaymentConfig(_tmpAutoPaymentConfig);
            final String _tmpEmoji;
            if (_cursor.isNull(_cursorIndexOfEmoji)) {
              _tmpEmoji = null;
            } else {
              _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
            }
            _item.setEmoji(_tmpEmoji);
            final String _tmpServiceTitle;
            if (_cursor.isNull(_cursorIndexOfServiceTitle)) {
              _tmpServiceTitle = null;
            } else {
              _tmpServiceTitle = _cursor.getString(_cursorIndexOfServiceTitle);
            }
            _item.setServiceTitle(_tmpServiceTitle);
            // Appended in ascending order, so observers see the list sorted by order.
            _result.add(_item);
          }
          // Each emission is a newly built list, not a view over the cursor.
          return _result;
        } finally {
          // The cursor is closed even if a conversion throws, and the exception then reaches the
          // LiveData machinery.
          _cursor.close();
        }
      }

      // Hands the statement back to Room's pool once the callable is garbage-collected. This is
      // the only place the LiveData query's statement is released.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Favorite>> getUserFavoritesAsObservable(final String version) {
    // Same version rule as the LiveData query: 'fav_history' returns the non-'fav_user' rows,
    // 'fav_user' returns all rows, and anything else returns none.
    final String _sql = "SELECT * FROM Favoutire WHERE (? = 'fav_history' AND version != 'fav_user') OR (? = 'fav_user') ORDER BY \"order\" ASC";
    // The version is bound to both ? marks before the Single is created, so later subscriptions
    // all use this value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (version == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, version);
    }
    _argIndex = 2;
    if (version == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, version);
    }
    // RxRoom.createSingle runs the callable when a subscriber subscribes and emits the list, or an
    // error if the query or a conversion throws.
    return RxRoom.createSingle(new Callable<List<Favorite>>() {
      @Override
      public List<Favorite> call() throws Exception {
        // Each subscription runs the same bound statement again, so the statement stays alive
        // until finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A schema without any of these columns makes the Single fail at this lookup rather than
          // emit partial objects.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
          final int _cursorIndexOfRequisite = CursorUtil.getColumnIndexOrThrow(_cursor, "requisite");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfFavSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "favSubtitle");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfAdditionalField = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalFields");
          final int _cursorIndexOfAutoPaymentConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPaymentConfig");
          final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
          final int _cursorIndexOfServiceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceTitle");
          // An empty table still yields an empty list here, which the Single emits as a success.
          final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Favorite _item;
            _item = new Favorite();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Service _tmpService;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfService)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfService);
            }
            // The service conversion runs on the thread that executes the subscription.
            _tmpService = __modelConverter.fromJsonToService(_tmp);
            _item.setService(_tmpService);
            final long _tmpServiceId;
            _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
            _item.setServiceId(_tmpServiceId);
            final String _tmpRequisite;
            if (_cursor.isNull(_cursorIndexOfRequisite)) {
              _tmpRequisite = null;
            } else {
              _tmpRequisite = _cursor.getString(_cursorIndexOfRequisite);
            }
            _item.setRequisite(_tmpRequisite);
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              // Reading the amount column with getDouble only after isNull keeps NULL distinct
              // from zero.
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            _item.setAmount(_tmpAmount);
            final String _tmpFavSubtitle;
            if (_cursor.isNull(_cursorIndexOfFavSubtitle)) {
              _tmpFavSubtitle = null;
            } else {
              _tmpFavSubtitle = _cursor.getString(_cursorIndexOfFavSubtitle);
            }
            _item.setFavSubtitle(_tmpFavSubtitle);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final FavoriteVersion _tmpVersion;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfVersion);
            }
            // The version field of each returned Favorite comes from the same column that the
            // WHERE clause tested.
            _tmpVersion = __enumTypeConverter.fromValueToFavVersion(_tmp_1);
            _item.setVersion(_tmpVersion);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final String _tmpAdditionalField;
            if (_cursor.isNull(_cursorIndexOfAdditionalField)) {
              _tmpAdditionalField = null;
            } else {
              _tmpAdditionalField = _cursor.getString(_cursorIndexOfAdditionalField);
            }
            _item.setAdditionalField(_tmpAdditionalField);
            final AutoPaymentConfig _tmpAutoPaymentConfig;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAutoPaymentConfig)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAutoPaymentConfig);
            }
            // The config is rebuilt per row, so rows never share one config object.
            _tmpAutoPaymentConfig = __modelConverter.fromJsonToAutoPaymentConfig(_tmp_2);
            _item.setAutoPaymentConfig(_tmpAutoPaymentConfig);
            final String _tmpEmoji;
            if (_cursor.isNull(_cursorIndexOfEmoji)) {
              _tmpEmoji = null;
            } else {
              _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
            }
            _item.setEmoji(_tmpEmoji);
            final String _tmpServiceTitle;
            if (_cursor.isNull(_cursorIndexOfServiceTitle)) {
              _tmpServiceTitle = null;
            } else {
              _tmpServiceTitle = _cursor.getString(_cursorIndexOfServiceTitle);
            }
            _item.setServiceTitle(_tmpServiceTitle);
            // Rows are added in ascending order, as the query sorts them.
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          // The success value is the fully built list. The cursor is not left open behind it.
          return _result;
        } finally {
          // Closing in finally keeps a failed conversion from leaking the cursor. The error still
          // reaches the subscriber.
          _cursor.close();
        }
      }

      // The shared statement goes back to Room's pool once the callable is garbage-collected, not
      // after each subscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Favorite> getFavoritesAsList() {
    // No version filter: every row in ascending order. The query runs on the calling thread and
    // blocks until every row is built.
    final String _sql = "SELECT * FROM Favoutire ORDER BY \"order\" ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Rejects a call made while a suspending transaction is open on this database.
    __db.assertNotSuspendingTransaction();
    // Runs the query right away and returns a cursor over all rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The indexes are resolved once per call. If the table lacks any of these columns, the
      // lookup throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfRequisite = CursorUtil.getColumnIndexOrThrow(_cursor, "requisite");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfFavSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "favSubtitle");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAdditionalField = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalFields");
      final int _cursorIndexOfAutoPaymentConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPaymentConfig");
      final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
      final int _cursorIndexOfServiceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceTitle");
      // The list is presized to the row count. It is empty, not null, when the table has no rows.
      final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
      // Visits each row once from the first row to the last, building one new Favorite per row.
      while(_cursor.moveToNext()) {
        final Favorite _item;
        _item = new Favorite();
        final long _tmpId;
        // The primary identifier is copied as a long with no null check.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Service _tmpService;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfService);
        }
        // A row's service string goes through the converter even when it is null, so the converter
        // decides what a missing service becomes.
        _tmpService = __modelConverter.fromJsonToService(_tmp);
        _item.setService(_tmpService);
        final long _tmpServiceId;
        _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        _item.setServiceId(_tmpServiceId);
        final String _tmpRequisite;
        if (_cursor.isNull(_cursorIndexOfRequisite)) {
          _tmpRequisite = null;
        } else {
          _tmpRequisite = _cursor.getString(_cursorIndexOfRequisite);
        }
        _item.setRequisite(_tmpRequisite);
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          // A stored amount is read as a double and then boxed.
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        final String _tmpFavSubtitle;
        if (_cursor.isNull(_cursorIndexOfFavSubtitle)) {
          _tmpFavSubtitle = null;
        } else {
          _tmpFavSubtitle = _cursor.getString(_cursorIndexOfFavSubtitle);
        }
        _item.setFavSubtitle(_tmpFavSubtitle);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final FavoriteVersion _tmpVersion;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfVersion);
        }
        // Rows marked 'fav_user' are included here, unlike in getFavorites.
        _tmpVersion = __enumTypeConverter.fromValueToFavVersion(_tmp_1);
        _item.setVersion(_tmpVersion);
        final int _tmpOrder;
        // The same order value decides this row's place in the list.
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpAdditionalField;
        if (_cursor.isNull(_cursorIndexOfAdditionalField)) {
          _tmpAdditionalField = null;
        } else {
          _tmpAdditionalField = _cursor.getString(_cursorIndexOfAdditionalField);
        }
        _item.setAdditionalField(_tmpAdditionalField);
        final AutoPaymentConfig _tmpAutoPaymentConfig;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAutoPaymentConfig)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAutoPaymentConfig);
        }
        // Every row gets its config from the stored string, with null handled by the converter.
        _tmpAutoPaymentConfig = __modelConverter.fromJsonToAutoPaymentConfig(_tmp_2);
        _item.setAutoPaymentConfig(_tmpAutoPaymentConfig);
        final String _tmpEmoji;
        if (_cursor.isNull(_cursorIndexOfEmoji)) {
          _tmpEmoji = null;
        } else {
          _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
        }
        _item.setEmoji(_tmpEmoji);
        final String _tmpServiceTitle;
        if (_cursor.isNull(_cursorIndexOfServiceTitle)) {
          _tmpServiceTitle = null;
        } else {
          _tmpServiceTitle = _cursor.getString(_cursorIndexOfServiceTitle);
        }
        _item.setServiceTitle(_tmpServiceTitle);
        // Appended in the ascending order that the query returns.
        _result.add(_item);
      }
      // The caller owns the returned list. The cursor is already fully read.
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool in finally, so both happen
      // even if a column lookup or a conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Favorite> getFavoritesByServiceId(final Long serviceId) {
    // Compares serviceId with LIKE against the bound number. SQLite compares their text forms, so
    // 42 matches a serviceId of 42 and nothing else, since digits carry no wildcards. All matching
    // rows come back sorted by order.
    final String _sql = "SELECT * FROM Favoutire WHERE serviceId LIKE ? ORDER BY \"order\" ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serviceId is bound as NULL, and LIKE NULL is never true, so the result is empty.
    if (serviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, serviceId);
    }
    // Fails fast if called inside a suspending transaction, before the query runs.
    __db.assertNotSuspendingTransaction();
    // The query executes here with the bound serviceId.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These index lookups run once for the whole result set, not once per row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfRequisite = CursorUtil.getColumnIndexOrThrow(_cursor, "requisite");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfFavSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "favSubtitle");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAdditionalField = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalFields");
      final int _cursorIndexOfAutoPaymentConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPaymentConfig");
      final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
      final int _cursorIndexOfServiceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceTitle");
      // An empty list means no Favorite is stored for that serviceId.
      final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Favorite _item;
        _item = new Favorite();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Service _tmpService;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfService);
        }
        // The Service object is rebuilt from the service column for each match.
        _tmpService = __modelConverter.fromJsonToService(_tmp);
        _item.setService(_tmpService);
        final long _tmpServiceId;
        // Each row returned holds the serviceId that was searched for.
        _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        _item.setServiceId(_tmpServiceId);
        final String _tmpRequisite;
        if (_cursor.isNull(_cursorIndexOfRequisite)) {
          _tmpRequisite = null;
        } else {
          _tmpRequisite = _cursor.getString(_cursorIndexOfRequisite);
        }
        _item.setRequisite(_tmpRequisite);
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        final String _tmpFavSubtitle;
        if (_cursor.isNull(_cursorIndexOfFavSubtitle)) {
          _tmpFavSubtitle = null;
        } else {
          _tmpFavSubtitle = _cursor.getString(_cursorIndexOfFavSubtitle);
        }
        _item.setFavSubtitle(_tmpFavSubtitle);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final FavoriteVersion _tmpVersion;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfVersion);
        }
        // Version is decoded but not filtered, so both 'fav_user' and other rows can appear.
        _tmpVersion = __enumTypeConverter.fromValueToFavVersion(_tmp_1);
        _item.setVersion(_tmpVersion);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpAdditionalField;
        if (_cursor.isNull(_cursorIndexOfAdditionalField)) {
          _tmpAdditionalField = null;
        } else {
          _tmpAdditionalField = _cursor.getString(_cursorIndexOfAdditionalField);
        }
        _item.setAdditionalField(_tmpAdditionalField);
        final AutoPaymentConfig _tmpAutoPaymentConfig;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAutoPaymentConfig)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAutoPaymentConfig);
        }
        // The config of each matching Favorite is rebuilt from its own stored string.
        _tmpAutoPaymentConfig = __modelConverter.fromJsonToAutoPaymentConfig(_tmp_2);
        _item.setAutoPaymentConfig(_tmpAutoPaymentConfig);
        final String _tmpEmoji;
        if (_cursor.isNull(_cursorIndexOfEmoji)) {
          _tmpEmoji = null;
        } else {
          _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
        }
        _item.setEmoji(_tmpEmoji);
        final String _tmpServiceTitle;
        if (_cursor.isNull(_cursorIndexOfServiceTitle)) {
          _tmpServiceTitle = null;
        } else {
          _tmpServiceTitle = _cursor.getString(_cursorIndexOfServiceTitle);
        }
        _item.setServiceTitle(_tmpServiceTitle);
        _result.add(_item);
      }
      // Several Favorites can share one serviceId, and all of them are returned in ascending
      // order.
      return _result;
    } finally {
      // Cleanup in finally covers an exception thrown by a converter as well.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Favorite> getFavoritesBySearchQuery(final String query, final String version) {
    // Combines the version rule with a substring test on serviceTitle. The query is wrapped in %
    // on both sides, so 'gas' matches a serviceTitle of 'City Gas'. SQLite's LIKE ignores case for
    // ASCII letters, and any % or _ in the query acts as a wildcard. A null query makes the
    // concatenation NULL, so nothing matches.
    final String _sql = "SELECT * FROM Favoutire WHERE ((? = 'fav_history' AND version != 'fav_user') OR (? = 'fav_user')) AND serviceTitle LIKE '%' || ? || '%'  ORDER BY \"order\" ASC";
    // Three placeholders: the version twice, then the search text, in the order the ? marks appear
    // in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Indexes 1 and 2 both receive the version, which feeds the 'fav_history' and 'fav_user'
    // comparisons.
    if (version == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, version);
    }
    _argIndex = 2;
    if (version == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, version);
    }
    _argIndex = 3;
    // Index 3 is the text that is placed between the two % signs.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Checked after binding but before running, so a rejected call opens no cursor.
    __db.assertNotSuspendingTransaction();
    // SQLite evaluates the version rule and the substring test together, row by row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looked up by name, so a change to the table's column order does not affect the mapping.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfRequisite = CursorUtil.getColumnIndexOrThrow(_cursor, "requisite");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfFavSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "favSubtitle");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAdditionalField = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalFields");
      final int _cursorIndexOfAutoPaymentConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPaymentConfig");
      final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
      final int _cursorIndexOfServiceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceTitle");
      // An empty result means no title contains the text under the chosen version rule.
      final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Favorite _item;
        _item = new Favorite();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Service _tmpService;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfService);
        }
        // Matching uses serviceTitle only. The service object is decoded just for the returned
        // Favorite.
        _tmpService = __modelConverter.fromJsonToService(_tmp);
        _item.setService(_tmpService);
        final long _tmpServiceId;
        _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        _item.setServiceId(_tmpServiceId);
        final String _tmpRequisite;
        if (_cursor.isNull(_cursorIndexOfRequisite)) {
          _tmpRequisite = null;
        } else {
          _tmpRequisite = _cursor.getString(_cursorIndexOfRequisite);
        }
        _item.setRequisite(_tmpRequisite);
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        final String _tmpFavSubtitle;
        if (_cursor.isNull(_cursorIndexOfFavSubtitle)) {
          _tmpFavSubtitle = null;
        } else {
          _tmpFavSubtitle = _cursor.getString(_cursorIndexOfFavSubtitle);
        }
        _item.setFavSubtitle(_tmpFavSubtitle);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final FavoriteVersion _tmpVersion;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfVersion);
        }
        // Under 'fav_history', no returned row carries the 'fav_user' version string.
        _tmpVersion = __enumTypeConverter.fromValueToFavVersion(_tmp_1);
        _item.setVersion(_tmpVersion);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpAdditionalField;
        if (_cursor.isNull(_cursorIndexOfAdditionalField)) {
          _tmpAdditionalField = null;
        } else {
          _tmpAdditionalField = _cursor.getString(_cursorIndexOfAdditionalField);
        }
        _item.setAdditionalField(_tmpAdditionalField);
        final AutoPaymentConfig _tmpAutoPaymentConfig;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAutoPaymentConfig)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAutoPaymentConfig);
        }
        _tmpAutoPaymentConfig = __modelConverter.fromJsonToAutoPaymentConfig(_tmp_2);
        _item.setAutoPaymentConfig(_tmpAutoPaymentConfig);
        final String _tmpEmoji;
        if (_cursor.isNull(_cursorIndexOfEmoji)) {
          _tmpEmoji = null;
        } else {
          _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
        }
        _item.setEmoji(_tmpEmoji);
        final String _tmpServiceTitle;
        if (_cursor.isNull(_cursorIndexOfServiceTitle)) {
          _tmpServiceTitle = null;
        } else {
          _tmpServiceTitle = _cursor.getString(_cursorIndexOfServiceTitle);
        }
        _item.setServiceTitle(_tmpServiceTitle);
        // Results stay in ascending order rather than being ranked by match quality.
        _result.add(_item);
      }
      // The search result is returned without any further filtering in Java.
      return _result;
    } finally {
      // The statement returns to the pool only after the cursor is closed.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getMaxOrder() {
    // Returns the largest order value. For orders 1, 4 and 2 it returns 4. On an empty table, max
    // over no rows yields one row holding NULL, so the method returns null.
    final String _sql = "SELECT max(\"order\") FROM Favoutire";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Guards against a call made while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    // The aggregate query produces a single column at index 0.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // An aggregate without GROUP BY yields exactly one row, so the else branch only guards
      // against an unexpected empty cursor.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        // The NULL case covers an empty table, and also a table whose order values are all NULL.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      // A boxed Integer, so callers must handle null before doing arithmetic on it.
      return _result;
    } finally {
      // The cursor and statement are freed whichever branch ran.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Favorite getFavoriteById(final long id) {
    // The bound id is compared with LIKE against the serviceId column, and LIMIT 1 keeps at most
    // one row. With no ORDER BY, when several rows share that serviceId, SQLite chooses which row
    // comes back.
    final String _sql = "SELECT * FROM Favoutire WHERE serviceId LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is a primitive long, so there is no null branch and it is always bound as an integer.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved even when no row matches, so a missing column still throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfRequisite = CursorUtil.getColumnIndexOrThrow(_cursor, "requisite");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfFavSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "favSubtitle");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAdditionalField = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalFields");
      final int _cursorIndexOfAutoPaymentConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPaymentConfig");
      final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
      final int _cursorIndexOfServiceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceTitle");
      // Holds either the one matching Favorite or null.
      final Favorite _result;
      // Only the first row is read. LIMIT 1 already ensures there is no second row.
      if(_cursor.moveToFirst()) {
        // Built field by field from the single row, in the same way as the list readers build each
        // item.
        _result = new Favorite();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Service _tmpService;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfService);
        }
        // The service of the returned Favorite comes from its stored string.
        _tmpService = __modelConverter.fromJsonToService(_tmp);
        _result.setService(_tmpService);
        final long _tmpServiceId;
        _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        _result.setServiceId(_tmpServiceId);
        final String _tmpRequisite;
        if (_cursor.isNull(_cursorIndexOfRequisite)) {
          _tmpRequisite = null;
        } else {
          _tmpRequisite = _cursor.getString(_cursorIndexOfRequisite);
        }
        _result.setRequisite(_tmpRequisite);
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        _result.setAmount(_tmpAmount);
        final String _tmpFavSubtitle;
        if (_cursor.isNull(_cursorIndexOfFavSubtitle)) {
          _tmpFavSubtitle = null;
        } else {
          _tmpFavSubtitle = _cursor.getString(_cursorIndexOfFavSubtitle);
        }
        _result.setFavSubtitle(_tmpFavSubtitle);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final FavoriteVersion _tmpVersion;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfVersion);
        }
        _tmpVersion = __enumTypeConverter.fromValueToFavVersion(_tmp_1);
        _result.setVersion(_tmpVersion);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _result.setOrder(_tmpOrder);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result.setDate(_tmpDate);
        final String _tmpAdditionalField;
        if (_cursor.isNull(_cursorIndexOfAdditionalField)) {
          _tmpAdditionalField = null;
        } else {
          _tmpAdditionalField = _cursor.getString(_cursorIndexOfAdditionalField);
        }
        _result.setAdditionalField(_tmpAdditionalField);
        final AutoPaymentConfig _tmpAutoPaymentConfig;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAutoPaymentConfig)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAutoPaymentConfig);
        }
        _tmpAutoPaymentConfig = __modelConverter.fromJsonToAutoPaymentConfig(_tmp_2);
        _result.setAutoPaymentConfig(_tmpAutoPaymentConfig);
        final String _tmpEmoji;
        if (_cursor.isNull(_cursorIndexOfEmoji)) {
          _tmpEmoji = null;
        } else {
          _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
        }
        _result.setEmoji(_tmpEmoji);
        final String _tmpServiceTitle;
        if (_cursor.isNull(_cursorIndexOfServiceTitle)) {
          _tmpServiceTitle = null;
        } else {
          _tmpServiceTitle = _cursor.getString(_cursorIndexOfServiceTitle);
        }
        _result.setServiceTitle(_tmpServiceTitle);
      } else {
        _result = null;
      }
      // No match gives null instead of throwing.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Favorite> getFavoritesByRequisite(final String requisite, final Long serviceId,
      final String version) {
    // Matches requisite, the version rule and serviceId together. LIMIT 1 caps the list at one
    // element, so callers get either an empty list or a single Favorite. For requisite, % or _ act
    // as wildcards, and ASCII letters compare without regard to case.
    final String _sql = "SELECT * FROM Favoutire WHERE requisite LIKE ? AND ((? = 'fav_history' AND version != 'fav_user') OR (? = 'fav_user')) AND serviceId LIKE ? LIMIT 1";
    // Four placeholders in the order they appear in the SQL: requisite, version, version,
    // serviceId. The binding order below follows the SQL, not the parameter list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null requisite is bound as NULL, which makes requisite LIKE NULL never true, so the list
    // comes back empty.
    if (requisite == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requisite);
    }
    _argIndex = 2;
    if (version == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, version);
    }
    _argIndex = 3;
    if (version == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, version);
    }
    _argIndex = 4;
    // serviceId is bound last because its ? is the last one in the WHERE clause, although it is
    // the second parameter.
    if (serviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, serviceId);
    }
    __db.assertNotSuspendingTransaction();
    // All three conditions must hold for a row to be returned.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfRequisite = CursorUtil.getColumnIndexOrThrow(_cursor, "requisite");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfFavSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "favSubtitle");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAdditionalField = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalFields");
      final int _cursorIndexOfAutoPaymentConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPaymentConfig");
      final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
      final int _cursorIndexOfServiceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceTitle");
      // Presized to the cursor count, which LIMIT 1 keeps at zero or one.
      final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Favorite _item;
        _item = new Favorite();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Service _tmpService;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfService);
        }
        _tmpService = __modelConverter.fromJsonToService(_tmp);
        _item.setService(_tmpService);
        final long _tmpServiceId;
        // The serviceId in the result equals the one searched, as a number.
        _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        _item.setServiceId(_tmpServiceId);
        final String _tmpRequisite;
        if (_cursor.isNull(_cursorIndexOfRequisite)) {
          _tmpRequisite = null;
        } else {
          _tmpRequisite = _cursor.getString(_cursorIndexOfRequisite);
        }
        _item.setRequisite(_tmpRequisite);
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        final String _tmpFavSubtitle;
        if (_cursor.isNull(_cursorIndexOfFavSubtitle)) {
          _tmpFavSubtitle = null;
        } else {
          _tmpFavSubtitle = _cursor.getString(_cursorIndexOfFavSubtitle);
        }
        _item.setFavSubtitle(_tmpFavSubtitle);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final FavoriteVersion _tmpVersion;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfVersion);
        }
        _tmpVersion = __enumTypeConverter.fromValueToFavVersion(_tmp_1);
        _item.setVersion(_tmpVersion);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpAdditionalField;
        if (_cursor.isNull(_cursorIndexOfAdditionalField)) {
          _tmpAdditionalField = null;
        } else {
          _tmpAdditionalField = _cursor.getString(_cursorIndexOfAdditionalField);
        }
        _item.setAdditionalField(_tmpAdditionalField);
        final AutoPaymentConfig _tmpAutoPaymentConfig;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAutoPaymentConfig)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAutoPaymentConfig);
        }
        _tmpAutoPaymentConfig = __modelConverter.fromJsonToAutoPaymentConfig(_tmp_2);
        _item.setAutoPaymentConfig(_tmpAutoPaymentConfig);
        final String _tmpEmoji;
        if (_cursor.isNull(_cursorIndexOfEmoji)) {
          _tmpEmoji = null;
        } else {
          _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
        }
        _item.setEmoji(_tmpEmoji);
        final String _tmpServiceTitle;
        if (_cursor.isNull(_cursorIndexOfServiceTitle)) {
          _tmpServiceTitle = null;
        } else {
          _tmpServiceTitle = _cursor.getString(_cursorIndexOfServiceTitle);
        }
        _item.setServiceTitle(_tmpServiceTitle);
        _result.add(_item);
      }
      // The list has at most one element. Which one is returned among equal matches is left to
      // SQLite, since there is no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Favorite> getFavoritesByRequisiteAndAdditionalFiled(final String requisite,
      final String additionalField, final Long serviceId, final String version) {
    // Like getFavoritesByRequisite, with an extra LIKE test on additionalFields. A row whose
    // additionalFields column is NULL never matches, and neither does any row when a null
    // additionalField is passed.
    final String _sql = "SELECT * FROM Favoutire WHERE requisite LIKE ? AND additionalFields LIKE ? AND ((? = 'fav_history' AND version != 'fav_user') OR (? = 'fav_user')) AND serviceId LIKE ? LIMIT 1";
    // Five placeholders: requisite, additionalField, version twice, then serviceId, following the
    // order of the ? marks.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (requisite == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requisite);
    }
    _argIndex = 2;
    // Index 2 is the additionalFields pattern, bound as a plain string, so any % or _ in it act as
    // wildcards.
    if (additionalField == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, additionalField);
    }
    _argIndex = 3;
    if (version == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, version);
    }
    _argIndex = 4;
    if (version == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, version);
    }
    _argIndex = 5;
    // Index 5 receives the serviceId. A null here means the list comes back empty.
    if (serviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, serviceId);
    }
    __db.assertNotSuspendingTransaction();
    // All five conditions must hold for the row to be returned.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfRequisite = CursorUtil.getColumnIndexOrThrow(_cursor, "requisite");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfFavSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "favSubtitle");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAdditionalField = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalFields");
      final int _cursorIndexOfAutoPaymentConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPaymentConfig");
      final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
      final int _cursorIndexOfServiceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceTitle");
      // LIMIT 1 keeps this list at zero or one Favorite.
      final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Favorite _item;
        _item = new Favorite();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Service _tmpService;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfService);
        }
        _tmpService = __modelConverter.fromJsonToService(_tmp);
        _item.setService(_tmpService);
        final long _tmpServiceId;
        _tmpServiceId = _cursor.getLong(_cursorIndexOfServiceId);
        _item.setServiceId(_tmpServiceId);
        final String _tmpRequisite;
        if (_cursor.isNull(_cursorIndexOfRequisite)) {
          _tmpRequisite = null;
        } else {
          _tmpRequisite = _cursor.getString(_cursorIndexOfRequisite);
        }
        _item.setRequisite(_tmpRequisite);
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        final String _tmpFavSubtitle;
        if (_cursor.isNull(_cursorIndexOfFavSubtitle)) {
          _tmpFavSubtitle = null;
        } else {
          _tmpFavSubtitle = _cursor.getString(_cursorIndexOfFavSubtitle);
        }
        _item.setFavSubtitle(_tmpFavSubtitle);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final FavoriteVersion _tmpVersion;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfVersion);
        }
        _tmpVersion = __enumTypeConverter.fromValueToFavVersion(_tmp_1);
        _item.setVersion(_tmpVersion);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpAdditionalField;
        if (_cursor.isNull(_cursorIndexOfAdditionalField)) {
          _tmpAdditionalField = null;
        } else {
          _tmpAdditionalField = _cursor.getString(_cursorIndexOfAdditionalField);
        }
        // The stored additionalFields text goes onto the Favorite unchanged, with no converter.
        _item.setAdditionalField(_tmpAdditionalField);
        final AutoPaymentConfig _tmpAutoPaymentConfig;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAutoPaymentConfig)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAutoPaymentConfig);
        }
        _tmpAutoPaymentConfig = __modelConverter.fromJsonToAutoPaymentConfig(_tmp_2);
        _item.setAutoPaymentConfig(_tmpAutoPaymentConfig);
        final String _tmpEmoji;
        if (_cursor.isNull(_cursorIndexOfEmoji)) {
          _tmpEmoji = null;
        } else {
          _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
        }
        _item.setEmoji(_tmpEmoji);
        final String _tmpServiceTitle;
        if (_cursor.isNull(_cursorIndexOfServiceTitle)) {
          _tmpServiceTitle = null;
        } else {
          _tmpServiceTitle = _cursor.getString(_cursorIndexOfServiceTitle);
        }
        _item.setServiceTitle(_tmpServiceTitle);
        _result.add(_item);
      }
      // An empty list means no Favorite matches all of requisite, additionalFields, version and
      // serviceId.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list. The two converters this object uses are created in its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
