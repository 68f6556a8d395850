/*
 * Shows spending for a chosen period as a pie chart paired with an expandable list of categories,
 * with the view model holding the data, the period and the expanded row. Each full detalization
 * emission rebuilds the pie data and replaces the adapter list. Expanding a row, tapping a slice
 * or tapping the background keep three things in step: the chart highlight, the slice colors and
 * the stored expanded index, which onResume reads back. The arrows, the date label and the
 * calendar menu item each change the period and trigger a new fetch.
 */
package kg.o.nurtelecom.ui.detalization.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.text.HtmlCompat
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import core.extension.nonNull
import core.extension.showConfirmDialog
import core.extension.showMessage
import core.utils.Direction
import core.utils.Period
import extensions.color
import extensions.getColorFromAttr
import extensions.getRegularTypeface
import extensions.invisible
import extensions.setIsVisible
import extensions.setOnSingleClickListener
import extensions.visible
import java.util.concurrent.TimeUnit
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.model.DetailingEvent
import kg.o.nurtelecom.model.EnumSpendingCategory
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.ui.detalization.adapter.DetalizationAdapter
import kg.o.nurtelecom.ui.detalization.adapter.ModifiedItemAnimator
import kg.o.nurtelecom.ui.detalization.base.BaseDetalizationFragment
import kg.o.nurtelecom.ui.detalization.bottom_sheet.PeriodPickerBottomSheet
import kg.o.nurtelecom.databinding.FragmentDetalizationBinding

@FragmentInjector
class DetalizationFragment :
    BaseDetalizationFragment<FragmentDetalizationBinding, DetalizationVM>(DetalizationVM::class),
    OnChartValueSelectedListener, DetalizationAdapter.Listener {

    override var analyticsScreenTag: String = "lk_detailing"

    private val adapter = DetalizationAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetching here rather than in onViewCreated runs it once per fragment instance, not on
        // every view recreation; results arrive through the LiveData observed in
        // subscribeToLiveData.
        viewModel.fetchFullDetalizationFromServer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupPieChart must run before anything calls setPieColorFor, which reads the chart's
        // first data set. Observers are attached last, so emissions only reach views that are
        // already configured.
        setupViews()
        setupPieChart()
        setupRecyclerView()
        subscribeToLiveData()
    }

    override fun inflateViewBinging() = FragmentDetalizationBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()
        setupDetalizationStateWithCurrentExpandedItemPosition()
    }

    private fun setupDetalizationStateWithCurrentExpandedItemPosition() {
        // The stored index is used for three things at once: the adapter row, the pie entry x
        // value and the categories list. This only works while those three share the same order.
        viewModel.getCurrentExpandedItemPosition()?.let { position ->
            adapter.expandItem(position)
            // The third argument, false, keeps the chart from calling onValueSelected, which would
            // toggle the row that was just expanded.
            vb.pieChart.highlightValue(position.toFloat(), 0, false)
            viewModel.getFullDetalization().value?.categories?.let { categories ->
                setPieColorFor(categories[position].type ?: EnumSpendingCategory.NONE)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_calendar, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.btn_calendar) showPeriodPickerBottomSheet()
        return super.onOptionsItemSelected(item)
    }

    private fun showPeriodPickerBottomSheet() {
        // The callback refetches once a period is picked in the sheet; the chosen dates reach the
        // view model through the period helper and date pair passed in.
        PeriodPickerBottomSheet.createInstance(viewModel.periodHelper,
            viewModel.datePair,
            31) {
                viewModel.fetchFullDetalizationFromServer()
            }
            .show(childFragmentManager, null)
    }

    override fun setupViews() {
        toggleButtonsView()
        setHasOptionsMenu(true)
        // Tapping the background clears any selection, but only when there is real pie data to
        // deselect.
        vb.clRootView.setOnSingleClickListener { if (!viewModel.isPieDataNull()) onNothingSelected() }
        vb.rowOrderFullDetalization.setOnSingleClickListener {
            val direction = DetalizationFragmentDirections.toOrderDetalization()
            navigateTo(direction)
        }
        vb.rowCompleteHistory.setOnSingleClickListener {
            decideCompleteHistoryClickAction()
        }
        vb.tvChartDate.setOnSingleClickListener { showPeriodPickerBottomSheet() }
        vb.ivNextPeriod.setOnSingleClickListener {
            viewModel.fetchFullDetalizationForIntervalDirection(Direction.NEXT)
        }
        vb.ivPreviousPeriod.setOnSingleClickListener {
            viewModel.fetchFullDetalizationForIntervalDirection(Direction.PREV)
        }
    }

    /**
     * Spans of 14 days or more get a dialog that offers to order the detalization instead; shorter
     * spans open the history directly.
     */
    private fun decideCompleteHistoryClickAction() {
        val shouldShowDialogAndOrder = isCustomMaxDaysExceeded()
        if (shouldShowDialogAndOrder) {
            showMaxDaysExceededDialog()
        } else if (!shouldShowDialogAndOrder) {
            val directions = DetalizationFragmentDirections.toDetalizationHistory()
            navigateTo(directions)
        }
    }

    private fun isCustomMaxDaysExceeded(): Boolean {
        // toDays truncates. For example, 13 days 23 hours gives 13 and opens the history, while
        // exactly 14 days gives 14 and shows the dialog.
        val amountOfDays = TimeUnit.MILLISECONDS.toDays(
            viewModel.periodHelper.getEndDateInMillis() - viewModel.periodHelper.getStartDateInMillis()
        )
        return amountOfDays >= 14
    }

    private fun showMaxDaysExceededDialog() {
        requireActivity().showConfirmDialog(
            getString(R.string.max_days_for_complete_history_exceeded),
            onOkListener = {
                val direction = DetalizationFragmentDirections.toOrderDetalization()
                navigateTo(direction)
            },
            positiveBtnId = R.string.order
        )
    }

    /**
     * Touch starts disabled and is only enabled in updatePieChartData when data exists. The
     * setPieData call at the end gives the chart a data set, a grey placeholder if the view model
     * has nothing yet.
     */
    private fun setupPieChart() {
        vb.pieChart.apply {
            setCenterTextSize(16f)
            setCenterTextTypeface(requireContext().getRegularTypeface())
            isDrawHoleEnabled = true
            setHoleColor(requireContext().getColorFromAttr(R.attr.surfaceColor))
            holeRadius = 70f
            this.setUsePercentValues(true)
            setDrawEntryLabels(false)
            description.isEnabled = false
            legend.isEnabled = false
            setOnChartValueSelectedListener(this@DetalizationFragment)
            setTouchEnabled(false)
            setCenterTextColor(requireContext().getColorFromAttr(R.attr.textPrimaryColor))
            centerText = getString(R.string.no_expenses)
            isRotationEnabled = false
        }
        setPieData()
    }

    private fun setupRecyclerView() {
        vb.rvSpendings.apply {
            itemAnimator = ModifiedItemAnimator()
            adapter = this@DetalizationFragment.adapter
        }
    }

    override fun subscribeToLiveData() {
        with(viewModel) {
            // Each emission clears highlights and rebuilds the pie. A null category list becomes
            // empty and hides the spendings card.
            getFullDetalization().observe(viewLifecycleOwner) { fullDetalization ->
                updatePieChartData(fullDetalization.formattedAmount)
                // The adapter receives a new ArrayList, not the list object held by the model.
                adapter.details = ArrayList(fullDetalization.categories ?: mutableListOf())
                vb.cvSpendings.setIsVisible(!fullDetalization.categories.isNullOrEmpty())
            }
            // Equal from and to dates use the single-day text. Any period change collapses the
            // expanded row and refreshes the arrow buttons.
            datePair.observe(viewLifecycleOwner) { (from, to) ->
                vb.tvChartDate.text = when (from) {
                    to -> getString(R.string.detalization_for_day, from)
                    else -> getString(R.string.detalization_for_period, from, to)
                }
                adapter.onNothingSelected()
                toggleButtonsView()
            }
            event.nonNull().observe(viewLifecycleOwner) {
                when (it) {
                    is DetailingEvent.DatesOutOfRange -> requireContext().showMessage(getString(R.string.warning_31_days_range))
                    is Event.Notification -> requireContext().showMessage(it.message)
                    is DetailingEvent.OpenOrderDetalization -> onOpenOrderDetalization(it.from, it.to)
                }
                // The event is cleared after handling so the same value is not acted on again.
                event.value = null
            }
            isLoading.observe(viewLifecycleOwner) { if (it) this@DetalizationFragment.showLoading() else this@DetalizationFragment.hideLoading() }
            shimmerLoading.observe(viewLifecycleOwner) { vb.cvShimmer.setIsVisible(it) }
        }
    }

    private fun onOpenOrderDetalization(fromDate: Long?, toDate: Long?) {
        // Missing dates are passed on as 0L.
        val directions = DetalizationFragmentDirections.toOrderDetalization(fromDate ?: 0L, toDate ?: 0L)
        navigateTo(directions)
    }

    private fun updatePieChartData(amount: String) {
        // Old highlights are cleared before new data is set, because a highlighted index may not
        // exist in the new entries. setLastHighlighted(null) also resets the touch listener's
        // memory of the last tap.
        clearPieChartHighlights()
        vb.pieChart.setTouchEnabled(!viewModel.isPieDataNull())
        // The center shows the HTML-formatted total when there is data, otherwise the no-expenses
        // text.
        vb.pieChart.centerText = if (!viewModel.isPieDataNull())
            HtmlCompat.fromHtml(resources.getString(R.string.total_spendings, amount), 0)
        else getString(R.string.no_expenses)
        setPieData()
        vb.pieChart.invalidate()
    }

    private fun clearPieChartHighlights() {
        vb.pieChart.onTouchListener.setLastHighlighted(null)
        vb.pieChart.highlightValues(null)
    }

    private fun setPieData() {
        val data = PieData(getPieDataSet())
        data.setDrawValues(false)
        vb.pieChart.data = data
    }

    private fun getPieDataSet(): PieDataSet {
        val pieDataSet =
            if (viewModel.getDataListForPieChart().isNotEmpty()) {
                PieDataSet(viewModel.getDataListForPieChart(), "").apply {
                    resetColors()
                    colors = viewModel.getColorsMatchedWithServices()
                }
            } else
                PieDataSet(listOf(PieEntry(100f, "")), "").apply {
                    setColors(*intArrayOf(requireContext().color(R.color.color_grey_empty_pie_chart)))
                }
        pieDataSet.sliceSpace = -1f
        // A highlighted slice is pushed outward from the center by this distance.
        pieDataSet.selectionShift = viewModel.getPixelValue(1f).toFloat()
        return pieDataSet
    }

    private fun toggleButtonsView() {
        // A custom period hides both arrows; invisible keeps their layout space. Otherwise
        // previous is always enabled, and next is disabled with a grey icon when the view model
        // says no later period exists.
        if (viewModel.periodHelper.period == Period.CUSTOM_PERIOD) {
            vb.ivNextPeriod.invisible()
            vb.ivPreviousPeriod.invisible()
        } else {
            vb.ivNextPeriod.visible()
            vb.ivPreviousPeriod.visible()

            vb.ivPreviousPeriod.apply {
                setImageResource(R.drawable.ic_chevron_left)
                this.isEnabled = true
            }
            val nextButton = when {
                !viewModel.canGoToNextPeriod() -> {
                    vb.ivNextPeriod.isEnabled = false
                    R.drawable.ic_chevron_right_disabled
                }
                else -> {
                    vb.ivNextPeriod.isEnabled = true
                    R.drawable.ic_keyboard_arrow_right
                }
            }
            vb.ivNextPeriod.setImageResource(nextButton)
        }
    }

    /**
     * The highlight is set without calling the listener, then the colors are updated for that
     * category's type. Finally the row is toggled and the index stored for onResume.
     */
    override fun onCategoryExpand(index: Int) {
        vb.pieChart.highlightValue(index.toFloat(), 0, false)
        viewModel.getFullDetalization().value?.categories?.let { categories ->
            setPieColorFor(categories[index].type ?: EnumSpendingCategory.NONE)
        }
        adapter.toggleCategory(index)
        viewModel.setCurrentExpandedItemPosition(index)
    }

    /**
     * A dataSetIndex of -1 clears the chart highlight. This two-argument form also notifies the
     * chart's listener, which is this fragment's onNothingSelected.
     */
    override fun onCategoryCollapse(index: Int) {
        setPieColorFor(EnumSpendingCategory.NONE)
        vb.pieChart.highlightValue(index.toFloat(), -1)
        viewModel.setCurrentExpandedItemPosition(null)
    }

    /**
     * The colors of the existing first data set are replaced in place rather than rebuilding
     * PieData. This needs the chart to already hold data, and invalidate redraws it.
     */
    private fun setPieColorFor(type: EnumSpendingCategory) {
        with(vb.pieChart) {
            this.data.getDataSetByIndex(0).colors.apply {
                clear()
                addAll(viewModel.getColorsMatchedWithServices(type))
            }
            invalidate()
        }
    }

    /**
     * Resets all three pieces of selection state together: the adapter row, the slice colors and
     * the stored index.
     */
    override fun onNothingSelected() {
        adapter.onNothingSelected()
        setPieColorFor(EnumSpendingCategory.NONE)
        viewModel.setCurrentExpandedItemPosition(null)
    }

    /**
     * The highlight's x is the entry index, used both as the adapter position and as the index
     * into categories. It is only reachable by touch once updatePieChartData has enabled it for
     * non-empty data.
     */
    override fun onValueSelected(e: Entry, h: Highlight) {
        adapter.toggleCategory(h.x.toInt())
        viewModel.getFullDetalization().value?.categories?.let { categories ->
            setPieColorFor(categories[h.x.toInt()].type ?: EnumSpendingCategory.NONE)
        }
        viewModel.setCurrentExpandedItemPosition(h.x.toInt())
    }
}
