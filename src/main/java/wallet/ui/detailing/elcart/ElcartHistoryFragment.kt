/*
 * Shows a card's transaction history as a date-grouped list, filling in the hooks of a base
 * history list fragment. The observer on elcartHistory is where data arrives: it toggles the empty
 * placeholder, hands the list to ElcartCardHistoryAdapter and hides the loading state. Requests
 * start in fetchData, which swipe-to-refresh also calls.
 */
package wallet.ui.detailing.elcart

import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.Observer
import core.extension.hasExtra
import core.extension.nonNull
import extensions.gone
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.databinding.FragmentHistoryBinding
import wallet.di.DaggerWalletComponent
import wallet.ui.detailing.base.BaseHistoryListFragment
import wallet.ui.detailing.elcart.adapter.ElcartCardHistoryAdapter
import wallet.ui.detailing.main.adapter.DetailingPagedAdapter

@FragmentInjector
class ElcartHistoryFragment : BaseHistoryListFragment(), DetailingPagedAdapter.Listener {

    private val detailingAdapter by lazy { ElcartCardHistoryAdapter() }

    override fun inflateViewBinging() = FragmentHistoryBinding.inflate(layoutInflater)

    override fun setupAdapter() {
        vb.rvDetalization.adapter = detailingAdapter
    }

    override fun subscribeToLiveData() {
        // The observer is bound to viewLifecycleOwner, so updates stop once the fragment's view is
        // destroyed.
        viewModel.elcartHistory.nonNull().observe(viewLifecycleOwner, Observer {
            showEmptyPlaceholder(it.isEmpty())
            detailingAdapter.updateItems(it)
            hideLoading()
        })
    }

    override fun setupViews() {
        vb.clRoot.setPadding(
            0,
            0,
            0,
            resources.getDimensionPixelSize(kg.o.nurtelecom.wallet.R.dimen.padding_16dp)
        )
        // Which back handling is used depends on whether the hosting activity carries a TO_ELCAP
        // extra.
        handleBackPress(requireActivity().hasExtra("TO_ELCAP"))
        viewModel.resetDateData()

        vb.swipeRefresh.setOnRefreshListener {
            // The refresh spinner is dismissed at once instead of waiting for data; the list
            // updates when the observer fires.
            vb.swipeRefresh.isRefreshing = false
            fetchData()
        }
    }

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun fetchData() {
        viewModel.getElcartTransactions()
    }

    /**
     * Does nothing, and this adapter takes no listener, so the method is never reached from the
     * list.
     */
    override fun onInvoiceClick(transId: String?) {}

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the cell strip stays hidden even if something showed it while
        // the fragment was paused.
        vb.hsvCells.gone()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {}
}
