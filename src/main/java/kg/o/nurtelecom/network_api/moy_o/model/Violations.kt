/*
 * Holds an optional code, message and list of FinesInfo entries.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import org.parceler.Parcel

@Parcel
data class Violations(
        var code: Int? = null,
        var message: String? = null,
        var protocols: List<FinesInfo>? = null
)
