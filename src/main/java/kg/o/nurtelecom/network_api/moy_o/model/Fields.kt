/*
 * Holds an arrest flag, two result link strings and owner periods, all nullable, for Parceler.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import org.parceler.Parcel

@Parcel
data class Fields(
        var arestExists : Boolean? = null,
        var result_link : String? = null,
        var result_img_link : String? = null,
        var ownersPeriod : List<OwnersPeriod>? = null
)
