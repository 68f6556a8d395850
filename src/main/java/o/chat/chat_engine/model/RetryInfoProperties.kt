/*
 * Holds optional retry settings; RetryInfo reads enableAt as epoch milliseconds, comparing it with
 * Date().time.
 */
package o.chat.chat_engine.model

import java.io.Serializable

data class RetryInfoProperties(
    val showLoader: Boolean? = null,
    val enableAt: Long? = null
): Serializable
