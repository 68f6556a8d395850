/*
 * Stores and reads TerminalOfficesInfo records in one SQLite table through Room. Writes go through
 * two adapters that bind an entity's thirteen fields to statement placeholders. Nested objects and
 * lists become JSON strings through ModelConverter and CollectionsConverter, and the Boolean
 * becomes 1 or 0; reads undo each mapping column by column. Every write method wraps its statement
 * in its own transaction on the shared RoomDatabase. The LiveData query re-runs whenever the table
 * is invalidated, while the count and write methods run on the calling thread.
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
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kg.o.nurtelecom.network_api.moy_o.model.ContactInfo;
import kg.o.nurtelecom.network_api.moy_o.model.Location;
import kg.o.nurtelecom.network_api.moy_o.model.TerminalInfo;
import kg.o.nurtelecom.network_api.moy_o.model.TerminalOfficesInfo;
import kg.o.nurtelecom.network_api.moy_o.model.WorkTime;
import wallet.local_storage.db.converter.CollectionsConverter;
import wallet.local_storage.db.converter.ModelConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TerminalsAndOfficesDao_Impl implements TerminalsAndOfficesDao {
  // The one database handle used by the adapters, the shared statement, the queries and the
  // invalidation tracker, so all transactions here go through it.
  private final RoomDatabase __db;

  // Backs insert and insertAll. INSERT OR REPLACE means a row that clashes with an existing row on
  // a unique constraint replaces it instead of failing the insert.
  private final EntityInsertionAdapter<TerminalOfficesInfo> __insertionAdapterOfTerminalOfficesInfo;

  // Single converter instance shared by both adapters and the read query, so what a row is written
  // as and read back from always passes through the same object.
  private final ModelConverter __modelConverter = new ModelConverter();

  private final CollectionsConverter __collectionsConverter = new CollectionsConverter();

  // Backs update(); it rewrites a whole row found by its idInDB value.
  private final EntityDeletionOrUpdateAdapter<TerminalOfficesInfo> __updateAdapterOfTerminalOfficesInfo;

  // A DELETE statement reused across deleteAll calls through acquire and release instead of being
  // compiled each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TerminalsAndOfficesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholder positions in bind must follow the column order in the query text. Swapping two
    // lines in one without the other would store values in the wrong columns.
    this.__insertionAdapterOfTerminalOfficesInfo = new EntityInsertionAdapter<TerminalOfficesInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TerminalOfficesInfo` (`idInDB`,`id`,`title`,`subtitle`,`location`,`address`,`categoryId`,`workTime`,`isOpen`,`weekends`,`contacts`,`terminalInfo`,`attributes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TerminalOfficesInfo value) {
        if (value.getIdInDB() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdInDB());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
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
        // Location is stored as a JSON string in column 5. Whatever the converter returns for a
        // null location decides whether NULL is stored.
        final String _tmp = __modelConverter.fromLocationToJson(value.getLocation());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddress());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCategoryId());
        }
        final String _tmp_1 = __modelConverter.fromWorkTimeToJson(value.getWorkTime());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // Keeps three states for the Boolean: null stays null, true becomes 1 and false becomes 0.
        // This lets a missing value stay distinct from false when it is read back.
        final Integer _tmp_2 = value.isOpen() == null ? null : (value.isOpen() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        // The weekends list of integers is stored as one JSON text column, not as a separate
        // table.
        final String _tmp_3 = __collectionsConverter.fromListIntToJson(value.getWeekends());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        final String _tmp_4 = __modelConverter.fromContactInfoToJson(value.getContacts());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5 = __modelConverter.fromTerminalInfoToJson(value.getTerminalInfo());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        final String _tmp_6 = __collectionsConverter.fromListStringToJson(value.getAttributes());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
      }
    };
    // UPDATE OR ABORT makes a constraint violation throw. Because update() then skips
    // setTransactionSuccessful, endTransaction rolls back the whole change.
    this.__updateAdapterOfTerminalOfficesInfo = new EntityDeletionOrUpdateAdapter<TerminalOfficesInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TerminalOfficesInfo` SET `idInDB` = ?,`id` = ?,`title` = ?,`subtitle` = ?,`location` = ?,`address` = ?,`categoryId` = ?,`workTime` = ?,`isOpen` = ?,`weekends` = ?,`contacts` = ?,`terminalInfo` = ?,`attributes` = ? WHERE `idInDB` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TerminalOfficesInfo value) {
        if (value.getIdInDB() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdInDB());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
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
        final String _tmp = __modelConverter.fromLocationToJson(value.getLocation());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddress());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCategoryId());
        }
        final String _tmp_1 = __modelConverter.fromWorkTimeToJson(value.getWorkTime());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final Integer _tmp_2 = value.isOpen() == null ? null : (value.isOpen() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final String _tmp_3 = __collectionsConverter.fromListIntToJson(value.getWeekends());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        final String _tmp_4 = __modelConverter.fromContactInfoToJson(value.getContacts());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5 = __modelConverter.fromTerminalInfoToJson(value.getTerminalInfo());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        final String _tmp_6 = __collectionsConverter.fromListStringToJson(value.getAttributes());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
        // Position 14 selects the row to change. If idInDB is null, the WHERE compares against
        // NULL, which is never true in SQL, so no row is updated.
        if (value.getIdInDB() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getIdInDB());
        }
      }
    };
    // Removes every row of the table with no filter.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TerminalOfficesInfo";
        return _query;
      }
    };
  }

  // The insert runs inside a transaction. If the adapter throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the write back. The assertion rejects calls made from inside
  // a suspending transaction.
  @Override
  public void insert(final TerminalOfficesInfo item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTerminalOfficesInfo.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All items go in under one transaction, so either every item is written or none is. An empty
  // list commits a transaction that changes nothing.
  @Override
  public void insertAll(final List<? extends TerminalOfficesInfo> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTerminalOfficesInfo.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle binds and executes the update for the single item; the commit and rollback rules are
  // the same as in insert.
  @Override
  public void update(final TerminalOfficesInfo item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTerminalOfficesInfo.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired before the transaction starts. It is released in finally
  // after endTransaction, so it is returned for reuse even when the delete fails.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  // Returns a LiveData that watches the TerminalOfficesInfo table. Each invalidation of that table
  // while the LiveData is observed runs the Callable again and delivers a freshly read list. The
  // false flag means the read is not wrapped in a transaction.
  @Override
  public LiveData<List<TerminalOfficesInfo>> fetchAllTerminalsAsLiveData() {
    final String _sql = "SELECT * FROM TerminalOfficesInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TerminalOfficesInfo"}, false, new Callable<List<TerminalOfficesInfo>>() {
      @Override
      public List<TerminalOfficesInfo> call() throws Exception {
        // A new cursor is opened on every run, so each emitted list reflects the table at that
        // moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per run rather than once per row. Any missing column
          // throws before any row is read.
          final int _cursorIndexOfIdInDB = CursorUtil.getColumnIndexOrThrow(_cursor, "idInDB");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workTime");
          final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
          final int _cursorIndexOfWeekends = CursorUtil.getColumnIndexOrThrow(_cursor, "weekends");
          final int _cursorIndexOfContacts = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts");
          final int _cursorIndexOfTerminalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalInfo");
          final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
          // Sized to the row count up front; an empty table yields an empty list, not null.
          final List<TerminalOfficesInfo> _result = new ArrayList<TerminalOfficesInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TerminalOfficesInfo _item;
            // Each row builds a new entity through setters, so entities in one emitted list share
            // no state with earlier lists.
            _item = new TerminalOfficesInfo();
            final Long _tmpIdInDB;
            if (_cursor.isNull(_cursorIndexOfIdInDB)) {
              _tmpIdInDB = null;
            } else {
              _tmpIdInDB = _cursor.getLong(_cursorIndexOfIdInDB);
            }
            _item.setIdInDB(_tmpIdInDB);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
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
            final Location _tmpLocation;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLocation);
            }
            // A NULL column reaches the converter as null, so the converter alone decides whether
            // the location becomes null or some default.
            _tmpLocation = __modelConverter.fromJsonToLocation(_tmp);
            _item.setLocation(_tmpLocation);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item.setAddress(_tmpAddress);
            final Long _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final WorkTime _tmpWorkTime;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfWorkTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfWorkTime);
            }
            _tmpWorkTime = __modelConverter.fromJsonToWorkTime(_tmp_1);
            _item.setWorkTime(_tmpWorkTime);
            final Boolean _tmpIsOpen;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsOpen)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsOpen);
            }
            // Any nonzero stored value reads as true. For example, 1 gives true, 0 gives false and
            // NULL gives null, mirroring the three states written by bind.
            _tmpIsOpen = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setOpen(_tmpIsOpen);
            final List<Integer> _tmpWeekends;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWeekends)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWeekends);
            }
            // Rebuilds the weekends list from its JSON text using the same CollectionsConverter
            // that wrote it.
            _tmpWeekends = __collectionsConverter.fromJsonToListInt(_tmp_3);
            _item.setWeekends(_tmpWeekends);
            final ContactInfo _tmpContacts;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfContacts)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfContacts);
            }
            _tmpContacts = __modelConverter.fromJsonToContactInfo(_tmp_4);
            _item.setContacts(_tmpContacts);
            final TerminalInfo _tmpTerminalInfo;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTerminalInfo)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTerminalInfo);
            }
            _tmpTerminalInfo = __modelConverter.fromJsonToTerminalInfo(_tmp_5);
            _item.setTerminalInfo(_tmpTerminalInfo);
            final List<String> _tmpAttributes;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAttributes);
            }
            _tmpAttributes = __collectionsConverter.fromJsonToListString(_tmp_6);
            _item.setAttributes(_tmpAttributes);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if a converter throws partway through the rows.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is reused by every re-run of the Callable, so it is released only when
        // the Callable itself is finalized, not after each run.
        _statement.release();
      }
    });
  }

  // Runs a blocking count on the calling thread. If the cursor has no first row, the result falls
  // back to 0; otherwise it is read from column 0.
  @Override
  public int getTerminalOfficesCount() {
    final String _sql = "SELECT count(*) FROM TerminalOfficesInfo";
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
      // Unlike the LiveData query, this statement is used once, so it is released right after the
      // cursor closes.
      _statement.release();
    }
  }

  // Reports no converter classes for the database to supply. Both converters used here are created
  // directly as fields of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
