/*
 * Base for analytics events: a name, an optional bundle builder and a target provider, which
 * defaults to Firebase.
 */
package kg.o.nurtelecom.analytics

import android.os.Bundle

abstract class AnalyticsEvent(
    val eventName: String,
    val params: (Bundle.() -> Unit)? = null,
    val provider: AnalyticsProvider = AnalyticsProvider.FIREBASE
)
