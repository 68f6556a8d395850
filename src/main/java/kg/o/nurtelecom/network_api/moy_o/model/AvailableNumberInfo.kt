/*
 * Holds one number's msisdn, category, cost and auction flag as Gson reads them; because every
 * parameter has a default, there is a no-argument constructor, which the Parcelable wrapper calls.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
data class AvailableNumberInfo(
    @SerializedName("msisdn")
    var msisdn: String = "",
    @SerializedName("numberCategory")
    var numberCategory: MsisdnGroup? = null,
    @SerializedName("numberCost")
    var numberCost: Double = 0.0,
    @SerializedName("onAuction")
    var onAuction: Boolean = false
)
