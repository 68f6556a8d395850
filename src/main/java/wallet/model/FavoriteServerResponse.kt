/*
 * Converts a Gson-parsed favorite record into a Favorite. Each value is taken from an outer field
 * or from the nested data payload, with one preferred and the other as fallback, and requisite,
 * amount and name default to empty or zero values.
 */
package wallet.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class FavoriteServerResponse(
        var data: FavoriteInfoServerResponse? = null,
        var name: String? = null,

        @SerializedName("amount_input")
        val amount: Int? = null,

        @SerializedName("service_id")
        var favServiceId: String? = null,

        @SerializedName("auto_payment_config")
        var config: AutoPaymentConfig? = null,

        @SerializedName("count_pay")
        var payCount: String? = null,

        @SerializedName("fav_ver")
        var version: String? = null,

        @SerializedName("requisite_information")
        var requisiteInformation: JsonObject? = null
) {
    fun toFavorite(): Favorite {
        // Uses the "id" of data.service if it is a non-null primitive readable as a Long;
        // otherwise it parses service_id, which throws if that is null or not numeric.
        val service = Service(
                id = data?.service
                        ?.takeIf { it.has("id") && !it["id"].isJsonNull && it["id"].isJsonPrimitive }
                        ?.let { kotlin.runCatching { it["id"].asLong }.getOrNull() }
                        ?: favServiceId!!.toLong()
        )
        // If there is no main_requisite, the requisite is data.requisite with all quotes stripped.
        // The amount prefers amount_input, and otherwise takes the first ';' part of data.amount,
        // so "150.5;300" gives 150.5.
        return Favorite(
                service = service,
                serviceId = service.id,
                requisite = (
                        requisiteInformation
                                ?.takeIf { it.has("main_requisite") && !it["main_requisite"].isJsonNull && it["main_requisite"].isJsonPrimitive }
                                ?.let { kotlin.runCatching { it["main_requisite"].asString }.getOrNull() }
                        ) ?: data?.requisite?.replace("\"*".toRegex(), "").orEmpty(),
                amount = (amount?.toDouble()
                        ?: data?.amount?.split(";")
                                ?.takeIf { it.isNotEmpty() && it[0].isNotBlank() }
                                ?.let { it[0].toDouble() }
                        ) ?: 0.0,
                name = name.orEmpty(),
                autoPaymentConfig = config
        )
    }
}
