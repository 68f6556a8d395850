/*
 * Retry settings; enableAt is an epoch-millisecond time compared against Date().time.
 */
package o.credits.model.process_flow

import java.io.Serializable

data class RetryInfoProperties(
    val showLoader: Boolean? = null,
    val enableAt: Long? = null
) : Serializable
