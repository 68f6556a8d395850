/*
 * Base for payment-place screens hosted in a map activity. It draws stored places as clustered
 * markers coloured by category gradient and sends device location to the view model. On create it
 * sets up the location manager and listener, then asks for fine and coarse location permission.
 * Once permission is granted, it registers the listener with the network and GPS providers, and
 * onDestroy unregisters it. When the map is ready, each emitted list of stored places redraws the
 * markers, and tapping a marker opens that place's info screen.
 */
package wallet.ui.place_of_payment.base

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import androidx.viewbinding.ViewBinding
import core.extension.rxRequestPermissions
import kg.o.nurtelecom.network_api.moy_o.model.Place
import o.map.model.Location as MapLocation
import o.map.ui.MapActivity
import o.map.ui.MapFragmentListener
import o.map.ui.MapHelper
import wallet.base.WalletBaseFragment
import wallet.ui.place_of_payment.PlaceOfPaymentVM
import wallet.ui.place_of_payment.places.PaymentPlaceInfoFragment

abstract class PlaceOfPaymentBaseFragment<VB : ViewBinding> : WalletBaseFragment<VB, PlaceOfPaymentVM>(PlaceOfPaymentVM::class.java), MapFragmentListener {
    /**
     * Set in initLocationVariables during onCreate; the permission callback and onDestroy both
     * read these lateinit fields.
     */
    private lateinit var locationManager: LocationManager
    private lateinit var locationListener: LocationListener

    override fun onCreate(savedInstanceState: Bundle?) {
        performAndroidInjection()
        super.onCreate(savedInstanceState)
        // Must run before startLocationRequests, because the permission-grant callback uses
        // locationManager and locationListener.
        initLocationVariables()
        startLocationRequests()
    }

    override fun onMapReady(mapHelper: MapHelper) {
        mapHelper.apply {
            setupClusterer(true)
            setPaymentPlacesRenderer()
            // Observed with the fragment as lifecycle owner, so every new list from the database
            // rebuilds all markers through onGetPlaces.
            viewModel.fetchPlacesFromDb().observe(this@PlaceOfPaymentBaseFragment) {
                onGetPlaces(it, mapHelper)
            }
        }

    }

    private fun onGetPlaces(points: List<Place>, mapHelper: MapHelper) {
        // Clearing first keeps markers of places that have left the list from staying on the map.
        mapHelper.clearMap()
        points.forEach { setupMarker(it, mapHelper) }
        // Clustering is posted to the main thread 1000 ms after the markers are added.
        Handler(Looper.getMainLooper()).postDelayed({ mapHelper.cluster() }, 1000)
    }

    private fun initLocationVariables() {
        locationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                // Every fix from either registered provider triggers a nearby-places fetch; the
                // other callbacks do nothing.
                viewModel.fetchNearbyPlaces(location)
            }

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) = Unit
            override fun onProviderEnabled(provider: String) = Unit
            override fun onProviderDisabled(provider: String) = Unit
        }
    }

    private fun startLocationRequests() {
        rxRequestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            {
                // Runs only in the grant callback. The network and GPS providers share one
                // listener, with a 5000 ms minimum interval and a 10 m minimum distance.
                locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    LOCATION_UPDATE_INTERVAL,
                    LOCATION_UPDATE_DISTANCE,
                    locationListener
                )
                locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    LOCATION_UPDATE_INTERVAL,
                    LOCATION_UPDATE_DISTANCE,
                    locationListener
                )
            }
        )
    }

    /**
     * Takes half the screen height minus half the root height, then divides by 2.2. For example, a
     * 2000 px screen and an 800 px root give 1000 − 400 = 600, and 600 / 2.2 ≈ 272.7.
     */
    fun getFragmentHeight(): Float {
        val globalLayout = vb.root.height
        val spaceFrom = resources.displayMetrics.heightPixels / 2 - globalLayout / 2
        return (spaceFrom / 2.2).toFloat()
    }

    private fun setupMarker(place: Place, mapHelper: MapHelper) {
        // A null categoryId is looked up as 0. A missing category or gradient makes both ends fall
        // back to "#010101".
        val category =
            viewModel.getCategoryById(place.categoryId ?: 0)
        val weakContext = activity as? MapActivity
        val gradientTopHex: String = category?.color?.gradient?.gradientStart ?: "#010101"
        val gradientBottomHex: String = category?.color?.gradient?.gradientEnd ?: "#010101"
        val location = createLocationInstance(
            place,
            gradientTopHex,
            gradientBottomHex
        )
        // The marker and its tap handler are set only when the host activity is a MapActivity;
        // otherwise this place is not drawn.
        weakContext?.let { mapActivity ->
            mapHelper.setCustomLocation(location) {
                openRequiredPlaceBy(it, mapActivity)
            }
        }
    }

    private fun openRequiredPlaceBy(location: MapLocation, mapActivity: MapActivity) {
        // Maps the tapped marker's id back to its Place through the view model, and passes this
        // fragment along to the info screen.
        val place = viewModel.getPlaceById(location.id!!)
        mapActivity.replaceFragment(PaymentPlaceInfoFragment.newInstance(place, this))
    }

    private fun createLocationInstance(
        place: Place,
        gradientTopHex: String,
        gradientBottomHex: String
    ) =
        MapLocation(
            id = place.id,
            lat = place.location?.latitude,
            lng = place.location?.longitude,
            name = place.title,
            address = place.address,
            iconUrl = place.icon,
            gradientStart = gradientTopHex,
            gradientEnd = gradientBottomHex
        )

    protected fun removeGlobalLayoutListener(
        view: View, globalLayoutListener:
        ViewTreeObserver.OnGlobalLayoutListener
    ) {
        view.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onBackPressed() {
        // Back closes the whole host activity.
        activity?.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // One call stops both provider registrations, since they share the same listener.
        locationManager.removeUpdates(locationListener)
    }

    private companion object {
        /**
         * Passed as minTime in milliseconds and minDistance in metres to requestLocationUpdates.
         */
        const val LOCATION_UPDATE_INTERVAL = 5000L
        const val LOCATION_UPDATE_DISTANCE = 10f
    }
}
