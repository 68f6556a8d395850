/*
 * Loads the saved application number from the repository, asks the server for that application's
 * status list and publishes it through applicationResponse for the screen to draw. Each request is
 * added to the disposable container from BaseVM. Swipe-refresh visibility goes through
 * triggerEvent, and error notifications go through event. When the list shows that the closed
 * stage has been reached, only the closed entries are published, and the finished application is
 * cleared on the server and then in the local store. getApplicationNumber has to run before
 * fetchStatuses can send anything, because fetchStatuses reads the number it sets.
 */
package kg.nurtelecom.saima_account.ui.application.state

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import core.base.BaseVM
import core.network.ServerErrorHandler

import javax.inject.Inject

import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.domain.ApplicationResponse
import kg.nurtelecom.saima_account.domain.ApplicationStatus
import kg.nurtelecom.saima_account.domain.Event
import kg.nurtelecom.saima_account.domain.JiraRequestType
import kg.nurtelecom.saima_account.domain.State
import kg.nurtelecom.saima_account.repo.SaimaApplicationRepo
import kg.o.nurtelecom.network_api.moy_o.model.Response

class ApplicationStatusVM @Inject constructor(
    val resources: Resources,
    val errorHandler: ServerErrorHandler,
    val repo: SaimaApplicationRepo
) : BaseVM<Event>() {

    /**
     * Only getApplicationNumber sets this, so it stays null until the stored record arrives; a
     * record without an id leaves it null.
     */
    var jiraNumber: String? = null
        private set

    private val _applicationResponse = MutableLiveData<ApplicationResponse>()
    val applicationResponse: LiveData<ApplicationResponse> get() = _applicationResponse

    fun getApplicationNumber() {
        disposable.add(
            repo.getApplicationJiraNumberFromDb()
                .subscribe(
                    { response ->
                        jiraNumber = response?.jiraId
                        // Chaining the call here means the first status request uses the number
                        // that was just read; a later refresh can call fetchStatuses directly.
                        fetchStatuses()
                    },
                    { }
                )
        )
    }

    fun fetchStatuses() {
        // With no stored number, no request is made and the swipe refresh is hidden.
        jiraNumber?.let { request ->
            disposable.add(
                repo.checkApplicationStatus(JiraRequestType.NEW_SUBSCRIBER_REQUEST, request)
                    .doOnSubscribe { triggerEvent(Event.ShowSwipeRefresh) }
                    .doOnTerminate { triggerEvent(Event.HideSwipeRefresh) }
                    .subscribe(
                        { response ->
                            processResponse(response) {
                                val statuses = response.result?.statuses
                                // Example: four statuses, one of them CLOSED with a timeline,
                                // publish a response holding just that one CLOSED entry.
                                if (isFinalStatus(statuses)) {
                                    // Keeps the number from the server but only the CLOSED
                                    // statuses, so the adapter shows the final row alone.
                                    _applicationResponse.value = ApplicationResponse(
                                        response.result?.jiraNumber,
                                        statuses?.filter { it.status == State.CLOSED }
                                    )
                                    // очищаем конченую заявку она свое прожила
                                    clearFinalApplication()
                                } else {
                                    // The application is not finished yet, so the whole result,
                                    // with every stage, is published as received.
                                    _applicationResponse.value = response.result
                                }
                            }
                        },
                        {
                            // This branch handles a request that fails with an error; a reply that
                            // arrives but is not SUCCESS is handled by processResponse instead.
                            event.value =
                                Event.Notification(resources.getString(R.string.unexpected_error))
                        }
                    )
            )
        } ?: triggerEvent(Event.HideSwipeRefresh)
    }

    /**
     * Returns true when the CLOSED stage is current, or when it has a timeline. Returns false when
     * statuses is null or has no CLOSED entry. The adapter applies the same test to choose its
     * FINAL row.
     */
    private fun isFinalStatus(statuses: List<ApplicationStatus>?): Boolean {
        val finalStatus = statuses?.find { it.status == State.CLOSED }
        return if (finalStatus?.isCurrent == true) true else finalStatus?.timeline != null
    }

    /**
     * Does nothing when the number is null. The local record is cleared only after the server call
     * reports SUCCESS.
     */
    private fun clearFinalApplication() {
        jiraNumber?.let { number ->
            disposable.add(
                repo.clearFinalApplication(number)
                    .subscribe(
                        { response ->
                            processResponse(response) {
                                clearApplicationNumberInDb()
                            }
                        },
                        { }
                    )
            )
        }
    }

    private fun clearApplicationNumberInDb() {
        disposable.add(
            repo.clearApplicationInDb()
                .subscribe(
                    { },
                    { }
                )
        )
    }

    /**
     * Runs function only when the status is SUCCESS; otherwise it shows the server's message, or
     * the generic error text when that message is null.
     */
    private fun processResponse(response: Response<*>, function: () -> Unit) {
        if (response.status == Response.Status.SUCCESS) {
            function.invoke()
        } else {
            event.value =
                Event.Notification(response.message ?: resources.getString(R.string.unexpected_error))
        }
    }
}
