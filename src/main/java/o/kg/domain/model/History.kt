/*
 * Transaction history entry whose date, month-year label and time string are all derived from
 * createdAt.
 */
package o.kg.domain.model

import java.util.Date
import storage.extension.monthWithYearAsWord
import storage.extension.stringTime
import storage.extension.toDate

data class History(
        val id: Int,
        val paymentTransactionId: Long,
        val status: TransactionStatus,
        val transactionAmount: Double,
        val operationType: OperationType,
        val partnerType: String?,
        val partnerName: String,
        val createdAt: String? = null,
        val icon: String?
) {
    /**
     * Reparsed on each access; a null createdAt or a null parse result yields the current time
     * instead.
     */
    val date: Date
        get() = createdAt?.toDate("yyyy-MM-dd'T'HH:mm:ss") ?: Date()

    val namedDate: String
        get() = date.monthWithYearAsWord

    val stringTime: String
        get() = date.stringTime
}
