/*
 * Activity-type entry from getActivityTypes, with mutable fields that default to empty strings or
 * null.
 */
package patent.network.model

import java.io.Serializable

data class ActivityType (
    var id: Long? = null,
    var code: String = "",
    var name: String = "",
    var parentId: Long? = null,
    var isFinalElement: Boolean? = null
) : Serializable
