/*
 * Shows the user's bills as a paged list: PagingData from viewModel.billsHistory goes into a
 * DetailingPagedAdapter, which has a load-state footer. Swipe-to-refresh, search, date choice and
 * fetchData all call viewModel.fetchBills. A date choice or search passes the query text; the
 * others fetch with no query. After every page update the adapter's listener sets the empty
 * placeholder and hides loading. Bills data in the view model is reset when the fragment is
 * destroyed.
 */
package wallet.ui.detailing.my_bills

import core.extension.hasExtra
import core.extension.nonNull
import extensions.gone
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.databinding.FragmentHistoryBinding
import wallet.di.DaggerWalletComponent
import wallet.ui.custom.DatePickerBottomSheetHelper
import wallet.ui.detailing.base.BaseHistoryListFragment
import wallet.ui.detailing.base.adapter.PagedStateAdapter
import wallet.ui.detailing.main.adapter.DetailingPagedAdapter
import wallet.ui.payment.openPaymentFlow

@FragmentInjector
class MyBillsFragment : BaseHistoryListFragment(), DetailingPagedAdapter.Listener {

    /**
     * Built on first use, so viewModel must already be injected by then; the pages-updated
     * listener is attached only here, once per adapter.
     */
    private val detailingAdapter by lazy {
        DetailingPagedAdapter(
            this, viewModel.prefs.phone, viewModel.isEWalletBusinessUser()
        ).apply {
            addOnPagesUpdatedListener {
                // When a result comes back with no items, the placeholder is shown instead of the
                // list.
                showEmptyPlaceholder(itemCount == 0)
                hideLoading()
            }
        }
    }

    override fun inflateViewBinging(): FragmentHistoryBinding =
        FragmentHistoryBinding.inflate(layoutInflater)

    override fun setupAdapter() {
        vb.rvDetalization.adapter = detailingAdapter.withLoadStateFooter(PagedStateAdapter())
    }

    override fun subscribeToLiveData() {
        viewModel.billsHistory.nonNull().observe(viewLifecycleOwner, {
            detailingAdapter.submitData(lifecycle, it!!)
        })
    }

    override fun setupViews() {
        // Back handling depends on whether the hosting activity's intent carries the "TO_MY_BILLS"
        // extra.
        handleBackPress(requireActivity().hasExtra("TO_MY_BILLS"))
        viewModel.resetDateData()
        vb.swipeRefresh.setOnRefreshListener {
            viewModel.fetchBills()
            // The refresh spinner is cleared at once, without waiting for the fetch; the list
            // updates when new paging data arrives.
            vb.swipeRefresh.isRefreshing = false
        }
    }

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun searchRequest(query: String) {
        super.searchRequest(query)
        viewModel.fetchBills(query)
    }

    override fun openCalendar() {
        super.openCalendar()
        DatePickerBottomSheetHelper.create(
            viewModel.periodHelper, viewModel.datePair, this
        ).show(requireContext(), childFragmentManager)
    }

    override fun fetchData() {
        viewModel.fetchBills()
    }

    override fun onInvoiceClick(transId: String?) {
        // A null id does nothing, and so does a fragment that is no longer attached to an
        // activity.
        transId?.run { activity?.openPaymentFlow { transactionId(transId) } }
    }

    override fun onDateChosen(isCustom: Boolean) {
        showLoading()
        // If a search is active, a new period re-runs the current search text (textResult) within
        // that period; otherwise it fetches all bills.
        if (viewModel.searchDateState) {
            viewModel.fetchBills(textResult)
        } else {
            viewModel.fetchBills()
        }
    }

    override fun onResume() {
        super.onResume()
        vb.hsvCells.gone()
    }

    override fun onDestroy() {
        // Clears the view model's bills state before the base class tears down.
        viewModel.resetBillsData()
        super.onDestroy()
    }
}
