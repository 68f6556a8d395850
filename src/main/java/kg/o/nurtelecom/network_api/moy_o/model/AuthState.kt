/*
 * States of the authentication flow as sent by the server; each @SerializedName repeats the
 * constant's own name, so Gson maps the JSON strings one-to-one onto these constants.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.google.gson.annotations.SerializedName

enum class AuthState {
    @SerializedName("NEED_PASSWORD_TRUE") NEED_PASSWORD_TRUE,
    @SerializedName("NEED_PASSWORD_FALSE") NEED_PASSWORD_FALSE,
    @SerializedName("WAIT_OTP") WAIT_OTP,
    @SerializedName("INVALID_OTP") INVALID_OTP,
    @SerializedName("WAIT_PASSWORD") WAIT_PASSWORD,
    @SerializedName("WAIT_EMAIL") WAIT_EMAIL,
    @SerializedName("WAIT_OPIO") WAIT_OPIO,
    @SerializedName("BILLING_LANG_UPDATED") BILLING_LANG_UPDATED,
    @SerializedName("OTP_ERROR") OTP_ERROR
}
