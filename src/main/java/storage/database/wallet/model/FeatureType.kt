package storage.database.wallet.model

import com.google.gson.annotations.SerializedName

/**
 * Lists feature keys that Gson reads from JSON strings. Every constant except DEFAULT carries a
 * SerializedName, and for several of them the JSON string differs from the constant name, such as
 * BONUS from BONUS_IN_UPDATED_MYO. DEFAULT has no annotation, so it matches only its own name.
 */
enum class FeatureType {
    DEFAULT,
    @SerializedName("DEMIR_INCR_COMISSION")
    DEMIR_INCR_COMISSION,
    @SerializedName("10_GB_for_identification")
    BONUS_FOR_IDENTIFICATION,
    @SerializedName("BONUS_IN_UPDATED_MYO")
    BONUS,
    @SerializedName("CREDIT_STATUS_IN_UPDATED_MYO")
    CREDIT,
    @SerializedName("MARKET_STATUS")
    MARKET_STATUS,
    @SerializedName("EL_MEKTEP_STATUS")
    EL_MEKTEP,
    @SerializedName("MEKTEP")
    MEKTEP,
    @SerializedName("LOTTERY_STATUS")
    LOTTERY,
    @SerializedName("OM_LOTTERY_STATUS")
    WALLET_LOTTERY,
    @SerializedName("PLACES_OF_PAYMENT_MEDIA_ON_MINIO")
    PLACES_OF_PAYMENT_MEDIA_ON_MINIO,
    @SerializedName("GOV_SERVICES_STATUS")
    GOV_SERVICES_STATUS,
    @SerializedName("VACCINATION")
    VACCINATION,
    @SerializedName("YANDEX_PLUS")
    YANDEX_PLUS,
    @SerializedName("OSAGO")
    OSAGO,
}
