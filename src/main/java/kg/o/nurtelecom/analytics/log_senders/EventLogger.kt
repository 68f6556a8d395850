/*
 * Shared contract for the Firebase and Yandex loggers, where params are filled into a Bundle on
 * demand.
 */
package kg.o.nurtelecom.analytics.log_senders

import android.os.Bundle

interface EventLogger {
    fun logEvent(event: String, function: (Bundle.() -> Unit)? = null)
    fun logScreen(name: String, className: String)
}
