/*
 * Carries a date as separate nullable year, month and day numbers for Parceler or Java
 * serialization.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import org.parceler.Parcel

@Parcel
data class FineDate(
        val year: Short? = null,
        val month: Byte? = null,
        val day: Byte? = null
) : java.io.Serializable {

    /**
     * Day and month are zero-padded to two digits and the year is not padded, e.g. day 5, month 3,
     * year 987 gives "05.03.987".
     */
    val formattedDate: String
        get() = String.format("%02d.%02d.%d", day, month, year)

}
