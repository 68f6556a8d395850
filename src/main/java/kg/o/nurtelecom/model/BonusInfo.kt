/*
 * JSON-mapped bonus text paired with a callable flag.
 */
package kg.o.nurtelecom.model

import com.google.gson.annotations.SerializedName

data class BonusInfo(
        @SerializedName("text")
        val text: String,

        @SerializedName("callable")
        val callable: Boolean
)
