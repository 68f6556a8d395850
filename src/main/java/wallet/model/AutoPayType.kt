/*
 * Lists autopay kinds; each Gson name equals its value, so value matches the serialized JSON
 * string.
 */
package wallet.model

import com.google.gson.annotations.SerializedName

enum class AutoPayType(val value: String) {
    @SerializedName("payment")
    PAYMENT("payment"),

    @SerializedName("notification")
    NOTIFICATION("notification"),

    @SerializedName("replenishment")
    REPLENISHMENT("replenishment")
}
