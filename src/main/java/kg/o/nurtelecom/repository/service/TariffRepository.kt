/*
 * Serves tariff and tariff-category data to the UI. It reads from the local database through the
 * tariff DAO, loads lists from the server APIs, and connects a new tariff. Nearly every method
 * returns an Rx stream that does its work on an io or newThread scheduler and delivers on the ui
 * scheduler. fetchNonEmptyTariffCategories zips the server's tariffs and categories into a
 * category tree, replaces the local tariff and category tables, and then inserts the categories.
 * connectTariff asks the server to switch tariffs, polls the workflow until it finishes, and then
 * moves the isCurrent flag in the database and the active id in preferences.
 */
package kg.o.nurtelecom.repository.service

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import core.utils.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kg.o.nurtelecom.model.CategoryTariffComposition
import kg.o.nurtelecom.model.MmpEventType
import kg.o.nurtelecom.model.WorkflowStatus
import kg.o.nurtelecom.network_api.moy_o.model.Response
import kg.o.nurtelecom.network.api.AuthApi
import kg.o.nurtelecom.network.api.MmpEventApi
import kg.o.nurtelecom.network.api.ServiceApi
import kg.o.nurtelecom.network_api.mektep.api.SpecialTariffApi
import kg.o.nurtelecom.network_api.moy_o.RxRethrow
import storage.database.lk.DbController
import storage.database.lk.model.AvailableTariffInfo
import storage.database.lk.model.CategoryTariff
import storage.database.lk.model.Tariff
import storage.prefs.AppPreferences

/**
 * All database access goes through db.getTargetDb() at call time, so each call works on whichever
 * database that returns at that moment.
 */
class TariffRepository @Inject constructor(
    private var service: ServiceApi,
    private var authService: AuthApi,
    private var specialTariffApi: SpecialTariffApi,
    private var mmpService: MmpEventApi,
    private var preferences: AppPreferences,
    private val schedulerProvider: SchedulerProvider,
    private val db: DbController
) {
    var isLoading: PublishSubject<Boolean> = PublishSubject.create()

    fun fetchCurrentTariffLive(): LiveData<Tariff> {
        return db.getTargetDb().tariffDao().getActiveTariffAsLiveData()
    }

    /**
     * first() on an empty result throws NoSuchElementException, so the stream ends with an error
     * when no tariff is active.
     */
    fun fetchCurrentTariff(): Observable<Tariff> {
        return db.getTargetDb().tariffDao().getActiveTariff()
                .map { it.first() }
                .toObservable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun fetchCategoryTariffLive(): LiveData<List<CategoryTariff>> {
        return db.getTargetDb().tariffDao().getCategoriesLive()
    }

    /**
     * If the DAO returns null, RxJava's fromCallable turns it into an error rather than an
     * emission.
     */
    fun fetchCategoryTariffById(id: String): Single<CategoryTariff> {
        return Single.fromCallable { db.getTargetDb().tariffDao().getCategoryById(id) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * toInt() keeps only the low 32 bits, so an id above Int range wraps; for example, 4294967297
     * becomes 1.
     */
    fun fetchTariffByIdAsync(id: Long): Single<Tariff> {
        return db.getTargetDb().tariffDao().getTariffByIdAsync(id.toInt())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun saveCurrentTariffInDb(tariff: Tariff): Observable<Unit> {
        return db.getTargetDb().tariffDao().insert(tariff).toObservable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Emits true once the local tables hold the server's active tariffs and the top-level
     * categories that contain at least one of them. zip pairs the first emission of each server
     * call, so both calls must succeed.
     */
    fun fetchNonEmptyTariffCategories(): Observable<Boolean> {
        return Observable.zip(fetchAllTariffsFromServer(),
                fetchTariffCategoriesFromServer(),
                BiFunction<List<Tariff>, List<CategoryTariffComposition>, List<CategoryTariff>> { tarrifs, categories ->
                    val tariffAvailableCategories = mutableSetOf<Long>()
                    // Inactive tariffs are dropped before anything else, so they affect neither
                    // the category filter nor what is stored.
                    val activeTariffs = tarrifs.filter { it.isActive }
                    activeTariffs.forEach { tariff ->
                        if (tariff.categories.isNotEmpty()) {
                            tariffAvailableCategories.addAll(tariff.categories)
                        }
                    }
                    // Only categories with parentId 0 become roots; every other category survives
                    // only as a subcategory of its direct parent, so the tree is one level deep.
                    val clearedCategories = categories
                            .filter { it.category.parentId == 0L }
                            .map {
                                // This mutates the CategoryTariff objects inside the compositions,
                                // and the same objects are stored.
                                it.category.subcategories = categories.filter { category -> category.category.parentId == it.category.id }.map { item -> item.category }.toMutableList()
                                val categoryAndSubcategoriesId = mutableSetOf<Long>(it.category.id)
                                it.category.subcategories?.forEach { subcategory -> categoryAndSubcategoriesId.add(subcategory.id) }

                                // A tariff is listed once even if it sits in both the parent and a
                                // child. For example, parent 1 with child 5 and a tariff in
                                // category 5 gives parent 1 that tariff's id.
                                val listTariffsInThisCategory = activeTariffs.filter { tariff -> categoryAndSubcategoriesId.any { catId -> tariff.categories.toSet().contains(catId) } }
                                it.category.tariffsId = listTariffsInThisCategory.map { tariff -> tariff.id }.toMutableList()

                                it.category
                            }
                            .filter {
                                // Keeps a root only if it or one of its children appears in some
                                // active tariff's categories. For example, a parent 2 with
                                // children 6 and 7, where no active tariff lists 2, 6 or 7, is
                                // dropped.
                                val categoriesIds = mutableSetOf<Long>(it.id)
                                it.subcategories?.forEach { childCategory -> categoriesIds.add(childCategory.id) }
                                categoriesIds.any { item -> tariffAvailableCategories.contains(item) }
                            }

                    // This runs inside the zip function, on the io thread set by the server calls.
                    // The deletes happen before the categories are inserted in the flatMap below,
                    // so if that insert fails, the category table stays empty while the tariffs
                    // are already replaced.
                    db.getTargetDb().tariffDao().apply {
                        deleteTariffTable()
                        deleteTariffCategoryTable()
                        insertTariffs(activeTariffs)
                    }
                    clearedCategories
                })
                .flatMap { categories ->
                    insertTariffCategory(categories).map { true }
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun insertTariffCategory(parentCategories: List<CategoryTariff>): Observable<Unit> {
        return db.getTargetDb().tariffDao().insertCategories(parentCategories)
                .toObservable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Observing on io lets the zip function in fetchNonEmptyTariffCategories do database work off
     * the main thread.
     */
    private fun fetchAllTariffsFromServer(): Observable<List<Tariff>> {
        return service.getAllTariffs()
                .map<List<Tariff>> { RxRethrow.handleServerResponse(it) }
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.io())
    }

    /**
     * Each server category is wrapped so it can carry its subcategories and tariff ids during the
     * merge.
     */
    private fun fetchTariffCategoriesFromServer(): Observable<List<CategoryTariffComposition>> {
        return authService.getCategoryTariffs()
                .map<List<CategoryTariff>> { RxRethrow.handleServerResponse(it) }
                .map { categories ->
                    categories.map { CategoryTariffComposition(it) }
                }
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.io())
    }

    /**
     * Despite the DAO method's name, the argument is a list of tariff ids, such as a category's
     * tariffsId.
     */
    fun fetchTariffsByIds(tariffsId: List<Long>): Single<List<Tariff>> {
        return db.getTargetDb().tariffDao().getTariffByCategory(tariffsId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun connectTariff(tariff: Tariff): Observable<WorkflowStatus> {
        return service.connectTariff(tariff.id)
                .map {
                    // A successful reply's message is the workflow reference passed to
                    // checkWorkflowStatus.
                    if (it.status != Response.Status.SUCCESS) throw IllegalArgumentException(it.message)
                    return@map it.message
                }
                .flatMap { checkWorkflowStatus(it) }
                .flatMap { workflowStatus ->
                    if (workflowStatus.state != Response.Status.SUCCESS) throw IllegalArgumentException("${workflowStatus.detail}")
                    // The database and preferences are updated only after the workflow reports
                    // SUCCESS, and the stream then emits that status.
                    updateActiveTariff(tariff).map { workflowStatus }
                }
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Polls until the workflow leaves IN_PROGRESS. The counters are local to each call, so every
     * connection gets its own five retries. Delays grow 5, 10, 15, 20 and 25 seconds, about 75
     * seconds in total. A real UnknownHostException from the network is retried the same way.
     */
    private fun checkWorkflowStatus(details: String): Observable<WorkflowStatus> {
        var maxRetry = 5
        var delaySeconds = 0L
        return service.checkWorkflowStatus(details)
                .flatMap {
                    if (it.status == Response.Status.SUCCESS) {
                        // A workflow still in progress is signalled as UnknownHostException so that retryWhen polls again
                        if (!it.message.isNullOrEmpty() && it.message!!.contains("IN_PROGRESS")) return@flatMap Observable.error<WorkflowStatus>(UnknownHostException())
                        // The success message is parsed as JSON; a parse failure is an error that
                        // retryWhen does not retry.
                        Observable.just(Gson().fromJson(it.message, WorkflowStatus::class.java))
                    } else
                        Observable.error<WorkflowStatus>(IllegalArgumentException(it.message))
                }
                .retryWhen { observable ->
                    observable.flatMap { error ->
                        if (error is UnknownHostException && maxRetry > 0) {
                            // The counter is decremented before the timer, so a sixth IN_PROGRESS
                            // reply reaches the else branch and ends the stream.
                            maxRetry--
                            delaySeconds += 5
                            return@flatMap Observable.timer(delaySeconds, TimeUnit.SECONDS)
                        } else {
                            // Throwing inside the retry handler ends the whole stream with this
                            // error instead of resubscribing.
                            throw error
                        }
                    }
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    private fun updateActiveTariff(tariff: Tariff): Observable<Unit> {
        // The old tariff's flag is written first, then the new one's. The result emits once both
        // have emitted.
        return updatePreviouslyActiveTariff()
                .flatMap { updateNewActiveTariff(tariff) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * If no tariff is marked active, it emits Unit without writing, so connecting still goes on.
     */
    private fun updatePreviouslyActiveTariff(): Observable<Unit> {
        return db.getTargetDb().tariffDao().getActiveTariff()
                .toObservable()
                .subscribeOn(schedulerProvider.io())
                .flatMap { tariffs ->
                    val tarrif = tariffs.firstOrNull() ?: return@flatMap Observable.just(Unit)
                    // The fetched entity is changed in place and written back.
                    tarrif.isCurrent = false
                    db.getTargetDb().tariffDao().update(tarrif).toObservable()
                            .subscribeOn(schedulerProvider.io())
                }
    }

    private fun updateNewActiveTariff(tariff: Tariff): Observable<Unit> {
        // Preferences and the caller's tariff object change as soon as this is called, before the
        // database update is subscribed, so a failed update leaves them changed.
        preferences.activeTariff = tariff.id
        tariff.isCurrent = true
        return db.getTargetDb().tariffDao().update(tariff).toObservable()
                .subscribeOn(schedulerProvider.io())
    }

    /**
     * Runs synchronously on the caller's thread. It returns 0.0 when no user matches the stored
     * phone or the balance is null.
     */
    fun getBalance(): Double {
        return db.getTargetDb().userDao().getByPhoneNumber(preferences.phone)?.balance
                ?: 0.0
    }

    fun fetchRecommendedTariffLive(): LiveData<Tariff> {
        return db.getTargetDb().tariffDao().getRecommendedTariffLive()
    }

    /**
     * The query runs when subscribed, on io, and emits the whole result once.
     */
    fun searchByQueryInDB(query: String): Observable<List<Tariff>> {
        return Observable.fromCallable { db.getTargetDb().tariffDao().getTariffBySearchQuery(query) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun fetchTariffByIdFromServer(id: Long): Observable<Tariff> {
        return service.getTariffById(id)
                .map<Tariff> { RxRethrow.handleServerResponse(it) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Any error, from the server or from saving, is replaced by an empty list, so subscribers
     * never receive onError. On error nothing new is saved.
     */
    fun fetchAvailableSpecialTariff(): Observable<List<AvailableTariffInfo>> {
        return specialTariffApi.getAvailableSpecialPricePlans()
                .flatMap { tariffInfo ->
                    saveAvailableSpecialPricePlansInDb(tariffInfo)
                            .map { tariffInfo }
                }
                .onErrorReturn { emptyList() }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * A null list from the server is stored as an empty list.
     */
    private fun saveAvailableSpecialPricePlansInDb(tariffInfo: List<AvailableTariffInfo>?): Observable<Unit> {
        return db.getTargetDb().tariffDao().insertAvailableSpecialPricePlans(tariffInfo.orEmpty())
                .toObservable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun fetchBonusTariffs(): Observable<List<Tariff>> {
        return service.getBonusTariffs()
                .map<List<Tariff>> { RxRethrow.handleServerResponse(it) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Returns an empty string when no child phone is stored.
     */
    fun getActiveChildNumber(): String {
        return preferences.childPhone.orEmpty()
    }

    /**
     * Sends the LK_TARIFF event name and passes on whatever the server returns.
     */
    fun sendMmpEvent(): Observable<Any> {
        return mmpService.sendEvent(MmpEventType.LK_TARIFF.name)
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.ui())
    }
}
