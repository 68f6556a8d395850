/*
 * Backs the tariff category screens: on creation it loads the non-empty categories and then adds
 * synthetic education and taxi categories when the repository reports matching availability, and
 * it also sends an event through the repository. The bindCategory methods fill tariffs for a
 * category given directly or by id, searchInService fills searchResults, and failures go through
 * handleError, which turns known message codes into notification strings. Most subscriptions are
 * kept in the inherited disposable.
 */
package kg.o.nurtelecom.ui.services.tariff.category

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import core.Constants.SpecialTariffsCategoryId
import core.base.BaseVM
import core.network.CallbackWrapper

import io.reactivex.Observable

import javax.inject.Inject

import kg.o.nurtelecom.R
import kg.o.nurtelecom.model.CategoryTariffComposition
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.TariffEvent
import kg.o.nurtelecom.model.TariffGroup
import kg.o.nurtelecom.repository.service.TariffGroupRepository
import kg.o.nurtelecom.repository.service.TariffRepository

import storage.database.lk.model.CategoryTariff
import storage.database.lk.model.Tariff
import storage.database.lk.model.TariffDetail
import storage.database.lk.model.UserType
import storage.extension.defaultSubscribe

open class TariffCategoryVM @Inject constructor(
    internal val repo: TariffRepository,
    private val tariffGroupRepository: TariffGroupRepository,
    private val res: Resources,
) : BaseVM<Event>() {

    /**
     * Set by either bindCategory and stays null until one of them runs.
     */
    var categoryComposition: CategoryTariffComposition? = null
    var tariffs = MutableLiveData<List<Tariff>>()
    val tariffCategories: LiveData<List<CategoryTariff>> by lazy { repo.fetchCategoryTariffLive() }

    val searchResults: MutableLiveData<List<*>> = MutableLiveData()
    /**
     * Goes false when the category fetch starts and true when it ends, on success or error;
     * postValue is used so it can be set from any thread.
     */
    val isTariffsUpdated = MutableLiveData(false)

    /**
     * Both requests start when the view model is constructed, before any observer is attached.
     */
    init {
        fetchCategories()
        sendMmpEvent()
    }

    private fun sendMmpEvent() {
        // The loading indicator is shown for the length of this request.
        repo.sendMmpEvent().doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .defaultSubscribe()
    }

    private fun fetchCategories() {
        disposable.add(
            repo.fetchNonEmptyTariffCategories()
                .doOnSubscribe { isTariffsUpdated.postValue(false) }
                .doOnTerminate { isTariffsUpdated.postValue(true) }
                .flatMap {
                    // The category result is discarded and the chain moves on to the
                    // special-tariff lookup; the updated flag flips when the first fetch ends,
                    // before the special categories are inserted.
                    fetchAvailableSpecialTariff()
                }
                .defaultSubscribe()
        )
    }

    /**
     * Syncs the tariff's cost with the group's AP amount, saving the tariff when it changed.
     */
    fun updatePugTariffCost(tariff: Tariff, functionalityCode: String) {
        disposable.add(
            tariffGroupRepository.getGroupInfo(functionalityCode).subscribeWith(object : CallbackWrapper<TariffGroup>(
                serverErrorHandler,
                {
                    val apAmount: Int? = it?.apAmount
                    // If the cost is "100" and apAmount is 120, the cost becomes "120" and the
                    // tariff is saved with no event; if the cost is already "120" or apAmount is
                    // null, PugTariffCostUpdated is posted instead.
                    if (tariff.detail?.firstOrNull()?.cost != apAmount.toString() && apAmount != null) {
                        // The passed Tariff is changed in place before it is saved.
                        if (tariff.detail?.firstOrNull() == null) {
                            tariff.detail = listOf(TariffDetail(apAmount.toString()))
                        } else {
                            tariff.detail!![0].cost = apAmount.toString()
                        }
                        repo.saveCurrentTariffInDb(tariff).defaultSubscribe()
                    } else {
                        event.value = TariffEvent.PugTariffCostUpdated(tariff)
                    }
                },
                this@TariffCategoryVM::handleError,
            ) {}),
        )
    }

    fun fetchOwnTariffLive() = repo.fetchCurrentTariffLive()

    fun fetchRecommendedTariffLive() = repo.fetchRecommendedTariffLive()

    open fun bindCategory(categoryTariffComposition: CategoryTariffComposition?) {
        // A null argument throws IllegalArgumentException with this message.
        requireNotNull(categoryTariffComposition) { "Category Tariff must not be null" }

        this.categoryComposition = categoryTariffComposition

        disposable.add(
            repo.fetchTariffsByIds(categoryTariffComposition.category.tariffsId)
                .subscribe({
                    tariffs.value = it
                }, {
                    handleError(it)
                }),
        )
    }

    fun bindCategory(id: String) {
        disposable.add(
            repo.fetchCategoryTariffById(id)
                .map {
                    // The composition is stored as a side effect inside map, before the tariffs
                    // load.
                    categoryComposition = CategoryTariffComposition(it)
                    it.tariffsId
                }
                .flatMap {
                    repo.fetchTariffsByIds(it)
                }
                .subscribe({
                    tariffs.value = it
                }, {
                    handleError(it)
                }),
        )
    }

    fun searchInService(query: String) {
        disposable.add(
            repo.searchByQueryInDB("%$query%")
                .subscribe({
                    searchResults.value = it
                }, {
                    // search errors are ignored
                }),
        )
    }

    // Adds synthetic categories (STUDY for education, TAXI for taxi) when such tariffs are
    // available
    private fun fetchAvailableSpecialTariff(): Observable<Any> =
        repo.fetchAvailableSpecialTariff()
            .flatMap { tariffAvailability ->

                val items = mutableListOf<CategoryTariff>()

                // If neither check matches, an empty list is still passed to insertTariffCategory.
                if (tariffAvailability.any { it.type in UserType.getStudyTypes()}) {
                    items.add(CategoryTariff(
                        SpecialTariffsCategoryId.STUDY,
                        0,
                        res.getString(R.string.for_education),
                        null,
                        mutableListOf()
                    ))
                }

                if (tariffAvailability.any { it.type == UserType.TAXI_DRIVER}) {
                    items.add(CategoryTariff(
                        SpecialTariffsCategoryId.TAXI,
                        0,
                        res.getString(R.string.for_taxi),
                        null,
                        mutableListOf()
                    ))
                }

                repo.insertTariffCategory(items)
            }

    /**
     * A null throwable or an unknown message falls through to the generic unexpected_error text.
     */
    internal fun handleError(throwable: Throwable?) {
        event.value = Event.Notification(
            res.getString(
                when (throwable?.message) {
                    "groupNotFound" -> R.string.warning_group_not_found
                    "CHILD_NUMBER_NOT_FOUND" -> R.string.warning_child_number_not_found
                    "SUBSCRIBER_NOT_FOUND" -> R.string.warning_subscriber_not_found
                    else -> R.string.unexpected_error
                },
            ),
        )
    }

    fun clearTariffs() {
        // Sets the list to null so that observers see an empty state until the next bind.
        tariffs.value = null
    }
}
