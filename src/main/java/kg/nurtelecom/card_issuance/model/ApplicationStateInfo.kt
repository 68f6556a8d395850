/*
 * Holds an application's card pickup state, with SerializedName giving the JSON key for each
 * property. It also turns the attached office points into map locations.
 */
package kg.nurtelecom.card_issuance.model

import com.google.gson.annotations.SerializedName
import kg.o.nurtelecom.network_api.moy_o.model.CardIssueLocation
import o.map.model.Location
import offices.extension.toLocation
import storage.database.wallet.model.InternalCardState

data class ApplicationStateInfo(
    @SerializedName("walletId")
    val walletId: String,
    @SerializedName("cardPickupTitle")
    val pickupTitle: String? = "",
    @SerializedName("cardPickupSubtitle")
    val pickupSubTitle: String? = "",
    @SerializedName("paymentCardState")
    val cardState: InternalCardState?,
    @SerializedName("opioLocations")
    val officesPoint: List<CardIssueLocation>? = emptyList()
) {
    /**
     * Converts each office point with toLocation, keeping list order. A null or empty officesPoint
     * yields an empty list, never null.
     */
    fun pointsToLocation(): List<Location> =
        arrayListOf<Location>().apply {
            officesPoint?.forEach { add(it.toLocation()) }
        }
}
