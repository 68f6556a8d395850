/*
 * Holds vehicle check data as nine nullable properties that default to null, so
 * CarCheck$$Parcelable can build an empty instance and fill it field by field.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import org.parceler.Parcel

@Parcel
data class CarCheck (
        var brand: String? = null,
        var model: String? = null,
        var govPlate: String? = null,
        var year: Int? = null,
        var engineVolume: Int? = null,
        var color: String? = null,
        var steering: String? = null,
        var arestExists: Boolean? = null,
        var message: String? = null

)
