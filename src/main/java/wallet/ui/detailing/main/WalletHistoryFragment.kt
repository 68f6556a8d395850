/*
 * Shows the wallet history screen: a paged transaction list, a pie chart of the current month's
 * expenses by category, and tiles that open per-type history screens. Data flows from the view
 * model's LiveData into the paged adapter and the chart. Each time the adapter reports updated
 * pages, the empty placeholder, the loading state and the date-period banner are refreshed.
 * Picking a date range or entering a search asks the view model for a new paged history, and the
 * period banner appears only after a date has been chosen.
 */
package wallet.ui.detailing.main

import android.app.Activity
import extensions.gone
import extensions.setOnSingleClickListener
import extensions.visible
import core.extension.addSomSymbol
import core.extension.toSomRoundingUp
import java.text.SimpleDateFormat
import java.util.Calendar
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentHistoryBinding
import wallet.model.CategoryDetailing
import wallet.model.Event
import wallet.ui.custom.DatePickerBottomSheetHelper
import wallet.ui.detailing.WalletDetailingVM
import wallet.ui.detailing.base.BaseHistoryListFragment
import wallet.ui.detailing.base.adapter.PagedStateAdapter
import wallet.ui.detailing.main.adapter.DetailingPagedAdapter
import wallet.ui.payment.openPaymentFlow

@FragmentInjector
class WalletHistoryFragment :
    BaseHistoryListFragment(),
    DetailingPagedAdapter.Listener {

    override var analyticsScreenTag = "odengi_history"

    /**
     * Created on first use, so the phone number and business flag are read from the view model at
     * that moment and then stay fixed for this adapter.
     */
    private val detailingAdapter by lazy {
        DetailingPagedAdapter(
            listener = this,
            phoneNumber = viewModel.prefs.phone,
            isBusinessWallet = viewModel.isEWalletBusinessUser()
        )
    }

    /**
     * Stored once so the same instance can be removed and added again; a new lambda each time
     * would not match on removal, and listeners would pile up.
     */
    private val pagesUpdatedListener: () -> Unit = { updatePage() }

    override fun inflateViewBinging(): FragmentHistoryBinding = FragmentHistoryBinding.inflate(layoutInflater)

    override fun setupViews() {
        handleBackPress(true)
        vb.categoriesShimmerContainer.visible()
        // Pull-to-refresh reloads the history, and the spinner is turned off right away rather
        // than when the data arrives.
        vb.swipeRefresh.setOnRefreshListener {
            viewModel.fetchHistoryData()
            vb.swipeRefresh.isRefreshing = false
        }
        vb.ctvReplenishment.apply {
            title = getString(R.string.my_top_ups)
            icon = R.drawable.ic_cash_in
            setOnSingleClickListener {
                navigateTo(
                    WalletHistoryFragmentDirections.toReplenishmentsHistoryFragment()
                )
            }
        }
        vb.ctvBonuses.apply {
            title = getString(R.string.my_bonuses_history)
            icon = R.drawable.ic_bonus_24dp
            setOnSingleClickListener {
                navigateTo(WalletHistoryFragmentDirections.toBonusesHistoryFragment())
            }
        }
        vb.ctvMoneyTransfers.apply {
            title = getString(R.string.my_transfers)
            icon = R.drawable.ic_sdp
            setOnSingleClickListener {
                navigateTo(WalletHistoryFragmentDirections.toMoneyTransferHistoryFragment())
            }
        }
        // The bills tile and its separator are made visible only for business wallet users.
        if (viewModel.isEWalletBusinessUser()) {
            vb.ctvBills.apply {
                title = getString(R.string.my_bills)
                icon = R.drawable.ic_bill
                visible()
            }
            vb.slBills.visible()
            vb.ctvBills.setOnSingleClickListener {
                navigateTo(WalletHistoryFragmentDirections.toBillsFragment())
            }
        }
        // Clears the chosen period, reloads unfiltered history and hides the period banner.
        vb.tvClickable.setOnSingleClickListener {
            viewModel.resetDateData()
            fetchData()
            vb.datePeriodDescription.gone()
            vb.flDatePeriodContainer.gone()
        }
    }

    /**
     * Date data is reset on every call, so a DataUpdated event or the clear action both drop any
     * custom period.
     */
    override fun fetchData() {
        viewModel.resetDateData()
        viewModel.fetchHistoryData()
    }

    override fun setupAdapter() {
        vb.rvDetalization.adapter = detailingAdapter.withLoadStateFooter(PagedStateAdapter())
    }

    override fun subscribeToLiveData() {
        viewModel.history.observe(viewLifecycleOwner) { data ->
            detailingAdapter.submitData(lifecycle, data)
            // Removing before adding leaves exactly one registration, however many times history
            // emits.
            detailingAdapter.removeOnPagesUpdatedListener(pagesUpdatedListener)
            detailingAdapter.addOnPagesUpdatedListener(pagesUpdatedListener)
        }
        viewModel.detailingList.observe(viewLifecycleOwner, ::setUpExpenses)
        viewModel.event.observe(viewLifecycleOwner) { event ->
            if (event is Event.DataUpdated) {
                fetchData()
            }
        }
    }

    private fun updatePage() {
        // Page updates can arrive while the fragment is not visible; the view update is skipped
        // then, and onResume repeats it when items exist.
        if (!isVisible) return
        vb.hsvCells.visible()
        showEmptyPlaceholder(detailingAdapter.itemCount == 0)
        hideLoading()
        showDatePeriodView()
    }

    override fun searchRequest(query: String) {
        super.searchRequest(query)
        viewModel.fetchPagedHistory(query)
    }

    private fun setUpExpenses(expenses: List<CategoryDetailing>) {
        // Null amounts count as zero; for example, amounts 100, null and 50 give a total of 150,
        // which is the base for the category percentages.
        val total = expenses.sumOf { it.amount ?: 0 }
        vb.titledPiechart.run {
            setPieData(getCategoryPercent(total, expenses), getCategoryColors(expenses))
            // The title always names the current month, using the standalone month pattern in the
            // default locale.
            val expensesTitle = getString(
                R.string.expenses_for_month,
                SimpleDateFormat("LLLL").format(Calendar.getInstance().time)
            )
            setTitle(expensesTitle)
            setAmount(total.toSomRoundingUp().addSomSymbol)
            setOnSingleClickListener {
                navigateTo(WalletHistoryFragmentDirections.toHistoryDetailingFragment())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs only when items exist, so an unloaded list does not show the empty placeholder
        // before its first page arrives.
        if (detailingAdapter.itemCount > 0) {
            updatePage()
        }
    }

    override fun openCalendar() {
        super.openCalendar()
        DatePickerBottomSheetHelper.create(
            viewModel.periodHelper,
            viewModel.datePair,
            this
        ).show(requireContext(), childFragmentManager)
    }

    /**
     * A null transaction id does nothing; otherwise the payment flow starts for that transaction.
     */
    override fun onInvoiceClick(transId: String?) {
        transId?.let {
            (activity as Activity).openPaymentFlow {
                transactionId(it)
            }
        }
    }

    override fun onDateChosen(isCustom: Boolean) {
        showLoading()
        // While a search is active, the new period keeps the current search text.
        if (viewModel.searchDateState) {
            viewModel.fetchPagedHistory(textResult)
        } else {
            viewModel.fetchPagedHistory()
        }
        // Set after the request so that the next page update shows the period banner.
        viewModel.showCustomDate = true
    }

    private fun showDatePeriodView() {
        if (viewModel.showCustomDate) {
            val datePeriod = viewModel.getDatePeriod()
            vb.datePeriodDescription.visible()
            vb.flDatePeriodContainer.visible()
            // The period's start and end fill the two placeholders of the banner text.
            vb.tvDateTitle.text =
                resources.getString(R.string.detailing_period, datePeriod?.first, datePeriod?.second)
        } else {
            vb.datePeriodDescription.gone()
            vb.flDatePeriodContainer.gone()
        }
    }
}
