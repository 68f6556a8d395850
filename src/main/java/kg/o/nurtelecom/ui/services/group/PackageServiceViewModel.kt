/*
 * Loads internet or call service lists from the server and switches one service on or off,
 * reporting each outcome by setting the shared event value. Each request shows loading first
 * (unless told not to) and hides it when its stream terminates. After a successful toggle, connect
 * updates the service in the repository and reloads the matching list without the loading step.
 * Failures of the toggle go through handleError, which turns the throwable's message into a
 * notification.
 */
package kg.o.nurtelecom.ui.services.group

import core.network.CallbackWrapper
import core.network.ServerErrorHandler
import kg.o.nurtelecom.R
import kg.o.nurtelecom.base.BaseViewModel
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.ServicesEvent
import kg.o.nurtelecom.model.WorkflowStatus
import kg.o.nurtelecom.network_api.moy_o.model.Response
import kg.o.nurtelecom.repository.service.ServiceRepository
import storage.database.lk.model.Service
import javax.inject.Inject

class PackageServiceViewModel @Inject constructor(
    val repository: ServiceRepository,
    private val errorHandler: ServerErrorHandler
) : BaseViewModel() {

    /**
     * When withProgress is false, showLoading is skipped but hideLoading still runs on
     * termination; connect uses this for its follow-up refresh.
     */
    fun fetchInternetServices(withProgress: Boolean = true) {
        if (withProgress) showLoading()
        // service type 1: internet packages
        repository.fetchServiceByTypeFromServer(1L)
            .doOnTerminate(this::hideLoading)
            .subscribeWith(object : CallbackWrapper<List<Service>>(errorHandler, {
                event.value = ServicesEvent.Services(it)
            }) {})
    }

    fun fetchCallServices(withProgress: Boolean = true) {
        if (withProgress) showLoading()
        // service type 4: call packages
        repository.fetchServiceByTypeFromServer(4L)
            .doOnTerminate(this::hideLoading)
            .subscribeWith(object : CallbackWrapper<List<Service>>(errorHandler, {
                event.value = ServicesEvent.Services(it)
            }) {})
    }

    fun connect(service: Service) {
        showLoading()

        // The current connected flag picks the direction: a connected service is disconnected, any
        // other is connected.
        val observable =
            if (service.connected) repository.disconnectService(service)
            else repository.connectService(service)

        observable.doOnTerminate(this::hideLoading)
            .subscribeWith(object : CallbackWrapper<WorkflowStatus>(serverErrorHandler, {
                if (it.state == Response.Status.SUCCESS) {
                    event.value = ServicesEvent.Success(R.string.success_on_connect_service)
                    // A service that is neither internet nor out-call is updated here but no list
                    // is reloaded.
                    repository.updateService(service)

                    if (service.isInternet) fetchInternetServices(false)
                    else if (service.isOutCall) fetchCallServices(false)
                } else if (it.detail == WorkflowStatus.Status.STATE_ERROR_LOW_BALANCE)
                    // Low balance is tested before the general mapping so it gets its own event
                    // type instead of a plain notification.
                    event.value =
                        ServicesEvent.LowBalance(R.string.service_insufficient_balance_to_activate)
                else
                    event.value = Event.NotificationByResId(
                        when (it.detail) {
                            WorkflowStatus.Status.ALREADY_ENABLED -> R.string.service_already_connected
                            WorkflowStatus.Status.ALREADY_DISABLED -> R.string.service_already_disconnected
                            WorkflowStatus.Status.UNAVAILABLE -> R.string.service_connection_unavailable
                            else -> R.string.service_connection_failed
                        }
                    )
            }, ::handleError) {})
    }

    private fun handleError(error: Throwable?) {
        val message = error?.message
        // A null message (or null error) gives the unexpected-error text, an empty message gives
        // the connection-failed text, and any other message is shown as it is.
        event.value = when {
            message == null -> Event.NotificationByResId(R.string.unexpected_error)
            message.isEmpty() -> Event.NotificationByResId(R.string.service_connection_failed)
            else -> Event.Notification(message)
        }
    }

}
