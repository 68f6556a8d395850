/*
 * Gives the UI service and service-category data as RxJava streams and Paging LiveData lists
 * backed by a local database through DbController's serviceDao. Server responses from ServiceApi
 * and AuthApi go through RxRethrow.handleServerResponse. They are then tagged (connected state,
 * category id, internet or out-call flags), sorted by orderNumber where needed and written to the
 * DAO. The paged getters start a background refresh and at once return a DAO-backed list, so fresh
 * data reaches the UI through the database. The shared isLoading subject is set true when some
 * fetches are built and set false on termination, disposal, boundary callbacks or DB writes.
 * Connect and disconnect calls go on to poll a workflow status until it leaves the in-progress
 * state.
 */
package kg.o.nurtelecom.repository.service

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.google.gson.Gson

import core.exception.InvalidParametersException
import core.network.CallbackWrapper
import core.network.ServerErrorHandler
import core.utils.SchedulerProvider

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject

import java.net.UnknownHostException
import java.util.Collections
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kg.o.nurtelecom.model.MmpEventType
import kg.o.nurtelecom.model.ServiceCategoryComposition
import kg.o.nurtelecom.model.WorkflowStatus
import kg.o.nurtelecom.network_api.moy_o.model.Response
import kg.o.nurtelecom.network.api.AuthApi
import kg.o.nurtelecom.network.api.MmpEventApi
import kg.o.nurtelecom.network.api.ServiceApi
import kg.o.nurtelecom.network_api.moy_o.RxRethrow

import org.json.JSONArray

import storage.database.lk.DbController
import storage.database.lk.model.Service
import storage.database.lk.model.ServiceCategory
import storage.extension.defaultSubscribe

/**
 * Built by injection; service and authService are public mutable properties, so callers can swap
 * the APIs used by every method below.
 */
class ServiceRepository @Inject constructor(
    var service: ServiceApi,
    var authService: AuthApi,
    private var mmpService: MmpEventApi,
    private val schedulerProvider: SchedulerProvider,
    private val db: DbController,
    private val errorHandler: ServerErrorHandler
) {

    /**
     * Because it is a PublishSubject it replays nothing, so a subscriber only sees loading changes
     * emitted after it subscribes; every emit uses a safe call, since the field is nullable.
     */
    var isLoading: PublishSubject<Boolean>? = PublishSubject.create()

    /**
     * Reads the database first and calls the server only when the cached result for the id is
     * empty; the server result is filtered and returned but not stored here.
     */
    fun fetchCategoriesById(categoryId: Long) = fetchCategoriesByIdFromDB(categoryId)
            .flatMap {
                // For example, if the DB returns an empty list for id 7, the full server category
                // list is fetched and cut down to entries whose category id is 7, which may still
                // be empty.
                if (it.isEmpty()) {
                    fetchCategoriesByIdFromServer(categoryId)
                }
                else {
                    Observable.just(it)
                }
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    private fun fetchCategoriesByIdFromServer(categoryId: Long): Observable<List<ServiceCategoryComposition>> {
        return fetchServiceCategoryFromServer()
                .map { list -> list.filter { it.category.id == categoryId } }
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * The DAO takes the id as a string, and each row it returns is wrapped in a
     * ServiceCategoryComposition.
     */
    fun fetchCategoriesByIdFromDB(categoryId: Long): Observable<List<ServiceCategoryComposition>> = db.targetDb.serviceDao()
            .getCategoryByIdAsync(categoryId.toString())
            .map { it.map { ServiceCategoryComposition(it) } }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun fetchCashedActiveServices(): Observable<List<Service>> {
        return db.targetDb.serviceDao().getActiveServicesAsync()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Starts a refresh whose subscription is not kept, then returns a paged view of the category
     * table; when the refresh rewrites the table, the paged list picks up the change through its
     * DAO source.
     */
    fun fetchServiceCategories(): LiveData<PagedList<ServiceCategoryComposition>> {
        fetchNonEmptyServiceCategoriesFromServer()
            .doOnTerminate { isLoading?.onNext(false) }
            .flatMap { list ->
                refreshServiceCategories(list.map { it.category })
                    .map { list }
            }
            .subscribeWith(object : CallbackWrapper<List<ServiceCategoryComposition>>(errorHandler, { }) {})


        // Pages hold 20 items, and each DAO row is mapped to a ServiceCategoryComposition before
        // paging.
        return LivePagedListBuilder(
            db.targetDb.serviceDao().getCategories().map { ServiceCategoryComposition(it) }, 20
        )
                .setBoundaryCallback(object :PagedList.BoundaryCallback<ServiceCategoryComposition>(){
                    // Clears the loading flag once the last item of the database list has been
                    // loaded.
                    override fun onItemAtEndLoaded(itemAtEnd: ServiceCategoryComposition) {
                        isLoading?.onNext(false)

                        super.onItemAtEndLoaded(itemAtEnd)
                    }
                })
                .build()
    }

    /**
     * Deleting before inserting inside one callable leaves the table holding exactly the given
     * list; in the other order the table would end up empty. The same list is emitted afterwards.
     */
    private fun refreshServiceCategories(list: List<ServiceCategory>): Observable<List<ServiceCategory>> {
        return Observable.fromCallable {
            db.targetDb.serviceDao().deleteServiceCategoryTable()
            db.targetDb.serviceDao().insertCategoryList(list)

            list
        }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * isLoading emits true when this method is called, that is when the chain is built, not when
     * it is subscribed.
     */
    private fun fetchNonEmptyServiceCategoriesFromServer(): Observable<List<ServiceCategoryComposition>> {
        isLoading?.onNext(true)
        // zip emits only when both requests have emitted, and an error in either one fails the
        // combined stream.
        return Observable.zip(fetchServiceCategoryFromServer(), fetchAvailableServicesFromServer(),
                BiFunction<List<ServiceCategoryComposition>, List<Service>, List<ServiceCategoryComposition>> { categories, activeServices ->
                    val map = mutableSetOf<Long>()

                    for (service in activeServices) {
                        service.categories?.let { list ->
                            for (number in list) {
                                map.add(number)
                            }
                        }
                    }


                    // For example, categories 1, 2 and 3 with services listing [1], [3, 3] and
                    // null give the id set {1, 3}, so only categories 1 and 3 are kept.
                    return@BiFunction categories.filter { map.contains(it.category.id) }
                }
        )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    private fun fetchServiceCategoryFromServer(): Observable<List<ServiceCategoryComposition>> {
        return authService.getCategoryServices()
                .map { RxRethrow.handleServerResponse(it) }
                .map { it.map { ServiceCategoryComposition(it) } }
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Replaces the stored available services with the server list: the delete runs synchronously
     * inside flatMap, then the asynchronous insert completes and emits the original list.
     */
    private fun fetchAvailableServicesFromServer(): Observable<List<Service>> {
        return service.getServices()
                .map { RxRethrow.handleServerResponse(it) }
                .flatMap { list ->
                    db.targetDb.serviceDao().deleteAvailableServices()
                    db.targetDb.serviceDao().insertServiceListAsync(list)
                        .map { list }.toObservable()
                }
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Same pattern as fetchServiceCategories: a background refresh of active services plus a
     * DB-backed paged list of 20-item pages.
     */
    fun fetchActiveServices(): LiveData<PagedList<Service>> {
        fetchActiveServiceFromServer()
            .doOnTerminate { isLoading?.onNext(false) }
            .doOnDispose { isLoading?.onNext(false) }
            .subscribeWith(object : CallbackWrapper<List<Service>>(errorHandler, { }) {})

        return LivePagedListBuilder(
            db.targetDb.serviceDao().getActiveService(), 20
        )
                .setBoundaryCallback(object :PagedList.BoundaryCallback<Service>(){
                    // Fires only when the database holds no active services at all; it clears the
                    // loading flag so the UI does not stay in a loading state.
                    override fun onZeroItemsLoaded() {
                        isLoading?.onNext(false)
                    }
                })
                .build()
    }

    /**
     * Same delete-then-insert replacement as refreshServiceCategories, applied to the active
     * services.
     */
    private fun updateActiveServices(list: List<Service>): Observable<List<Service>> = Observable.fromCallable {
            val dao = db.targetDb.serviceDao()
            dao.deleteActiveServices()
            dao.insertServiceList(list)
            list
        }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * The loading flag is set true inside fetchServiceByCategoryFromServer when this is called,
     * and is cleared on termination, disposal or when the first DB item loads.
     */
    fun fetchServiceByCategory(categoryId: Long):LiveData<PagedList<Service>> {
        fetchServiceByCategoryFromServer(categoryId)
            .doOnTerminate { isLoading?.onNext(false) }
            .doOnDispose { isLoading?.onNext(false) }
            .subscribeWith(object : CallbackWrapper<List<Service>>(errorHandler, { }) {})

        return LivePagedListBuilder(
            db.targetDb.serviceDao().getServiceByCategory(categoryId.toString()),
            20
        )
                .setBoundaryCallback(object :PagedList.BoundaryCallback<Service>(){
                    // Paging calls this when the first item is loaded; if the category has no rows
                    // it does not fire, so the flag then waits for the refresh to end.
                    override fun onItemAtFrontLoaded(itemAtFront: Service) {
                        isLoading?.onNext(false)

                        super.onItemAtFrontLoaded(itemAtFront)
                    }
                })
                .build()
    }

    /**
     * Marks every returned service as connected, sorts the list in place by orderNumber and
     * replaces the active-services table before emitting the list.
     */
    fun fetchActiveServiceFromServer(): Observable<List<Service>> {
        return service.getActiveServices()
                .map { RxRethrow.handleServerResponse(it) }
                .flatMap { list ->
                    list.forEach {
                        it.connected = true
                    }
                    // Ascending order, for example orderNumbers 3, 1, 2 become 1, 2, 3.
                    Collections.sort(list) { first, second -> first.orderNumber.compareTo(second.orderNumber) }
                    updateActiveServices(list).map { list }
                }
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Emits isLoading true on call; each returned service is stamped with the requested category
     * id and marked as not connected.
     */
    private fun fetchServiceByCategoryFromServer(categoryId: Long): Observable<List<Service>> {
        isLoading?.onNext(true)
        return service.getServicesByCategory(categoryId)
            .map { RxRethrow.handleServerResponse(it) }

                .flatMap { list ->
                    list.forEach {
                        it.categoryId = categoryId
                        it.connected = false
                    }
                    Collections.sort(list) { first, second -> first.orderNumber.compareTo(second.orderNumber) }

                    // An empty response clears the whole service table; a non-empty one is
                    // inserted without deleting existing rows.
                    return@flatMap if (list.size == 0) {
                        db.targetDb.serviceDao().deleteServiceTable()
                        Observable.just(list)
                    } else {
                        db.targetDb.serviceDao().insertServiceList(list)
                        Observable.just(list)
                    }

                }
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.ui())
    }


    /**
     * A non-success status becomes an IllegalArgumentException carrying the server message; on
     * success that message is passed on as the details for checkWorkflowStatus.
     */
    fun connectService(service: Service): Observable<WorkflowStatus> {
        return this.service.connectService(service.id)
                .map { if (it.status != Response.Status.SUCCESS) throw IllegalArgumentException(it.message) else it.message }
                .flatMap { checkWorkflowStatus(it) }
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Mirrors connectService for disconnection, including the error mapping and workflow polling.
     */
    fun disconnectService(service: Service): Observable<WorkflowStatus> {
        return this.service.disconnectService(service.id)
                .map { if (it.status != Response.Status.SUCCESS) throw IllegalArgumentException(it.message) else it.message }
                .flatMap  { checkWorkflowStatus(it) }
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Writes the service on the io scheduler, and the loading flag is cleared however the write
     * ends.
     */
    fun updateService(service: Service) {
        Observable.just(service)
                .map { db.targetDb.serviceDao().update(it) }
                .subscribeOn(schedulerProvider.io())
                .doOnTerminate { isLoading?.onNext(false) }
                .defaultSubscribe()
    }

    /**
     * Deletes the given service on the io scheduler and then clears the loading flag, like
     * updateService.
     */
    fun deleteService(service: Service) {
        Observable.just(service)
                .map { db.targetDb.serviceDao().delete(service) }
                .subscribeOn(schedulerProvider.io())
                .doOnTerminate { isLoading?.onNext(false) }
                .defaultSubscribe()
    }

    // While the workflow is still in progress, polls again every 5 seconds, at most 10 times
    fun checkWorkflowStatus(details: String): Observable<WorkflowStatus> {
        // The budget is local to each call, so it is shared only by the retries of this one
        // stream.
        var maxRetry = 10
        return service.checkWorkflowStatus(details)
                .flatMap { if (it.status != Response.Status.SUCCESS) Observable.error(IllegalArgumentException(it.message))
                else if (!it.message.isNullOrEmpty() && it.message!!.contains("IN_PROGRESS")){
                    Observable.error(UnknownHostException())
                }
                else Observable.just(Gson().fromJson(it.message, WorkflowStatus::class.java))}
                .retryWhen {
                    it.flatMap { err ->
                        if (err is UnknownHostException && maxRetry > 0) {
                            maxRetry--
                            Observable.timer(5, TimeUnit.SECONDS)
                        }
                        else throw err
                    }
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    //get services by type
    fun fetchServiceByTypeFromServer(type: Long): Observable<List<Service>> {
        // The combined list puts available services, re-sorted by orderNumber, before active ones:
        // available [b(2), a(1)] with active [c] gives [a, b, c]. There is no subscribeOn here,
        // since each source sets its own.
        return Observable.zip(fetchServiceActiveByTypeFromServer(type),fetchServiceAvailableByTypeFromServer(type), BiFunction { active, available ->
            return@BiFunction available.sortedBy { it.orderNumber } + active
        } )
            .observeOn(schedulerProvider.ui())
            .doOnTerminate { isLoading?.onNext(false) }
    }

    //get active services by type
    fun fetchServiceActiveByTypeFromServer(type: Long): Observable<List<Service>> {
        return service.getActiveServiceByType(type)
            .map { RxRethrow.handleServerResponse(it) }
            .flatMap { services ->
                services.forEach {
                    it.connected = true
                    // Type 1 flags a service as internet and type 4 as out-call; other types get
                    // no flag.
                    if (type == 1L) {
                        it.isInternet = true
                    } else if (type == 4L) {
                        it.isOutCall = true
                    }
                }
                // Inserts without deleting, so rows already stored from earlier fetches stay in
                // place.
                return@flatMap db.targetDb.serviceDao().insertServiceListAsync(services)
                    .map { services }
                    .toObservable()
            }
            .subscribeOn(schedulerProvider.newThread())
            .observeOn(schedulerProvider.ui())
    }

    //get services available for connection by type
    private fun fetchServiceAvailableByTypeFromServer(type: Long): Observable<List<Service>> {
        return service.getAvailableCallServicesByType(type)
            .map { RxRethrow.handleServerResponse(it) }
            .flatMap { services ->
                val servicesAvailable = mutableListOf<Service>()
                // Services whose categories are null or empty are dropped before flagging, sorting
                // and storing.
                services.forEach {
                    if (!it.categories.isNullOrEmpty()){
                        servicesAvailable.add(it)
                    }
                }

                servicesAvailable.forEach {
                    it.connected = false
                    if (type == 1L) {
                        it.isInternet = true
                    } else if (type == 4L) {
                        it.isOutCall = true
                    }
                }
                Collections.sort(servicesAvailable) { first, second -> first.orderNumber.compareTo(second.orderNumber) }
                return@flatMap db.targetDb.serviceDao().insertServiceListAsync(servicesAvailable)
                    .map<List<Service>> { servicesAvailable }
                    .toObservable()
            }
            .subscribeOn(schedulerProvider.newThread())
            .observeOn(schedulerProvider.ui())
    }

    //search by search query in DB
    fun searchByQueryInDB(query: String): Observable<List<Service>> {
        // The DAO search runs synchronously inside the callable on a new thread, and its result is
        // emitted once.
        return Observable.fromCallable {
            return@fromCallable db.targetDb.serviceDao().getServiceBySearchQuery(query)
        }
            .subscribeOn(schedulerProvider.newThread())
            .observeOn(schedulerProvider.ui())
    }

    //get service by id
    fun fetchServiceById(id: Long): Observable<Service> {
        // Returns one service by id after handleServerResponse, and nothing is stored locally.
        return service.fetServicesById(id)
            .map { RxRethrow.handleServerResponse(it) }
            .subscribeOn(schedulerProvider.newThread())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * A negative id fails at once with InvalidParametersException. Otherwise the emitted value is
     * the matching category, and the category's services are only written to the DB as a side
     * effect. first throws NoSuchElementException when no category matches.
     */
    fun fetchServiceCategoryWithServices(categoryId: Long): Observable<ServiceCategoryComposition> {
        return if (categoryId < 0) {
            Observable.error(InvalidParametersException())
        }
        else {
            Observable.zip(fetchServiceCategoryFromServer(), fetchServiceByCategoryFromServer(categoryId), BiFunction { categories, _ ->
                categories.first{ it.category.id == categoryId }
            })
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.ui())
        }
    }

    /**
     * The map comes after observeOn, so handleServerResponse runs on the ui scheduler.
     */
    fun fetchReplenishers() = service.getReplenishers()
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
        .map { RxRethrow.handleServerResponse(it) }

    /**
     * The list is sent as a JSONArray, and whatever the server returns is replaced by an empty
     * string.
     */
    fun setReplenishers(list: List<String>): Observable<Any> = service.setReplenishers(JSONArray(list))
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
        .map { "" }

    fun fetchElMektepUrl() = service.fetchElMektepUrl()
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
        .map { RxRethrow.handleServerResponse(it) }

    /**
     * The raw API response is passed through without handleServerResponse.
     */
    fun fetchReplenishment(targetMsisdn: String, amount: String) = service.getReplenishment(targetMsisdn, amount)
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())

    /**
     * Sends the LK_SERVICE event type by its enum name.
     */
    fun sendMmpEvent() = mmpService.sendEvent(MmpEventType.LK_SERVICE.name)
        .subscribeOn(schedulerProvider.newThread())
        .observeOn(schedulerProvider.ui())
}
