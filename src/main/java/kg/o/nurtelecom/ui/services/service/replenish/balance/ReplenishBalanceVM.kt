/*
 * Sends a replenishment request through ServiceRepository and turns the outcome into one
 * ReplenishBalanceEvent on event, which the screen observes. The loading indicator is shown before
 * the call and hidden when the stream terminates. Statuses, failure codes and errors each map to
 * an event whose message uses the server's text when there is some, and otherwise a string
 * resource.
 */
package kg.o.nurtelecom.ui.services.service.replenish.balance

import android.content.res.Resources
import core.base.BaseVM
import core.network.CallbackWrapper
import kg.o.nurtelecom.R
import kg.o.nurtelecom.model.ReplenishBalanceEvent
import kg.o.nurtelecom.network_api.moy_o.model.Response
import kg.o.nurtelecom.repository.service.ServiceRepository
import storage.database.lk.model.ReplenishStatus
import javax.inject.Inject

open class ReplenishBalanceVM @Inject constructor(
    private val repo: ServiceRepository,
    val resources: Resources
) : BaseVM<ReplenishBalanceEvent>() {

    /**
     * The subscription is held in disposable. A null status posts no event, which leaves the
     * screen open with no message.
     */
    fun getReplenishment(targetMsisdn: String, amount: String) {
        showLoading()
        disposable.add(repo
            .fetchReplenishment(targetMsisdn, amount)
            .doOnTerminate { hideLoading() }
            .subscribeWith(object : CallbackWrapper<Response<Boolean>>(
                serverErrorHandler, { response -> when (response.status) {
                    Response.Status.SUCCESS -> event.value = ReplenishBalanceEvent.ReplenishBalanceSuccess(resources.getString(R.string.request_has_been_sent))
                    Response.Status.FAIL -> event.value = handleFailResponse(response)
                    Response.Status.EXCEPTION -> event.value =  ReplenishBalanceEvent.ReplenishBalanceFail(resources.getString(R.string.request_has_not_been_sent))
                    null -> Unit
                }}, { error -> handleError(error) }) {}))
    }

    /**
     * Failure codes are matched against response.message. Subscriber-lookup codes become
     * IncorrectNumber, sum or amount codes become IncorrectAmount, and any other code closes the
     * screen through ReplenishBalanceFail.
     */
    private fun handleFailResponse(response: Response<Boolean>) = when (response.message) {
        ReplenishStatus.UP_BALANCE_SUBS_NOT_FOUND.value,
            ReplenishStatus.UP_BALANCE_ERROR_GETTING_SUBSCRIBER.value,
                ReplenishStatus.UP_BALANCE_ERROR_GETTING_SUBSCRIBER_B.value
                -> ReplenishBalanceEvent.IncorrectNumber(handleNotification(response.notification, R.string.error))
        ReplenishStatus.UP_BALANCE_SUMM_NOT_CORRECT.value, ReplenishStatus.UP_BALANCE_AMOUNT_REQUIRED.value
            -> ReplenishBalanceEvent.IncorrectAmount(handleNotification(response.notification, R.string.error))
        else -> ReplenishBalanceEvent.ReplenishBalanceFail(handleNotification(response.notification, R.string.request_has_not_been_sent))
    }

    /**
     * A null or empty server notification is replaced by the given resource string.
     */
    private fun handleNotification(notification: String?, message: Int): String {
        return if (notification.isNullOrEmpty()) resources.getString(message) else notification
    }

    /**
     * An error with no message gets the unexpected_error text, and any other error gets the
     * not-sent text, so the error's own message is never shown.
     */
    private fun handleError(error: Throwable?) {
        if (error?.message == null) {
            event.value = ReplenishBalanceEvent.ReplenishBalanceFail(resources.getString(R.string.unexpected_error))
        } else {
            event.value = ReplenishBalanceEvent.ReplenishBalanceFail(resources.getString(R.string.request_has_not_been_sent))
        }
    }

}
