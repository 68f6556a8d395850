/*
 * Response holding a version number and the GovService entries read from JSON key categories.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.google.gson.annotations.SerializedName

data class GovServicesResponse(
    var version: Int? = null,
    @SerializedName("categories")
        var categories: List<GovService>? = null
)
