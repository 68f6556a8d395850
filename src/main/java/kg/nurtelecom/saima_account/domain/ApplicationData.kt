package kg.nurtelecom.saima_account.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Data model to store information about user's location
 */

data class ApplicationData(
    var houseId: Long? = null,
    var regionId: Long? = null,
    var cityId: Long? = null,
    var cityAreaId: Long? = null,
    var streetId: Long? = null,
    var regionName: String? = null,
    var cityName: String? = null,
    var cityAreaName: String? = null,
    var streetName: String? = null,
    @SerializedName("contactNumber")
    var phone: String? = "",
    var lastname: String? = null,
    var firstname: String? = null,
    var middlename: String? = null,
    var fullname: String? = null,
    var zoneType: LocationZone? = null,
    var houseNumber: String? = null
) : Serializable
