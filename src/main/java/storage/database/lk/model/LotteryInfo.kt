/*
 * Holds one lottery's display data, mapped from JSON by Gson, stored by Room in lottery_info keyed
 * by id, and parcelled through Parceler. isLotteryActive decides from two of its fields whether
 * the lottery counts as running.
 */
package storage.database.lk.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.Date
import org.parceler.Parcel

@Entity(tableName = "lottery_info")
@Parcel
data class LotteryInfo(@PrimaryKey
                       var id: Int = 0,
                       var icon: String? = null,
                       var title: String = "",
                       var type: String = "",
                       @SerializedName("culmination_date")
                       var culminationDate: Date? = null,
                       @SerializedName("details_link")
                       var detailsLink: String? = "",
                       @SerializedName("nearest_date")
                       var nearestDate: Date? = null,
                       @SerializedName("show")
                       var show: Boolean = false,
                       @SerializedName("tickets_total")
                       var ticketsTotal: Int = 0,
                       @SerializedName("image_link")
                       var imageLink: String = "",
                       var notification: String? = null) {

    /**
     * True only when show is set and type equals SPRING_DRIVE exactly. For example, show=true with
     * type "spring_drive" gives false, because the string comparison is case-sensitive.
     */
    fun isLotteryActive() = show && type == "SPRING_DRIVE"
}
