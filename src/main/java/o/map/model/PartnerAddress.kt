/*
 * PartnerAddress is a partner's address used as a cluster item. Title and snippet are both the
 * address, and the icon is always null.
 */
package o.map.model

import com.google.android.gms.maps.model.LatLng
import o.map.interfaces.ClusterProcessor

class PartnerAddress(var id: Int = 0,
                     var partnerId: Int = 0,
                     var address: String?,
                     var latitude: Double? = 0.toDouble(),
                     var longitude: Double? = 0.toDouble()) : ClusterProcessor {

    override val snippet: String
        get() = this.address ?: ""

    override val title: String
        get() = this.address ?: ""

    /**
     * A null coordinate becomes 0.0 here, so a missing point lands at 0,0.
     */
    override val position: LatLng
        get() = LatLng(this.latitude ?: 0.toDouble(), this.longitude ?: 0.toDouble())

    /**
     * This is true only when both coordinates are non-null.
     */
    val isValidLocation: Boolean
        get() = this.latitude != null && this.longitude != null

    override val icon: Nothing?
        get() = null
}
