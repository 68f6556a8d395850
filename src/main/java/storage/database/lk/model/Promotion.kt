/*
 * Holds one promotion's data. Gson serialized names map its snake_case JSON keys onto the
 * properties, and @Parcel lets Parceler pass it between Android components.
 */
package storage.database.lk.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

/**
 * Every property has a default, so a no-argument constructor exists; the parcel reader relies on
 * it when it calls Promotion().
 */
@Parcel
data class Promotion (
    var id: Long = 0L,
    var subtitle: String? = null,
    var title: String? = null,
    var description: String? = null,
    var image: String? = null,
    var video: String? = null,
    @SerializedName("special_priority") var specialPriority: Boolean = false,
    @SerializedName("special_priority_order_number") var specialPriorityOrder: Int = 0,
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("active_from") var activeFrom: String? = null,
    @SerializedName("active_to") var activeTo: String? = null,
    var deeplink: String? = null,
    @SerializedName("deeplink_name") var deeplinkTitle: String? = null,
    @SerializedName("read_status") var isRead: Boolean = false,
    var isUnread: Boolean = true,
    var imageDetail: String? = null,
    @SerializedName("created_at_milliseconds") var createdAtMilliseconds: Long? = null) {

    /**
     * True when video is neither null nor an empty string, so a string of only spaces still counts
     * as a video.
     */
    fun isContainsVideo(): Boolean {
        return !video.isNullOrEmpty()
    }
}
