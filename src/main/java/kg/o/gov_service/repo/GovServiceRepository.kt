/*
 * Combines a remote government-services API with a local database cache and a catalog version
 * stored in preferences. fetchServicesAndRequestSize first asks the server for the catalog
 * version. It then either reloads and caches the catalog or reads the cached list, and zips that
 * list with the count of requests still being processed. Input-field descriptions are read from
 * the cached service row when present; otherwise they are fetched and written back into that row.
 * Each network stream subscribes on the io scheduler and delivers on the ui scheduler of the
 * scheduler provider.
 */
package kg.o.gov_service.repo

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import core.utils.DatePeriodHelper
import core.utils.Interval
import core.utils.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import kg.o.gov_service.local_storage.GovServicePreference
import kg.o.gov_service.local_storage.db.GovServiceDatabase
import kg.o.gov_service.model.GovServicesEvent
import kg.o.nurtelecom.network_api.moy_o.api.GovServiceApi
import kg.o.nurtelecom.network_api.moy_o.model.GovService
import kg.o.nurtelecom.network_api.moy_o.model.GovServiceInputFieldInfo
import kg.o.nurtelecom.network_api.moy_o.model.GovServiceStatus
import kg.o.nurtelecom.network_api.moy_o.model.RequestedGovServiceStatus
import kg.o.nurtelecom.network_api.moy_o.model.RequestedService
import kg.o.nurtelecom.network_api.moy_o.model.RequestedServiceInfo
import storage.database.lk.model.PayLoadPaging
import javax.inject.Inject

class GovServiceRepository @Inject constructor(
    private val govServiceApi: GovServiceApi,
    private val db: GovServiceDatabase,
    private val prefs: GovServicePreference,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * Emits true when the catalog must be reloaded. A missing, null or non-primitive version field
     * also yields true, so the catalog is refetched whenever the server's version cannot be read.
     */
    private fun isServiceCatalogUpdateRequirred(): Observable<Boolean> {
        return govServiceApi.fetchCatalogVersion()
            .map { json: JsonObject ->
                val version: JsonElement? = if (json.has("version")) json["version"] else null
                if (version != null && !version.isJsonNull && version.isJsonPrimitive) {
                    // An update is needed when nothing is cached yet or the server has a newer catalog
                    !isGovServicesCashed() || version.asInt > prefs.serviceVersion
                } else {
                    true
                }
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Queries the DAO synchronously. In the map above it runs on the io scheduler, because
     * observeOn comes after map.
     */
    private fun isGovServicesCashed(): Boolean {
        return db.govServicesDao().fetchAll().isNotEmpty()
    }

    private fun fetchServicesFromServer(): Observable<List<GovService>> {
        // A failed catalog request falls back to the cached services, which may be an empty
        // list.
        return govServiceApi.fetchCatalog()
            .map { response ->
                prefs.serviceVersion = if (response.version != null) response.version!! else 0

                val services = mutableListOf<GovService>()

                response.categories?.forEach {
                    recursivelyCollectServices(it, services)
                }

                // Previous rows are deleted before the new ones are inserted, so services no
                // longer present in the catalog leave the cache.
                db.govServicesDao().deleteAll()
                db.govServicesDao().insertAll(services)
                services.toList()
            }
            .onErrorReturn { db.govServicesDao().fetchAll() }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Depth-first walk that keeps only leaves whose subservices are null or empty and whose status
     * is READY. Inner nodes are never added, even when READY. Example: a category with children A
     * (READY) and B (not READY) adds only A.
     */
    private fun recursivelyCollectServices(govService: GovService, services: MutableList<GovService>) {
        if (govService.subservices.isNullOrEmpty()) {
            if (govService.status == GovServiceStatus.READY) services.add(govService)
            return
        }

        govService.subservices?.forEach {
            recursivelyCollectServices(it, services)
        }
    }

    /**
     * Any error becomes 0, so the zip in fetchServicesAndRequestSize still gets a value from this
     * source.
     */
    private fun fetchRequestSizeOnProcessing(): Observable<Int> {
        return govServiceApi.fetchResultSize(
            hashMapOf("status" to RequestedGovServiceStatus.PROCESSING.value)
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .onErrorReturn { 0 }
    }

    fun fetchServicesAndRequestSize(): Observable<GovServicesEvent.ServicesFetched> {
        return isServiceCatalogUpdateRequirred()
            .flatMap {
                // When no update is needed, the cache is read synchronously while the inner stream
                // is built.
                val source = if (it) fetchServicesFromServer()
                else Observable.just(db.govServicesDao().fetchAll())
                // zip pairs the first item of each source. If either source completes without
                // emitting, no event is produced.
                Observable.zip(
                    fetchRequestSizeOnProcessing(), source,
                    BiFunction<Int, List<GovService>, GovServicesEvent.ServicesFetched> { size, services ->
                        GovServicesEvent.ServicesFetched(services, size)
                    }
                )
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun fetchServiceInputFields(serviceId: Long): Observable<GovServiceInputFieldInfo> {
        // A service row that already holds input-field info is returned without any network call.
        db.govServicesDao().fetchById(serviceId)?.inputFieldsInfo?.let {
            return Observable.just(it)
        }

        return fetchServiceInputFieldsFromServer(serviceId)
    }

    private fun fetchServiceInputFieldsFromServer(serviceId: Long): Observable<GovServiceInputFieldInfo> {
        return govServiceApi.fetchServiceInputFields(hashMapOf("serviceId" to serviceId))
            .map {
                // Drops fields named pin whose title is null or empty. A titled pin field, and
                // untitled fields with other names, are kept. A null inputFields stays null.
                it.inputFields = it.inputFields?.filter { element ->
                    !((element.title.isNullOrEmpty()) && element.name == "pin")
                }
                cacheServiceInputFieldInfo(serviceId, it)
                it
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * If the service is not in the database, nothing is cached, but the caller still receives the
     * info.
     */
    private fun cacheServiceInputFieldInfo(serviceId: Long, inputFieldInfo: GovServiceInputFieldInfo) {
        val govService = db.govServicesDao().fetchById(serviceId)
        govService?.apply {
            this.inputFieldsInfo = inputFieldInfo
            db.govServicesDao().update(this)
        }
    }

    fun fetchRequestHistory(page: Int): Observable<List<RequestedService>> {
        return govServiceApi.fetchRequestsHistory(createPayLoadPaging(page))
            .map {
                it.forEach { requestedService ->
                    requestedService.icon = db.govServicesDao().fetchById(requestedService.serviceId ?: -1L)?.icon
                }
                it
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Synchronous database read on the caller's thread, with no scheduler applied.
     */
    fun fetchServiceFromDbById(id: Long) = db.govServicesDao().fetchById(id)

    /**
     * Builds the history query from the period that getPrevPeriod returns for a monthly interval,
     * with a page size of 25.
     */
    private fun createPayLoadPaging(page: Int): String {
        val period = DatePeriodHelper().apply {
            interval = Interval.MONTH
        }.getPrevPeriod()
        return PayLoadPaging(period.first, period.second, page, 25).serialize()
    }

    fun fetchRequestedServiceResult(documentId: Long): Observable<RequestedServiceInfo> {
        return govServiceApi.fetchRequestedServiceResult(hashMapOf("documentId" to documentId))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * params go to the API unchanged, and the result is not cached.
     */
    fun requestService(params: HashMap<String, Any>): Observable<RequestedService> {
        return govServiceApi.requestService(params)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }
}
