/*
 * Analytics event whose name is the eventName string of a MunicipalEventType.
 */
package o.municipal.domain.model

import kg.o.nurtelecom.analytics.AnalyticsEvent

class MunicipalAnalyticsEvent(eventName: MunicipalEventType) :
    AnalyticsEvent(eventName.eventName)
