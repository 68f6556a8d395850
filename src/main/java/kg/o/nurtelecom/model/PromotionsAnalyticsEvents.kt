/*
 * Analytics event named by a PromotionsEventName, with an optional callback that receives the
 * event's Bundle.
 */
package kg.o.nurtelecom.model

import android.os.Bundle

import kg.o.nurtelecom.analytics.AnalyticsEvent

class PromotionsAnalyticsEvents(eventName: PromotionsEventName, params: ((Bundle) -> Unit)? = null)
    : AnalyticsEvent(eventName.eventName, params)
