/*
 * Implements OnboardingDao on a Room database for the onboarding_hints table, where each row holds
 * one name column. The constructor builds three statement helpers on the same database: an
 * insert-or-replace adapter, a delete-by-name adapter and a shared delete-all statement. Each
 * write method returns a Single from fromCallable, so no SQL runs until it is subscribed, and then
 * the work runs inside a transaction that commits only if no exception is thrown.
 * checkIfHintExists binds its argument when called, but runs the count query only on subscription.
 */
package onboarding.storage.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import onboarding.model.OnboardingHint;
import onboarding.storage.converters.DatabaseTypeConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OnboardingDao_Impl implements OnboardingDao {
  // Every adapter, statement and transaction in this class runs against this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OnboardingHint> __insertionAdapterOfOnboardingHint;

  private final EntityDeletionOrUpdateAdapter<OnboardingHint> __deletionAdapterOfOnboardingHint;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHints;

  private final DatabaseTypeConverter __databaseTypeConverter = new DatabaseTypeConverter();

  public OnboardingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOnboardingHint = new EntityInsertionAdapter<OnboardingHint>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts on a table constraint replace the existing row
        // instead of aborting the whole insert.
        return "INSERT OR REPLACE INTO `onboarding_hints` (`name`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OnboardingHint value) {
        // A null name is bound as SQL NULL because bindString cannot take null.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
    this.__deletionAdapterOfOnboardingHint = new EntityDeletionOrUpdateAdapter<OnboardingHint>(__db) {
      @Override
      public String createQuery() {
        // The adapter's handle method reports how many rows this delete removed.
        return "DELETE FROM `onboarding_hints` WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OnboardingHint value) {
        // A null name binds NULL, and in SQL `name = NULL` matches no row, so such a hint deletes
        // nothing and yields 0.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
    // The compiled statement is reused across calls, so every acquire must be matched by a
    // release.
    this.__preparedStmtOfDeleteAllHints = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM onboarding_hints";
        return _query;
      }
    };
  }

  @Override
  public Single<Unit> insertAll(final List<OnboardingHint> items) {
    return Single.fromCallable(new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is inserted as one unit. If any row fails, setTransactionSuccessful is
        // skipped, endTransaction rolls everything back, and the Single emits the error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfOnboardingHint.insert(items);
          __db.setTransactionSuccessful();
          // Unit is the success value because a Single cannot emit null.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteHint(final OnboardingHint hint) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The count is 1 if a row with that name was removed and 0 if none matched.
          _total +=__deletionAdapterOfOnboardingHint.handle(hint);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteAllHints() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction starts and released in finally after it
        // ends, so it goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHints.acquire();
        __db.beginTransaction();
        try {
          // The result is the number of rows removed, 0 for an empty table.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllHints.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> checkIfHintExists(final OnboardingHint hint) {
    // COUNT without GROUP BY returns exactly one row, so a hint that is not stored gives 0 rather
    // than an error.
    final String _sql = "SELECT COUNT(1) FROM onboarding_hints WHERE name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The bound value comes from the type converter, not from getName. Conversion and binding
    // happen when this method is called, not on subscription.
    final String _tmp = __databaseTypeConverter.fromHintWrapperToString(hint);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The result stays null when there is no row or the column is NULL, and that case
          // becomes an EmptyResultSetException, which errors the Single.
          if(_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: "
                    + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage-collected, so
      // resubscribing reruns the query with the same bound value.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, so this method declares no converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
