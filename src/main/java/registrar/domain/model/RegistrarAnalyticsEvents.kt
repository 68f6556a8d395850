/*
 * Wraps a RegistrarEvents entry as an AnalyticsEvent, passing its name and provider through
 * unchanged.
 */
package registrar.domain.model

import kg.o.nurtelecom.analytics.AnalyticsEvent

class RegistrarAnalyticsEvents(event: RegistrarEvents) : AnalyticsEvent(event.eventName, provider = event.provider)
