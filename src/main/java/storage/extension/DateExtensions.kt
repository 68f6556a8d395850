/*
 * Extensions that turn dates into display text and test them against today, yesterday and the
 * current year, in the default time zone and locale. The day tests compare dd.MM.yyyy strings from
 * the shared DateExtensionsVariables formatter, so the time of day is ignored. The month texts
 * append the year only when isCurrentYear is false.
 */
package storage.extension

import android.annotation.SuppressLint
import android.os.Build
import java.text.SimpleDateFormat
import java.time.YearMonth
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

@SuppressLint("SimpleDateFormat")
fun Date.isCurrentYear(): Boolean {
    val c = Calendar.getInstance().apply {
        timeInMillis = this@isCurrentYear.time
    }
    return Calendar.getInstance().get(Calendar.YEAR) == c.get(Calendar.YEAR)
}

@SuppressLint("SimpleDateFormat")
fun Date.isCurrentDay(): Boolean {
    return DateExtensionsVariables.formatter.format(this) == DateExtensionsVariables.formatter.format(DateExtensionsVariables.todayDate)
}

@SuppressLint("SimpleDateFormat")
fun Date.isYesterday(): Boolean {
    return DateExtensionsVariables.formatter.format(this) == DateExtensionsVariables.formatter.format(DateExtensionsVariables.yesterdayDate)
}

val Date.monthWithYearAsWord: String
    get() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        val date =
            "${calendar.get(Calendar.DAY_OF_MONTH)} ${calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())}"
        return if (isCurrentYear()) date else "$date ${calendar.get(Calendar.YEAR)}"
    }

val Date.stringTime: String
    @SuppressLint("SimpleDateFormat")
    get() = SimpleDateFormat("HH:mm").format(this)


val Date.monthName: String
    @SuppressLint("SimpleDateFormat")
    get() {
        val cal = Calendar.getInstance().apply {
            time = this@monthName
        }
        val month = SimpleDateFormat("LLLL").format(cal.time)
        return if (isCurrentYear()) month else "$month ${cal.get(Calendar.YEAR)}"
    }

fun Date.formatByRegex(regex: String): String {
    return SimpleDateFormat(regex, Locale.getDefault()).format(this)
}

val Int.nextDay: String
    get() {
        val calendar = Calendar.getInstance()

        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        val currentMonth = calendar.get(Calendar.MONTH)
        val currentYear = calendar.get(Calendar.YEAR)

        // nextMonth is 1-based. If the receiver day has already passed this month, the next month
        // is used, with December wrapping to January and the year going up by one. For example, if
        // today is the 20th of month index 2, receiver 15 gives 4, while receiver 20 or more keeps
        // 3.
        val nextMonth = if (currentDay > this && calendar.get(Calendar.MONTH) == Calendar.DECEMBER) 1 else if (currentDay > this) currentMonth + 2 else currentMonth + 1
        val nextYear = if (currentDay > this && calendar.get(Calendar.MONTH) == Calendar.DECEMBER) currentYear + 1 else currentYear

        // Clamps the day to the length of the chosen month, so receiver 31 aimed at a 30-day month
        // yields 30.
        val nextDay = this.coerceAtMost(getDaysInMonth(nextYear, nextMonth, this))

        val formattedDay = String.format("%02d", nextDay)
        val formattedMonth = String.format("%02d", nextMonth)

        return "$formattedDay.$formattedMonth"
    }

private fun getDaysInMonth(year: Int, month: Int, day: Int): Int {
    // Months here are 1-based. The branch taken at API level O and below subtracts one because
    // Calendar months start at 0.
    return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O)
        YearMonth.of(year, month).lengthOfMonth()
    else
        GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH)
}
