/*
 * Extension functions that turn epoch-millisecond Long values into text through SimpleDateFormat
 * patterns, and re-render a date string from one pattern to another. changeFormat parses and then
 * goes through formatDate, so a string that names today comes back as HH:mm whatever newFormat is.
 */
package core.utils

import android.text.format.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

fun Long.formatDate(format: String = "dd.MM.yyyy"): String {
    // Zero or negative timestamps give an empty string instead of a formatted epoch.
    if (this <= 0) return ""
    val date = Date()
    date.time = this
    // для сегодняшней даты показывается только время
    val isToday = DateUtils.isToday(this)
    return if (isToday) formatTime() else SimpleDateFormat(format).format(date)
}

/**
 * Unlike formatDate, this formats any value, zero included, and never switches to the time-only
 * form.
 */
fun Long.formatDateByPattern(pattern: String = "dd.MM.yyyy"): String =
    SimpleDateFormat(pattern).format(this)

fun Long.formatTime(format: String = "HH:mm"): String {
    if (this <= 0) return ""
    val date = Date()
    date.time = this
    return SimpleDateFormat(format).format(date)
}


@Throws(ParseException::class)
fun String.changeFormat(
        currentFormat: String = "dd.MM.yyyy",
        newFormat: String = "dd.MM.yyyy"
): String {
    val inputFormat = SimpleDateFormat(currentFormat)
    val date = inputFormat.parse(this)
    return date.time.formatDate(newFormat)
}
