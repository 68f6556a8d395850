/*
 * Shows the complete detalization history for a chosen period, with pull-to-refresh, a free-events
 * switch and a calendar menu item for picking a new range. On first creation it seeds its own view
 * model from the activity-scoped DetalizationVM with that model's date pair and a copy() of its
 * period helper. Every reload goes through loadDetalization, and results come back through
 * detalizationListLiveData into the adapter. A picked range longer than 14 days does not load.
 * Instead a dialog offers to order a detalization, which navigates through
 * DetalizationHistoryFragmentDirections.
 */
package kg.o.nurtelecom.ui.detalization.fragment.history

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import core.extension.nonNull
import core.extension.setPrimaryColor
import core.extension.showConfirmDialog
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.FragmentDetalizationHistoryBinding
import kg.o.nurtelecom.model.DetailingEvent
import kg.o.nurtelecom.ui.detalization.adapter.DetalizationHistoryAdapter
import kg.o.nurtelecom.ui.detalization.base.BaseDetalizationFragment
import kg.o.nurtelecom.ui.detalization.bottom_sheet.PeriodPickerBottomSheet
import kg.o.nurtelecom.ui.detalization.fragment.DetalizationVM
import java.util.concurrent.TimeUnit
import kg.o.nurtelecom.annotation.FragmentInjector

@FragmentInjector
class DetalizationHistoryFragment :
    BaseDetalizationFragment<FragmentDetalizationHistoryBinding, DetalizationHistoryVM>(DetalizationHistoryVM::class),
    DetalizationHistoryAdapter.DetalizationListener {

    override var analyticsScreenTag: String? = "lk_detailing_history"

    private lateinit var historyAdapter: DetalizationHistoryAdapter
    private val detalizationVM: DetalizationVM by activityViewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is skipped when restoring state, so a period already picked here is not replaced by
        // the shared one.
        if (savedInstanceState == null) {
            viewModel.datePair.value = detalizationVM.datePair.value
            viewModel.periodHelper = detalizationVM.periodHelper.copy()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setupViews()
        setupRecyclerView()
        subscribeToLiveData()

        // Runs on every view creation, including when the view is rebuilt after coming back to
        // this screen.
        loadDetalization()
    }

    override fun inflateViewBinging(): FragmentDetalizationHistoryBinding =
        FragmentDetalizationHistoryBinding.inflate(layoutInflater)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_calendar, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.btn_calendar -> {
                // The value 14 matches the day limit checked in isCustomMaxDaysExceeded. The
                // callback runs once the user has picked a range.
                PeriodPickerBottomSheet
                    .createInstance(
                        viewModel.periodHelper,
                        viewModel.datePair,
                        14
                    ) {
                        onPeriodPicked()
                    }.show(childFragmentManager, null)
            }
        }
        // Always falls through to super, so the calendar item is never reported as consumed here.
        return super.onOptionsItemSelected(item)
    }

    private fun onPeriodPicked() {
        // Integer division truncates the span. A range of 14 days and 23 hours counts as 14 and
        // still loads, while 15 full days shows the dialog.
        when (isCustomMaxDaysExceeded()) {
            true -> {
                showMaxDaysExceededDialog()
            }
            false -> {
                loadDetalization()
            }
        }
    }

    // The complete history can be requested for at most 14 days
    private fun isCustomMaxDaysExceeded(): Boolean =
        (viewModel.periodHelper.getEndDateInMillis() - viewModel.periodHelper.getStartDateInMillis()) /
                TimeUnit.DAYS.toMillis(1) > 14L

    private fun showMaxDaysExceededDialog() {
        requireContext().showConfirmDialog(
            getString(R.string.max_days_for_complete_history_exceeded),
            onOkListener = {
                with(viewModel.periodHelper) {
                    // Pressing OK orders a detalization for exactly the range that was rejected
                    // here.
                    navigateToOrderDetalization(
                        getStartDateInMillis(),
                        getEndDateInMillis()
                    )
                }
            },
            positiveBtnId = R.string.order
        )

    }

    private fun navigateToOrderDetalization(
        dateFrom: Long? = null,
        dateTo: Long? = null
    ) {
        // Null dates become 0L, which is also the default value in the Directions builder.
        val action =
            DetalizationHistoryFragmentDirections.toOrderDetalization(
                dateFrom ?: 0L,
                dateTo ?: 0L
            )
        navigateTo(action)
    }

    override fun setupViews() {
        vb.swipeRefresh.setPrimaryColor()
        vb.swipeRefresh.setOnRefreshListener {
            loadDetalization()
        }
    }

    private fun loadDetalization() {
        // The same method serves first load, pull-to-refresh, period pick and the switch toggle,
        // and it always passes the current free-events flag.
        viewModel.loadCompleteDetalization(viewModel.freeEventsState)
    }

    private fun setupRecyclerView() {
        historyAdapter = DetalizationHistoryAdapter(this)
        // The adapter starts with the same flag the view model uses for loading.
        historyAdapter.isFreeEventsEnabled = viewModel.freeEventsState
        with(vb.rvDetalization) {
            itemAnimator = DefaultItemAnimator()
            adapter = historyAdapter
        }
    }

    override fun subscribeToLiveData() {
        detalizationVM.event.nonNull().observe(viewLifecycleOwner) {
            when (it) {
                is DetailingEvent.OpenOrderDetalization -> {
                    // The activity-scoped event is cleared before navigating, so a re-subscribing
                    // observer, after nonNull filtering, does not handle it a second time.
                    detalizationVM.event.value = null
                    navigateToOrderDetalization(it.from, it.to)
                }
                else -> {
                    // do nothing
                }
            }
        }

        viewModel.detalizationListLiveData.observe(viewLifecycleOwner) {
            // A null list is ignored, so the previous items stay on screen.
            if (it != null) {
                historyAdapter.setItems(it)
            }
        }

        viewModel.isSwipeRefreshVisible.observe(viewLifecycleOwner) {
            // This only stops the spinner; the swipe gesture itself starts it.
            if (!it) {
                vb.swipeRefresh.isRefreshing = false
            }
        }
    }

    /**
     * Keeps the view model and adapter flags in step, then reloads with the new value.
     */
    override fun onFreeEventsSwitchChange(isEnabled: Boolean) {
        viewModel.freeEventsState = isEnabled
        historyAdapter.isFreeEventsEnabled = isEnabled
        loadDetalization()
    }

}
