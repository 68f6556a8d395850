/*
 * Shows cash-in/out terminals as clustered markers on a map inside a MapActivity. onViewCreated
 * subscribes to terminalInfo and starts the version check that may refresh the stored list.
 * onMapReady sets up clustering, keeps the helper, and then observes the stored terminals,
 * rebuilding every marker on each emission. Tapping a marker asks the view model for that
 * terminal's details, and the result opens a details bottom sheet.
 */
package wallet.ui.withdrawal.cashout_terminals

import android.os.Bundle
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import bottom_sheet.BottomSheet
import com.google.android.gms.maps.CameraUpdateFactory
import core.base_new.fragment.BaseFragment
import core.extension.nonNull
import extensions.drawable
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.moy_o.model.TerminalOfficesInfo
import kg.o.nurtelecom.offices.databinding.FragmentOfficesOnMapBinding
import kg.o.nurtelecom.wallet.R
import o.map.model.Location
import o.map.ui.MapActivity
import o.map.ui.MapFragmentListener
import o.map.ui.MapHelper
import offices.extension.toLocation
import wallet.di.DaggerWalletComponent
import wallet.ui.withdrawal.terminal_details.TerminalDetailsFragment

@FragmentInjector
class TerminalsOnMapFragment() :
    BaseFragment<FragmentOfficesOnMapBinding, TerminalsAndOfficesVM>(TerminalsAndOfficesVM::class.java),
    MapFragmentListener {

    private var mapActivity: MapActivity? = null
    private lateinit var mapHelper: MapHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe-cast form still throws if the host is a different activity type; mapActivity is
        // null only when no activity is attached.
        mapActivity = (activity as MapActivity?)
        subscribeToLiveData()
        viewModel.fetchNewData()
    }

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun inflateViewBinging(): FragmentOfficesOnMapBinding {
        return FragmentOfficesOnMapBinding.inflate(layoutInflater)
    }

    override fun subscribeToLiveData() {
        viewModel.terminalInfo.nonNull().observe(viewLifecycleOwner) { terminal ->
            openTerminalDetailsBottomSheet(terminal)
            // Clearing the value stops the same terminal from being replayed into a second bottom
            // sheet when the observer re-attaches; nonNull drops the null this sets.
            viewModel.terminalInfo.value = null
        }
    }

    override fun onBackPressed() {
        requireActivity().finish()
    }

    /** google_map **/

    override fun onMapReady(mapHelper: MapHelper) {
        mapHelper.setupClusterer(true)
        mapHelper.setTerminalsRenderer()
        // mapHelper must be assigned before the database observer below starts, because
        // onGetPoints reads this lateinit field.
        this.mapHelper = mapHelper

        // Bound to the fragment's lifecycle rather than viewLifecycleOwner.
        viewModel.fetchTerminalsFromDb().observe(this) { terminalsFromDb ->
            onGetPoints(terminalsFromDb.convertTerminalsToLocation())
        }
    }

    private fun openTerminalDetailsBottomSheet(terminalOfficesInfo: TerminalOfficesInfo) {
        val fragment = TerminalDetailsFragment(terminalOfficesInfo)
        BottomSheet(fragment, true).show(
            childFragmentManager,
            TerminalDetailsFragment::class.java.canonicalName
        )
    }

    private fun onGetPoints(points: MutableList<Location>) {
        // Each emission carries the full list, so old markers are cleared first to avoid
        // duplicates.
        mapHelper.clearMap()

        // Without an attached MapActivity no markers are added, but cluster() is still called on
        // the cleared map.
        mapActivity?.let { activity ->
            activity.map?.animateCamera(CameraUpdateFactory.zoomTo(14F))
            points.forEach { point ->
                mapHelper.addMarkerToClusterManager(
                    point,
                    { currentPoint -> openRequiredTerminalBy(currentPoint) },
                    icon = getTerminalIconBitmap(),
                )
            }
        }
        mapHelper.cluster()
    }

    /**
     * Resolved again for every marker; the result is null when the drawable cannot be loaded.
     */
    private fun getTerminalIconBitmap() = requireContext().drawable(R.drawable.ic_terminal_cashout_pin)?.toBitmap()

    private fun openRequiredTerminalBy(currentPoint: Location) {
        viewModel.fetchDetailedTerminalInfo(currentPoint.id, currentPoint.categoryId)
    }

    private fun List<TerminalOfficesInfo>.convertTerminalsToLocation(): MutableList<Location> {
        val termList = mutableListOf<Location>()

        forEach { terminal ->
            if (terminal.isCashInOutTerminal()) {
                terminal.toLocation().let { terminalToLocation ->
                    termList.add(terminalToLocation)
                }
            }
        }
        return termList
    }
}
