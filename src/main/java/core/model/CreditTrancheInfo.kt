/*
 * Holds one credit tranche's status, dates, day counts and sums, and derives yes/no checks from
 * them: open status, overdue penalty, near completion and past expiry.
 */
package core.model

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

data class CreditTrancheInfo(
        val creditLineStatus: LineRequisitionStatus? = null,
        val creditStatus: CreditStatus? = null,
        val trancheCreatedDate: String? = null,
        val expirationTrancheDate: String? = null,
        val expirationDays: Int = 0,
        val overdueDays: Int? = null,
        val loanSum: BigDecimal? = null,
        val finesSum: BigDecimal? = null,
        val creditSum: BigDecimal? = null,
        val procentSum: BigDecimal? = null,
        val commonDebtSum: BigDecimal? = null,
        val requisite: Long? = null
) {

    fun isOpenedTranche(): Boolean {
        return creditStatus in arrayOf(CreditStatus.OPENED, CreditStatus.SUSPENDED)
    }

    fun isTrancheWithPenalty(): Boolean = overdueDays != null && overdueDays > 0

    fun isTrancheCompletes(): Boolean {
        // Inclusive range: 1 and 10 match, while 0 (the default) and 11 do not.
        return expirationDays in 1..10
    }

    /**
     * Parses the yyyy-MM-dd form; a null or differently shaped string makes parse throw, which
     * isTrancheExpired avoids for null.
     */
    fun getExpirationDate(): Date = SimpleDateFormat("yyyy-MM-dd").parse(expirationTrancheDate)

    fun isTrancheExpired(): Boolean {
        return expirationTrancheDate != null && getExpirationDate().before(Date())
    }

}
