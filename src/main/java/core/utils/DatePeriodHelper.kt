/*
 * Keeps a start and an end Calendar for a reporting window and steps the window backward by a
 * fixed day count chosen by interval, returning both ends as formatted strings. getPrevPeriod
 * changes the two Calendars in place, so each call continues from where the last one left them.
 * Formatting uses alternativeRegex when it is set and regex otherwise, and shows the current
 * moment for any end that is not in the past.
 */
package core.utils

import java.util.Calendar
import java.util.Date

import org.parceler.Parcel

import storage.extension.formatByRegex

@Parcel
class DatePeriodHelper {

    private val DAY = 1
    private val WEEK = 7
    /**
     * A fixed 29 days, so MONTH windows do not follow calendar month lengths.
     */
    private val MONTH = 29
    private val YEAR = 365

    var regex = "dd.MM.yyyy"
    private var endDate = Calendar.getInstance()
    private var startDate = Calendar.getInstance()
    var interval: Interval? = Interval.DAY
    var alternativeRegex: String? = null

        /**
         * Only year, month and day are copied, so startDate keeps the time of day of its own
         * getInstance call.
         */
        init {
        startDate[Calendar.YEAR] = endDate[Calendar.YEAR]
        startDate[Calendar.MONTH] = endDate[Calendar.MONTH]
        startDate[Calendar.DAY_OF_MONTH] = endDate[Calendar.DAY_OF_MONTH]
        }

    fun changeAlternativeRegex(regex: String) {
        alternativeRegex = regex
    }

    fun getPrevPeriod(): Pair<String, String> {
        // A null interval reaches else and formats the current pair as it stands.
        return when (interval) {
            Interval.DAY -> getCurrentDay()
            Interval.WEEK -> getPrevWeekPeriod()
            Interval.MONTH -> getPrevMonthPeriod()
            Interval.YEAR -> getPrevYearPeriod()
            else -> getStartAndEndDatesAsStringPair()
        }
    }

    private fun getCurrentDay(): Pair<String, String> {
        // Both dates stay where they are, so repeated calls do not drift.
        return getStartAndEndDatesAsStringPair()
    }

    private fun getPrevWeekPeriod(): Pair<String, String> {
        // End moves onto the old start before start steps back, so consecutive windows share a
        // boundary day: from day D, the first call gives D−7 to D and the next gives D−14 to D−7.
        adjustEndDate()
        adjustStartDate(-WEEK)
        return getStartAndEndDatesAsStringPair()
    }

    private fun getPrevMonthPeriod(): Pair<String, String> {
        adjustEndDate()
        adjustStartDate(-MONTH)
        return getStartAndEndDatesAsStringPair()
    }

    private fun getPrevYearPeriod(): Pair<String, String> {
        adjustEndDate()
        adjustStartDate(-YEAR)
        return getStartAndEndDatesAsStringPair()
    }

    /**
     * A negative count moves startDate back, and Calendar carries the change across month and year
     * ends.
     */
    fun adjustStartDate(numOfDays: Int) {
        startDate.add(Calendar.DAY_OF_MONTH, numOfDays)
    }

    private fun adjustEndDate() {
        endDate[Calendar.YEAR] = startDate[Calendar.YEAR]
        endDate[Calendar.MONTH] = startDate[Calendar.MONTH]
        endDate[Calendar.DAY_OF_MONTH] = startDate[Calendar.DAY_OF_MONTH]
    }

    private fun adjustEndDate(numOfDays: Int) {
        endDate.add(Calendar.DAY_OF_MONTH, numOfDays)
    }


    fun getStartAndEndDatesAsStringPair(): Pair<String, String> {
        return Pair(getAdjustedStartDate(), getAdjustedEndDate())
    }

    /**
     * Builds a new Calendar at the current time of day, set to the day before date; day 0 resolves
     * in the default lenient mode to the last day of the previous month.
     */
    fun invalidatePeriod(date: Calendar): Calendar {
        val modifiedDate = Calendar.getInstance()
        modifiedDate.set(Calendar.YEAR, date[Calendar.YEAR])
        modifiedDate.set(Calendar.MONTH, date[Calendar.MONTH])
        modifiedDate.set(Calendar.DAY_OF_MONTH, date[Calendar.DAY_OF_MONTH] - 1)
        return modifiedDate
    }

    fun invalidateFields() {
        endDate = Calendar.getInstance()
        startDate = Calendar.getInstance()

        startDate[Calendar.YEAR] = endDate[Calendar.YEAR]
        startDate[Calendar.MONTH] = endDate[Calendar.MONTH]
        startDate[Calendar.DAY_OF_MONTH] = endDate[Calendar.DAY_OF_MONTH]
        interval = Interval.DAY
    }

    fun getAdjustedEndDate(): String {
        var endRegex = regex
        if (alternativeRegex != null) {
            endRegex = alternativeRegex!!
        }
        // An end at or after now is shown as the current moment, but endDate itself is not
        // changed.
        if (isDateInFuture(endDate)) {
            return Date(Date().time).formatByRegex(endRegex)
        }
        return Date(endDate.timeInMillis).formatByRegex(endRegex)
    }

    fun getAdjustedStartDate(): String {
        var startRegex = regex
        if (alternativeRegex != null) {
            startRegex = alternativeRegex!!
        }
        if (isDateInFuture(startDate)) {
            return Date(Date().time).formatByRegex(startRegex)
        }
        return Date(startDate.timeInMillis).formatByRegex(startRegex)
    }

    private fun isDateInFuture(date: Calendar): Boolean {
        val today = Date()
        val selectedDate = Date(date.timeInMillis)
        return selectedDate.time >= today.time
    }

    /**
     * Keeps the caller's Calendar objects, so later steps change the caller's instances too.
     */
    fun setDates(startDate: Calendar, endDate: Calendar) {
        this.startDate = startDate
        this.endDate = endDate
    }
}
