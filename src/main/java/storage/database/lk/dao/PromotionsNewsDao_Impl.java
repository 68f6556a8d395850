/*
 * Stores and reads promotion records in the promotions_news SQLite table through the Room library,
 * mapping each Promotion to a row of 17 columns and back. The write methods (insert, insertAll,
 * update, deleteTable, setRead) each run inside their own database transaction, so a failing
 * statement leaves the table as it was. The read methods either query once and return a plain
 * value, or hand a query to Room's invalidation tracker or paging source so it is re-run after
 * every write to promotions_news. The bind code for writes and the cursor-reading code for reads
 * must keep the same column names and order.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import storage.database.lk.model.Promotion;

/**
 * Implements PromotionsNewsDao on top of one RoomDatabase; reusable SQL statements are built once
 * in the constructor and shared by later calls on the same instance.
 */
public final class PromotionsNewsDao_Impl implements PromotionsNewsDao {
  /**
   * Every query, transaction and invalidation observer in this class goes through this database
   * handle.
   */
  private final RoomDatabase db;

  /**
   * Writes with INSERT OR REPLACE, so both insert and insertAll overwrite a conflicting row
   * instead of failing.
   */
  private final EntityInsertionAdapter<Promotion> __insertionAdapterOfPromotion;

  /**
   * Used only by update; it matches rows by promotionsId and changes nothing when no row has that
   * id.
   */
  private final EntityDeletionOrUpdateAdapter<Promotion> __updateAdapterOfPromotion;

  /**
   * Shared DELETE statement that deleteTable acquires and releases on each call, so the compiled
   * SQL is reused instead of rebuilt.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  /**
   * Only builds the three statement holders and stores the database; no SQL runs until a method is
   * called.
   */
  public PromotionsNewsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfPromotion = new EntityInsertionAdapter<Promotion>(__db) {
      @Override
      public String createQuery() {
        // Conflict handling is REPLACE, so writing a Promotion whose key already exists deletes
        // the old row and stores the new values. The 17 placeholders line up one-to-one with the
        // bind indexes below.
        return "INSERT OR REPLACE INTO `promotions_news` (`promotionsId`,`subtitle`,`title`,`description`,`image`,`video`,`specialPriority`,`specialPriorityOrder`,`createdAt`,`activeFrom`,`activeTo`,`deeplink`,`deeplinkTitle`,`isRead`,`isUnread`,`imageDetail`,`createdAtMilliseconds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Promotion value) {
        // Bind indexes start at 1 and follow the column list in the query. Index 1 is the id,
        // bound as a primitive long with no null check.
        stmt.bindLong(1, value.getId());
        // Every nullable string column follows this pattern: a null value is bound as SQL NULL and
        // anything else as text. This keeps a null from reaching bindString.
        if (value.getSubtitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubtitle());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getVideo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVideo());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers below
        // turn any nonzero integer back into true.
        _tmp = value.getSpecialPriority() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // specialPriorityOrder is read as a primitive int, so it is bound directly and can never
        // be NULL in a row written here.
        stmt.bindLong(8, value.getSpecialPriorityOrder());
        if (value.getCreatedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreatedAt());
        }
        if (value.getActiveFrom() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getActiveFrom());
        }
        if (value.getActiveTo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getActiveTo());
        }
        if (value.getDeeplink() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDeeplink());
        }
        if (value.getDeeplinkTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDeeplinkTitle());
        }
        final int _tmp_1;
        // isRead and isUnread are stored as two independent 0/1 columns. Nothing in this class
        // keeps them opposite to each other.
        _tmp_1 = value.isRead() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isUnread() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        if (value.getImageDetail() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getImageDetail());
        }
        // createdAtMilliseconds is a boxed Long. The null check keeps a missing value as SQL NULL
        // and avoids unboxing null.
        if (value.getCreatedAtMilliseconds() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getCreatedAtMilliseconds());
        }
      }
    };
    this.__updateAdapterOfPromotion = new EntityDeletionOrUpdateAdapter<Promotion>(__db) {
      @Override
      public String createQuery() {
        // Index 18 is the WHERE key, so the statement has one more placeholder than the insert.
        // Because SET also writes promotionsId from the same getter, an update never changes a
        // row's id.
        return "UPDATE OR REPLACE `promotions_news` SET `promotionsId` = ?,`subtitle` = ?,`title` = ?,`description` = ?,`image` = ?,`video` = ?,`specialPriority` = ?,`specialPriorityOrder` = ?,`createdAt` = ?,`activeFrom` = ?,`activeTo` = ?,`deeplink` = ?,`deeplinkTitle` = ?,`isRead` = ?,`isUnread` = ?,`imageDetail` = ?,`createdAtMilliseconds` = ? WHERE `promotionsId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Promotion value) {
        // Indexes 1 to 17 are bound exactly as in the insertion adapter. A change to one bind
        // block has to be made in the other as well, or inserts and updates will store different
        // data.
        stmt.bindLong(1, value.getId());
        if (value.getSubtitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubtitle());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getVideo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVideo());
        }
        final int _tmp;
        _tmp = value.getSpecialPriority() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getSpecialPriorityOrder());
        if (value.getCreatedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreatedAt());
        }
        if (value.getActiveFrom() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getActiveFrom());
        }
        if (value.getActiveTo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getActiveTo());
        }
        if (value.getDeeplink() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDeeplink());
        }
        if (value.getDeeplinkTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDeeplinkTitle());
        }
        final int _tmp_1;
        _tmp_1 = value.isRead() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isUnread() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        if (value.getImageDetail() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getImageDetail());
        }
        if (value.getCreatedAtMilliseconds() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getCreatedAtMilliseconds());
        }
        // The row to update is found by the item's own id, the same value bound at index 1.
        stmt.bindLong(18, value.getId());
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row and keeps the table and its schema.
        final String _query = "DELETE FROM promotions_news";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Promotion item) {
    // Room check that stops this blocking call from running inside a coroutine-based Room
    // transaction on the same thread.
    db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in the finally
    // block rolls the write back.
    db.beginTransaction();
    try {
      __insertionAdapterOfPromotion.insert(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Promotion> items) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any item leaves none of them
      // stored. An empty list commits without writing anything.
      __insertionAdapterOfPromotion.insert(items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final Promotion item) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle returns the number of changed rows, and this method ignores it. When no row matches
      // the id, the call quietly changes nothing and does not insert a row.
      __updateAdapterOfPromotion.handle(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteTable() {
    db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts. It is released in the
    // finally block after endTransaction, so it goes back for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    db.beginTransaction();
    try {
      // Observers of promotions_news, such as the LiveData and paging sources below, are
      // invalidated after this commit and reload as empty.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, Promotion> getAll() {
    final String _sql = "SELECT * from promotions_news";
    // One query object is acquired here and shared by every data source the factory creates. The
    // query has zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Promotion>() {
      @Override
      public LimitOffsetDataSource<Promotion> create() {
        // The arguments are the query, no wrapping transaction, and observer registration on
        // promotions_news. When the table changes, the current source is invalidated and the pager
        // calls create() again for a new source over the same query. The library adds LIMIT and
        // OFFSET to load each page.
        return new LimitOffsetDataSource<Promotion>(db, _statement, false, true, "promotions_news") {
          @Override
          protected List<Promotion> convertRows(Cursor cursor) {
            // Column positions are looked up by name for every page's cursor, and the lookup
            // throws if a column is missing. This works with "SELECT *" no matter what order the
            // table columns are in.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "promotionsId");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(cursor, "video");
            final int _cursorIndexOfSpecialPriority = CursorUtil.getColumnIndexOrThrow(cursor, "specialPriority");
            final int _cursorIndexOfSpecialPriorityOrder = CursorUtil.getColumnIndexOrThrow(cursor, "specialPriorityOrder");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfActiveFrom = CursorUtil.getColumnIndexOrThrow(cursor, "activeFrom");
            final int _cursorIndexOfActiveTo = CursorUtil.getColumnIndexOrThrow(cursor, "activeTo");
            final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(cursor, "deeplink");
            final int _cursorIndexOfDeeplinkTitle = CursorUtil.getColumnIndexOrThrow(cursor, "deeplinkTitle");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
            final int _cursorIndexOfIsUnread = CursorUtil.getColumnIndexOrThrow(cursor, "isUnread");
            final int _cursorIndexOfImageDetail = CursorUtil.getColumnIndexOrThrow(cursor, "imageDetail");
            final int _cursorIndexOfCreatedAtMilliseconds = CursorUtil.getColumnIndexOrThrow(cursor, "createdAtMilliseconds");
            // The cursor count is used only as the initial list capacity. For example, a 20-row
            // page allocates room for 20 entries.
            final List<Promotion> _result = new ArrayList<Promotion>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Promotion _item;
              final long _tmpId;
              // The id is read without a null check, matching the primitive long that the binder
              // writes.
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final String _tmpSubtitle;
              if (cursor.isNull(_cursorIndexOfSubtitle)) {
                _tmpSubtitle = null;
              } else {
                _tmpSubtitle = cursor.getString(_cursorIndexOfSubtitle);
              }
              final String _tmpTitle;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpImage;
              if (cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = cursor.getString(_cursorIndexOfImage);
              }
              final String _tmpVideo;
              if (cursor.isNull(_cursorIndexOfVideo)) {
                _tmpVideo = null;
              } else {
                _tmpVideo = cursor.getString(_cursorIndexOfVideo);
              }
              final boolean _tmpSpecialPriority;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfSpecialPriority);
              // Converts the 0/1 integer written by the binder back to a boolean. For example, a
              // stored 1 becomes true and 0 becomes false.
              _tmpSpecialPriority = _tmp != 0;
              final int _tmpSpecialPriorityOrder;
              _tmpSpecialPriorityOrder = cursor.getInt(_cursorIndexOfSpecialPriorityOrder);
              final String _tmpCreatedAt;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
              }
              final String _tmpActiveFrom;
              if (cursor.isNull(_cursorIndexOfActiveFrom)) {
                _tmpActiveFrom = null;
              } else {
                _tmpActiveFrom = cursor.getString(_cursorIndexOfActiveFrom);
              }
              final String _tmpActiveTo;
              if (cursor.isNull(_cursorIndexOfActiveTo)) {
                _tmpActiveTo = null;
              } else {
                _tmpActiveTo = cursor.getString(_cursorIndexOfActiveTo);
              }
              final String _tmpDeeplink;
              if (cursor.isNull(_cursorIndexOfDeeplink)) {
                _tmpDeeplink = null;
              } else {
                _tmpDeeplink = cursor.getString(_cursorIndexOfDeeplink);
              }
              final String _tmpDeeplinkTitle;
              if (cursor.isNull(_cursorIndexOfDeeplinkTitle)) {
                _tmpDeeplinkTitle = null;
              } else {
                _tmpDeeplinkTitle = cursor.getString(_cursorIndexOfDeeplinkTitle);
              }
              final boolean _tmpIsRead;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsRead);
              _tmpIsRead = _tmp_1 != 0;
              final boolean _tmpIsUnread;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfIsUnread);
              _tmpIsUnread = _tmp_2 != 0;
              final String _tmpImageDetail;
              if (cursor.isNull(_cursorIndexOfImageDetail)) {
                _tmpImageDetail = null;
              } else {
                _tmpImageDetail = cursor.getString(_cursorIndexOfImageDetail);
              }
              final Long _tmpCreatedAtMilliseconds;
              if (cursor.isNull(_cursorIndexOfCreatedAtMilliseconds)) {
                _tmpCreatedAtMilliseconds = null;
              } else {
                // The null check keeps the distinction between a missing timestamp and a value of
                // 0, which getLong alone would lose.
                _tmpCreatedAtMilliseconds = cursor.getLong(_cursorIndexOfCreatedAtMilliseconds);
              }
              // The constructor arguments follow the same order as the table columns. Reordering
              // Promotion's constructor parameters would require matching changes here and in the
              // two other readers.
              _item = new Promotion(_tmpId,_tmpSubtitle,_tmpTitle,_tmpDescription,_tmpImage,_tmpVideo,_tmpSpecialPriority,_tmpSpecialPriorityOrder,_tmpCreatedAt,_tmpActiveFrom,_tmpActiveTo,_tmpDeeplink,_tmpDeeplinkTitle,_tmpIsRead,_tmpIsUnread,_tmpImageDetail,_tmpCreatedAtMilliseconds);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<Promotion> getByIdAsLive(final long id) {
    // Returns a LiveData that emits the promotion with this id, or null when no such row exists.
    final String _sql = "SELECT * FROM promotions_news WHERE promotionsId=?";
    // The id is bound once when the method is called. Every re-run of the query reuses this bound
    // value, so one LiveData always tracks one id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Room runs the callable again whenever promotions_news is invalidated while the LiveData is
    // active. Any write made through this class therefore pushes a fresh value to observers.
    return db.getInvalidationTracker().createLiveData(new String[]{"promotions_news"}, false, new Callable<Promotion>() {
      @Override
      public Promotion call() throws Exception {
        // A new cursor is opened on each run, with no cancellation signal and without copying the
        // result.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionsId");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
          final int _cursorIndexOfSpecialPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "specialPriority");
          final int _cursorIndexOfSpecialPriorityOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "specialPriorityOrder");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfActiveFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "activeFrom");
          final int _cursorIndexOfActiveTo = CursorUtil.getColumnIndexOrThrow(_cursor, "activeTo");
          final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
          final int _cursorIndexOfDeeplinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplinkTitle");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfIsUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnread");
          final int _cursorIndexOfImageDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDetail");
          final int _cursorIndexOfCreatedAtMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtMilliseconds");
          final Promotion _result;
          // Only the first row is read. If nothing matches, for example after deleteTable,
          // observers receive null rather than an error.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpVideo;
            if (_cursor.isNull(_cursorIndexOfVideo)) {
              _tmpVideo = null;
            } else {
              _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
            }
            final boolean _tmpSpecialPriority;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSpecialPriority);
            _tmpSpecialPriority = _tmp != 0;
            final int _tmpSpecialPriorityOrder;
            _tmpSpecialPriorityOrder = _cursor.getInt(_cursorIndexOfSpecialPriorityOrder);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpActiveFrom;
            if (_cursor.isNull(_cursorIndexOfActiveFrom)) {
              _tmpActiveFrom = null;
            } else {
              _tmpActiveFrom = _cursor.getString(_cursorIndexOfActiveFrom);
            }
            final String _tmpActiveTo;
            if (_cursor.isNull(_cursorIndexOfActiveTo)) {
              _tmpActiveTo = null;
            } else {
              _tmpActiveTo = _cursor.getString(_cursorIndexOfActiveTo);
            }
            final String _tmpDeeplink;
            if (_cursor.isNull(_cursorIndexOfDeeplink)) {
              _tmpDeeplink = null;
            } else {
              _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
            }
            final String _tmpDeeplinkTitle;
            if (_cursor.isNull(_cursorIndexOfDeeplinkTitle)) {
              _tmpDeeplinkTitle = null;
            } else {
              _tmpDeeplinkTitle = _cursor.getString(_cursorIndexOfDeeplinkTitle);
            }
            final boolean _tmpIsRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_1 != 0;
            final boolean _tmpIsUnread;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsUnread);
            _tmpIsUnread = _tmp_2 != 0;
            final String _tmpImageDetail;
            if (_cursor.isNull(_cursorIndexOfImageDetail)) {
              _tmpImageDetail = null;
            } else {
              _tmpImageDetail = _cursor.getString(_cursorIndexOfImageDetail);
            }
            final Long _tmpCreatedAtMilliseconds;
            if (_cursor.isNull(_cursorIndexOfCreatedAtMilliseconds)) {
              _tmpCreatedAtMilliseconds = null;
            } else {
              _tmpCreatedAtMilliseconds = _cursor.getLong(_cursorIndexOfCreatedAtMilliseconds);
            }
            _result = new Promotion(_tmpId,_tmpSubtitle,_tmpTitle,_tmpDescription,_tmpImage,_tmpVideo,_tmpSpecialPriority,_tmpSpecialPriorityOrder,_tmpCreatedAt,_tmpActiveFrom,_tmpActiveTo,_tmpDeeplink,_tmpDeeplinkTitle,_tmpIsRead,_tmpIsUnread,_tmpImageDetail,_tmpCreatedAtMilliseconds);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the query object stays alive for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is returned to Room's pool only when this callable is garbage collected,
        // because the LiveData may re-run it at any time until then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Promotion>> getAllPromotionsByLiveData() {
    final String _sql = "SELECT * FROM promotions_news";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[]{"promotions_news"}, false, new Callable<List<Promotion>>() {
      @Override
      public List<Promotion> call() throws Exception {
        // Every invalidation reloads the entire table, so the cost of one refresh grows with the
        // number of stored promotions.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionsId");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
          final int _cursorIndexOfSpecialPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "specialPriority");
          final int _cursorIndexOfSpecialPriorityOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "specialPriorityOrder");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfActiveFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "activeFrom");
          final int _cursorIndexOfActiveTo = CursorUtil.getColumnIndexOrThrow(_cursor, "activeTo");
          final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
          final int _cursorIndexOfDeeplinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplinkTitle");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfIsUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnread");
          final int _cursorIndexOfImageDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDetail");
          final int _cursorIndexOfCreatedAtMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtMilliseconds");
          // On an empty table the loop body never runs, and observers receive an empty list rather
          // than null.
          final List<Promotion> _result = new ArrayList<Promotion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Promotion _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpVideo;
            if (_cursor.isNull(_cursorIndexOfVideo)) {
              _tmpVideo = null;
            } else {
              _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
            }
            final boolean _tmpSpecialPriority;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSpecialPriority);
            _tmpSpecialPriority = _tmp != 0;
            final int _tmpSpecialPriorityOrder;
            _tmpSpecialPriorityOrder = _cursor.getInt(_cursorIndexOfSpecialPriorityOrder);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpActiveFrom;
            if (_cursor.isNull(_cursorIndexOfActiveFrom)) {
              _tmpActiveFrom = null;
            } else {
              _tmpActiveFrom = _cursor.getString(_cursorIndexOfActiveFrom);
            }
            final String _tmpActiveTo;
            if (_cursor.isNull(_cursorIndexOfActiveTo)) {
              _tmpActiveTo = null;
            } else {
              _tmpActiveTo = _cursor.getString(_cursorIndexOfActiveTo);
            }
            final String _tmpDeeplink;
            if (_cursor.isNull(_cursorIndexOfDeeplink)) {
              _tmpDeeplink = null;
            } else {
              _tmpDeeplink = _cursor.getString(_cursorIndexOfDeeplink);
            }
            final String _tmpDeeplinkTitle;
            if (_cursor.isNull(_cursorIndexOfDeeplinkTitle)) {
              _tmpDeeplinkTitle = null;
            } else {
              _tmpDeeplinkTitle = _cursor.getString(_cursorIndexOfDeeplinkTitle);
            }
            final boolean _tmpIsRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_1 != 0;
            final boolean _tmpIsUnread;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsUnread);
            _tmpIsUnread = _tmp_2 != 0;
            final String _tmpImageDetail;
            if (_cursor.isNull(_cursorIndexOfImageDetail)) {
              _tmpImageDetail = null;
            } else {
              _tmpImageDetail = _cursor.getString(_cursorIndexOfImageDetail);
            }
            final Long _tmpCreatedAtMilliseconds;
            if (_cursor.isNull(_cursorIndexOfCreatedAtMilliseconds)) {
              _tmpCreatedAtMilliseconds = null;
            } else {
              _tmpCreatedAtMilliseconds = _cursor.getLong(_cursorIndexOfCreatedAtMilliseconds);
            }
            // A new Promotion object is built for every row on every refresh. Instances from
            // earlier emissions are never updated in place.
            _item = new Promotion(_tmpId,_tmpSubtitle,_tmpTitle,_tmpDescription,_tmpImage,_tmpVideo,_tmpSpecialPriority,_tmpSpecialPriorityOrder,_tmpCreatedAt,_tmpActiveFrom,_tmpActiveTo,_tmpDeeplink,_tmpDeeplinkTitle,_tmpIsRead,_tmpIsUnread,_tmpImageDetail,_tmpCreatedAtMilliseconds);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in getByIdAsLive, the query is released only when the callable is collected, because
        // it may be re-run on any later invalidation.
        _statement.release();
      }
    });
  }

  @Override
  public int getCount() {
    // Returns the number of rows at the moment of the call. Unlike the LiveData queries, this
    // method is not notified of later changes.
    final String _sql = "SELECT COUNT(*) FROM promotions_news";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns exactly one row, so the 0 fallback covers only a cursor that
      // unexpectedly has no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the query is released back to Room's pool, and both happen
      // even if reading throws.
      _statement.release();
    }
  }

  @Override
  public List<Long> getAllPromotionIds() {
    // Selects only the key column, so column index 0 is the id. This avoids building full
    // Promotion objects.
    final String _sql = "SELECT promotionsId FROM promotions_news";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // Each value is checked for NULL, so the list can hold null entries even though ids are
        // written as primitive longs.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void setRead(final List<Long> ids, final boolean isRead) {
    db.assertNotSuspendingTransaction();
    // The SQL is built per call because the IN list needs one placeholder per id. For example,
    // three ids produce "UPDATE promotions_news SET isRead = ? WHERE promotionsId IN (?,?,?) ". An
    // empty list produces "IN ()", which SQLite accepts and which matches no rows.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE promotions_news SET isRead = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE promotionsId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // The compiled statement is not shared or cached, because the SQL text depends on how many ids
    // were passed.
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    // The flag is bound first, at index 1, as 0 or 1, the same encoding the insert binder uses.
    _tmp = isRead ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // Ids take indexes 2 and up in list order. With ids [7, 9], 7 is bound at index 2 and 9 at
    // index 3.
    _argIndex = 2;
    for (Long _item : ids) {
      if (_item == null) {
        // A null id is bound as SQL NULL. In SQL, NULL never equals any value, so a null id
        // matches no row.
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Only the statement execution is wrapped in the transaction. Building and binding the SQL
    // above happen outside it.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Lists the type converters this class depends on. The list is empty because every column maps
   * directly to a string, integer or long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
