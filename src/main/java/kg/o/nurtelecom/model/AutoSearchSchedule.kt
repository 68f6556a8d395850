/*
 * Describes a scheduled auto search between two bans, mapped from JSON with days of week taken
 * from schedulerTypes and cts/uts timestamps. Instances are parcelable through Parceler.
 */
package kg.o.nurtelecom.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import java.util.Date

@Parcel
data class AutoSearchSchedule(
        @SerializedName("id")
        var id: Long? = null,

        @SerializedName("ownBan")
        var ownBan: String = "",

        @SerializedName("targetBan")
        var targetBan: String = "",

        @SerializedName("schedulerTypes")
        var daysOfWeek: List<Int> = listOf(),

        @SerializedName("startTimeInSeconds")
        var startTimeInSeconds: Int = 0,

        @SerializedName("cts")
        var createdDate: Date? = null,

        @SerializedName("uts")
        var updatedDate: Date? = null,

        @SerializedName("isActive")
        var isActive: Boolean = false
) {

    /**
     * Renders startTimeInSeconds as zero-padded hours and minutes and drops seconds: 27000 gives 7
     * and 30, so "07:30". Hours are not wrapped, so 90000 gives "25:00".
     */
    fun formatTimeFromSec(): String {
        val hour = startTimeInSeconds / 3600
        val min = startTimeInSeconds % 3600 / 60
        return String.format("%02d:%02d", hour, min)
    }

    /**
     * A schedule counts as created once it carries an id.
     */
    fun isCreated() : Boolean = id != null

}
