package wallet.local_storage.db.dao;

import android.database.Cursor;
import androidx.paging.DataSource;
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
import io.reactivex.Observable;
import java.lang.Boolean;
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
import wallet.local_storage.db.converter.CollectionsConverter;
import wallet.local_storage.db.converter.EnumTypeConverter;
import wallet.local_storage.db.converter.ModelConverter;
import wallet.model.AmountInputType;
import wallet.model.CompositeRequsiteField;
import wallet.model.InputInfo;
import wallet.model.PaymentSourceConfiguration;
import wallet.model.Service;
import wallet.model.ServiceCategory;
import wallet.model.ServiceCommission;
import wallet.model.ServicePaymentInfo;
import wallet.model.ServicePaymentType;
import wallet.model.SmartCategoryConfig;
import wallet.model.SubCategory;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceDao_Impl implements ServiceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ServiceCategory> __insertionAdapterOfServiceCategory;

  private final ModelConverter __modelConverter = new ModelConverter();

  private final CollectionsConverter __collectionsConverter = new CollectionsConverter();

  private final EntityInsertionAdapter<Service> __insertionAdapterOfService;

  private final EnumTypeConverter __enumTypeConverter = new EnumTypeConverter();

  private final EntityInsertionAdapter<SubCategory> __insertionAdapterOfSubCategory;

  private final EntityDeletionOrUpdateAdapter<Service> __updateAdapterOfService;

  private final EntityDeletionOrUpdateAdapter<ServiceCategory> __updateAdapterOfServiceCategory;

  private final EntityDeletionOrUpdateAdapter<SubCategory> __updateAdapterOfSubCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllService;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSubcategory;

  public ServiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceCategory = new EntityInsertionAdapter<ServiceCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ServiceCategory` (`id`,`parentId`,`priority`,`title`,`description`,`imgLink`,`smartCategoryConfig`,`config`,`visibilityRuleId`,`isActive`,`favouritesCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceCategory value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getParentId());
        stmt.bindLong(3, value.getPriority());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getImgLink() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImgLink());
        }
        final String _tmp = __modelConverter.fromSmartCategoryConfigToJson(value.getSmartCategoryConfig());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1 = __collectionsConverter.fromListStringToJson(value.getConfig());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        stmt.bindLong(9, value.getVisibilityRuleId());
        final int _tmp_2 = value.isActive() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        if (value.getFavouritesCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getFavouritesCount());
        }
      }
    };
    this.__insertionAdapterOfService = new EntityInsertionAdapter<Service>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Service` (`id`,`parentId`,`categoryId`,`subCategoryId`,`priority`,`tag`,`title`,`description`,`detailedDescription`,`imgLink`,`identify`,`withoutRequisite`,`min`,`max`,`isPhoneNumber`,`inputInfo`,`paymentSourceConfigs`,`requisiteFields`,`paymentType`,`amountInputType`,`qrLink`,`partnerId`,`codeOrg`,`hidden`,`hiddenFromSearch`,`hasCalculatorForTax`,`taxFields`,`specialSymbols`,`commissions`,`availabilityMessage`,`config`,`paymentInformation`,`customSums`,`visibilityRuleId`,`isActive`,`createdDate`,`isQrActive`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Service value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getParentId());
        if (value.getCategoryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCategoryId());
        }
        if (value.getSubCategoryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSubCategoryId());
        }
        stmt.bindLong(5, value.getPriority());
        final String _tmp = __collectionsConverter.fromListStringToJson(value.getTag());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getDetailedDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDetailedDescription());
        }
        if (value.getImgLink() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImgLink());
        }
        final Integer _tmp_1 = value.getIdentify() == null ? null : (value.getIdentify() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        final Integer _tmp_2 = value.getWithoutRequisite() == null ? null : (value.getWithoutRequisite() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
        if (value.getMin() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getMin());
        }
        if (value.getMax() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getMax());
        }
        final Integer _tmp_3 = value.isPhoneNumber() == null ? null : (value.isPhoneNumber() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_3);
        }
        final String _tmp_4 = __modelConverter.fromInputInfoToJson(value.getInputInfo());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        final String _tmp_5 = __collectionsConverter.fromListPaymentSourceConfigurationToJson(value.getPaymentSourceConfigs());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        final String _tmp_6 = __collectionsConverter.fromListCompositeFieldToJson(value.getRequisiteFields());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        final String _tmp_7 = __enumTypeConverter.fromServicePaymentTypeToValue(value.getPaymentType());
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_7);
        }
        final String _tmp_8 = __enumTypeConverter.fromAmountInputTypeToValue(value.getAmountInputType());
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_8);
        }
        if (value.getQrLink() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getQrLink());
        }
        if (value.getPartnerId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPartnerId());
        }
        if (value.getCodeOrg() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCodeOrg());
        }
        final Integer _tmp_9 = value.getHidden() == null ? null : (value.getHidden() ? 1 : 0);
        if (_tmp_9 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_9);
        }
        final Integer _tmp_10 = value.getHiddenFromSearch() == null ? null : (value.getHiddenFromSearch() ? 1 : 0);
        if (_tmp_10 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_10);
        }
        final int _tmp_11 = value.getHasCalculatorForTax() ? 1 : 0;
        stmt.bindLong(26, _tmp_11);
        final String _tmp_12 = __collectionsConverter.fromListCompositeFieldToJson(value.getTaxFields());
        if (_tmp_12 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_12);
        }
        final String _tmp_13 = __collectionsConverter.fromListStringToJson(value.getSpecialSymbols());
        if (_tmp_13 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_13);
        }
        final String _tmp_14 = __collectionsConverter.fromListServiceCommissionToJson(value.getCommissions());
        if (_tmp_14 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_14);
        }
        if (value.getAvailabilityMessage() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAvailabilityMessage());
        }
        final String _tmp_15 = __collectionsConverter.fromListStringToJson(value.getConfig());
        if (_tmp_15 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_15);
        }
        final String _tmp_16 = __modelConverter.fromServicePaymentInfoToJson(value.getPaymentInformation());
        if (_tmp_16 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_16);
        }
        final String _tmp_17 = __collectionsConverter.fromListIntToJson(value.getCustomSums());
        if (_tmp_17 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_17);
        }
        stmt.bindLong(34, value.getVisibilityRuleId());
        final int _tmp_18 = value.isActive() ? 1 : 0;
        stmt.bindLong(35, _tmp_18);
        if (value.getCreatedDate() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCreatedDate());
        }
        final int _tmp_19 = value.isQrActive() ? 1 : 0;
        stmt.bindLong(37, _tmp_19);
      }
    };
    this.__insertionAdapterOfSubCategory = new EntityInsertionAdapter<SubCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SubCategory` (`id`,`categoryId`,`parentId`,`title`,`description`,`imgLink`,`smartCategoryConfig`,`config`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubCategory value) {
        stmt.bindLong(1, value.getId());
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCategoryId());
        }
        stmt.bindLong(3, value.getParentId());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getImgLink() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImgLink());
        }
        final String _tmp = __modelConverter.fromSmartCategoryConfigToJson(value.getSmartCategoryConfig());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1 = __collectionsConverter.fromListStringToJson(value.getConfig());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfService = new EntityDeletionOrUpdateAdapter<Service>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Service` SET `id` = ?,`parentId` = ?,`categoryId` = ?,`subCategoryId` = ?,`priority` = ?,`tag` = ?,`title` = ?,`description` = ?,`detailedDescription` = ?,`imgLink` = ?,`identify` = ?,`withoutRequisite` = ?,`min` = ?,`max` = ?,`isPhoneNumber` = ?,`inputInfo` = ?,`paymentSourceConfigs` = ?,`requisiteFields` = ?,`paymentType` = ?,`amountInputType` = ?,`qrLink` = ?,`partnerId` = ?,`codeOrg` = ?,`hidden` = ?,`hiddenFromSearch` = ?,`hasCalculatorForTax` = ?,`taxFields` = ?,`specialSymbols` = ?,`commissions` = ?,`availabilityMessage` = ?,`config` = ?,`paymentInformation` = ?,`customSums` = ?,`visibilityRuleId` = ?,`isActive` = ?,`createdDate` = ?,`isQrActive` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Service value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getParentId());
        if (value.getCategoryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCategoryId());
        }
        if (value.getSubCategoryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSubCategoryId());
        }
        stmt.bindLong(5, value.getPriority());
        final String _tmp = __collectionsConverter.fromListStringToJson(value.getTag());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getDetailedDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDetailedDescription());
        }
        if (value.getImgLink() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImgLink());
        }
        final Integer _tmp_1 = value.getIdentify() == null ? null : (value.getIdentify() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        final Integer _tmp_2 = value.getWithoutRequisite() == null ? null : (value.getWithoutRequisite() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
        if (value.getMin() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getMin());
        }
        if (value.getMax() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getMax());
        }
        final Integer _tmp_3 = value.isPhoneNumber() == null ? null : (value.isPhoneNumber() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_3);
        }
        final String _tmp_4 = __modelConverter.fromInputInfoToJson(value.getInputInfo());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        final String _tmp_5 = __collectionsConverter.fromListPaymentSourceConfigurationToJson(value.getPaymentSourceConfigs());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        final String _tmp_6 = __collectionsConverter.fromListCompositeFieldToJson(value.getRequisiteFields());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        final String _tmp_7 = __enumTypeConverter.fromServicePaymentTypeToValue(value.getPaymentType());
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_7);
        }
        final String _tmp_8 = __enumTypeConverter.fromAmountInputTypeToValue(value.getAmountInputType());
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_8);
        }
        if (value.getQrLink() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getQrLink());
        }
        if (value.getPartnerId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPartnerId());
        }
        if (value.getCodeOrg() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCodeOrg());
        }
        final Integer _tmp_9 = value.getHidden() == null ? null : (value.getHidden() ? 1 : 0);
        if (_tmp_9 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_9);
        }
        final Integer _tmp_10 = value.getHiddenFromSearch() == null ? null : (value.getHiddenFromSearch() ? 1 : 0);
        if (_tmp_10 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_10);
        }
        final int _tmp_11 = value.getHasCalculatorForTax() ? 1 : 0;
        stmt.bindLong(26, _tmp_11);
        final String _tmp_12 = __collectionsConverter.fromListCompositeFieldToJson(value.getTaxFields());
        if (_tmp_12 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_12);
        }
        final String _tmp_13 = __collectionsConverter.fromListStringToJson(value.getSpecialSymbols());
        if (_tmp_13 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_13);
        }
        final String _tmp_14 = __collectionsConverter.fromListServiceCommissionToJson(value.getCommissions());
        if (_tmp_14 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_14);
        }
        if (value.getAvailabilityMessage() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAvailabilityMessage());
        }
        final String _tmp_15 = __collectionsConverter.fromListStringToJson(value.getConfig());
        if (_tmp_15 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_15);
        }
        final String _tmp_16 = __modelConverter.fromServicePaymentInfoToJson(value.getPaymentInformation());
        if (_tmp_16 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_16);
        }
        final String _tmp_17 = __collectionsConverter.fromListIntToJson(value.getCustomSums());
        if (_tmp_17 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_17);
        }
        stmt.bindLong(34, value.getVisibilityRuleId());
        final int _tmp_18 = value.isActive() ? 1 : 0;
        stmt.bindLong(35, _tmp_18);
        if (value.getCreatedDate() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCreatedDate());
        }
        final int _tmp_19 = value.isQrActive() ? 1 : 0;
        stmt.bindLong(37, _tmp_19);
        stmt.bindLong(38, value.getId());
      }
    };
    this.__updateAdapterOfServiceCategory = new EntityDeletionOrUpdateAdapter<ServiceCategory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ServiceCategory` SET `id` = ?,`parentId` = ?,`priority` = ?,`title` = ?,`description` = ?,`imgLink` = ?,`smartCategoryConfig` = ?,`config` = ?,`visibilityRuleId` = ?,`isActive` = ?,`favouritesCount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceCategory value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getParentId());
        stmt.bindLong(3, value.getPriority());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getImgLink() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImgLink());
        }
        final String _tmp = __modelConverter.fromSmartCategoryConfigToJson(value.getSmartCategoryConfig());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1 = __collectionsConverter.fromListStringToJson(value.getConfig());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        stmt.bindLong(9, value.getVisibilityRuleId());
        final int _tmp_2 = value.isActive() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        if (value.getFavouritesCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getFavouritesCount());
        }
        stmt.bindLong(12, value.getId());
      }
    };
    this.__updateAdapterOfSubCategory = new EntityDeletionOrUpdateAdapter<SubCategory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `SubCategory` SET `id` = ?,`categoryId` = ?,`parentId` = ?,`title` = ?,`description` = ?,`imgLink` = ?,`smartCategoryConfig` = ?,`config` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubCategory value) {
        stmt.bindLong(1, value.getId());
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCategoryId());
        }
        stmt.bindLong(3, value.getParentId());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getImgLink() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImgLink());
        }
        final String _tmp = __modelConverter.fromSmartCategoryConfigToJson(value.getSmartCategoryConfig());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1 = __collectionsConverter.fromListStringToJson(value.getConfig());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllService = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Service";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ServiceCategory";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSubcategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SubCategory";
        return _query;
      }
    };
  }

  @Override
  public void insertAllCategory(final List<ServiceCategory> category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfServiceCategory.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCategory(final ServiceCategory category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfServiceCategory.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSevice(final Service service) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfService.insert(service);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllSubCategory(final List<SubCategory> subCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubCategory.insert(subCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllService(final List<Service> services) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfService.insert(services);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateService(final Service service) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfService.handle(service);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCategory(final ServiceCategory category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfServiceCategory.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSubCategory(final SubCategory subCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSubCategory.handle(subCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateServiceImageLinks() {
    __db.beginTransaction();
    try {
      ServiceDao.DefaultImpls.updateServiceImageLinks(ServiceDao_Impl.this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllService() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllService.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllService.release(_stmt);
    }
  }

  @Override
  public void deleteAllCategory() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCategory.release(_stmt);
    }
  }

  @Override
  public void deleteAllSubcategory() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSubcategory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSubcategory.release(_stmt);
    }
  }

  @Override
  public Observable<List<Service>> getServices(final long groupId) {
    final String _sql = "SELECT * FROM Service s LEFT JOIN ServiceCategory c ON s.categoryId = c.id LEFT JOIN SubCategory sc ON s.subCategoryId = sc.id WHERE ((s.visibilityRuleId = ? AND s.isActive = 1) OR s.visibilityRuleId = -1 AND s.isActive = 1) ORDER BY CASE WHEN s.visibilityRuleId > 0 THEN s.visibilityRuleId ELSE c.visibilityRuleId END DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    return RxRoom.createObservable(__db, false, new String[]{"Service","ServiceCategory","SubCategory"}, new Callable<List<Service>>() {
      @Override
      public List<Service> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDetailedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "detailedDescription");
          final int _cursorIndexOfImgLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imgLink");
          final int _cursorIndexOfIdentify = CursorUtil.getColumnIndexOrThrow(_cursor, "identify");
          final int _cursorIndexOfWithoutRequisite = CursorUtil.getColumnIndexOrThrow(_cursor, "withoutRequisite");
          final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
          final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
          final int _cursorIndexOfIsPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhoneNumber");
          final int _cursorIndexOfInputInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "inputInfo");
          final int _cursorIndexOfPaymentSourceConfigs = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentSourceConfigs");
          final int _cursorIndexOfRequisiteFields = CursorUtil.getColumnIndexOrThrow(_cursor, "requisiteFields");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
          final int _cursorIndexOfAmountInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "amountInputType");
          final int _cursorIndexOfQrLink = CursorUtil.getColumnIndexOrThrow(_cursor, "qrLink");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfCodeOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "codeOrg");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfHiddenFromSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenFromSearch");
          final int _cursorIndexOfHasCalculatorForTax = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCalculatorForTax");
          final int _cursorIndexOfTaxFields = CursorUtil.getColumnIndexOrThrow(_cursor, "taxFields");
          final int _cursorIndexOfSpecialSymbols = CursorUtil.getColumnIndexOrThrow(_cursor, "specialSymbols");
          final int _cursorIndexOfCommissions = CursorUtil.getColumnIndexOrThrow(_cursor, "commissions");
          final int _cursorIndexOfAvailabilityMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityMessage");
          final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
          final int _cursorIndexOfPaymentInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentInformation");
          final int _cursorIndexOfCustomSums = CursorUtil.getColumnIndexOrThrow(_cursor, "customSums");
          final int _cursorIndexOfVisibilityRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilityRuleId");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfIsQrActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrActive");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfPriority_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImgLink_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imgLink");
          final int _cursorIndexOfConfig_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
          final int _cursorIndexOfVisibilityRuleId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilityRuleId");
          final int _cursorIndexOfIsActive_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfParentId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfTitle_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImgLink_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "imgLink");
          final int _cursorIndexOfConfig_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
          final List<Service> _result = new ArrayList<Service>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Service _item;
            _item = new Service();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpParentId;
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final Long _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final Long _tmpSubCategoryId;
            if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
              _tmpSubCategoryId = null;
            } else {
              _tmpSubCategoryId = _cursor.getLong(_cursorIndexOfSubCategoryId);
            }
            _item.setSubCategoryId(_tmpSubCategoryId);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            _item.setPriority(_tmpPriority);
            final List<String> _tmpTag;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTag);
            }
            _tmpTag = __collectionsConverter.fromJsonToListString(_tmp);
            _item.setTag(_tmpTag);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpDetailedDescription;
            if (_cursor.isNull(_cursorIndexOfDetailedDescription)) {
              _tmpDetailedDescription = null;
            } else {
              _tmpDetailedDescription = _cursor.getString(_cursorIndexOfDetailedDescription);
            }
            _item.setDetailedDescription(_tmpDetailedDescription);
            final String _tmpImgLink;
            if (_cursor.isNull(_cursorIndexOfImgLink)) {
              _tmpImgLink = null;
            } else {
              _tmpImgLink = _cursor.getString(_cursorIndexOfImgLink);
            }
            _item.setImgLink(_tmpImgLink);
            final Boolean _tmpIdentify;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIdentify)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIdentify);
            }
            _tmpIdentify = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setIdentify(_tmpIdentify);
            final Boolean _tmpWithoutRequisite;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWithoutRequisite)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfWithoutRequisite);
            }
            _tmpWithoutRequisite = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setWithoutRequisite(_tmpWithoutRequisite);
            final Double _tmpMin;
            if (_cursor.isNull(_cursorIndexOfMin)) {
              _tmpMin = null;
            } else {
              _tmpMin = _cursor.getDouble(_cursorIndexOfMin);
            }
            _item.setMin(_tmpMin);
            final Double _tmpMax;
            if (_cursor.isNull(_cursorIndexOfMax)) {
              _tmpMax = null;
            } else {
              _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
            }
            _item.setMax(_tmpMax);
            final Boolean _tmpIsPhoneNumber;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsPhoneNumber)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPhoneNumber);
            }
            _tmpIsPhoneNumber = _tmp_3 == null ? null : _tmp_3 != 0;
            _item.setPhoneNumber(_tmpIsPhoneNumber);
            final InputInfo _tmpInputInfo;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfInputInfo)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfInputInfo);
            }
            _tmpInputInfo = __modelConverter.fromJsonToInputInfo(_tmp_4);
            _item.setInputInfo(_tmpInputInfo);
            final ArrayList<PaymentSourceConfiguration> _tmpPaymentSourceConfigs;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPaymentSourceConfigs)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPaymentSourceConfigs);
            }
            _tmpPaymentSourceConfigs = __collectionsConverter.fromJsonToListPaymentSourceConfiguration(_tmp_5);
            _item.setPaymentSourceConfigs(_tmpPaymentSourceConfigs);
            final ArrayList<CompositeRequsiteField> _tmpRequisiteFields;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRequisiteFields)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfRequisiteFields);
            }
            _tmpRequisiteFields = __collectionsConverter.fromJsonToListCompositeField(_tmp_6);
            _item.setRequisiteFields(_tmpRequisiteFields);
            final ServicePaymentType _tmpPaymentType;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPaymentType);
            }
            _tmpPaymentType = __enumTypeConverter.fromValueToServicePaymentType(_tmp_7);
            _item.setPaymentType(_tmpPaymentType);
            final AmountInputType _tmpAmountInputType;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAmountInputType)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAmountInputType);
            }
            _tmpAmountInputType = __enumTypeConverter.fromValueToAmountInputType(_tmp_8);
            _item.setAmountInputType(_tmpAmountInputType);
            final String _tmpQrLink;
            if (_cursor.isNull(_cursorIndexOfQrLink)) {
              _tmpQrLink = null;
            } else {
              _tmpQrLink = _cursor.getString(_cursorIndexOfQrLink);
            }
            _item.setQrLink(_tmpQrLink);
            final String _tmpPartnerId;
            if (_cursor.isNull(_cursorIndexOfPartnerId)) {
              _tmpPartnerId = null;
            } else {
              _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
            }
            _item.setPartnerId(_tmpPartnerId);
            final String _tmpCodeOrg;
            if (_cursor.isNull(_cursorIndexOfCodeOrg)) {
              _tmpCodeOrg = null;
            } else {
              _tmpCodeOrg = _cursor.getString(_cursorIndexOfCodeOrg);
            }
            _item.setCodeOrg(_tmpCodeOrg);
            final Boolean _tmpHidden;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfHidden)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfHidden);
            }
            _tmpHidden = _tmp_9 == null ? null : _tmp_9 != 0;
            _item.setHidden(_tmpHidden);
            final Boolean _tmpHiddenFromSearch;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfHiddenFromSearch)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfHiddenFromSearch);
            }
            _tmpHiddenFromSearch = _tmp_10 == null ? null : _tmp_10 != 0;
            _item.setHiddenFromSearch(_tmpHiddenFromSearch);
            final boolean _tmpHasCalculatorForTax;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfHasCalculatorForTax);
            _tmpHasCalculatorForTax = _tmp_11 != 0;
            _item.setHasCalculatorForTax(_tmpHasCalculatorForTax);
            final ArrayList<CompositeRequsiteField> _tmpTaxFields;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfTaxFields)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfTaxFields);
            }
            _tmpTaxFields = __collectionsConverter.fromJsonToListCompositeField(_tmp_12);
            _item.setTaxFields(_tmpTaxFields);
            final List<String> _tmpSpecialSymbols;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfSpecialSymbols)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfSpecialSymbols);
            }
            _tmpSpecialSymbols = __collectionsConverter.fromJsonToListString(_tmp_13);
            _item.setSpecialSymbols(_tmpSpecialSymbols);
            final ArrayList<ServiceCommission> _tmpCommissions;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfCommissions)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfCommissions);
            }
            _tmpCommissions = __collectionsConverter.fromJsonToListServiceCommission(_tmp_14);
            _item.setCommissions(_tmpCommissions);
            final String _tmpAvailabilityMessage;
            if (_cursor.isNull(_cursorIndexOfAvailabilityMessage)) {
              _tmpAvailabilityMessage = null;
            } else {
              _tmpAvailabilityMessage = _cursor.getString(_cursorIndexOfAvailabilityMessage);
            }
            _item.setAvailabilityMessage(_tmpAvailabilityMessage);
            final List<String> _tmpConfig;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfConfig)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfConfig);
            }
            _tmpConfig = __collectionsConverter.fromJsonToListString(_tmp_15);
            _item.setConfig(_tmpConfig);
            final ServicePaymentInfo _tmpPaymentInformation;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfPaymentInformation)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfPaymentInformation);
            }
            _tmpPaymentInformation = __modelConverter.fromJsonToServicePaymentInfo(_tmp_16);
            _item.setPaymentInformation(_tmpPaymentInformation);
            final List<Integer> _tmpCustomSums;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCustomSums)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfCustomSums);
            }
            _tmpCustomSums = __collectionsConverter.fromJsonToListInt(_tmp_17);
            _item.setCustomSums(_tmpCustomSums);
            final long _tmpVisibilityRuleId;
            _tmpVisibilityRuleId = _cursor.getLong(_cursorIndexOfVisibilityRuleId);
            _item.setVisibilityRuleId(_tmpVisibilityRuleId);
            final boolean _tmpIsActive;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_18 != 0;
            _item.setActive(_tmpIsActive);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(_tmpCreatedDate);
            final boolean _tmpIsQrActive;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfIsQrActive);
            _tmpIsQrActive = _tmp_19 != 0;
            _item.setQrActive(_tmpIsQrActive);
            final long _tmpId_1;
            _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
            _item.setId(_tmpId_1);
            final long _tmpParentId_1;
            _tmpParentId_1 = _cursor.getLong(_cursorIndexOfParentId_1);
            _item.setParentId(_tmpParentId_1);
            final int _tmpPriority_1;
            _tmpPriority_1 = _cursor.getInt(_cursorIndexOfPriority_1);
            _item.setPriority(_tmpPriority_1);
            final String _tmpTitle_1;
            if (_cursor.isNull(_cursorIndexOfTitle_1)) {
              _tmpTitle_1 = null;
            } else {
              _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1);
            }
            _item.setTitle(_tmpTitle_1);
            final String _tmpDescription_1;
            if (_cursor.isNull(_cursorIndexOfDescription_1)) {
              _tmpDescription_1 = null;
            } else {
              _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription_1);
            }
            _item.setDescription(_tmpDescription_1);
            final String _tmpImgLink_1;
            if (_cursor.isNull(_cursorIndexOfImgLink_1)) {
              _tmpImgLink_1 = null;
            } else {
              _tmpImgLink_1 = _cursor.getString(_cursorIndexOfImgLink_1);
            }
            _item.setImgLink(_tmpImgLink_1);
            final List<String> _tmpConfig_1;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfConfig_1)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfConfig_1);
            }
            _tmpConfig_1 = __collectionsConverter.fromJsonToListString(_tmp_20);
            _item.setConfig(_tmpConfig_1);
            final long _tmpVisibilityRuleId_1;
            _tmpVisibilityRuleId_1 = _cursor.getLong(_cursorIndexOfVisibilityRuleId_1);
            _item.setVisibilityRuleId(_tmpVisibilityRuleId_1);
            final boolean _tmpIsActive_1;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfIsActive_1);
            _tmpIsActive_1 = _tmp_21 != 0;
            _item.setActive(_tmpIsActive_1);
            final long _tmpId_2;
            _tmpId_2 = _cursor.getLong(_cursorIndexOfId_2);
            _item.setId(_tmpId_2);
            final Long _tmpCategoryId_1;
            if (_cursor.isNull(_cursorIndexOfCategoryId_1)) {
              _tmpCategoryId_1 = null;
            } else {
              _tmpCategoryId_1 = _cursor.getLong(_cursorIndexOfCategoryId_1);
            }
            _item.setCategoryId(_tmpCategoryId_1);
            final long _tmpParentId_2;
            _tmpParentId_2 = _cursor.getLong(_cursorIndexOfParentId_2);
            _item.setParentId(_tmpParentId_2);
            final String _tmpTitle_2;
            if (_cursor.isNull(_cursorIndexOfTitle_2)) {
              _tmpTitle_2 = null;
            } else {
              _tmpTitle_2 = _cursor.getString(_cursorIndexOfTitle_2);
            }
            _item.setTitle(_tmpTitle_2);
            final String _tmpDescription_2;
            if (_cursor.isNull(_cursorIndexOfDescription_2)) {
              _tmpDescription_2 = null;
            } else {
              _tmpDescription_2 = _cursor.getString(_cursorIndexOfDescription_2);
            }
            _item.setDescription(_tmpDescription_2);
            final String _tmpImgLink_2;
            if (_cursor.isNull(_cursorIndexOfImgLink_2)) {
              _tmpImgLink_2 = null;
            } else {
              _tmpImgLink_2 = _cursor.getString(_cursorIndexOfImgLink_2);
            }
            _item.setImgLink(_tmpImgLink_2);
            final List<String> _tmpConfig_2;
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfConfig_2)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfConfig_2);
            }
            _tmpConfig_2 = __collectionsConverter.fromJsonToListString(_tmp_22);
            _item.setConfig(_tmpConfig_2);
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
  public Observable<List<ServiceCategory>> getServiceCatalogAsList(final long groupId) {
    final String _sql = "SELECT * FROM Service s WHERE ((s.visibilityRuleId = ? AND s.isActive = 1) OR s.visibilityRuleId = -1 AND s.isActive = 1) ORDER BY s.visibilityRuleId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    return RxRoom.createObservable(__db, false, new String[]{"Service"}, new Callable<List<ServiceCategory>>() {
      @Override
      public List<ServiceCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImgLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imgLink");
          final int _cursorIndexOfSmartCategoryConfig = CursorUtil.getColumnIndex(_cursor, "smartCategoryConfig");
          final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
          final int _cursorIndexOfVisibilityRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilityRuleId");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfFavouritesCount = CursorUtil.getColumnIndex(_cursor, "favouritesCount");
          final List<ServiceCategory> _result = new ArrayList<ServiceCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ServiceCategory _item;
            _item = new ServiceCategory();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpParentId;
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final long _tmpPriority;
            _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
            _item.setPriority(_tmpPriority);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpImgLink;
            if (_cursor.isNull(_cursorIndexOfImgLink)) {
              _tmpImgLink = null;
            } else {
              _tmpImgLink = _cursor.getString(_cursorIndexOfImgLink);
            }
            _item.setImgLink(_tmpImgLink);
            if (_cursorIndexOfSmartCategoryConfig != -1) {
              final SmartCategoryConfig _tmpSmartCategoryConfig;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfSmartCategoryConfig)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfSmartCategoryConfig);
              }
              _tmpSmartCategoryConfig = __modelConverter.fromJsonToSmartCategoryConfig(_tmp);
              _item.setSmartCategoryConfig(_tmpSmartCategoryConfig);
            }
            final List<String> _tmpConfig;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfConfig)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfConfig);
            }
            _tmpConfig = __collectionsConverter.fromJsonToListString(_tmp_1);
            _item.setConfig(_tmpConfig);
            final long _tmpVisibilityRuleId;
            _tmpVisibilityRuleId = _cursor.getLong(_cursorIndexOfVisibilityRuleId);
            _item.setVisibilityRuleId(_tmpVisibilityRuleId);
            final boolean _tmpIsActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_2 != 0;
            _item.setActive(_tmpIsActive);
            if (_cursorIndexOfFavouritesCount != -1) {
              final Integer _tmpFavouritesCount;
              if (_cursor.isNull(_cursorIndexOfFavouritesCount)) {
                _tmpFavouritesCount = null;
              } else {
                _tmpFavouritesCount = _cursor.getInt(_cursorIndexOfFavouritesCount);
              }
              _item.setFavouritesCount(_tmpFavouritesCount);
            }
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
  public DataSource.Factory<Integer, ServiceCategory> getServiceCatalog() {
    final String _sql = "SELECT rowid as id, * FROM Service ORDER BY CASE WHEN createdDate IS NULL THEN 1 WHEN createdDate IS NOT NULL THEN -1 END, CASE WHEN createdDate IS NOT NULL THEN createdDate END DESC, CASE WHEN createdDate IS NULL THEN title END COLLATE LOCALIZED ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, ServiceCategory>() {
      @Override
      public LimitOffsetDataSource<ServiceCategory> create() {
        return new LimitOffsetDataSource<ServiceCategory>(__db, _statement, false, true , "Service") {
          @Override
          protected List<ServiceCategory> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfImgLink = CursorUtil.getColumnIndexOrThrow(cursor, "imgLink");
            final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(cursor, "config");
            final int _cursorIndexOfVisibilityRuleId = CursorUtil.getColumnIndexOrThrow(cursor, "visibilityRuleId");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
            final List<ServiceCategory> _res = new ArrayList<ServiceCategory>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ServiceCategory _item;
              _item = new ServiceCategory();
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final long _tmpId_1;
              _tmpId_1 = cursor.getLong(_cursorIndexOfId_1);
              _item.setId(_tmpId_1);
              final long _tmpParentId;
              _tmpParentId = cursor.getLong(_cursorIndexOfParentId);
              _item.setParentId(_tmpParentId);
              final long _tmpPriority;
              _tmpPriority = cursor.getLong(_cursorIndexOfPriority);
              _item.setPriority(_tmpPriority);
              final String _tmpTitle;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              _item.setTitle(_tmpTitle);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpImgLink;
              if (cursor.isNull(_cursorIndexOfImgLink)) {
                _tmpImgLink = null;
              } else {
                _tmpImgLink = cursor.getString(_cursorIndexOfImgLink);
              }
              _item.setImgLink(_tmpImgLink);
              final List<String> _tmpConfig;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfConfig)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfConfig);
              }
              _tmpConfig = __collectionsConverter.fromJsonToListString(_tmp);
              _item.setConfig(_tmpConfig);
              final long _tmpVisibilityRuleId;
              _tmpVisibilityRuleId = cursor.getLong(_cursorIndexOfVisibilityRuleId);
              _item.setVisibilityRuleId(_tmpVisibilityRuleId);
              final boolean _tmpIsActive;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp_1 != 0;
              _item.setActive(_tmpIsActive);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public Service getServiceById(final long id) {
    final String _sql = "SELECT * FROM Service WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetailedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "detailedDescription");
      final int _cursorIndexOfImgLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imgLink");
      final int _cursorIndexOfIdentify = CursorUtil.getColumnIndexOrThrow(_cursor, "identify");
      final int _cursorIndexOfWithoutRequisite = CursorUtil.getColumnIndexOrThrow(_cursor, "withoutRequisite");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
      final int _cursorIndexOfIsPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhoneNumber");
      final int _cursorIndexOfInputInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "inputInfo");
      final int _cursorIndexOfPaymentSourceConfigs = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentSourceConfigs");
      final int _cursorIndexOfRequisiteFields = CursorUtil.getColumnIndexOrThrow(_cursor, "requisiteFields");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
      final int _cursorIndexOfAmountInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "amountInputType");
      final int _cursorIndexOfQrLink = CursorUtil.getColumnIndexOrThrow(_cursor, "qrLink");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfCodeOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "codeOrg");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfHiddenFromSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenFromSearch");
      final int _cursorIndexOfHasCalculatorForTax = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCalculatorForTax");
      final int _cursorIndexOfTaxFields = CursorUtil.getColumnIndexOrThrow(_cursor, "taxFields");
      final int _cursorIndexOfSpecialSymbols = CursorUtil.getColumnIndexOrThrow(_cursor, "specialSymbols");
      final int _cursorIndexOfCommissions = CursorUtil.getColumnIndexOrThrow(_cursor, "commissions");
      final int _cursorIndexOfAvailabilityMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityMessage");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final int _cursorIndexOfPaymentInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentInformation");
      final int _cursorIndexOfCustomSums = CursorUtil.getColumnIndexOrThrow(_cursor, "customSums");
      final int _cursorIndexOfVisibilityRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilityRuleId");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfIsQrActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrActive");
      final Service _result;
      if(_cursor.moveToFirst()) {
        _result = new Service();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        _result.setParentId(_tmpParentId);
        final Long _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        }
        _result.setCategoryId(_tmpCategoryId);
        final Long _tmpSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getLong(_cursorIndexOfSubCategoryId);
        }
        _result.setSubCategoryId(_tmpSubCategoryId);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final List<String> _tmpTag;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTag);
        }
        _tmpTag = __collectionsConverter.fromJsonToListString(_tmp);
        _result.setTag(_tmpTag);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpDetailedDescription;
        if (_cursor.isNull(_cursorIndexOfDetailedDescription)) {
          _tmpDetailedDescription = null;
        } else {
          _tmpDetailedDescription = _cursor.getString(_cursorIndexOfDetailedDescription);
        }
        _result.setDetailedDescription(_tmpDetailedDescription);
        final String _tmpImgLink;
        if (_cursor.isNull(_cursorIndexOfImgLink)) {
          _tmpImgLink = null;
        } else {
          _tmpImgLink = _cursor.getString(_cursorIndexOfImgLink);
        }
        _result.setImgLink(_tmpImgLink);
        final Boolean _tmpIdentify;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIdentify)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIdentify);
        }
        _tmpIdentify = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setIdentify(_tmpIdentify);
        final Boolean _tmpWithoutRequisite;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWithoutRequisite)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfWithoutRequisite);
        }
        _tmpWithoutRequisite = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.setWithoutRequisite(_tmpWithoutRequisite);
        final Double _tmpMin;
        if (_cursor.isNull(_cursorIndexOfMin)) {
          _tmpMin = null;
        } else {
          _tmpMin = _cursor.getDouble(_cursorIndexOfMin);
        }
        _result.setMin(_tmpMin);
        final Double _tmpMax;
        if (_cursor.isNull(_cursorIndexOfMax)) {
          _tmpMax = null;
        } else {
          _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
        }
        _result.setMax(_tmpMax);
        final Boolean _tmpIsPhoneNumber;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsPhoneNumber)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsPhoneNumber);
        }
        _tmpIsPhoneNumber = _tmp_3 == null ? null : _tmp_3 != 0;
        _result.setPhoneNumber(_tmpIsPhoneNumber);
        final InputInfo _tmpInputInfo;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfInputInfo)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfInputInfo);
        }
        _tmpInputInfo = __modelConverter.fromJsonToInputInfo(_tmp_4);
        _result.setInputInfo(_tmpInputInfo);
        final ArrayList<PaymentSourceConfiguration> _tmpPaymentSourceConfigs;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPaymentSourceConfigs)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPaymentSourceConfigs);
        }
        _tmpPaymentSourceConfigs = __collectionsConverter.fromJsonToListPaymentSourceConfiguration(_tmp_5);
        _result.setPaymentSourceConfigs(_tmpPaymentSourceConfigs);
        final ArrayList<CompositeRequsiteField> _tmpRequisiteFields;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfRequisiteFields)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfRequisiteFields);
        }
        _tmpRequisiteFields = __collectionsConverter.fromJsonToListCompositeField(_tmp_6);
        _result.setRequisiteFields(_tmpRequisiteFields);
        final ServicePaymentType _tmpPaymentType;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPaymentType)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPaymentType);
        }
        _tmpPaymentType = __enumTypeConverter.fromValueToServicePaymentType(_tmp_7);
        _result.setPaymentType(_tmpPaymentType);
        final AmountInputType _tmpAmountInputType;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAmountInputType)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAmountInputType);
        }
        _tmpAmountInputType = __enumTypeConverter.fromValueToAmountInputType(_tmp_8);
        _result.setAmountInputType(_tmpAmountInputType);
        final String _tmpQrLink;
        if (_cursor.isNull(_cursorIndexOfQrLink)) {
          _tmpQrLink = null;
        } else {
          _tmpQrLink = _cursor.getString(_cursorIndexOfQrLink);
        }
        _result.setQrLink(_tmpQrLink);
        final String _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
        }
        _result.setPartnerId(_tmpPartnerId);
        final String _tmpCodeOrg;
        if (_cursor.isNull(_cursorIndexOfCodeOrg)) {
          _tmpCodeOrg = null;
        } else {
          _tmpCodeOrg = _cursor.getString(_cursorIndexOfCodeOrg);
        }
        _result.setCodeOrg(_tmpCodeOrg);
        final Boolean _tmpHidden;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfHidden)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfHidden);
        }
        _tmpHidden = _tmp_9 == null ? null : _tmp_9 != 0;
        _result.setHidden(_tmpHidden);
        final Boolean _tmpHiddenFromSearch;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfHiddenFromSearch)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfHiddenFromSearch);
        }
        _tmpHiddenFromSearch = _tmp_10 == null ? null : _tmp_10 != 0;
        _result.setHiddenFromSearch(_tmpHiddenFromSearch);
        final boolean _tmpHasCalculatorForTax;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfHasCalculatorForTax);
        _tmpHasCalculatorForTax = _tmp_11 != 0;
        _result.setHasCalculatorForTax(_tmpHasCalculatorForTax);
        final ArrayList<CompositeRequsiteField> _tmpTaxFields;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfTaxFields)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfTaxFields);
        }
        _tmpTaxFields = __collectionsConverter.fromJsonToListCompositeField(_tmp_12);
        _result.setTaxFields(_tmpTaxFields);
        final List<String> _tmpSpecialSymbols;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfSpecialSymbols)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfSpecialSymbols);
        }
        _tmpSpecialSymbols = __collectionsConverter.fromJsonToListString(_tmp_13);
        _result.setSpecialSymbols(_tmpSpecialSymbols);
        final ArrayList<ServiceCommission> _tmpCommissions;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfCommissions)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfCommissions);
        }
        _tmpCommissions = __collectionsConverter.fromJsonToListServiceCommission(_tmp_14);
        _result.setCommissions(_tmpCommissions);
        final String _tmpAvailabilityMessage;
        if (_cursor.isNull(_cursorIndexOfAvailabilityMessage)) {
          _tmpAvailabilityMessage = null;
        } else {
          _tmpAvailabilityMessage = _cursor.getString(_cursorIndexOfAvailabilityMessage);
        }
        _result.setAvailabilityMessage(_tmpAvailabilityMessage);
        final List<String> _tmpConfig;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfConfig)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfConfig);
        }
        _tmpConfig = __collectionsConverter.fromJsonToListString(_tmp_15);
        _result.setConfig(_tmpConfig);
        final ServicePaymentInfo _tmpPaymentInformation;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfPaymentInformation)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfPaymentInformation);
        }
        _tmpPaymentInformation = __modelConverter.fromJsonToServicePaymentInfo(_tmp_16);
        _result.setPaymentInformation(_tmpPaymentInformation);
        final List<Integer> _tmpCustomSums;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfCustomSums)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfCustomSums);
        }
        _tmpCustomSums = __collectionsConverter.fromJsonToListInt(_tmp_17);
        _result.setCustomSums(_tmpCustomSums);
        final long _tmpVisibilityRuleId;
        _tmpVisibilityRuleId = _cursor.getLong(_cursorIndexOfVisibilityRuleId);
        _result.setVisibilityRuleId(_tmpVisibilityRuleId);
        final boolean _tmpIsActive;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_18 != 0;
        _result.setActive(_tmpIsActive);
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        _result.setCreatedDate(_tmpCreatedDate);
        final boolean _tmpIsQrActive;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfIsQrActive);
        _tmpIsQrActive = _tmp_19 != 0;
        _result.setQrActive(_tmpIsQrActive);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Service> getServiceByCategoryId(final long id) {
    final String _sql = "SELECT * FROM Service WHERE categoryId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetailedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "detailedDescription");
      final int _cursorIndexOfImgLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imgLink");
      final int _cursorIndexOfIdentify = CursorUtil.getColumnIndexOrThrow(_cursor, "identify");
      final int _cursorIndexOfWithoutRequisite = CursorUtil.getColumnIndexOrThrow(_cursor, "withoutRequisite");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
      final int _cursorIndexOfIsPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhoneNumber");
      final int _cursorIndexOfInputInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "inputInfo");
      final int _cursorIndexOfPaymentSourceConfigs = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentSourceConfigs");
      final int _cursorIndexOfRequisiteFields = CursorUtil.getColumnIndexOrThrow(_cursor, "requisiteFields");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
      final int _cursorIndexOfAmountInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "amountInputType");
      final int _cursorIndexOfQrLink = CursorUtil.getColumnIndexOrThrow(_cursor, "qrLink");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfCodeOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "codeOrg");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfHiddenFromSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenFromSearch");
      final int _cursorIndexOfHasCalculatorForTax = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCalculatorForTax");
      final int _cursorIndexOfTaxFields = CursorUtil.getColumnIndexOrThrow(_cursor, "taxFields");
      final int _cursorIndexOfSpecialSymbols = CursorUtil.getColumnIndexOrThrow(_cursor, "specialSymbols");
      final int _cursorIndexOfCommissions = CursorUtil.getColumnIndexOrThrow(_cursor, "commissions");
      final int _cursorIndexOfAvailabilityMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityMessage");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final int _cursorIndexOfPaymentInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentInformation");
      final int _cursorIndexOfCustomSums = CursorUtil.getColumnIndexOrThrow(_cursor, "customSums");
      final int _cursorIndexOfVisibilityRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilityRuleId");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfIsQrActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrActive");
      final List<Service> _result = new ArrayList<Service>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Service _item;
        _item = new Service();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final Long _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final Long _tmpSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getLong(_cursorIndexOfSubCategoryId);
        }
        _item.setSubCategoryId(_tmpSubCategoryId);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final List<String> _tmpTag;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTag);
        }
        _tmpTag = __collectionsConverter.fromJsonToListString(_tmp);
        _item.setTag(_tmpTag);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpDetailedDescription;
        if (_cursor.isNull(_cursorIndexOfDetailedDescription)) {
          _tmpDetailedDescription = null;
        } else {
          _tmpDetailedDescription = _cursor.getString(_cursorIndexOfDetailedDescription);
        }
        _item.setDetailedDescription(_tmpDetailedDescription);
        final String _tmpImgLink;
        if (_cursor.isNull(_cursorIndexOfImgLink)) {
          _tmpImgLink = null;
        } else {
          _tmpImgLink = _cursor.getString(_cursorIndexOfImgLink);
        }
        _item.setImgLink(_tmpImgLink);
        final Boolean _tmpIdentify;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIdentify)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIdentify);
        }
        _tmpIdentify = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setIdentify(_tmpIdentify);
        final Boolean _tmpWithoutRequisite;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWithoutRequisite)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfWithoutRequisite);
        }
        _tmpWithoutRequisite = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.setWithoutRequisite(_tmpWithoutRequisite);
        final Double _tmpMin;
        if (_cursor.isNull(_cursorIndexOfMin)) {
          _tmpMin = null;
        } else {
          _tmpMin = _cursor.getDouble(_cursorIndexOfMin);
        }
        _item.setMin(_tmpMin);
        final Double _tmpMax;
        if (_cursor.isNull(_cursorIndexOfMax)) {
          _tmpMax = null;
        } else {
          _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
        }
        _item.setMax(_tmpMax);
        final Boolean _tmpIsPhoneNumber;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsPhoneNumber)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsPhoneNumber);
        }
        _tmpIsPhoneNumber = _tmp_3 == null ? null : _tmp_3 != 0;
        _item.setPhoneNumber(_tmpIsPhoneNumber);
        final InputInfo _tmpInputInfo;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfInputInfo)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfInputInfo);
        }
        _tmpInputInfo = __modelConverter.fromJsonToInputInfo(_tmp_4);
        _item.setInputInfo(_tmpInputInfo);
        final ArrayList<PaymentSourceConfiguration> _tmpPaymentSourceConfigs;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPaymentSourceConfigs)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPaymentSourceConfigs);
        }
        _tmpPaymentSourceConfigs = __collectionsConverter.fromJsonToListPaymentSourceConfiguration(_tmp_5);
        _item.setPaymentSourceConfigs(_tmpPaymentSourceConfigs);
        final ArrayList<CompositeRequsiteField> _tmpRequisiteFields;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfRequisiteFields)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfRequisiteFields);
        }
        _tmpRequisiteFields = __collectionsConverter.fromJsonToListCompositeField(_tmp_6);
        _item.setRequisiteFields(_tmpRequisiteFields);
        final ServicePaymentType _tmpPaymentType;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPaymentType)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPaymentType);
        }
        _tmpPaymentType = __enumTypeConverter.fromValueToServicePaymentType(_tmp_7);
        _item.setPaymentType(_tmpPaymentType);
        final AmountInputType _tmpAmountInputType;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAmountInputType)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAmountInputType);
        }
        _tmpAmountInputType = __enumTypeConverter.fromValueToAmountInputType(_tmp_8);
        _item.setAmountInputType(_tmpAmountInputType);
        final String _tmpQrLink;
        if (_cursor.isNull(_cursorIndexOfQrLink)) {
          _tmpQrLink = null;
        } else {
          _tmpQrLink = _cursor.getString(_cursorIndexOfQrLink);
        }
        _item.setQrLink(_tmpQrLink);
        final String _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
        }
        _item.setPartnerId(_tmpPartnerId);
        final String _tmpCodeOrg;
        if (_cursor.isNull(_cursorIndexOfCodeOrg)) {
          _tmpCodeOrg = null;
        } else {
          _tmpCodeOrg = _cursor.getString(_cursorIndexOfCodeOrg);
        }
        _item.setCodeOrg(_tmpCodeOrg);
        final Boolean _tmpHidden;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfHidden)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfHidden);
        }
        _tmpHidden = _tmp_9 == null ? null : _tmp_9 != 0;
        _item.setHidden(_tmpHidden);
        final Boolean _tmpHiddenFromSearch;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfHiddenFromSearch)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfHiddenFromSearch);
        }
        _tmpHiddenFromSearch = _tmp_10 == null ? null : _tmp_10 != 0;
        _item.setHiddenFromSearch(_tmpHiddenFromSearch);
        final boolean _tmpHasCalculatorForTax;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfHasCalculatorForTax);
        _tmpHasCalculatorForTax = _tmp_11 != 0;
        _item.setHasCalculatorForTax(_tmpHasCalculatorForTax);
        final ArrayList<CompositeRequsiteField> _tmpTaxFields;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfTaxFields)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfTaxFields);
        }
        _tmpTaxFields = __collectionsConverter.fromJsonToListCompositeField(_tmp_12);
        _item.setTaxFields(_tmpTaxFields);
        final List<String> _tmpSpecialSymbols;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfSpecialSymbols)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfSpecialSymbols);
        }
        _tmpSpecialSymbols = __collectionsConverter.fromJsonToListString(_tmp_13);
        _item.setSpecialSymbols(_tmpSpecialSymbols);
        final ArrayList<ServiceCommission> _tmpCommissions;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfCommissions)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfCommissions);
        }
        _tmpCommissions = __collectionsConverter.fromJsonToListServiceCommission(_tmp_14);
        _item.setCommissions(_tmpCommissions);
        final String _tmpAvailabilityMessage;
        if (_cursor.isNull(_cursorIndexOfAvailabilityMessage)) {
          _tmpAvailabilityMessage = null;
        } else {
          _tmpAvailabilityMessage = _cursor.getString(_cursorIndexOfAvailabilityMessage);
        }
        _item.setAvailabilityMessage(_tmpAvailabilityMessage);
        final List<String> _tmpConfig;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfConfig)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfConfig);
        }
        _tmpConfig = __collectionsConverter.fromJsonToListString(_tmp_15);
        _item.setConfig(_tmpConfig);
        final ServicePaymentInfo _tmpPaymentInformation;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfPaymentInformation)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfPaymentInformation);
        }
        _tmpPaymentInformation = __modelConverter.fromJsonToServicePaymentInfo(_tmp_16);
        _item.setPaymentInformation(_tmpPaymentInformation);
        final List<Integer> _tmpCustomSums;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfCustomSums)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfCustomSums);
        }
        _tmpCustomSums = __collectionsConverter.fromJsonToListInt(_tmp_17);
        _item.setCustomSums(_tmpCustomSums);
        final long _tmpVisibilityRuleId;
        _tmpVisibilityRuleId = _cursor.getLong(_cursorIndexOfVisibilityRuleId);
        _item.setVisibilityRuleId(_tmpVisibilityRuleId);
        final boolean _tmpIsActive;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_18 != 0;
        _item.setActive(_tmpIsActive);
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        _item.setCreatedDate(_tmpCreatedDate);
        final boolean _tmpIsQrActive;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfIsQrActive);
        _tmpIsQrActive = _tmp_19 != 0;
        _item.setQrActive(_tmpIsQrActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, Service> getServiceByCategoryIdAsLive(final long id) {
    final String _sql = "SELECT * FROM Service WHERE categoryId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return new DataSource.Factory<Integer, Service>() {
      @Override
      public LimitOffsetDataSource<Service> create() {
        return new LimitOffsetDataSource<Service>(__db, _statement, false, true , "Service") {
          @Override
          protected List<Service> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "subCategoryId");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfDetailedDescription = CursorUtil.getColumnIndexOrThrow(cursor, "detailedDescription");
            final int _cursorIndexOfImgLink = CursorUtil.getColumnIndexOrThrow(cursor, "imgLink");
            final int _cursorIndexOfIdentify = CursorUtil.getColumnIndexOrThrow(cursor, "identify");
            final int _cursorIndexOfWithoutRequisite = CursorUtil.getColumnIndexOrThrow(cursor, "withoutRequisite");
            final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(cursor, "min");
            final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(cursor, "max");
            final int _cursorIndexOfIsPhoneNumber = CursorUtil.getColumnIndexOrThrow(cursor, "isPhoneNumber");
            final int _cursorIndexOfInputInfo = CursorUtil.getColumnIndexOrThrow(cursor, "inputInfo");
            final int _cursorIndexOfPaymentSourceConfigs = CursorUtil.getColumnIndexOrThrow(cursor, "paymentSourceConfigs");
            final int _cursorIndexOfRequisiteFields = CursorUtil.getColumnIndexOrThrow(cursor, "requisiteFields");
            final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(cursor, "paymentType");
            final int _cursorIndexOfAmountInputType = CursorUtil.getColumnIndexOrThrow(cursor, "amountInputType");
            final int _cursorIndexOfQrLink = CursorUtil.getColumnIndexOrThrow(cursor, "qrLink");
            final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(cursor, "partnerId");
            final int _cursorIndexOfCodeOrg = CursorUtil.getColumnIndexOrThrow(cursor, "codeOrg");
            final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            final int _cursorIndexOfHiddenFromSearch = CursorUtil.getColumnIndexOrThrow(cursor, "hiddenFromSearch");
            final int _cursorIndexOfHasCalculatorForTax = CursorUtil.getColumnIndexOrThrow(cursor, "hasCalculatorForTax");
            final int _cursorIndexOfTaxFields = CursorUtil.getColumnIndexOrThrow(cursor, "taxFields");
            final int _cursorIndexOfSpecialSymbols = CursorUtil.getColumnIndexOrThrow(cursor, "specialSymbols");
            final int _cursorIndexOfCommissions = CursorUtil.getColumnIndexOrThrow(cursor, "commissions");
            final int _cursorIndexOfAvailabilityMessage = CursorUtil.getColumnIndexOrThrow(cursor, "availabilityMessage");
            final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(cursor, "config");
            final int _cursorIndexOfPaymentInformation = CursorUtil.getColumnIndexOrThrow(cursor, "paymentInformation");
            final int _cursorIndexOfCustomSums = CursorUtil.getColumnIndexOrThrow(cursor, "customSums");
            final int _cursorIndexOfVisibilityRuleId = CursorUtil.getColumnIndexOrThrow(cursor, "visibilityRuleId");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            final int _cursorIndexOfIsQrActive = CursorUtil.getColumnIndexOrThrow(cursor, "isQrActive");
            final List<Service> _res = new ArrayList<Service>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Service _item;
              _item = new Service();
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final long _tmpParentId;
              _tmpParentId = cursor.getLong(_cursorIndexOfParentId);
              _item.setParentId(_tmpParentId);
              final Long _tmpCategoryId;
              if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = cursor.getLong(_cursorIndexOfCategoryId);
              }
              _item.setCategoryId(_tmpCategoryId);
              final Long _tmpSubCategoryId;
              if (cursor.isNull(_cursorIndexOfSubCategoryId)) {
                _tmpSubCategoryId = null;
              } else {
                _tmpSubCategoryId = cursor.getLong(_cursorIndexOfSubCategoryId);
              }
              _item.setSubCategoryId(_tmpSubCategoryId);
              final int _tmpPriority;
              _tmpPriority = cursor.getInt(_cursorIndexOfPriority);
              _item.setPriority(_tmpPriority);
              final List<String> _tmpTag;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfTag)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfTag);
              }
              _tmpTag = __collectionsConverter.fromJsonToListString(_tmp);
              _item.setTag(_tmpTag);
              final String _tmpTitle;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              _item.setTitle(_tmpTitle);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpDetailedDescription;
              if (cursor.isNull(_cursorIndexOfDetailedDescription)) {
                _tmpDetailedDescription = null;
              } else {
                _tmpDetailedDescription = cursor.getString(_cursorIndexOfDetailedDescription);
              }
              _item.setDetailedDescription(_tmpDetailedDescription);
              final String _tmpImgLink;
              if (cursor.isNull(_cursorIndexOfImgLink)) {
                _tmpImgLink = null;
              } else {
                _tmpImgLink = cursor.getString(_cursorIndexOfImgLink);
              }
              _item.setImgLink(_tmpImgLink);
              final Boolean _tmpIdentify;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfIdentify)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfIdentify);
              }
              _tmpIdentify = _tmp_1 == null ? null : _tmp_1 != 0;
              _item.setIdentify(_tmpIdentify);
              final Boolean _tmpWithoutRequisite;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfWithoutRequisite)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfWithoutRequisite);
              }
              _tmpWithoutRequisite = _tmp_2 == null ? null : _tmp_2 != 0;
              _item.setWithoutRequisite(_tmpWithoutRequisite);
              final Double _tmpMin;
              if (cursor.isNull(_cursorIndexOfMin)) {
                _tmpMin = null;
              } else {
                _tmpMin = cursor.getDouble(_cursorIndexOfMin);
              }
              _item.setMin(_tmpMin);
              final Double _tmpMax;
              if (cursor.isNull(_cursorIndexOfMax)) {
                _tmpMax = null;
              } else {
                _tmpMax = cursor.getDouble(_cursorIndexOfMax);
              }
              _item.setMax(_tmpMax);
              final Boolean _tmpIsPhoneNumber;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfIsPhoneNumber)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfIsPhoneNumber);
              }
              _tmpIsPhoneNumber = _tmp_3 == null ? null : _tmp_3 != 0;
              _item.setPhoneNumber(_tmpIsPhoneNumber);
              final InputInfo _tmpInputInfo;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfInputInfo)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfInputInfo);
              }
              _tmpInputInfo = __modelConverter.fromJsonToInputInfo(_tmp_4);
              _item.setInputInfo(_tmpInputInfo);
              final ArrayList<PaymentSourceConfiguration> _tmpPaymentSourceConfigs;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfPaymentSourceConfigs)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfPaymentSourceConfigs);
              }
              _tmpPaymentSourceConfigs = __collectionsConverter.fromJsonToListPaymentSourceConfiguration(_tmp_5);
              _item.setPaymentSourceConfigs(_tmpPaymentSourceConfigs);
              final ArrayList<CompositeRequsiteField> _tmpRequisiteFields;
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfRequisiteFields)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfRequisiteFields);
              }
              _tmpRequisiteFields = __collectionsConverter.fromJsonToListCompositeField(_tmp_6);
              _item.setRequisiteFields(_tmpRequisiteFields);
              final ServicePaymentType _tmpPaymentType;
              final String _tmp_7;
              if (cursor.isNull(_cursorIndexOfPaymentType)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getString(_cursorIndexOfPaymentType);
              }
              _tmpPaymentType = __enumTypeConverter.fromValueToServicePaymentType(_tmp_7);
              _item.setPaymentType(_tmpPaymentType);
              final AmountInputType _tmpAmountInputType;
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfAmountInputType)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfAmountInputType);
              }
              _tmpAmountInputType = __enumTypeConverter.fromValueToAmountInputType(_tmp_8);
              _item.setAmountInputType(_tmpAmountInputType);
              final String _tmpQrLink;
              if (cursor.isNull(_cursorIndexOfQrLink)) {
                _tmpQrLink = null;
              } else {
                _tmpQrLink = cursor.getString(_cursorIndexOfQrLink);
              }
              _item.setQrLink(_tmpQrLink);
              final String _tmpPartnerId;
              if (cursor.isNull(_cursorIndexOfPartnerId)) {
                _tmpPartnerId = null;
              } else {
                _tmpPartnerId = cursor.getString(_cursorIndexOfPartnerId);
              }
              _item.setPartnerId(_tmpPartnerId);
              final String _tmpCodeOrg;
              if (cursor.isNull(_cursorIndexOfCodeOrg)) {
                _tmpCodeOrg = null;
              } else {
                _tmpCodeOrg = cursor.getString(_cursorIndexOfCodeOrg);
              }
              _item.setCodeOrg(_tmpCodeOrg);
              final Boolean _tmpHidden;
              final Integer _tmp_9;
              if (cursor.isNull(_cursorIndexOfHidden)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getInt(_cursorIndexOfHidden);
              }
              _tmpHidden = _tmp_9 == null ? null : _tmp_9 != 0;
              _item.setHidden(_tmpHidden);
              final Boolean _tmpHiddenFromSearch;
              final Integer _tmp_10;
              if (cursor.isNull(_cursorIndexOfHiddenFromSearch)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getInt(_cursorIndexOfHiddenFromSearch);
              }
              _tmpHiddenFromSearch = _tmp_10 == null ? null : _tmp_10 != 0;
              _item.setHiddenFromSearch(_tmpHiddenFromSearch);
              final boolean _tmpHasCalculatorForTax;
              final int _tmp_11;
              _tmp_11 = cursor.getInt(_cursorIndexOfHasCalculatorForTax);
              _tmpHasCalculatorForTax = _tmp_11 != 0;
              _item.setHasCalculatorForTax(_tmpHasCalculatorForTax);
              final ArrayList<CompositeRequsiteField> _tmpTaxFields;
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfTaxFields)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfTaxFields);
              }
              _tmpTaxFields = __collectionsConverter.fromJsonToListCompositeField(_tmp_12);
              _item.setTaxFields(_tmpTaxFields);
              final List<String> _tmpSpecialSymbols;
              final String _tmp_13;
              if (cursor.isNull(_cursorIndexOfSpecialSymbols)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getString(_cursorIndexOfSpecialSymbols);
              }
              _tmpSpecialSymbols = __collectionsConverter.fromJsonToListString(_tmp_13);
              _item.setSpecialSymbols(_tmpSpecialSymbols);
              final ArrayList<ServiceCommission> _tmpCommissions;
              final String _tmp_14;
              if (cursor.isNull(_cursorIndexOfCommissions)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = cursor.getString(_cursorIndexOfCommissions);
              }
              _tmpCommissions = __collectionsConverter.fromJsonToListServiceCommission(_tmp_14);
              _item.setCommissions(_tmpCommissions);
              final String _tmpAvailabilityMessage;
              if (cursor.isNull(_cursorIndexOfAvailabilityMessage)) {
                _tmpAvailabilityMessage = null;
              } else {
                _tmpAvailabilityMessage = cursor.getString(_cursorIndexOfAvailabilityMessage);
              }
              _item.setAvailabilityMessage(_tmpAvailabilityMessage);
              final List<String> _tmpConfig;
              final String _tmp_15;
              if (cursor.isNull(_cursorIndexOfConfig)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = cursor.getString(_cursorIndexOfConfig);
              }
              _tmpConfig = __collectionsConverter.fromJsonToListString(_tmp_15);
              _item.setConfig(_tmpConfig);
              final ServicePaymentInfo _tmpPaymentInformation;
              final String _tmp_16;
              if (cursor.isNull(_cursorIndexOfPaymentInformation)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = cursor.getString(_cursorIndexOfPaymentInformation);
              }
              _tmpPaymentInformation = __modelConverter.fromJsonToServicePaymentInfo(_tmp_16);
              _item.setPaymentInformation(_tmpPaymentInformation);
              final List<Integer> _tmpCustomSums;
              final String _tmp_17;
              if (cursor.isNull(_cursorIndexOfCustomSums)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = cursor.getString(_cursorIndexOfCustomSums);
              }
              _tmpCustomSums = __collectionsConverter.fromJsonToListInt(_tmp_17);
              _item.setCustomSums(_tmpCustomSums);
              final long _tmpVisibilityRuleId;
              _tmpVisibilityRuleId = cursor.getLong(_cursorIndexOfVisibilityRuleId);
              _item.setVisibilityRuleId(_tmpVisibilityRuleId);
              final boolean _tmpIsActive;
              final int _tmp_18;
              _tmp_18 = cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp_18 != 0;
              _item.setActive(_tmpIsActive);
              final String _tmpCreatedDate;
              if (cursor.isNull(_cursorIndexOfCreatedDate)) {
                _tmpCreatedDate = null;
              } else {
                _tmpCreatedDate = cursor.getString(_cursorIndexOfCreatedDate);
              }
              _item.setCreatedDate(_tmpCreatedDate);
              final boolean _tmpIsQrActive;
              final int _tmp_19;
              _tmp_19 = cursor.getInt(_cursorIndexOfIsQrActive);
              _tmpIsQrActive = _tmp_19 != 0;
              _item.setQrActive(_tmpIsQrActive);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public Observable<List<Service>> getServiceByCategoryIdAsync(final long id) {
    final String _sql = "SELECT * FROM Service WHERE categoryId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createObservable(__db, false, new String[]{"Service"}, new Callable<List<Service>>() {
      @Override
      public List<Service> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDetailedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "detailedDescription");
          final int _cursorIndexOfImgLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imgLink");
          final int _cursorIndexOfIdentify = CursorUtil.getColumnIndexOrThrow(_cursor, "identify");
          final int _cursorIndexOfWithoutRequisite = CursorUtil.getColumnIndexOrThrow(_cursor, "withoutRequisite");
          final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
          final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
          final int _cursorIndexOfIsPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhoneNumber");
          final int _cursorIndexOfInputInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "inputInfo");
          final int _cursorIndexOfPaymentSourceConfigs = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentSourceConfigs");
          final int _cursorIndexOfRequisiteFields = CursorUtil.getColumnIndexOrThrow(_cursor, "requisiteFields");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
          final int _cursorIndexOfAmountInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "amountInputType");
          final int _cursorIndexOfQrLink = CursorUtil.getColumnIndexOrThrow(_cursor, "qrLink");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfCodeOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "codeOrg");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfHiddenFromSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenFromSearch");
          final int _cursorIndexOfHasCalculatorForTax = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCalculatorForTax");
          final int _cursorIndexOfTaxFields = CursorUtil.getColumnIndexOrThrow(_cursor, "taxFields");
          final int _cursorIndexOfSpecialSymbols = CursorUtil.getColumnIndexOrThrow(_cursor, "specialSymbols");
          final int _cursorIndexOfCommissions = CursorUtil.getColumnIndexOrThrow(_cursor, "commissions");
          final int _cursorIndexOfAvailabilityMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityMessage");
          final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
          final int _cursorIndexOfPaymentInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentInformation");
          final int _cursorIndexOfCustomSums = CursorUtil.getColumnIndexOrThrow(_cursor, "customSums");
          final int _cursorIndexOfVisibilityRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilityRuleId");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfIsQrActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrActive");
          final List<Service> _result = new ArrayList<Service>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Service _item;
            _item = new Service();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpParentId;
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final Long _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final Long _tmpSubCategoryId;
            if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
              _tmpSubCategoryId = null;
            } else {
              _tmpSubCategoryId = _cursor.getLong(_cursorIndexOfSubCategoryId);
            }
            _item.setSubCategoryId(_tmpSubCategoryId);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            _item.setPriority(_tmpPriority);
            final List<String> _tmpTag;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTag);
            }
            _tmpTag = __collectionsConverter.fromJsonToListString(_tmp);
            _item.setTag(_tmpTag);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpDetailedDescription;
            if (_cursor.isNull(_cursorIndexOfDetailedDescription)) {
              _tmpDetailedDescription = null;
            } else {
              _tmpDetailedDescription = _cursor.getString(_cursorIndexOfDetailedDescription);
            }
            _item.setDetailedDescription(_tmpDetailedDescription);
            final String _tmpImgLink;
            if (_cursor.isNull(_cursorIndexOfImgLink)) {
              _tmpImgLink = null;
            } else {
              _tmpImgLink = _cursor.getString(_cursorIndexOfImgLink);
            }
            _item.setImgLink(_tmpImgLink);
            final Boolean _tmpIdentify;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIdentify)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIdentify);
            }
            _tmpIdentify = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setIdentify(_tmpIdentify);
            final Boolean _tmpWithoutRequisite;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWithoutRequisite)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfWithoutRequisite);
            }
            _tmpWithoutRequisite = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setWithoutRequisite(_tmpWithoutRequisite);
            final Double _tmpMin;
            if (_cursor.isNull(_cursorIndexOfMin)) {
              _tmpMin = null;
            } else {
              _tmpMin = _cursor.getDouble(_cursorIndexOfMin);
            }
            _item.setMin(_tmpMin);
            final Double _tmpMax;
            if (_cursor.isNull(_cursorIndexOfMax)) {
              _tmpMax = null;
            } else {
              _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
            }
            _item.setMax(_tmpMax);
            final Boolean _tmpIsPhoneNumber;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsPhoneNumber)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPhoneNumber);
            }
            _tmpIsPhoneNumber = _tmp_3 == null ? null : _tmp_3 != 0;
            _item.setPhoneNumber(_tmpIsPhoneNumber);
            final InputInfo _tmpInputInfo;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfInputInfo)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfInputInfo);
            }
            _tmpInputInfo = __modelConverter.fromJsonToInputInfo(_tmp_4);
            _item.setInputInfo(_tmpInputInfo);
            final ArrayList<PaymentSourceConfiguration> _tmpPaymentSourceConfigs;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPaymentSourceConfigs)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPaymentSourceConfigs);
            }
            _tmpPaymentSourceConfigs = __collectionsConverter.fromJsonToListPaymentSourceConfiguration(_tmp_5);
            _item.setPaymentSourceConfigs(_tmpPaymentSourceConfigs);
            final ArrayList<CompositeRequsiteField> _tmpRequisiteFields;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRequisiteFields)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfRequisiteFields);
            }
            _tmpRequisiteFields = __collectionsConverter.fromJsonToListCompositeField(_tmp_6);
            _item.setRequisiteFields(_tmpRequisiteFields);
            final ServicePaymentType _tmpPaymentType;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPaymentType);
            }
            _tmpPaymentType = __enumTypeConverter.fromValueToServicePaymentType(_tmp_7);
            _item.setPaymentType(_tmpPaymentType);
            final AmountInputType _tmpAmountInputType;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAmountInputType)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAmountInputType);
            }
            _tmpAmountInputType = __enumTypeConverter.fromValueToAmountInputType(_tmp_8);
            _item.setAmountInputType(_tmpAmountInputType);
            final String _tmpQrLink;
            if (_cursor.isNull(_cursorIndexOfQrLink)) {
              _tmpQrLink = null;
            } else {
              _tmpQrLink = _cursor.getString(_cursorIndexOfQrLink);
            }
            _item.setQrLink(_tmpQrLink);
            final String _tmpPartnerId;
            if (_cursor.isNull(_cursorIndexOfPartnerId)) {
              _tmpPartnerId = null;
            } else {
              _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
            }
            _item.setPartnerId(_tmpPartnerId);
            final String _tmpCodeOrg;
            if (_cursor.isNull(_cursorIndexOfCodeOrg)) {
              _tmpCodeOrg = null;
            } else {
              _tmpCodeOrg = _cursor.getString(_cursorIndexOfCodeOrg);
            }
            _item.setCodeOrg(_tmpCodeOrg);
            final Boolean _tmpHidden;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfHidden)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfHidden);
            }
            _tmpHidden = _tmp_9 == null ? null : _tmp_9 != 0;
            _item.setHidden(_tmpHidden);
            final Boolean _tmpHiddenFromSearch;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfHiddenFromSearch)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfHiddenFromSearch);
            }
            _tmpHiddenFromSearch = _tmp_10 == null ? null : _tmp_10 != 0;
            _item.setHiddenFromSearch(_tmpHiddenFromSearch);
            final boolean _tmpHasCalculatorForTax;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfHasCalculatorForTax);
            _tmpHasCalculatorForTax = _tmp_11 != 0;
            _item.setHasCalculatorForTax(_tmpHasCalculatorForTax);
            final ArrayList<CompositeRequsiteField> _tmpTaxFields;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfTaxFields)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfTaxFields);
            }
            _tmpTaxFields = __collectionsConverter.fromJsonToListCompositeField(_tmp_12);
            _item.setTaxFields(_tmpTaxFields);
            final List<String> _tmpSpecialSymbols;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfSpecialSymbols)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfSpecialSymbols);
            }
            _tmpSpecialSymbols = __collectionsConverter.fromJsonToListString(_tmp_13);
            _item.setSpecialSymbols(_tmpSpecialSymbols);
            final ArrayList<ServiceCommission> _tmpCommissions;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfCommissions)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfCommissions);
            }
            _tmpCommissions = __collectionsConverter.fromJsonToListServiceCommission(_tmp_14);
            _item.setCommissions(_tmpCommissions);
            final String _tmpAvailabilityMessage;
            if (_cursor.isNull(_cursorIndexOfAvailabilityMessage)) {
              _tmpAvailabilityMessage = null;
            } else {
              _tmpAvailabilityMessage = _cursor.getString(_cursorIndexOfAvailabilityMessage);
            }
            _item.setAvailabilityMessage(_tmpAvailabilityMessage);
            final List<String> _tmpConfig;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfConfig)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfConfig);
            }
            _tmpConfig = __collectionsConverter.fromJsonToListString(_tmp_15);
            _item.setConfig(_tmpConfig);
            final ServicePaymentInfo _tmpPaymentInformation;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfPaymentInformation)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfPaymentInformation);
            }
            _tmpPaymentInformation = __modelConverter.fromJsonToServicePaymentInfo(_tmp_16);
            _item.setPaymentInformation(_tmpPaymentInformation);
            final List<Integer> _tmpCustomSums;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCustomSums)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfCustomSums);
            }
            _tmpCustomSums = __collectionsConverter.fromJsonToListInt(_tmp_17);
            _item.setCustomSums(_tmpCustomSums);
            final long _tmpVisibilityRuleId;
            _tmpVisibilityRuleId = _cursor.getLong(_cursorIndexOfVisibilityRuleId);
            _item.setVisibilityRuleId(_tmpVisibilityRuleId);
            final boolean _tmpIsActive;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_18 != 0;
            _item.setActive(_tmpIsActive);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(_tmpCreatedDate);
            final boolean _tmpIsQrActive;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfIsQrActive);
            _tmpIsQrActive = _tmp_19 != 0;
            _item.setQrActive(_tmpIsQrActive);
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
  public Observable<List<Service>> getServiceWithoutSubCategory(final long id) {
    final String _sql = "SELECT * FROM Service WHERE categoryId = ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return RxRoom.createObservable(__db, false, new String[]{"Service"}, new Callable<List<Service>>() {
      @Override
      public List<Service> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDetailedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "detailedDescription");
          final int _cursorIndexOfImgLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imgLink");
          final int _cursorIndexOfIdentify = CursorUtil.getColumnIndexOrThrow(_cursor, "identify");
          final int _cursorIndexOfWithoutRequisite = CursorUtil.getColumnIndexOrThrow(_cursor, "withoutRequisite");
          final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
          final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
          final int _cursorIndexOfIsPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhoneNumber");
          final int _cursorIndexOfInputInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "inputInfo");
          final int _cursorIndexOfPaymentSourceConfigs = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentSourceConfigs");
          final int _cursorIndexOfRequisiteFields = CursorUtil.getColumnIndexOrThrow(_cursor, "requisiteFields");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
          final int _cursorIndexOfAmountInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "amountInputType");
          final int _cursorIndexOfQrLink = CursorUtil.getColumnIndexOrThrow(_cursor, "qrLink");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfCodeOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "codeOrg");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfHiddenFromSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenFromSearch");
          final int _cursorIndexOfHasCalculatorForTax = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCalculatorForTax");
          final int _cursorIndexOfTaxFields = CursorUtil.getColumnIndexOrThrow(_cursor, "taxFields");
          final int _cursorIndexOfSpecialSymbols = CursorUtil.getColumnIndexOrThrow(_cursor, "specialSymbols");
          final int _cursorIndexOfCommissions = CursorUtil.getColumnIndexOrThrow(_cursor, "commissions");
          final int _cursorIndexOfAvailabilityMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityMessage");
          final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
          final int _cursorIndexOfPaymentInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentInformation");
          final int _cursorIndexOfCustomSums = CursorUtil.getColumnIndexOrThrow(_cursor, "customSums");
          final int _cursorIndexOfVisibilityRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilityRuleId");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfIsQrActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrActive");
          final List<Service> _result = new ArrayList<Service>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Service _item;
            _item = new Service();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpParentId;
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final Long _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final Long _tmpSubCategoryId;
            if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
              _tmpSubCategoryId = null;
            } else {
              _tmpSubCategoryId = _cursor.getLong(_cursorIndexOfSubCategoryId);
            }
            _item.setSubCategoryId(_tmpSubCategoryId);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            _item.setPriority(_tmpPriority);
            final List<String> _tmpTag;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTag);
            }
            _tmpTag = __collectionsConverter.fromJsonToListString(_tmp);
            _item.setTag(_tmpTag);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpDetailedDescription;
            if (_cursor.isNull(_cursorIndexOfDetailedDescription)) {
              _tmpDetailedDescription = null;
            } else {
              _tmpDetailedDescription = _cursor.getString(_cursorIndexOfDetailedDescription);
            }
            _item.setDetailedDescription(_tmpDetailedDescription);
            final String _tmpImgLink;
            if (_cursor.isNull(_cursorIndexOfImgLink)) {
              _tmpImgLink = null;
            } else {
              _tmpImgLink = _cursor.getString(_cursorIndexOfImgLink);
            }
            _item.setImgLink(_tmpImgLink);
            final Boolean _tmpIdentify;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIdentify)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIdentify);
            }
            _tmpIdentify = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setIdentify(_tmpIdentify);
            final Boolean _tmpWithoutRequisite;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWithoutRequisite)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfWithoutRequisite);
            }
            _tmpWithoutRequisite = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setWithoutRequisite(_tmpWithoutRequisite);
            final Double _tmpMin;
            if (_cursor.isNull(_cursorIndexOfMin)) {
              _tmpMin = null;
            } else {
              _tmpMin = _cursor.getDouble(_cursorIndexOfMin);
            }
            _item.setMin(_tmpMin);
            final Double _tmpMax;
            if (_cursor.isNull(_cursorIndexOfMax)) {
              _tmpMax = null;
            } else {
              _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
            }
            _item.setMax(_tmpMax);
            final Boolean _tmpIsPhoneNumber;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsPhoneNumber)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPhoneNumber);
            }
            _tmpIsPhoneNumber = _tmp_3 == null ? null : _tmp_3 != 0;
            _item.setPhoneNumber(_tmpIsPhoneNumber);
            final InputInfo _tmpInputInfo;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfInputInfo)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfInputInfo);
            }
            _tmpInputInfo = __modelConverter.fromJsonToInputInfo(_tmp_4);
            _item.setInputInfo(_tmpInputInfo);
            final ArrayList<PaymentSourceConfiguration> _tmpPaymentSourceConfigs;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPaymentSourceConfigs)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPaymentSourceConfigs);
            }
            _tmpPaymentSourceConfigs = __collectionsConverter.fromJsonToListPaymentSourceConfiguration(_tmp_5);
            _item.setPaymentSourceConfigs(_tmpPaymentSourceConfigs);
            final ArrayList<CompositeRequsiteField> _tmpRequisiteFields;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRequisiteFields)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfRequisiteFields);
            }
            _tmpRequisiteFields = __collectionsConverter.fromJsonToListCompositeField(_tmp_6);
            _item.setRequisiteFields(_tmpRequisiteFields);
            final ServicePaymentType _tmpPaymentType;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPaymentType);
            }
            _tmpPaymentType = __enumTypeConverter.fromValueToServicePaymentType(_tmp_7);
            _item.setPaymentType(_tmpPaymentType);
            final AmountInputType _tmpAmountInputType;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAmountInputType)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAmountInputType);
            }
            _tmpAmountInputType = __enumTypeConverter.fromValueToAmountInputType(_tmp_8);
            _item.setAmountInputType(_tmpAmountInputType);
            final String _tmpQrLink;
            if (_cursor.isNull(_cursorIndexOfQrLink)) {
              _tmpQrLink = null;
            } else {
              _tmpQrLink = _cursor.getString(_cursorIndexOfQrLink);
            }
            _item.setQrLink(_tmpQrLink);
            final String _tmpPartnerId;
            if (_cursor.isNull(_cursorIndexOfPartnerId)) {
              _tmpPartnerId = null;
            } else {
              _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
            }
            _item.setPartnerId(_tmpPartnerId);
            final String _tmpCodeOrg;
            if (_cursor.isNull(_cursorIndexOfCodeOrg)) {
              _tmpCodeOrg = null;
            } else {
              _tmpCodeOrg = _cursor.getString(_cursorIndexOfCodeOrg);
            }
            _item.setCodeOrg(_tmpCodeOrg);
            final Boolean _tmpHidden;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfHidden)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfHidden);
            }
            _tmpHidden = _tmp_9 == null ? null : _tmp_9 != 0;
            _item.setHidden(_tmpHidden);
            final Boolean _tmpHiddenFromSearch;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfHiddenFromSearch)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfHiddenFromSearch);
            }
            _tmpHiddenFromSearch = _tmp_10 == null ? null : _tmp_10 != 0;
            _item.setHiddenFromSearch(_tmpHiddenFromSearch);
            final boolean _tmpHasCalculatorForTax;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfHasCalculatorForTax);
            _tmpHasCalculatorForTax = _tmp_11 != 0;
            _item.setHasCalculatorForTax(_tmpHasCalculatorForTax);
            final ArrayList<CompositeRequsiteField> _tmpTaxFields;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfTaxFields)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfTaxFields);
            }
            _tmpTaxFields = __collectionsConverter.fromJsonToListCompositeField(_tmp_12);
            _item.setTaxFields(_tmpTaxFields);
            final List<String> _tmpSpecialSymbols;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfSpecialSymbols)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfSpecialSymbols);
            }
            _tmpSpecialSymbols = __collectionsConverter.fromJsonToListString(_tmp_13);
            _item.setSpecialSymbols(_tmpSpecialSymbols);
            final ArrayList<ServiceCommission> _tmpCommissions;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfCommissions)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfCommissions);
            }
            _tmpCommissions = __collectionsConverter.fromJsonToListServiceCommission(_tmp_14);
            _item.setCommissions(_tmpCommissions);
            final String _tmpAvailabilityMessage;
            if (_cursor.isNull(_cursorIndexOfAvailabilityMessage)) {
              _tmpAvailabilityMessage = null;
            } else {
              _tmpAvailabilityMessage = _cursor.getString(_cursorIndexOfAvailabilityMessage);
            }
            _item.setAvailabilityMessage(_tmpAvailabilityMessage);
            final List<String> _tmpConfig;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfConfig)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfConfig);
            }
            _tmpConfig = __collectionsConverter.fromJsonToListString(_tmp_15);
            _item.setConfig(_tmpConfig);
            final ServicePaymentInfo _tmpPaymentInformation;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfPaymentInformation)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfPaymentInformation);
            }
            _tmpPaymentInformation = __modelConverter.fromJsonToServicePaymentInfo(_tmp_16);
            _item.setPaymentInformation(_tmpPaymentInformation);
            final List<Integer> _tmpCustomSums;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCustomSums)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfCustomSums);
            }
            _tmpCustomSums = __collectionsConverter.fromJsonToListInt(_tmp_17);
            _item.setCustomSums(_tmpCustomSums);
            final long _tmpVisibilityRuleId;
            _tmpVisibilityRuleId = _cursor.getLong(_cursorIndexOfVisibilityRuleId);
            _item.setVisibilityRuleId(_tmpVisibilityRuleId);
            final boolean _tmpIsActive;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_18 != 0;
            _item.setActive(_tmpIsActive);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(_tmpCreatedDate);
            final boolean _tmpIsQrActive;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfIsQrActive);
            _tmpIsQrActive = _tmp_19 != 0;
            _item.setQrActive(_tmpIsQrActive);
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
  public List<Service> getServiceBySubCategoryId(final long id) {
    final String _sql = "SELECT * FROM Service WHERE subCategoryId LIKE ? ORDER BY title ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetailedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "detailedDescription");
      final int _cursorIndexOfImgLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imgLink");
      final int _cursorIndexOfIdentify = CursorUtil.getColumnIndexOrThrow(_cursor, "identify");
      final int _cursorIndexOfWithoutRequisite = CursorUtil.getColumnIndexOrThrow(_cursor, "withoutRequisite");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
      final int _cursorIndexOfIsPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhoneNumber");
      final int _cursorIndexOfInputInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "inputInfo");
      final int _cursorIndexOfPaymentSourceConfigs = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentSourceConfigs");
      final int _cursorIndexOfRequisiteFields = CursorUtil.getColumnIndexOrThrow(_cursor, "requisiteFields");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
      final int _cursorIndexOfAmountInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "amountInputType");
      final int _cursorIndexOfQrLink = CursorUtil.getColumnIndexOrThrow(_cursor, "qrLink");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfCodeOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "codeOrg");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfHiddenFromSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenFromSearch");
      final int _cursorIndexOfHasCalculatorForTax = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCalculatorForTax");
      final int _cursorIndexOfTaxFields = CursorUtil.getColumnIndexOrThrow(_cursor, "taxFields");
      final int _cursorIndexOfSpecialSymbols = CursorUtil.getColumnIndexOrThrow(_cursor, "specialSymbols");
      final int _cursorIndexOfCommissions = CursorUtil.getColumnIndexOrThrow(_cursor, "commissions");
      final int _cursorIndexOfAvailabilityMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityMessage");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final int _cursorIndexOfPaymentInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentInformation");
      final int _cursorIndexOfCustomSums = CursorUtil.getColumnIndexOrThrow(_cursor, "customSums");
      final int _cursorIndexOfVisibilityRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilityRuleId");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfIsQrActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrActive");
      final List<Service> _result = new ArrayList<Service>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Service _item;
        _item = new Service();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final Long _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final Long _tmpSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getLong(_cursorIndexOfSubCategoryId);
        }
        _item.setSubCategoryId(_tmpSubCategoryId);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final List<String> _tmpTag;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTag);
        }
        _tmpTag = __collectionsConverter.fromJsonToListString(_tmp);
        _item.setTag(_tmpTag);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpDetailedDescription;
        if (_cursor.isNull(_cursorIndexOfDetailedDescription)) {
          _tmpDetailedDescription = null;
        } else {
          _tmpDetailedDescription = _cursor.getString(_cursorIndexOfDetailedDescription);
        }
        _item.setDetailedDescription(_tmpDetailedDescription);
        final String _tmpImgLink;
        if (_cursor.isNull(_cursorIndexOfImgLink)) {
          _tmpImgLink = null;
        } else {
          _tmpImgLink = _cursor.getString(_cursorIndexOfImgLink);
        }
        _item.setImgLink(_tmpImgLink);
        final Boolean _tmpIdentify;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIdentify)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIdentify);
        }
        _tmpIdentify = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setIdentify(_tmpIdentify);
        final Boolean _tmpWithoutRequisite;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWithoutRequisite)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfWithoutRequisite);
        }
        _tmpWithoutRequisite = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.setWithoutRequisite(_tmpWithoutRequisite);
        final Double _tmpMin;
        if (_cursor.isNull(_cursorIndexOfMin)) {
          _tmpMin = null;
        } else {
          _tmpMin = _cursor.getDouble(_cursorIndexOfMin);
        }
        _item.setMin(_tmpMin);
        final Double _tmpMax;
        if (_cursor.isNull(_cursorIndexOfMax)) {
          _tmpMax = null;
        } else {
          _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
        }
        _item.setMax(_tmpMax);
        final Boolean _tmpIsPhoneNumber;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsPhoneNumber)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsPhoneNumber);
        }
        _tmpIsPhoneNumber = _tmp_3 == null ? null : _tmp_3 != 0;
        _item.setPhoneNumber(_tmpIsPhoneNumber);
        final InputInfo _tmpInputInfo;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfInputInfo)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfInputInfo);
        }
        _tmpInputInfo = __modelConverter.fromJsonToInputInfo(_tmp_4);
        _item.setInputInfo(_tmpInputInfo);
        final ArrayList<PaymentSourceConfiguration> _tmpPaymentSourceConfigs;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPaymentSourceConfigs)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPaymentSourceConfigs);
        }
        _tmpPaymentSourceConfigs = __collectionsConverter.fromJsonToListPaymentSourceConfiguration(_tmp_5);
        _item.setPaymentSourceConfigs(_tmpPaymentSourceConfigs);
        final ArrayList<CompositeRequsiteField> _tmpRequisiteFields;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfRequisiteFields)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfRequisiteFields);
        }
        _tmpRequisiteFields = __collectionsConverter.fromJsonToListCompositeField(_tmp_6);
        _item.setRequisiteFields(_tmpRequisiteFields);
        final ServicePaymentType _tmpPaymentType;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPaymentType)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPaymentType);
        }
        _tmpPaymentType = __enumTypeConverter.fromValueToServicePaymentType(_tmp_7);
        _item.setPaymentType(_tmpPaymentType);
        final AmountInputType _tmpAmountInputType;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAmountInputType)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAmountInputType);
        }
        _tmpAmountInputType = __enumTypeConverter.fromValueToAmountInputType(_tmp_8);
        _item.setAmountInputType(_tmpAmountInputType);
        final String _tmpQrLink;
        if (_cursor.isNull(_cursorIndexOfQrLink)) {
          _tmpQrLink = null;
        } else {
          _tmpQrLink = _cursor.getString(_cursorIndexOfQrLink);
        }
        _item.setQrLink(_tmpQrLink);
        final String _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
        }
        _item.setPartnerId(_tmpPartnerId);
        final String _tmpCodeOrg;
        if (_cursor.isNull(_cursorIndexOfCodeOrg)) {
          _tmpCodeOrg = null;
        } else {
          _tmpCodeOrg = _cursor.getString(_cursorIndexOfCodeOrg);
        }
        _item.setCodeOrg(_tmpCodeOrg);
        final Boolean _tmpHidden;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfHidden)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfHidden);
        }
        _tmpHidden = _tmp_9 == null ? null : _tmp_9 != 0;
        _item.setHidden(_tmpHidden);
        final Boolean _tmpHiddenFromSearch;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfHiddenFromSearch)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfHiddenFromSearch);
        }
        _tmpHiddenFromSearch = _tmp_10 == null ? null : _tmp_10 != 0;
        _item.setHiddenFromSearch(_tmpHiddenFromSearch);
        final boolean _tmpHasCalculatorForTax;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfHasCalculatorForTax);
        _tmpHasCalculatorForTax = _tmp_11 != 0;
        _item.setHasCalculatorForTax(_tmpHasCalculatorForTax);
        final ArrayList<CompositeRequsiteField> _tmpTaxFields;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfTaxFields)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfTaxFields);
        }
        _tmpTaxFields = __collectionsConverter.fromJsonToListCompositeField(_tmp_12);
        _item.setTaxFields(_tmpTaxFields);
        final List<String> _tmpSpecialSymbols;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfSpecialSymbols)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfSpecialSymbols);
        }
        _tmpSpecialSymbols = __collectionsConverter.fromJsonToListString(_tmp_13);
        _item.setSpecialSymbols(_tmpSpecialSymbols);
        final ArrayList<ServiceCommission> _tmpCommissions;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfCommissions)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfCommissions);
        }
        _tmpCommissions = __collectionsConverter.fromJsonToListServiceCommission(_tmp_14);
        _item.setCommissions(_tmpCommissions);
        final String _tmpAvailabilityMessage;
        if (_cursor.isNull(_cursorIndexOfAvailabilityMessage)) {
          _tmpAvailabilityMessage = null;
        } else {
          _tmpAvailabilityMessage = _cursor.getString(_cursorIndexOfAvailabilityMessage);
        }
        _item.setAvailabilityMessage(_tmpAvailabilityMessage);
        final List<String> _tmpConfig;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfConfig)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfConfig);
        }
        _tmpConfig = __collectionsConverter.fromJsonToListString(_tmp_15);
        _item.setConfig(_tmpConfig);
        final ServicePaymentInfo _tmpPaymentInformation;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfPaymentInformation)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfPaymentInformation);
        }
        _tmpPaymentInformation = __modelConverter.fromJsonToServicePaymentInfo(_tmp_16);
        _item.setPaymentInformation(_tmpPaymentInformation);
        final List<Integer> _tmpCustomSums;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfCustomSums)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfCustomSums);
        }
        _tmpCustomSums = __collectionsConverter.fromJsonToListInt(_tmp_17);
        _item.setCustomSums(_tmpCustomSums);
        final long _tmpVisibilityRuleId;
        _tmpVisibilityRuleId = _cursor.getLong(_cursorIndexOfVisibilityRuleId);
        _item.setVisibilityRuleId(_tmpVisibilityRuleId);
        final boolean _tmpIsActive;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_18 != 0;
        _item.setActive(_tmpIsActive);
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        _item.setCreatedDate(_tmpCreatedDate);
        final boolean _tmpIsQrActive;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfIsQrActive);
        _tmpIsQrActive = _tmp_19 != 0;
        _item.setQrActive(_tmpIsQrActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<List<Service>> getServiceBySubCategoryIdAsLive(final long id) {
    final String _sql = "SELECT * FROM Service WHERE subCategoryId = ? ORDER BY title ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createObservable(__db, true, new String[]{"Service"}, new Callable<List<Service>>() {
      @Override
      public List<Service> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDetailedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "detailedDescription");
            final int _cursorIndexOfImgLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imgLink");
            final int _cursorIndexOfIdentify = CursorUtil.getColumnIndexOrThrow(_cursor, "identify");
            final int _cursorIndexOfWithoutRequisite = CursorUtil.getColumnIndexOrThrow(_cursor, "withoutRequisite");
            final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
            final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
            final int _cursorIndexOfIsPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhoneNumber");
            final int _cursorIndexOfInputInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "inputInfo");
            final int _cursorIndexOfPaymentSourceConfigs = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentSourceConfigs");
            final int _cursorIndexOfRequisiteFields = CursorUtil.getColumnIndexOrThrow(_cursor, "requisiteFields");
            final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
            final int _cursorIndexOfAmountInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "amountInputType");
            final int _cursorIndexOfQrLink = CursorUtil.getColumnIndexOrThrow(_cursor, "qrLink");
            final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
            final int _cursorIndexOfCodeOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "codeOrg");
            final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
            final int _cursorIndexOfHiddenFromSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenFromSearch");
            final int _cursorIndexOfHasCalculatorForTax = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCalculatorForTax");
            final int _cursorIndexOfTaxFields = CursorUtil.getColumnIndexOrThrow(_cursor, "taxFields");
            final int _cursorIndexOfSpecialSymbols = CursorUtil.getColumnIndexOrThrow(_cursor, "specialSymbols");
            final int _cursorIndexOfCommissions = CursorUtil.getColumnIndexOrThrow(_cursor, "commissions");
            final int _cursorIndexOfAvailabilityMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityMessage");
            final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
            final int _cursorIndexOfPaymentInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentInformation");
            final int _cursorIndexOfCustomSums = CursorUtil.getColumnIndexOrThrow(_cursor, "customSums");
            final int _cursorIndexOfVisibilityRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilityRuleId");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfIsQrActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrActive");
            final List<Service> _result = new ArrayList<Service>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Service _item;
              _item = new Service();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final long _tmpParentId;
              _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
              _item.setParentId(_tmpParentId);
              final Long _tmpCategoryId;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
              }
              _item.setCategoryId(_tmpCategoryId);
              final Long _tmpSubCategoryId;
              if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
                _tmpSubCategoryId = null;
              } else {
                _tmpSubCategoryId = _cursor.getLong(_cursorIndexOfSubCategoryId);
              }
              _item.setSubCategoryId(_tmpSubCategoryId);
              final int _tmpPriority;
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
              _item.setPriority(_tmpPriority);
              final List<String> _tmpTag;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfTag)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfTag);
              }
              _tmpTag = __collectionsConverter.fromJsonToListString(_tmp);
              _item.setTag(_tmpTag);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _item.setTitle(_tmpTitle);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpDetailedDescription;
              if (_cursor.isNull(_cursorIndexOfDetailedDescription)) {
                _tmpDetailedDescription = null;
              } else {
                _tmpDetailedDescription = _cursor.getString(_cursorIndexOfDetailedDescription);
              }
              _item.setDetailedDescription(_tmpDetailedDescription);
              final String _tmpImgLink;
              if (_cursor.isNull(_cursorIndexOfImgLink)) {
                _tmpImgLink = null;
              } else {
                _tmpImgLink = _cursor.getString(_cursorIndexOfImgLink);
              }
              _item.setImgLink(_tmpImgLink);
              final Boolean _tmpIdentify;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIdentify)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIdentify);
              }
              _tmpIdentify = _tmp_1 == null ? null : _tmp_1 != 0;
              _item.setIdentify(_tmpIdentify);
              final Boolean _tmpWithoutRequisite;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfWithoutRequisite)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfWithoutRequisite);
              }
              _tmpWithoutRequisite = _tmp_2 == null ? null : _tmp_2 != 0;
              _item.setWithoutRequisite(_tmpWithoutRequisite);
              final Double _tmpMin;
              if (_cursor.isNull(_cursorIndexOfMin)) {
                _tmpMin = null;
              } else {
                _tmpMin = _cursor.getDouble(_cursorIndexOfMin);
              }
              _item.setMin(_tmpMin);
              final Double _tmpMax;
              if (_cursor.isNull(_cursorIndexOfMax)) {
                _tmpMax = null;
              } else {
                _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
              }
              _item.setMax(_tmpMax);
              final Boolean _tmpIsPhoneNumber;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsPhoneNumber)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsPhoneNumber);
              }
              _tmpIsPhoneNumber = _tmp_3 == null ? null : _tmp_3 != 0;
              _item.setPhoneNumber(_tmpIsPhoneNumber);
              final InputInfo _tmpInputInfo;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfInputInfo)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfInputInfo);
              }
              _tmpInputInfo = __modelConverter.fromJsonToInputInfo(_tmp_4);
              _item.setInputInfo(_tmpInputInfo);
              final ArrayList<PaymentSourceConfiguration> _tmpPaymentSourceConfigs;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfPaymentSourceConfigs)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfPaymentSourceConfigs);
              }
              _tmpPaymentSourceConfigs = __collectionsConverter.fromJsonToListPaymentSourceConfiguration(_tmp_5);
              _item.setPaymentSourceConfigs(_tmpPaymentSourceConfigs);
              final ArrayList<CompositeRequsiteField> _tmpRequisiteFields;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfRequisiteFields)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfRequisiteFields);
              }
              _tmpRequisiteFields = __collectionsConverter.fromJsonToListCompositeField(_tmp_6);
              _item.setRequisiteFields(_tmpRequisiteFields);
              final ServicePaymentType _tmpPaymentType;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfPaymentType)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfPaymentType);
              }
              _tmpPaymentType = __enumTypeConverter.fromValueToServicePaymentType(_tmp_7);
              _item.setPaymentType(_tmpPaymentType);
              final AmountInputType _tmpAmountInputType;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfAmountInputType)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfAmountInputType);
              }
              _tmpAmountInputType = __enumTypeConverter.fromValueToAmountInputType(_tmp_8);
              _item.setAmountInputType(_tmpAmountInputType);
              final String _tmpQrLink;
              if (_cursor.isNull(_cursorIndexOfQrLink)) {
                _tmpQrLink = null;
              } else {
                _tmpQrLink = _cursor.getString(_cursorIndexOfQrLink);
              }
              _item.setQrLink(_tmpQrLink);
              final String _tmpPartnerId;
              if (_cursor.isNull(_cursorIndexOfPartnerId)) {
                _tmpPartnerId = null;
              } else {
                _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
              }
              _item.setPartnerId(_tmpPartnerId);
              final String _tmpCodeOrg;
              if (_cursor.isNull(_cursorIndexOfCodeOrg)) {
                _tmpCodeOrg = null;
              } else {
                _tmpCodeOrg = _cursor.getString(_cursorIndexOfCodeOrg);
              }
              _item.setCodeOrg(_tmpCodeOrg);
              final Boolean _tmpHidden;
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfHidden)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfHidden);
              }
              _tmpHidden = _tmp_9 == null ? null : _tmp_9 != 0;
              _item.setHidden(_tmpHidden);
              final Boolean _tmpHiddenFromSearch;
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfHiddenFromSearch)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfHiddenFromSearch);
              }
              _tmpHiddenFromSearch = _tmp_10 == null ? null : _tmp_10 != 0;
              _item.setHiddenFromSearch(_tmpHiddenFromSearch);
              final boolean _tmpHasCalculatorForTax;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfHasCalculatorForTax);
              _tmpHasCalculatorForTax = _tmp_11 != 0;
              _item.setHasCalculatorForTax(_tmpHasCalculatorForTax);
              final ArrayList<CompositeRequsiteField> _tmpTaxFields;
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfTaxFields)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfTaxFields);
              }
              _tmpTaxFields = __collectionsConverter.fromJsonToListCompositeField(_tmp_12);
              _item.setTaxFields(_tmpTaxFields);
              final List<String> _tmpSpecialSymbols;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfSpecialSymbols)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfSpecialSymbols);
              }
              _tmpSpecialSymbols = __collectionsConverter.fromJsonToListString(_tmp_13);
              _item.setSpecialSymbols(_tmpSpecialSymbols);
              final ArrayList<ServiceCommission> _tmpCommissions;
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfCommissions)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfCommissions);
              }
              _tmpCommissions = __collectionsConverter.fromJsonToListServiceCommission(_tmp_14);
              _item.setCommissions(_tmpCommissions);
              final String _tmpAvailabilityMessage;
              if (_cursor.isNull(_cursorIndexOfAvailabilityMessage)) {
                _tmpAvailabilityMessage = null;
              } else {
                _tmpAvailabilityMessage = _cursor.getString(_cursorIndexOfAvailabilityMessage);
              }
              _item.setAvailabilityMessage(_tmpAvailabilityMessage);
              final List<String> _tmpConfig;
              final String _tmp_15;
              if (_cursor.isNull(_cursorIndexOfConfig)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getString(_cursorIndexOfConfig);
              }
              _tmpConfig = __collectionsConverter.fromJsonToListString(_tmp_15);
              _item.setConfig(_tmpConfig);
              final ServicePaymentInfo _tmpPaymentInformation;
              final String _tmp_16;
              if (_cursor.isNull(_cursorIndexOfPaymentInformation)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getString(_cursorIndexOfPaymentInformation);
              }
              _tmpPaymentInformation = __modelConverter.fromJsonToServicePaymentInfo(_tmp_16);
              _item.setPaymentInformation(_tmpPaymentInformation);
              final List<Integer> _tmpCustomSums;
              final String _tmp_17;
              if (_cursor.isNull(_cursorIndexOfCustomSums)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getString(_cursorIndexOfCustomSums);
              }
              _tmpCustomSums = __collectionsConverter.fromJsonToListInt(_tmp_17);
              _item.setCustomSums(_tmpCustomSums);
              final long _tmpVisibilityRuleId;
              _tmpVisibilityRuleId = _cursor.getLong(_cursorIndexOfVisibilityRuleId);
              _item.setVisibilityRuleId(_tmpVisibilityRuleId);
              final boolean _tmpIsActive;
              final int _tmp_18;
              _tmp_18 = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp_18 != 0;
              _item.setActive(_tmpIsActive);
              final String _tmpCreatedDate;
              if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                _tmpCreatedDate = null;
              } else {
                _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
              }
              _item.setCreatedDate(_tmpCreatedDate);
              final boolean _tmpIsQrActive;
              final int _tmp_19;
              _tmp_19 = _cursor.getInt(_cursorIndexOfIsQrActive);
              _tmpIsQrActive = _tmp_19 != 0;
              _item.setQrActive(_tmpIsQrActive);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Service> getServiceBySearchQuery(final String query) {
    final String _sql = "SELECT * FROM Service WHERE title LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetailedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "detailedDescription");
      final int _cursorIndexOfImgLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imgLink");
      final int _cursorIndexOfIdentify = CursorUtil.getColumnIndexOrThrow(_cursor, "identify");
      final int _cursorIndexOfWithoutRequisite = CursorUtil.getColumnIndexOrThrow(_cursor, "withoutRequisite");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
      final int _cursorIndexOfIsPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhoneNumber");
      final int _cursorIndexOfInputInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "inputInfo");
      final int _cursorIndexOfPaymentSourceConfigs = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentSourceConfigs");
      final int _cursorIndexOfRequisiteFields = CursorUtil.getColumnIndexOrThrow(_cursor, "requisiteFields");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
      final int _cursorIndexOfAmountInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "amountInputType");
      final int _cursorIndexOfQrLink = CursorUtil.getColumnIndexOrThrow(_cursor, "qrLink");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfCodeOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "codeOrg");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfHiddenFromSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenFromSearch");
      final int _cursorIndexOfHasCalculatorForTax = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCalculatorForTax");
      final int _cursorIndexOfTaxFields = CursorUtil.getColumnIndexOrThrow(_cursor, "taxFields");
      final int _cursorIndexOfSpecialSymbols = CursorUtil.getColumnIndexOrThrow(_cursor, "specialSymbols");
      final int _cursorIndexOfCommissions = CursorUtil.getColumnIndexOrThrow(_cursor, "commissions");
      final int _cursorIndexOfAvailabilityMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityMessage");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final int _cursorIndexOfPaymentInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentInformation");
      final int _cursorIndexOfCustomSums = CursorUtil.getColumnIndexOrThrow(_cursor, "customSums");
      final int _cursorIndexOfVisibilityRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilityRuleId");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfIsQrActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrActive");
      final List<Service> _result = new ArrayList<Service>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Service _item;
        _item = new Service();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final Long _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final Long _tmpSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getLong(_cursorIndexOfSubCategoryId);
        }
        _item.setSubCategoryId(_tmpSubCategoryId);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final List<String> _tmpTag;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTag);
        }
        _tmpTag = __collectionsConverter.fromJsonToListString(_tmp);
        _item.setTag(_tmpTag);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpDetailedDescription;
        if (_cursor.isNull(_cursorIndexOfDetailedDescription)) {
          _tmpDetailedDescription = null;
        } else {
          _tmpDetailedDescription = _cursor.getString(_cursorIndexOfDetailedDescription);
        }
        _item.setDetailedDescription(_tmpDetailedDescription);
        final String _tmpImgLink;
        if (_cursor.isNull(_cursorIndexOfImgLink)) {
          _tmpImgLink = null;
        } else {
          _tmpImgLink = _cursor.getString(_cursorIndexOfImgLink);
        }
        _item.setImgLink(_tmpImgLink);
        final Boolean _tmpIdentify;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIdentify)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIdentify);
        }
        _tmpIdentify = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setIdentify(_tmpIdentify);
        final Boolean _tmpWithoutRequisite;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWithoutRequisite)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfWithoutRequisite);
        }
        _tmpWithoutRequisite = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.setWithoutRequisite(_tmpWithoutRequisite);
        final Double _tmpMin;
        if (_cursor.isNull(_cursorIndexOfMin)) {
          _tmpMin = null;
        } else {
          _tmpMin = _cursor.getDouble(_cursorIndexOfMin);
        }
        _item.setMin(_tmpMin);
        final Double _tmpMax;
        if (_cursor.isNull(_cursorIndexOfMax)) {
          _tmpMax = null;
        } else {
          _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
        }
        _item.setMax(_tmpMax);
        final Boolean _tmpIsPhoneNumber;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsPhoneNumber)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsPhoneNumber);
        }
        _tmpIsPhoneNumber = _tmp_3 == null ? null : _tmp_3 != 0;
        _item.setPhoneNumber(_tmpIsPhoneNumber);
        final InputInfo _tmpInputInfo;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfInputInfo)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfInputInfo);
        }
        _tmpInputInfo = __modelConverter.fromJsonToInputInfo(_tmp_4);
        _item.setInputInfo(_tmpInputInfo);
        final ArrayList<PaymentSourceConfiguration> _tmpPaymentSourceConfigs;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPaymentSourceConfigs)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPaymentSourceConfigs);
        }
        _tmpPaymentSourceConfigs = __collectionsConverter.fromJsonToListPaymentSourceConfiguration(_tmp_5);
        _item.setPaymentSourceConfigs(_tmpPaymentSourceConfigs);
        final ArrayList<CompositeRequsiteField> _tmpRequisiteFields;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfRequisiteFields)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfRequisiteFields);
        }
        _tmpRequisiteFields = __collectionsConverter.fromJsonToListCompositeField(_tmp_6);
        _item.setRequisiteFields(_tmpRequisiteFields);
        final ServicePaymentType _tmpPaymentType;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPaymentType)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPaymentType);
        }
        _tmpPaymentType = __enumTypeConverter.fromValueToServicePaymentType(_tmp_7);
        _item.setPaymentType(_tmpPaymentType);
        final AmountInputType _tmpAmountInputType;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAmountInputType)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAmountInputType);
        }
        _tmpAmountInputType = __enumTypeConverter.fromValueToAmountInputType(_tmp_8);
        _item.setAmountInputType(_tmpAmountInputType);
        final String _tmpQrLink;
        if (_cursor.isNull(_cursorIndexOfQrLink)) {
          _tmpQrLink = null;
        } else {
          _tmpQrLink = _cursor.getString(_cursorIndexOfQrLink);
        }
        _item.setQrLink(_tmpQrLink);
        final String _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
        }
        _item.setPartnerId(_tmpPartnerId);
        final String _tmpCodeOrg;
        if (_cursor.isNull(_cursorIndexOfCodeOrg)) {
          _tmpCodeOrg = null;
        } else {
          _tmpCodeOrg = _cursor.getString(_cursorIndexOfCodeOrg);
        }
        _item.setCodeOrg(_tmpCodeOrg);
        final Boolean _tmpHidden;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfHidden)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfHidden);
        }
        _tmpHidden = _tmp_9 == null ? null : _tmp_9 != 0;
        _item.setHidden(_tmpHidden);
        final Boolean _tmpHiddenFromSearch;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfHiddenFromSearch)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfHiddenFromSearch);
        }
        _tmpHiddenFromSearch = _tmp_10 == null ? null : _tmp_10 != 0;
        _item.setHiddenFromSearch(_tmpHiddenFromSearch);
        final boolean _tmpHasCalculatorForTax;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfHasCalculatorForTax);
        _tmpHasCalculatorForTax = _tmp_11 != 0;
        _item.setHasCalculatorForTax(_tmpHasCalculatorForTax);
        final ArrayList<CompositeRequsiteField> _tmpTaxFields;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfTaxFields)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfTaxFields);
        }
        _tmpTaxFields = __collectionsConverter.fromJsonToListCompositeField(_tmp_12);
        _item.setTaxFields(_tmpTaxFields);
        final List<String> _tmpSpecialSymbols;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfSpecialSymbols)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfSpecialSymbols);
        }
        _tmpSpecialSymbols = __collectionsConverter.fromJsonToListString(_tmp_13);
        _item.setSpecialSymbols(_tmpSpecialSymbols);
        final ArrayList<ServiceCommission> _tmpCommissions;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfCommissions)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfCommissions);
        }
        _tmpCommissions = __collectionsConverter.fromJsonToListServiceCommission(_tmp_14);
        _item.setCommissions(_tmpCommissions);
        final String _tmpAvailabilityMessage;
        if (_cursor.isNull(_cursorIndexOfAvailabilityMessage)) {
          _tmpAvailabilityMessage = null;
        } else {
          _tmpAvailabilityMessage = _cursor.getString(_cursorIndexOfAvailabilityMessage);
        }
        _item.setAvailabilityMessage(_tmpAvailabilityMessage);
        final List<String> _tmpConfig;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfConfig)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfConfig);
        }
        _tmpConfig = __collectionsConverter.fromJsonToListString(_tmp_15);
        _item.setConfig(_tmpConfig);
        final ServicePaymentInfo _tmpPaymentInformation;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfPaymentInformation)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfPaymentInformation);
        }
        _tmpPaymentInformation = __modelConverter.fromJsonToServicePaymentInfo(_tmp_16);
        _item.setPaymentInformation(_tmpPaymentInformation);
        final List<Integer> _tmpCustomSums;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfCustomSums)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfCustomSums);
        }
        _tmpCustomSums = __collectionsConverter.fromJsonToListInt(_tmp_17);
        _item.setCustomSums(_tmpCustomSums);
        final long _tmpVisibilityRuleId;
        _tmpVisibilityRuleId = _cursor.getLong(_cursorIndexOfVisibilityRuleId);
        _item.setVisibilityRuleId(_tmpVisibilityRuleId);
        final boolean _tmpIsActive;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_18 != 0;
        _item.setActive(_tmpIsActive);
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        _item.setCreatedDate(_tmpCreatedDate);
        final boolean _tmpIsQrActive;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfIsQrActive);
        _tmpIsQrActive = _tmp_19 != 0;
        _item.setQrActive(_tmpIsQrActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<List<Service>> getServiceBySearchQueryAsync(final String query) {
    final String _sql = "SELECT * FROM Service WHERE title LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return RxRoom.createObservable(__db, false, new String[]{"Service"}, new Callable<List<Service>>() {
      @Override
      public List<Service> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDetailedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "detailedDescription");
          final int _cursorIndexOfImgLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imgLink");
          final int _cursorIndexOfIdentify = CursorUtil.getColumnIndexOrThrow(_cursor, "identify");
          final int _cursorIndexOfWithoutRequisite = CursorUtil.getColumnIndexOrThrow(_cursor, "withoutRequisite");
          final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
          final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
          final int _cursorIndexOfIsPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhoneNumber");
          final int _cursorIndexOfInputInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "inputInfo");
          final int _cursorIndexOfPaymentSourceConfigs = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentSourceConfigs");
          final int _cursorIndexOfRequisiteFields = CursorUtil.getColumnIndexOrThrow(_cursor, "requisiteFields");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
          final int _cursorIndexOfAmountInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "amountInputType");
          final int _cursorIndexOfQrLink = CursorUtil.getColumnIndexOrThrow(_cursor, "qrLink");
          final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          final int _cursorIndexOfCodeOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "codeOrg");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfHiddenFromSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenFromSearch");
          final int _cursorIndexOfHasCalculatorForTax = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCalculatorForTax");
          final int _cursorIndexOfTaxFields = CursorUtil.getColumnIndexOrThrow(_cursor, "taxFields");
          final int _cursorIndexOfSpecialSymbols = CursorUtil.getColumnIndexOrThrow(_cursor, "specialSymbols");
          final int _cursorIndexOfCommissions = CursorUtil.getColumnIndexOrThrow(_cursor, "commissions");
          final int _cursorIndexOfAvailabilityMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityMessage");
          final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
          final int _cursorIndexOfPaymentInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentInformation");
          final int _cursorIndexOfCustomSums = CursorUtil.getColumnIndexOrThrow(_cursor, "customSums");
          final int _cursorIndexOfVisibilityRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilityRuleId");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfIsQrActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrActive");
          final List<Service> _result = new ArrayList<Service>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Service _item;
            _item = new Service();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpParentId;
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final Long _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final Long _tmpSubCategoryId;
            if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
              _tmpSubCategoryId = null;
            } else {
              _tmpSubCategoryId = _cursor.getLong(_cursorIndexOfSubCategoryId);
            }
            _item.setSubCategoryId(_tmpSubCategoryId);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            _item.setPriority(_tmpPriority);
            final List<String> _tmpTag;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTag);
            }
            _tmpTag = __collectionsConverter.fromJsonToListString(_tmp);
            _item.setTag(_tmpTag);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpDetailedDescription;
            if (_cursor.isNull(_cursorIndexOfDetailedDescription)) {
              _tmpDetailedDescription = null;
            } else {
              _tmpDetailedDescription = _cursor.getString(_cursorIndexOfDetailedDescription);
            }
            _item.setDetailedDescription(_tmpDetailedDescription);
            final String _tmpImgLink;
            if (_cursor.isNull(_cursorIndexOfImgLink)) {
              _tmpImgLink = null;
            } else {
              _tmpImgLink = _cursor.getString(_cursorIndexOfImgLink);
            }
            _item.setImgLink(_tmpImgLink);
            final Boolean _tmpIdentify;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIdentify)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIdentify);
            }
            _tmpIdentify = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setIdentify(_tmpIdentify);
            final Boolean _tmpWithoutRequisite;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWithoutRequisite)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfWithoutRequisite);
            }
            _tmpWithoutRequisite = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setWithoutRequisite(_tmpWithoutRequisite);
            final Double _tmpMin;
            if (_cursor.isNull(_cursorIndexOfMin)) {
              _tmpMin = null;
            } else {
              _tmpMin = _cursor.getDouble(_cursorIndexOfMin);
            }
            _item.setMin(_tmpMin);
            final Double _tmpMax;
            if (_cursor.isNull(_cursorIndexOfMax)) {
              _tmpMax = null;
            } else {
              _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
            }
            _item.setMax(_tmpMax);
            final Boolean _tmpIsPhoneNumber;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsPhoneNumber)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPhoneNumber);
            }
            _tmpIsPhoneNumber = _tmp_3 == null ? null : _tmp_3 != 0;
            _item.setPhoneNumber(_tmpIsPhoneNumber);
            final InputInfo _tmpInputInfo;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfInputInfo)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfInputInfo);
            }
            _tmpInputInfo = __modelConverter.fromJsonToInputInfo(_tmp_4);
            _item.setInputInfo(_tmpInputInfo);
            final ArrayList<PaymentSourceConfiguration> _tmpPaymentSourceConfigs;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPaymentSourceConfigs)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPaymentSourceConfigs);
            }
            _tmpPaymentSourceConfigs = __collectionsConverter.fromJsonToListPaymentSourceConfiguration(_tmp_5);
            _item.setPaymentSourceConfigs(_tmpPaymentSourceConfigs);
            final ArrayList<CompositeRequsiteField> _tmpRequisiteFields;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRequisiteFields)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfRequisiteFields);
            }
            _tmpRequisiteFields = __collectionsConverter.fromJsonToListCompositeField(_tmp_6);
            _item.setRequisiteFields(_tmpRequisiteFields);
            final ServicePaymentType _tmpPaymentType;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPaymentType);
            }
            _tmpPaymentType = __enumTypeConverter.fromValueToServicePaymentType(_tmp_7);
            _item.setPaymentType(_tmpPaymentType);
            final AmountInputType _tmpAmountInputType;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAmountInputType)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAmountInputType);
            }
            _tmpAmountInputType = __enumTypeConverter.fromValueToAmountInputType(_tmp_8);
            _item.setAmountInputType(_tmpAmountInputType);
            final String _tmpQrLink;
            if (_cursor.isNull(_cursorIndexOfQrLink)) {
              _tmpQrLink = null;
            } else {
              _tmpQrLink = _cursor.getString(_cursorIndexOfQrLink);
            }
            _item.setQrLink(_tmpQrLink);
            final String _tmpPartnerId;
            if (_cursor.isNull(_cursorIndexOfPartnerId)) {
              _tmpPartnerId = null;
            } else {
              _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
            }
            _item.setPartnerId(_tmpPartnerId);
            final String _tmpCodeOrg;
            if (_cursor.isNull(_cursorIndexOfCodeOrg)) {
              _tmpCodeOrg = null;
            } else {
              _tmpCodeOrg = _cursor.getString(_cursorIndexOfCodeOrg);
            }
            _item.setCodeOrg(_tmpCodeOrg);
            final Boolean _tmpHidden;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfHidden)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfHidden);
            }
            _tmpHidden = _tmp_9 == null ? null : _tmp_9 != 0;
            _item.setHidden(_tmpHidden);
            final Boolean _tmpHiddenFromSearch;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfHiddenFromSearch)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfHiddenFromSearch);
            }
            _tmpHiddenFromSearch = _tmp_10 == null ? null : _tmp_10 != 0;
            _item.setHiddenFromSearch(_tmpHiddenFromSearch);
            final boolean _tmpHasCalculatorForTax;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfHasCalculatorForTax);
            _tmpHasCalculatorForTax = _tmp_11 != 0;
            _item.setHasCalculatorForTax(_tmpHasCalculatorForTax);
            final ArrayList<CompositeRequsiteField> _tmpTaxFields;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfTaxFields)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfTaxFields);
            }
            _tmpTaxFields = __collectionsConverter.fromJsonToListCompositeField(_tmp_12);
            _item.setTaxFields(_tmpTaxFields);
            final List<String> _tmpSpecialSymbols;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfSpecialSymbols)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfSpecialSymbols);
            }
            _tmpSpecialSymbols = __collectionsConverter.fromJsonToListString(_tmp_13);
            _item.setSpecialSymbols(_tmpSpecialSymbols);
            final ArrayList<ServiceCommission> _tmpCommissions;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfCommissions)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfCommissions);
            }
            _tmpCommissions = __collectionsConverter.fromJsonToListServiceCommission(_tmp_14);
            _item.setCommissions(_tmpCommissions);
            final String _tmpAvailabilityMessage;
            if (_cursor.isNull(_cursorIndexOfAvailabilityMessage)) {
              _tmpAvailabilityMessage = null;
            } else {
              _tmpAvailabilityMessage = _cursor.getString(_cursorIndexOfAvailabilityMessage);
            }
            _item.setAvailabilityMessage(_tmpAvailabilityMessage);
            final List<String> _tmpConfig;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfConfig)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfConfig);
            }
            _tmpConfig = __collectionsConverter.fromJsonToListString(_tmp_15);
            _item.setConfig(_tmpConfig);
            final ServicePaymentInfo _tmpPaymentInformation;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfPaymentInformation)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfPaymentInformation);
            }
            _tmpPaymentInformation = __modelConverter.fromJsonToServicePaymentInfo(_tmp_16);
            _item.setPaymentInformation(_tmpPaymentInformation);
            final List<Integer> _tmpCustomSums;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCustomSums)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfCustomSums);
            }
            _tmpCustomSums = __collectionsConverter.fromJsonToListInt(_tmp_17);
            _item.setCustomSums(_tmpCustomSums);
            final long _tmpVisibilityRuleId;
            _tmpVisibilityRuleId = _cursor.getLong(_cursorIndexOfVisibilityRuleId);
            _item.setVisibilityRuleId(_tmpVisibilityRuleId);
            final boolean _tmpIsActive;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_18 != 0;
            _item.setActive(_tmpIsActive);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(_tmpCreatedDate);
            final boolean _tmpIsQrActive;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfIsQrActive);
            _tmpIsQrActive = _tmp_19 != 0;
            _item.setQrActive(_tmpIsQrActive);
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
  public ServiceCategory getCategoryById(final String id) {
    final String _sql = "SELECT * FROM ServiceCategory WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImgLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imgLink");
      final int _cursorIndexOfSmartCategoryConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "smartCategoryConfig");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final int _cursorIndexOfVisibilityRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilityRuleId");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfFavouritesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "favouritesCount");
      final ServiceCategory _result;
      if(_cursor.moveToFirst()) {
        _result = new ServiceCategory();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        _result.setParentId(_tmpParentId);
        final long _tmpPriority;
        _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpImgLink;
        if (_cursor.isNull(_cursorIndexOfImgLink)) {
          _tmpImgLink = null;
        } else {
          _tmpImgLink = _cursor.getString(_cursorIndexOfImgLink);
        }
        _result.setImgLink(_tmpImgLink);
        final SmartCategoryConfig _tmpSmartCategoryConfig;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSmartCategoryConfig)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSmartCategoryConfig);
        }
        _tmpSmartCategoryConfig = __modelConverter.fromJsonToSmartCategoryConfig(_tmp);
        _result.setSmartCategoryConfig(_tmpSmartCategoryConfig);
        final List<String> _tmpConfig;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfConfig)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfConfig);
        }
        _tmpConfig = __collectionsConverter.fromJsonToListString(_tmp_1);
        _result.setConfig(_tmpConfig);
        final long _tmpVisibilityRuleId;
        _tmpVisibilityRuleId = _cursor.getLong(_cursorIndexOfVisibilityRuleId);
        _result.setVisibilityRuleId(_tmpVisibilityRuleId);
        final boolean _tmpIsActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_2 != 0;
        _result.setActive(_tmpIsActive);
        final Integer _tmpFavouritesCount;
        if (_cursor.isNull(_cursorIndexOfFavouritesCount)) {
          _tmpFavouritesCount = null;
        } else {
          _tmpFavouritesCount = _cursor.getInt(_cursorIndexOfFavouritesCount);
        }
        _result.setFavouritesCount(_tmpFavouritesCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ServiceCategory> getCategoryByTitle(final String query) {
    final String _sql = "SELECT * FROM ServiceCategory WHERE title LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImgLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imgLink");
      final int _cursorIndexOfSmartCategoryConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "smartCategoryConfig");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final int _cursorIndexOfVisibilityRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilityRuleId");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfFavouritesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "favouritesCount");
      final List<ServiceCategory> _result = new ArrayList<ServiceCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceCategory _item;
        _item = new ServiceCategory();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final long _tmpPriority;
        _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpImgLink;
        if (_cursor.isNull(_cursorIndexOfImgLink)) {
          _tmpImgLink = null;
        } else {
          _tmpImgLink = _cursor.getString(_cursorIndexOfImgLink);
        }
        _item.setImgLink(_tmpImgLink);
        final SmartCategoryConfig _tmpSmartCategoryConfig;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSmartCategoryConfig)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSmartCategoryConfig);
        }
        _tmpSmartCategoryConfig = __modelConverter.fromJsonToSmartCategoryConfig(_tmp);
        _item.setSmartCategoryConfig(_tmpSmartCategoryConfig);
        final List<String> _tmpConfig;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfConfig)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfConfig);
        }
        _tmpConfig = __collectionsConverter.fromJsonToListString(_tmp_1);
        _item.setConfig(_tmpConfig);
        final long _tmpVisibilityRuleId;
        _tmpVisibilityRuleId = _cursor.getLong(_cursorIndexOfVisibilityRuleId);
        _item.setVisibilityRuleId(_tmpVisibilityRuleId);
        final boolean _tmpIsActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_2 != 0;
        _item.setActive(_tmpIsActive);
        final Integer _tmpFavouritesCount;
        if (_cursor.isNull(_cursorIndexOfFavouritesCount)) {
          _tmpFavouritesCount = null;
        } else {
          _tmpFavouritesCount = _cursor.getInt(_cursorIndexOfFavouritesCount);
        }
        _item.setFavouritesCount(_tmpFavouritesCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<List<ServiceCategory>> getCategoryByQuery(final String query) {
    final String _sql = "SELECT * FROM ServiceCategory WHERE title LIKE '%' || ? || '%' ORDER BY CASE WHEN favouritesCount IS NULL THEN 1 WHEN favouritesCount IS NOT NULL THEN -1 END, CASE WHEN favouritesCount IS NULL THEN title END COLLATE LOCALIZED ASC, CASE WHEN favouritesCount IS NOT NULL THEN favouritesCount END DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return RxRoom.createObservable(__db, false, new String[]{"ServiceCategory"}, new Callable<List<ServiceCategory>>() {
      @Override
      public List<ServiceCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImgLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imgLink");
          final int _cursorIndexOfSmartCategoryConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "smartCategoryConfig");
          final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
          final int _cursorIndexOfVisibilityRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilityRuleId");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfFavouritesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "favouritesCount");
          final List<ServiceCategory> _result = new ArrayList<ServiceCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ServiceCategory _item;
            _item = new ServiceCategory();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpParentId;
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final long _tmpPriority;
            _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
            _item.setPriority(_tmpPriority);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpImgLink;
            if (_cursor.isNull(_cursorIndexOfImgLink)) {
              _tmpImgLink = null;
            } else {
              _tmpImgLink = _cursor.getString(_cursorIndexOfImgLink);
            }
            _item.setImgLink(_tmpImgLink);
            final SmartCategoryConfig _tmpSmartCategoryConfig;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSmartCategoryConfig)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSmartCategoryConfig);
            }
            _tmpSmartCategoryConfig = __modelConverter.fromJsonToSmartCategoryConfig(_tmp);
            _item.setSmartCategoryConfig(_tmpSmartCategoryConfig);
            final List<String> _tmpConfig;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfConfig)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfConfig);
            }
            _tmpConfig = __collectionsConverter.fromJsonToListString(_tmp_1);
            _item.setConfig(_tmpConfig);
            final long _tmpVisibilityRuleId;
            _tmpVisibilityRuleId = _cursor.getLong(_cursorIndexOfVisibilityRuleId);
            _item.setVisibilityRuleId(_tmpVisibilityRuleId);
            final boolean _tmpIsActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_2 != 0;
            _item.setActive(_tmpIsActive);
            final Integer _tmpFavouritesCount;
            if (_cursor.isNull(_cursorIndexOfFavouritesCount)) {
              _tmpFavouritesCount = null;
            } else {
              _tmpFavouritesCount = _cursor.getInt(_cursorIndexOfFavouritesCount);
            }
            _item.setFavouritesCount(_tmpFavouritesCount);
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
  public SubCategory getSubCategoryById(final long id) {
    final String _sql = "SELECT * FROM SubCategory WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImgLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imgLink");
      final int _cursorIndexOfSmartCategoryConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "smartCategoryConfig");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final SubCategory _result;
      if(_cursor.moveToFirst()) {
        _result = new SubCategory();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Long _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        }
        _result.setCategoryId(_tmpCategoryId);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        _result.setParentId(_tmpParentId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpImgLink;
        if (_cursor.isNull(_cursorIndexOfImgLink)) {
          _tmpImgLink = null;
        } else {
          _tmpImgLink = _cursor.getString(_cursorIndexOfImgLink);
        }
        _result.setImgLink(_tmpImgLink);
        final SmartCategoryConfig _tmpSmartCategoryConfig;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSmartCategoryConfig)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSmartCategoryConfig);
        }
        _tmpSmartCategoryConfig = __modelConverter.fromJsonToSmartCategoryConfig(_tmp);
        _result.setSmartCategoryConfig(_tmpSmartCategoryConfig);
        final List<String> _tmpConfig;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfConfig)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfConfig);
        }
        _tmpConfig = __collectionsConverter.fromJsonToListString(_tmp_1);
        _result.setConfig(_tmpConfig);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, SubCategory> getSubCategoryByCategoryIdAsLive(final long id) {
    final String _sql = "SELECT * FROM SubCategory WHERE categoryId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return new DataSource.Factory<Integer, SubCategory>() {
      @Override
      public LimitOffsetDataSource<SubCategory> create() {
        return new LimitOffsetDataSource<SubCategory>(__db, _statement, false, true , "SubCategory") {
          @Override
          protected List<SubCategory> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfImgLink = CursorUtil.getColumnIndexOrThrow(cursor, "imgLink");
            final int _cursorIndexOfSmartCategoryConfig = CursorUtil.getColumnIndexOrThrow(cursor, "smartCategoryConfig");
            final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(cursor, "config");
            final List<SubCategory> _res = new ArrayList<SubCategory>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SubCategory _item;
              _item = new SubCategory();
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final Long _tmpCategoryId;
              if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = cursor.getLong(_cursorIndexOfCategoryId);
              }
              _item.setCategoryId(_tmpCategoryId);
              final long _tmpParentId;
              _tmpParentId = cursor.getLong(_cursorIndexOfParentId);
              _item.setParentId(_tmpParentId);
              final String _tmpTitle;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              _item.setTitle(_tmpTitle);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpImgLink;
              if (cursor.isNull(_cursorIndexOfImgLink)) {
                _tmpImgLink = null;
              } else {
                _tmpImgLink = cursor.getString(_cursorIndexOfImgLink);
              }
              _item.setImgLink(_tmpImgLink);
              final SmartCategoryConfig _tmpSmartCategoryConfig;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfSmartCategoryConfig)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfSmartCategoryConfig);
              }
              _tmpSmartCategoryConfig = __modelConverter.fromJsonToSmartCategoryConfig(_tmp);
              _item.setSmartCategoryConfig(_tmpSmartCategoryConfig);
              final List<String> _tmpConfig;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfConfig)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfConfig);
              }
              _tmpConfig = __collectionsConverter.fromJsonToListString(_tmp_1);
              _item.setConfig(_tmpConfig);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public Observable<List<SubCategory>> getSubCategoryByCategoryId(final long id) {
    final String _sql = "SELECT * FROM SubCategory WHERE categoryId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createObservable(__db, false, new String[]{"SubCategory"}, new Callable<List<SubCategory>>() {
      @Override
      public List<SubCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImgLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imgLink");
          final int _cursorIndexOfSmartCategoryConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "smartCategoryConfig");
          final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
          final List<SubCategory> _result = new ArrayList<SubCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubCategory _item;
            _item = new SubCategory();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Long _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final long _tmpParentId;
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpImgLink;
            if (_cursor.isNull(_cursorIndexOfImgLink)) {
              _tmpImgLink = null;
            } else {
              _tmpImgLink = _cursor.getString(_cursorIndexOfImgLink);
            }
            _item.setImgLink(_tmpImgLink);
            final SmartCategoryConfig _tmpSmartCategoryConfig;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSmartCategoryConfig)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSmartCategoryConfig);
            }
            _tmpSmartCategoryConfig = __modelConverter.fromJsonToSmartCategoryConfig(_tmp);
            _item.setSmartCategoryConfig(_tmpSmartCategoryConfig);
            final List<String> _tmpConfig;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfConfig)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfConfig);
            }
            _tmpConfig = __collectionsConverter.fromJsonToListString(_tmp_1);
            _item.setConfig(_tmpConfig);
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
  public Observable<List<SubCategory>> getSubCategoryByQuery(final String query) {
    final String _sql = "SELECT * FROM SubCategory WHERE title LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return RxRoom.createObservable(__db, false, new String[]{"SubCategory"}, new Callable<List<SubCategory>>() {
      @Override
      public List<SubCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImgLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imgLink");
          final int _cursorIndexOfSmartCategoryConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "smartCategoryConfig");
          final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
          final List<SubCategory> _result = new ArrayList<SubCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubCategory _item;
            _item = new SubCategory();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Long _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final long _tmpParentId;
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpImgLink;
            if (_cursor.isNull(_cursorIndexOfImgLink)) {
              _tmpImgLink = null;
            } else {
              _tmpImgLink = _cursor.getString(_cursorIndexOfImgLink);
            }
            _item.setImgLink(_tmpImgLink);
            final SmartCategoryConfig _tmpSmartCategoryConfig;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSmartCategoryConfig)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSmartCategoryConfig);
            }
            _tmpSmartCategoryConfig = __modelConverter.fromJsonToSmartCategoryConfig(_tmp);
            _item.setSmartCategoryConfig(_tmpSmartCategoryConfig);
            final List<String> _tmpConfig;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfConfig)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfConfig);
            }
            _tmpConfig = __collectionsConverter.fromJsonToListString(_tmp_1);
            _item.setConfig(_tmpConfig);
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
  public List<Service> getServiceWithoutImages() {
    final String _sql = "SELECT * FROM Service WHERE imgLink = 'null'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetailedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "detailedDescription");
      final int _cursorIndexOfImgLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imgLink");
      final int _cursorIndexOfIdentify = CursorUtil.getColumnIndexOrThrow(_cursor, "identify");
      final int _cursorIndexOfWithoutRequisite = CursorUtil.getColumnIndexOrThrow(_cursor, "withoutRequisite");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
      final int _cursorIndexOfIsPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhoneNumber");
      final int _cursorIndexOfInputInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "inputInfo");
      final int _cursorIndexOfPaymentSourceConfigs = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentSourceConfigs");
      final int _cursorIndexOfRequisiteFields = CursorUtil.getColumnIndexOrThrow(_cursor, "requisiteFields");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
      final int _cursorIndexOfAmountInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "amountInputType");
      final int _cursorIndexOfQrLink = CursorUtil.getColumnIndexOrThrow(_cursor, "qrLink");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfCodeOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "codeOrg");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfHiddenFromSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenFromSearch");
      final int _cursorIndexOfHasCalculatorForTax = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCalculatorForTax");
      final int _cursorIndexOfTaxFields = CursorUtil.getColumnIndexOrThrow(_cursor, "taxFields");
      final int _cursorIndexOfSpecialSymbols = CursorUtil.getColumnIndexOrThrow(_cursor, "specialSymbols");
      final int _cursorIndexOfCommissions = CursorUtil.getColumnIndexOrThrow(_cursor, "commissions");
      final int _cursorIndexOfAvailabilityMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityMessage");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final int _cursorIndexOfPaymentInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentInformation");
      final int _cursorIndexOfCustomSums = CursorUtil.getColumnIndexOrThrow(_cursor, "customSums");
      final int _cursorIndexOfVisibilityRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilityRuleId");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfIsQrActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrActive");
      final List<Service> _result = new ArrayList<Service>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Service _item;
        _item = new Service();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final Long _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final Long _tmpSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getLong(_cursorIndexOfSubCategoryId);
        }
        _item.setSubCategoryId(_tmpSubCategoryId);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final List<String> _tmpTag;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTag);
        }
        _tmpTag = __collectionsConverter.fromJsonToListString(_tmp);
        _item.setTag(_tmpTag);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpDetailedDescription;
        if (_cursor.isNull(_cursorIndexOfDetailedDescription)) {
          _tmpDetailedDescription = null;
        } else {
          _tmpDetailedDescription = _cursor.getString(_cursorIndexOfDetailedDescription);
        }
        _item.setDetailedDescription(_tmpDetailedDescription);
        final String _tmpImgLink;
        if (_cursor.isNull(_cursorIndexOfImgLink)) {
          _tmpImgLink = null;
        } else {
          _tmpImgLink = _cursor.getString(_cursorIndexOfImgLink);
        }
        _item.setImgLink(_tmpImgLink);
        final Boolean _tmpIdentify;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIdentify)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIdentify);
        }
        _tmpIdentify = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setIdentify(_tmpIdentify);
        final Boolean _tmpWithoutRequisite;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWithoutRequisite)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfWithoutRequisite);
        }
        _tmpWithoutRequisite = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.setWithoutRequisite(_tmpWithoutRequisite);
        final Double _tmpMin;
        if (_cursor.isNull(_cursorIndexOfMin)) {
          _tmpMin = null;
        } else {
          _tmpMin = _cursor.getDouble(_cursorIndexOfMin);
        }
        _item.setMin(_tmpMin);
        final Double _tmpMax;
        if (_cursor.isNull(_cursorIndexOfMax)) {
          _tmpMax = null;
        } else {
          _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
        }
        _item.setMax(_tmpMax);
        final Boolean _tmpIsPhoneNumber;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsPhoneNumber)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsPhoneNumber);
        }
        _tmpIsPhoneNumber = _tmp_3 == null ? null : _tmp_3 != 0;
        _item.setPhoneNumber(_tmpIsPhoneNumber);
        final InputInfo _tmpInputInfo;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfInputInfo)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfInputInfo);
        }
        _tmpInputInfo = __modelConverter.fromJsonToInputInfo(_tmp_4);
        _item.setInputInfo(_tmpInputInfo);
        final ArrayList<PaymentSourceConfiguration> _tmpPaymentSourceConfigs;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPaymentSourceConfigs)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPaymentSourceConfigs);
        }
        _tmpPaymentSourceConfigs = __collectionsConverter.fromJsonToListPaymentSourceConfiguration(_tmp_5);
        _item.setPaymentSourceConfigs(_tmpPaymentSourceConfigs);
        final ArrayList<CompositeRequsiteField> _tmpRequisiteFields;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfRequisiteFields)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfRequisiteFields);
        }
        _tmpRequisiteFields = __collectionsConverter.fromJsonToListCompositeField(_tmp_6);
        _item.setRequisiteFields(_tmpRequisiteFields);
        final ServicePaymentType _tmpPaymentType;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPaymentType)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPaymentType);
        }
        _tmpPaymentType = __enumTypeConverter.fromValueToServicePaymentType(_tmp_7);
        _item.setPaymentType(_tmpPaymentType);
        final AmountInputType _tmpAmountInputType;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAmountInputType)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAmountInputType);
        }
        _tmpAmountInputType = __enumTypeConverter.fromValueToAmountInputType(_tmp_8);
        _item.setAmountInputType(_tmpAmountInputType);
        final String _tmpQrLink;
        if (_cursor.isNull(_cursorIndexOfQrLink)) {
          _tmpQrLink = null;
        } else {
          _tmpQrLink = _cursor.getString(_cursorIndexOfQrLink);
        }
        _item.setQrLink(_tmpQrLink);
        final String _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
        }
        _item.setPartnerId(_tmpPartnerId);
        final String _tmpCodeOrg;
        if (_cursor.isNull(_cursorIndexOfCodeOrg)) {
          _tmpCodeOrg = null;
        } else {
          _tmpCodeOrg = _cursor.getString(_cursorIndexOfCodeOrg);
        }
        _item.setCodeOrg(_tmpCodeOrg);
        final Boolean _tmpHidden;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfHidden)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfHidden);
        }
        _tmpHidden = _tmp_9 == null ? null : _tmp_9 != 0;
        _item.setHidden(_tmpHidden);
        final Boolean _tmpHiddenFromSearch;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfHiddenFromSearch)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfHiddenFromSearch);
        }
        _tmpHiddenFromSearch = _tmp_10 == null ? null : _tmp_10 != 0;
        _item.setHiddenFromSearch(_tmpHiddenFromSearch);
        final boolean _tmpHasCalculatorForTax;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfHasCalculatorForTax);
        _tmpHasCalculatorForTax = _tmp_11 != 0;
        _item.setHasCalculatorForTax(_tmpHasCalculatorForTax);
        final ArrayList<CompositeRequsiteField> _tmpTaxFields;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfTaxFields)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfTaxFields);
        }
        _tmpTaxFields = __collectionsConverter.fromJsonToListCompositeField(_tmp_12);
        _item.setTaxFields(_tmpTaxFields);
        final List<String> _tmpSpecialSymbols;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfSpecialSymbols)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfSpecialSymbols);
        }
        _tmpSpecialSymbols = __collectionsConverter.fromJsonToListString(_tmp_13);
        _item.setSpecialSymbols(_tmpSpecialSymbols);
        final ArrayList<ServiceCommission> _tmpCommissions;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfCommissions)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfCommissions);
        }
        _tmpCommissions = __collectionsConverter.fromJsonToListServiceCommission(_tmp_14);
        _item.setCommissions(_tmpCommissions);
        final String _tmpAvailabilityMessage;
        if (_cursor.isNull(_cursorIndexOfAvailabilityMessage)) {
          _tmpAvailabilityMessage = null;
        } else {
          _tmpAvailabilityMessage = _cursor.getString(_cursorIndexOfAvailabilityMessage);
        }
        _item.setAvailabilityMessage(_tmpAvailabilityMessage);
        final List<String> _tmpConfig;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfConfig)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfConfig);
        }
        _tmpConfig = __collectionsConverter.fromJsonToListString(_tmp_15);
        _item.setConfig(_tmpConfig);
        final ServicePaymentInfo _tmpPaymentInformation;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfPaymentInformation)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfPaymentInformation);
        }
        _tmpPaymentInformation = __modelConverter.fromJsonToServicePaymentInfo(_tmp_16);
        _item.setPaymentInformation(_tmpPaymentInformation);
        final List<Integer> _tmpCustomSums;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfCustomSums)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfCustomSums);
        }
        _tmpCustomSums = __collectionsConverter.fromJsonToListInt(_tmp_17);
        _item.setCustomSums(_tmpCustomSums);
        final long _tmpVisibilityRuleId;
        _tmpVisibilityRuleId = _cursor.getLong(_cursorIndexOfVisibilityRuleId);
        _item.setVisibilityRuleId(_tmpVisibilityRuleId);
        final boolean _tmpIsActive;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_18 != 0;
        _item.setActive(_tmpIsActive);
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        _item.setCreatedDate(_tmpCreatedDate);
        final boolean _tmpIsQrActive;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfIsQrActive);
        _tmpIsQrActive = _tmp_19 != 0;
        _item.setQrActive(_tmpIsQrActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SubCategory> getSubcategoryWithoutImages() {
    final String _sql = "SELECT * FROM SubCategory WHERE imgLink = 'null'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImgLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imgLink");
      final int _cursorIndexOfSmartCategoryConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "smartCategoryConfig");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final List<SubCategory> _result = new ArrayList<SubCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubCategory _item;
        _item = new SubCategory();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpImgLink;
        if (_cursor.isNull(_cursorIndexOfImgLink)) {
          _tmpImgLink = null;
        } else {
          _tmpImgLink = _cursor.getString(_cursorIndexOfImgLink);
        }
        _item.setImgLink(_tmpImgLink);
        final SmartCategoryConfig _tmpSmartCategoryConfig;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSmartCategoryConfig)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSmartCategoryConfig);
        }
        _tmpSmartCategoryConfig = __modelConverter.fromJsonToSmartCategoryConfig(_tmp);
        _item.setSmartCategoryConfig(_tmpSmartCategoryConfig);
        final List<String> _tmpConfig;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfConfig)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfConfig);
        }
        _tmpConfig = __collectionsConverter.fromJsonToListString(_tmp_1);
        _item.setConfig(_tmpConfig);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Service> getQrService(final String partnerId, final String codeOrg) {
    final String _sql = "SELECT * FROM Service WHERE isQrActive = 1 AND partnerId LIKE ? AND codeOrg LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (partnerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partnerId);
    }
    _argIndex = 2;
    if (codeOrg == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codeOrg);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetailedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "detailedDescription");
      final int _cursorIndexOfImgLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imgLink");
      final int _cursorIndexOfIdentify = CursorUtil.getColumnIndexOrThrow(_cursor, "identify");
      final int _cursorIndexOfWithoutRequisite = CursorUtil.getColumnIndexOrThrow(_cursor, "withoutRequisite");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
      final int _cursorIndexOfIsPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhoneNumber");
      final int _cursorIndexOfInputInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "inputInfo");
      final int _cursorIndexOfPaymentSourceConfigs = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentSourceConfigs");
      final int _cursorIndexOfRequisiteFields = CursorUtil.getColumnIndexOrThrow(_cursor, "requisiteFields");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
      final int _cursorIndexOfAmountInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "amountInputType");
      final int _cursorIndexOfQrLink = CursorUtil.getColumnIndexOrThrow(_cursor, "qrLink");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfCodeOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "codeOrg");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfHiddenFromSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenFromSearch");
      final int _cursorIndexOfHasCalculatorForTax = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCalculatorForTax");
      final int _cursorIndexOfTaxFields = CursorUtil.getColumnIndexOrThrow(_cursor, "taxFields");
      final int _cursorIndexOfSpecialSymbols = CursorUtil.getColumnIndexOrThrow(_cursor, "specialSymbols");
      final int _cursorIndexOfCommissions = CursorUtil.getColumnIndexOrThrow(_cursor, "commissions");
      final int _cursorIndexOfAvailabilityMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityMessage");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final int _cursorIndexOfPaymentInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentInformation");
      final int _cursorIndexOfCustomSums = CursorUtil.getColumnIndexOrThrow(_cursor, "customSums");
      final int _cursorIndexOfVisibilityRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilityRuleId");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfIsQrActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrActive");
      final List<Service> _result = new ArrayList<Service>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Service _item;
        _item = new Service();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final Long _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final Long _tmpSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getLong(_cursorIndexOfSubCategoryId);
        }
        _item.setSubCategoryId(_tmpSubCategoryId);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final List<String> _tmpTag;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTag);
        }
        _tmpTag = __collectionsConverter.fromJsonToListString(_tmp);
        _item.setTag(_tmpTag);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpDetailedDescription;
        if (_cursor.isNull(_cursorIndexOfDetailedDescription)) {
          _tmpDetailedDescription = null;
        } else {
          _tmpDetailedDescription = _cursor.getString(_cursorIndexOfDetailedDescription);
        }
        _item.setDetailedDescription(_tmpDetailedDescription);
        final String _tmpImgLink;
        if (_cursor.isNull(_cursorIndexOfImgLink)) {
          _tmpImgLink = null;
        } else {
          _tmpImgLink = _cursor.getString(_cursorIndexOfImgLink);
        }
        _item.setImgLink(_tmpImgLink);
        final Boolean _tmpIdentify;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIdentify)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIdentify);
        }
        _tmpIdentify = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setIdentify(_tmpIdentify);
        final Boolean _tmpWithoutRequisite;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWithoutRequisite)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfWithoutRequisite);
        }
        _tmpWithoutRequisite = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.setWithoutRequisite(_tmpWithoutRequisite);
        final Double _tmpMin;
        if (_cursor.isNull(_cursorIndexOfMin)) {
          _tmpMin = null;
        } else {
          _tmpMin = _cursor.getDouble(_cursorIndexOfMin);
        }
        _item.setMin(_tmpMin);
        final Double _tmpMax;
        if (_cursor.isNull(_cursorIndexOfMax)) {
          _tmpMax = null;
        } else {
          _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
        }
        _item.setMax(_tmpMax);
        final Boolean _tmpIsPhoneNumber;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsPhoneNumber)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsPhoneNumber);
        }
        _tmpIsPhoneNumber = _tmp_3 == null ? null : _tmp_3 != 0;
        _item.setPhoneNumber(_tmpIsPhoneNumber);
        final InputInfo _tmpInputInfo;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfInputInfo)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfInputInfo);
        }
        _tmpInputInfo = __modelConverter.fromJsonToInputInfo(_tmp_4);
        _item.setInputInfo(_tmpInputInfo);
        final ArrayList<PaymentSourceConfiguration> _tmpPaymentSourceConfigs;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPaymentSourceConfigs)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPaymentSourceConfigs);
        }
        _tmpPaymentSourceConfigs = __collectionsConverter.fromJsonToListPaymentSourceConfiguration(_tmp_5);
        _item.setPaymentSourceConfigs(_tmpPaymentSourceConfigs);
        final ArrayList<CompositeRequsiteField> _tmpRequisiteFields;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfRequisiteFields)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfRequisiteFields);
        }
        _tmpRequisiteFields = __collectionsConverter.fromJsonToListCompositeField(_tmp_6);
        _item.setRequisiteFields(_tmpRequisiteFields);
        final ServicePaymentType _tmpPaymentType;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPaymentType)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPaymentType);
        }
        _tmpPaymentType = __enumTypeConverter.fromValueToServicePaymentType(_tmp_7);
        _item.setPaymentType(_tmpPaymentType);
        final AmountInputType _tmpAmountInputType;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAmountInputType)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAmountInputType);
        }
        _tmpAmountInputType = __enumTypeConverter.fromValueToAmountInputType(_tmp_8);
        _item.setAmountInputType(_tmpAmountInputType);
        final String _tmpQrLink;
        if (_cursor.isNull(_cursorIndexOfQrLink)) {
          _tmpQrLink = null;
        } else {
          _tmpQrLink = _cursor.getString(_cursorIndexOfQrLink);
        }
        _item.setQrLink(_tmpQrLink);
        final String _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
        }
        _item.setPartnerId(_tmpPartnerId);
        final String _tmpCodeOrg;
        if (_cursor.isNull(_cursorIndexOfCodeOrg)) {
          _tmpCodeOrg = null;
        } else {
          _tmpCodeOrg = _cursor.getString(_cursorIndexOfCodeOrg);
        }
        _item.setCodeOrg(_tmpCodeOrg);
        final Boolean _tmpHidden;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfHidden)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfHidden);
        }
        _tmpHidden = _tmp_9 == null ? null : _tmp_9 != 0;
        _item.setHidden(_tmpHidden);
        final Boolean _tmpHiddenFromSearch;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfHiddenFromSearch)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfHiddenFromSearch);
        }
        _tmpHiddenFromSearch = _tmp_10 == null ? null : _tmp_10 != 0;
        _item.setHiddenFromSearch(_tmpHiddenFromSearch);
        final boolean _tmpHasCalculatorForTax;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfHasCalculatorForTax);
        _tmpHasCalculatorForTax = _tmp_11 != 0;
        _item.setHasCalculatorForTax(_tmpHasCalculatorForTax);
        final ArrayList<CompositeRequsiteField> _tmpTaxFields;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfTaxFields)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfTaxFields);
        }
        _tmpTaxFields = __collectionsConverter.fromJsonToListCompositeField(_tmp_12);
        _item.setTaxFields(_tmpTaxFields);
        final List<String> _tmpSpecialSymbols;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfSpecialSymbols)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfSpecialSymbols);
        }
        _tmpSpecialSymbols = __collectionsConverter.fromJsonToListString(_tmp_13);
        _item.setSpecialSymbols(_tmpSpecialSymbols);
        final ArrayList<ServiceCommission> _tmpCommissions;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfCommissions)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfCommissions);
        }
        _tmpCommissions = __collectionsConverter.fromJsonToListServiceCommission(_tmp_14);
        _item.setCommissions(_tmpCommissions);
        final String _tmpAvailabilityMessage;
        if (_cursor.isNull(_cursorIndexOfAvailabilityMessage)) {
          _tmpAvailabilityMessage = null;
        } else {
          _tmpAvailabilityMessage = _cursor.getString(_cursorIndexOfAvailabilityMessage);
        }
        _item.setAvailabilityMessage(_tmpAvailabilityMessage);
        final List<String> _tmpConfig;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfConfig)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfConfig);
        }
        _tmpConfig = __collectionsConverter.fromJsonToListString(_tmp_15);
        _item.setConfig(_tmpConfig);
        final ServicePaymentInfo _tmpPaymentInformation;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfPaymentInformation)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfPaymentInformation);
        }
        _tmpPaymentInformation = __modelConverter.fromJsonToServicePaymentInfo(_tmp_16);
        _item.setPaymentInformation(_tmpPaymentInformation);
        final List<Integer> _tmpCustomSums;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfCustomSums)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfCustomSums);
        }
        _tmpCustomSums = __collectionsConverter.fromJsonToListInt(_tmp_17);
        _item.setCustomSums(_tmpCustomSums);
        final long _tmpVisibilityRuleId;
        _tmpVisibilityRuleId = _cursor.getLong(_cursorIndexOfVisibilityRuleId);
        _item.setVisibilityRuleId(_tmpVisibilityRuleId);
        final boolean _tmpIsActive;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_18 != 0;
        _item.setActive(_tmpIsActive);
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        _item.setCreatedDate(_tmpCreatedDate);
        final boolean _tmpIsQrActive;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfIsQrActive);
        _tmpIsQrActive = _tmp_19 != 0;
        _item.setQrActive(_tmpIsQrActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Service> getTopServices(final int size) {
    final String _sql = "SELECT * FROM Service ORDER BY \"priority\" ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, size);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDetailedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "detailedDescription");
      final int _cursorIndexOfImgLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imgLink");
      final int _cursorIndexOfIdentify = CursorUtil.getColumnIndexOrThrow(_cursor, "identify");
      final int _cursorIndexOfWithoutRequisite = CursorUtil.getColumnIndexOrThrow(_cursor, "withoutRequisite");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
      final int _cursorIndexOfIsPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhoneNumber");
      final int _cursorIndexOfInputInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "inputInfo");
      final int _cursorIndexOfPaymentSourceConfigs = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentSourceConfigs");
      final int _cursorIndexOfRequisiteFields = CursorUtil.getColumnIndexOrThrow(_cursor, "requisiteFields");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
      final int _cursorIndexOfAmountInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "amountInputType");
      final int _cursorIndexOfQrLink = CursorUtil.getColumnIndexOrThrow(_cursor, "qrLink");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfCodeOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "codeOrg");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfHiddenFromSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenFromSearch");
      final int _cursorIndexOfHasCalculatorForTax = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCalculatorForTax");
      final int _cursorIndexOfTaxFields = CursorUtil.getColumnIndexOrThrow(_cursor, "taxFields");
      final int _cursorIndexOfSpecialSymbols = CursorUtil.getColumnIndexOrThrow(_cursor, "specialSymbols");
      final int _cursorIndexOfCommissions = CursorUtil.getColumnIndexOrThrow(_cursor, "commissions");
      final int _cursorIndexOfAvailabilityMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityMessage");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final int _cursorIndexOfPaymentInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentInformation");
      final int _cursorIndexOfCustomSums = CursorUtil.getColumnIndexOrThrow(_cursor, "customSums");
      final int _cursorIndexOfVisibilityRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "visibilityRuleId");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfIsQrActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isQrActive");
      final List<Service> _result = new ArrayList<Service>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Service _item;
        _item = new Service();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final Long _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final Long _tmpSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getLong(_cursorIndexOfSubCategoryId);
        }
        _item.setSubCategoryId(_tmpSubCategoryId);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final List<String> _tmpTag;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTag);
        }
        _tmpTag = __collectionsConverter.fromJsonToListString(_tmp);
        _item.setTag(_tmpTag);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpDetailedDescription;
        if (_cursor.isNull(_cursorIndexOfDetailedDescription)) {
          _tmpDetailedDescription = null;
        } else {
          _tmpDetailedDescription = _cursor.getString(_cursorIndexOfDetailedDescription);
        }
        _item.setDetailedDescription(_tmpDetailedDescription);
        final String _tmpImgLink;
        if (_cursor.isNull(_cursorIndexOfImgLink)) {
          _tmpImgLink = null;
        } else {
          _tmpImgLink = _cursor.getString(_cursorIndexOfImgLink);
        }
        _item.setImgLink(_tmpImgLink);
        final Boolean _tmpIdentify;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIdentify)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIdentify);
        }
        _tmpIdentify = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setIdentify(_tmpIdentify);
        final Boolean _tmpWithoutRequisite;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWithoutRequisite)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfWithoutRequisite);
        }
        _tmpWithoutRequisite = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.setWithoutRequisite(_tmpWithoutRequisite);
        final Double _tmpMin;
        if (_cursor.isNull(_cursorIndexOfMin)) {
          _tmpMin = null;
        } else {
          _tmpMin = _cursor.getDouble(_cursorIndexOfMin);
        }
        _item.setMin(_tmpMin);
        final Double _tmpMax;
        if (_cursor.isNull(_cursorIndexOfMax)) {
          _tmpMax = null;
        } else {
          _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
        }
        _item.setMax(_tmpMax);
        final Boolean _tmpIsPhoneNumber;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsPhoneNumber)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsPhoneNumber);
        }
        _tmpIsPhoneNumber = _tmp_3 == null ? null : _tmp_3 != 0;
        _item.setPhoneNumber(_tmpIsPhoneNumber);
        final InputInfo _tmpInputInfo;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfInputInfo)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfInputInfo);
        }
        _tmpInputInfo = __modelConverter.fromJsonToInputInfo(_tmp_4);
        _item.setInputInfo(_tmpInputInfo);
        final ArrayList<PaymentSourceConfiguration> _tmpPaymentSourceConfigs;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPaymentSourceConfigs)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPaymentSourceConfigs);
        }
        _tmpPaymentSourceConfigs = __collectionsConverter.fromJsonToListPaymentSourceConfiguration(_tmp_5);
        _item.setPaymentSourceConfigs(_tmpPaymentSourceConfigs);
        final ArrayList<CompositeRequsiteField> _tmpRequisiteFields;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfRequisiteFields)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfRequisiteFields);
        }
        _tmpRequisiteFields = __collectionsConverter.fromJsonToListCompositeField(_tmp_6);
        _item.setRequisiteFields(_tmpRequisiteFields);
        final ServicePaymentType _tmpPaymentType;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPaymentType)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPaymentType);
        }
        _tmpPaymentType = __enumTypeConverter.fromValueToServicePaymentType(_tmp_7);
        _item.setPaymentType(_tmpPaymentType);
        final AmountInputType _tmpAmountInputType;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAmountInputType)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAmountInputType);
        }
        _tmpAmountInputType = __enumTypeConverter.fromValueToAmountInputType(_tmp_8);
        _item.setAmountInputType(_tmpAmountInputType);
        final String _tmpQrLink;
        if (_cursor.isNull(_cursorIndexOfQrLink)) {
          _tmpQrLink = null;
        } else {
          _tmpQrLink = _cursor.getString(_cursorIndexOfQrLink);
        }
        _item.setQrLink(_tmpQrLink);
        final String _tmpPartnerId;
        if (_cursor.isNull(_cursorIndexOfPartnerId)) {
          _tmpPartnerId = null;
        } else {
          _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
        }
        _item.setPartnerId(_tmpPartnerId);
        final String _tmpCodeOrg;
        if (_cursor.isNull(_cursorIndexOfCodeOrg)) {
          _tmpCodeOrg = null;
        } else {
          _tmpCodeOrg = _cursor.getString(_cursorIndexOfCodeOrg);
        }
        _item.setCodeOrg(_tmpCodeOrg);
        final Boolean _tmpHidden;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfHidden)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfHidden);
        }
        _tmpHidden = _tmp_9 == null ? null : _tmp_9 != 0;
        _item.setHidden(_tmpHidden);
        final Boolean _tmpHiddenFromSearch;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfHiddenFromSearch)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfHiddenFromSearch);
        }
        _tmpHiddenFromSearch = _tmp_10 == null ? null : _tmp_10 != 0;
        _item.setHiddenFromSearch(_tmpHiddenFromSearch);
        final boolean _tmpHasCalculatorForTax;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfHasCalculatorForTax);
        _tmpHasCalculatorForTax = _tmp_11 != 0;
        _item.setHasCalculatorForTax(_tmpHasCalculatorForTax);
        final ArrayList<CompositeRequsiteField> _tmpTaxFields;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfTaxFields)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfTaxFields);
        }
        _tmpTaxFields = __collectionsConverter.fromJsonToListCompositeField(_tmp_12);
        _item.setTaxFields(_tmpTaxFields);
        final List<String> _tmpSpecialSymbols;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfSpecialSymbols)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfSpecialSymbols);
        }
        _tmpSpecialSymbols = __collectionsConverter.fromJsonToListString(_tmp_13);
        _item.setSpecialSymbols(_tmpSpecialSymbols);
        final ArrayList<ServiceCommission> _tmpCommissions;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfCommissions)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfCommissions);
        }
        _tmpCommissions = __collectionsConverter.fromJsonToListServiceCommission(_tmp_14);
        _item.setCommissions(_tmpCommissions);
        final String _tmpAvailabilityMessage;
        if (_cursor.isNull(_cursorIndexOfAvailabilityMessage)) {
          _tmpAvailabilityMessage = null;
        } else {
          _tmpAvailabilityMessage = _cursor.getString(_cursorIndexOfAvailabilityMessage);
        }
        _item.setAvailabilityMessage(_tmpAvailabilityMessage);
        final List<String> _tmpConfig;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfConfig)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfConfig);
        }
        _tmpConfig = __collectionsConverter.fromJsonToListString(_tmp_15);
        _item.setConfig(_tmpConfig);
        final ServicePaymentInfo _tmpPaymentInformation;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfPaymentInformation)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfPaymentInformation);
        }
        _tmpPaymentInformation = __modelConverter.fromJsonToServicePaymentInfo(_tmp_16);
        _item.setPaymentInformation(_tmpPaymentInformation);
        final List<Integer> _tmpCustomSums;
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfCustomSums)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfCustomSums);
        }
        _tmpCustomSums = __collectionsConverter.fromJsonToListInt(_tmp_17);
        _item.setCustomSums(_tmpCustomSums);
        final long _tmpVisibilityRuleId;
        _tmpVisibilityRuleId = _cursor.getLong(_cursorIndexOfVisibilityRuleId);
        _item.setVisibilityRuleId(_tmpVisibilityRuleId);
        final boolean _tmpIsActive;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_18 != 0;
        _item.setActive(_tmpIsActive);
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        _item.setCreatedDate(_tmpCreatedDate);
        final boolean _tmpIsQrActive;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfIsQrActive);
        _tmpIsQrActive = _tmp_19 != 0;
        _item.setQrActive(_tmpIsQrActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getServiceCount() {
    final String _sql = "SELECT count(*) FROM Service";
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
      _statement.release();
    }
  }

  @Override
  public int getServiceWithoutImagesCount() {
    final String _sql = "SELECT count(*) FROM Service WHERE imgLink = 'null'";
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
      _statement.release();
    }
  }

  @Override
  public List<SubCategory> getSubCategories() {
    final String _sql = "SELECT * FROM SubCategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImgLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imgLink");
      final int _cursorIndexOfSmartCategoryConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "smartCategoryConfig");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final List<SubCategory> _result = new ArrayList<SubCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubCategory _item;
        _item = new SubCategory();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpImgLink;
        if (_cursor.isNull(_cursorIndexOfImgLink)) {
          _tmpImgLink = null;
        } else {
          _tmpImgLink = _cursor.getString(_cursorIndexOfImgLink);
        }
        _item.setImgLink(_tmpImgLink);
        final SmartCategoryConfig _tmpSmartCategoryConfig;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSmartCategoryConfig)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSmartCategoryConfig);
        }
        _tmpSmartCategoryConfig = __modelConverter.fromJsonToSmartCategoryConfig(_tmp);
        _item.setSmartCategoryConfig(_tmpSmartCategoryConfig);
        final List<String> _tmpConfig;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfConfig)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfConfig);
        }
        _tmpConfig = __collectionsConverter.fromJsonToListString(_tmp_1);
        _item.setConfig(_tmpConfig);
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
