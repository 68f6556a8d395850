/*
 * Shows the payment service catalog as a list and sends clicks on categories, services and special
 * entries to other screens. When the host intent carries neither a SubCategory nor a
 * ServiceCategory extra, the fragment asks the view model for the whole catalog. Catalog results
 * arrive through LiveData and are added to the adapter. A search menu item opens SearchActivity,
 * which is wired to the view model's search results. The click handler is read on each use from
 * ServiceActivity's shared onClicker, with NavigatorServiceOnClicker as the fallback.
 */
package wallet.ui.service.category

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import core.base.navigation.NavigatedBaseFragment
import core.extension.nonNull
import kg.o.gov_service.ui.list.GovServicesActivity
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import o.map.ui.MapActivity
import o.search.SearchActivity
import wallet.di.DaggerWalletComponent
import wallet.extension.showUnavailableServiceBottomSheet
import wallet.model.Service
import wallet.model.ServiceCategory
import wallet.model.SubCategory
import wallet.ui.favorites.FavoritesActivity
import wallet.ui.payment.openPaymentFlow
import wallet.ui.place_of_payment.PaymentPlaceBottomFragment
import wallet.ui.service.FavoriteServiceSelectorClicker
import wallet.ui.service.NavigatorServiceOnClicker
import wallet.ui.service.ServiceActivity
import wallet.ui.service.ServiceOnClicker
import wallet.ui.service.ServiceViewModel
import wallet.ui.service.adapter.ServiceSearchAdapter
import wallet.ui.service.category.adapter.ServiceCategoryAdapter

@FragmentInjector
class ServiceCategoryFragment :
    NavigatedBaseFragment<ServiceViewModel>(R.layout.fragment_service, ServiceViewModel::class),
    ServiceCategoryAdapter.ExclusiveServicesClickListener {

    /**
     * Assigned in setupViews; the catalog observer uses it, so it must exist before catalog data
     * is delivered.
     */
    private lateinit var adapter: ServiceCategoryAdapter

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and no search icon appears.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (needLoadAllCatalog())
            viewModel.fetchCatalogForPayment()

        // setupViews must run before subscribeToLiveData, because the observer adds items to the
        // adapter that setupViews creates.
        setupViews()
        subscribeToLiveData()
    }

    /**
     * The extras are looked up by canonical class name; either one being present means a narrower
     * list is shown and the full catalog is not fetched.
     */
    private fun needLoadAllCatalog(): Boolean =
        !requireActivity().intent.hasExtra(
            SubCategory::class.java.canonicalName
        ) && !requireActivity().intent.hasExtra(
            ServiceCategory::class.java.canonicalName
        )

    private fun setupViews() {

        (requireActivity() as AppCompatActivity).supportActionBar?.title = getString(R.string.catalog)

        // Hands the host activity to the shared clicker when one is set; the cast requires the
        // host to be a ServiceActivity.
        ServiceActivity.onClicker?.serviceActivity = requireActivity() as ServiceActivity

        adapter = ServiceCategoryAdapter(requireContext(), serviceOnClicker, this@ServiceCategoryFragment)
        requireView().findViewById<RecyclerView>(R.id.list).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.list).itemAnimator = DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.list).adapter = adapter
    }

    private fun subscribeToLiveData() {
        // After the list is added, catalog is reset to null so the same list is not added a second
        // time when observing starts again, for example after the view is recreated.
        viewModel.catalog.nonNull().observe(viewLifecycleOwner, {
            adapter.addItems(it?.toMutableList() ?: mutableListOf())
            viewModel.catalog.value = null
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.mn_ic_search, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.open_search) {
            SearchActivity
                .Builder()
                .adapter(ServiceSearchAdapter(serviceOnClicker))
                .onItemClick { onSearchItemClick(it) }
                .onQueryTextChange { it?.let { viewModel.searchInService(it) }!! }
                .subject(viewModel.searchResults)
                .start(requireContext())
        }
        // The search branch still returns the superclass result instead of true.
        return super.onOptionsItemSelected(item)
    }

    private fun onSearchItemClick(item: Any) {
        if (item is ServiceCategory) {
            item.let {
                // Both branches open the subcategory screen with a null second argument; in
                // favorite-selector mode the fromMain flag is set first.
                if (ServiceActivity.onClicker is FavoriteServiceSelectorClicker) {
                    FavoriteServiceSelectorClicker.fromMain = true
                    navigateTo(
                        ServiceCategoryFragmentDirections.toServiceSubcategoryFragment(item, null)
                    )
                } else {
                    navigateTo(
                        ServiceCategoryFragmentDirections.toServiceSubcategoryFragment(item, null)
                    )
                }
            }
        } else if (item is Service) {
            item.let {
                // In favorite-selector mode a service goes to FavoritesActivity using the activity
                // stored on FavoriteServiceSelectorClicker; otherwise the payment flow starts for
                // it.
                if (ServiceActivity.onClicker is FavoriteServiceSelectorClicker)
                    FavoritesActivity.start(
                        FavoriteServiceSelectorClicker.serviceActivity, it, true
                    )
                else
                    requireActivity().openPaymentFlow {
                        service(it)
                    }
            }
        }
    }

    /**
     * A getter rather than a stored value, so a change to ServiceActivity.onClicker is picked up
     * on every access.
     */
    private val serviceOnClicker: ServiceOnClicker
        get() = ServiceActivity.onClicker ?: NavigatorServiceOnClicker

    override fun onGovServicesClick() {
        GovServicesActivity.start(requireContext())
    }

    override fun onTransferMoneyClick() {
    }

    override fun onPaymentPlacesClick() {
        MapActivity.start(
            requireActivity(),
            getString(R.string.payment_places),
            PaymentPlaceBottomFragment()
        )
    }

    override fun onNotAvailableServiceClicked(service: Service) {
        (requireActivity() as AppCompatActivity).showUnavailableServiceBottomSheet(service) {
            viewModel.sendUnavailableServiceAnalytics(service.id)
        }
    }
}
