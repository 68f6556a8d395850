/*
 * Holds one contact from JSON, mapping user_id, displayname, msisdn and avatar_url onto its
 * properties. The id defaults to an empty string rather than null.
 */
package kg.o.nurtelecom.network_api.messenger.model

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
data class Contacts(
        @SerializedName("user_id")
        val id: String = "",
        @SerializedName("displayname")
        val displayName: String? = null,
        @SerializedName("msisdn")
        val phone: String? = null,
        @SerializedName("avatar_url")
        val avatarUrl: String? = null
)
