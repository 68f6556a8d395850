package auth.domain.model

import kg.o.nurtelecom.analytics.AnalyticsProvider

/**
 * Enum representing authentication-related analytics events
 *
 * @property eventName The string identifier of the event
 * @property provider The analytics provider to use for this event
 */
enum class AuthEvents(val eventName: String, val provider: AnalyticsProvider = AnalyticsProvider.FIREBASE) {
    /**
     * Sent to every analytics provider, not the FIREBASE default the constructor uses.
     */
    SUCCESS_LOGIN("LOGIN", AnalyticsProvider.ALL)
}
