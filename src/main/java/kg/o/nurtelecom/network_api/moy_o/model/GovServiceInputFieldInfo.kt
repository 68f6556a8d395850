/*
 * Describes a service's input form; Gson maps JSON key fields to inputFields, and every property
 * defaults to null.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
data class GovServiceInputFieldInfo(
    var name: String? = null,
    var description: String? = null,
    var code: Int? = null,
    @SerializedName("fields")
        var inputFields: List<InputField>? = null
)
