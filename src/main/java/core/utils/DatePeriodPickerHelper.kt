/*
 * Holds a start and an end Calendar for a chosen period and moves them forward or backward by a
 * day, week, month or year, returning both ends as formatted strings. Each step changes the stored
 * Calendars in place, and the next step starts from where the last one left them. Formatting
 * replaces any end at or after the current instant with the current moment and keeps that
 * replacement. copy shares the Calendar objects with the original instead of cloning them.
 */
package core.utils

import java.util.Calendar
import java.util.Date

import storage.extension.formatByRegex

class DatePeriodPickerHelper {

    private var startDate: Calendar
    private var endDate: Calendar
    var period: Period? = null
    var alternativeRegex: String? = null

    /**
     * Uses the caller's Calendars directly; CUSTOM_PERIOD matches no step branch, so the next and
     * previous steps only reformat this pair.
     */
    constructor(startDateCustom: Calendar, endDateCustom: Calendar) {
        startDate = startDateCustom
        endDate = endDateCustom
        period = Period.CUSTOM_PERIOD
    }

    constructor(period: Period) {
        endDate = Calendar.getInstance()
        startDate = Calendar.getInstance()
        startDate[Calendar.YEAR] = endDate[Calendar.YEAR]
        startDate[Calendar.MONTH] = endDate[Calendar.MONTH]
        startDate[Calendar.DAY_OF_MONTH] = endDate[Calendar.DAY_OF_MONTH]
        this.period = period
    }

    /**
     * Copies Calendar references, not values, so add calls on either instance move both until one
     * of them replaces a Calendar.
     */
    private constructor(dateTimePeriodHelper: DatePeriodPickerHelper) {
        startDate = dateTimePeriodHelper.startDate
        endDate = dateTimePeriodHelper.endDate
        period = dateTimePeriodHelper.period
        alternativeRegex = dateTimePeriodHelper.alternativeRegex
    }

    fun getAdjustedPeriod(): Pair<String, String> {
        return Pair(getAdjustedStartDate(), getAdjustedEndDate())
    }

    fun getAdjustedEndDate(): String {
        val date = alternativeRegex ?: DATE_PERIOD_REGEX
        // When endDate is at or after now, it is replaced by the current moment, so later steps
        // start from the current moment.
        if (isDateInFuture(endDate)) {
            endDate = Calendar.getInstance()
        }
        return Date(endDate.timeInMillis).formatByRegex(date)
    }

    fun getAdjustedStartDate(): String {
        val date = alternativeRegex ?: DATE_PERIOD_REGEX
        if (isDateInFuture(startDate)) {
            startDate = Calendar.getInstance()
        }
        return Date(startDate.timeInMillis).formatByRegex(date)
    }

    private fun isDateInFuture(date: Calendar): Boolean {
        val today = Date()
        val selectedDate = Date(date.timeInMillis)
        return selectedDate.time >= today.time
    }

    /**
     * Any direction other than NEXT steps backward.
     */
    fun getPeriodForDirection(direction: Direction): Pair<String, String> {
        return when (direction) {
            Direction.NEXT -> getNextPeriod()
            else -> getPrevPeriod()
        }
    }

    private fun getNextPeriod(): Pair<String, String> {
        return when (period) {
            Period.DAY -> getNextDayPeriod()
            Period.WEEK -> getNextWeekPeriod()
            Period.MONTH -> getNextMonthPeriod()
            Period.YEAR -> getNextYearPeriod()
            else -> getAdjustedPeriod()
        }
    }

    private fun getNextDayPeriod(): Pair<String, String> {
        adjustStartDate(1)
        adjustEndDate(1)
        return getAdjustedPeriod()
    }

    private fun getNextWeekPeriod(): Pair<String, String> {
        // Start becomes the day after the current end, then end moves 7 days on, so the weeks
        // follow without overlap: days 1–7 become 8–14.
        adjustStartDate()
        adjustEndDate(WEEK)
        return getAdjustedPeriod()
    }

    private fun getNextMonthPeriod(): Pair<String, String> {
        // Each end moves one month from its own month, so a window that spans two months keeps
        // spanning two.
        adjustStartDateForFirstDayOfMonth(1)
        adjustEndDateForLastDayOfMonth(1)
        return getAdjustedPeriod()
    }

    private fun getNextYearPeriod(): Pair<String, String> {
        adjustStartDate()
        adjustEndDate(YEAR)
        return getAdjustedPeriod()
    }

    fun getPrevPeriod(): Pair<String, String> {
        return when (period) {
            Period.DAY -> getPrevDayPeriod()
            Period.WEEK -> getPrevWeekPeriod()
            Period.MONTH -> getPrevMonthPeriod()
            Period.YEAR -> getPrevYearPeriod()
            else -> getAdjustedPeriod()
        }
    }

    private fun getPrevDayPeriod(): Pair<String, String> {
        adjustEndDate(-1)
        adjustStartDate(-1)
        return getAdjustedPeriod()
    }

    private fun getPrevWeekPeriod(): Pair<String, String> {
        // End becomes the day before the current start, then start moves 7 days back, mirroring
        // the next-week step: days 8–14 become 1–7.
        adjustEndDate()
        adjustStartDate(-WEEK)
        return getAdjustedPeriod()
    }

    private fun getPrevMonthPeriod(): Pair<String, String> {
        adjustStartDateForFirstDayOfMonth(-1)
        adjustEndDateForLastDayOfMonth(-1)
        return getAdjustedPeriod()
    }

    private fun getPrevYearPeriod(): Pair<String, String> {
        adjustEndDate()
        adjustStartDate(-YEAR)
        return getAdjustedPeriod()
    }

    private fun adjustStartDateForFirstDayOfMonth(month: Int) {
        startDate.add(Calendar.MONTH, month)
        startDate[Calendar.DAY_OF_MONTH] = 1
    }

    private fun adjustEndDateForLastDayOfMonth(month: Int) {
        endDate.add(Calendar.MONTH, month)
        // add first pulls an overflowing day back, so March 31 minus one month lands on February's
        // last day; the day is then set to that month's actual maximum.
        endDate[Calendar.DAY_OF_MONTH] = endDate.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    private fun adjustStartDate(numOfDays: Int) {
        startDate.add(Calendar.DAY_OF_MONTH, numOfDays)
    }

    private fun adjustEndDate(numOfDays: Int) {
        endDate.add(Calendar.DAY_OF_MONTH, numOfDays)
    }

    private fun adjustStartDate() {
        startDate[Calendar.YEAR] = endDate[Calendar.YEAR]
        startDate[Calendar.MONTH] = endDate[Calendar.MONTH]
        // A day one past the month's length rolls into the next month under the default lenient
        // Calendar, so January 32 becomes February 1.
        startDate[Calendar.DAY_OF_MONTH] = endDate[Calendar.DAY_OF_MONTH] + 1
    }

    private fun adjustEndDate() {
        endDate[Calendar.YEAR] = startDate[Calendar.YEAR]
        endDate[Calendar.MONTH] = startDate[Calendar.MONTH]
        // Day 1 minus one is day 0, which resolves to the last day of the previous month.
        endDate[Calendar.DAY_OF_MONTH] = startDate[Calendar.DAY_OF_MONTH] - 1
    }

    /**
     * WEEK starts on the default locale's first day of the current week, MONTH starts on day 1 of
     * the current month, and any other period, YEAR included, gives today to today; in every
     * branch the end is now and period is overwritten.
     */
    fun setLastInterval(period: Period): Pair<String, String> {
        return when (period) {
            Period.WEEK -> setLast(Calendar.DAY_OF_WEEK, period)
            Period.MONTH -> setLast(Calendar.DAY_OF_MONTH, period)
            else -> setCurrentDate(period)
        }
    }

    /**
     * Spans the 365 days up to today but leaves period unchanged, so later steps still follow the
     * earlier period.
     */
    fun getCurrentYearPeriod(): Pair<String, String> {
        resetDatePair()
        endDate[Calendar.YEAR] = startDate[Calendar.YEAR]
        endDate[Calendar.MONTH] = startDate[Calendar.MONTH]
        endDate[Calendar.DAY_OF_MONTH] = startDate[Calendar.DAY_OF_MONTH]
        adjustStartDate(-YEAR)
        return getAdjustedPeriod()
    }

    private fun resetDatePair() {
        endDate = Calendar.getInstance()
        startDate = Calendar.getInstance()
    }

    private fun setCurrentDate(period: Period): Pair<String, String> {
        this.period = period
        resetDatePair()
        return getAdjustedPeriod()
    }

    private fun setLast(type: Int, period: Period): Pair<String, String> {
        this.period = period
        resetDatePair()
        startDate[type] = getFirstDayOfPeriod(startDate, period)
        return getAdjustedPeriod()
    }

    private fun getFirstDayOfPeriod(date: Calendar, period: Period): Int {
        return when (period) {
            Period.WEEK -> date.firstDayOfWeek
            else -> FIRST_DAY_OF_MONTH
        }
    }

    /**
     * True when end falls in the current month and year on today or any later day, so an end later
     * this month also counts.
     */
    fun isEndDateToday(): Boolean {
        val today = Calendar.getInstance()
        return (today[Calendar.MONTH] == endDate[Calendar.MONTH]
        && today[Calendar.DAY_OF_MONTH] <= endDate[Calendar.DAY_OF_MONTH]
        && today[Calendar.YEAR] == endDate[Calendar.YEAR])
    }

    /**
     * Builds a new Calendar at the current time of day, set to the day before date; day 0 resolves
     * to the last day of the previous month.
     */
    fun invalidatePeriod(date: Calendar): Calendar {
        val modifiedDate = Calendar.getInstance()
        modifiedDate[Calendar.YEAR] = date[Calendar.YEAR]
        modifiedDate[Calendar.MONTH] = date[Calendar.MONTH]
        modifiedDate[Calendar.DAY_OF_MONTH] = date[Calendar.DAY_OF_MONTH] - 1
        return modifiedDate
    }

    /**
     * Keeps the caller's objects, so later steps change them in place.
     */
    fun setDates(startDate: Calendar, endDate: Calendar) {
        this.startDate = startDate
        this.endDate = endDate
    }

    fun getStartDateInMillis(): Long {
        return startDate.timeInMillis
    }

    fun getEndDateInMillis(): Long {
        return endDate.timeInMillis
    }

    fun copy() = DatePeriodPickerHelper(this)

    companion object {
        // Pattern used whenever alternativeRegex is null.
        const val DATE_PERIOD_REGEX = "dd.MM.yyyy"
        private const val DAY = 1
        private const val YEAR = 365
        private const val FIRST_DAY_OF_MONTH = 1
        private const val WEEK = 7
    }
}
