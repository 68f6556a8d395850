/*
 * Combines a credit line and a tranche into one view state and picks a status icon for it.
 * getIconByState checks the line status first, then the tranche state, and returns null when no
 * rule matches.
 */
package core.model

import kg.o.nurtelecom.core.R

data class Credit(
    var creditLineInfo: CreditLineInfo? = null,
    var trancheInfo: CreditTrancheInfo? = null,
    var showRejectedState: Boolean = true
) {
    // Determine if user has no active credit line
    val isWithoutCreditLine
        get() = creditLineInfo?.isValidId() != true && creditLineInfo?.status == null


    /**
     * Each private flag reads a missing part as false, so a null part never matches a branch
     * below.
     */
    private val isLineInProcess
        get() = creditLineInfo?.inProcess() ?: false

    private val isLineApproved
        get() = creditLineInfo?.isApproved() ?: false

    private val isLineDeclined
        get() = creditLineInfo?.isDeclined() ?: false

    val isIssuedBy
        get() = creditLineInfo?.isIssuedBy() ?: false

    private val isTrancheWithPenalty
        get() = trancheInfo?.isTrancheWithPenalty() ?: false

    private val isTrancheCompletes
        get() = trancheInfo?.isTrancheCompletes() ?: false

    fun withOpenedTrance() = trancheInfo?.isOpenedTranche() ?: false

    fun getIconByState(): Int? {
        if (creditLineInfo != null) {
            // Branch order sets priority. An approved line with a penalised tranche shows the
            // success icon. A declined line shows the error icon only when showRejectedState is
            // true; otherwise it falls through to the tranche checks.
            return when {
                isLineApproved -> R.drawable.ic_success_credit
                isLineInProcess -> R.drawable.ic_process_credit
                isLineDeclined && showRejectedState -> R.drawable.ic_error_credit
                isTrancheCompletes -> R.drawable.ic_warning_credit
                isTrancheWithPenalty -> R.drawable.ic_error_credit
                else -> null
            }
        }
        return null
    }
}
