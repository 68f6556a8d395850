/*
 * Collects the connection address in the order region, city, street, house. Regions are fetched
 * when the view is created. Picking a region loads its cities, and picking a city resets street
 * and house and loads its streets. Streets and houses are chosen in SearchActivity, whose queries
 * go to the view model and whose list comes from viewModel.searchResults. The entry with id -1
 * opens SaimaManualInputActivity instead, and the typed name returns through onActivityResult
 * tagged STREET or HOUSE. The button, enabled by isFieldsValid, emits the event that makes the
 * host show the submission step.
 */
package kg.nurtelecom.saima_account.ui.application.data_collection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import core.extension.nonNull
import core.extension.setOnSingleClickListener
import core.extension.showMessage
import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.databinding.FragmentCheckConnectionBinding
import kg.nurtelecom.saima_account.domain.Event
import kg.nurtelecom.saima_account.domain.LocationData
import kg.nurtelecom.saima_account.domain.LocationType
import kg.nurtelecom.saima_account.domain.SaimaApplicationEvent
import kg.nurtelecom.saima_account.ui.application.data_collection.rv.LocationDataAdapter
import kg.nurtelecom.saima_account.ui.base.BaseSaimaFragment
import kg.o.nurtelecom.annotation.FragmentInjector
import o.search.SearchActivity

@FragmentInjector
class CheckSaimaConnectionFragment :
    BaseSaimaFragment<FragmentCheckConnectionBinding, ApplicationSaimaVM>(ApplicationSaimaVM::class.java) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        fetchRegions()
    }

    override fun setupViews() {
        setupRegionSelectedListener()
        setupCitySelectedListener()
        vb.nrvStreet.setOnClickListener { openSearchActivity(LocationType.STREET, STREET) }
        vb.nrvHouse.setOnClickListener { openSearchActivity(LocationType.HOUSE, HOUSE) }
        vb.btn.setOnSingleClickListener {
            onNextAction()
        }
    }

    override fun subscribeToLiveData() {
        viewModel.regions.nonNull().observe(viewLifecycleOwner) { updateRegionSpinner(it) }
        viewModel.cities.nonNull().observe(viewLifecycleOwner) { updateCitySpinner(it) }
        // Only notifications are handled here; the step events are for the host's observer.
        viewModel.event.nonNull().observe(viewLifecycleOwner) { onGetEvent(it) }
        viewModel.isFieldsValid.observe(viewLifecycleOwner) { isValid -> vb.btn.isEnabled = isValid }
    }

    override fun inflateViewBinging(): FragmentCheckConnectionBinding {
        return FragmentCheckConnectionBinding.inflate(layoutInflater)
    }

    private fun fetchRegions() {
        // The city list is emptied first so cities from an earlier region are not shown next to
        // freshly loaded regions.
        vb.fsCity.resetAdapter()
        viewModel.fetchRegions()
    }

    private fun onGetEvent(event: Event?) {
        when (event) {
            is Event.Notification -> requireContext().showMessage(event.message)
            else -> {}
        }
    }

    private fun updateRegionSpinner(regions: List<LocationData>) {
        vb.fsRegion.updateAdapter(regions)
    }

    private fun updateCitySpinner(cities: List<LocationData>) {
        vb.fsCity.updateAdapter(cities)
    }

    private fun setupRegionSelectedListener() {
        vb.fsRegion.setOnItemSelectedListener { region: LocationData ->
            viewModel.setRegion(region)
            // The child query uses userSideId, not id; a region without one is still stored but
            // loads no cities.
            fetchCities(region.userSideId)
        }
    }

    private fun setupCitySelectedListener() {
        vb.fsCity.setOnItemSelectedListener { city: LocationData ->
            viewModel.setCity(city)
            // Street and house hints and search results are reset before streets load, so a
            // previous city's streets or houses are not offered.
            initStreet()
            initHouse()
            fetchStreets(city.userSideId)
        }
    }

    private fun fetchCities(id: Long?) {
        id?.let {
            // The type names the parent whose children are loaded: REGION yields cities, CITY
            // streets, STREET houses.
            viewModel.getChildLocations(it, LocationType.REGION)
        }
    }

    private fun fetchStreets(id: Long?) {
        id?.let {
            viewModel.getChildLocations(it, LocationType.CITY)
        }
    }

    private fun fetchHouses(id: Long?) {
        id?.let {
            viewModel.getChildLocations(it, LocationType.STREET)
        }
    }

    private fun onNextAction() {
        viewModel.triggerEvent(SaimaApplicationEvent.ShowSaimaApplicationSubmissionFragment)
    }

    /**
     * childType is the level being searched and also decides how a picked item is applied; type is
     * the matching int code given to the search screen.
     */
    private fun openSearchActivity(childType: LocationType, type: Int) {
        SearchActivity.Builder()
            .adapter(LocationDataAdapter())
            .onItemClick { onSearchItemClick(it, childType) }
            .finishAfterItemSelect(true)
            .onQueryTextChange {
                // Null queries are ignored; each non-null one refreshes searchResults through the
                // view model.
                it?.let { query -> viewModel.searchInChildLocations(childType, query) }
            }
            .subject(viewModel.searchResults)
            .setSearchType(type)
            .start(requireContext())
    }

    private fun onSearchItemClick(item: Any, childType: LocationType) {
        // The search adapter must return LocationData; any other item type throws
        // ClassCastException here.
        item as LocationData
        when (childType) {
            LocationType.STREET -> {
                setupStreetSelected(item)
                fetchHouses(item.userSideId)
            }
            LocationType.HOUSE -> {
                setupHouseSelected(item)
            }
            else -> {}
        }
    }

    private fun initStreet() {
        vb.nrvStreet.setHint(getString(R.string.street))
        viewModel.clearSearchResults()
    }

    private fun initHouse() {
        vb.nrvHouse.setHint(getString(R.string.home))
        viewModel.clearSearchResults()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for this request code is handled, so a cancelled manual entry leaves
        // the fields unchanged.
        if (resultCode != Activity.RESULT_OK || requestCode != SaimaManualInputActivity.REQUEST_CODE)
            return
        // The key matches the one SaimaManualInputActivity writes; a missing extra would make this
        // cast throw.
        val result = data?.getSerializableExtra(LocationData::class.java.canonicalName) as LocationData
        // The default 0 matches neither STREET nor HOUSE, so a result without a type is ignored.
        when (data.getIntExtra(Int::class.javaObjectType.canonicalName, 0)) {
            STREET -> {
                setupStreetSelected(result)
                initHouse()
                fetchHouses(result.userSideId)
            }
            HOUSE -> setupHouseSelected(result)
        }
    }

    private fun startManualActivity(type: Int) {
        val intent = Intent(requireContext(), SaimaManualInputActivity::class.java)
        intent.putExtra(Int::class.javaObjectType.canonicalName, type)
        // The type travels in the intent under the same key the activity reads and is echoed back
        // in its result.
        startActivityForResult(intent, SaimaManualInputActivity.REQUEST_CODE)
    }

    // An id of -1 marks the entry that asks for manual address input
    private fun isManualInput(item: LocationData) = item.id == -1L

    private fun setupStreetSelected(street: LocationData) {
        // The manual entry itself is never stored; the typed value comes back through
        // onActivityResult and passes through this method again.
        if (isManualInput(street)) {
            startManualActivity(STREET)
            return
        }
        viewModel.setStreet(street)
        vb.nrvStreet.setTitle(street.name)
        initHouse()
    }

    private fun setupHouseSelected(house: LocationData) {
        if (isManualInput(house)) {
            startManualActivity(HOUSE)
            return
        }
        viewModel.setHouse(house)
        vb.nrvHouse.setTitle(house.name)
    }

    companion object {
        /**
         * These values must equal SaimaManualInputActivity's STREET and HOUSE, because the int
         * goes out and back through intents and is compared against both sets.
         */
        const val STREET = 1
        const val HOUSE = 2
    }
}
