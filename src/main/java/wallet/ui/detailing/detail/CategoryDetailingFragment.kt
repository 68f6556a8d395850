/*
 * Shows spending history for one category chosen through navigation arguments: a pie chart of that
 * category's share of the total, plus a paged list of its transactions. The fetch starts in
 * onCreate, and the view model's paged list is submitted to the adapter when observed. The first
 * page update then reveals the chart and hides the shimmer. Tapping an invoice row opens the
 * payment flow for its transaction id.
 */
package wallet.ui.detailing.detail

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.navigation.fragment.navArgs
import core.extension.addSomSymbol
import core.extension.toSomRoundingUp
import core.extension.visible
import extensions.gone
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentCategoryDetailingBinding
import wallet.di.DaggerWalletComponent
import wallet.model.CategoryDetailing
import wallet.ui.detailing.WalletDetailingVM
import wallet.ui.detailing.base.BaseHistoryFragment
import wallet.ui.detailing.base.adapter.PagedStateAdapter
import wallet.ui.detailing.main.adapter.DetailingPagedAdapter
import wallet.ui.payment.openPaymentFlow

@FragmentInjector
class CategoryDetailingFragment :
    BaseHistoryFragment<FragmentCategoryDetailingBinding, WalletDetailingVM>(
        WalletDetailingVM::class
    ), DetailingPagedAdapter.Listener {
    private val detailingAdapter: DetailingPagedAdapter by lazy {
        DetailingPagedAdapter(this, viewModel.prefs.phone, viewModel.isEWalletBusinessUser())
    }

    private val arg: CategoryDetailingFragmentArgs by navArgs()

    /**
     * Registered after each submit; it shows the chart container and ends the shimmer once pages
     * arrive.
     */
    private val pagesUpdatedListener: () -> Unit = {
        vb.flPieChart.visible()
        hideLoading()
    }

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun inflateViewBinging(): FragmentCategoryDetailingBinding {
        return FragmentCategoryDetailingBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.fetchCategoryDetailing(arg.categoryId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    private fun setUpViews() {
        appActivity.supportActionBar?.title = arg.categoryName

        setUpAdapter()
        subscribeToLiveData()

        // Draws from the value the view model holds at this moment; with null, nothing is drawn.
        setUpPieChart(viewModel.detailingDetailList.value)
    }

    private fun setUpPieChart(list: List<CategoryDetailing>?) = list?.let{
        vb.categoryPieChart.apply {
            setTitle(getString(R.string.total_costs, arg.categoryName))
            setAmount(arg.categoryAmount.toSomRoundingUp().addSomSymbol)
            // Slices are percentages measured against the overall total, with colours picked using
            // the current category id.
            setPieData(getCategoryPercent(arg.totalAmount, it), getCategoryColors(it, arg.categoryId))
        }
    }

    private fun setUpAdapter() {
        vb.rvHistoryCategories.adapter = detailingAdapter
            .withLoadStateFooter(PagedStateAdapter())
    }

    override fun subscribeToLiveData() {
        viewModel.categoryDetailingList.observe(viewLifecycleOwner) {
            it?.let {
                // Submits with the fragment lifecycle; null values from the view model are skipped
                // by the let above.
                detailingAdapter.submitData(lifecycle, it)
                // Removing the listener first keeps a single registration when the list is emitted
                // again.
                detailingAdapter.removeOnPagesUpdatedListener(pagesUpdatedListener)
                detailingAdapter.addOnPagesUpdatedListener(pagesUpdatedListener)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the paged list so that a later observer does not receive this category's paging
        // data again.
        viewModel.categoryDetailingList.postValue(null)
    }

    override fun setupSearchView(menu: Menu?) {
        menu?.apply {
            // The search and calendar actions are hidden on this screen.
            findItem(R.id.search)?.isVisible = false
            findItem(R.id.open_calendar)?.isVisible = false
        }
    }

    override fun onInvoiceClick(transId: String?) {
        // A null transaction id opens nothing.
        transId?.let {
            appActivity.openPaymentFlow { transactionId(it) }
        }
    }

    override fun showLoading() {
        vb.llShimmer.visible()
    }

    override fun hideLoading() {
        vb.llShimmer.gone()
    }
}
