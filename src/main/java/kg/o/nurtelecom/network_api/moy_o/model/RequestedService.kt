/*
 * Holds one requested service as Gson reads it from JSON and as Parceler passes it between Android
 * components. The id accepts either the "id" or the "documentId" key, and amount and icon map to
 * keys of their own names. Every property has a default, so a no-argument constructor exists for
 * the parceling code to call.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
data class RequestedService(
    @SerializedName(value = "id", alternate = ["documentId"])
    var id: Long? = null,
    @SerializedName("dateCreated")
    var createdDate: String? = "",
    @SerializedName("certificateName")
    var name: String? = "",
    @SerializedName("status")
    var status: RequestedGovServiceStatus? = null,
    @SerializedName("identifierCode")
    var identifierCode: IdentifierCode? = null,
    @SerializedName("serviceId")
    var serviceId: Long? = null,
    @SerializedName("paymentCode") val requisite: String? = null,
    val amount: Double? = null,
    var icon: String? = null
) {
}
