package offices.data.db;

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
import java.lang.Class;
import java.lang.Double;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kg.o.nurtelecom.network_api.moy_o.model.ServiceCenter;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceCenterDao_Impl implements ServiceCenterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ServiceCenter> __insertionAdapterOfServiceCenter;

  private final ServiceCenterConverter __serviceCenterConverter = new ServiceCenterConverter();

  private final EntityDeletionOrUpdateAdapter<ServiceCenter> __updateAdapterOfServiceCenter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ServiceCenterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceCenter = new EntityInsertionAdapter<ServiceCenter>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `service_centers` (`idInDB`,`officeId`,`title`,`type`,`lat`,`lng`,`address`,`workTime`,`phone`,`distance`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceCenter value) {
        if (value.getIdInDB() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdInDB());
        }
        if (value.getOfficeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOfficeId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        final int _tmp = __serviceCenterConverter.fromServiceCenterTypeToValue(value.getType());
        stmt.bindLong(4, _tmp);
        if (value.getLat() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLng());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress());
        }
        if (value.getWorkTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWorkTime());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhone());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getDistance());
        }
      }
    };
    this.__updateAdapterOfServiceCenter = new EntityDeletionOrUpdateAdapter<ServiceCenter>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `service_centers` SET `idInDB` = ?,`officeId` = ?,`title` = ?,`type` = ?,`lat` = ?,`lng` = ?,`address` = ?,`workTime` = ?,`phone` = ?,`distance` = ? WHERE `idInDB` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceCenter value) {
        if (value.getIdInDB() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdInDB());
        }
        if (value.getOfficeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOfficeId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        final int _tmp = __serviceCenterConverter.fromServiceCenterTypeToValue(value.getType());
        stmt.bindLong(4, _tmp);
        if (value.getLat() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLng());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress());
        }
        if (value.getWorkTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWorkTime());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhone());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getDistance());
        }
        if (value.getIdInDB() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getIdInDB());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Service_Centers";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ServiceCenter item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfServiceCenter.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ServiceCenter> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfServiceCenter.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ServiceCenter item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfServiceCenter.handle(item);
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
  public LiveData<List<ServiceCenter>> fetchAllAsLiveData() {
    final String _sql = "SELECT * FROM Service_Centers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"service_centers"}, false, new Callable<List<ServiceCenter>>() {
      @Override
      public List<ServiceCenter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdInDB = CursorUtil.getColumnIndexOrThrow(_cursor, "idInDB");
          final int _cursorIndexOfOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "officeId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workTime");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final List<ServiceCenter> _result = new ArrayList<ServiceCenter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ServiceCenter _item;
            _item = new ServiceCenter();
            final Long _tmpIdInDB;
            if (_cursor.isNull(_cursorIndexOfIdInDB)) {
              _tmpIdInDB = null;
            } else {
              _tmpIdInDB = _cursor.getLong(_cursorIndexOfIdInDB);
            }
            _item.setIdInDB(_tmpIdInDB);
            final Long _tmpOfficeId;
            if (_cursor.isNull(_cursorIndexOfOfficeId)) {
              _tmpOfficeId = null;
            } else {
              _tmpOfficeId = _cursor.getLong(_cursorIndexOfOfficeId);
            }
            _item.setOfficeId(_tmpOfficeId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final ServiceCenter.Type _tmpType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfType);
            _tmpType = __serviceCenterConverter.fromValueToServiceCenterType(_tmp);
            _item.setType(_tmpType);
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            _item.setLat(_tmpLat);
            final Double _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            }
            _item.setLng(_tmpLng);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _item.setAddress(_tmpAddress);
            final String _tmpWorkTime;
            if (_cursor.isNull(_cursorIndexOfWorkTime)) {
              _tmpWorkTime = null;
            } else {
              _tmpWorkTime = _cursor.getString(_cursorIndexOfWorkTime);
            }
            _item.setWorkTime(_tmpWorkTime);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item.setPhone(_tmpPhone);
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
            _item.setDistance(_tmpDistance);
            _result.add(_item);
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

  @Override
  public List<ServiceCenter> fetchTerminals() {
    final String _sql = "SELECT * FROM Service_Centers WHERE type = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdInDB = CursorUtil.getColumnIndexOrThrow(_cursor, "idInDB");
      final int _cursorIndexOfOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "officeId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workTime");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final List<ServiceCenter> _result = new ArrayList<ServiceCenter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceCenter _item;
        _item = new ServiceCenter();
        final Long _tmpIdInDB;
        if (_cursor.isNull(_cursorIndexOfIdInDB)) {
          _tmpIdInDB = null;
        } else {
          _tmpIdInDB = _cursor.getLong(_cursorIndexOfIdInDB);
        }
        _item.setIdInDB(_tmpIdInDB);
        final Long _tmpOfficeId;
        if (_cursor.isNull(_cursorIndexOfOfficeId)) {
          _tmpOfficeId = null;
        } else {
          _tmpOfficeId = _cursor.getLong(_cursorIndexOfOfficeId);
        }
        _item.setOfficeId(_tmpOfficeId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final ServiceCenter.Type _tmpType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfType);
        _tmpType = __serviceCenterConverter.fromValueToServiceCenterType(_tmp);
        _item.setType(_tmpType);
        final Double _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        _item.setLat(_tmpLat);
        final Double _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        }
        _item.setLng(_tmpLng);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpWorkTime;
        if (_cursor.isNull(_cursorIndexOfWorkTime)) {
          _tmpWorkTime = null;
        } else {
          _tmpWorkTime = _cursor.getString(_cursorIndexOfWorkTime);
        }
        _item.setWorkTime(_tmpWorkTime);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final Double _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        _item.setDistance(_tmpDistance);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ServiceCenter> fetchOffices() {
    final String _sql = "SELECT * FROM Service_Centers WHERE type = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdInDB = CursorUtil.getColumnIndexOrThrow(_cursor, "idInDB");
      final int _cursorIndexOfOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "officeId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workTime");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final List<ServiceCenter> _result = new ArrayList<ServiceCenter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceCenter _item;
        _item = new ServiceCenter();
        final Long _tmpIdInDB;
        if (_cursor.isNull(_cursorIndexOfIdInDB)) {
          _tmpIdInDB = null;
        } else {
          _tmpIdInDB = _cursor.getLong(_cursorIndexOfIdInDB);
        }
        _item.setIdInDB(_tmpIdInDB);
        final Long _tmpOfficeId;
        if (_cursor.isNull(_cursorIndexOfOfficeId)) {
          _tmpOfficeId = null;
        } else {
          _tmpOfficeId = _cursor.getLong(_cursorIndexOfOfficeId);
        }
        _item.setOfficeId(_tmpOfficeId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final ServiceCenter.Type _tmpType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfType);
        _tmpType = __serviceCenterConverter.fromValueToServiceCenterType(_tmp);
        _item.setType(_tmpType);
        final Double _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        _item.setLat(_tmpLat);
        final Double _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        }
        _item.setLng(_tmpLng);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpWorkTime;
        if (_cursor.isNull(_cursorIndexOfWorkTime)) {
          _tmpWorkTime = null;
        } else {
          _tmpWorkTime = _cursor.getString(_cursorIndexOfWorkTime);
        }
        _item.setWorkTime(_tmpWorkTime);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final Double _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        _item.setDistance(_tmpDistance);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ServiceCenter> fetchAll() {
    final String _sql = "SELECT * FROM Service_Centers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdInDB = CursorUtil.getColumnIndexOrThrow(_cursor, "idInDB");
      final int _cursorIndexOfOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "officeId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workTime");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final List<ServiceCenter> _result = new ArrayList<ServiceCenter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceCenter _item;
        _item = new ServiceCenter();
        final Long _tmpIdInDB;
        if (_cursor.isNull(_cursorIndexOfIdInDB)) {
          _tmpIdInDB = null;
        } else {
          _tmpIdInDB = _cursor.getLong(_cursorIndexOfIdInDB);
        }
        _item.setIdInDB(_tmpIdInDB);
        final Long _tmpOfficeId;
        if (_cursor.isNull(_cursorIndexOfOfficeId)) {
          _tmpOfficeId = null;
        } else {
          _tmpOfficeId = _cursor.getLong(_cursorIndexOfOfficeId);
        }
        _item.setOfficeId(_tmpOfficeId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final ServiceCenter.Type _tmpType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfType);
        _tmpType = __serviceCenterConverter.fromValueToServiceCenterType(_tmp);
        _item.setType(_tmpType);
        final Double _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        _item.setLat(_tmpLat);
        final Double _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        }
        _item.setLng(_tmpLng);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpWorkTime;
        if (_cursor.isNull(_cursorIndexOfWorkTime)) {
          _tmpWorkTime = null;
        } else {
          _tmpWorkTime = _cursor.getString(_cursorIndexOfWorkTime);
        }
        _item.setWorkTime(_tmpWorkTime);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final Double _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        _item.setDistance(_tmpDistance);
        _result.add(_item);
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
