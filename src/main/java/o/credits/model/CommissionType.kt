/*
 * Lists the commission kinds, each bound by Gson to the identical uppercase JSON string.
 */
package o.credits.model

import com.google.gson.annotations.SerializedName

enum class CommissionType {
    @SerializedName(value = "FIXED")
    FIXED,
    @SerializedName(value = "PERCENT")
    PERCENT
}
