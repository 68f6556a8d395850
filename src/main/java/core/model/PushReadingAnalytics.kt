/*
 * Holds push task, type and ad target ids, marked @Parcel for Parceler.
 */
package core.model

import org.parceler.Parcel

@Parcel
data class PushReadingAnalytics (
    val pushTaskId: String = "",
    val pushType: String? = null,
    val adTargetId: Long? = null
)
