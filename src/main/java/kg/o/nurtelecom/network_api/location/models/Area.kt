/*
 * Gson model of an area tied to its region by region_id. toString returns the name, or empty text.
 */
package kg.o.nurtelecom.network_api.location.models

import com.google.gson.annotations.SerializedName

data class Area(
    @SerializedName("area_id")  val area_id: String?,
    @SerializedName("name")     val name: String?,
    @SerializedName("region_id") val region_id: String?
) {
    override fun toString(): String = name ?: ""
}
