/*
 * Stores Date as epoch milliseconds in a Long column, with null mapping to null both ways.
 */
package storage.database.lk.converters

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {

    @TypeConverter
    fun toDate(timestamp: Long?): Date? = if (timestamp == null) null else Date(timestamp)

    @TypeConverter
    fun toTimestamp(date: Date?): Long? = if (date != null) date.time else null
}
