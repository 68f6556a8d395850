/*
 * Draws terminal and office markers. Each Location item gets a fixed drawable chosen by its
 * MarkerType, and cluster bubbles use magenta_1 for every size. Tapping a cluster zooms to level
 * 14 before calling any listener.
 */
package o.map.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import o.map.R
import o.map.model.Location
import o.map.model.MarkerType

class TerminalsAndOfficesClusterRenderer(
    val context: Context,
    val map: GoogleMap,
    clusterManager: ClusterManager<OWalletClusterItem>
) : DefaultClusterRenderer<OWalletClusterItem>(context, map, clusterManager) {

    override fun onBeforeClusterItemRendered(
        item: OWalletClusterItem,
        markerOptions: MarkerOptions
    ) {
        // Non-Location places keep the default options, and a Location whose type is null makes
        // the !! throw.
        val place = item.place as? Location
        place?.let {
            markerOptions.icon(getMarker(place.type!!))
        }
    }

    /**
     * Uses the same color whatever the cluster size.
     */
    override fun getColor(clusterSize: Int) = ContextCompat.getColor(context, R.color.magenta_1)

    private fun getMarker(type: MarkerType) = when (type) {
        // Every type other than TERMINAL gets the office icon.
        MarkerType.TERMINAL -> R.drawable.ic_map_marker_terminal
        else -> R.drawable.ic_map_marker_office
    }.let { resId -> BitmapDescriptorFactory.fromResource(resId) }

    override fun setOnClusterClickListener(listener: ClusterManager.OnClusterClickListener<OWalletClusterItem>?) {
        // Zooms to level 14 when a cluster is tapped, then passes the tap on to the listener, if any.
        // ClusterManager.setRenderer hands over a null listener when none was set.
        super.setOnClusterClickListener(ClusterManager.OnClusterClickListener { cluster ->
            map.animateCamera(CameraUpdateFactory.zoomTo(14f))
            // With no listener, true marks the tap as handled.
            listener?.onClusterClick(cluster) ?: true
        })
    }
}
