/*
 * Holds a favorite's nested payload parsed by Gson: the product as raw JSON, the account and
 * amount inputs as strings, and a priority.
 */
package wallet.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class FavoriteInfoServerResponse(
        @SerializedName("product")
        var service: JsonObject? = null,

        @SerializedName("account_input")
        var requisite: String? = null,

        @SerializedName("amount_input")
        var amount: String? = null,

        @SerializedName("priority")
        var priority: Int? = null
)
