/*
 * Shows the user's top-up (replenishment) history with the same paged-list pattern as the bills
 * screen, but it reads viewModel.replenishments and calls fetchMyReplenishments. It uses its own
 * date helper and date pair, so the period chosen here is kept apart from the bills period. The
 * pages-updated listener is a field that is registered again on each subscribeToLiveData call. On
 * each page update it shows or hides the empty placeholder and hides loading. The root gets extra
 * bottom padding.
 */
package wallet.ui.detailing.replenishment

import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentHistoryBinding
import wallet.di.DaggerWalletComponent
import wallet.ui.custom.DatePickerBottomSheetHelper
import wallet.ui.detailing.base.BaseHistoryListFragment
import wallet.ui.detailing.base.adapter.PagedStateAdapter
import wallet.ui.detailing.main.adapter.DetailingPagedAdapter
import wallet.ui.payment.openPaymentFlow

@FragmentInjector
class ReplenishmentsHistoryFragment: BaseHistoryListFragment(), DetailingPagedAdapter.Listener {

    override var analyticsScreenTag: String? = "odengi_history_myTopups"

    private val replenishmentsAdapter by lazy {
        DetailingPagedAdapter(
            this, viewModel.prefs.phone, viewModel.isEWalletBusinessUser()
        )
    }

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun inflateViewBinging(): FragmentHistoryBinding =
        FragmentHistoryBinding.inflate(layoutInflater)

    override fun setupAdapter() {
        vb.rvDetalization.adapter = replenishmentsAdapter.withLoadStateFooter(PagedStateAdapter())
    }

    override fun setupViews() {
        // Adds 16dp bottom padding to the root.
        vb.clRoot.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.padding_16dp))
        vb.swipeRefresh.setOnRefreshListener {
            viewModel.fetchMyReplenishments()
            vb.swipeRefresh.isRefreshing = false
        }
    }

    override fun fetchData() {
        viewModel.fetchMyReplenishments()
    }

    /**
     * Kept in a field so the same function instance can be removed later; an inline lambda would
     * be a new object on each call and removeOnPagesUpdatedListener would not match it.
     */
    private val pagesUpdatedListener: () -> Unit = {
        showEmptyPlaceholder(replenishmentsAdapter.itemCount == 0)
        hideLoading()
    }

    override fun subscribeToLiveData() {
        // Removing before adding leaves exactly one registration when subscriptions run again, for
        // example after the view is recreated. Without this, the placeholder and hideLoading would
        // run twice per update.
        replenishmentsAdapter.removeOnPagesUpdatedListener(pagesUpdatedListener)
        replenishmentsAdapter.addOnPagesUpdatedListener(pagesUpdatedListener)
        viewModel.replenishments.observe(viewLifecycleOwner, {
            replenishmentsAdapter.submitData(lifecycle, it)
        })
    }

    override fun onDateChosen(isCustom: Boolean) {
        // Unlike the bills screen, no showLoading is called before the fetch. An active search
        // keeps its text in the new period.
        if (viewModel.searchDateState) {
            viewModel.fetchMyReplenishments(textResult)
        } else {
            viewModel.fetchMyReplenishments()
        }
    }

    override fun searchRequest(query: String) {
        super.searchRequest(query)
        viewModel.fetchMyReplenishments(query)
    }

    override fun openCalendar() {
        super.openCalendar()
        // Uses the replenishment-specific helper and pair, not periodHelper/datePair.
        DatePickerBottomSheetHelper.create(
            viewModel.replenishmentDateHelper,
            viewModel.replenishmentDatePair, this
        ).show(requireContext(), childFragmentManager)
    }

    override fun onInvoiceClick(transId: String?) {
        transId?.run { activity?.openPaymentFlow { transactionId(transId) } }
    }
}
