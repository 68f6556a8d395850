/*
 * Hosts a Google map under a swappable fragment and does map work on that fragment's behalf
 * through MapHelper. The caller stores the fragment through createIntent or start, and onCreate
 * commits it into the container. Once the map is ready, the activity centres the map, tries to
 * show the user's location and calls onMapReady on the current MapFragmentListener fragment. That
 * fragment then drives clustering, renderers, markers and the camera through the helper methods,
 * and most of them return without effect until the map exists. Cluster items and their click
 * handlers are tracked together in clusterManager and clickActions.
 */
package o.map.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import core.base_new.activity.SimpleActivity
import core.custom.CustomToolbar
import o.map.R
import o.map.adapter.OWalletClusterItem
import o.map.adapter.PaymentPlacesClusterRenderer
import o.map.adapter.TerminalsAndOfficesClusterRenderer
import o.map.adapter.TerminalsClusterRenderer
import o.map.interfaces.ClusterProcessor
import o.map.model.Location
import o.map.model.MarkerType

/**
 * Request code for the location-settings resolution dialog; onActivityResult matches it to rerun
 * showUserLocation.
 */
internal const val REQUEST_CHECK_SETTINGS = 100
/**
 * Kept distinct from REQUEST_CHECK_SETTINGS so onRequestPermissionsResult reacts only to its own
 * permission request.
 */
private const val REQUEST_LOCATION_PERMISSION = 101

/**
 * Shared map host: shows the Google map under the fragment given to start/createIntent and does
 * the map work for it through MapHelper once the map is ready.
 */
class MapActivity : SimpleActivity<ViewBinding>(), MapHelper, OnMapReadyCallback {

    /**
     * Null until onMapReady; helper methods that need it return early while it is null.
     */
    var map: GoogleMap? = null
        private set

    /**
     * Recomputed on every camera idle: with zoom 21 and a max zoom level of 21 it becomes true,
     * and it drops back to false once the user zooms out.
     */
    var isMaxZoomLevelReached = false
        private set

    /** While true, the camera goes to the user's location once it is known. */
    override var mapCameraFixed = true

    /**
     * Created by setupClusterer once the map exists; until then cluster calls are skipped and
     * renderers can't be set.
     */
    private var clusterManager: ClusterManager<OWalletClusterItem>? = null
    /**
     * Click handler per cluster item; a null value marks the item as not clickable, and entries
     * are removed along with their items.
     */
    private val clickActions = mutableMapOf<OWalletClusterItem, ((Location) -> Unit)?>()

    override fun inflateViewBinging() = ViewBinding { layoutInflater.inflate(R.layout.activity_map, null) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar's back action goes through onBackPressed, so the hosted fragment can handle
        // it first.
        findViewById<CustomToolbar>(R.id.tb).initForActivity(this, intent.getStringExtra(TITLE)) { onBackPressed() }
        // On recreation the fragment manager restores the container fragment itself, so the stored
        // fragment is committed only on first creation; commitNow makes it findable by
        // currentListener before the map is ready.
        if (savedInstanceState == null) hostedFragment?.let {
            supportFragmentManager.beginTransaction().replace(R.id.fl_container, it).commitNow()
        }
        // Cleared either way, so the companion does not hold the fragment after this launch has
        // taken it.
        hostedFragment = null
        (supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // Starts at the default location; showUserLocation may move the camera later if a last
        // location is known.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(DEFAULT_LOCATION, DEFAULT_ZOOM))
        googleMap.setOnCameraIdleListener {
            isMaxZoomLevelReached = googleMap.cameraPosition.zoom >= googleMap.maxZoomLevel
            // The cluster manager needs this call to recluster after zoom or pan changes.
            clusterManager?.onCameraIdle()
        }
        showUserLocation()
        // Runs after map is assigned, so the fragment's helper calls find a ready map.
        currentListener()?.onMapReady(this)
    }

    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment).commitNow()
        // onMapReady fires only once, so a fragment swapped in after that is notified here; before
        // it, onMapReady reaches the fragment through currentListener.
        if (map != null) (fragment as? MapFragmentListener)?.onMapReady(this)
    }

    /** Removes every marker whose place id is not in keepIds; with no ids, every marker. */
    fun removeAllMarkers(keepIds: List<Int?>? = null) {
        // Without a cluster manager nothing is removed, not even when keepIds is null.
        val manager = clusterManager ?: return
        if (keepIds == null) {
            clearMap()
            return
        }
        // Items whose place is not a Location count as id null; with keepIds [1, 2] and items for
        // ids 1 and 3 plus a non-Location place, the item for 3 and the non-Location item go,
        // unless keepIds also holds null.
        val removed = manager.algorithm.items.filter { (it.place as? Location)?.id !in keepIds }
        manager.removeItems(removed)
        removed.forEach { clickActions.remove(it) }
        // Reclusters so the removed items leave the displayed clusters.
        manager.cluster()
    }

    override fun onBackPressed() {
        // The fragment's handler returns Unit, so the default back behaviour runs only when no
        // MapFragmentListener fragment is in the container.
        currentListener()?.onBackPressed() ?: super.onBackPressed()
    }

    private fun currentListener() = supportFragmentManager.findFragmentById(R.id.fl_container) as? MapFragmentListener

    override fun setupClusterer(enableMarkerClick: Boolean) {
        // Needs a ready map; the renderer setters and cluster-item additions depend on the manager
        // created here.
        val googleMap = map ?: return
        // Marker clicks reach the manager only when enableMarkerClick is true; the item listener
        // runs the stored handler and returns true, consuming the click, only when a handler
        // exists, otherwise the map's default handling runs.
        clusterManager = ClusterManager<OWalletClusterItem>(this, googleMap).also { manager ->
            if (enableMarkerClick) googleMap.setOnMarkerClickListener(manager)
            manager.setOnClusterItemClickListener { item ->
                (item.place as? Location)?.let { clickActions[item]?.invoke(it) }
                clickActions[item] != null
            }
        }
    }

    override fun clearMap() {
        // map.clear also removes markers placed by setLocationOnMap, which live outside the
        // cluster manager.
        map?.clear()
        clusterManager?.clearItems()
        clickActions.clear()
    }

    override fun addMarkerToClusterManager(
        location: ClusterProcessor,
        onClickAction: ((Location) -> Unit)?,
        icon: Bitmap?
    ) {
        val item = OWalletClusterItem(location, icon)
        // The handler is recorded even when no cluster manager exists yet, but the item is then
        // not added to the map.
        clickActions[item] = onClickAction
        // Adding does not call cluster itself; setCustomLocation calls it after each add.
        clusterManager?.addItem(item)
    }

    override fun setLocationOnMap(location: Any, logo: Bitmap?) {
        // Anything that is not a ClusterProcessor is ignored.
        val place = location as? ClusterProcessor ?: return
        // A given logo wins; otherwise a TERMINAL Location gets the terminal icon, and every other
        // place, Location or not, gets the office icon.
        val icon = logo?.let { BitmapDescriptorFactory.fromBitmap(it) }
            ?: BitmapDescriptorFactory.fromResource(
                if ((place as? Location)?.type == MarkerType.TERMINAL) R.drawable.ic_map_marker_terminal
                else R.drawable.ic_map_marker_office
            )
        // Plain map marker outside the cluster manager: it is not clustered, has no clickActions
        // entry, and removeAllMarkers with ids leaves it in place.
        map?.addMarker(MarkerOptions().position(place.position).title(place.title).snippet(place.snippet).icon(icon))
    }

    override fun moveCameraTo(lng: LatLng, zoomIn: Float, verticalOffset: Float?) {
        val googleMap = map ?: return
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, zoomIn))
        // The offset scrolls by pixels after centring; a value of 200 moves the view down, leaving
        // the target 200 pixels above the centre.
        verticalOffset?.let { googleMap.moveCamera(CameraUpdateFactory.scrollBy(0f, it)) }
    }

    /** Adds the place with its icon loaded from its url, or without one when it has none. */
    override fun setCustomLocation(location: ClusterProcessor, onClick: ((Location) -> Unit)?) {
        // With no icon url, the item is added with no bitmap and clustered at once.
        val url = location.icon ?: return addMarkerToClusterManager(location, onClick).also { cluster() }
        // Glide ties the load to this activity; success and failure both add the item, failure
        // without a bitmap.
        Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                addMarkerToClusterManager(location, onClick, resource)
                cluster()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                addMarkerToClusterManager(location, onClick)
                cluster()
            }

            // The bitmap was handed to the cluster item when ready, and this target keeps no
            // reference to it to clear.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /**
     * Each renderer setter replaces the manager's renderer and does nothing unless both the map
     * and the cluster manager exist.
     */
    override fun setTerminalsRenderer() {
        val googleMap = map ?: return
        clusterManager?.let { it.renderer = TerminalsClusterRenderer(this, googleMap, it) }
    }

    override fun setPaymentPlacesRenderer() {
        val googleMap = map ?: return
        clusterManager?.let { it.renderer = PaymentPlacesClusterRenderer(this, googleMap, it) }
    }

    override fun setTerminalAndOfficesRenderer() {
        val googleMap = map ?: return
        clusterManager?.let { it.renderer = TerminalsAndOfficesClusterRenderer(this, googleMap, it) }
    }

    override fun cluster() {
        clusterManager?.cluster()
    }

    @SuppressLint("MissingPermission")
    private fun showUserLocation() {
        // Without fine location permission, the request is made and the method ends;
        // onRequestPermissionsResult calls it again on a grant.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION_PERMISSION
            )
            return
        }
        map?.isMyLocationEnabled = true
        val request = LocationSettingsRequest.Builder().addLocationRequest(LocationRequest.create()).build()
        // A resolvable settings failure opens the system dialog; onActivityResult reruns this
        // method on RESULT_OK.
        LocationServices.getSettingsClient(this).checkLocationSettings(request)
            .addOnFailureListener { (it as? ResolvableApiException)?.startResolutionForResult(this, REQUEST_CHECK_SETTINGS) }
        // lastLocation can be null, for example with no recent fix, and then the camera stays at
        // the default; it also stays put once mapCameraFixed is false.
        LocationServices.getFusedLocationProviderClient(this).lastLocation.addOnSuccessListener { userLocation ->
            if (userLocation != null && mapCameraFixed)
                moveCameraTo(LatLng(userLocation.latitude, userLocation.longitude), DEFAULT_ZOOM)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a grant of the first permission counts; an empty result array, as after a cancelled
        // request, gives null and is ignored.
        if (requestCode == REQUEST_LOCATION_PERMISSION && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)
            showUserLocation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CHECK_SETTINGS && resultCode == RESULT_OK) showUserLocation()
    }

    companion object {
        private const val TITLE = "TITLE"
        private const val DEFAULT_ZOOM = 12f
        private val DEFAULT_LOCATION = LatLng(42.8746, 74.5698)

        /** A fragment can't travel in an Intent, so the next screen's fragment waits here. */
        private var hostedFragment: Fragment? = null

        /**
         * Stores the fragment before returning the intent; if this is called twice before the
         * activity's onCreate, only the last fragment is shown.
         */
        fun createIntent(context: Context, title: String, fragment: Fragment): Intent {
            hostedFragment = fragment
            return Intent(context, MapActivity::class.java).putExtra(TITLE, title)
        }

        fun start(activity: Activity?, title: String, fragment: Fragment) {
            // With a null activity, nothing is stored or started.
            activity?.let { it.startActivity(createIntent(it, title, fragment)) }
        }
    }
}
