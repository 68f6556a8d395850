/*
 * OTP purposes, each mapped by Gson to the same JSON string.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.google.gson.annotations.SerializedName

enum class OtpType {
    @SerializedName("RESET_PASS_BY_EMAIL")
    RESET_PASS_BY_EMAIL,

    @SerializedName("RESET_PASS_BY_SMS")
    RESET_PASS_BY_SMS,

    @SerializedName("AUTH")
    AUTH
}
