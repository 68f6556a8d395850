/*
 * Turns a FinesEventType into an analytics event named by its eventName string.
 */
package fines.domain.model

import kg.o.nurtelecom.analytics.AnalyticsEvent

class FinesAnalyticsEvents(
    eventName: FinesEventType
) : AnalyticsEvent(eventName.eventName)
