/*
 * Keeps a local cache of promotions and news, held in the database, in step with the server, along
 * with the version keys and the unread counter that are stored in preferences.
 * checkIfRefreshNeeded compares the server version keys, whether the cache is empty, and the
 * cached language against the stored values. When a refresh is due, it keeps the server versions
 * in pendingVersions. fetchPromotionsNewsFromServer then replaces the cached table and saves those
 * versions only after the new list has been stored. The read-marking methods call the server first
 * and then update the database rows and the unread counter. Each stream delivers its results on
 * the UI scheduler.
 */
package kg.o.nurtelecom.repository.service

import androidx.lifecycle.LiveData
import core.utils.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kg.o.nurtelecom.network_api.moy_o.api.PromotionsNewsApi
import kg.o.nurtelecom.network_api.moy_o.api.TargetMarketingApi
import kg.o.nurtelecom.network_api.moy_o.model.EventsInfo
import kg.o.nurtelecom.network_api.moy_o.model.UnreadEventsInfo
import kg.o.nurtelecom.network_api.moy_o.model.VersionsInfo
import storage.database.lk.LKAppDatabase
import storage.database.lk.model.Promotion
import storage.prefs.AppPreferences

class PromotionsRepository @Inject constructor(
    private var promotionsNewsApi: PromotionsNewsApi,
    private var targetMarketingApi: TargetMarketingApi,
    private val prefs: AppPreferences,
    private val schedulerProvider: SchedulerProvider,
    private val db: LKAppDatabase
) {

    var isLoading = PublishSubject.create<Boolean>()

    /**
     * Holds versions from checkIfRefreshNeeded until a successful fetch saves them. It is volatile
     * because it is written on an io thread and then read and cleared on a newThread thread.
     */
    @Volatile
    private var pendingVersions: VersionsInfo? = null

    /////////////// PROMOTIONS /////////////////

    fun fetchPromotionsNewsFromServer(): Observable<Unit> {
        // The language is captured before the request, so newsLanguage records the language the
        // list was actually fetched in.
        val language = prefs.language
        return promotionsNewsApi
            .getPromotionsNews(language)
            .map { promotions ->
                prefs.unreadPromotionsCount = promotions.filter { !it.isRead }.size
                // The table is cleared before the insert, so entries the server no longer returns
                // are removed locally.
                db.promotionsNewsDao().deleteTable()
                db.promotionsNewsDao().insertAll(promotions)
                prefs.newsLanguage = language
                // Keys are saved only after the data has been stored, so a failed fetch keeps the
                // old keys and the next check still asks for a refresh.
                pendingVersions?.let { versions ->
                    prefs.promotionsVersion = versions.promotionKey
                    prefs.notificationVersion = versions.notificationKey
                }
                // Cleared so that a later fetch with no preceding refresh check does not save
                // stale keys again.
                pendingVersions = null
                Unit
            }
            .subscribeOn(schedulerProvider.newThread())
            .observeOn(schedulerProvider.ui())
    }

    fun fetchUnreadCountFromServer(): Observable<UnreadEventsInfo> {
        return promotionsNewsApi
            .getUnreadNewsCount(prefs.firstLoginDate.orEmpty())
            .subscribeOn(schedulerProvider.newThread())
            .observeOn(schedulerProvider.ui())
    }

    fun fetchPromotionById(id: Long): Observable<Promotion> {
        return promotionsNewsApi
            .getPromotionInfo(id, prefs.language)
            .map { news ->
                news.imageDetail = news.image
                return@map news
            }
            .subscribeOn(schedulerProvider.newThread())
            .observeOn(schedulerProvider.ui())
    }

    fun setPromotionReadInServerById(events: EventsInfo): Observable<Unit> {
        return promotionsNewsApi
            .setPromotionRead(events)
            .flatMap {
                // These local updates run only after the server call emits. A null id list becomes
                // empty.
                setPromotionReadById(events.eventsId.orEmpty())
                // The counter drops by one per call, however many ids events holds.
                reduceUnreadCount()
                Observable.just(Unit)
            }
            .subscribeOn(schedulerProvider.newThread())
            .observeOn(schedulerProvider.ui())
    }

    fun setAllNewsRead(): Observable<Unit> {
        return Observable
            .fromCallable {
                // The ids are read inside fromCallable, so the query runs on the subscribeOn
                // thread rather than the caller's thread.
                EventsInfo().apply {
                    eventsId = fetchAllNewsId().toMutableList()
                }
            }
            .flatMap { events ->
                promotionsNewsApi.setPromotionRead(events)
                    .map {
                        setPromotionReadById(events.eventsId.orEmpty())
                    }
            }
            .flatMap {
                // The counter is set straight to zero, since every cached id was sent as read.
                prefs.unreadPromotionsCount = 0
                Observable.just(Unit)
            }
            .subscribeOn(schedulerProvider.newThread())
            .observeOn(schedulerProvider.ui())
    }

    private fun fetchAllNewsId(): List<Long>  = db.promotionsNewsDao().getAllPromotionIds()

    fun fetchAllPromotionsNewsLiveData(): LiveData<List<Promotion>>  = db.promotionsNewsDao().getAllPromotionsByLiveData()

    private fun isPromotionsCashed(): Boolean = db.promotionsNewsDao().getCount() > 0

    fun fetchAllUnreadCountFromDb(): Int = prefs.unreadPromotionsCount

    private fun setPromotionReadById(ids: List<Long>) = db.promotionsNewsDao().setRead(ids, true)

    /**
     * This returns false only when the cache is non-empty, isUpdateRequired says no, and the
     * cached language matches the current one. An empty table, for instance, yields true.
     */
    fun checkIfRefreshNeeded(): Observable<Boolean> = promotionsNewsApi.getVersion()
        .flatMap { versions: VersionsInfo ->
            val shouldRefresh = if (isPromotionsCashed()
                && !versions.isUpdateRequired(prefs.promotionsVersion, prefs.notificationVersion)
                && prefs.newsLanguage == prefs.language) {
                false
            } else true

            if (shouldRefresh) {
                pendingVersions = versions
            }

            Observable.just(shouldRefresh)
        }
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())

    fun reduceUnreadCount() {
        // The counter decreases only while it is positive, so it never goes negative: 1 becomes 0,
        // and 0 stays 0.
        prefs.unreadPromotionsCount.takeIf { it > 0 }
            ?.also { prefs.unreadPromotionsCount = it - 1 }
    }

    fun setTargetAnalyze(type: String?, bannerId: Int?, targetId: String?): Completable {
        // The stored phone number is added here, so callers do not pass it.
        return targetMarketingApi.setTargetAnalyze(type, bannerId, targetId, prefs.phone)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }
}
