/*
 * Fetches a token for a service id through the repository, showing loading while the request is
 * subscribed. It turns the result into an event for the activity, either the token or a generic
 * error message.
 */
package web_browser.external_web_service

import core.base.BaseVM

import kg.o.nurtelecom.web_browser.R

import web_browser.external_web_service.model.Event
import web_browser.external_web_service.repository.ExternalServiceRepository

import javax.inject.Inject

class ExternalServiceWebBrowserVM @Inject constructor(
    private val _externalServiceRepository: ExternalServiceRepository
) : BaseVM<Event>() {

    fun requestExternalToken(serviceId: Long) {
        disposed {
            _externalServiceRepository.requestExternalToken(serviceId)
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe({ triggerEvent(Event.ExternalAlgaTokenFetched(it)) }, ::handleError)
        }
    }

    /**
     * Ignores the throwable's details, so every failure shows the same unexpected_error text.
     */
    private fun handleError(throwable: Throwable) {
        hideLoading()
        triggerEvent(Event.NotificationResId(R.string.unexpected_error))
    }

}
