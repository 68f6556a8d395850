/*
 * Pairs a nullable white-list flag with a credit status and tests that status.
 */
package o.credits.model

import java.io.Serializable

data class ClientIssuanceStatus(
    val whiteList: Boolean? = null,
    val issuanceStatus: CreditStatus? = null
) : Serializable {
    /**
     * True only for ACTIVE or OVERDUE; a null status gives false.
     */
    fun hasActiveOrOverdueCredit(): Boolean {
        return issuanceStatus == CreditStatus.ACTIVE || issuanceStatus == CreditStatus.OVERDUE
    }
}
