/*
 * Holds a category colour string and an optional gradient, mapped by Gson and carried through
 * Parcels.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
data class CategoryColor(
        @SerializedName("category_color")
        var categoryColor: String = "",
        var gradient: CategoryGradient? = null
)
