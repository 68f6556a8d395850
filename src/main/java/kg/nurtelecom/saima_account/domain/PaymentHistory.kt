/*
 * One payment entry whose text date is turned into a Date on demand.
 */
package kg.nurtelecom.saima_account.domain

import java.util.Date

import storage.extension.toDate

data class PaymentHistory(
    val name: String,
    val status: PaymentStatus,
    val account: String,
    val sum: Double,
    val date: String,
) {
    /**
     * Parsed again on every read, using the pattern dd.MM.yyyy'T'HH:mm:ss with a literal T between
     * the date and the time.
     */
    val operationDate: Date
        get() = date.toDate("dd.MM.yyyy'T'HH:mm:ss")
}
