/*
 * Holds nullable application and workflow identifiers, and is Serializable for Java serialization.
 */
package o.credits.model

import java.io.Serializable

data class ApplicationInfo(
    val applicationId: Long? = null,
    val workflowId: Long? = null,
): Serializable
