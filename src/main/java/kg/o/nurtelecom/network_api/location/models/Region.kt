/*
 * Gson model of a region with its id and name. toString returns the name, or empty text when null.
 */
package kg.o.nurtelecom.network_api.location.models

import com.google.gson.annotations.SerializedName

data class Region(
    @SerializedName("region_id")  val regionId: String?,
    @SerializedName("name")     val name: String?
)
{
    override fun toString(): String = name ?: ""
}
