package kg.o.nurtelecom.network_api.wallet

import com.google.gson.annotations.SerializedName

/**
 * The wallet server's envelope: the state of the wallet (appstatus) and the answer under "json".
 */
class Response<T>(
    var appstatus: Int? = null,
    @SerializedName("json")
    var result: T? = null
)
