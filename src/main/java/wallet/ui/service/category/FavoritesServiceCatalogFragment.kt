/*
 * Shows the service catalog for favourites as a list and routes clicks on its items to a shared
 * click handler. On view creation the fragment sets up back navigation and asks the view model to
 * fetch the favourites catalog. It then builds the list and its adapter, and only after that
 * observes the catalog LiveData. Each emitted list is added to the adapter, and the LiveData is
 * then cleared. The search menu item opens a search screen whose queries and results go through
 * the same view model.
 */
package wallet.ui.service.category

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.nonNull
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentServiceCatalogBinding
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
class FavoritesServiceCatalogFragment : NavigatedBaseFragment<FragmentServiceCatalogBinding, ServiceViewModel>(ServiceViewModel::class.java), ServiceCatalogAdapter.ExclusiveServicesClickListener {

    private lateinit var adapter : ServiceCatalogAdapter

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment's onCreateOptionsMenu is never called, so the search icon
        // would not appear.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleOnBackPress()
        viewModel.fetchCatalogForFavorites()
        // setupViews must run before subscribeToLiveData, because the observer uses the lateinit
        // adapter and would throw UninitializedPropertyAccessException if it got a value first.
        setupViews()
        subscribeToLiveData()
    }

    override fun inflateViewBinging(): FragmentServiceCatalogBinding = FragmentServiceCatalogBinding.inflate(layoutInflater)


    override fun setupViews() {
        appActivity.supportActionBar?.title = getString(R.string.catalog)
        // Gives the shared click handler the current host activity; nothing is set when onClicker
        // is null.
        ServiceActivity.onClicker?.serviceActivity = requireActivity() as ServiceActivity
        adapter = ServiceCatalogAdapter(getServiceOnClicker(), requireContext())
        with(vb.list) {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
            // The label is needed because inside with(vb.list) a bare adapter means the
            // RecyclerView's own property.
            adapter = this@FavoritesServiceCatalogFragment.adapter
            addItemDecoration(CatalogItemDecoration())
        }
    }


    /**
     * The toolbar navigation icon finishes the whole host activity. The dispatcher callback is
     * added disabled (false) and is tied to the view lifecycle.
     */
    private fun handleOnBackPress() {
        appActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) { appActivity.finish() }
        (appActivity as ServiceActivity).updateNavigation(R.drawable.ic_back) { appActivity.finish() }
    }

    override fun subscribeToLiveData() {
        viewModel.catalog.nonNull().observe(viewLifecycleOwner){
            // A null value becomes an empty mutable list before it is passed on.
            val list = it?.toMutableList() ?: mutableListOf()
            adapter.addItemsFromFavorites(list)
            // LiveData replays its last value to new observers, so clearing it keeps a re-created
            // view from adding the same items twice.
            viewModel.catalog.value = null
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.mn_ic_search, menu)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.open_search) {
            SearchActivity.Builder()
                .adapter(ServiceSearchAdapter(getServiceOnClicker()))
                .setSearchType(3).setClickableTextClick({ getServiceOnClicker().onAddNewServiceClick()}, getString(R.string.label_add_new_service))
                .onQueryTextChange { newText -> newText?.let { viewModel.searchInService(it) }!!  }
                .subject(viewModel.searchResults)
                .start(requireContext())
        }
        // The super result is returned for every item, including after the search screen is
        // started.
        return super.onOptionsItemSelected(item)
    }


    private fun getServiceOnClicker(): ServiceOnClicker {
        // Uses the handler stored on ServiceActivity when there is one, and
        // NavigatorServiceOnClicker otherwise.
        return ServiceActivity.onClicker ?: NavigatorServiceOnClicker
    }

    override fun onNotAvailableServiceClicked(service: Service) {
        // The analytics event with the service id is sent from the bottom sheet's callback, not
        // when the item is tapped.
        appActivity.showUnavailableServiceBottomSheet(service) {
            viewModel.sendUnavailableServiceAnalytics(service.id)
        }
    }

}
