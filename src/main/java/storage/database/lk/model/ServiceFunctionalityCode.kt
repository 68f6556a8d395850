/*
 * Lists the service functionality codes that Gson maps from their JSON names.
 */
package storage.database.lk.model

import com.google.gson.annotations.SerializedName

enum class ServiceFunctionalityCode(var value: String) {
    @SerializedName("GDE_TY")
    GDE_TY("GDE_TY"),
    @SerializedName("GDE_DETI")
    GDE_DETI("GDE_DETI"),
    /**
     * JSON "ALERT_BALANCE" maps to this constant, whose value string differs from the JSON name.
     */
    @SerializedName("ALERT_BALANCE")
    REPLENISH_BALANCE("REPLENISH_BALANCE"),
    @SerializedName("YANDEX_PLUS")
    YANDEX_PLUS("YANDEX_PLUS"),
    @SerializedName("ALERT_BALANCE_IN_ROAMING")
    REPLENISH_BALANCE_IN_ROAMING("REPLENISH_BALANCE_IN_ROAMING")

}
