/*
 * Maps PostpaidGroup objects to and from the postpaid_group table, keeping each group's member
 * list as one JSON text column. Inserts and updates fill the six columns through bindGroup, and
 * the update binds groupId again for its WHERE clause. Every read path turns rows into objects
 * through readGroups: the paged factory, the one-shot list and the observable single-group query.
 * CollectionsConverter turns the member list into JSON on writes and back into a list on reads,
 * and an absent list becomes an empty one. Each write runs in its own transaction on the shared
 * database.
 */
package storage.database.lk.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import storage.database.lk.converters.CollectionsConverter;
import storage.database.lk.model.PostpaidGroup;

/**
 * Room data access for the postpaid_group table of LKAppDatabase; members are stored as JSON.
 */
public final class PostpaidGroupDao_Impl implements PostpaidGroupDao {
  /**
   * Database all statements run on; supplies transactions for writes, the invalidation tracker for
   * LiveData, and the connection for paging.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE: a group whose groupId already exists replaces the stored row, members
   * included.
   */
  private final EntityInsertionAdapter<PostpaidGroup> __insertionAdapterOfPostpaidGroup;

  /**
   * One converter used both to serialize members in bindGroup and to parse them in readGroups.
   */
  private final CollectionsConverter __collectionsConverter = new CollectionsConverter();

  /**
   * UPDATE OR ABORT keyed on groupId; a group whose groupId matches no row leaves the table
   * unchanged.
   */
  private final EntityDeletionOrUpdateAdapter<PostpaidGroup> __updateAdapterOfPostpaidGroup;

  /**
   * Reusable compiled DELETE for deleteGroups; it must be acquired before use and released
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGroups;

  public PostpaidGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPostpaidGroup = new EntityInsertionAdapter<PostpaidGroup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `postpaid_group` (`groupId`,`ban`,`name`,`balance`,`memberCount`,`members`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostpaidGroup value) {
        bindGroup(stmt, value);
      }
    };
    this.__updateAdapterOfPostpaidGroup = new EntityDeletionOrUpdateAdapter<PostpaidGroup>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `postpaid_group` SET `groupId` = ?,`ban` = ?,`name` = ?,`balance` = ?,`memberCount` = ?,`members` = ? WHERE `groupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostpaidGroup value) {
        bindGroup(stmt, value);
        // A null groupId binds NULL to the WHERE placeholder, which matches no row, so nothing is
        // updated.
        if (value.getGroupId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getGroupId());
        }
      }
    };
    this.__preparedStmtOfDeleteGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM postpaid_group";
      }
    };
  }

  /**
   * Binds positions 1 to 6 in the column order of the INSERT. Every field is nullable here, so
   * each one binds NULL when absent.
   */
  private void bindGroup(SupportSQLiteStatement stmt, PostpaidGroup value) {
    if (value.getGroupId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getGroupId());
    }
    if (value.getBan() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getBan());
    }
    if (value.getName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getName());
    }
    if (value.getBalance() == null) {
      stmt.bindNull(4);
    } else {
      // balance is stored as a SQLite REAL through bindDouble, and readGroups reads it back with
      // getDouble.
      stmt.bindDouble(4, value.getBalance());
    }
    if (value.getMemberCount() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, value.getMemberCount());
    }
    // If the converter returns null for the member list, the column stores NULL; readGroups later
    // turns that back into an empty list.
    final String _tmp = __collectionsConverter.fromListPostpaidGroupMemberToJson(value.getMembers());
    if (_tmp == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, _tmp);
    }
  }

  @Override
  public void insert(final PostpaidGroup item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPostpaidGroup.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends PostpaidGroup> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All groups are written in one transaction: one failing row rolls back the whole batch.
      __insertionAdapterOfPostpaidGroup.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PostpaidGroup item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows changed by handle is not returned to the caller.
      __updateAdapterOfPostpaidGroup.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGroups() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroups.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGroups.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, PostpaidGroup> fetchGroups() {
    // The one acquired query is shared by every data source this factory creates;
    // LimitOffsetDataSource adds LIMIT and OFFSET to it for each page it loads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM postpaid_group", 0);
    return new DataSource.Factory<Integer, PostpaidGroup>() {
      @Override
      public LimitOffsetDataSource<PostpaidGroup> create() {
        // false runs page queries outside a transaction, true registers the table observer at
        // once, and the source is invalidated when postpaid_group changes, so the pager builds a
        // fresh source from create().
        return new LimitOffsetDataSource<PostpaidGroup>(__db, _statement, false, true, "postpaid_group") {
          @Override
          protected List<PostpaidGroup> convertRows(Cursor cursor) {
            // Each loaded page goes through readGroups, so paged groups follow the same null and
            // empty-member rules as the list queries.
            return readGroups(cursor);
          }
        };
      }
    };
  }

  @Override
  public List<PostpaidGroup> fetchGroupsAsList() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM postpaid_group", 0);
    __db.assertNotSuspendingTransaction();
    // Reads every row at once into memory; the cursor and query are freed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readGroups(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<PostpaidGroup> fetchGroupByIdAsLive(final long id) {
    // The id is bound once, when the LiveData is created, and every re-run after a table change
    // reuses that binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM postpaid_group WHERE groupId = ? LIMIT 1", 1);
    _statement.bindLong(1, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"postpaid_group"}, false, new Callable<PostpaidGroup>() {
      @Override
      public PostpaidGroup call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<PostpaidGroup> _groups = readGroups(_cursor);
          // LIMIT 1 gives at most one row. For example, asking for id 7 when no group has that id
          // emits null rather than failing.
          return _groups.isEmpty() ? null : _groups.get(0);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query outlives each call() because it is reused on every re-run, so it is
        // released only here.
        _statement.release();
      }
    });
  }

  /**
   * Resolves each column index by name, throwing if one is missing, then builds one PostpaidGroup
   * per row; an empty cursor yields an empty list.
   */
  private List<PostpaidGroup> readGroups(Cursor _cursor) {
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
    final int _cursorIndexOfBan = CursorUtil.getColumnIndexOrThrow(_cursor, "ban");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
    final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
    final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
    final List<PostpaidGroup> _result = new ArrayList<PostpaidGroup>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final PostpaidGroup _item = new PostpaidGroup();
      _item.setGroupId(_cursor.isNull(_cursorIndexOfGroupId) ? null : _cursor.getLong(_cursorIndexOfGroupId));
      _item.setBan(_cursor.isNull(_cursorIndexOfBan) ? null : _cursor.getString(_cursorIndexOfBan));
      _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
      _item.setBalance(_cursor.isNull(_cursorIndexOfBalance) ? null : _cursor.getDouble(_cursorIndexOfBalance));
      // memberCount is read with getInt even though it was bound with bindLong, so only values in
      // int range come back unchanged.
      _item.setMemberCount(_cursor.isNull(_cursorIndexOfMemberCount) ? null : _cursor.getInt(_cursorIndexOfMemberCount));
      final List<storage.database.lk.model.PostpaidGroupMember> _members = __collectionsConverter.fromJsonToListPostpaidGroupMember(_cursor.isNull(_cursorIndexOfMembers) ? null : _cursor.getString(_cursorIndexOfMembers));
      // A NULL members column is passed to the converter as null, and a null result is replaced
      // with an immutable empty list, so groups read here never carry a null member list.
      _item.setMembers(_members == null ? Collections.<storage.database.lk.model.PostpaidGroupMember>emptyList() : _members);
      _result.add(_item);
    }
    return _result;
  }

  /**
   * CollectionsConverter is built directly in a field above, so this DAO asks the database for no
   * type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
