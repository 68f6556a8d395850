/*
 * Optional coordinates; defaults give the no-argument constructor the parcel reader calls.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import org.parceler.Parcel

@Parcel
data class Location(
	var longitude:Double? = null,
	var latitude:Double? = null
)
