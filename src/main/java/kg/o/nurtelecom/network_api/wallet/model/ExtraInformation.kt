/*
 * Serializable Gson model of optional account details, all null by default; address is read from
 * the JSON key param1.
 */
package kg.o.nurtelecom.network_api.wallet.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExtraInformation(
    var persacc: String? = null,
    var account: String? = null,
    var fullName: String? = null,
    @SerializedName("param1")
    var address: String? = null
) : Serializable
