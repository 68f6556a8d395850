/*
 * Holds the contact list, which Gson reads from the JSON key users.
 */
package kg.o.nurtelecom.network_api.messenger.model

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
data class ContactsResponse(
        @SerializedName("users") val contacts: List<Contacts>? = null
)
