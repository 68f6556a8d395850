/*
 * Turns an LkEvents entry into an AnalyticsEvent by passing its name and provider, plus an
 * optional Bundle builder.
 */
package kg.o.nurtelecom.model

import android.os.Bundle
import kg.o.nurtelecom.analytics.AnalyticsEvent

class LkAnalyticsEvents(
        event: LkEvents,
        params: (Bundle.() -> Unit)? = null
) : AnalyticsEvent(
        event.eventName,
        params,
        event.provider
)
