/*
 * Holds a contact's nickname and phone number, with the phone read by Gson from the JSON key
 * "msisdn".
 */
package kg.o.nurtelecom.network_api.messenger.model

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
data class ContactDetail(
        @SerializedName("nickName")
        val nickName: String? = null,
        @SerializedName("msisdn")
        val phone: String? = null
)
