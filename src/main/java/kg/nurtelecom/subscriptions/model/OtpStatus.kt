/*
 * Outcomes of an OTP check. SerializedName fixes each JSON string, so renaming a constant keeps
 * parsing intact.
 */
package kg.nurtelecom.subscriptions.model

import com.google.gson.annotations.SerializedName

enum class OtpStatus {
    @SerializedName("CONFIRMED_OTP")
    CONFIRMED_OTP,

    @SerializedName("INVALID_OTP")
    INVALID_OTP,

    @SerializedName("EXPIRED_OTP")
    EXPIRED_OTP,
}
