/*
 * Spending categories that Gson reads from the string codes "0" to "8". NONE has no
 * SerializedName, so Gson matches it only by its own name.
 */
package kg.o.nurtelecom.model

import com.google.gson.annotations.SerializedName

enum class EnumSpendingCategory {
    @SerializedName("0")
    SUBSCRIPTION_FEE,
    @SerializedName("1")
    SERVICES,
    @SerializedName("2")
    INNER_VOICE,
    @SerializedName("3")
    OUT_VOICE,
    @SerializedName("4")
    ROAMING,
    @SerializedName("5")
    SMS,
    @SerializedName("6")
    INTERNET,
    @SerializedName("7")
    OMONEY,
    @SerializedName("8")
    INTERNET_PACKAGE,
    NONE
}
