package o.map.interfaces

import com.google.android.gms.maps.model.LatLng

/**
 * This class is used to create a ClusterItem from different classes
 */
interface ClusterProcessor {
    /**
     * Implementations return null for icon when the marker has no image.
     */
    val snippet: String?
    val title: String?
    val position: LatLng
    val icon: String?
}
