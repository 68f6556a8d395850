/*
 * Base ticket model with an id, a raw date string and a description. It is open so other models
 * can extend it.
 */
package kg.o.nurtelecom.lottery.base.models

import storage.extension.formatByRegex
import storage.extension.toDate

open class Ticket(
        open val id: Long = 0,
        open val date: String? = null,
        open val description: String? = ""
){
        /**
         * Parses date with the yyyy-MM-dd'T'HH:mm:ss.SSS pattern and rewrites it as dd.MM.yyyy
         * HH:mm, so 2020-03-05T14:07:00.000 becomes 05.03.2020 14:07. A null at any step gives an
         * empty string.
         */
        val formattedDate get() = date?.toDate("yyyy-MM-dd'T'HH:mm:ss.SSS")?.formatByRegex("dd.MM.yyyy HH:mm").orEmpty()
}
