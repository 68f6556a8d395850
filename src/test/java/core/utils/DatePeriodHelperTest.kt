/*
 * Tests of DatePeriodHelper's previous periods, its day default, and its start-date and pattern
 * handling. Expected dates come from the calendar at test time in dd.MM.yyyy form, which a fresh
 * helper uses unless another pattern is set.
 */
package core.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DatePeriodHelperTest {

    /**
     * Subtracts whole days from today in the default locale, so the expected values follow the
     * machine's calendar.
     */
    private fun daysAgo(days: Int): String = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        .format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -days) }.time)

    @Test
    fun `previous periods end today and start a week, 29 days or a year back`() {
        // Each period uses a new helper with its interval set first, so no state carries over.
        val week = DatePeriodHelper().apply { interval = Interval.WEEK }.getPrevPeriod()
        assertEquals(daysAgo(7) to daysAgo(0), week)
        val month = DatePeriodHelper().apply { interval = Interval.MONTH }.getPrevPeriod()
        // The month period reaches 29 days back, not 30, and the year period reaches 365.
        assertEquals(daysAgo(29) to daysAgo(0), month)
        val year = DatePeriodHelper().apply { interval = Interval.YEAR }.getPrevPeriod()
        assertEquals(daysAgo(365) to daysAgo(0), year)
    }

    @Test
    fun `the day period stays today however often it is asked, and a week asked after it ends today`() {
        val helper = DatePeriodHelper()
        // A fresh helper's period is today to today, and repeated calls do not shift it.
        repeat(3) { assertEquals(daysAgo(0) to daysAgo(0), helper.getPrevPeriod()) }
        helper.interval = Interval.WEEK
        // Switching the interval on the same helper still gives a week ending today.
        assertEquals(daysAgo(7) to daysAgo(0), helper.getPrevPeriod())
    }

    @Test
    fun `a date in the future is shown as today`() {
        val helper = DatePeriodHelper()
        // The start moved three days ahead is still reported as today, as is the end.
        helper.adjustStartDate(3)
        assertEquals(daysAgo(0) to daysAgo(0), helper.getStartAndEndDatesAsStringPair())
    }

    @Test
    fun `an alternative pattern replaces the default one`() {
        // Once changeAlternativeRegex is given yyyy-MM-dd, both dates are formatted with it
        // instead of dd.MM.yyyy.
        val helper = DatePeriodHelper().apply { changeAlternativeRegex("yyyy-MM-dd") }
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().time)
        assertEquals(today to today, helper.getStartAndEndDatesAsStringPair())
    }
}
