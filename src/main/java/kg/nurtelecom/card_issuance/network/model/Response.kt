/*
 * Envelope for replies, mirroring the request; the JSON data field is read into result.
 */
package kg.nurtelecom.card_issuance.network.model

import com.google.gson.annotations.SerializedName

data class Response<T>(
    val cmd: String? = null,
    val date: String? = "",
    val lang: String? = "",
    val identity: String? = "",
    val device: Device? = null,
    @SerializedName("data") var result: T? = null,
    var hash: String? = null,
)
