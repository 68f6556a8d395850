/*
 * Loads the notification feature toggle together with the list of notification senders, and also
 * switches push delivery and runs text searches over notifications. Results reach the screen in
 * two ways: the combined load posts events through the inherited event holder, while searches
 * write into searchResultsListLiveData. Loading indicators wrap only the combined load.
 */
package kg.o.nurtelecom.ui.notifications.viewmodel

import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import core.exception.ServerException
import io.reactivex.Single
import javax.inject.Inject
import kg.o.nurtelecom.model.NotificationCenterEvent
import kg.o.nurtelecom.repository.service.NotificationsRepository
import storage.extension.defaultSubscribe

class NotificationSendersVM @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
) : BaseVM<NotificationCenterEvent>() {

    val searchResultsListLiveData = MutableLiveData<List<*>>()

    fun getFeatureToggleAndSendersList() {
        // Single.zip waits for both requests; if either one fails, neither event is posted and the
        // error goes to onErrorLoading. On success the feature state is posted before the senders
        // list.
        disposable.add(
            Single.zip(
                notificationsRepository.fetchNotificationsFeatureState(),
                notificationsRepository.fetchNotificationSenders(),
            ) { featureToggleState, sendersList ->
                event.value = NotificationCenterEvent.FeatureState(featureToggleState)
                event.value = NotificationCenterEvent.NotificationSendersList(sendersList)
            }
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .doOnError { onErrorLoading(it) }
                .defaultSubscribe()
        )
    }

    fun setPushService(isEnabled: Boolean) {
        disposable.add(
            notificationsRepository.setPushService(isEnabled).defaultSubscribe()
        )
    }

    fun getSearchResults(query: String?) {
        // A null query starts no request; the null second argument passes no sender id to the
        // search.
        query?.let {
            disposable.add(
                notificationsRepository.findNotificationsByQuery(query, null)
                    .defaultSubscribe(onSuccess = { searchResultsListLiveData.value = it })
            )
        }
    }

    /**
     * Only a ServerException contributes its description; any other failure posts a LoadingError
     * with no text.
     */
    private fun onErrorLoading(throwable: Throwable) {
        if (throwable is ServerException) {
            event.value = NotificationCenterEvent.LoadingError(throwable.description)
        } else {
            event.value = NotificationCenterEvent.LoadingError(null)
        }
    }
}
