/*
 * Holds the cost and allowance strings of a tariff and formats the cost for display.
 */
package storage.database.lk.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.parceler.Parcel

@Parcel
data class TariffDetail(
    var cost: String? = null,
    var data: String? = null,
    var sms: String? = null,
    @SerializedName("voiceIn") var voiceIn: String? = null,
    @SerializedName("voiceOut") var voiceOut: String? = null,
    @SerializedName("voiceFix") var landlineCall: String? = null
): Serializable {
    fun getFormattedTariffCost(): String {
        // Takes the first whitespace-separated token, or "0" when cost is null; for example "12,50
        // /month" gives "12,50".
        var formattedTariffCost = cost?.split("\\s+".toRegex())?.get(0) ?: "0"
        if (formattedTariffCost.contains(",")) {
            // Turns a decimal comma into a point, so "12,50" becomes "12.50".
            formattedTariffCost = formattedTariffCost.replace(",", ".")
        }
        return formattedTariffCost
    }

    fun getFormattedTariffCostPeriod(): String? {
        // Returns the text after the first "/", e.g. "month" from "100 /month"; without a "/" the
        // whole cost string is returned.
        return cost?.substringAfter("/")
    }
}
