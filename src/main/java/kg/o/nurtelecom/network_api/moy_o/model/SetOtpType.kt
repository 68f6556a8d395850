/*
 * Names the two OTP setup kinds, each matched by Gson to the identical JSON string.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.google.gson.annotations.SerializedName

enum class SetOtpType {
    @SerializedName("SET_EMAIL") SET_EMAIL,
    @SerializedName("SET_PASSWORD") SET_PASSWORD
}
