/*
 * Shows money transfer history as a paged list inside the shared history screen, loading through
 * the view model and feeding its paged data into the adapter. The first load, pull to refresh,
 * search and date choice all call the same fetch. Only search, and date choice while a search is
 * active, pass the search text. Each page update toggles the empty placeholder and hides the
 * loader, and tapping an invoice opens the payment flow for that transfer.
 */
package wallet.ui.detailing.money_transfers

import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransfersInfo
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentHistoryBinding

import wallet.di.DaggerWalletComponent
import wallet.ui.custom.DatePickerBottomSheetHelper
import wallet.ui.detailing.base.BaseHistoryListFragment
import wallet.ui.detailing.base.adapter.PagedStateAdapter
import wallet.ui.detailing.money_transfers.adapter.MoneyTransferHistoryAdapter
import wallet.ui.payment.openPaymentFlow

@FragmentInjector
class MoneyTransferHistoryFragment : BaseHistoryListFragment(), MoneyTransferHistoryAdapter.Listener {

    override var analyticsScreenTag: String = "odengi_history_transfers"

    /**
     * Built lazily so the page listener is attached only once; after each page update an empty
     * list shows the placeholder.
     */
    private val detailingAdapter: MoneyTransferHistoryAdapter by lazy {
        MoneyTransferHistoryAdapter(this).apply {
            addOnPagesUpdatedListener {
                showEmptyPlaceholder(itemCount == 0)
                hideLoading()
            }
        }
    }

    override fun inflateViewBinging() =
        FragmentHistoryBinding.inflate(layoutInflater)

    override fun setupAdapter() {
        // Wrapped with a load-state footer so paging progress is shown after the items.
        vb.rvDetalization.adapter = detailingAdapter.withLoadStateFooter(PagedStateAdapter())
    }

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun setupViews() {
        vb.clRoot.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.padding_16dp))

        vb.swipeRefresh.setOnRefreshListener {
            viewModel.fetchMoneyTransfersHistory()
            // The swipe spinner is stopped at once instead of waiting for the new data.
            vb.swipeRefresh.isRefreshing = false
        }
    }

    override fun fetchData() {
        viewModel.fetchMoneyTransfersHistory()
    }

    override fun searchRequest(query: String) {
        // The base handling runs first, then the history is reloaded and filtered by the query.
        super.searchRequest(query)
        viewModel.fetchMoneyTransfersHistory(query)
    }

    override fun subscribeToLiveData() {
        viewModel.moneyTransferHistory.observe(viewLifecycleOwner) { data ->
            detailingAdapter.submitData(lifecycle, data)
        }
    }

    override fun onDateChosen(isCustom: Boolean) {
        // While a search is active the chosen dates are applied together with the current search
        // text; otherwise the list reloads without text.
        if (viewModel.searchDateState) {
            viewModel.fetchMoneyTransfersHistory(textResult)
            return
        }

        viewModel.fetchMoneyTransfersHistory()
    }

    override fun openCalendar() {
        super.openCalendar()

        // The picker is built on the view model's transfer date helper and date pair, with this
        // fragment as its receiver.
        DatePickerBottomSheetHelper.create(
            viewModel.moneyTransferDateHelper,
            viewModel.moneyTransferDatePair,
            this
        ).show(requireContext(), childFragmentManager)
    }

    override fun onInvoiceClick(invoice: MoneyTransfersInfo) {
        // Activity is null once the fragment is detached, and then the tap does nothing.
        activity?.openPaymentFlow {
            moneyTransferInfo(invoice)
        }
    }
}
