/*
 * Generic wallet reply envelope; the JSON "data" field is read into result, typed by the caller's
 * T.
 */
package kg.o.nurtelecom.network_api.wallet.model.new_api_model

import com.google.gson.annotations.SerializedName

data class Response<T>(
    val cmd: String? = null,
    val date: String? = "",
    val lang: String? = "",
    val identity: String? = "",
    val device: Device? = null,
    @field:SerializedName("data")
    var result: T? = null,
    var hash: String? = null
)
