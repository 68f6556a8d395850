/*
 * Gson model of one converted amount with a title; amount and currencyCode each accept either of
 * two JSON key names.
 */
package kg.o.nurtelecom.network_api.wallet.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CurrencyConversion(
    @SerializedName(value = "convertedAmount", alternate = ["amount"])
    val amount: Double = 0.0,
    var title: String = "",
    @SerializedName(value = "isoCode", alternate = ["currency"])
    var currencyCode: String = ""
) : Serializable
