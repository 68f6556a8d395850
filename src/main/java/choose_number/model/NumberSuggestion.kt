/*
 * One suggested phone number with its group and price, read from JSON keys msisdn and group.
 */
package choose_number.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class NumberSuggestion(
        @SerializedName("msisdn")
        var phone: String,
        @SerializedName("group")
        var category: String,
        var price: Double,
) : Serializable
