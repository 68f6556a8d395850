/*
 * Loads the special price plans open to the user and keeps them in tariffs, then reports results
 * to the UI by writing events to trigger. The tariff getter, isTariffConnected,
 * decideDescFragment, decideFragment and setupAsProcessingByType all search tariffs, so they find
 * nothing until fetchAvailableTariffInfo has succeeded. Connecting a tariff and handling errors
 * also report through trigger, and resetEvent clears it.
 */
package kg.o.nurtelecom.ui.services.tariff.special_tariffs.category

import android.content.res.Resources
import core.Constants.SpecialTariffsCategoryId
import core.exception.EduTariffNotAvailableForCorporate
import core.exception.ServerException
import core.network.CallbackWrapper
import kg.o.nurtelecom.R
import kg.o.nurtelecom.base.BaseViewModel
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.SpecialTariffsEvent
import kg.o.nurtelecom.network_api.mektep.model.OrderStatus
import kg.o.nurtelecom.network_api.mektep.model.SpecialPricePlanInfo
import kg.o.nurtelecom.repository.service.SpecialTariffRepository
import storage.database.lk.model.AvailableTariffInfo
import storage.database.lk.model.UserType
import storage.database.wallet.model.FeatureType
import storage.repo.AppDynamicFeatureRepo
import javax.inject.Inject

class StudyTariffInfoVm @Inject constructor(
    private val repository: SpecialTariffRepository,
    private val appDynamicFeatureRepo: AppDynamicFeatureRepo,
    private val resources: Resources
) : BaseViewModel() {

    /**
     * Only TAXI changes routing in decideFragment; the default STUDY and any other value lead to
     * the study category screen.
     */
    var categoryId: Long = SpecialTariffsCategoryId.STUDY
    /**
     * Set during the fetch, before the second request runs.
     */
    var availableTariffs: List<AvailableTariffInfo> = emptyList()
    /**
     * Chooses which entry of tariffs the tariff property returns.
     */
    var currentUserType: UserType = UserType.STUDENT

    var tariffs: List<SpecialPricePlanInfo> = emptyList()

    /**
     * Null before loading or when no entry has currentUserType; with duplicate types the first one
     * wins.
     */
    val tariff: SpecialPricePlanInfo?
        get() = tariffs.firstOrNull { it.type == currentUserType }

    val phoneNumber: String
        get() = repository.getPhoneNumber()

    /**
     * True only for a STUDENT or TEACHER entry with isAnyOptionPPEnabled, so TAXI_DRIVER entries
     * never count; false on an empty list.
     */
    fun isTariffConnected() =
        tariffs.any { it.type in listOf(UserType.STUDENT, UserType.TEACHER) && it.isAnyOptionPPEnabled }

    fun fetchAvailableTariffInfo() {
        disposed {
            // Two chained requests: the available plans list is stored, then passed to
            // fetchAvailableTariffInfos, whose result replaces tariffs.
            repository.fetchAvailableSpecialPricePlans()
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .map {
                    availableTariffs = it
                    return@map it
                }
                .flatMapSingle { repository.fetchAvailableTariffInfos(it) }
                .subscribeWith(object : CallbackWrapper<List<SpecialPricePlanInfo>>(serverErrorHandler,
                    { list ->
                        tariffs = list
                        // Sent after tariffs is replaced, so observers read the new list.
                        trigger.value = SpecialTariffsEvent.TariffsInfoUpdated
                        hideLoading()
                    },
                    { error -> handleError(error) }
                ) {})
        }
    }

    fun connectTariff(ppOptionId: Long) {
        // Loading is shown before the request is built and hidden on success or error.
        showLoading()
        disposable.add(repository.changeTariff(ppOptionId)
            .doOnTerminate { hideLoading() }
            .subscribeWith(object : CallbackWrapper<Boolean>(serverErrorHandler, {
                trigger.value = SpecialTariffsEvent.TariffChangedSuccess
            }, {
                handleError(it)
            }) {}))
    }

    /**
     * Only EduTariffNotAvailableForCorporate becomes a dialog. Other errors become a notification,
     * using the description for a ServerException and the message otherwise, with the generic
     * unknown-server-error string when that is null.
     */
    fun handleError(throwable: Throwable) {
        hideLoading()
        val eventData = when (throwable) {
            is EduTariffNotAvailableForCorporate -> SpecialTariffsEvent.ShowDialog(
                throwable.description ?: resources.getString(R.string.error_server_unknown)
            )
            is ServerException -> Event.Notification(
                throwable.description ?: resources.getString(R.string.error_server_unknown)
            )
            else -> Event.Notification(
                throwable.message ?: resources.getString(R.string.error_server_unknown)
            )
        }
        trigger.value = eventData
    }

    /**
     * Emits nothing when no loaded tariff has this type.
     */
    fun decideDescFragment(type: UserType) {
        tariffs.firstOrNull { it.type == type }.let { tariff ->
            tariff?.let { trigger.value = SpecialTariffsEvent.ShowDescriptionFragment(it) }
        }
    }

    fun decideFragment() {
        // For TAXI with no TAXI_DRIVER entry loaded, no event is sent.
        if (categoryId == SpecialTariffsCategoryId.TAXI) {
            decideDescFragment(UserType.TAXI_DRIVER)
        } else {
            trigger.value = SpecialTariffsEvent.ShowStudyCategoryFragment
        }
    }

    fun setupAsProcessingByType(type: UserType) {
        // Only the local entry changes and no request is sent; this does nothing if the type is
        // not loaded.
        tariffs.firstOrNull { it.type == type }?.lastRequestStatus = OrderStatus.IN_PROCESS
    }

    fun resetEvent() {
        // Sets trigger to null, so the last event is no longer held.
        trigger.value = null
    }

    fun isMektepAvailable() = appDynamicFeatureRepo.isFeatureAvailable(FeatureType.MEKTEP)
}
