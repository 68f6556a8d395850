/*
 * Maps Account objects to and from rows of the Account table in a Room database, on top of the
 * AccountDao interface. Writes go through two statement adapters, one that inserts or replaces a
 * row and one that updates the row found by phoneNumber, plus a shared statement that empties the
 * table. Each adapter turns enum fields into integers and nested address and passport objects into
 * JSON text, using the same two converter instances. The two lookups run the same LIKE query on
 * phoneNumber: one reads the first matching row once, the other wraps the read in LiveData that
 * runs again whenever the Account table changes. Every write method opens its own transaction and
 * commits only when the statement finishes without throwing.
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
import io.reactivex.Completable;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.lang.Void;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kg.o.nurtelecom.network_api.location.models.Area;
import kg.o.nurtelecom.network_api.location.models.City;
import kg.o.nurtelecom.network_api.location.models.PassportAddress;
import kg.o.nurtelecom.network_api.location.models.Region;
import storage.database.wallet.model.WalletAccountStatus;
import storage.database.wallet.model.WalletAccountType;
import wallet.local_storage.db.converter.EnumTypeConverter;
import wallet.local_storage.db.converter.ModelConverter;
import wallet.model.Account;
import wallet.model.Gender;
import wallet.model.PassportInfo;

/**
 * Implements AccountDao. Every member works through the single RoomDatabase passed to the
 * constructor, so all reads and writes share its connection pool and its invalidation tracker.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl implements AccountDao {
  // Database handle used to open transactions, run queries and get the invalidation tracker that
  // the LiveData lookup depends on.
  private final RoomDatabase __db;

  // Builds the INSERT OR REPLACE statement and binds one Account to its 22 placeholders. insert
  // and insertAll both use it.
  private final EntityInsertionAdapter<Account> __insertionAdapterOfAccount;

  // Converts gender, wallet type and identification status to and from the integers stored in the
  // table. The insert adapter, the update adapter and both read paths all share this one instance.
  private final EnumTypeConverter __enumTypeConverter = new EnumTypeConverter();

  // Converts passport address, passport info, region, area and city to and from JSON text columns.
  // It is shared in the same way as the enum converter, so the text written by the adapters is the
  // text the readers parse back.
  private final ModelConverter __modelConverter = new ModelConverter();

  // Binds an Account to the UPDATE statement. Its extra 23rd placeholder selects the target row by
  // phoneNumber.
  private final EntityDeletionOrUpdateAdapter<Account> __updateAdapterOfAccount;

  // Statement for DELETE FROM Account. It is compiled once and reused through acquire and release
  // in deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Creates the adapters and the shared delete statement up front; no SQL runs until one of the
  // DAO methods is called.
  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccount = new EntityInsertionAdapter<Account>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that conflicts with an existing one on a unique constraint
        // deletes the old row and inserts the new one, so writing the same account twice leaves
        // one row and never fails on the conflict. The 22 column names must stay in the same order
        // as the bind indexes below.
        return "INSERT OR REPLACE INTO `Account` (`phoneNumber`,`id`,`walletId`,`session`,`email`,`firstName`,`lastName`,`patronymic`,`gender`,`birthday`,`wallet_type`,`wallet_type_new`,`status_identify`,`inn`,`passportAddress`,`passportInfo`,`passportNumber`,`addressRegion`,`addressArea`,`addressCity`,`photo`,`invoiceQrUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 22 in the column order of the query. A null string field is bound
      // as SQL NULL rather than passed to bindString. For example, an account with no email gets
      // NULL at index 5, while the other fields keep their own indexes.
      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhoneNumber());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getWalletId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWalletId());
        }
        if (value.getSession() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSession());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastName());
        }
        if (value.getPatronymic() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPatronymic());
        }
        // Gender, both wallet types and the identification status have no null branch: the
        // converter's integer result is always bound with bindLong, so these four columns are
        // never written as NULL by this adapter.
        final int _tmp = __enumTypeConverter.fromSexToValue(value.getGender());
        stmt.bindLong(9, _tmp);
        if (value.getBirthday() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBirthday());
        }
        // wallet_type and wallet_type_new go through the same converter method, so the same enum
        // value stores the same integer in either column.
        final int _tmp_1 = __enumTypeConverter.fromWalletAccountTypeToValue(value.getWallet_type());
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2 = __enumTypeConverter.fromWalletAccountTypeToValue(value.getWallet_type_new());
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3 = __enumTypeConverter.fromIdentificationStatusToValue(value.getStatus_identify());
        stmt.bindLong(13, _tmp_3);
        if (value.getInn() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInn());
        }
        // Each nested object is first turned into JSON, and the null check is done on the
        // converter's output, not on the field. A null string from the converter is bound as SQL
        // NULL at index 15, and the same holds for indexes 16 and 18 to 20.
        final String _tmp_4 = __modelConverter.fromPassportAddressToJson(value.getPassportAddress());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        final String _tmp_5 = __modelConverter.fromPassportInfoToJson(value.getPassportInfo());
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_5);
        }
        if (value.getPassportNumber() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPassportNumber());
        }
        final String _tmp_6 = __modelConverter.fromRegionToJson(value.getAddressRegion());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        final String _tmp_7 = __modelConverter.fromAreaToJson(value.getAddressArea());
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_7);
        }
        final String _tmp_8 = __modelConverter.fromCityToJson(value.getAddressCity());
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_8);
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPhoto());
        }
        if (value.getInvoiceQrUrl() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getInvoiceQrUrl());
        }
      }
    };
    // Update adapter. Room calls bind for each entity passed to handle and then runs the
    // statement. Only the row whose phoneNumber equals the entity's phoneNumber changes.
    this.__updateAdapterOfAccount = new EntityDeletionOrUpdateAdapter<Account>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats the insert's column order. UPDATE OR ABORT makes a constraint
        // violation abort this statement and throw, which the calling method sees before it marks
        // the transaction successful.
        return "UPDATE OR ABORT `Account` SET `phoneNumber` = ?,`id` = ?,`walletId` = ?,`session` = ?,`email` = ?,`firstName` = ?,`lastName` = ?,`patronymic` = ?,`gender` = ?,`birthday` = ?,`wallet_type` = ?,`wallet_type_new` = ?,`status_identify` = ?,`inn` = ?,`passportAddress` = ?,`passportInfo` = ?,`passportNumber` = ?,`addressRegion` = ?,`addressArea` = ?,`addressCity` = ?,`photo` = ?,`invoiceQrUrl` = ? WHERE `phoneNumber` = ?";
      }

      // Indexes 1 to 22 mirror the insert binding exactly, so any change to the column list must
      // be made in both bind methods and in both queries.
      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhoneNumber());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getWalletId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWalletId());
        }
        if (value.getSession() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSession());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastName());
        }
        if (value.getPatronymic() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPatronymic());
        }
        final int _tmp = __enumTypeConverter.fromSexToValue(value.getGender());
        stmt.bindLong(9, _tmp);
        if (value.getBirthday() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBirthday());
        }
        final int _tmp_1 = __enumTypeConverter.fromWalletAccountTypeToValue(value.getWallet_type());
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2 = __enumTypeConverter.fromWalletAccountTypeToValue(value.getWallet_type_new());
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3 = __enumTypeConverter.fromIdentificationStatusToValue(value.getStatus_identify());
        stmt.bindLong(13, _tmp_3);
        if (value.getInn() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInn());
        }
        final String _tmp_4 = __modelConverter.fromPassportAddressToJson(value.getPassportAddress());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        final String _tmp_5 = __modelConverter.fromPassportInfoToJson(value.getPassportInfo());
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_5);
        }
        if (value.getPassportNumber() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPassportNumber());
        }
        final String _tmp_6 = __modelConverter.fromRegionToJson(value.getAddressRegion());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        final String _tmp_7 = __modelConverter.fromAreaToJson(value.getAddressArea());
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_7);
        }
        final String _tmp_8 = __modelConverter.fromCityToJson(value.getAddressCity());
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_8);
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPhoto());
        }
        if (value.getInvoiceQrUrl() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getInvoiceQrUrl());
        }
        // Index 23 feeds the WHERE clause with the same phoneNumber that was bound at index 1. The
        // phone number therefore selects the row rather than changing it. An account whose number
        // is not in the table updates nothing, and SQLite reports no error for that.
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPhoneNumber());
        }
      }
    };
    // Shared statement with no placeholders. acquire hands back a compiled statement for reuse,
    // and release must follow so that later calls can get it again.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Account";
        return _query;
      }
    };
  }

  // Inserts or replaces one account. Room rejects the call when it is made from inside a
  // suspending transaction on the wrong thread, which is why the assertion runs before the
  // transaction begins.
  @Override
  public void insert(final Account item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the write back.
      __insertionAdapterOfAccount.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All items are written in one transaction. For example, with a list of three accounts where the
  // third write throws, the first two are rolled back as well, because the commit flag is set only
  // after the whole list is written.
  @Override
  public void insertAll(final List<? extends Account> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and run through the same compiled INSERT OR REPLACE. Two items with
      // the same key in one list leave the later one stored.
      __insertionAdapterOfAccount.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates one account by phoneNumber, synchronously, on the calling thread and inside its own
  // transaction.
  @Override
  public void update(final Account item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE. The number of changed rows is not passed back
      // to the caller, so a call that matches nothing looks the same as a successful one.
      __updateAdapterOfAccount.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same update as update(), wrapped in a Completable. Nothing touches the database until the
  // Completable is subscribed, and the work then runs on whichever thread the subscription uses.
  @Override
  public Completable updateAsync(final Account account) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction begins inside call(), so each subscription runs its own update.
        // Subscribing twice writes twice.
        __db.beginTransaction();
        try {
          __updateAdapterOfAccount.handle(account);
          __db.setTransactionSuccessful();
          // Completable.fromCallable ignores the returned value. Returning null only ends the
          // callable normally, which completes the stream, while a thrown exception reaches the
          // subscriber as an error.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deletes every row in Account inside a transaction. Nothing is returned, and an empty table is
  // not an error.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // it stays held for the whole delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens in finally after endTransaction, so the shared statement is handed back
      // even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns LiveData whose value is the first Account matching phoneNumber, or null when no row
  // matches. It is queried again after every committed change to the Account table.
  @Override
  public LiveData<Account> getByPhoneNumberAsLive(final String phoneNumber) {
    // LIKE, not =, compares the column with the argument. A '%' or '_' in the argument acts as a
    // wildcard, and SQLite's default LIKE ignores case for ASCII letters, so more than one row can
    // match. There is no ORDER BY, so which matching row comes first is up to SQLite.
    final String _sql = "SELECT * FROM Account WHERE phoneNumber LIKE ?";
    // The 1 is the number of arguments in the query, and it must match the single placeholder
    // bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null phoneNumber is bound as SQL NULL. Under SQL rules, LIKE NULL is never true, so no row
    // matches and the LiveData holds null.
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    // The table list names Account, so only changes to that table make the tracker run the
    // callable again. false means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Account"}, false, new Callable<Account>() {
      @Override
      public Account call() throws Exception {
        // Each run opens a new cursor over the same bound statement. The statement is reused
        // across runs, and only the cursor is closed afterwards.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looking up indexes by name lets SELECT * return the columns in any order. A missing
          // column throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWalletId = CursorUtil.getColumnIndexOrThrow(_cursor, "walletId");
          final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPatronymic = CursorUtil.getColumnIndexOrThrow(_cursor, "patronymic");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfWalletType = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet_type");
          final int _cursorIndexOfWalletTypeNew = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet_type_new");
          final int _cursorIndexOfStatusIdentify = CursorUtil.getColumnIndexOrThrow(_cursor, "status_identify");
          final int _cursorIndexOfInn = CursorUtil.getColumnIndexOrThrow(_cursor, "inn");
          final int _cursorIndexOfPassportAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "passportAddress");
          final int _cursorIndexOfPassportInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "passportInfo");
          final int _cursorIndexOfPassportNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "passportNumber");
          final int _cursorIndexOfAddressRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "addressRegion");
          final int _cursorIndexOfAddressArea = CursorUtil.getColumnIndexOrThrow(_cursor, "addressArea");
          final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCity");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfInvoiceQrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceQrUrl");
          final Account _result;
          // Only the first row is read. If there are no rows, the result stays null, and further
          // matches are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpWalletId;
            if (_cursor.isNull(_cursorIndexOfWalletId)) {
              _tmpWalletId = null;
            } else {
              _tmpWalletId = _cursor.getString(_cursorIndexOfWalletId);
            }
            final String _tmpSession;
            if (_cursor.isNull(_cursorIndexOfSession)) {
              _tmpSession = null;
            } else {
              _tmpSession = _cursor.getString(_cursorIndexOfSession);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpPatronymic;
            if (_cursor.isNull(_cursorIndexOfPatronymic)) {
              _tmpPatronymic = null;
            } else {
              _tmpPatronymic = _cursor.getString(_cursorIndexOfPatronymic);
            }
            // No isNull check is made for the four integer columns. Whatever getInt returns for
            // the stored value goes straight to the converter.
            final Gender _tmpGender;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfGender);
            _tmpGender = __enumTypeConverter.fromValueToSex(_tmp);
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final WalletAccountType _tmpWallet_type;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfWalletType);
            _tmpWallet_type = __enumTypeConverter.fromValueToWalletAccountType(_tmp_1);
            final WalletAccountType _tmpWallet_type_new;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfWalletTypeNew);
            _tmpWallet_type_new = __enumTypeConverter.fromValueToWalletAccountType(_tmp_2);
            final WalletAccountStatus _tmpStatus_identify;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfStatusIdentify);
            _tmpStatus_identify = __enumTypeConverter.fromValueToIdentificationStatus(_tmp_3);
            final String _tmpInn;
            if (_cursor.isNull(_cursorIndexOfInn)) {
              _tmpInn = null;
            } else {
              _tmpInn = _cursor.getString(_cursorIndexOfInn);
            }
            final PassportAddress _tmpPassportAddress;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPassportAddress)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPassportAddress);
            }
            // Each JSON column is read as null or text and then parsed by the model converter.
            // What a null or malformed string turns into is up to the converter.
            _tmpPassportAddress = __modelConverter.fromPassportAddressInfo(_tmp_4);
            final PassportInfo _tmpPassportInfo;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPassportInfo)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPassportInfo);
            }
            _tmpPassportInfo = __modelConverter.fromJsonToPassportInfo(_tmp_5);
            final String _tmpPassportNumber;
            if (_cursor.isNull(_cursorIndexOfPassportNumber)) {
              _tmpPassportNumber = null;
            } else {
              _tmpPassportNumber = _cursor.getString(_cursorIndexOfPassportNumber);
            }
            final Region _tmpAddressRegion;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAddressRegion)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAddressRegion);
            }
            _tmpAddressRegion = __modelConverter.fromJsonToRegion(_tmp_6);
            final Area _tmpAddressArea;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAddressArea)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAddressArea);
            }
            _tmpAddressArea = __modelConverter.fromJsonToArea(_tmp_7);
            final City _tmpAddressCity;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAddressCity)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAddressCity);
            }
            _tmpAddressCity = __modelConverter.fromJsonToCity(_tmp_8);
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final String _tmpInvoiceQrUrl;
            if (_cursor.isNull(_cursorIndexOfInvoiceQrUrl)) {
              _tmpInvoiceQrUrl = null;
            } else {
              _tmpInvoiceQrUrl = _cursor.getString(_cursorIndexOfInvoiceQrUrl);
            }
            // Arguments are passed by position, so their order must match the Account
            // constructor's parameter order. The column order in the queries does not decide it.
            _result = new Account(_tmpPhoneNumber,_tmpId,_tmpWalletId,_tmpSession,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpPatronymic,_tmpGender,_tmpBirthday,_tmpWallet_type,_tmpWallet_type_new,_tmpStatus_identify,_tmpInn,_tmpPassportAddress,_tmpPassportInfo,_tmpPassportNumber,_tmpAddressRegion,_tmpAddressArea,_tmpAddressCity,_tmpPhoto,_tmpInvoiceQrUrl);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a converter throws,
          // and the exception then reaches the LiveData's query execution.
          _cursor.close();
        }
      }

      // The bound statement must outlive every run of the callable, so it is returned to Room's
      // pool only when the callable object is garbage collected, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Synchronous form of the same lookup. It runs the LIKE query once on the calling thread and
  // returns the first matching Account, or null when no row matches.
  @Override
  public Account getByPhoneNumber(final String phoneNumber) {
    final String _sql = "SELECT * FROM Account WHERE phoneNumber LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    // Blocks the call from inside a suspending transaction. As in the write methods, the check
    // runs before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    // false means the query runs without a wrapping transaction, and null means no cancellation
    // signal is passed, so the read cannot be cancelled midway.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWalletId = CursorUtil.getColumnIndexOrThrow(_cursor, "walletId");
      final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfPatronymic = CursorUtil.getColumnIndexOrThrow(_cursor, "patronymic");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfWalletType = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet_type");
      final int _cursorIndexOfWalletTypeNew = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet_type_new");
      final int _cursorIndexOfStatusIdentify = CursorUtil.getColumnIndexOrThrow(_cursor, "status_identify");
      final int _cursorIndexOfInn = CursorUtil.getColumnIndexOrThrow(_cursor, "inn");
      final int _cursorIndexOfPassportAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "passportAddress");
      final int _cursorIndexOfPassportInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "passportInfo");
      final int _cursorIndexOfPassportNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "passportNumber");
      final int _cursorIndexOfAddressRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "addressRegion");
      final int _cursorIndexOfAddressArea = CursorUtil.getColumnIndexOrThrow(_cursor, "addressArea");
      final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "addressCity");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfInvoiceQrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceQrUrl");
      final Account _result;
      // Reading stops at the first row. With a wildcard argument that matches several numbers,
      // only one account comes back, and which one is not fixed.
      if(_cursor.moveToFirst()) {
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpWalletId;
        if (_cursor.isNull(_cursorIndexOfWalletId)) {
          _tmpWalletId = null;
        } else {
          _tmpWalletId = _cursor.getString(_cursorIndexOfWalletId);
        }
        final String _tmpSession;
        if (_cursor.isNull(_cursorIndexOfSession)) {
          _tmpSession = null;
        } else {
          _tmpSession = _cursor.getString(_cursorIndexOfSession);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpPatronymic;
        if (_cursor.isNull(_cursorIndexOfPatronymic)) {
          _tmpPatronymic = null;
        } else {
          _tmpPatronymic = _cursor.getString(_cursorIndexOfPatronymic);
        }
        final Gender _tmpGender;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfGender);
        _tmpGender = __enumTypeConverter.fromValueToSex(_tmp);
        final String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        final WalletAccountType _tmpWallet_type;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWalletType);
        _tmpWallet_type = __enumTypeConverter.fromValueToWalletAccountType(_tmp_1);
        final WalletAccountType _tmpWallet_type_new;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWalletTypeNew);
        _tmpWallet_type_new = __enumTypeConverter.fromValueToWalletAccountType(_tmp_2);
        final WalletAccountStatus _tmpStatus_identify;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfStatusIdentify);
        _tmpStatus_identify = __enumTypeConverter.fromValueToIdentificationStatus(_tmp_3);
        final String _tmpInn;
        if (_cursor.isNull(_cursorIndexOfInn)) {
          _tmpInn = null;
        } else {
          _tmpInn = _cursor.getString(_cursorIndexOfInn);
        }
        final PassportAddress _tmpPassportAddress;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPassportAddress)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPassportAddress);
        }
        _tmpPassportAddress = __modelConverter.fromPassportAddressInfo(_tmp_4);
        final PassportInfo _tmpPassportInfo;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPassportInfo)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPassportInfo);
        }
        _tmpPassportInfo = __modelConverter.fromJsonToPassportInfo(_tmp_5);
        final String _tmpPassportNumber;
        if (_cursor.isNull(_cursorIndexOfPassportNumber)) {
          _tmpPassportNumber = null;
        } else {
          _tmpPassportNumber = _cursor.getString(_cursorIndexOfPassportNumber);
        }
        final Region _tmpAddressRegion;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAddressRegion)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAddressRegion);
        }
        _tmpAddressRegion = __modelConverter.fromJsonToRegion(_tmp_6);
        final Area _tmpAddressArea;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAddressArea)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfAddressArea);
        }
        _tmpAddressArea = __modelConverter.fromJsonToArea(_tmp_7);
        final City _tmpAddressCity;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAddressCity)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAddressCity);
        }
        _tmpAddressCity = __modelConverter.fromJsonToCity(_tmp_8);
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        final String _tmpInvoiceQrUrl;
        if (_cursor.isNull(_cursorIndexOfInvoiceQrUrl)) {
          _tmpInvoiceQrUrl = null;
        } else {
          _tmpInvoiceQrUrl = _cursor.getString(_cursorIndexOfInvoiceQrUrl);
        }
        // Builds the result from the same 22 values, in the same order as the LiveData path. A
        // change to one mapping must be copied to the other.
        _result = new Account(_tmpPhoneNumber,_tmpId,_tmpWalletId,_tmpSession,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpPatronymic,_tmpGender,_tmpBirthday,_tmpWallet_type,_tmpWallet_type_new,_tmpStatus_identify,_tmpInn,_tmpPassportAddress,_tmpPassportInfo,_tmpPassportNumber,_tmpAddressRegion,_tmpAddressArea,_tmpAddressCity,_tmpPhoto,_tmpInvoiceQrUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first, and then the statement goes back to the pool. Unlike the
      // LiveData path, this statement is used only once, so it can be released right away.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: this DAO needs no type converter supplied from outside, because it
  // creates both converters itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
