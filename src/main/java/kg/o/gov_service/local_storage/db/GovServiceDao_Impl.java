package kg.o.gov_service.local_storage.db;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import kg.o.nurtelecom.network_api.moy_o.model.GovService;
import kg.o.nurtelecom.network_api.moy_o.model.GovServiceInputFieldInfo;
import kg.o.nurtelecom.network_api.moy_o.model.GovServiceStatus;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class GovServiceDao_Impl implements GovServiceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GovService> __insertionAdapterOfGovService;

  private final DatabaseConverter __databaseConverter = new DatabaseConverter();

  private final EntityDeletionOrUpdateAdapter<GovService> __updateAdapterOfGovService;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GovServiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGovService = new EntityInsertionAdapter<GovService>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `GovService` (`id`,`parent_id`,`subservices`,`costFree`,`hidden`,`title`,`decription`,`icon`,`status`,`inputFieldsInfo`,`userCategoryId`,`userCategoryName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GovService value) {
        stmt.bindLong(1, value.getId());
        if (value.getParent_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getParent_id());
        }
        final String _tmp = __databaseConverter.fromGovServiceListToJson(value.getSubservices());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final int _tmp_1 = value.getCostFree() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2 = value.getHidden() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getDecription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDecription());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIcon());
        }
        final Integer _tmp_3 = __databaseConverter.fromGovServiceStatusToValue(value.getStatus());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        final String _tmp_4 = __databaseConverter.fromGovServiceInputFieldInfoToJson(value.getInputFieldsInfo());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        stmt.bindLong(11, value.getUserCategoryId());
        if (value.getUserCategoryName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserCategoryName());
        }
      }
    };
    this.__updateAdapterOfGovService = new EntityDeletionOrUpdateAdapter<GovService>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `GovService` SET `id` = ?,`parent_id` = ?,`subservices` = ?,`costFree` = ?,`hidden` = ?,`title` = ?,`decription` = ?,`icon` = ?,`status` = ?,`inputFieldsInfo` = ?,`userCategoryId` = ?,`userCategoryName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GovService value) {
        stmt.bindLong(1, value.getId());
        if (value.getParent_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getParent_id());
        }
        final String _tmp = __databaseConverter.fromGovServiceListToJson(value.getSubservices());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final int _tmp_1 = value.getCostFree() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2 = value.getHidden() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getDecription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDecription());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIcon());
        }
        final Integer _tmp_3 = __databaseConverter.fromGovServiceStatusToValue(value.getStatus());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        final String _tmp_4 = __databaseConverter.fromGovServiceInputFieldInfoToJson(value.getInputFieldsInfo());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        stmt.bindLong(11, value.getUserCategoryId());
        if (value.getUserCategoryName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserCategoryName());
        }
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM govservice";
        return _query;
      }
    };
  }

  @Override
  public void insert(final GovService item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGovService.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends GovService> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGovService.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GovService item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGovService.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public List<GovService> fetchAll() {
    final String _sql = "SELECT * FROM govservice";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfSubservices = CursorUtil.getColumnIndexOrThrow(_cursor, "subservices");
      final int _cursorIndexOfCostFree = CursorUtil.getColumnIndexOrThrow(_cursor, "costFree");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDecription = CursorUtil.getColumnIndexOrThrow(_cursor, "decription");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfInputFieldsInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "inputFieldsInfo");
      final int _cursorIndexOfUserCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "userCategoryId");
      final int _cursorIndexOfUserCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "userCategoryName");
      final List<GovService> _result = new ArrayList<GovService>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GovService _item;
        _item = new GovService();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpParent_id;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParent_id = null;
        } else {
          _tmpParent_id = _cursor.getLong(_cursorIndexOfParentId);
        }
        _item.setParent_id(_tmpParent_id);
        final List<GovService> _tmpSubservices;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSubservices)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSubservices);
        }
        _tmpSubservices = __databaseConverter.fromJsonToGovServiceList(_tmp);
        _item.setSubservices(_tmpSubservices);
        final boolean _tmpCostFree;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCostFree);
        _tmpCostFree = _tmp_1 != 0;
        _item.setCostFree(_tmpCostFree);
        final boolean _tmpHidden;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmp_2 != 0;
        _item.setHidden(_tmpHidden);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDecription;
        if (_cursor.isNull(_cursorIndexOfDecription)) {
          _tmpDecription = null;
        } else {
          _tmpDecription = _cursor.getString(_cursorIndexOfDecription);
        }
        _item.setDecription(_tmpDecription);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final GovServiceStatus _tmpStatus;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfStatus);
        }
        _tmpStatus = __databaseConverter.fromValueToGovServiceStatus(_tmp_3);
        _item.setStatus(_tmpStatus);
        final GovServiceInputFieldInfo _tmpInputFieldsInfo;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfInputFieldsInfo)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfInputFieldsInfo);
        }
        _tmpInputFieldsInfo = __databaseConverter.fromJsonToGovServiceInputFieldInfo(_tmp_4);
        _item.setInputFieldsInfo(_tmpInputFieldsInfo);
        final int _tmpUserCategoryId;
        _tmpUserCategoryId = _cursor.getInt(_cursorIndexOfUserCategoryId);
        _item.setUserCategoryId(_tmpUserCategoryId);
        final String _tmpUserCategoryName;
        if (_cursor.isNull(_cursorIndexOfUserCategoryName)) {
          _tmpUserCategoryName = null;
        } else {
          _tmpUserCategoryName = _cursor.getString(_cursorIndexOfUserCategoryName);
        }
        _item.setUserCategoryName(_tmpUserCategoryName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GovService fetchById(final long id) {
    final String _sql = "SELECT * FROM govservice WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfSubservices = CursorUtil.getColumnIndexOrThrow(_cursor, "subservices");
      final int _cursorIndexOfCostFree = CursorUtil.getColumnIndexOrThrow(_cursor, "costFree");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDecription = CursorUtil.getColumnIndexOrThrow(_cursor, "decription");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfInputFieldsInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "inputFieldsInfo");
      final int _cursorIndexOfUserCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "userCategoryId");
      final int _cursorIndexOfUserCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "userCategoryName");
      final GovService _result;
      if(_cursor.moveToFirst()) {
        _result = new GovService();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Long _tmpParent_id;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParent_id = null;
        } else {
          _tmpParent_id = _cursor.getLong(_cursorIndexOfParentId);
        }
        _result.setParent_id(_tmpParent_id);
        final List<GovService> _tmpSubservices;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSubservices)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSubservices);
        }
        _tmpSubservices = __databaseConverter.fromJsonToGovServiceList(_tmp);
        _result.setSubservices(_tmpSubservices);
        final boolean _tmpCostFree;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCostFree);
        _tmpCostFree = _tmp_1 != 0;
        _result.setCostFree(_tmpCostFree);
        final boolean _tmpHidden;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmp_2 != 0;
        _result.setHidden(_tmpHidden);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpDecription;
        if (_cursor.isNull(_cursorIndexOfDecription)) {
          _tmpDecription = null;
        } else {
          _tmpDecription = _cursor.getString(_cursorIndexOfDecription);
        }
        _result.setDecription(_tmpDecription);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _result.setIcon(_tmpIcon);
        final GovServiceStatus _tmpStatus;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfStatus);
        }
        _tmpStatus = __databaseConverter.fromValueToGovServiceStatus(_tmp_3);
        _result.setStatus(_tmpStatus);
        final GovServiceInputFieldInfo _tmpInputFieldsInfo;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfInputFieldsInfo)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfInputFieldsInfo);
        }
        _tmpInputFieldsInfo = __databaseConverter.fromJsonToGovServiceInputFieldInfo(_tmp_4);
        _result.setInputFieldsInfo(_tmpInputFieldsInfo);
        final int _tmpUserCategoryId;
        _tmpUserCategoryId = _cursor.getInt(_cursorIndexOfUserCategoryId);
        _result.setUserCategoryId(_tmpUserCategoryId);
        final String _tmpUserCategoryName;
        if (_cursor.isNull(_cursorIndexOfUserCategoryName)) {
          _tmpUserCategoryName = null;
        } else {
          _tmpUserCategoryName = _cursor.getString(_cursorIndexOfUserCategoryName);
        }
        _result.setUserCategoryName(_tmpUserCategoryName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
