/*
 * Date helpers that format with the device's default locale. `changeDateYear` shifts the year and
 * formats the result.
 */
package core.extension

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Deprecated(message = "extension moved into storage module")
fun Date.formatByRegex(regex: String): String {
    val formatter = SimpleDateFormat(regex, Locale.getDefault())
    return formatter.format(this)
}

fun Date.changeDateYear(years: Int, dateFormat: String): String {
    val calendar = Calendar.getInstance()
    calendar.time = this
    // `Calendar` is lenient by default. For example, 29 Feb 2020 with `years` = -1 becomes 29 Feb
    // 2019, which rolls over to 1 Mar 2019.
    calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + years)
    val lastYear = Date(calendar.timeInMillis)
    return lastYear.formatByRegex(dateFormat)
}
