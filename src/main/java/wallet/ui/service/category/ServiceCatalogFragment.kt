/*
 * Shows the wallet service catalog as a list under tabs, loading bank and transfer services for
 * tab 0 and the payment catalog for any other tab, both through ServiceViewModel. The selected tab
 * index lives in the view model: it is seeded from navigation arguments or saved state, updated by
 * the tab listener and written back on save. Loaded lists arrive through the view model's catalog
 * LiveData, go into the adapter and are then cleared. The search menu item opens a search screen
 * fed by the view model's search results, and back or toolbar navigation finishes the host
 * activity.
 */
package wallet.ui.service.category

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.nonNull
import core.extension.visible
import core.utils.TabListener
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentServiceBinding
import o.search.SearchActivity
import wallet.di.DaggerWalletComponent
import wallet.extension.showUnavailableServiceBottomSheet
import wallet.model.Service
import wallet.ui.service.NavigatorServiceOnClicker
import wallet.ui.service.ServiceActivity
import wallet.ui.service.ServiceOnClicker
import wallet.ui.service.ServiceViewModel
import wallet.ui.service.adapter.CatalogItemDecoration
import wallet.ui.service.adapter.ServiceCatalogAdapter
import wallet.ui.service.adapter.ServiceSearchAdapter

@FragmentInjector
class ServiceCatalogFragment : NavigatedBaseFragment<FragmentServiceBinding, ServiceViewModel>(
    ServiceViewModel::class.java
), ServiceCatalogAdapter.ExclusiveServicesClickListener {

    private lateinit var adapter: ServiceCatalogAdapter
    private val args by navArgs<ServiceCatalogFragmentArgs>()

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, so the first fetch in getCatalogBySelectedTab uses the tab
        // passed in the navigation arguments, or the tab saved before the fragment was recreated.
        viewModel.selectedTabPosition =
            savedInstanceState?.getInt(KEY_SELECTED_TAB, args.selectedTab) ?: args.selectedTab
        setHasOptionsMenu(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_SELECTED_TAB, viewModel.selectedTabPosition)
    }

    private companion object {
        const val KEY_SELECTED_TAB = "service_catalog_selected_tab"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleOnBackPress()
        // The fetch can start before the views exist because results come back through LiveData.
        // subscribeToLiveData must run after setupViews, since its observer uses the lateinit
        // adapter created there.
        getCatalogBySelectedTab()
        setupViews()
        subscribeToLiveData()
    }

    override fun inflateViewBinging() = FragmentServiceBinding.inflate(layoutInflater)

    override fun setupViews() {
        appActivity.supportActionBar?.title = getString(R.string.catalog)
        // When ServiceActivity holds a shared click handler, it is pointed at the current host
        // activity before the adapter receives it.
        ServiceActivity.onClicker?.run {
            this.serviceActivity = requireActivity() as ServiceActivity
        }
        adapter = ServiceCatalogAdapter(onClicker, requireContext())
        vb.list.run {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
            adapter = this@ServiceCatalogFragment.adapter
            addItemDecoration(CatalogItemDecoration())
        }
        setupViewsForPaymentCatalog()
    }

    private fun handleOnBackPress() {
        // Tied to the view lifecycle, so the callback is removed with the view. Back finishes the
        // whole activity instead of popping this destination.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }
        (activity as ServiceActivity).updateNavigation(R.drawable.ic_back) {
            requireActivity().finish()
        }
    }

    private fun setupViewsForPaymentCatalog() {
        with(vb) {
            // The saved tab is selected before the listener is added, so restoring the tab does
            // not trigger a second fetch on top of the one made in onViewCreated.
            tlPaymentCatalog.selectTab(
                tlPaymentCatalog.getTabAt(
                    this@ServiceCatalogFragment.viewModel.selectedTabPosition
                )
            )
            tlPaymentCatalog.visible()
            tlPaymentCatalog.addOnTabSelectedListener(object : TabListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The index is stored in the view model first, because getCatalogBySelectedTab
                    // reads it from there.
                    this@ServiceCatalogFragment.viewModel.selectedTabPosition =
                        tlPaymentCatalog.selectedTabPosition
                    getCatalogBySelectedTab()
                }
            })
        }
    }

    private fun getCatalogBySelectedTab() {
        // For example, position 0 calls fetchBankAndTransferServices, while positions 1, 2 or any
        // other call fetchCatalogForPayment.
        if (viewModel.selectedTabPosition == 0) {
            viewModel.fetchBankAndTransferServices()
        } else {
            viewModel.fetchCatalogForPayment()
        }
    }

    override fun subscribeToLiveData() = viewModel.run {
        catalog.nonNull().observe(viewLifecycleOwner) { items ->
            adapter.addItems(items?.toMutableList() ?: mutableListOf())
            // Clearing the value stops LiveData from redelivering the same list to a new observer,
            // for example after the view is recreated, which would feed the adapter again.
            catalog.value = null
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.mn_ic_search, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.open_search -> {
                SearchActivity.Builder()
                    .adapter(ServiceSearchAdapter(onClicker))
                    .setSearchType(3)
                    .setClickableTextClick(
                        { onClicker.onAddNewServiceClick() },
                        getString(R.string.label_add_new_service)
                    )
                    .onQueryTextChange {
                        it?.let { query -> viewModel.searchInService(query) }!!
                    }.subject(viewModel.searchResults)
                    .start(requireContext())
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Evaluated on every access, so it uses the current shared handler from ServiceActivity and
     * falls back to NavigatorServiceOnClicker when there is none.
     */
    private val onClicker: ServiceOnClicker
        get() = ServiceActivity.onClicker ?: NavigatorServiceOnClicker

    /**
     * Called by the adapter for a service that is not available. It shows a bottom sheet and gives
     * it a callback that reports the service id to analytics.
     */
    override fun onNotAvailableServiceClicked(service: Service) {
        requireActivity().showUnavailableServiceBottomSheet(service) {
            viewModel.sendUnavailableServiceAnalytics(service.id)
        }
    }
}
