/*
 * Holds an optional id, address and LocationInfo, all defaulting to null.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import org.parceler.Parcel

@Parcel
data class CardIssueLocation(val id: Long? = null, val address: String? = null, val location: LocationInfo? = null)
