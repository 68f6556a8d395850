/*
 * Map operations the host activity offers to its fragment once the map is ready; the defaults let
 * callers omit click handlers, icons and camera offsets.
 */
package o.map.ui

import android.graphics.Bitmap

import com.google.android.gms.maps.model.LatLng

import o.map.interfaces.ClusterProcessor
import o.map.model.Location

interface MapHelper {
    var mapCameraFixed: Boolean
    /**
     * Click handling stays off unless true; call this before the renderer setters and the marker
     * additions.
     */
    fun setupClusterer(enableMarkerClick: Boolean = false)
    fun clearMap()

    fun addMarkerToClusterManager(
        location: ClusterProcessor,
        onClickAction: ((Location) -> Unit)? = null,
        icon: Bitmap? = null
    )

    fun setLocationOnMap(location: Any, logo: Bitmap? = null)

    fun moveCameraTo(lng: LatLng, zoomIn: Float, verticalOffset: Float? = null)

    fun setCustomLocation(location: ClusterProcessor, onClick : ((Location) -> Unit)? = null)
    fun setTerminalsRenderer()
    fun setPaymentPlacesRenderer()
    fun setTerminalAndOfficesRenderer()
    fun cluster()
}
