/*
 * Shows the details of a reserved phone number in a bottom sheet over a map, and marks service
 * offices on that map. The reservation arrives as a Parceler-wrapped "PHONE" argument and is read
 * once, when setupViews first uses it. onCreate subscribes to view-model events and starts loading
 * offices before any view exists. onViewCreated then fills the sheet. onMapReady places markers
 * from the cached service centers. Back and the main-screen button both leave this screen.
 */
package kg.o.nurtelecom.ui.main.account.foreign_subs

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import core.base_new.fragment.BaseFragment
import core.extension.setOnSingleClickListener
import core.extension.showMessage
import core.extension.visible
import core.model.TargetTabs
import core.utils.openMainFragment
import java.util.Date
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentReservedNumberInfoBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.network_api.moy_o.model.AvailableNumberInfo
import kg.o.nurtelecom.network_api.moy_o.model.LkAvailableNumbers
import kg.o.nurtelecom.network_api.moy_o.model.ServiceCenter
import offices.extension.toLocation
import org.parceler.Parcels
import o.map.ui.MapFragmentListener
import o.map.ui.MapHelper
import storage.extension.toPhoneFormatWithCountryCode

@FragmentInjector
class ReservedNumberInfoFragment :
    BaseFragment<FragmentReservedNumberInfoBinding, NumberReservationVM>(
        NumberReservationVM::class.java
    ), MapFragmentListener {

    /**
     * Unwrapped on first access and cached afterwards, so every later read sees the same object.
     */
    private val reservationInfo: LkAvailableNumbers by lazy {
        Parcels.unwrap<LkAvailableNumbers>(arguments?.getParcelable("PHONE"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is registered before loadOffices, so notifications from that load reach it;
        // the fragment is the lifecycle owner because onCreate has no view yet.
        subscribeToLiveData()
        viewModel.loadOffices()
    }

    override fun inflateViewBinging() = FragmentReservedNumberInfoBinding.inflate(layoutInflater)
    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    override fun subscribeToLiveData() {
        // Only Notification events are shown; if the fragment is detached and context is null, the
        // message is dropped.
        viewModel.event.observe(this) { ev ->
            if (ev is Event.Notification) {
                context?.showMessage(ev.message)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun setupViews() {
        val bottomSheetBehavior = BottomSheetBehavior.from(vb.bottomSheet.llBottomSheet)
        // The sheet starts fully expanded.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the collapsed state shows the rectangle icon; every other state, including
                // unknown ones, shows the arrow.
                vb.bottomSheet.ivState.setImageResource(
                    when (newState) {
                        BottomSheetBehavior.STATE_HALF_EXPANDED -> R.drawable.ic_bottom_sheet_arrow
                        BottomSheetBehavior.STATE_EXPANDED -> R.drawable.ic_bottom_sheet_arrow
                        BottomSheetBehavior.STATE_HIDDEN -> R.drawable.ic_bottom_sheet_arrow
                        BottomSheetBehavior.STATE_COLLAPSED -> R.drawable.ic_bottom_sheet_rectangle
                        else -> R.drawable.ic_bottom_sheet_arrow
                    }
                )
            }

            // Left empty, so dragging changes nothing until the state settles.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        // Only the first number is displayed; a null or empty list leaves the number text and
        // category view as they were.
        reservationInfo.numbers?.let {
            if (it.isNotEmpty()) {
                setupPhoneNumberCategory(it.first())
                vb.bottomSheet.tvNumber.text = it.first().msisdn.toPhoneFormatWithCountryCode
            }
        }
        // The day count runs from now to the expiry date. The formatted string must contain the
        // exact, case-sensitive text R_KEY, which is swapped for the plural word chosen for that
        // count, so a count of 3 takes its "days" form.
        reservationInfo.reservationExpiryDate?.let { date ->
            val numberOfDays = viewModel.getDaysLeft(Date(), date)
            val reservedDueDay = resources.getString(R.string.reserve_due_day, numberOfDays)
            val days = resources.getQuantityString(R.plurals.days_plurals, numberOfDays)
            vb.bottomSheet.tvDueDay.text = reservedDueDay.replace("R_KEY", days, false)
        }
        vb.bottomSheet.apply {
            tvCode.text = reservationInfo.reservationCode
            // Single-click guard keeps repeated taps from opening the main screen several times;
            // it opens on the LK tab.
            buttonToMain.setOnSingleClickListener { activity?.openMainFragment(TargetTabs.LK) }
        }
    }

    /**
     * The status view is made visible before it is filled from the number's data.
     */
    private fun setupPhoneNumberCategory(phoneModel: AvailableNumberInfo) {
        vb.bottomSheet.phoneStatus.apply {
            visible()
            this.setupView(phoneModel)
        }
    }

    override fun onMapReady(mapHelper: MapHelper) {
        // Each emission adds markers for office-type centers only and skips a null list; markers
        // from earlier emissions are not removed here.
        viewModel.fetchCachedServiceCenters().observe(this) { centers ->
            centers?.filter { it.type == ServiceCenter.Type.OFFICE }
                ?.forEach { office ->
                    mapHelper.setLocationOnMap(office.toLocation())
                }
        }
    }

    override fun onBackPressed() {
        // Finishes the whole host activity instead of popping back to a previous fragment.
        requireActivity().finish()
    }
}
