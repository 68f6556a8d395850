/*
 * Holds an avatar's id, msisdn and avatar value as Gson reads them; each may be null.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.google.gson.annotations.SerializedName

data class Avatar(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("msisdn")
    val msisdn: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null
)
