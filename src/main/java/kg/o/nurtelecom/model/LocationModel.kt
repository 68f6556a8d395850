/*
 * Location entry. Gson maps url, description, latitude and longitude from the named JSON keys, and
 * Parceler can parcel the whole class. whereServiceNumber has no explicit JSON name.
 */
package kg.o.nurtelecom.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
data class LocationModel(
        @SerializedName("url") var url: String? = "",
        @SerializedName("description") var description: String? = "",
        @SerializedName("latitude") var latitude: Double? = null,
        @SerializedName("longitude") var longitude: Double? = null,
        var whereServiceNumber: WhereServiceNumber? = null
)
