package kg.o.nurtelecom.network_api.moy_o.model

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

/**
 * `Contacts$$Parcelable` copies these fields by their Kotlin names, so a rename must be matched there.
 */
@Parcel
data class Contacts(

    @SerializedName("phone_number")
    var phoneNumber: List<String>? = null,
    var instagram: String? = "",
    var whatsapp: String? = "",
    var telegram: String? = "",
    var facebook: String? = "",
    var website: String? = ""

)
