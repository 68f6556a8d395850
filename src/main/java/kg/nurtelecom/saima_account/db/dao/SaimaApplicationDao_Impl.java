package kg.nurtelecom.saima_account.db.dao;

import android.database.Cursor;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.lang.Void;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kg.nurtelecom.saima_account.domain.SaimaCrmResponse;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class SaimaApplicationDao_Impl implements SaimaApplicationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SaimaCrmResponse> __insertionAdapterOfSaimaCrmResponse;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SaimaApplicationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSaimaCrmResponse = new EntityInsertionAdapter<SaimaCrmResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `saima_application` (`id`,`jiraId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaimaCrmResponse value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getJiraId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJiraId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM saima_application";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final SaimaCrmResponse application) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSaimaCrmResponse.insert(application);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<SaimaCrmResponse> getApplication() {
    final String _sql = "SELECT * FROM saima_application";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<SaimaCrmResponse>() {
      @Override
      public SaimaCrmResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfJiraId = CursorUtil.getColumnIndexOrThrow(_cursor, "jiraId");
          final SaimaCrmResponse _result;
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpJiraId;
            if (_cursor.isNull(_cursorIndexOfJiraId)) {
              _tmpJiraId = null;
            } else {
              _tmpJiraId = _cursor.getString(_cursorIndexOfJiraId);
            }
            _result = new SaimaCrmResponse(_tmpId,_tmpJiraId);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
