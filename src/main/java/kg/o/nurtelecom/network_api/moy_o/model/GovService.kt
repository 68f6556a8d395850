/*
 * Holds one government service entry, mapped from JSON by Gson, with its child services as a
 * nested list. GovService$$Parcelable writes it to a Parcel and rebuilds it, setting these
 * properties by their Kotlin names.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

/**
 * Default values on every parameter give the no-argument constructor that the read method calls
 * before filling fields.
 */
@Parcel
data class GovService(
        var id: Long = 0,
        @SerializedName("parent_id") var parent_id: Long? = null,
        @SerializedName("children") var subservices: List<GovService>? = null,
        @SerializedName("free") var costFree: Boolean = false,
        @SerializedName("isHidden") var hidden: Boolean = false,
        var title: String? = null,
        @SerializedName("description") var decription: String? = null,
        var icon: String? = null,
        var status: GovServiceStatus? = null,
        var inputFieldsInfo: GovServiceInputFieldInfo? = null,
        var userCategoryId: Int = 2,
        var userCategoryName: String? = null
)
