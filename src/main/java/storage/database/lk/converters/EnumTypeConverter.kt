/*
 * Maps enum fields to strings for Room: two enums are stored by their value property and matched
 * back explicitly, two others by constant name.
 */
package storage.database.lk.converters

import androidx.room.TypeConverter
import storage.database.lk.model.BannerType
import storage.database.lk.model.LKUserType
import storage.database.lk.model.PackageTemplateType
import storage.database.lk.model.ServiceFunctionalityCode

class EnumTypeConverter {

    @TypeConverter
    fun fromWhereServiceTypeToValue(functionalityCode: ServiceFunctionalityCode?): String? {
        return functionalityCode?.value
    }

    @TypeConverter
    fun fromValueToWhereServiceType(value: String?): ServiceFunctionalityCode? {
        // Only the listed codes come back; any other stored text, including the value of a newly
        // added constant missing from this list, reads as null.
        return when (value) {
            ServiceFunctionalityCode.GDE_DETI.value -> ServiceFunctionalityCode.GDE_DETI
            ServiceFunctionalityCode.GDE_TY.value -> ServiceFunctionalityCode.GDE_TY
            ServiceFunctionalityCode.REPLENISH_BALANCE.value -> ServiceFunctionalityCode.REPLENISH_BALANCE
            ServiceFunctionalityCode.YANDEX_PLUS.value -> ServiceFunctionalityCode.YANDEX_PLUS
            ServiceFunctionalityCode.REPLENISH_BALANCE_IN_ROAMING.value -> ServiceFunctionalityCode.REPLENISH_BALANCE_IN_ROAMING
            else -> null
        }
    }

    @TypeConverter
    fun fromLkUserTypeToValue(type : LKUserType?) : String?{
        return type?.value
    }

    @TypeConverter
    fun fromValueToLkUserType(value: String?): LKUserType? {
        // Same rule as above: a stored value outside these four user types reads back as null.
        return when (value) {
            LKUserType.POSTPAID.value -> LKUserType.POSTPAID
            LKUserType.PREPAID.value -> LKUserType.PREPAID
            LKUserType.SUB_NUMBER.value -> LKUserType.SUB_NUMBER
            LKUserType.CURATOR.value -> LKUserType.CURATOR
            else -> null
        }
    }

    @TypeConverter
    fun fromPackageTemplateToValue(type : PackageTemplateType?) : String?{
        return type?.name
    }

    @TypeConverter
    fun fromValueToPackageTemplateType(value : String?) : PackageTemplateType?{
        // Stored by constant name, so renaming a constant breaks old rows; valueOf throws
        // IllegalArgumentException on a name it does not know.
        return value?.let { PackageTemplateType.valueOf(it) }

    }

    @TypeConverter
    fun fromBannerTypeToValue(type:BannerType?):String?{
        return type?.name
    }

    @TypeConverter
    fun fromValueToBannerType(value : String?) : BannerType{
        // A null column defaults to COMMON, but an unknown non-null name still throws from
        // valueOf.
        return value?.let { BannerType.valueOf(it) } ?: BannerType.COMMON
    }

}
