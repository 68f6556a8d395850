/*
 * Gson-parsed OTP confirmation result: timeout in seconds, whether sending is blocked, and
 * success.
 */
package kg.nurtelecom.card_issuance.model

import com.google.gson.annotations.SerializedName

data class IssuanceSmsConfirmation(
    @SerializedName("otpTimeout")
    val otpTimeoutInSecond: Int,

    val blockedRequestToSendOtp: Boolean,

    @SerializedName("result")
    val isSuccessConfirmed: Boolean
)
