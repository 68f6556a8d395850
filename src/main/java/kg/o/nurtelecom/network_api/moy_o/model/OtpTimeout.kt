/*
 * Serializable OTP timer state that records when the resend wait ends.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

data class OtpTimeout(

    val otpType: OtpType,

    @SerializedName("localizedDescription")
    val desc: String?,

    val resendTimeout: Long,

    var cooldownTimeout: Long,

    var resetTimeoutExpirationDate: Long = 0
) : Serializable {
    fun updateExpirationDates() {
        // Epoch-millisecond deadline: now plus resendTimeout seconds, so 30 adds 30000; it stays 0
        // until this is called.
        resetTimeoutExpirationDate = Date().time + (resendTimeout * 1000)
    }

    val resetTimeoutInMillis: Long
        get() = resendTimeout * 1000
}
