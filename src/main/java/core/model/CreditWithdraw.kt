/*
 * Carries a credit line withdrawal: sum, bank debt, status and tranche dates, with null or zero
 * defaults.
 */
package core.model

import java.math.BigDecimal

data class CreditWithdraw(
        val sum: BigDecimal? = null,
        val creditLineId: Int = 0,
        val trancheCreatedDate: String? = null,
        val expirationTrancheDate: String? = null,
        val bankDebtSum: BigDecimal? = null,
        val status: CreditStatus? = null
)
