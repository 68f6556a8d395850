/*
 * Routes analytics calls to the Firebase and Yandex loggers. Events go by their provider field,
 * and screen views always go to both. User id and instance id calls reach Firebase only.
 */
package kg.o.nurtelecom.analytics

import kg.o.nurtelecom.analytics.log_senders.FirebaseLogger
import kg.o.nurtelecom.analytics.log_senders.YandexLogger

class AnalyticsSender(
    private val firebase: FirebaseLogger,
    private val yandex: YandexLogger
) {

    fun logEvent(event: AnalyticsEvent) {
        when (event.provider) {
            AnalyticsProvider.ALL -> {
                firebase.logEvent(event.eventName, event.params)
                yandex.logEvent(event.eventName, event.params)
            }

            AnalyticsProvider.FIREBASE -> firebase.logEvent(event.eventName, event.params)

            AnalyticsProvider.YANDEX ->
                yandex.logEvent(event.eventName, event.params)
        }
    }

    fun logScreen(name: String, className: String) {
        firebase.logScreen(name, className)
        yandex.logScreen(name, className)
    }

    fun setUserId(id: String?) {
        firebase.setUserId(id)
    }

    /**
     * Falls back to an empty string until Firebase's asynchronous instance id lookup succeeds.
     */
    fun getInstanceId(): String = firebase.instanceId ?: ""

}
