/*
 * Fetches the terms-of-use text from the auth repository and reports it as a view-model event,
 * with a loading state shown meanwhile. Success posts the text wrapped in a result event. Any
 * error becomes a notification with the API description or a generic message.
 */
package wallet.ui.use_terms

import android.content.res.Resources

import core.base.BaseVM
import core.exception.ApiException

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import kg.o.nurtelecom.wallet.R
import wallet.model.Event
import wallet.model.UseTermsEvent
import wallet.repository.AuthRepository

open class UseTermsViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val resources: Resources
) : BaseVM<Event>() {

    fun fetchUseTermsFromServer() {
        showLoading()
        // doOnTerminate clears the loading state whether the stream completes or fails.
        authRepository.getUseTermsText()
                .doOnTerminate { hideLoading() }
                .subscribeBy(onError = { errorHandler(it) },
                        onNext = {
                            event.value = UseTermsEvent.ResultSuccess(it)
                        })
    }

    private fun errorHandler(throwable: Throwable) {
        hideLoading()

        // A null description falls back to the generic error text. Any non-API error shows
        // the generic error text.
        if (throwable is ApiException) {
            // For example, an ApiException with a null description shows the unexpected_error
            // string.
            event.value = Event.Notification(throwable.description
                    ?: resources.getString(R.string.unexpected_error))
        } else {
            event.value = Event.Notification(resources.getString(R.string.unexpected_error))
        }
    }
}
