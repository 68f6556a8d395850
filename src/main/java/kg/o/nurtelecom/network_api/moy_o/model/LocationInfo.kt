/*
 * Nullable coordinate pair; defaults allow the no-argument construction read relies on.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import org.parceler.Parcel

@Parcel
data class LocationInfo (
	var longitude:Double? = null,
	var latitude:Double? = null
)
