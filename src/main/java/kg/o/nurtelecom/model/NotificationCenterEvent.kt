/*
 * Events that deliver notification data to a screen: the loaded notifications, their senders, a
 * load error, and whether the feature is on.
 */
package kg.o.nurtelecom.model

import kg.o.nurtelecom.network_api.moy_o.model.notifications.NotificationModel
import kg.o.nurtelecom.network_api.moy_o.model.notifications.NotificationSenderModel

sealed class NotificationCenterEvent: Event() {
    class NotificationsList(val notificationsList: List<NotificationModel>): NotificationCenterEvent()
    class NotificationSendersList(val notificationSendersList: List<NotificationSenderModel>): NotificationCenterEvent()
    /**
     * The message may be null, so consumers must handle an error that has no text.
     */
    class LoadingError(val error: String?): NotificationCenterEvent()
    class FeatureState(val isEnabled: Boolean): NotificationCenterEvent()
}
