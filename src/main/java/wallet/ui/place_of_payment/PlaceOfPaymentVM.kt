/*
 * Connects the payment-place screens to a repository of locally stored places, categories and
 * subcategories and to server downloads, using a preferences store of version strings to decide
 * when to download. fetchNewData compares the server's version with the stored places version and
 * downloads categories and places when it changed or either table is empty. Subcategories are
 * cached per category under the places version that was current when they were fetched. Server
 * calls show a loader while they run and turn failures into notification events, and nearby places
 * are posted through their own LiveData.
 */
package wallet.ui.place_of_payment

import android.content.res.Resources
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import core.local_storage.PaymentPlacesPreference
import core.utils.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import kg.o.nurtelecom.network_api.moy_o.model.Place
import kg.o.nurtelecom.network_api.moy_o.model.PlaceCategory
import kg.o.nurtelecom.network_api.moy_o.model.PlaceSubCategory
import kg.o.nurtelecom.wallet.R
import wallet.model.Event
import wallet.repository.PlaceOfPaymentRepository
import javax.inject.Inject

class PlaceOfPaymentVM @Inject constructor(
    private val prefs: PaymentPlacesPreference,
    private val repo: PlaceOfPaymentRepository,
    private val schedulerProvider: SchedulerProvider,
    private val resources: Resources
) : BaseVM<Event>() {

    /**
     * Holds at most 20 places, nearest first, relative to the last location passed to
     * fetchNearbyPlaces.
     */
    private val _nearbyPlaces = MutableLiveData<List<Place>>()
    val nearbyPlaces: MutableLiveData<List<Place>>
        get() = _nearbyPlaces

    fun fetchPlacesFromDb(): LiveData<List<Place>> {
        return repo.fetchAllPlacesFromDbAsLiveData()
    }

    fun fetchPlacesByCategoryFromDb(categoryId: Int): LiveData<List<Place>> {
        return repo.fetchPlacesByCategoryFromDb(categoryId)
    }

    fun fetchPlacesFromDbBySubcategoryId(id: Int): LiveData<List<Place>> {
        return repo.fetchPlacesFromDbBySubcategoryId(id)
    }

    private fun fetchPlacesFromServer() {
        showLoading()
        // doOnTerminate hides the loader on both success and error; the subscription is kept in
        // disposable with the others.
        disposable.addAll(
            repo.fetchPlacesFromServer().doOnTerminate { hideLoading() }
                .subscribeBy(onError = {
                    event.value = Event.Notification(resources.getString(R.string.unexpected_error))
                })
        )
    }

    fun fetchNearbyPlaces(location: Location) {
        // Loads every place on the io scheduler and sorts them by straight-line distance in
        // metres, so places 500 m, 120 m and 2000 m away come out as 120, 500, 2000 before the
        // first 20 are posted.
        Observable.just(location)
            .distinctUntilChanged()
            .subscribeOn(schedulerProvider.io())
            .map {
                repo.fetchAllPlaces()
                    .sortedBy {
                        val distanceTo = location.distanceTo(Location("").apply {
                            // A place with no location makes the sort throw here, which goes to
                            // the error callback, so no list is posted for that call.
                            latitude = it.location?.latitude!!
                            longitude = it.location?.longitude!!
                        })
                        distanceTo
                    }
            }
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { places ->
                    _nearbyPlaces.postValue(places.take(20))
                },
                {
                    event.value = Event.Notification(resources.getString(R.string.unexpected_error))
                }
            )
    }

    fun getPlaceById(id: Int): Place {
        return repo.fetchPlaceById(id)
    }

    fun getCategoryById(id: Int): PlaceCategory? {
        return repo.fetchCategoryById(id)
    }

    fun fetchCategoriesFromDb(): LiveData<List<PlaceCategory>> {
        return repo.fetchAllCategoriesFromDbAsLiveData()
    }

    private fun fetchCategoriesFromServer() {
        showLoading()
        disposable.addAll(
            repo.fetchPlaceCategoriesFromServer().doOnTerminate { hideLoading() }
                .subscribeBy(onError = {
                    event.value = Event.Notification(resources.getString(R.string.unexpected_error))
                })
        )
    }

    fun fetchSubCategoriesFromServer(categoryId: Int) {
        showLoading()
        // Subcategories are cached per category and only refetched when the places version changes
        if (prefs.getSubcategoryVersion(categoryId) == prefs.placesVersion) {
            // Returns without a network call only when the category's stored version matches and
            // the local table already has subcategories for it.
            if (repo.fetchSubcategoriesByIdFromDb(categoryId).isNotEmpty()) {
                hideLoading()
                return
            }
        }
        disposable.addAll(
            repo.fetchPlaceSubCategoriesFromServer(categoryId).doOnTerminate { hideLoading() }
                .subscribeBy(onError = {
                    prefs.setSubcategoryVersion(categoryId, "")
                    event.value = Event.Notification(resources.getString(R.string.unexpected_error))
                })
        )
        // Recorded as soon as the request is subscribed, before it finishes; the onError handler
        // overwrites it if the download fails. A null places version is stored as an empty string.
        prefs.setSubcategoryVersion(categoryId, prefs.placesVersion.orEmpty())
    }

    fun fetchSubcategoriesByCategory(categoryId: Int): LiveData<List<PlaceSubCategory>> {
        return repo.fetchSubcategoriesByCategory(categoryId)
    }

    fun fetchNewData() {
        disposable.addAll(
            repo.getVersion().subscribe({
                // If the stored version is "3" and the server reports "4", everything is
                // downloaded and "4" is stored. If both are "4", it downloads only when the
                // categories or places table is empty, and leaves the version as it is.
                if (it != prefs.placesVersion) {
                    fetchAllPlacesData()
                    prefs.placesVersion = it
                } else if (repo.isCategoriesEmpty() || repo.isPlacesEmpty()) {
                    fetchAllPlacesData()
                }
            }, {
                event.value = Event.Notification(resources.getString(R.string.unexpected_error))
            }))
    }

    private fun fetchAllPlacesData() {
        // Both downloads run at the same time, and each one shows and hides the loader on its own.
        fetchCategoriesFromServer()
        fetchPlacesFromServer()
    }
}
