/*
 * Analytics event named by a BalanceInfoEventType, with an optional Bundle-filling callback.
 */
package wallet.model

import android.os.Bundle

import kg.o.nurtelecom.analytics.AnalyticsEvent

class LkBalanceInfoEvents(eventName: BalanceInfoEventType, params: ((Bundle) -> Unit)? = null) :
        AnalyticsEvent(eventName.eventName, params)
