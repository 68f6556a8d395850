/*
 * Holds a pending number's phone, nickname, ban and expiry, mapped by Gson and parceled by
 * Parceler.
 */
package kg.o.nurtelecom.model

import com.google.gson.annotations.SerializedName

import java.util.Date

import org.parceler.Parcel

@Parcel
data class PendingWhereServiceNumber(
        @SerializedName("phone") var phone: String? = "",
        @SerializedName("nickname") var nickname: String? = "",
        @SerializedName("ban") var ban: String? = "",
        @SerializedName("expiryTime") var expiryTime: Long? = 0L) {
    /**
     * True once expiryTime is earlier than the current Date().time; a null expiryTime throws.
     */
    fun isExpired(): Boolean = expiryTime!! - Date().time < 0
}
