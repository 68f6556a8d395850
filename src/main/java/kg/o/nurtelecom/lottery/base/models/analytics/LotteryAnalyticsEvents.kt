/*
 * Builds analytics events from a typed lottery event name, with optional Bundle parameters.
 */
package kg.o.nurtelecom.lottery.base.models.analytics

import android.os.Bundle
import kg.o.nurtelecom.analytics.AnalyticsEvent

class LotteryAnalyticsEvents(
    eventName: LotteryEventType,
    params: ((Bundle) -> Unit)? = null
) : AnalyticsEvent(eventName.eventName, params)
