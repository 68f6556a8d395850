/*
 * Bonus description from the JSON key description; null when the key is absent.
 */
package o.kg.domain.model

import com.google.gson.annotations.SerializedName

data class BonusesInfo(
        @SerializedName("description")
        val description: String? = null
)
