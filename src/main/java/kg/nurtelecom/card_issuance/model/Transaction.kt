/*
 * Describes one transaction deserialized by Gson, with @SerializedName mapping the
 * transaction-prefixed JSON keys to shorter property names. The raw date string feeds parsedDate,
 * which the display properties namedDate and stringTime format through storage extension helpers.
 */
package kg.nurtelecom.card_issuance.model

import com.google.gson.annotations.SerializedName

import java.util.Date

import storage.extension.monthWithYearAsWord
import storage.extension.stringTime
import storage.extension.toDate

data class Transaction(

    @SerializedName("transactionName")
    val name: String?,

    @SerializedName("transactionDescription")
    val description: String?,

    @SerializedName("transactionId")
    val id: Long,

    @SerializedName("transactionTotalAmount")
    val totalAmount: Double = 0.0,

    @SerializedName("transactionDirection")
    val direction: TransactionDirection?,

    @SerializedName("transactionState")
    val state: TransactionState?,

    @SerializedName("transactionDate")
    val date: String?,

    @SerializedName("transactionType")
    val type: TransactionType?,

    @SerializedName("transactionIcon")
    val transactionIcon: String?,
) {
    // Falls back to the current date when the date is missing or cannot be parsed
    val parsedDate: Date
        get() = date?.toDate("yyyy-MM-dd'T'HH:mm:ss") ?: Date()

    /**
     * Getters hold no cache, so each read reparses the date string, and with the fallback two
     * reads can differ.
     */
    val namedDate: String
        get() = parsedDate.monthWithYearAsWord

    val stringTime: String
        get() = parsedDate.stringTime
}
