/*
 * Drives an address-and-contact application form: it loads regions, then loads each lower level
 * (city, street, house) from the parent the user picked, and keeps each level's list in its own
 * LiveData. Picks and personal details are written into one shared ApplicationData, and address
 * picks recompute isFieldsValid. Street and house lists are not exposed directly; they reach the
 * screen only as text-filtered searchResults. The expected order is fetchRegions, then
 * getChildLocations per chosen level, then the set* calls, then sendData. A successful submit
 * clears the stored application, saves the returned number and only then triggers the status
 * event.
 */
package kg.nurtelecom.saima_account.ui.application.data_collection

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import core.network.ServerErrorHandler
import java.util.Locale
import javax.inject.Inject
import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.domain.ApplicationData
import kg.nurtelecom.saima_account.domain.ApplicationDataHelper
import kg.nurtelecom.saima_account.domain.Event
import kg.nurtelecom.saima_account.domain.LocationData
import kg.nurtelecom.saima_account.domain.LocationType
import kg.nurtelecom.saima_account.domain.SaimaAnalyticsEvents
import kg.nurtelecom.saima_account.domain.SaimaApplicationEvent
import kg.nurtelecom.saima_account.domain.SaimaCrmResponse
import kg.nurtelecom.saima_account.domain.SaimaEventType
import kg.nurtelecom.saima_account.repo.ManageSaimaRepo
import kg.nurtelecom.saima_account.repo.SaimaApplicationRepo
import kg.o.nurtelecom.analytics.AnalyticsSender
import kg.o.nurtelecom.network_api.moy_o.model.Response

class ApplicationSaimaVM @Inject constructor(
    val resources: Resources,
    val repo: SaimaApplicationRepo,
    val manageRepo: ManageSaimaRepo,
    val errorHandler: ServerErrorHandler,
    val analytics: AnalyticsSender
) : BaseVM<Event>() {

    private val _regions = MutableLiveData<List<LocationData>>()
    val regions: LiveData<List<LocationData>>
        get() = _regions

    private val _cities = MutableLiveData<List<LocationData>>()
    val cities: LiveData<List<LocationData>>
        get() = _cities

    /**
     * Kept private; searchInChildLocations filters these into searchResults.
     */
    private val _streets = MutableLiveData<List<LocationData>>()
    private val _houses = MutableLiveData<List<LocationData>>()

    /**
     * Holds filtered locations plus a trailing entry with id -1; null means nothing should be
     * shown.
     */
    val searchResults = MutableLiveData<List<*>>()

    private val _isFieldsValid = MutableLiveData<Boolean>()
    val isFieldsValid: LiveData<Boolean>
        get() = _isFieldsValid

    private val applicationData = ApplicationData()
    /**
     * Wraps the same ApplicationData instance, so clearApplicationData can reset it through the
     * helper.
     */
    private val applicationDataHelper = ApplicationDataHelper(applicationData)

    /**
     * One shared instance is put at index 0 of every child list and is the only entry after a
     * failed city load.
     */
    private val firstChooseElement =
        LocationData(name = resources.getString(R.string.choose))

    fun initCheckConnection() {
        triggerEvent(SaimaApplicationEvent.ShowCheckConnectionFragment)
    }

    fun fetchRegions() {
        disposable.add(
            repo.fetchRegions(LocationType.REGION)
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe(
                    { response ->
                        response.result?.apply {
                            // Makes the first region entry a prompt row; skipped when the result
                            // is null, and _regions then receives null.
                            add(
                                0,
                                LocationData(name = resources.getString(R.string.region))
                            )
                        }
                        _regions.value = response.result
                    },
                    {
                        event.value = Event.Notification(resources.getString(R.string.unexpected_error))
                    })
        )
    }

    fun getChildLocations(parentId: Long, parentType: LocationType) {
        // HOUSE has no children, so it and any other type do nothing.
        when (parentType) {
            LocationType.REGION -> fetchChildLocations(parentId, parentType, LocationType.CITY)
            LocationType.CITY -> fetchChildLocations(parentId, parentType, LocationType.STREET)
            LocationType.STREET -> fetchChildLocations(parentId, parentType, LocationType.HOUSE)
            else -> {
            }
        }
    }

    private fun fetchChildLocations(
        parentId: Long,
        parentType: LocationType,
        childType: LocationType
    ) {
        disposable.add(
            repo.getChildLocations(parentId, parentType, childType)
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe(
                    { response ->
                        response.result?.apply {
                            // Mutates the result in place before the status check, so a
                            // non-success result is still prefixed but then discarded.
                            add(0, firstChooseElement)
                        }
                        processSearchResponse(response,
                            { decideChildLocation(parentType, response.result) },
                            { resetChildLocation(parentType) })
                    },
                    {
                        // A transport error resets like a non-success response, then shows the
                        // generic error.
                        resetChildLocation(parentType)
                        event.value = Event.Notification(resources.getString(R.string.unexpected_error))
                    })
        )
    }

    private fun decideChildLocation(
        parentType: LocationType,
        list: MutableList<LocationData>?
    ) {
        when (parentType) {
            // Each parent type fills the next level down; only the city list is observable from
            // outside.
            LocationType.REGION -> _cities.value = list
            LocationType.CITY -> _streets.value = list
            LocationType.STREET -> _houses.value = list
            else -> {
            }
        }
    }

    private fun resetChildLocation(parentType: LocationType) {
        // Only a failed city load is reset; failed street or house loads keep the previous lists.
        when (parentType) {
            LocationType.REGION -> _cities.value = listOf(firstChooseElement)
            else -> {
            }
        }
    }

    /**
     * For example, with streets [choose, "Lenina", "Sovetskaya"] and query "len", results become
     * ["Lenina", no-address entry with id -1], so a manual-entry option is always last.
     */
    fun searchInChildLocations(childType: LocationType, query: String) {
        val list = mutableListOf<LocationData>()
        when (childType) {
            LocationType.STREET -> {
                clearSearchResults()
                list.addAll(getFilterList(query, _streets) ?: mutableListOf())
                list.add(
                    LocationData(
                        id = -1,
                        name = resources.getString(R.string.no_address)
                    )
                )
                setSearchResults(query, list)
            }
            LocationType.HOUSE -> {
                clearSearchResults()
                list.addAll(getFilterList(query, _houses) ?: mutableListOf())
                list.add(
                    LocationData(
                        id = -1,
                        name = resources.getString(R.string.no_house)
                    )
                )
                setSearchResults(query, list)
            }
            else -> {
            }
        }
    }

    private fun setSearchResults(query: String, searchedList: MutableList<LocationData>) {
        // An empty query clears rather than showing every entry, since "" matches every non-null
        // name.
        if (query.isEmpty()) {
            clearSearchResults()
        } else {
            searchResults.value = searchedList
        }
    }

    fun clearSearchResults() {
        searchResults.value = null
    }

    private fun getFilterList(
        query: String,
        liveData: MutableLiveData<List<LocationData>>
    ): List<LocationData>? {
        // Case-insensitive substring match in the default locale; entries with null names never
        // match, and a null list returns null, which callers replace with an empty list.
        return liveData.value?.filter {
            it.name?.lowercase(Locale.getDefault())
                ?.contains(query.lowercase(Locale.getDefault())) ?: false
        }
    }

    fun setRegion(region: LocationData) {
        // Stores userSideId, not id, as the value sent with the application.
        applicationData.regionId = region.userSideId
        applicationData.regionName = region.name
        invalidateFields()
    }

    fun setCity(city: LocationData) {
        applicationData.cityId = city.userSideId
        applicationData.cityName = city.name
        applicationData.cityAreaName = city.fullName
        invalidateFields()
    }

    fun setStreet(street: LocationData) {
        applicationData.streetId = street.userSideId
        applicationData.streetName = street.name
        // zoneType is shared by street and house, so whichever is set last wins.
        applicationData.zoneType = street.locationZone
        invalidateFields()
    }

    fun setHouse(house: LocationData) {
        applicationData.houseId = house.userSideId
        applicationData.houseNumber = house.name
        // Picking a house after a street replaces the street's zone with the house's.
        applicationData.zoneType = house.locationZone
        invalidateFields()
    }

    /**
     * Personal fields are written into applicationData first, so the request carries them together
     * with the address.
     */
    fun sendData(lastname: String, firstname: String, middlename: String, phone: String) {
        setAdditionalData(lastname, firstname, middlename, phone)
        disposable.add(
            repo.sendApplication(applicationData)
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe(
                    { response ->
                        processResponse(response) {
                            // Logged only when the response status is SUCCESS.
                            analytics.logEvent(SaimaAnalyticsEvents(SaimaEventType.SAIMA_APPL_SUBMIT))
                            // With a null result, nothing is saved and no status event is sent.
                            response.result?.apply { clearAndSaveApplicationNumber(this) }
                        }
                    },
                    {
                        event.value = Event.Notification(resources.getString(R.string.unexpected_error))
                    }
                )
        )
    }

    /**
     * Saving is chained inside the clear callback so the old record is gone before the new number
     * is written; a failed clear silently stops the chain.
     */
    private fun clearAndSaveApplicationNumber(application: SaimaCrmResponse) {
        disposable.add(
            repo.clearApplicationInDb()
                .subscribe(
                    { saveApplicationNumber(application) },
                    {
                    }
                )
        )
    }

    /**
     * The status screen opens only after the save completes; a failed save sends no event.
     */
    private fun saveApplicationNumber(application: SaimaCrmResponse) {
        disposable.add(
            repo.saveApplicationNumberInDb(application)
                .subscribe(
                    { triggerEvent(SaimaApplicationEvent.ShowApplicationStatusEvent) },
                    {
                    }
                )
        )
    }

    private fun setAdditionalData(
        lastname: String,
        firstname: String,
        middlename: String,
        phone: String
    ) {
        applicationData.lastname = lastname
        applicationData.firstname = firstname
        applicationData.middlename = middlename
        applicationData.phone = phone
    }

    private fun invalidateFields() {
        // Valid once all four address names are set; ids and personal fields are not checked.
        _isFieldsValid.value = with(applicationData) {
            regionName != null
                    && cityName != null
                    && streetName != null
                    && houseNumber != null
        }
    }

    /**
     * Nulls every location list and clears the form, then republishes validity, which becomes
     * false if clearData nulls the names.
     */
    fun clearApplicationData() {
        _regions.value = null
        _cities.value = null
        _streets.value = null
        _houses.value = null
        applicationDataHelper.clearData()
        invalidateFields()
    }

    /**
     * On failure, shows the server message or the generic error when the message is null.
     */
    private fun processResponse(response: Response<*>, function: () -> Unit) {
        if (response.status == Response.Status.SUCCESS) {
            function()
        } else {
            event.value = Event.Notification(
                response.message ?: resources.getString(
                    R.string.unexpected_error
                )
            )
        }
    }

    /**
     * Like processResponse but without a notification, leaving the caller to decide how to
     * recover.
     */
    private fun processSearchResponse(
        response: Response<*>, function: () -> Unit,
        actionOnError: () -> Unit
    ) {
        if (response.status == Response.Status.SUCCESS) {
            function()
        } else {
            actionOnError()
        }
    }

    fun getUserPhoneNumber() = manageRepo.getUserPhoneNumber()

}
