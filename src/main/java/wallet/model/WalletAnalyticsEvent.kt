package wallet.model

import android.os.Bundle
import kg.o.nurtelecom.analytics.AnalyticsEvent

// class to write specific wallet screen events
class WalletAnalyticsEvent(
    event: WalletEvents,
    params: (Bundle.() -> Unit)? = null
) : AnalyticsEvent(event.eventName, params, event.provider)
