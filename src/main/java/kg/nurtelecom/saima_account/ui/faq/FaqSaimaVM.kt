/*
 * Loads the FAQ list from the repo and publishes it through LiveData on success, turning bad
 * statuses or errors into notification events.
 */
package kg.nurtelecom.saima_account.ui.faq

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import javax.inject.Inject
import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.domain.Event
import kg.nurtelecom.saima_account.domain.FaqSaima
import kg.nurtelecom.saima_account.repo.ManageSaimaRepo
import kg.o.nurtelecom.network_api.moy_o.model.Response

class FaqSaimaVM @Inject constructor(
    private val repo: ManageSaimaRepo,
    private val resources: Resources
): BaseVM<Event>() {

    val faqListLiveData = MutableLiveData<List<FaqSaima>>()

    fun loadFaqs(){
        showLoading()
        // doOnTerminate hides the loading indicator on both success and error.
        disposable.add(repo.fetchFaqList()
            .doOnTerminate { hideLoading() }
            .subscribe({
                // The list is published only for SUCCESS.
                processResponse(it){
                    faqListLiveData.value = it.result
                }
            }, {
                handleError(it)
            }))
    }

    private fun processResponse(response: Response<*>, function: () -> Unit) {
        // Any non-success status shows the response's notification, or the unexpected-error text
        // when that is null.
        when(response.status){
            Response.Status.SUCCESS -> function()
            else -> event.value = Event.Notification(response.notification?:resources.getString(R.string.unexpected_error))
        }
    }

    private fun handleError(e: Throwable): Throwable {
        // Every thrown error gets the same generic message.
        event.value = Event.Notification(resources.getString(R.string.unexpected_error))
        return e
    }
}
