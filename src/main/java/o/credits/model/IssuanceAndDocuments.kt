/*
 * Serializable amounts, document id and signed documents for a credit issuance.
 */
package o.credits.model

import java.io.Serializable
import storage.extension.changeFormat

data class IssuanceAndDocuments(
    val amount: Double,
    val creditAmount: Double,
    val totalAmount: Double,
    val feeAmount: Double,
    val interestTotalAmount: Double,
    val documentId: Long,
    val scheduledPeriodEnd: String?,
    val signedDocuments: List<DocumentInfo>?
) : Serializable {
    /**
     * Recomputed on each access; passes this pattern to changeFormat and yields an empty string
     * when scheduledPeriodEnd is null.
     */
    val formattedDate
        get() = scheduledPeriodEnd?.changeFormat("yyyy-MM-dd HH:mm:ss") ?: ""
}
