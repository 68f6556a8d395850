/*
 * View model for the services and fines screens. It loads the combined fines and municipal bill
 * list into LiveData, removes single car or municipal bills, and builds the group of service
 * entries shown to the user. Each Rx call is added to the base class's disposable and reports
 * progress through showLoading and hideLoading. Failures become notification events through
 * handleError. Screens can also read account details, service URLs and a disclaimer page URL built
 * from preferences.
 */
package wallet.ui.services_fines

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendatro.chili2.view.container.grouping_rv.ShadowGroupItems
import core.base.BaseVM
import core.exception.ApiException
import core.local_storage.SettingsPreference
import fines.domain.repository.TrafficFineRepository
import javax.inject.Inject
import kg.o.nurtelecom.wallet.R
import o.municipal.repo.MunicipalRepository
import storage.database.wallet.model.FeatureType
import storage.prefs.AppPreferences
import storage.repo.AppDynamicFeatureRepo
import wallet.model.CarFineEvent
import wallet.model.Event
import wallet.model.InvoiceEvent
import wallet.repository.AccountRepository
import wallet.repository.ServiceRepository
import wallet.ui.services_fines.model.Service
import wallet.ui.services_fines.model.ServiceType

open class ServicesAndFinesVM @Inject constructor(
    private val repo: TrafficFineRepository,
    private val accountRepository: AccountRepository,
    private val resources: Resources,
    private val serviceRepository: ServiceRepository,
    private val prefs: AppPreferences,
    private val settingsPreference: SettingsPreference,
    private val municipalRepository: MunicipalRepository,
    private val appDynamicFeatureRepo: AppDynamicFeatureRepo,
) : BaseVM<Event>() {

    /**
     * Written only from the fetch subscription; observers see the read-only finesAndMunicipal view
     * of it.
     */
    private val _finesAndMunicipal = MutableLiveData<List<Any>>()
    open val finesAndMunicipal: LiveData<List<Any>> = _finesAndMunicipal

    open fun fetchFinesAndMunicipal(refresh: Boolean = false) {
        disposable.add(accountRepository.fetchFinesAndMunicipal()
            .doOnSubscribe{ if (!refresh) showLoading() }
            .doOnTerminate{ hideLoading() }
            .subscribe( {
                _finesAndMunicipal.value = it
            } ) { throwable ->
                handleError(throwable)
            })
    }

    /**
     * ApiException becomes a notification, with generic text when it has no description. Any other
     * error shows the generic text.
     */
    private fun handleError(throwable: Throwable) {
        hideLoading()
        when (throwable) {
            is ApiException -> triggerEvent(Event.Notification(
                    throwable.description ?: resources.getString(R.string.unexpected_error)))
            else -> triggerEvent(Event.Notification(resources.getString(R.string.unexpected_error)))
        }
    }

    open fun getCarCheckServiceUrl(): String = serviceRepository.getCarCheckServiceUrl()

    /**
     * Returns the current account's inn, or an empty string when there is no account or its inn is
     * null.
     */
    open fun getUserPin(): String = accountRepository.fetchCurrentAccount()?.inn ?: ""

    open fun isUserOSubscriber(): Boolean = accountRepository.isUserOSubscriber()

    open fun isUserIdentified(): Boolean = accountRepository.isEWalletUserIdentified()

    open fun fetchUserTinFromDBForManualFines() {
        // The tin read from the database is passed into the OpenManualFines event; a failure
        // becomes a notification instead.
        disposable.add(accountRepository.fetchUserTinFromDB().subscribe(
            { triggerEvent(InvoiceEvent.OpenManualFines(it)) },
            { handleError(it) }))
    }


    /**
     * Picks the first base URL only when the stored host equals the fixed constant; any other host
     * gets the staging URL.
     */
    private fun getBaseUrlByHost() =
        if (prefs.host == "cHJveHkuby5rZw==")
            "https://app.example/"
        else
            "https://staging.app.example/"

    private fun getApplicationTheme(): String {
        return if (settingsPreference.isThemeLight) "white" else "dark"
    }

    /**
     * For example, with a light theme and prefs.getLocale() giving ru, the chosen base URL gets
     * disclamer?lang=ru&theme=white appended.
     */
    open fun getDisclaimerPageUrl() =
        getBaseUrlByHost() + "disclamer?lang=${prefs.getLocale()}&theme=${getApplicationTheme()}"

    /**
     * Both removals trigger the same BillRemoved event. Both route failures through
     * handleError.
     */
    open fun removeCar(id: Long) {
        disposable.add(
            repo.removeCar(id)
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe({
                    triggerEvent(CarFineEvent.BillRemoved)
                }) {
                    handleError(it)
                })
    }

    open fun removeMunicipal(id: Long) {
        disposable.add(municipalRepository.removeMunicipalBill(id)
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .subscribe({
                triggerEvent(CarFineEvent.BillRemoved)
            }) {
                handleError(it)
            })
    }

    open fun getMyServicesGroup(): ShadowGroupItems {
        // Items keep this order: manual fines, car check, OSAGO when that feature is available,
        // then GRS, so the group holds three or four entries.
        return ShadowGroupItems(items = mutableListOf<Any>().apply {
            add(Service(type = ServiceType.MANUAL_FINES))
            add(Service(type = ServiceType.CAR_CHECK))
            if (isOSAGOFeatureAvailable()) {
                add(Service(type = ServiceType.OSAGO))
            }
            add(Service(type = ServiceType.GRS))
        })
    }

    /**
     * The flag is read each time the group is built, so the list reflects the current feature
     * state.
     */
    private fun isOSAGOFeatureAvailable(): Boolean =
        appDynamicFeatureRepo.isFeatureAvailable(FeatureType.OSAGO)
}
