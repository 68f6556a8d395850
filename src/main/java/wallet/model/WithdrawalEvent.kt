/*
 * Events of a withdrawal flow: the code screen, the code and its expiry, the outcome, SMS
 * confirmation and limit warnings.
 */
package wallet.model

sealed class WithdrawalEvent : Event() {
    object OpenWithdrawalCodeFragment : WithdrawalEvent()
    class CodeReady(val withdrawalInfo: WithdrawalInfo) : WithdrawalEvent()
    /**
     * CodeExpired and SmsCodeConfirmed are classes with no fields, so each use creates a new
     * instance.
     */
    class CodeExpired : WithdrawalEvent()
    object WithdrawalConfirmed : WithdrawalEvent()
    object WithdrawalDenied : WithdrawalEvent()
    object WithdrawalError : WithdrawalEvent()
    object ShowSmsCodeConfirmation : WithdrawalEvent()
    class SmsCodeConfirmed : WithdrawalEvent()
    class SmsCodeConfirmationFail(val error: String) : WithdrawalEvent()
    class LimitWarning(val description: String) : WithdrawalEvent()
}
