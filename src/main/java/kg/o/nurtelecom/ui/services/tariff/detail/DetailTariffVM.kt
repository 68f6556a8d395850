/*
 * Backs a tariff detail screen. It holds the shown tariff in LiveData, connects it, refreshes a
 * group tariff's cost and counts the group's additional numbers, and reports each outcome as an
 * event. bind must run first, because connect, updatePugTariffCost and
 * getGroupAdditionalNumbersCount read the current LiveData value and return silently while it is
 * unset. Every subscription is added to the inherited disposable. Failures go through handleError,
 * which turns them into low-balance or notification events.
 */
package kg.o.nurtelecom.ui.services.tariff.detail

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import core.network.CallbackWrapper
import javax.inject.Inject
import kg.o.nurtelecom.R
import kg.o.nurtelecom.analytics.AnalyticsSender
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.LkAnalyticsEvents
import kg.o.nurtelecom.model.LkEvents
import kg.o.nurtelecom.model.LkParameter
import kg.o.nurtelecom.model.MsisdnType
import kg.o.nurtelecom.model.MyGroupEvent
import kg.o.nurtelecom.model.TariffEvent
import kg.o.nurtelecom.model.WorkflowStatus
import kg.o.nurtelecom.network_api.moy_o.model.Response
import kg.o.nurtelecom.repository.AccountRepository
import kg.o.nurtelecom.repository.service.ServiceRepository
import kg.o.nurtelecom.repository.service.TariffGroupRepository
import kg.o.nurtelecom.repository.service.TariffRepository
import storage.database.lk.model.Tariff
import storage.database.lk.model.TariffDetail
import storage.extension.defaultSubscribe

class DetailTariffVM @Inject constructor(
  private val tariffRepository: TariffRepository,
  private val serviceRepository: ServiceRepository,
  private val accountRepository: AccountRepository,
  private val tariffGroupRepository: TariffGroupRepository,
  private val resources: Resources,
  private val analytics: AnalyticsSender
) : BaseVM<Event>() {

  companion object {
    /**
     * Values of prevScreen that are checked after a successful connect to choose the follow-up
     * screen event.
     */
    const val OPEN_BONUS_PEP_SCREEN = "open_bonus_pep_screen"
    const val OPEN_MAIN_LK_SCREEN = "open_main_lk_screen"
  }

  private val _tariffLiveData = MutableLiveData<Tariff?>()
  val tariffLiveData: LiveData<Tariff?> = _tariffLiveData

  /**
   * Computed once, on first read, so later changes to the active child number are not reflected.
   */
  val isSubnumberActions by lazy { !tariffRepository.getActiveChildNumber().isNullOrEmpty() }
  private var prevScreen: String? = null

  fun bind(tariff: Tariff?, prevScreen: String?) {
    // A null tariff throws IllegalArgumentException before prevScreen is stored.
    requireNotNull(tariff) { "Tariff must not be null" }

    // A null or empty description marks the tariff as incomplete, so it is requested by id and the
    // LiveData stays unset until that request succeeds.
    if (tariff.desc.isNullOrEmpty()) {
      fetchTariffFromDB(tariff.id)
    } else {
      _tariffLiveData.value = tariff
    }
    this.prevScreen = prevScreen
  }

  private fun fetchTariffFromDB(id: Long) {
    // Loading is shown on subscribe and hidden when the request succeeds or fails.
    disposable.add(tariffRepository.fetchTariffByIdFromServer(id)
        .doOnSubscribe { showLoading() }
        .doOnTerminate { hideLoading() }
        .subscribe({ _tariffLiveData.value = it }, ::handleError)
    )
  }

  fun connect() {
    val tariff = _tariffLiveData.value ?: return
    showLoading()
    disposable.add(tariffRepository.connectTariff(tariff)
        .doOnTerminate { hideLoading() }
        .subscribeWith(object : CallbackWrapper<WorkflowStatus>(serverErrorHandler, {
          when (it.state) {
            Response.Status.SUCCESS -> {
              val success = resources.getString(R.string.success_on_change_tariff)
              event.value = TariffEvent.SuccessConnected(success)
              // On success, categories, services and the user are refreshed in the background, and
              // the connection is logged to analytics.
              tariffRepository.fetchNonEmptyTariffCategories().defaultSubscribe()
              serviceRepository.fetchServiceCategories()
              accountRepository.fetchUserFromServer().defaultSubscribe()
              getConnectedTariff(tariff)

              // A null or unknown prevScreen emits no navigation event.
              when (prevScreen) {
                OPEN_BONUS_PEP_SCREEN -> triggerEvent(TariffEvent.OpenPepScreen)
                OPEN_MAIN_LK_SCREEN -> triggerEvent(TariffEvent.OpenMainLKScreen)
              }
            }
            else -> {
              // Any state other than SUCCESS becomes an error carrying this message, which
              // handleError sends on as a notification.
              val error = resources.getString(R.string.price_plan_connection_failed)
              handleError(IllegalArgumentException(error))
            }
          }
        }, ::handleError) {})
    )
  }

  fun updatePugTariffCost() {
    val pugTariff = _tariffLiveData.value ?: return
    // A null functionalityCode throws here, before anything is subscribed; request errors are
    // ignored.
    disposable.add(tariffGroupRepository.getGroupInfo(pugTariff.functionalityCode!!)
        .subscribe({
          // A null group info or null apAmount leaves the tariff unchanged and emits nothing.
          val apAmount = it?.apAmount ?: return@subscribe
          // Mutates the held tariff in place. A null or empty detail list becomes one entry,
          // otherwise the first entry's cost is overwritten; for example, apAmount 300 gives cost
          // "300".
          if (pugTariff.detail?.firstOrNull() == null) {
            pugTariff.detail = listOf(TariffDetail(apAmount.toString()))
          } else {
            pugTariff.detail!![0].cost = apAmount.toString()
          }
          event.value = TariffEvent.PugTariffCostUpdated(pugTariff)
        }, {})
    )
  }

  /**
   * Only logs the analytics event with the tariff title.
   */
  private fun getConnectedTariff(tariff: Tariff) =
    analytics.logEvent(LkAnalyticsEvents(LkEvents.CONNECT_TARIFF) {
      putString(LkParameter.TARIFF_NAME.parameterName, tariff.title)
    })

  /**
   * how much additional numbers connected for group tariff
   */
  fun getGroupAdditionalNumbersCount() {
    val pep = _tariffLiveData.value ?: return
    disposable.add(tariffGroupRepository.getGroupInfo(pep.functionalityCode!!)
        .subscribeWith(object : CallbackWrapper<kg.o.nurtelecom.model.TariffGroup>(serverErrorHandler, onSuccess@{
          // Only CHILD_NUMBER items count, so three items with two children report 2; null items
          // emit nothing.
          val additionalNumbers = it.items?.filter { item -> item.type == MsisdnType.CHILD_NUMBER } ?: return@onSuccess
          event.value = MyGroupEvent.ShowAdditionalNumbersCount(additionalNumbers.size)
        }, ::handleError) {})
    )
  }

  private fun handleError(error: Throwable?) {
    // The literal text "null" and the low-balance code both map to the insufficient-balance event;
    // a null error or message yields the unexpected-error notification.
    val messageError = when (error?.message) {
      "null" -> TariffEvent.LowBalance(resources.getString(R.string.insufficient_balance))
      "STATE_ERROR_LOW_BALANCE" -> TariffEvent.LowBalance(resources.getString(R.string.insufficient_balance))
      else -> Event.Notification(error?.message ?: resources.getString(R.string.unexpected_error))
    }

    event.value = messageError
  }
}
