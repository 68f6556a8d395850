/*
 * Shared values for the date extensions. Today and yesterday are captured once, when the object is
 * first accessed, and are compared through the dd.MM.yyyy formatter.
 */
package storage.extension

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@SuppressLint("SimpleDateFormat")
object DateExtensionsVariables {
    val todayDate = Date()
    val yesterdayDate: Date =
        Calendar.getInstance().run {
            add(Calendar.DATE, -1)
            time
        }


    @SuppressLint("ConstantLocale")
    val formatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
}
