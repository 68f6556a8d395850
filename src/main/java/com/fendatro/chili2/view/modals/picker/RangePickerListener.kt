package com.fendatro.chili2.view.modals.picker

import java.util.Calendar

/**
 * Hears the period picked in a [RangeDatePickerDialog].
 */
interface RangePickerListener {
    fun onRangeSelected(startDate: Calendar, endDate: Calendar)
}
