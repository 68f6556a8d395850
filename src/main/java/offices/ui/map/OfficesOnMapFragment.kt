/*
 * A variant of the all-centers map that draws only offices, narrowed to one office when an
 * OFFICE_ID argument is given. It reads centers from the view model's cached source instead of its
 * live list, and its menu item opens the offices-only list. When an office id is set, no menu is
 * inflated at all.
 */
package offices.ui.map

import android.app.Activity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.os.bundleOf
import core.extension.showMessage
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.moy_o.model.ServiceCenter
import kg.o.nurtelecom.offices.R
import o.map.ui.MapFragmentListener
import o.map.ui.MapHelper
import offices.domain.entity.ServiceCenterEvent
import offices.extension.toLocation
import offices.ui.list.OfficesOnlyActivity

@FragmentInjector
class OfficesOnMapFragment : AllServiceCentersOnMapFragment(), MapFragmentListener {
    /**
     * A missing arguments bundle or key resolves to 0, which this class treats as "show all
     * offices".
     */
    private val officeId by lazy {
        arguments?.getLong(OFFICE_ID) ?: 0L
    }

    override fun subscribeToLiveData() {
        viewModel.run {
            event.observe(this@OfficesOnMapFragment) {
                when (it) {
                    is ServiceCenterEvent.Notification -> context?.showMessage(it.message)
                    else -> {}
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Skipping super leaves the menu empty for a single-office view. With id 0, the parent
        // inflates the list menu.
        if (officeId == 0L)
            super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.office_list)
            OfficesOnlyActivity.start(activity as Activity, getString(R.string.office_services_toolbar))

        // Returning true without calling super keeps the parent's handler, which opens the
        // combined list, from also running.
        return true
    }

    override fun onMapReady(mapHelper: MapHelper) {
        // For example, with officeId 5 only OFFICE-type centers whose officeId is 5 get markers,
        // and with 0 every office does.
        viewModel.fetchCashedServiceCenters().observe(this) {
            it?.run {
                filter { serviceCenter -> serviceCenter.type == ServiceCenter.Type.OFFICE }
                    .let { offices ->
                        if (officeId > 0)
                            offices.filter { serviceCenter -> serviceCenter.officeId == officeId }
                        else
                            offices
                    }.forEach { serviceCenter ->
                        mapHelper.setLocationOnMap(serviceCenter.toLocation())
                    }
            }
        }
    }

    override fun onBackPressed() {
        activity?.finish()
    }

    companion object {
        private const val OFFICE_ID = "OFFICE_ID"

        /**
         * A null id leaves arguments unset, which officeId then reads as 0.
         */
        fun getInstance(officeId: Long? = null) = OfficesOnMapFragment()
            .also { fragment ->
                officeId?.let { fragment.arguments = bundleOf(OFFICE_ID to it) }
            }
    }
}
