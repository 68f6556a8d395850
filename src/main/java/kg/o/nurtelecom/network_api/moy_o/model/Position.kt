/*
 * Nullable longitude and latitude pair, parceled with a presence marker per coordinate.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import org.parceler.Parcel

@Parcel
data class Position(var longitude: Double? = null,
                    var latitude: Double? = null)
{
    constructor(): this(null, null)
}
