/*
 * Shows the card-issuing offices passed in through the fragment arguments as clustered markers on
 * a map. newInstance stores the list under CARD_OFFICE. When the map is ready, onMapReady
 * configures the MapHelper and keeps it. onGetPoints then clears the map, zooms the host
 * activity's map and adds one marker per location before clustering. The host activity must be a
 * MapActivity, which onViewCreated stores in mapActivity.
 */
package kg.nurtelecom.card_issuance.ui.map

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import com.google.android.gms.maps.CameraUpdateFactory
import core.base_new.fragment.BaseFragment
import extensions.drawable
import kg.nurtelecom.card_issuance.R
import kg.nurtelecom.card_issuance.di.DaggerCardIssuanceComponent
import kg.nurtelecom.card_issuance.ui.application.ElcartCardApplicationVM
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.offices.databinding.FragmentOfficesOnMapBinding
import o.map.model.Location
import o.map.ui.MapActivity
import o.map.ui.MapFragmentListener
import o.map.ui.MapHelper

@FragmentInjector
class CardIssuingOfficesMapFragment :
        BaseFragment<FragmentOfficesOnMapBinding, ElcartCardApplicationVM>(ElcartCardApplicationVM::class.java),
        MapFragmentListener {

    private lateinit var mapHelper: MapHelper
    private var mapActivity: MapActivity? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the host is an activity of another type. A null activity leaves
        // mapActivity null, so onGetPoints later adds no markers.
        mapActivity = getActivity() as MapActivity?
        subscribeToLiveData()
    }

    override fun inflateViewBinging(): FragmentOfficesOnMapBinding {
        return FragmentOfficesOnMapBinding.inflate(layoutInflater)
    }

    override fun performAndroidInjection() {
        DaggerCardIssuanceComponent.builder().inject(this)
    }

    override fun onMapReady(mapHelper: MapHelper) {
        mapHelper.setupClusterer(true)
        mapHelper.setTerminalsRenderer()
        // Stored before onGetPoints runs, because that method reads this lateinit field and would
        // throw if it were still unset.
        this.mapHelper = mapHelper
        onGetPoints(getCardOfficesPointsFromArgs())
    }


    override fun onBackPressed() {
        requireActivity().finish()
    }

    private fun onGetPoints(points: List<Location>) {
        mapHelper.clearMap()
        // Markers are only added while the map activity is attached
        mapActivity?.let { currentActivity ->
            currentActivity.map?.animateCamera(CameraUpdateFactory.zoomTo(14f))

            points.forEach {
                // The icon bitmap is loaded from the drawable again for each point, and is passed
                // on as null when drawable returns null.
                mapHelper.addMarkerToClusterManager(it, null, getCardOfficeIconBitmap())
            }
        }

        mapHelper.cluster()
    }

    private fun getCardOfficeIconBitmap(): Bitmap? {
        return requireContext().drawable(R.drawable.ic_cluster_office)?.toBitmap()
    }

    private fun getCardOfficesPointsFromArgs(): List<Location> {
        // Falls back to an empty list when there are no arguments or the stored value is not a
        // MutableList, so the map is only cleared and clustered.
        return arguments?.get(CARD_OFFICE) as? MutableList<Location> ?: mutableListOf()
    }

    companion object {

        private const val CARD_OFFICE = "CARD_OFFICE"

        fun newInstance(officesPoints: List<Location>): CardIssuingOfficesMapFragment {

            return CardIssuingOfficesMapFragment().apply {
                this.arguments = bundleOf(CARD_OFFICE to officesPoints)
            }
        }

    }
}
