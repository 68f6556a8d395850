/*
 * Holds one price plan option parsed by Gson, where the JSON key "label" fills btnLabel, and is
 * carried across parcels by its wrapper.
 */
package kg.o.nurtelecom.network_api.mektep.model

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
data class SpecialPricePlanOption(
        var id: Long = 0,
        @SerializedName("label")
        var btnLabel: String? = null,
        var offer: String? = null,
        var isChangeAvailable: Boolean = false,
        var isDefault: Boolean = false,
        var isBtnEnabled: Boolean = false
)
