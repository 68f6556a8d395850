/*
 * Period with an order and a date range, parcelled by Parceler.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import org.parceler.Parcel

@Parcel
data class OwnersPeriod(

    var order: Int? = null,
    var dateTo: String? = null,
    var dateFrom: String? = null

)
