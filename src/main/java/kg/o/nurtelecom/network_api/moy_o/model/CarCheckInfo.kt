/*
 * Bundles a CarCheck with FinesInfo protocols, OwnersPeriod entries and its own arestExists flag,
 * all nullable.
 */
package kg.o.nurtelecom.network_api.moy_o.model

data class CarCheckInfo(
    var carCheck: CarCheck? = null,
    var protocols: List<FinesInfo>? = null,
    var ownersPeriod: List<OwnersPeriod>? = null,
    var arestExists: Boolean? = null
)
