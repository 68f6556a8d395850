/*
 * Holds five nullable agreement strings, all defaulting to null so its Parceler reader can build
 * an empty instance.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import org.parceler.Parcel

@Parcel
data class VaccineUserAgreement (
    var image: String? = null,
    var title: String? = null,
    var description: String? = null,
    var agreementUrl: String?  = null,
    var actionUrl: String? = null
) {
}
