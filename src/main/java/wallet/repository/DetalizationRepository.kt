/*
 * Gives screens the wallet's transaction history and detailing by wrapping three network APIs, the
 * local card database and stored preferences. One-shot calls return RxJava streams that are
 * subscribed on a background scheduler and observed on the UI scheduler. List screens get Paging
 * streams built by one shared pager helper with a small prefetch distance. Most calls take the
 * user's phone number from preferences, and the card transaction calls first look up a card UUID
 * in the database. Apart from the injected collaborators, no state is kept between calls.
 */
package wallet.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.rxjava2.flowable
import androidx.paging.rxjava2.observable
import com.google.gson.JsonObject
import core.utils.SchedulerProvider
import io.reactivex.Flowable
import io.reactivex.Observable
import javax.inject.Inject
import kg.nurtelecom.card_issuance.model.Transaction
import kg.nurtelecom.card_issuance.network.api.CardDetalizationApi
import kg.o.nurtelecom.network_api.wallet.api.MoneyTransfersApi
import storage.database.wallet.AppDatabase
import storage.database.wallet.model.InternalCardState
import storage.database.wallet.model.InternalCardType
import storage.prefs.AppPreferences
import wallet.base.BasePagingSource
import wallet.model.CategoryDetailing
import wallet.model.FileType
import wallet.network.api.DetalizationApi
import wallet.paging_source.CategoryDetailingPagingSource
import wallet.paging_source.HistoryPagingSource
import wallet.paging_source.MoneyTransferHistoryPagingSource
import wallet.paging_source.MyReplenishmentsPagingSource

class DetalizationRepository @Inject constructor(private var service: DetalizationApi,
                                                 private var moneyTransfersService: MoneyTransfersApi,
                                                 private var cardDetalizationApi: CardDetalizationApi,
                                                 private var appDatabase: AppDatabase,
                                                 private var appPrefs: AppPreferences,
                                                 private val schedulerProvider: SchedulerProvider) {

    companion object {
        /**
         * With a distance of 1, Paging asks for the next page only when the user is within one
         * item of the end of what is already loaded.
         */
        private const val PREFETCH_DISTANCE = 1
    }


    fun fetchDetailing(dateFrom: String, dateTo: String, phoneNumber: String): Observable<List<CategoryDetailing>>{
        return service.fetchDetailing(dateFrom,dateTo,phoneNumber)
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.ui())
                .map {
                    // Only the "list" member of the response reaches the converter; because this
                    // map follows observeOn, the conversion runs on the UI scheduler.
                    return@map CategoryDetailing.convertJsonToList(it["list"])
                }
    }

    /**
     * Uses pages of 25. Each refresh builds a new HistoryPagingSource with the same captured
     * filters, so showing different filters needs a new call to this method.
     */
    fun fetchPagedHistory(
            dateFrom: String,
            dateTo: String,
            searchQuery: String = "",
            status: Int
    ): Observable<PagingData<Pair<Int, Any?>>> {

        return createPager(25,
                pagingSourceFactory = { HistoryPagingSource(
                        api = service,
                        dateFrom = dateFrom,
                        dateTo = dateTo,
                        search = searchQuery,
                        status = status) }).observable
    }

    fun fetchPagedMoneyTransfersHistory(
            dateFrom: String,
            dateTo: String,
            searchQuery: String = ""
    ): Observable<PagingData<Pair<Int, Any?>>> {

        // Uses pages of 50, twice the size of the other lists. The phone number is read from
        // preferences inside the factory, so each refresh uses the value stored at that moment.
        return createPager(50, pagingSourceFactory = { MoneyTransferHistoryPagingSource(api = moneyTransfersService,
                dateFrom = dateFrom,
                        dateTo = dateTo,
                        search = searchQuery,
                        msisdn = appPrefs.phone
                ) }).observable
    }

    fun fetchCategoryDetailing(
            dateFrom: String,
            dateTo: String,
            categoryId: String
    ): Flowable<PagingData<Pair<Int, Any?>>> {

        // Omits pageSize, so the helper's default of 25 applies, and it returns a Flowable where
        // the two history methods return an Observable.
        return createPager(
                pagingSourceFactory = { CategoryDetailingPagingSource(
                api = service,
                        dateFrom = dateFrom,
                        dateTo = dateTo,
                        categoryId = categoryId,
                        phoneNumber = appPrefs.phone
                ) }).flowable
    }

    fun fetchMyReplenishments(
            dateFrom: String,
            dateTo: String,
            searchQuery: String = ""
    ): Flowable<PagingData<Pair<Int, Any?>>> {

        // Same setup as the category list: the default page size, with the phone read from
        // preferences each time a source is created.
        return createPager(
                pagingSourceFactory = { MyReplenishmentsPagingSource(
                api = service,
                        dateFrom = dateFrom,
                        dateTo = dateTo,
                        search = searchQuery,
                        phoneNumber = appPrefs.phone
                ) }).flowable
    }

    fun orderDetailingEmail(phone: String,
                            dateTo: String,
                            dateFrom: String,
                            email: String,
                            fileType: FileType): Observable<String> {
        // Only the string under "json" is emitted. Gson returns null for a missing member, so a
        // reply without it ends the stream with an error. This map comes before the scheduler
        // calls, so it runs on the background thread.
        return service.orderDetailingToEmail(phone, dateFrom, dateTo, fileType.format, email)
                .map { it["json"].asString }
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.ui())
    }

    /**
     * Builds a Pager whose factory creates a new source on every call, so refresh and
     * invalidation get a fresh instance. The unchecked cast assumes every BasePagingSource is
     * keyed by Int and yields Pair<Int, Any?> items.
     */
    private fun createPager(
            pageSize: Int = 25,
            pagingSourceFactory: () -> BasePagingSource
    ): Pager<Int, Pair<Int, Any?>> {
        // Placeholders are off, so the list holds only loaded items and its size grows as pages
        // arrive.
        return Pager(
                config = PagingConfig(
                        pageSize = pageSize,
                        prefetchDistance = PREFETCH_DISTANCE,
                        enablePlaceholders = false
                ),
                pagingSourceFactory = { pagingSourceFactory() as PagingSource<Int, Pair<Int, Any?>> }
        )
    }

    fun addEmail(email: String): Observable<JsonObject> {
        // Both email calls send the phone stored in preferences, read at the moment the method is
        // called.
        return service.addEmail(appPrefs.phone, email)
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.ui())
    }

    fun confirmEmail(otp: String, email: String): Observable<JsonObject> {
        // Sends the one-time code together with the same stored phone and the email being
        // confirmed.
        return service.confirmEmail(otp, appPrefs.phone, email)
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.ui())
    }

    fun getElcartTransactions(): Observable<List<Transaction>> {
        // The card UUID is looked up synchronously on the caller's thread when this method is
        // called, not on the io scheduler. If no matching card exists, an empty UUID is sent. Only
        // the response's transactions list is emitted.
        return cardDetalizationApi.getElcartTransactions(cardUUID = getOpenedElcartUuid())
                .map {it.transactions}
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun getVisaTransactions(): Observable<List<Transaction>> {
        // Follows the same flow as the Elcart call but uses the Visa card lookup.
        return cardDetalizationApi.getVisaTransactions(cardUUID = getVisaCardUuid())
                .map {it.transactions}
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())

    }

    // UUID of the first card of this type that is not in production, or empty if none
    private fun getOpenedElcartUuid(): String {
        return appDatabase.internalPaymentCardsDao().getInternalCardByType(InternalCardType.ELCART).firstOrNull { !it.inProduction()}?.cardUUId?:""
    }

    private fun getVisaCardUuid(): String {
        // Applies the same rule as the lookup above, for Visa cards.
        return appDatabase.internalPaymentCardsDao().getInternalCardByType(InternalCardType.VISA).firstOrNull { !it.inProduction()}?.cardUUId?:""
    }

    fun hasActiveElcartCard(): Boolean {
        // A card counts as active when it is open or blocked in either way, so a blocked card
        // still gives true. The query runs on the caller's thread.
        return appDatabase.internalPaymentCardsDao()
                .isHasCardWithStatus(InternalCardType.ELCART, listOf(InternalCardState.OPEN, InternalCardState.BLOCKED_MANUALLY, InternalCardState.BLOCKED_SYSTEMLY))
    }


}
