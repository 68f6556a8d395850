/*
 * Builds a horizontal row of checkboxes, one per weekday from Monday through Saturday and then
 * Sunday, each pre-checked when its Calendar day constant is in scheduledDays. Each checkbox
 * writes its state into a Day kept in a map keyed by that constant, and getSelectedDays and
 * getDaysShortNames read that map.
 */
package kg.o.nurtelecom.ui.services.service.where.auto_search

import android.content.Context
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.LinearLayout
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.DayButtonBinding

class WeekDaySelector(
    val scheduledDays: List<Int>,
    context: Context
) : LinearLayout(context) {
    private val weekDays = mutableMapOf< /* calendar Day of week*/ Int, Day>()

    init {
        orientation = HORIZONTAL
        weekDays.clear()
        removeAllViews()

        val simpleDateFormat = DateFormatSymbols(Locale.getDefault())
        val shortWeekdays = simpleDateFormat.shortWeekdays
        val dayNames = simpleDateFormat.weekdays

        // Calendar.MONDAY to SATURDAY are the consecutive values 2 to 7, and SUNDAY is 1, so
        // Sunday is added after the loop to place it last.
        for (i in Calendar.MONDAY..Calendar.SATURDAY) {
            val name = dayNames[i]
            val dayName = shortWeekdays[i]

            addViewForDay(name, dayName, i)
        }

        // Sunday
        addViewForDay(dayNames[Calendar.SUNDAY], shortWeekdays[Calendar.SUNDAY], Calendar.SUNDAY)
    }

    private fun addViewForDay(fullName: String, dayName: String, index: Int) {
        // isSelected starts from scheduledDays and is then kept in sync by the checkbox listener
        // below.
        val day = Day(
            isSelected = scheduledDays.contains(index),
            shortName = dayName.substring(0, 2).uppercase(Locale.getDefault()),
            fullName = fullName
        )

        val binding = DayButtonBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.day_button, null, false)
        )


        binding.dayButtonBox.run {
            text = dayName.substring(0, 2).uppercase(Locale.getDefault())
            isChecked = day.isSelected
            setOnCheckedChangeListener { _, isChecked -> day.isSelected = isChecked }
        }

        weekDays[index] = day
        addView(binding.root)
    }

    fun getSelectedDays(): List<Int> {
        // Keys are Calendar day constants in insertion order, so the result runs Monday to
        // Saturday and then Sunday, for example [2, 4, 1].
        return weekDays.filter { it.value.isSelected }.keys.toList()
    }

    data class Day(
        var isSelected: Boolean = false,
        val shortName: String,
        val fullName: String,
    )

    fun getDaysShortNames(): String {
        val builder = StringBuilder()
        val days: Collection<Day> =
            weekDays.filter { it.value.isSelected }.values

        /**
         * One selected day shows its full name upper-cased; otherwise each short name is followed
         * by a space, for example "MO WE ", and an empty selection gives "".
         */
        if (days.size == 1) {
            days.forEach {
                builder.append(it.fullName.uppercase())
            }
        } else {
            days.forEach {
                builder.append(it.shortName.plus(" "))
            }
        }

        return builder.toString()
    }
}
