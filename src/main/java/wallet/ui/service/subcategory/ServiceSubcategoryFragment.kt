/*
 * Shows the services in one catalog category or subcategory, taken from navigation args, in a list
 * fed by the shared ServiceViewModel. On view creation it asks the view model for that category's
 * subcategories, then fills the adapter when the catalog LiveData emits. A toolbar search item
 * opens SearchActivity, which is wired to the view model's search call and results. Service taps
 * go to ServiceActivity's shared onClicker if one is set, otherwise to NavigatorServiceOnClicker.
 * Back presses pop the inner nav stack, and the host activity is closed once that stack is empty.
 */
package wallet.ui.service.subcategory

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.gone
import core.extension.nonNull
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
class ServiceSubcategoryFragment : NavigatedBaseFragment<FragmentServiceBinding, ServiceViewModel>(
    ServiceViewModel::class.java
), ServiceCatalogAdapter.ExclusiveServicesClickListener {

    /**
     * Assigned in setupViews, which must run before subscribeToLiveData because the observer uses
     * this adapter.
     */
    private lateinit var adapter: ServiceCatalogAdapter
    private val args by navArgs<ServiceSubcategoryFragmentArgs>()

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu is not called, and the search item never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun inflateViewBinging(): FragmentServiceBinding =
        FragmentServiceBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vb.tlPaymentCatalog.gone()
        // The category's id is preferred and the subcategory's id is used otherwise. If neither
        // arg is set, the fetch gets a null id.
        val categoryId = args.serviceCategory?.id ?: args.subCategory?.id
        viewModel.fetchServiceSubcategories(categoryId, args.subCategory)

        handleOnBackPress()
        setToolbarTitle()
        setupViews()
        subscribeToLiveData()
    }

    private fun setToolbarTitle() {
        // A category gets its localized title and a subcategory its plain title. With neither arg,
        // the action bar title is set to null.
        val title = if (args.serviceCategory != null) args.serviceCategory?.getLocalizedTitle(requireContext())
        else args.subCategory?.title

        appActivity.supportActionBar?.title = title
    }

    override fun setupViews() {
        // The cast throws if the host is not a ServiceActivity; when no shared onClicker exists
        // this line does nothing.
        ServiceActivity.onClicker?.serviceActivity = requireActivity() as ServiceActivity
        adapter = ServiceCatalogAdapter(getServiceOnClicker(), requireContext())
        vb.list.apply {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
            adapter = this@ServiceSubcategoryFragment.adapter
            addItemDecoration(CatalogItemDecoration())
        }
    }

    override fun subscribeToLiveData() {
        viewModel.catalog.nonNull().observe(viewLifecycleOwner) { catalog ->
            hideLoading()
            adapter.addItems(catalog?.toMutableList() ?: mutableListOf())
            // The value is cleared once it has been used. A recreated view that observes again
            // then does not hand the same list to the adapter a second time; the nonNull wrapper
            // keeps the cleared value from reaching this block.
            viewModel.catalog.value = null
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.mn_ic_search, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The search screen gets a fresh search adapter using the same click handling as the list.
        // Each typed query goes to searchInService, and searchResults is passed as the subject the
        // search screen reads results from.
        if (item.itemId == R.id.open_search) {
            SearchActivity.Builder()
                .adapter(ServiceSearchAdapter(getServiceOnClicker()))
                .onQueryTextChange { query -> query?.let { viewModel.searchInService(it) }!! }
                .subject(viewModel.searchResults)
                .start(requireContext())
        }
        // The super result is returned even when the search item was handled here.
        return super.onOptionsItemSelected(item)
    }

    private fun getServiceOnClicker(): ServiceOnClicker = ServiceActivity.onClicker ?: NavigatorServiceOnClicker

    override fun onNotAvailableServiceClicked(service: Service) = requireActivity().showUnavailableServiceBottomSheet(
        service = service,
        onShownBottomSheet = { viewModel.sendUnavailableServiceAnalytics(serviceId = service.id) }
    )

    private fun handleOnBackPress() {
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so
        // earlier instances of this fragment do not stack up callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { onBackPress() }
        (activity as ServiceActivity).updateNavigation(R.drawable.ic_back) {
            // The toolbar's back icon goes through the dispatcher, so it follows the same rules as
            // the system back button.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    // Closes the screen when the nav host has nothing left to pop
    private fun onBackPress() {
        // The stack is checked on the primary navigation fragment's child manager. If any link in
        // that chain is null, the result is not 0 and the code pops the nav controller instead of
        // finishing.
        if (requireActivity().supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.backStackEntryCount == 0) {
            requireActivity().finish()
        } else {
            findNavController().popBackStack()
        }
    }
}
