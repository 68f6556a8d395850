/*
 * Merchant model; name is read from the JSON key title.
 */
package kg.o.nurtelecom.network_api.wallet.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Merchant(
    var id: String,
    @SerializedName("title")
    var name: String? = null,
    var config: List<String> = listOf()
) : Serializable {
    /**
     * True only when config holds the limited-commission value; an empty list gives false.
     */
    fun hasLimitedCommission() = config.contains(ServiceConfiguration.HAS_LIMITED_COMMISSION.configValue)
}
