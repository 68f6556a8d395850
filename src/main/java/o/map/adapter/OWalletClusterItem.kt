/*
 * Adapts a ClusterProcessor place and an optional marker bitmap to the clustering library's
 * ClusterItem, taking position, title and snippet from the place and fixing z-index at 0.
 */
package o.map.adapter

import android.graphics.Bitmap
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import o.map.interfaces.ClusterProcessor

class OWalletClusterItem(
    val place: ClusterProcessor,
    val icon: Bitmap?
) :
    ClusterItem {
    override fun getPosition(): LatLng = place.position

    override fun getTitle() = place.title

    override fun getSnippet() = place.snippet

    override fun getZIndex(): Float = 0f
}
