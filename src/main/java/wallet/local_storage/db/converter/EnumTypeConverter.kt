package wallet.local_storage.db.converter

import androidx.room.TypeConverter
import storage.database.wallet.model.WalletAccountStatus
import storage.database.wallet.model.WalletAccountType

import wallet.model.AmountInputType
import wallet.model.AutoPayType
import wallet.model.FavoriteVersion
import wallet.model.Gender
import wallet.model.ServicePaymentType

/**
 * Maps enum fields to the primitive values Room stores and back. Favorite versions and auto-pay
 * types use their value strings, account type, account status and gender use integer ids with -1
 * for null, and payment and amount-input types use constant names with an empty string for null.
 * Unknown strings read back as null for the value-string enums, while unknown gender ids become
 * NOT_DEFINED.
 */
class EnumTypeConverter {

    @TypeConverter
    fun fromFavVersionToValue(version: FavoriteVersion): String {
        return version.value
    }

    @TypeConverter
    fun fromValueToFavVersion(value: String): FavoriteVersion? {
        // Only the two listed values are recognized; any other stored text reads back as null.
        return when(value) {
            FavoriteVersion.USER_FAV.value -> FavoriteVersion.USER_FAV
            FavoriteVersion.ADDED_BY_SYSTEM.value -> FavoriteVersion.ADDED_BY_SYSTEM
            else -> null
        }
    }

    @TypeConverter
    fun fromValueToWalletAccountType(id: Int): WalletAccountType {
        // The -1 written for a null type is passed to fromValueToWalletAccountType like any other
        // id.
        return WalletAccountType.fromValueToWalletAccountType(id)
    }

    @TypeConverter
    fun fromWalletAccountTypeToValue(status: WalletAccountType?): Int {
        return status?.id ?: -1
    }

    @TypeConverter
    fun fromValueToIdentificationStatus(id: Int): WalletAccountStatus {
        return WalletAccountStatus.fromValueToWalletAccountStatus(id)
    }

    @TypeConverter
    fun fromIdentificationStatusToValue(status: WalletAccountStatus?): Int {
        return status?.id ?: -1
    }

    @TypeConverter
    fun fromValueToSex(id: Int): Gender? {
        // Any id other than FEMALE's or MALE's, including the -1 written for null, reads back as
        // NOT_DEFINED, so a null gender is not restored as null.
        return when (id) {
            Gender.FEMALE.id -> Gender.FEMALE
            Gender.MALE.id -> Gender.MALE
            else -> Gender.NOT_DEFINED
        }
    }

    @TypeConverter
    fun fromSexToValue(sex: Gender?): Int {
        return sex?.id ?: -1
    }

    @TypeConverter
    fun fromValueToServicePaymentType(type: String): ServicePaymentType? {
        // An empty string is the marker written for null; any other text must exactly match a
        // constant name, because valueOf throws IllegalArgumentException otherwise.
        return if (type.isEmpty()) null else ServicePaymentType.valueOf(type)
    }

    @TypeConverter
    fun fromServicePaymentTypeToValue(paymentType: ServicePaymentType?): String {
        // Storing the name ties rows to constant names, so renaming a constant makes older rows
        // fail in valueOf.
        return paymentType?.name ?: ""
    }

    @TypeConverter
    fun fromValueToAmountInputType(type: String): AmountInputType? {
        return if (type.isEmpty()) null else AmountInputType.valueOf(type)
    }

    @TypeConverter
    fun fromAmountInputTypeToValue(type: AmountInputType?): String {
        return type?.name ?: ""
    }

    @TypeConverter
    fun fromAutoPayTypeToValue(type: AutoPayType): String {
        return type.value
    }

    @TypeConverter
    fun fromValueToAutoPayType(value: String): AutoPayType? {
        // As with favorite versions, only the two known value strings map to constants; anything
        // else reads back as null.
        return when(value) {
            AutoPayType.PAYMENT.value -> AutoPayType.PAYMENT
            AutoPayType.NOTIFICATION.value -> AutoPayType.NOTIFICATION
            else -> null
        }
    }
}
