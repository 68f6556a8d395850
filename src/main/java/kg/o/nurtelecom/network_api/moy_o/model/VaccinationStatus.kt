/*
 * Holds vaccination and PCR status data, parsed by Gson under the JSON keys in @SerializedName and
 * passed between components through its Parceler wrapper.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
data class VaccinationStatus(
    @SerializedName("vaccineStatusDescription") var vaccineDescription: StatusDescription? = null,
    @SerializedName("pcrStatusDescription") var pcrDescription: StatusDescription? = null,
    var user: User? = null,
    @SerializedName("vaccination") var vaccinations: List<Vaccination>? = null,
    @SerializedName("pcr") var pcrs: List<Pcr>? = null,
    var bonusText: String? = null
)
