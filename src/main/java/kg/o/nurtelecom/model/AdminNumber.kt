/*
 * Holds an admin phone number (JSON key msisdn) and ban, parcelable through Parceler.
 */
package kg.o.nurtelecom.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
data class AdminNumber(
        @SerializedName("msisdn")
        val phoneNumber: String? = null,
        val ban: String? = null
)
