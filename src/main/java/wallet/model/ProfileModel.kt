/*
 * Holds a user's profile in a shape mapped to and from JSON with Gson, where the SerializedName
 * keys rename several fields on the wire.
 */
package wallet.model

import com.google.gson.annotations.SerializedName

import core.utils.Exclude

import kg.o.nurtelecom.network_api.location.models.PassportAddress

data class ProfileModel (
    var email: String?,
    @SerializedName("fname")
    var firstName: String?,
    @SerializedName("lname")
    var lastName: String?,
    @SerializedName("sname")
    var patronymic: String?,
    @SerializedName("sex")
    var gender: Gender? = Gender.NOT_DEFINED,
    var birthday: String?,
    var inn: String?,
    @SerializedName("passport_addr")
    var passportAddress: PassportAddress? = PassportAddress(),
    @SerializedName("other_fields")
    var passportInfo: PassportInfo? = PassportInfo(),
    @SerializedName("passport_number")
    var passportNumber: String?,
    @SerializedName("city_id")
    var addressCity: String?,
    @Exclude
    var photo: String?
)
