/*
 * Loads service catalogs, subcategories and search results from ServiceRepository into LiveData,
 * and signals loading and errors through BaseVM. Most fetches post to the shared _catalog, so
 * observers of catalog see whichever fetch finished last. Search keeps its own disposable so that
 * each new query cancels the one before it. Every other subscription goes into the inherited
 * disposable container, and several error paths end in handleError, which emits a Notification
 * event.
 */
package wallet.ui.service

import androidx.lifecycle.MutableLiveData

import core.ServiceIds
import core.base.BaseVM
import core.exception.ApiException

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import storage.database.wallet.model.FeatureType
import storage.extension.defaultSubscribe
import storage.prefs.AppPreferences
import storage.repo.AppDynamicFeatureRepo

import wallet.model.Event
import wallet.model.MobileOperator
import wallet.model.ServiceCategory
import wallet.model.SubCategory
import wallet.repository.ServiceRepository

class ServiceViewModel @Inject constructor(
        private val repo: ServiceRepository,
        private val prefs: AppPreferences,
        private val appDynamicFeatureRepo: AppDynamicFeatureRepo
) :
        BaseVM<Event>() {

    var selectedTabPosition = 0

    var services = MutableLiveData<List<Any>>()
    private var searchDisposable: Disposable? = null
    /**
     * Only searchInService writes this.
     */
    val searchResults = MutableLiveData<List<*>>()

    var subCategories = MutableLiveData<List<Any>>()

    private val _catalog = MutableLiveData<List<Any>>()
    val catalog: MutableLiveData<List<Any>> get() = _catalog


    /**
     * On error this only hides loading and sends no Notification, so catalog keeps its previous
     * value.
     */
    fun fetchCatalogForFavorites() {
        disposable.add(
                repo.fetchServicesWithCatalog(ServiceIds.MNO_PAYMENT_SERVICE_CATEGORY_ID)
                        .doOnSubscribe { showLoading() }
                        .subscribe({
                            _catalog.postValue(it)
                            hideLoading()
                        }, {
                            hideLoading()
                        })
        )
    }

    fun fetchCatalogForPayment() {
        disposable.add(
                repo.fetchCategoriesWithoutBankAndTransferServices()
                        .doOnSubscribe { showLoading() }
                        .subscribe({
                            // An empty result posts nothing, so catalog keeps what it held before.
                            if (it.isNotEmpty())
                                _catalog.postValue(addMoreCategories(it))
                            hideLoading()
                        }, {
                            hideLoading()
                        })
        )
    }

    /**
     * The GOV category is added only when the stored phone belongs to an O subscriber and that
     * feature is enabled. Otherwise the result is just the filtered list with
     * OTHER_SERVICES_CATEGORY_ID moved to the end.
     */
    fun addMoreCategories(list: List<ServiceCategory>): List<ServiceCategory> {
        val categories = list.filter {
            // Category BANK_WALLET_CATEGORY_ID is never shown in this catalog.
            it.id != ServiceIds.BANK_WALLET_CATEGORY_ID
        }.toMutableList()
        if (MobileOperator.isOSubscriber(prefs.phone)) {
            if (isFeatureAvailable(FeatureType.GOV_SERVICES_STATUS))
                // The new category goes in at index min(categories.size, 5), counted on the filtered
                // list: 8 categories give index 5 and 3 give index 3.
                categories.add(if (categories.size <= 5) categories.size else 5, ServiceCategory(ServiceIds.GOV_SERVICE_CATEGORY_ID))
        }
        // This runs after the insertion so OTHER_SERVICES_CATEGORY_ID still ends up last.
        moveToTheLastPosition(categories)
        return categories
    }

    private fun moveToTheLastPosition(list: MutableList<ServiceCategory>) {
        // find returns the first match, so if the id appears twice only that first entry is moved.
        val mssp = list.find { serviceCategory ->
            serviceCategory.id == ServiceIds.OTHER_SERVICES_CATEGORY_ID
        }
        // When the category is absent, the list is left untouched.
        mssp?.let { ms ->
            list.remove(ms)
            list.add(ms)
        }
    }

    fun isFeatureAvailable(featureType: FeatureType): Boolean {
        return appDynamicFeatureRepo.isFeatureAvailable(featureType)
    }

    fun fetchServiceSubcategories(categoryId: Long?, subCategory: SubCategory?) {
        // doOnTerminate hides loading on both success and error. On error, handleError hides it a
        // second time.
        disposable.add(
                repo.fetchSubCategoriesAndServices(categoryId, subCategory)
                        .doOnSubscribe { showLoading() }
                        .doOnTerminate { hideLoading() }
                        .subscribe({ list ->
                            _catalog.postValue(list)
                        }) {
                            handleError(it)
                        }
        )
    }

    fun fetchBankAndTransferServices() {
        // Loading is shown before subscribing rather than in doOnSubscribe. On success hideLoading
        // runs twice, once in onNext and once in doOnTerminate.
        showLoading()
        disposable.add(
                repo.fetchBankAndMoneyTransferServices()
                        .doOnTerminate { hideLoading() }
                        .subscribe({ list ->
                            hideLoading()
                            _catalog.postValue(list)
                        }) {
                            handleError(it)
                        }
        )
    }


    fun searchInService(query: String) {
        searchDisposable?.dispose()
        // The query is wrapped in % wildcards for a LIKE match on any substring, so "tax" becomes
        // "%tax%". Errors are swallowed and leave searchResults unchanged. Setting value, unlike
        // postValue, must happen on the main thread.
        searchDisposable = repo.searchByQueryInDB("%$query%").onTerminateDetach()
                .subscribe({ res ->
                    searchResults.value = res
                }) {
                }
    }

    fun sendUnavailableServiceAnalytics(serviceId: Long?) {
        // A null id sends nothing; otherwise the id is sent as its decimal string.
        serviceId?.let {
            disposable.add(
                    repo.sendUnavailableServiceAnalytics(serviceId.toString())
                            .defaultSubscribe()
            )
        }
    }

    fun requestNewService(serviceName: String, comment: String? = null) {
        showLoading()
        disposable.add(
                repo.requestNewService(serviceName, comment)
                        .doOnError {
                            // Loading is hidden here and again in handleError, so both error paths
                            // clear it.
                            hideLoading()
                        }
                        .subscribe({ res ->
                            hideLoading()
                            // Only an exact true opens the main screen. False or null leaves the
                            // user where they are, with loading hidden.
                            if (res == true) {
                                triggerEvent(Event.OpenAppMainScreen())
                            }
                        }) {
                            handleError(it)
                        }
        )
    }

    private fun handleError(throwable: Throwable) {
        hideLoading()
        // An ApiException shows its description; any other error shows an empty message.
        when (throwable) {
            is ApiException -> {
                // A null description becomes an empty message.
                val message = throwable.description ?: ""
                event.value = Event.Notification(message)
            }
            else -> event.value = Event.Notification("")
        }
    }
}
