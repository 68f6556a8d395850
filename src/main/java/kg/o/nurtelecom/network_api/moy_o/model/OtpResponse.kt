/*
 * Gson model of an OTP result that also gives the resend timeout in milliseconds.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.google.gson.annotations.SerializedName

data class OtpResponse(
    val otpType: OtpType,

    @SerializedName("localizedDescription")
    val description: String?,

    val resendTimeout: Long, // seconds

    var cooldownTimeout: Long
) {
    /**
     * For example, a resendTimeout of 60 gives 60000.
     */
    val timeoutInMillis: Long
        get() = resendTimeout * 1000
}
