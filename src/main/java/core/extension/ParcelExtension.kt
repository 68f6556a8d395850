/*
 * Reads a Date written as epoch milliseconds, where -1 means null.
 */
package core.extension

import android.os.Parcel
import java.util.Date

fun Parcel.readDate(): Date? {
    val dateLong = readLong()
    return if (dateLong != -1L) Date(dateLong) else null
}
