/*
 * Parcel-annotated data holder for a status's image, title, description, Status type and a URL
 * read from the JSON key "vacctinationUrl".
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
data class StatusDescription(
        var image : String? = null,
        var title : String? = null,
        var description : String? = null,
        var type : Status? = null,
        @SerializedName("vacctinationUrl")
        var vaccinationUrl: String? = null
)
