/*
 * Pairs a record id with two Gson JSON objects, fields and translations, which are kept unparsed.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.google.gson.JsonObject

data class RequestedServiceInfo(
    var id: Long? = null,
    var fields: JsonObject? = null,
    var translations: JsonObject? = null
)
