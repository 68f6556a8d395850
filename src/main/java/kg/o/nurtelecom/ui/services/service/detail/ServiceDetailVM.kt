/*
 * Backs a service detail screen: it holds the shown Service in LiveData, switches it between
 * connected and disconnected through ServiceRepository, and turns each outcome into an event or
 * notification for the view. For services where isWhereService() is true, it also loads linked
 * numbers and the user's nickname through WhereServiceRepository, and updates that nickname when
 * it changes. bind must run before most other calls, because many methods read service.value with
 * !! and throw until a Service is set. The progress indicator is shown by connect and
 * fetchElMektepUrl, and is hidden by whichever completion or error path finishes the work.
 */
package kg.o.nurtelecom.ui.services.service.detail

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import core.network.CallbackWrapper
import io.reactivex.Observable
import javax.inject.Inject
import kg.o.nurtelecom.R
import kg.o.nurtelecom.analytics.AnalyticsSender
import kg.o.nurtelecom.base.BaseViewModel
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.LkAnalyticsEvents
import kg.o.nurtelecom.model.LkEvents
import kg.o.nurtelecom.model.LkParameter
import kg.o.nurtelecom.model.ServiceId
import kg.o.nurtelecom.model.ServicesEvent
import kg.o.nurtelecom.model.WhereServiceNumbersAndPseudoName
import kg.o.nurtelecom.model.WorkflowStatus
import kg.o.nurtelecom.network_api.moy_o.model.Response
import kg.o.nurtelecom.repository.service.ServiceRepository
import kg.o.nurtelecom.repository.service.WhereServiceRepository
import storage.database.lk.model.Link
import storage.database.lk.model.RequestBanModel
import storage.database.lk.model.Service
import storage.database.lk.model.ServiceFunctionalityCode
import storage.prefs.AppPreferences

class ServiceDetailVM @Inject constructor(
        private val repo: ServiceRepository,
        private val whereRepo: WhereServiceRepository,
        private val appPreferences: AppPreferences,
        private val analytics: AnalyticsSender) : BaseViewModel() {

    /**
     * Nothing in this class reads or writes this field.
     */
    var link: Link? = null

    var service: MutableLiveData<Service> = MutableLiveData()
    var whereServiceNumbersAndPseudoNameLiveData = MutableLiveData<WhereServiceNumbersAndPseudoName>()
    var replenishers = MutableLiveData<List<String>>()
    /**
     * Holds the last nickname loaded by loadWhereServiceInfo, or an empty string if that nickname
     * was null. Until a load succeeds it stays empty, so any non-blank nickname counts as changed.
     */
    var prefName: String = ""

    private fun getConnectObserver(): Observable<WorkflowStatus> {
        return repo.connectService(service.value!!)
    }

    private fun getDisconnectObserver(): Observable<WorkflowStatus> {
        return repo.disconnectService(service.value!!)
    }

    /**
     * A Service that already has a description is published directly; otherwise its full details
     * are fetched by id. A null argument throws IllegalArgumentException.
     */
    fun bind(service: Service?) {
        service?.let {
            if (it.isContainDescription()) {
                this.service.value = it
            } else {
                fetchServiceDetailById(it.id)
            }
        } ?: throw IllegalArgumentException("Service must not be null")
    }

    private fun fetchServiceDetailById(id: Long) {
        disposable.add(repo.fetchServiceById(id).subscribe(
                { this.service.value = it },
                { this::handleError.invoke(it) }
        ))
    }

    /**
     * Does nothing until a service is bound. The direction comes from the current state: a
     * connected service is disconnected, and any other service is connected.
     */
    fun connect() {
        if (service.value == null) return

        showLoading()
        val observable: Observable<WorkflowStatus> = if (isServiceActive())
            getDisconnectObserver() else getConnectObserver()


        observable.subscribeWith(object : CallbackWrapper<WorkflowStatus>(serverErrorHandler, onNext = {
            when (it.state) {
                Response.Status.SUCCESS -> {
                    // This is read before connected is flipped below, so it reflects the old
                    // state. For example, a service that was connected gets the disconnect success
                    // message.
                    val msg = if (isServiceActive()) R.string.success_on_disconnect_service
                    else
                        R.string.success_on_connect_service

                    // For where services, loading stays visible until loadWhereServiceInfo
                    // finishes, because that call hides it on terminate.
                    if (service.value!!.isWhereService()) {
                        loadWhereServiceInfo()
                    } else {
                        hideLoading()
                    }
                    event.value = ServicesEvent.Success(msg)


                    service.value?.let { it ->
                        it.connected = !it.connected

                        // After the flip, isServiceActive() gives the new state, so analytics logs
                        // a connect event only when the service is now connected.
                        repo.updateService(it)
                        sendServiceAnalytics(it, isServiceActive())

                        if(it.isInternet.not() && it.isOutCall.not()) repo.fetchServiceCategories()
                    }

                    // The Service was changed in place, so assigning the same object again makes
                    // observers see the new connected flag.
                    service.value = service.value
                }

                else -> {
                    hideLoading()
                    // Maps a failed workflow detail to a UI event. Low balance and the two
                    // subscriber errors get dedicated dialog events; any detail not listed here
                    // falls back to the generic connection-failed notification.
                    event.value = when (it.detail) {
                        WorkflowStatus.Status.STATE_ERROR_LOW_BALANCE -> ServicesEvent.LowBalance(R.string.service_insufficient_balance_to_activate)
                        WorkflowStatus.Status.STATE_ERROR_SUBS_IS_ABSENT -> ServicesEvent.ShowWarningDialog(R.string.service_elmektep_subsciber_not_found)
                        WorkflowStatus.Status.STATE_ERROR_SUBS_HAS_WRONG_ROLE -> ServicesEvent.ShowWarningDialog(R.string.service_elmektep_subsciber_wrong_role)
                        WorkflowStatus.Status.ALREADY_ENABLED -> Event.NotificationByResId(R.string.service_already_connected)
                        WorkflowStatus.Status.ALREADY_DISABLED -> Event.NotificationByResId(R.string.service_already_disconnected)
                        WorkflowStatus.Status.ACTIVE_FAILED -> Event.NotificationByResId(R.string.service_connection_failed)
                        WorkflowStatus.Status.UNAVAILABLE -> Event.NotificationByResId(R.string.service_connection_unavailable)
                        else -> Event.NotificationByResId(R.string.service_connection_failed)
                    }

                }

            }

        }, onError = {
            handleError(it)
        }) {})
    }


    /**
     * Requires a bound service, because the relation type is read from it. On success, it
     * publishes the numbers and stores the nickname for later change checks.
     */
    fun loadWhereServiceInfo() {
        val whereRelationType = getWhereRelationType()
        val observable = whereRepo.getAllChildrenAndNickName(whereRelationType).doOnTerminate {
            hideLoading()
        }

        observable.subscribeWith(object : CallbackWrapper<WhereServiceNumbersAndPseudoName>(serverErrorHandler, onNext =
        {
            whereServiceNumbersAndPseudoNameLiveData.value=(it)
            prefName = it.nickname ?: ""
        }, onError =
        {
        }){})
    }

    /**
     * Loading is hidden when the request terminates, but this method does not show it.
     */
    fun getAllReplenishersFromServer() {
        val observable = repo.fetchReplenishers()
                .doOnTerminate { hideLoading() }
        observable.subscribeWith(object : CallbackWrapper<List<String>>(
                serverErrorHandler,
                { replenishers.value = it },
                {}) {})
    }

    /**
     * Sends an update only when the nickname is non-blank and differs from prefName. prefName is
     * not updated here.
     */
    fun updateNickNameIfNeeded(nickname: String) {
        if (isNickNameChanged(nickname) && nickname.isNotBlank()) {
            val observable = whereRepo.updateCurrentUserNickName(nickname)
            observable.subscribeWith(object : CallbackWrapper<JsonObject>(serverErrorHandler, onNext =
            {
            }, onError =
            {
            }){})

        }
    }

    private fun getWhereRelationType(): ServiceFunctionalityCode {
        return service.value!!.getRelationType()
    }

    private fun sendServiceAnalytics(service: Service, isConnect: Boolean) {
        val eventType = if (isConnect) LkEvents.CONNECT_SERVICE else LkEvents.DISCONNECT_SERVICE
        val ev: LkAnalyticsEvents = LkAnalyticsEvents(eventType) {
            putString(LkParameter.SERVICE_NAME.parameterName, service.name)
        }
        analytics.logEvent(ev)
    }

    /**
     * Chooses a message from the throwable: a null message gives the unexpected-error text, the
     * exact string "subscriberNotFound" gives its own text, an empty message gives the
     * connection-failed text, and any other message is shown as it is.
     */
    private fun handleError(error: Throwable?) {
        hideLoading()
        val message = error?.message
        when {
            message == null -> event.value = Event.NotificationByResId(R.string.unexpected_error)
            message == "subscriberNotFound" -> event.value = Event.NotificationByResId(R.string.server_error_subscriber_not_found)
            message.isEmpty() -> event.value = Event.NotificationByResId(R.string.service_connection_failed)
            else -> event.value = Event.Notification(message)
        }
    }

    private fun isNickNameChanged(nickname: String): Boolean {
        return prefName != nickname
    }

    /**
     * The connect button is hidden only when the user does not own the where relation and the
     * service is either a where service or a replenish service. For example, a where service with
     * a non-empty stored childBan is hidden.
     */
    fun shouldHideConnectButton(): Boolean {
        return (!isOwnWhereService() && (isWhereService() || isReplenishService()))
    }

    fun isWhereService(): Boolean {
        return service.value!!.isWhereService()
    }

    fun isReplenishService(): Boolean {
        return service.value!!.isReplenishService()
    }

    /**
     * Unlike the !! accessors, this returns false when no service is bound.
     */
    fun isServiceActive(): Boolean {
        return service.value != null && service.value!!.connected
    }

    /**
     * Returns 0 while nothing has loaded or the list is null.
     */
    fun getConfirmedChildrenCount(): Int {
        return whereServiceNumbersAndPseudoNameLiveData.value?.confirmedNumbers?.size ?: 0
    }

    fun getNonConfirmedChildCount(): Int {
        return whereServiceNumbersAndPseudoNameLiveData.value?.pendingWhereServiceNumbers?.size
                ?: 0
    }

    val isReplenishersEmpty: Boolean
        get() = replenishers.value.isNullOrEmpty()

    /**
     * Returns false when no data has loaded or parents is null or empty.
     */
    fun hasParents(): Boolean {
        return !whereServiceNumbersAndPseudoNameLiveData.value?.parents.isNullOrEmpty()
    }

    val isElMektepService: Boolean
        get() = ServiceId.elMektepServices.contains(service.value!!.id)

    /**
     * Loading is hidden on both success and error. A success sends the URL to the view as a
     * ShowElMektep event.
     */
    fun fetchElMektepUrl() {
        showLoading()
        disposable.add(repo.fetchElMektepUrl()
                .doOnTerminate { hideLoading() }
                .subscribe(
                        { event.value = ServicesEvent.ShowElMektep(it) },
                        { this::handleError.invoke(it) }
                )
        )
    }

    /**
     * Reads the stored request model. The result is true only when the model and its childBan both
     * exist and childBan is empty; a missing model or a null childBan gives false.
     */
    fun isOwnWhereService(): Boolean {
        val requestModel = RequestBanModel.deserialize(appPreferences.requestModelParam)
        return requestModel?.childBan?.isEmpty() ?: false
    }

    val isReplenishServiceInRoaming: Boolean
        get() = service.value?.isReplenishServiceInRoaming() == true

    val isYandexPlus: Boolean
        get() = service.value?.isYandexPlus() == true

    /**
     * canEnable is compared with true, so a null value counts as not allowed. The same applies to
     * canDisable below.
     */
    fun canEnableService():Boolean{
        return !service.value!!.connected && service.value!!.canEnable==true
    }

    fun canDisableService():Boolean{
        return service.value!!.connected && service.value!!.canDisable==true
    }

    fun canRequest(): Boolean {
        return service.value?.canRequest == true
    }
}
