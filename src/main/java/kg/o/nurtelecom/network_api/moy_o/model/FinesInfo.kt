/*
 * Mutable Parceler model holding a nullable Int violationAmmount and Long paymentNumber.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import org.parceler.Parcel

@Parcel
data class FinesInfo(
    var violationAmmount: Int? = null,
    var paymentNumber: Long? = null
)
