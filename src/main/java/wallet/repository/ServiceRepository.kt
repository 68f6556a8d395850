/*
 * Keeps a local copy of the payment-service catalogue in the wallet database and serves it as Rx
 * streams, beside pass-through calls for commissions, petroleum payments, identification and
 * analytics. A catalogue refresh downloads categories, flattens their nested subcategories and
 * services into Service and SubCategory rows, and then re-links stored favourites to the fresh
 * Service rows, so the favourites step has to come after the services are inserted. Read methods
 * combine DAO queries with zip into mixed lists of services, subcategories and categories. Most
 * streams subscribe on the io scheduler and deliver on the ui scheduler; getServices and
 * updateServiceImageLinks stay on io. Payment-source filtering depends on the wallet type and
 * phone held in AppPreferences.
 */
package wallet.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import core.ServiceIds
import core.model.Searchable
import core.utils.AppSchedulerProvider

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4

import javax.inject.Inject

import kg.o.nurtelecom.network_api.extensions.isProdDomain
import kg.o.nurtelecom.network_api.moy_o.RxRethrow
import kg.o.nurtelecom.network_api.moy_o.api.LKApi
import kg.o.nurtelecom.network_api.wallet.api.AnalyticsApi
import kg.o.nurtelecom.network_api.wallet.api.PetroleumApi
import kg.o.nurtelecom.network_api.wallet.model.PaymentMethod
import kg.o.nurtelecom.network_api.wallet.model.PetroleumTransactionInfo

import kotlin.comparisons.compareValues

import storage.database.wallet.model.PaymentType
import storage.database.wallet.model.WalletAccountType
import storage.database.wallet.model.WalletIdentificationInfo
import storage.extension.defaultSubscribe
import storage.extension.parsePhoneNumber
import storage.prefs.AppPreferences

import wallet.local_storage.db.WalletDatabase
import wallet.model.CommissionInfo
import wallet.model.PaymentCommission
import wallet.model.PaymentSourceConfiguration
import wallet.model.Service
import wallet.model.ServiceCategory
import wallet.model.SubCategory
import wallet.network.api.CommissionApi
import wallet.network.api.ServiceApi

/**
 * Holds nothing beyond its injected collaborators and two preference getters, so each call reads
 * the database or preferences afresh.
 */
class ServiceRepository @Inject constructor(
    private val analyticsApi: AnalyticsApi,
    private val serviceApi: ServiceApi,
    private val petroleumApi: PetroleumApi,
    private val commissionApi: CommissionApi,
    private val lkApi: LKApi,
    private val favoritesRepository: FavoritesRepository,
    private val moneyTransfersRepository: MoneyTransfersRepository,
    private val schedulerProvider: AppSchedulerProvider,
    private val prefs: AppPreferences,
    private val db: WalletDatabase,
    private val gson: Gson
) {

    /**
     * Replaces each stored favourite's embedded service with the current row of the same id,
     * looked up synchronously on the caller's thread. A favourite with no service, or whose
     * service id is no longer in the catalogue, is left out of the list handed to
     * updateAllFavsInDB.
     */
    private fun updateFavoritesService() {
        val favorites = db.favoritesDao().getFavoritesAsList()
            .mapNotNull { favorite ->
                favorite.service?.run {
                    fetchServiceById(id)?.let { service ->
                        favorite.service = service
                        favorite
                    }
                }
            }
        favoritesRepository.updateAllFavsInDB(favorites)
    }

    /**
     * Runs the count query on the calling thread.
     */
    val isCatalogEmpty get() = db.serviceDao().getServiceCount() == 0

    fun fetchFavoritesFromServer(): Observable<Unit> = favoritesRepository.fetchFavorites()
        .map {
            // An empty server list leaves the stored favourites untouched. The stream emits Unit
            // in either case.
            if (it.isNotEmpty()) favoritesRepository.updateAllFavsInDB(it)
        }
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())

    /**
     * The cast throws ClassCastException when the value is not a Double, and the stream reports
     * that as an error. A fractional value is truncated, so 12.0 becomes 12.
     */
    fun fetchServiceCatalogVersion(): Observable<Int> =
        serviceApi.requestServiceCatalogVersion()
            .map { value -> (value as Double).toInt() }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun fetchAndUpdateServiceCatalog(): Observable<Unit> = serviceApi.requestServiceCatalog()
        .map {
            // With an empty response nothing is deleted, so the previous catalogue stays in place.
            if (it.isNotEmpty()) {
                db.serviceDao().apply {
                    // Categories are replaced wholesale, with the delete first so old and new rows
                    // never coexist.
                    deleteAllCategory()
                    insertAllCategory(it)
                }
                // Services must be rewritten before favourites are re-linked, because
                // updateFavoritesService looks each favourite up by id among the new rows.
                saveSubCategoriesAndServicesToDB(it)
                updateFavoritesService()
            }
        }
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())

    fun fetchMoneyTransferServices(): Observable<Unit> = moneyTransfersRepository.fetchMoneyTransferServices()
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())

    /**
     * Writes the whole tree in one pass. The service list holds the category rows first, then each
     * category's direct services, then its subcategories' services depth-first. Subcategories from
     * every depth go into a single list.
     */
    private fun saveSubCategoriesAndServicesToDB(categories: List<ServiceCategory>) {
        // The categories are rows of the Service table too, as the catalogue's list reads them
        // (getServiceCatalogAsList); kept out of search. First, so a service of the same id replaces one.
        val allServices = categories.mapTo(mutableListOf()) { category ->
            Service(id = category.id, parentId = category.parentId, priority = category.priority.toInt(),
                title = category.title.orEmpty(), description = category.description, imgLink = category.imgLink,
                hiddenFromSearch = true, config = category.config.orEmpty()).apply {
                visibilityRuleId = category.visibilityRuleId
                isActive = category.isActive
            }
        }
        val subCategories = mutableListOf<SubCategory>()
        db.serviceDao().apply {
            // Old services and subcategories are cleared before anything is collected, so a
            // removed service does not survive a refresh.
            deleteAllSubcategory()
            deleteAllService()
        }
        categories.forEach { category ->
            category.services?.let { services ->
                services.forEach { service ->
                    if (service.imgLink.isNullOrBlank()) {
                        // A service whose own image is null, empty or whitespace inherits its
                        // category's image. The server objects are changed in place.
                        service.imgLink = category.imgLink
                    }
                    service.categoryId = category.id
                }
                allServices.addAll(services)
            }
            // Runs even when category.services is null, so subcategories are still walked for
            // categories with no direct services.
            saveSubCategoriesToDB(category.subCategory, allServices, subCategories, category.id, category.imgLink)
        }
        // Rows with a null or empty title are skipped. A category with a null title also becomes a
        // row with an empty title, so it is not stored as a Service.
        db.serviceDao().insertAllService(allServices.filter { !it.title.isNullOrEmpty() })
        db.serviceDao().insertAllSubCategory(subCategories)
    }

    /**
     * Recursive walk in which each level receives its parent's id and image. For category 10
     * holding subcategory 20, which holds subcategory 30: 20 gets categoryId 10, and 30 gets
     * categoryId 20. Services inside 30 get subCategoryId 30 and categoryId 20.
     */
    private fun saveSubCategoriesToDB(
        subCategoryList: List<SubCategory>?,
        services: MutableList<Service>,
        subCategories: MutableList<SubCategory>,
        categoryId: Long,
        img: String?
    ) {
        subCategoryList?.forEach { subCategory ->
            subCategory.run {
                this.categoryId = categoryId
                // A subcategory with a blank image takes its parent's image. It then passes its
                // own image, possibly inherited, down at 157, so images cascade to any depth.
                if (imgLink.isNullOrBlank()) imgLink = img
                this.services?.forEach { service ->
                    service.subCategoryId = id
                    service.categoryId = categoryId
                    // Services fall back to img, the parent's image passed in, not to this
                    // subcategory's imgLink.
                    if (service.imgLink.isNullOrBlank()) {
                        service.imgLink = img
                    }
                }
                // This level's services are appended before those of its child subcategories.
                this.services?.let { services.addAll(it) }
                saveSubCategoriesToDB(this.subCategory, services, subCategories, id, imgLink)
            }
        }
        // Each level's subcategories are appended after all their descendants. In the example
        // above, 30 is added inside the recursive call before 20 is added here.
        subCategoryList?.let { subCategories.addAll(it) }
    }

    /**
     * Reads every stored category and drops the money-transfers one.
     */
    private fun fetchCategoriesWithoutMoneyTransfer(): Observable<List<ServiceCategory>> {
        return db.serviceDao().getServiceCatalogAsList()
            .map { categories ->
                categories.filter { it.id != ServiceIds.MONEY_TRANSFERS_ID }
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * As above, but the bank wallet category is dropped as well.
     */
    fun fetchCategoriesWithoutBankAndTransferServices(): Observable<List<ServiceCategory>> {
        return db.serviceDao().getServiceCatalogAsList()
            .map { categories ->
                categories.filter { it.id != ServiceIds.BANK_WALLET_CATEGORY_ID && it.id != ServiceIds.MONEY_TRANSFERS_ID }
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Returns whatever the DAO returns, with no scheduler applied.
     */
    fun fetchServiceByCategoryId(categoryId: Long) = db.serviceDao().getServiceByCategoryId(categoryId)

    fun fetchServiceBySubCategoryId(subCategoryId: Long) = db.serviceDao().getServiceBySubCategoryId(subCategoryId)

    private fun fetchServiceByCategoryIdAsync(categoryId: Long): Observable<List<Service>> {
        return db.serviceDao().getServiceByCategoryIdAsync(categoryId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * zip pairs emissions by index. A new combined list appears only after both sources have
     * emitted again, and services come before categories in each list.
     */
    fun fetchServicesWithCatalog(categoryId: Long): Observable<List<Any>> {
        return Observable.zip(
            fetchServiceByCategoryIdAsync(categoryId),
            fetchCategoriesWithoutMoneyTransfer(),
            BiFunction<List<Service>, List<ServiceCategory>, List<Any>> { t1, t2 ->
                mutableListOf<Any>().apply {
                    addAll(t1)
                    addAll(t2)
                }.toList()
            }
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Services placed directly in the category, with no subcategory, come first, followed by its
     * subcategories.
     */
    private fun fetchSubCategories(categoryId: Long): Observable<List<Any>> {
        return Observable.zip(
            fetchServicesWithoutSubCategoryId(categoryId),
            fetchSubCategoryByCategoryId(categoryId),
            BiFunction<List<Service>, List<SubCategory>, List<Any>> { services, subCategories ->
                mutableListOf<Any>().apply {
                    addAll(services)
                    addAll(subCategories)
                }.toList()
            }
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    private fun fetchServicesWithoutSubCategoryId(categoryId: Long): Observable<List<Service>> {
        return db.serviceDao().getServiceWithoutSubCategory(categoryId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Synchronous lookup that returns null when no row has this id.
     */
    fun fetchServiceById(serviceId: Long): Service? {
        return db.serviceDao().getServiceById(serviceId)
    }

    private fun fetchSubCategoryByCategoryId(categoryId: Long): Observable<List<SubCategory>> {
        return db.serviceDao().getSubCategoryByCategoryId(categoryId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun searchServiceByQuery(query: String) = db.serviceDao().getServiceBySearchQuery(query)

    /**
     * Merges four searches and sorts them by getSortPriority, ascending. sortedWith is stable, so
     * items of equal priority keep the order services, categories, subcategories, then
     * money-transfer results.
     */
    fun searchByQueryInDB(query: String): Observable<List<Searchable>> {
        return Observable.zip(
            db.serviceDao().getServiceBySearchQueryAsync(query),
            db.serviceDao().getCategoryByQuery(query),
            db.serviceDao().getSubCategoryByQuery(query),
            moneyTransfersRepository.searchServiceByQuery(query),
            Function4<List<Service>, List<ServiceCategory>, List<SubCategory>, List<Searchable>, List<Searchable>>
            { t1, t2, t3, t4 ->
                mutableListOf<Searchable>().apply {
                    addAll(t1)
                    addAll(t2)
                    addAll(t3)
                    addAll(t4)
                }.sortedWith(Comparator { o1, o2 ->
                    compareValues(o1.getSortPriority(), o2.getSortPriority())
                })
            }
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun fetchTopService(size: Int) = db.serviceDao().getTopServices(size)

    private fun fetchServiceBySubCategoryIdAsLive(subCategoryId: Long): Observable<List<Service>> {
        return db.serviceDao().getServiceBySubCategoryIdAsLive(subCategoryId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * A null argument turns its half into a one-shot empty list. zip then completes after the
     * first pairing, so later database changes are not forwarded. With both arguments null, the
     * stream emits a single empty list.
     */
    fun fetchSubCategoriesAndServices(categoryId: Long?, subCategory: SubCategory?): Observable<List<Any>> {
        return Observable.zip(
            categoryId?.let { fetchSubCategories(it) } ?: Observable.just(emptyList<Any>()),
            subCategory?.let { fetchServiceBySubCategoryIdAsLive(it.id) } ?: Observable.just(emptyList<Any>()),
            BiFunction<List<Any>, List<Any>, List<Any>> { t1, t2 -> t1 + t2 }
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun fetchBankAndMoneyTransferServices(): Observable<List<Any>> {
        // Subcategories and services of category BANK_WALLET_CATEGORY_ID are listed first,
        // followed by the money transfer services.
        return Observable.zip(
            fetchSubCategories(ServiceIds.BANK_WALLET_CATEGORY_ID),
            moneyTransfersRepository.getMoneyTransferServices(),
            BiFunction<List<Any>, List<Any>, List<Any>> { t1, t2 -> t1 + t2 }
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Synchronous query keyed by both partnerId and codeOrg.
     */
    fun fetchYarosService(partnerId: String, codeOrg: String) = db.serviceDao().getQrService(partnerId, codeOrg)

    /**
     * The id is passed to the DAO as its decimal string.
     */
    fun fetchServiceCategoryById(categoryId: Long) = db.serviceDao().getCategoryById(categoryId.toString())

    fun updateServiceImageLinks() {
        // Only fill in image links when some service is missing one
        if (db.serviceDao().getServiceWithoutImagesCount() > 0) {
            // The count check above runs on the caller's thread; only the update itself moves to
            // io. It is started through defaultSubscribe, so the caller receives nothing to wait
            // on.
            Observable.fromCallable {
                db.serviceDao().updateServiceImageLinks()
            }
                .observeOn(schedulerProvider.io())
                .subscribeOn(schedulerProvider.io())
                .defaultSubscribe()
        }
    }

    fun createPetroleumTransaction(requisiteInfo: PetroleumTransactionInfo) =
        petroleumApi.createPetroleumTransaction(requisiteInfo)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun checkPetroleumPaymentStatus(id: Int) =
        petroleumApi.checkPetroleumPaymentStatus(id)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * Unlike most streams here, results are delivered on io, so a caller must switch threads
     * before touching the UI.
     */
    fun getServices() =
        db.serviceDao().getServices()
            .observeOn(schedulerProvider.io())
            .subscribeOn(schedulerProvider.io())

    fun getServiceCommissionInfo(serviceId: Long): Observable<List<CommissionInfo>> =
        commissionApi.getServiceCommissionInfo(serviceId = serviceId)
            .map {
                // The response map's "json" entry holds a JSON array in text form. It is parsed
                // with a new Gson instance, not the injected one.
                val type = object : TypeToken<List<CommissionInfo>>() {}.type
                Gson().fromJson<List<CommissionInfo>>(it["json"], type)
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun getMerchantCommissionInfo(merchantId: String): Observable<List<CommissionInfo>> =
        commissionApi.getMerchantCommissionInfo(merchantId = merchantId)
            .map {
                val type = object : TypeToken<List<CommissionInfo>>() {}.type
                Gson().fromJson<List<CommissionInfo>>(it["json"], type)
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun calculateServiceLimitedCommission(
        serviceId: Long, paymentMethods: List<PaymentMethod>
    ): Observable<PaymentCommission> {
        // The payment methods are serialized with the injected gson and sent as a single JSON
        // string parameter. The reply is parsed into PaymentCommission with a fresh Gson.
        val json = gson.toJson(paymentMethods)
        return commissionApi.getServiceCommission(serviceId = serviceId, paymentMethods = json)
            .map<PaymentCommission> {
                Gson().fromJson(it, object : TypeToken<PaymentCommission>() {}.type)
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun calculateMerchantLimitedCommission(
        merchantId: String, paymentMethods: List<PaymentMethod>
    ): Observable<PaymentCommission> {
        val json = gson.toJson(paymentMethods)
        return commissionApi.getMerchantCommission(merchantId = merchantId, paymentMethods = json)
            .map<PaymentCommission> {
                Gson().fromJson(it, object : TypeToken<PaymentCommission>() {}.type)
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Each response goes through RxRethrow.handleServerResponse, and its result becomes the
     * emitted WalletIdentificationInfo.
     */
    fun getIdentificationStatus(): Observable<WalletIdentificationInfo> = lkApi.getIdentificationInfo()
        .map<WalletIdentificationInfo> { RxRethrow.handleServerResponse(it) }
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())

    /**
     * Read on every access, so a wallet type saved to preferences applies to the next call. The
     * value may be null.
     */
    private val walletType get() = prefs.walletIdentificationInfo.currentType

    /**
     * When serviceId is given it takes precedence and is looked up synchronously; otherwise the
     * passed service is used. Only configs whose walletType equals the current one are kept. With
     * configs for types A and B and current type A, only A's remain. With no service or no
     * configs, the result is an empty mutable list.
     */
    fun fetchPaymentSourceConfigurations(
        requisite: String?, serviceId: Long? = null, service: Service? = null
    ): MutableList<PaymentSourceConfiguration> {
        val serviceWithId = if (serviceId != null) fetchServiceById(serviceId) else service
        val paymentSourcesConfigs = serviceWithId?.paymentSourceConfigs
            ?.filter { it.walletType == walletType }?.toMutableList() ?: mutableListOf()
        // Services where paying from the user's own account of the same type is replaced
        when(serviceWithId?.id) {
            // The requisite is parsed as a phone number before it is compared with the stored
            // phone.
            ServiceIds.O_SERVICE_ID -> excludeSelfReplenishment(paymentSourcesConfigs, PaymentType.NURTELECOM, requisite?.parsePhoneNumber)
            ServiceIds.O_WALLET_REPLENISHMENT_SERVICE_ID -> excludeSelfReplenishment(paymentSourcesConfigs, PaymentType.E_WALLET, requisite?.parsePhoneNumber)
        }
        return paymentSourcesConfigs
    }

    /**
     * When the requisite is the user's own phone, every config of this payment type is removed. A
     * single replacement is then appended at the end of the list, carrying the current wallet type
     * (NOT_IDENTIFIED when unknown), 0.0 and true. Otherwise the list is left as it was.
     */
    private fun excludeSelfReplenishment(
        paymentSourceConfigurations: MutableList<PaymentSourceConfiguration>,
        paymentType: PaymentType,
        requisite: String?
    ) {
        if (isRequisiteUserOwnPhone(requisite)) {
            val paymentSourceConfig = PaymentSourceConfiguration(
                paymentType, walletType ?: WalletAccountType.NOT_IDENTIFIED, 0.0, true
            )
            paymentSourceConfigurations.removeAll { config -> config.paymentType == paymentType }
            paymentSourceConfigurations.add(paymentSourceConfig)
        }
    }

    private fun isRequisiteUserOwnPhone(requisite: String?) =
        requisite == prefs.phone

    /**
     * The id is sent as the only entry of the map, under the key "service_id".
     */
    fun sendUnavailableServiceAnalytics(serviceId: String): Completable =
        analyticsApi.sendInteractAnalytics(hashMapOf("service_id" to serviceId))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun requestNewService(serviceName: String, comment: String? = null): Single<Boolean> =
        serviceApi.requestNewService(name = serviceName, comment = comment)
            .map { it["success"] as Boolean }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * Clears only the service table. The category and subcategory deletes used by a catalogue
     * refresh are not called.
     */
    fun removeAllServicesFromDB() {
        db.serviceDao().deleteAllService()
    }

    /**
     * Chooses between two fixed addresses depending on whether the configured host is a production
     * domain.
     */
    fun getCarCheckServiceUrl(): String =
        if (prefs.host.isProdDomain()) "https://pay-carcheck.example/"
        else "https://staging-carcheck.example/"
}
