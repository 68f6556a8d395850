/*
 * Mutable Gson model of a street address. The apartment is optional; street and house are required
 * for validity.
 */
package kg.o.nurtelecom.network_api.location.models

import com.google.gson.annotations.SerializedName

data class PassportAddress(
    @SerializedName("street") var street:String? = null,
    @SerializedName("house") var house:String? = null,
    @SerializedName("apartment") var apartment:String? = null,
) {

    fun isValid():Boolean = !street.isNullOrEmpty() && !house.isNullOrEmpty()

    override fun toString(): String {
        // A null street or house prints as "null". For example, street "Main", house "5" and
        // apartment "12" give "Main 5 кв. 12".
        var result = "$street $house"
        // Without an apartment, no suffix is added.
        if(!apartment.isNullOrEmpty()) result += " кв. $apartment"
        return result
    }
}
