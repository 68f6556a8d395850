/*
 * Supplies the service list for one category, or the active services when no category id is given,
 * and runs the connect-service request. bind must be called before services is read, because bind
 * is the only place it is assigned. bind also sets category, either to null or to the first
 * category that the repository returns. connect shows loading, sends the request, and turns the
 * WorkflowStatus result or the error into an event value for the UI. Loading shown on screen also
 * follows the repository's isLoading stream, which the init block subscribes to.
 */
package kg.o.nurtelecom.ui.services.service.subcategory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

import javax.inject.Inject

import kg.o.nurtelecom.R
import kg.o.nurtelecom.analytics.AnalyticsSender
import kg.o.nurtelecom.base.BaseViewModel
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.LkAnalyticsEvents
import kg.o.nurtelecom.model.LkEvents
import kg.o.nurtelecom.model.LkParameter
import kg.o.nurtelecom.model.ServiceCategoryComposition
import kg.o.nurtelecom.model.ServicesEvent
import kg.o.nurtelecom.model.WorkflowStatus
import kg.o.nurtelecom.network_api.moy_o.model.Response
import kg.o.nurtelecom.repository.service.ServiceRepository

import core.network.CallbackWrapper

import storage.database.lk.model.Service
import storage.extension.defaultSubscribe

open class ServiceSubcategoryViewModel @Inject constructor(
    internal val repo: ServiceRepository,
    private val analytics: AnalyticsSender,
) : BaseViewModel() {

    /**
     * Assigned only by bind, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var services: LiveData<PagedList<Service>>

    /**
     * Starts as an empty composition, and becomes null for active services or the first fetched
     * category otherwise.
     */
    private val _category = MutableLiveData<ServiceCategoryComposition?>(ServiceCategoryComposition())
    val category: LiveData<ServiceCategoryComposition?> = _category

    init {
        // isLoading may be null, in which case nothing is subscribed; stream errors are ignored,
        // and the subscription is kept in disposable.
        repo.isLoading?.subscribe({ isLoading ->
            if (isLoading) showLoading() else hideLoading()
        }, {})?.let { disposable.add(it) }
    }

    /**
     * A null id selects the active services instead of a category.
     */
    fun bind(categoryId: Long?) {
        if (categoryId == null) {
            fetchActiveServices()
        } else {
            fetchCategoryDetailAndServices(categoryId)
        }
    }

    private fun fetchActiveServices() {
        _category.value = null
        services = repo.fetchActiveServices()
    }

    private fun fetchCategoryDetailAndServices(categoryId: Long) {
        fetchCategoryDetail(categoryId)
        services = repo.fetchServiceByCategory(categoryId)
    }

    private fun fetchCategoryDetail(categoryId: Long) {
        // If the fetched list is empty, first() throws inside the stream and category keeps its
        // previous value.
        val observable = repo.fetchCategoriesById(categoryId).map { it.first() }
        defaultSubscribe(observable, {
            _category.value = it
        })
    }

    fun connect(service: Service) {
        showLoading()

        disposable.add(
            repo.connectService(service)
                .doOnTerminate { hideLoading() }
                .subscribeWith(object : CallbackWrapper<WorkflowStatus>(
                    serverErrorHandler,
                    {
                        // Only SUCCESS counts as connected: the success event is shown, the
                        // connection is logged to analytics, and the service is passed to
                        // repo.deleteService.
                        if (it.state == Response.Status.SUCCESS) {
                            event.value = ServicesEvent.Success(R.string.success_on_connect_service)
                            sendServiceAnalytics(service)
                            repo.deleteService(service)
                        } else {
                            hideLoading()
                            // Each known failure detail maps to its own message or dialog, and any
                            // other detail falls back to the generic connection-failed
                            // notification.
                            event.value = when(it.detail) {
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
                    },
                    ::handleError) {}
                ),
        )
    }

    /**
     * Logs a CONNECT_SERVICE event carrying the service name under the SERVICE_NAME parameter.
     */
    internal fun sendServiceAnalytics(service: Service) {
        analytics.logEvent(LkAnalyticsEvents(LkEvents.CONNECT_SERVICE) {
            putString(
                LkParameter.SERVICE_NAME.parameterName,
                service.name
            )
        })
    }

    /**
     * Picks the message from the error: a null error or null message gives unexpected_error, an
     * empty message gives service_connection_failed, and a message such as "Timeout" is shown as
     * is.
     */
    internal fun handleError(error: Throwable?) {
        val message = error?.message
        event.value = when {
            message == null -> Event.NotificationByResId(R.string.unexpected_error)
            message.isEmpty() -> Event.NotificationByResId(R.string.service_connection_failed)
            else -> Event.Notification(message)
        }
    }
}
