/*
 * Holds one lab analysis record, filled by Gson from JSON and parcelled through PcrParcelable.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import java.util.Date

@Parcel
data class Pcr(
        @SerializedName("analyzName")
        var name: String? = null,
        var labResult: PcrTestResult? = null,
        @SerializedName("dateResult")
        var date: Date? = null
)
