package auth.domain.model

import android.os.Bundle
import kg.o.nurtelecom.analytics.AnalyticsEvent

/**
 * Authentication-specific analytics event
 */
class AuthAnalyticsEvent(event: AuthEvents, params: (Bundle.() -> Unit)? = null) :
    AnalyticsEvent(event.eventName, params, event.provider)
