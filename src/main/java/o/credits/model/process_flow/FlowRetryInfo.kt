/*
 * Carries retry data and computes how many milliseconds remain until the retry time.
 */
package o.credits.model.process_flow

import java.io.Serializable
import java.util.Date

data class FlowRetryInfo(
    val id: String? = null,
    val properties: RetryInfoProperties? = null
) : Serializable {
    fun getMillsOrNull(): Long? {
        val targetTime = properties?.enableAt ?: return null
        val currentTime = Date().time
        // A time already passed yields 0, so the wait is never negative.
        return (targetTime - currentTime).let { if (it < 0) 0L else it }
    }
}
