/*
 * Wraps a CardIssuanceEventType as an AnalyticsEvent, passing its event name string and any
 * optional callback that fills the Bundle.
 */
package kg.nurtelecom.card_issuance.data

import android.os.Bundle

import kg.o.nurtelecom.analytics.AnalyticsEvent

class CardIssuanceAnalyticsEvent(
    eventName: CardIssuanceEventType,
    params: ((Bundle) -> Unit)? = null
) : AnalyticsEvent(
    eventName = eventName.eventName,
    params = params
)
