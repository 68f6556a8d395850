/*
 * An analytics event for a settings change, named by the type's eventName, with an optional Bundle
 * builder that fills in parameters.
 */
package kg.o.nurtelecom.model

import android.os.Bundle

import kg.o.nurtelecom.analytics.AnalyticsEvent

class SettingsAnalyticsEvents(
    eventName: SettingsEventType,
    params: (Bundle.() -> Unit)? = null
) : AnalyticsEvent(
    eventName.eventName,
    params
)
