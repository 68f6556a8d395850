/*
 * Loads offices and terminals from two web services and merges them. It replaces the local Room
 * cache with the merged list and emits the result as map locations. Both network calls run on new
 * threads and deliver on the UI thread, so the zip callback and its database writes run there too,
 * which the database allows. Cached reads go straight to the DAO, as LiveData or as one-shot
 * lists.
 */
package offices.domain.repository

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import core.utils.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import kg.o.nurtelecom.network_api.moy_o.api.MediaApi
import kg.o.nurtelecom.network_api.moy_o.api.ONetworkApi
import kg.o.nurtelecom.network_api.moy_o.model.ServiceCenter
import kg.o.nurtelecom.network_api.moy_o.model.ServiceCenter.Type.TERMINAL
import o.map.model.Location
import offices.data.db.ServiceCenterDatabase
import offices.extension.toLocation
import storage.prefs.AppPreferences

class ServiceCentersRepository @Inject constructor(private val mediaApiService: MediaApi,
                                                   private val oNetworkApiService: ONetworkApi,
                                                   private val preferences: AppPreferences,
                                                   private val schedulerProvider: SchedulerProvider,
                                                   private val db: ServiceCenterDatabase) {

    /**
     * zip emits only after both sources emit. A failed request errors the zip instead, so the cache
     * is left as it is and the subscriber gets the error; an empty list still replaces the cache.
     */
    fun fetchServiceCentersFromServer(): Observable<List<Location>> =
            Observable.zip(fetchOfficesFromServer(),
                    fetchTerminalsFromServer(),
                    BiFunction { offices, terminals ->
                        val serviceCenters = offices + terminals
                        // Delete runs before insert, so centers no longer returned by the server
                        // leave the cache.
                        deleteCachedServiceCenters()
                        cacheServiceCenters(serviceCenters)
                        convertServiceCenterToLocation(serviceCenters)
                    })

    /**
     * A null body becomes an empty list and null entries are dropped, so zip always gets a
     * non-null list of centers.
     */
    @SuppressLint("CheckResult")
    private fun fetchOfficesFromServer(): Observable<List<ServiceCenter>> =
            mediaApiService.fetchOffices(preferences.getLocale())
                    .map { it.orEmpty().filterNotNull() }
                    .subscribeOn(schedulerProvider.newThread())
                    .observeOn(schedulerProvider.ui())

    /**
     * Each terminal object is converted on its own; an object that fails to convert is dropped
     * instead of failing the whole list.
     */
    private fun fetchTerminalsFromServer(): Observable<List<ServiceCenter>> =
            oNetworkApiService.fetchTerminals()
                    .map { it
                            .mapNotNull(::convertTerminalJsonToOffice)
                            .toList()
                    }
                    .subscribeOn(schedulerProvider.newThread())
                    .observeOn(schedulerProvider.ui())

    /**
     * Returns null when a field is missing or has the wrong form: for a terminal without "lat",
     * get returns null, asDouble throws, and the catch yields null. The type is always TERMINAL,
     * whatever the JSON holds.
     */
    private fun convertTerminalJsonToOffice(json: JsonObject) =
            try {
                ServiceCenter(
                        title = json.get("title").asString,
                        address = json.get("adress").asString,
                        lat = json.get("lat").asDouble,
                        lng = json.get("lng").asDouble,
                        type = TERMINAL
                )
            } catch (ex: Exception) {
                null
            }

    private fun cacheServiceCenters(centers: List<ServiceCenter>) = db.serviceCenterDao().insertAll(centers)

    private fun deleteCachedServiceCenters() = db.serviceCenterDao().deleteAll()

    /**
     * Room's LiveData emits again whenever the table changes, so observers see the new list after
     * each refresh.
     */
    fun fetchCachedServiceCenters(): LiveData<List<ServiceCenter>> = db.serviceCenterDao().fetchAllAsLiveData()

    /**
     * Runs synchronously on the caller's thread.
     */
    fun fetchCachedTerminals() = db.serviceCenterDao().fetchTerminals()

    fun fetchCachedOffices() = db.serviceCenterDao().fetchOffices()

    private fun convertServiceCenterToLocation(points: List<ServiceCenter>) = points.map { it.toLocation() }
}
