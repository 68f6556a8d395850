/*
 * Maps the wallet enums to the Int or String values Room stores, and back again. PaymentType is
 * stored by its id; the other enums are stored by constant name. Each pair of methods must stay
 * inverse, or rows read back as a different constant or fail to load.
 */
package storage.database.wallet.converter

import androidx.room.TypeConverter
import storage.database.wallet.model.BankCard
import storage.database.wallet.model.FeatureType
import storage.database.wallet.model.InternalCardState
import storage.database.wallet.model.InternalCardType
import storage.database.wallet.model.InternalCardVariant
import storage.database.wallet.model.PaymentType

class EnumTypeConverter {

    @TypeConverter
    fun fromValueToPaymentType(value: Int): PaymentType? = when (value) {
        PaymentType.NURTELECOM.id -> PaymentType.NURTELECOM
        PaymentType.E_WALLET.id -> PaymentType.E_WALLET
        PaymentType.BANK_CARD.id -> PaymentType.BANK_CARD
        PaymentType.DEMIR_CARD.id -> PaymentType.DEMIR_CARD
        PaymentType.BONUS.id -> PaymentType.BONUS
        PaymentType.EL_CARD.id -> PaymentType.EL_CARD
        else -> null
    }

    @TypeConverter
    fun fromPaymentTypeToValue(type: PaymentType): Int {
        return type.id
    }

    @TypeConverter
    fun fromValueToBankCardType(type: String): BankCard.Type? {
        return if (type.isEmpty()) null else BankCard.Type.valueOf(type)
    }

    @TypeConverter
    fun fromBankCardTypeToValue(cardType: BankCard.Type?): String {
        return cardType?.name ?: ""
    }

    @TypeConverter
    fun fromValueToFeatureType(type: String): FeatureType {
        return FeatureType.valueOf(type)
    }

    @TypeConverter
    fun fromFeatureTypeToValue(featureType: FeatureType): String {
        return featureType.name
    }

    @TypeConverter
    fun fromValueToInternalCardType(type: String): InternalCardType {
        return InternalCardType.valueOf(type)
    }

    @TypeConverter
    fun fromInternalCardTypeToValue(type: InternalCardType): String {
        return type.name
    }

    @TypeConverter
    fun fromValueToInternalCardVariant(type: String?): InternalCardVariant? {
        return type?.let { InternalCardVariant.valueOf(it) }
    }

    @TypeConverter
    fun fromInternalCardVariantToValue(variant: InternalCardVariant?): String? {
        return variant?.name
    }

    @TypeConverter
    fun fromValueToInternalCardState(type: String?): InternalCardState {
        return type?.let { InternalCardState.valueOf(it) } ?: InternalCardState.NOT_READY
    }

    @TypeConverter
    fun fromInternalCardStateToValue(variant: InternalCardState): String {
        return variant.name
    }
}
