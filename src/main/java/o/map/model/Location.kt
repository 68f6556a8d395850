/*
 * Location holds one map point's data, marked for Parceler wrapping, and feeds title, snippet,
 * position and icon to clustering through ClusterProcessor.
 */
package o.map.model

import com.google.android.gms.maps.model.LatLng
import o.map.interfaces.ClusterProcessor
import org.parceler.Parcel

@Parcel
data class Location(
        var id: Int? = null,
        var categoryId: Long? = null,
        var lat: Double? = null,
        var lng: Double? = null,
        var name: String? = null,
        var address: String? = null,
        var iconUrl: String? = null,
        var type: MarkerType? = null,
        var gradientStart: String? = null,
        var gradientEnd: String? = null,

        var workTime: String? = null) : ClusterProcessor {

    /**
     * For address "A" and workTime "9-18" this gives "A\n9-18"; a null address with an empty
     * workTime gives "".
     */
    override val snippet: String
        get() = (this.address ?: "") + this.getWorkingTime()

    override val title: String
        get() = this.name ?: ""

    /**
     * A missing coordinate becomes 0.0.
     */
    override val position: LatLng
        get() = LatLng(lat ?: 0.toDouble(), this.lng ?: 0.toDouble())

    override val icon: String?
        get() = this.iconUrl

    private fun getWorkingTime(): String {
        return if (this.workTime == null || this.workTime!!.isEmpty()) "" else "\n" + this.workTime!!
    }

}
