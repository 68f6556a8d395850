/*
 * Shows the state of a card application, with a list of issuing offices in a bottom sheet. On
 * creation it asks for location permission, and every outcome ends in a call to the view model for
 * the application state, with the last device location when one was obtained. The view model's
 * applicationStateInfo then sets the status icon and text and fills the adapter. Loading swaps
 * those views for shimmer placeholders. The adapter calls back through its Listener to open a map
 * of the offices, and the toolbar's end icon hands FAQ opening to the host activity.
 */
package kg.nurtelecom.card_issuance.ui.application

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetBehavior
import core.base_new.fragment.BaseFragment
import core.extension.invisible
import core.extension.nonNull
import core.utils.DimensionsConverter
import extensions.drawable
import extensions.gone
import extensions.rxRequestPermissions
import extensions.visible
import kg.nurtelecom.card_issuance.R
import kg.nurtelecom.card_issuance.data.CardIssuanceAnalyticsEvent
import kg.nurtelecom.card_issuance.data.CardIssuanceEventType
import kg.nurtelecom.card_issuance.databinding.FragmentApplicationInfoBinding
import kg.nurtelecom.card_issuance.di.DaggerCardIssuanceComponent
import kg.nurtelecom.card_issuance.model.ApplicationStateInfo
import kg.nurtelecom.card_issuance.ui.VirtualCardsFlowActivity
import kg.nurtelecom.card_issuance.ui.application.adapter.CardIssueOfficesAdapter
import kg.nurtelecom.card_issuance.ui.map.CardIssuingOfficesMapFragment
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.moy_o.model.LocationInfo
import o.map.model.Location
import o.map.ui.MapActivity
import storage.database.wallet.model.InternalCardState

@FragmentInjector
class ElcartCardApplicationFragment : BaseFragment<FragmentApplicationInfoBinding, ElcartCardApplicationVM>(
    ElcartCardApplicationVM::class.java
), CardIssueOfficesAdapter.Listener {

    companion object {
        /**
         * This height in dp is reserved above the bottom sheet. The sheet's peek height is the
         * screen height minus this value in pixels.
         */
        const val TOP_VIEWS_SUM_HEIGHT = 310f
    }

    override var analyticsScreenTag: String = "elcap_issue_status"

    private lateinit var adapter: CardIssueOfficesAdapter
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Stays null until a lookup returns a location. Once set, it is sent again even if a later
     * lookup returns null.
     */
    private var lastUserLocation: LocationInfo? = null


    override fun inflateViewBinging(): FragmentApplicationInfoBinding = FragmentApplicationInfoBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // The request starts before any view exists. Its result reaches the UI only through the
        // LiveData observed in subscribeToLiveData.
        requestUserLocationWithPermission()
    }


    override fun subscribeToLiveData() {
        viewModel.applicationStateInfo.nonNull().observe(viewLifecycleOwner) {
            onApplicationStateInfoReceive(it)
        }
    }

    override fun setupViews() {
        vb.toolbar.initToolbar(ChiliToolbar.Configuration(
            activity = activity
        ))
        vb.toolbar.setEndIconClickListener {
            onFaqClick()
        }
        setupRViewAdapter()
        setupBottomSheetBehavior()
    }

    override fun performAndroidInjection() {
        DaggerCardIssuanceComponent.builder().inject(this)
    }

    override fun onOpenMapCellClicked(points: List<Location>) {
        analytics.logEvent(CardIssuanceAnalyticsEvent(CardIssuanceEventType.ON_SHOW_MAP_TAP))
        MapActivity.start(
            activity = requireActivity(),
            title = getString(R.string.show_on_map),
            fragment = CardIssuingOfficesMapFragment.newInstance(points)
        )
    }


    private fun setupRViewAdapter() {
        adapter = CardIssueOfficesAdapter(this)
        vb.rvPoint.adapter = adapter
        vb.rvPoint.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setupBottomSheetBehavior() {
        // For example, if 310 dp converts to 930 px (density 3), a 2000 px tall screen gets a peek
        // height of 1070 px.
        val peekHeight = resources.displayMetrics.heightPixels - DimensionsConverter.dpToPx(requireContext(), TOP_VIEWS_SUM_HEIGHT).toInt()
        BottomSheetBehavior.from(vb.bshView).apply {
            this.peekHeight = peekHeight
            // With fit-to-contents off, the expanded sheet takes the full parent height rather
            // than stopping at its content height.
            isFitToContents = false
        }
    }

    private fun requestUserLocationWithPermission() {
        // A refusal and the default action both request the state without a location. A grant goes
        // through the location lookup first, so the state is fetched in every case.
        rxRequestPermissions(
            permissions = arrayOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION),
            onRequestGranted = ::requestLastUserLocation,
            onRequestNotGranted = { viewModel.getCardApplicationState() },
            showAdditionalDialog = false,
            defaultAction = { viewModel.getCardApplicationState() }
        )
    }


    /**
     * Lint's permission check is suppressed here, so any caller must already hold location
     * permission. The grant callback above does.
     */
    @SuppressLint("MissingPermission")
    fun requestLastUserLocation() {
        // lastLocation can succeed with a null value when the device has no cached fix. Then the
        // stored lastUserLocation, null on the first call, is sent instead. A failure or a
        // cancellation requests the state with no location.
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location : android.location.Location? ->
                location?.let {
                    // The arguments go longitude first, then latitude.
                    lastUserLocation = LocationInfo(it.longitude, it.latitude)
                }
                viewModel.getCardApplicationState(lastUserLocation)
            }
            .addOnFailureListener {
                viewModel.getCardApplicationState()
            }
            .addOnCanceledListener {
                viewModel.getCardApplicationState()
            }
    }


    fun onFaqClick() {
        (activity as? VirtualCardsFlowActivity)?.onFaqClick()
    }


    private fun onApplicationStateInfoReceive(applicationStateInfo: ApplicationStateInfo) {
        // Only READY gets the check icon. Every other state shows the clock.
        if (applicationStateInfo.cardState == InternalCardState.READY)
            setupIssuanceInfo(R.drawable.ic_fill_check_white, R.string.card_is_ready)
        else
            setupIssuanceInfo(R.drawable.ic_clock_white, R.string.card_is_not_ready)
        // The adapter receives the whole state object, not only a list of points.
        adapter.updatePoints(applicationStateInfo)
    }

    private fun setupIssuanceInfo(icon: Int, stateDesc: Int) {
        vb.ivCardStatus.setImageDrawable(context?.drawable(icon))
        vb.tvCardStatus.setText(stateDesc)
    }




    override fun showLoading() {
        showShimmers()
    }


    override fun hideLoading() {
        hideShimmers()
    }


    /**
     * Status views are made invisible so they keep their space, while the list is removed from
     * layout. hideShimmers reverses each step, so showLoading and hideLoading have to come in
     * pairs.
     */
    private fun showShimmers() {
        vb.bshShimmer.root.visible()
        vb.shimmerIvStatus.root.visible()
        vb.shimmerTvStatus.root.visible()
        vb.ivCardStatus.invisible()
        vb.tvCardStatus.invisible()
        vb.rvPoint.gone()
    }

    private fun hideShimmers() {
        vb.bshShimmer.root.gone()
        vb.shimmerIvStatus.root.gone()
        vb.shimmerTvStatus.root.gone()
        vb.ivCardStatus.visible()
        vb.tvCardStatus.visible()
        vb.rvPoint.visible()
    }






}
