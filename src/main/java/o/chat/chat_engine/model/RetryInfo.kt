/*
 * Wraps optional retry properties and turns their enableAt time into the remaining wait.
 */
package o.chat.chat_engine.model

import java.io.Serializable
import java.util.Date

data class RetryInfo(
    val id: String? = null,
    val properties: RetryInfoProperties? = null
): Serializable {
    /**
     * Returns the milliseconds until enableAt, clamped to 0 once it has passed, or null if
     * properties or enableAt is missing; for example, enableAt 3000 ms from now gives 3000.
     */
    fun getMillsOrNull(): Long? {
        properties?.let {
            it.enableAt?.let { enableAt ->
                val diff = enableAt - Date().time
                return if (diff < 0) 0 else diff
            }
        }
        return null
    }
}
