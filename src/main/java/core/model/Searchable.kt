/*
 * Contract for items listed in search: icon, name and optional sort priority.
 */
package core.model

import android.content.Context

interface Searchable {
    fun getServiceIcon(context: Context): String?
    fun getServiceName(): String
    fun getSortPriority(): Long? {
        return null
    }
}
