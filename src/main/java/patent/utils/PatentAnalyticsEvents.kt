/*
 * Wraps a PatentEventType name and an optional callback that fills a Bundle as an AnalyticsEvent.
 */
package patent.utils

import android.os.Bundle
import kg.o.nurtelecom.analytics.AnalyticsEvent

class PatentAnalyticsEvents(eventName: PatentEventType, params: ((Bundle) -> Unit)? = null) :
    AnalyticsEvent(eventName.eventName, params)
