/*
 * Stores OnlineSupportInfo objects in the supportInfo table, and updates find the row by the
 * account column. Insert and update share bindInfo. The nullable texts go through bindText, while
 * account is bound directly and must be non-null. Every write and the delete-all run in their own
 * transaction. Both reads are one-shot queries whose pooled statement is released as soon as the
 * cursor closes.
 */
package storage.database.wallet.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import storage.database.wallet.model.OnlineSupportInfo;

/**
 * Room data access for the supportInfo table.
 */
public final class OnlineSupportInfoDao_Impl implements OnlineSupportInfoDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so an item that clashes with a stored row on a unique key replaces
   * that row.
   */
  private final EntityInsertionAdapter<OnlineSupportInfo> __insertionAdapterOfOnlineSupportInfo;

  private final EntityDeletionOrUpdateAdapter<OnlineSupportInfo> __updateAdapterOfOnlineSupportInfo;

  /**
   * A reused DELETE statement; deleteAll acquires it for each call and returns it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OnlineSupportInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOnlineSupportInfo = new EntityInsertionAdapter<OnlineSupportInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `supportInfo` (`type`,`account`,`title`,`icon`,`action`,`updatedTimestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OnlineSupportInfo value) {
        bindInfo(stmt, value);
      }
    };
    this.__updateAdapterOfOnlineSupportInfo = new EntityDeletionOrUpdateAdapter<OnlineSupportInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `supportInfo` SET `type` = ?,`account` = ?,`title` = ?,`icon` = ?,`action` = ?,`updatedTimestamp` = ? WHERE `account` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OnlineSupportInfo value) {
        bindInfo(stmt, value);
        // The item's own account is the WHERE key at position 7. The row with that account gets
        // type, title, icon, action and timestamp rewritten, and its account is written back
        // unchanged.
        stmt.bindString(7, value.getAccount());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM supportInfo";
      }
    };
  }

  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * Positions follow the column list: 1 type, 2 account, 3 title, 4 icon, 5 action, 6
   * updatedTimestamp. Account has no null branch, unlike the other texts.
   */
  private void bindInfo(SupportSQLiteStatement stmt, OnlineSupportInfo value) {
    bindText(stmt, 1, value.getType());
    stmt.bindString(2, value.getAccount());
    bindText(stmt, 3, value.getTitle());
    bindText(stmt, 4, value.getIcon());
    bindText(stmt, 5, value.getAction());
    stmt.bindLong(6, value.getUpdatedTimestamp());
  }

  @Override
  public void insert(final OnlineSupportInfo item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOnlineSupportInfo.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends OnlineSupportInfo> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure on any item rolls back every row of
      // the call.
      __insertionAdapterOfOnlineSupportInfo.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final OnlineSupportInfo item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of updated rows is ignored, so an account with no stored row updates nothing and
      // raises no error.
      __updateAdapterOfOnlineSupportInfo.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long getLastUpdatedTimestamp() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT updatedTimestamp FROM supportInfo", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Takes updatedTimestamp from the first row the query yields, with no ordering or filter.
      // Null means either the table is empty or that value is null.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getLong(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OnlineSupportInfo> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM supportInfo", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTimestamp");
      // Columns are resolved by name before the loop, which throws if one is missing, and the list
      // is presized to the row count.
      final List<OnlineSupportInfo> _result = new ArrayList<OnlineSupportInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The nullable texts keep SQL NULL as null. Account is read with getString alone, which
        // matches how it is written without a null branch.
        _result.add(new OnlineSupportInfo(
            _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType),
            _cursor.getString(_cursorIndexOfAccount),
            _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),
            _cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getString(_cursorIndexOfIcon),
            _cursor.isNull(_cursorIndexOfAction) ? null : _cursor.getString(_cursorIndexOfAction),
            _cursor.getLong(_cursorIndexOfUpdatedTimestamp)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Runs at once on the calling thread. The check for a suspending transaction comes before the
    // shared statement is taken.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, so the shared statement is handed back even if the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
