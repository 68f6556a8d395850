/*
 * Links the promotions screen to the repository and preferences, using BaseViewModel's loading
 * flag, disposable container and event LiveData. A server fetch turns the loading flag on and off,
 * and reports a failure as a Notification event with the server_error text. Marking all as read
 * emits ResetCounterEvent on success and drops errors. The unread count comes from preferences,
 * and the list comes from the repository's LiveData.
 */
package kg.o.nurtelecom.ui.main.promotions.tape

import android.content.res.Resources
import io.reactivex.rxkotlin.subscribeBy
import kg.o.nurtelecom.R
import kg.o.nurtelecom.base.BaseViewModel
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.PromotionEvent
import kg.o.nurtelecom.repository.service.PromotionsRepository
import storage.extension.defaultSubscribe
import storage.prefs.AppPreferences
import testing.OpenForTesting
import javax.inject.Inject

@OpenForTesting
open class PromotionsNewsVM @Inject constructor(
    private var repository: PromotionsRepository,
    private val prefs: AppPreferences,
    private val resources: Resources
) : BaseViewModel() {

    /**
     * Returns the repository's LiveData directly and does not contact the server.
     */
    fun fetchPromotionsNewsFromDb() = repository.fetchAllPromotionsNewsLiveData()

    /**
     * doOnTerminate hides loading on both success and error; success emissions are not handled
     * here.
     */
    private fun fetchPromotionsNews() {
        showLoading()
        disposable.addAll(
            repository.fetchPromotionsNewsFromServer().doOnTerminate {
                hideLoading()
            }.subscribeBy(
                onError = {
                    event.value = Event.Notification(resources.getString(R.string.server_error))
                }
            )
        )

    }

    /**
     * Fetches from the server only when the repository's check emits true.
     */
    fun fetchRefreshedDataIfNeeded() {
        disposable.addAll(
            repository.checkIfRefreshNeeded().defaultSubscribe({
                if (it) fetchPromotionsNews()
            })
        )
    }

    /**
     * Skips the refresh check, which is why pull-to-refresh always reaches the server.
     */
    fun forceUpdatePromotions() {
        fetchPromotionsNews()
    }

    fun fetchAllUnreadCount() = repository.fetchAllUnreadCountFromDb()

    fun fetchUnreadNewsCountAsLive() = prefs.unreadPromotionsCountLive

    fun setAllNewsRead() {
        showLoading()
        disposed {
            repository.setAllNewsRead()
                .doOnTerminate { hideLoading() }
                .subscribe(
                    {
                        // The activity responds by switching to the read text and hiding the
                        // mark-all button.
                        event.value = PromotionEvent.ResetCounterEvent
                    }, {
                        // errors are ignored
                    }
                )
        }
    }
}
