/*
 * Loads and searches the notifications of a single sender and marks them read. The sender id must
 * be set with bindSenderId before fetchNotificationsBySenderId or setNotificationsRead is called,
 * otherwise both use -1. A successful load posts a NotificationsList event and records whether any
 * item is unread; failures of the load and of searches post LoadingError.
 */
package kg.o.nurtelecom.ui.notifications.viewmodel

import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import core.exception.ServerException
import javax.inject.Inject
import kg.o.nurtelecom.model.NotificationCenterEvent
import kg.o.nurtelecom.network_api.moy_o.model.notifications.NotificationModel
import kg.o.nurtelecom.repository.service.NotificationsRepository
import storage.extension.defaultSubscribe

class NotificationsListVM @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
) : BaseVM<NotificationCenterEvent>() {

    /**
     * Set to true by onSuccessLoad when any loaded item is unread; nothing in this class resets it
     * to false.
     */
    var hasUnreadNotifications = false

    private var senderId: Int = -1

    val searchResultsListLiveData = MutableLiveData<List<*>>()

    fun bindSenderId(senderId: Int) {
        this.senderId = senderId
    }

    fun fetchNotificationsBySenderId() {
        disposable.add(
            notificationsRepository.fetchNotificationListByCategoryId(senderId)
                .doOnSubscribe { showLoading() }
                .doOnTerminate { hideLoading() }
                .subscribe(this::onSuccessLoad, this::onErrorLoad)
        )
    }

    fun setNotificationsRead() {
        disposable.add(
            notificationsRepository.setNotificationsRead(senderId).defaultSubscribe()
        )
    }

    /**
     * Searches within the sender given here, not the one stored by bindSenderId; a null query does
     * nothing.
     */
    fun getSearchResults(query: String?, senderId: Int) {
        query?.let {
            disposable.add(
                notificationsRepository.findNotificationsByQuery(query, senderId)
                    .defaultSubscribe(
                        onSuccess = { searchResultsListLiveData.value = it },
                        onError = this::onErrorLoad,
                    )
            )
        }
    }

    private fun onSuccessLoad(notificationModels: List<NotificationModel>) {
        notificationModels.forEach { notificationModel ->
            if (!notificationModel.isRead) {
                hasUnreadNotifications = true
            }
        }

        event.value = NotificationCenterEvent.NotificationsList(notificationModels)
    }

    /**
     * A ServerException contributes its localizedMessage; other errors post LoadingError with null
     * text.
     */
    private fun onErrorLoad(throwable: Throwable) {
        if (throwable is ServerException) {
            event.value = NotificationCenterEvent.LoadingError(throwable.localizedMessage)
        } else {
            event.value = NotificationCenterEvent.LoadingError(null)
        }
    }
}
