/*
 * Serializable Gson model of optional limit messages; limitError is read from the JSON key
 * limit_error.
 */
package kg.o.nurtelecom.network_api.wallet.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LimitErrors(
    val min: String? = "",
    val max: String? = "",
    @SerializedName("limit_error")
    val limitError: String? = "",
) : Serializable
