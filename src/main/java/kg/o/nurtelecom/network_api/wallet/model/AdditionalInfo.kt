/*
 * Holds one titled, positioned info entry with an optional pump, product and litre amount. Gson
 * maps litre_amount onto litreAmount.
 */
package kg.o.nurtelecom.network_api.wallet.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.parceler.Parcel

@Parcel
data class AdditionalInfo(
        var title: String = "",
        var description: String = "",
        var position: Int = 0,
        var pump: String? = null,
        var product: String? = null,
        @SerializedName("litre_amount") var litreAmount: Double? = null
) : Serializable
