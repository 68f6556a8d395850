/*
 * Shows the subscriber's current tariff in a single tariff view and opens a tariff search from the
 * options menu. Once the view exists it observes the view model's own-tariff live data and its
 * event stream. A group tariff is first passed back to the view model to update its cost, and the
 * view is filled only when the PugTariffCostUpdated event arrives. Other tariffs fill the view at
 * once. Tapping the view goes to the configurator or to the details screen.
 */
package kg.o.nurtelecom.ui.services.tariff.category

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import core.base_new.fragment.NavigatedBaseFragment
import core.extension.showMessage

import extensions.setOnSingleClickListener

import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentTariffBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.TariffEvent
import kg.o.nurtelecom.ui.services.tariff.TariffHostActivity
import kg.o.nurtelecom.ui.services.tariff.subcategory.adapter.TariffSubcategoryAdapter

import o.search.SearchActivity
import o.search.SearchAdapter

import storage.database.lk.model.Tariff

@FragmentInjector
class TariffListFragment : NavigatedBaseFragment<FragmentTariffBinding, TariffCategoryVM>(
    TariffCategoryVM::class.java
), SearchAdapter.Listener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment gets no onCreateOptionsMenu call, so the search icon
        // would never appear.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they are dropped with the view and attached
        // again each time the view is recreated.
        subscribeToLivaData()
    }

    override fun inflateViewBinging() = FragmentTariffBinding.inflate(layoutInflater)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.mn_ic_search, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.open_search) {
            // The search screen shows viewModel.searchResults, passes every typed query to
            // searchInService and opens a tapped result, cast to Tariff, in TariffHostActivity.
            // The super result is returned whether or not this item matched.
            SearchActivity.Builder()
                .adapter(TariffSubcategoryAdapter(this))
                .onItemClick {
                    TariffHostActivity.start(
                        requireContext(),
                        it as Tariff
                    )
                }
                .onQueryTextChange { query -> query?.run { viewModel.searchInService(query) }!! }
                .subject(viewModel.searchResults)
                .start(requireContext())
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onItemClick(item: Any) {
    }

    override fun performAndroidInjection() {
        DaggerAppComponent
            .builder()
            .inject(this)
    }

    private fun setupEachTariffCostView(tariff: Tariff) {
        vb.tivCurrentTariff.apply {
            setup(tariff)
            // The click target is bound again on every setup, so a tap always opens the tariff
            // most recently shown.
            setOnSingleClickListener {
                showTariffDetailFragment(tariff)
            }
        }
    }

    fun showTariffDetailFragment(tariff: Tariff) {
        // Configurable tariffs open the configurator with the tariff's id; all others pass the
        // tariff and a null prevScreen.
        if (tariff.isConfigurableTariff()) {
            navigateTo(TariffListFragmentDirections.toTariffConfigFragment(tariff.id))
        } else {
            navigateTo(TariffListFragmentDirections.toTariffDetailsFragment(tariff, null))
        }
    }

    private fun subscribeToLivaData() {
        viewModel.fetchOwnTariffLive().observe(viewLifecycleOwner, ::onOwnTariffReceived)
        // Notifications become on-screen messages. PugTariffCostUpdated ends the group-tariff path
        // by filling the view, and any other event is ignored.
        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Event.Notification -> requireContext().showMessage(event.message)
                is TariffEvent.PugTariffCostUpdated -> setupEachTariffCostView(event.tariff)
                else -> {
                }
            }
        }
    }

    private fun onOwnTariffReceived(tariff: Tariff?) {
        // A null tariff leaves the view as it was.
        tariff ?: return
        if (tariff.isGroupTariff()) {
            // The cost update needs the group's functionalityCode. The view is filled later from
            // the PugTariffCostUpdated event, not here.
            viewModel.updatePugTariffCost(tariff, tariff.functionalityCode!!)
        } else {
            setupEachTariffCostView(tariff)
        }
    }
}
