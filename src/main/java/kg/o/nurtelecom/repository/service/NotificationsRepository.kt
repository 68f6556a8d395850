/*
 * Serves the notification centre through NotificationCenterApi as Singles that run on io and
 * deliver on ui. It covers the unread count, sender list, paged notification lists and search,
 * mark-all-read, and the push on/off switch. User identity and language come from AppPreferences
 * rather than from callers.
 */
package kg.o.nurtelecom.repository.service

import core.utils.SchedulerProvider

import io.reactivex.Single

import javax.inject.Inject

import kg.o.nurtelecom.network_api.moy_o.api.NotificationCenterApi
import kg.o.nurtelecom.network_api.moy_o.model.notifications.NotificationCountModel
import kg.o.nurtelecom.network_api.moy_o.model.notifications.NotificationModel
import kg.o.nurtelecom.network_api.moy_o.model.notifications.NotificationSenderModel

import storage.prefs.AppPreferences

class NotificationsRepository @Inject constructor(
    private val notificationCenterApi: NotificationCenterApi,
    private val schedulerProvider: SchedulerProvider,
    private val prefs: AppPreferences
) {

    /**
     * prefs values are read when this method is called, not when the Single is subscribed.
     * Resubscribing to the same Single therefore reuses the old user number and request parameter.
     */
    fun getUnreadNotificationsCount(): Single<NotificationCountModel> =
        notificationCenterApi
            .getUnreadNotificationsCount(prefs.userUniqueNumber, prefs.requestModelParam)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun fetchNotificationSenders(): Single<List<NotificationSenderModel>> =
        notificationCenterApi.getNotificationSenders(prefs.language)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun setNotificationsRead(categoryId: Int): Single<Unit> =
        notificationCenterApi.readAll(categoryId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * categoryId may be null and is forwarded as is. page starts at 1 by default, so callers
     * paging forward pass 2, 3 and so on. language is taken from prefs at call time.
     */
    fun findNotificationsByQuery(
        query: String,
        categoryId: Int?,
        page: Int = 1
    ): Single<List<NotificationModel>> =
        notificationCenterApi.searchByQuery(prefs.language, query, categoryId, page)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * Same paging convention as search: page 1 is the first page.
     */
    fun fetchNotificationListByCategoryId(
        categoryId: Int,
        page: Int = 1
    ): Single<List<NotificationModel>> =
        notificationCenterApi.getNotifications(prefs.language, categoryId, page)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * Writes the push switch that fetchNotificationsFeatureState reads back.
     */
    fun setPushService(isEnabled: Boolean): Single<Unit> =
        notificationCenterApi.setPushService(isEnabled)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun fetchNotificationsFeatureState(): Single<Boolean> =
        notificationCenterApi.getPushService()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
}
