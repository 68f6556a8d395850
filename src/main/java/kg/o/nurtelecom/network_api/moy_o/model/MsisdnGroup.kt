/*
 * Subscriber-number tiers parsed by Gson; every listed PLATINUM variant name reads as PLATINUM,
 * and PLATINUM writes as PLATINUM_MSISDN_GROUP.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.google.gson.annotations.SerializedName

enum class MsisdnGroup {

    /**
     * Constants without annotations match JSON strings equal to their names.
     */
    STANDARD,
    SILVER,
    GOLD,
    VIP,

    @SerializedName(value = "PLATINUM_MSISDN_GROUP",
            alternate = [
                "PLATINUM",
                "PLATINUM_150_MSISDN_GROUP",
                "PLATINUM_200_MSISDN_GROUP",
                "PLATINUM_250_MSISDN_GROUP",
                "PLATINUM_300_MSISDN_GROUP",
                "PLATINUM_50_MSISDN_GROUP"])
    PLATINUM
}
