/*
 * Three-value enum, marked for Parceler so it can be passed in parcels.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import org.parceler.Parcel

@Parcel
enum class Type {
    FIRST, BOOSTER, REVACCINATION
}
