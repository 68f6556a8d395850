/*
 * OTP delivery channels; they are Serializable so they can be passed through Java serialization.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

enum class OtpNotificationType: Serializable {
    @SerializedName("EMAIL")
    EMAIL,

    @SerializedName("SMS")
    SMS
}
