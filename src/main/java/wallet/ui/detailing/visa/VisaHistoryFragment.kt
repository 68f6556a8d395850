/*
 * Shows a Visa card's transaction history as a list that can be pulled to refresh. fetchData asks
 * the view model for transactions. The view model's visaHistory stream then pushes each result
 * into VisaCardHistoryAdapter. Each result also switches the empty placeholder and hides the
 * loading indicator. setupViews resets the date state and wires swipe-to-refresh back into
 * fetchData.
 */
package wallet.ui.detailing.visa

import android.view.Menu
import android.view.MenuInflater
import core.extension.hasExtra
import core.extension.nonNull
import extensions.gone
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentHistoryBinding
import wallet.di.DaggerWalletComponent
import wallet.ui.detailing.base.BaseHistoryListFragment
import wallet.ui.detailing.main.adapter.DetailingPagedAdapter
import wallet.ui.detailing.visa.adapter.VisaCardHistoryAdapter

@FragmentInjector
class VisaHistoryFragment : BaseHistoryListFragment(), DetailingPagedAdapter.Listener {

    private val detailingAdapter by lazy { VisaCardHistoryAdapter() }

    override fun inflateViewBinging(): FragmentHistoryBinding {
        return FragmentHistoryBinding.inflate(layoutInflater)
    }

    override fun subscribeToLiveData() {
        // Each emitted list fully replaces the adapter's rows, so an empty list both shows the
        // placeholder and clears earlier rows.
        viewModel.visaHistory.nonNull().observe(viewLifecycleOwner) {
            showEmptyPlaceholder(it.isEmpty())
            detailingAdapter.updateItems(it)
            hideLoading()
        }
    }

    override fun fetchData() {
        viewModel.getVisaTransactions()
    }

    override fun setupViews() {
        vb.clRoot.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.padding_16dp))
        // Back handling depends on whether the hosting activity carries the TO_VISA extra.
        handleBackPress(requireActivity().hasExtra("TO_VISA"))
        viewModel.resetDateData()
        vb.swipeRefresh.setOnRefreshListener {
            // The refresh spinner stops at once, so the loading indicator that hideLoading later
            // clears is the only progress shown during a reload.
            vb.swipeRefresh.isRefreshing = false
            fetchData()
        }
    }

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder()
            .inject(this)
    }

    /**
     * Left empty so this screen adds no options menu items.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {}

    override fun onInvoiceClick(transId: String?) {}

    override fun setupAdapter() {
        vb.rvDetalization.adapter = detailingAdapter
    }

    override fun onResume() {
        super.onResume()
        // The cells row is hidden on every resume, not only on first setup.
        vb.hsvCells.gone()
    }
}
