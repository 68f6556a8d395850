/*
 * Holds two optional phone numbers, both null by default, parcelled through Parceler.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import org.parceler.Parcel

@Parcel
data class ContactInfo(
        var designationPhone: String? = null,
        var clientPhone: String? = null
)
