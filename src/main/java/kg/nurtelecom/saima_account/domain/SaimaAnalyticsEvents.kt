/*
 * Builds an analytics event from a SaimaEventType by passing along its eventName.
 */
package kg.nurtelecom.saima_account.domain

import kg.o.nurtelecom.analytics.AnalyticsEvent

class SaimaAnalyticsEvents(eventName: SaimaEventType) : AnalyticsEvent(eventName.eventName)
