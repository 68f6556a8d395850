/*
 * Describes one entry in a group and how long it stays valid: ten minutes from insertDate,
 * compared against the current time in milliseconds.
 */
package kg.o.nurtelecom.model

import com.google.gson.annotations.SerializedName

import java.util.Date
import java.util.concurrent.TimeUnit

import org.parceler.Parcel

@Parcel
data class TariffGroupItem(
    var id: Long = 0,
    var ban: String = "",
    var subsId: String = "",
    var state: Int = 0,
    var msisdn: String? = "",
    var sentApMessageDate: Date? = null,
    @SerializedName("msisdnType")
    var type: MsisdnType? = null,
    var status: MsisdnStatus? = null,
    var packageNumber: String? = null,
    var index: Int = 0,
    var insertDate: Long = 0
) {

    /**
     * For example, an insertDate four minutes ago leaves 600000 - 240000 = 360000 ms; once the
     * window has passed the result goes negative.
     */
    fun getMillisUntilEnd() = insertDate + TimeUnit.MINUTES.toMillis(10) - Date().time

    /**
     * Zero counts as expired.
     */
    fun isExpired() = getMillisUntilEnd() <= 0

}
