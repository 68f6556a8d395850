/*
 * Shows one period's spending as a pie chart and a category list, both fed by the view model's
 * detailingDetailList. On each non-null list it hides loading, raises small categories to a
 * minimum share for the chart only, and fills the adapter with the unchanged list. The chart
 * arrows and the calendar change detailingDatePair, retitle the chart and refetch the data. Each
 * change of the date pair re-enables or disables the next arrow. A category tap opens its detail
 * screen with the real total, and onDestroy clears the view model's events and detail list.
 */
package wallet.ui.detailing.detail

import android.app.AlertDialog
import android.os.Bundle
import android.view.Menu
import core.extension.nonNull
import core.extension.toSomRoundingUp
import core.utils.Direction
import core.utils.Period
import dialog.positiveButton
import dialog.showDialog
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentHistoryDetailingBinding
import storage.extension.monthName
import storage.extension.toDate
import wallet.di.DaggerWalletComponent
import wallet.model.CategoryDetailing
import wallet.model.HistoryEvent
import wallet.ui.custom.DatePickerBottomSheetHelper
import wallet.ui.detailing.WalletDetailingVM
import wallet.ui.detailing.base.BaseHistoryFragment
import wallet.ui.detailing.detail.adapter.CategoryDetailingAdapter

@FragmentInjector
class HistoryDetailingFragment : BaseHistoryFragment<FragmentHistoryDetailingBinding, WalletDetailingVM>(
    WalletDetailingVM::class
), CategoryDetailingAdapter.Listener {

    /**
     * The adapter is created on first use, with this fragment as its click listener.
     */
    private val adapter by lazy { CategoryDetailingAdapter(this) }
    /**
     * This field is never set back to null, so the sent dialog is shown at most once per fragment
     * instance.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * This holds 0 until the first list arrives, and it is replaced on every later list.
     */
    private var totalAmount = 0

    override var analyticsScreenTag: String? = "odengi_history_detailing"

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun inflateViewBinging(): FragmentHistoryDetailingBinding {
        return FragmentHistoryDetailingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An already loaded detailingList is handed to setDetailList before the views are set up.
        viewModel.detailingList.value?.let {
            viewModel.setDetailList(it)
        }
    }

    override fun setupViews() {
        vb.rvList.adapter = adapter

        // The arrow state and the title are set from the current date pair before any list
        // arrives.
        toggleNextBtn()
        setChartDate()

        vb.tnvOrderReport.setOnSingleClickListener {
            navigateTo(HistoryDetailingFragmentDirections.toDetailingOrderFragment())
        }
    }

    override fun subscribeToLiveData() {
        viewModel.detailingDetailList.observe(viewLifecycleOwner) {
            // A null emission is skipped and leaves any loading indicator in place.
            if (it != null) {
                hideLoading()
                // The chart gets amounts raised to the minimum share, while the total and the
                // adapter get the unchanged list.
                setPieChart(preparePieData(it), it.sumOf { item -> item.amount ?: 0 })
                adapter.addItems(it)
            }
        }

        viewModel.detailingDatePair.observe(viewLifecycleOwner) {
            toggleNextBtn()
        }

        // Only ShowSentDialog is acted on, and all other events are ignored.
        viewModel.event.nonNull().observe(viewLifecycleOwner) { event ->
            when (event) {
                is HistoryEvent.ShowSentDialog -> showDetalizationSendDialog()
                else -> {}
            }
        }
    }

    private fun showDetalizationSendDialog() {
        if (alertDialog == null) {
            alertDialog = showDialog {
                setMessage(getString(R.string.report_sent))
                positiveButton(R.string.ok) {}
            }
        }
    }

    private fun setChartDate() {
        // For a range the title joins both dates, and for a month it shows the month name of the
        // second date.
        viewModel.detailingDatePair.value?.let { pair ->
            val title = if (viewModel.detailingPeriodHelper.period != Period.MONTH) {
                "${pair.first} - ${pair.second}"
            } else {
                // The second date must be in dd.MM.yyyy form for the month name to be parsed.
                val month = pair.second.toDate("dd.MM.yyyy").monthName
                getString(R.string.expenses_for_month, month)
            }

            vb.ppcvPieChart.setTitle(title)
        }
    }

    private fun toggleNextBtn() {
        vb.ppcvPieChart.setNextEnable(viewModel.canGoToNextPeriod())
    }

    private fun setPieChart(expenses: List<CategoryDetailing>, total: Int) {
        // The total is the real spending, without the minimum-share raises of the pie data; it is
        // later passed on by onCategoryClick. The chart scales its shares to their sum.
        totalAmount = total
        val totalAmountAsSom = totalAmount.toSomRoundingUp()
        vb.ppcvPieChart.setAmount(totalAmountAsSom)
        // Percentages are taken against the real total, while the expenses passed in may carry
        // raised amounts.
        val categoryPercent = getCategoryPercent(totalAmount, expenses)
        val colors = getCategoryColors(expenses)

        vb.ppcvPieChart.setPieChartData(categoryPercent, colors)

        // The arrow handlers are registered again on every list emission.
        vb.ppcvPieChart.onClickNext { switchDate(isNext = true) }
        vb.ppcvPieChart.onClickPrevious { switchDate() }
    }

    // Raises small categories to a minimum share of the total so they stay visible on the chart
    private fun preparePieData(expenses: List<CategoryDetailing>): List<CategoryDetailing> {
        val pieData = mutableListOf<CategoryDetailing>()
        val divider = expenses.sumOf { it.amount ?: 0 }
        val miniPercent = 2

        // Division happens before multiplication, so a sum of 12345 gives 123 * 2 = 246, and any
        // category below 246 is shown as 246. A sum under 100 gives 0, and nothing is raised.
        val divideIncome = (divider.div(100)).times(miniPercent)

        expenses.forEach {
            // A null amount counts as 0, as in the sum above.
            val amount = if ((it.amount ?: 0) < divideIncome) divideIncome else it.amount

            // copy keeps every other field, so only the amount differs from the source item.
            pieData.add(it.copy(amount = amount))
        }

        return pieData
    }

    private fun switchDate(isNext: Boolean = false) {
        showLoading()
        viewModel.apply {
            val direction = if(isNext) Direction.NEXT else Direction.PREV

            // The date pair must be set first, because setChartDate reads it and its observer
            // updates the next arrow.
            detailingDatePair.value = detailingPeriodHelper.getPeriodForDirection(direction)
            setChartDate()
            fetchDetailingDetail()
        }
    }

    override fun openCalendar() {
        // The helper is given the period helper, the shared date pair and this fragment, which
        // receives onDateChosen.
        DatePickerBottomSheetHelper.create(viewModel.detailingPeriodHelper, viewModel.detailingDatePair, this)
            .show(requireContext(), childFragmentManager)
    }

    override fun onDateChosen(isCustom: Boolean) {
        // A custom range hides the arrows, since there is no fixed period to step through.
        vb.ppcvPieChart.switchButtonVisibility(!isCustom)
        setChartDate()
        showLoading()
        viewModel.fetchDetailingDetail()
    }

    override fun setupSearchView(menu: Menu?) {
        // The shared menu's search item is hidden on this screen.
        menu?.findItem(R.id.search)?.isVisible = false
    }

    /**
     * The two !! operators throw if the category id or name is null. A null amount is passed as 0.
     */
    override fun onCategoryClick(categoryDetailing: CategoryDetailing) {
        navigateTo(
            HistoryDetailingFragmentDirections.toCategoryDetailingFragment(
                categoryId = categoryDetailing.categoryId!!,
                totalAmount = totalAmount,
                categoryName = categoryDetailing.category!!,
                categoryAmount = categoryDetailing.amount ?: 0
            )
        )
    }

    override fun onDestroy() {
        viewModel.apply {
            // The view model's events and detail list are cleared before the fragment is
            // destroyed.
            resetEvents()
            resetDetailList()
        }
        super.onDestroy()
    }
}
