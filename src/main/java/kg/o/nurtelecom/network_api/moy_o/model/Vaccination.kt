package kg.o.nurtelecom.network_api.moy_o.model

import java.util.Date

import org.parceler.Parcel

/**
 * One vaccination: its kind, vaccine name, series, place, the dates of both doses and a note.
 */
@Parcel
data class Vaccination(
        var type: Type? = null,
        var name: String? = null,
        var series: String? = null,
        var place: String? = null,
        var firstDoseDate: Date? = null,
        var secondDoseDate: Date? = null,
        var info: String? = null
)
