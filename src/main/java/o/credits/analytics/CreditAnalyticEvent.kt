/*
 * Builds an AnalyticsEvent from a CreditEvents entry's string name and optional Bundle callback.
 */
package o.credits.analytics

import android.os.Bundle
import kg.o.nurtelecom.analytics.AnalyticsEvent

class CreditAnalyticEvent(
    eventName: CreditEvents,
    params: ((Bundle) -> Unit)? = null
) : AnalyticsEvent(eventName.eventName, params)
