/*
 * Holds a gradient's start and end strings, which Gson maps from gradient_start and gradient_end;
 * both default to empty.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
data class CategoryGradient(
        @SerializedName("gradient_start")
        var gradientStart: String? = "",
        @SerializedName("gradient_end")
        var gradientEnd: String? = ""
)
