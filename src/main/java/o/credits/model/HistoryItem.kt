/*
 * History row with a millisecond timestamp; namedDate builds a new Date from it on each access.
 */
package o.credits.model

import java.util.Date
import storage.extension.monthWithYearAsWord
data class HistoryItem(
    val id: Long,
    val name: String,
    val desc: String?,
    val icon: String?,
    val date: Long,
    val sum: Double
) {
    val namedDate get() = Date(date).monthWithYearAsWord
}
