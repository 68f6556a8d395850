/*
 * Holds the profile fields sent in a profile update. Gson maps each property to a JSON key, and
 * ProfileInfoUpdate$$Parcelable moves the same fields through Parcels.
 */
package storage.database.lk.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

/**
 * Every parameter has a default, so Kotlin also emits the no-argument constructor that
 * ProfileInfoUpdate$$Parcelable.read calls.
 */
@Parcel
data class ProfileInfoUpdate(
    @SerializedName("ban") var userUniqueNumber: String? = "",
    @SerializedName("firstName") var firstName: String = "",
    @SerializedName("lastName") var lastName: String = "",
    @SerializedName("patronymic") var patronymic: String = "",
    @SerializedName("email") var email: String = "",
    @SerializedName("passportNumber") var passportNumber: String = "",
    @SerializedName("passportAuthority") var passportAuthority: String = "",
    @SerializedName("passportStartDate") var passportStartDate: String = "",
    @SerializedName("passportEndDate") var passportEndDate: String = "",
    @SerializedName("passportAddress") var passportAddress: String = "",
    @SerializedName("inn") var inn: String = "",
    @SerializedName("sex") var sex: Int? = null
)
