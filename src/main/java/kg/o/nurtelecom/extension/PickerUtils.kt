/*
 * Opens a 24-hour time picker preset to the current local hour and minute; the callback runs only
 * when the user sets a time, receiving the chosen hour and minute.
 */
package kg.o.nurtelecom.extension

import android.app.TimePickerDialog
import android.content.Context
import java.util.Calendar

fun showTimerPicker(context: Context, onPickCallback: (hour: Int, minute: Int) -> Unit) {
    val timeCalendar = Calendar.getInstance()
    val hour = timeCalendar.get(Calendar.HOUR_OF_DAY)
    val minute = timeCalendar.get(Calendar.MINUTE)

    val dialog = TimePickerDialog(
        context,
        { _, givenHour, givenMinute ->
            onPickCallback.invoke(givenHour, givenMinute)
        }, hour, minute, true
    )
    dialog.show()
}
