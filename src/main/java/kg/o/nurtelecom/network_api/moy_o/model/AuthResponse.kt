/*
 * Authentication reply read by Gson, with the JSON keys ban and synapseUserId mapped onto renamed
 * properties. getResetWayTimeout returns the reset timeout of the first otpTimeouts entry matching
 * an OTP type, or 0 when the list is null or has no match.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.google.gson.annotations.SerializedName

data class AuthResponse(
    @SerializedName("state") var state: AuthState,
    @SerializedName("timeout") val timeoutInSeconds: Long = 0,
    @SerializedName("allow_refresh") val allowRefresh: Boolean = false,
    var msisdn: String? = null,
    var email: String? = "",
    @SerializedName("ban") var userUniqueNumber: String? = null,
    @SerializedName("synapseUserId") var messengerUserId: String? = null,
    @SerializedName("otpTimeouts") val otpTimeouts: List<OtpTimeout>? = emptyList()
) {
    fun getResetWayTimeout(type: OtpType): Long {
        return otpTimeouts?.find { it.otpType == type }?.resetTimeoutInMillis ?: 0
    }
}
