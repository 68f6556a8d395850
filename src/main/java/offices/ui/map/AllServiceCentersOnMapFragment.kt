/*
 * Shows every service center as a map marker and offers a menu item that opens the list screen.
 * onCreate subscribes to the view model's events and starts the fetch. Markers are drawn only
 * after the map reports ready, when the fragment starts observing the centers' locations and
 * redraws the whole set on each emission. Notification events are shown as messages, and other
 * events are ignored.
 */
package offices.ui.map

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import core.base_new.fragment.BaseFragment
import core.extension.showMessage
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.offices.R
import kg.o.nurtelecom.offices.databinding.FragmentOfficesOnMapBinding
import o.map.model.Location
import o.map.ui.MapFragmentListener
import o.map.ui.MapHelper
import offices.di.DaggerServiceCenterComponent
import offices.domain.entity.ServiceCenterEvent
import offices.ui.list.OfficesWithTerminalsActivity
import offices.ui.list.ServiceCentersVM

@FragmentInjector
open class AllServiceCentersOnMapFragment :
    BaseFragment<FragmentOfficesOnMapBinding, ServiceCentersVM>(ServiceCentersVM::class.java),
    MapFragmentListener {

    /**
     * Assigned in onMapReady before the observer that uses it is registered, so onGetPoints always
     * finds it set.
     */
    private lateinit var mapHelper: MapHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        subscribeToLiveData()

        // Fetching before the map is ready lets the data arrive early, and LiveData hands the
        // latest value to the observer that onMapReady registers later.
        viewModel.fetchServiceCenters()
    }

    override fun performAndroidInjection() {
        DaggerServiceCenterComponent.builder().inject(this)
    }

    override fun subscribeToLiveData() {
        viewModel.run {
            event.observe(this@AllServiceCentersOnMapFragment) {
                when (it) {
                    is ServiceCenterEvent.Notification -> context?.showMessage(it.message)
                    else -> {}
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_office_list, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.office_list) OfficesWithTerminalsActivity.start(activity as Activity)
        return super.onOptionsItemSelected(item)
    }

    override fun onMapReady(mapHelper: MapHelper) {
        this.mapHelper = mapHelper

        viewModel.serviceCentersLiveData.observe(this) {
            onGetPoints(it)
        }
    }

    private fun onGetPoints(points: List<Location>) {
        // Clearing first keeps repeated emissions from stacking duplicate markers.
        mapHelper.clearMap()
        points.forEach {
            mapHelper.setLocationOnMap(it)
        }
    }

    override fun onBackPressed() {
        activity?.finish()
    }

    override fun inflateViewBinging(): FragmentOfficesOnMapBinding {
        return FragmentOfficesOnMapBinding.inflate(layoutInflater)
    }
}
