/*
 * Gson model of a city tied to its area by area_id. toString returns the name, or empty text.
 */
package kg.o.nurtelecom.network_api.location.models

import com.google.gson.annotations.SerializedName

data class City(
    @SerializedName("city_id")  val city_id: String?,
    @SerializedName("name")     val name: String?,
    @SerializedName("area_id") val area_id: String?
) {
    override fun toString(): String = name ?: ""
}
