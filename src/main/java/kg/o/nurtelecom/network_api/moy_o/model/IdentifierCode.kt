/*
 * Identifier codes; Gson maps the JSON string carcheck to CARCHECK, the only constant.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.google.gson.annotations.SerializedName

enum class IdentifierCode(val value: String) {
    @SerializedName("carcheck") CARCHECK("carcheck")
}
