/*
 * Adapts the inherited payment confirmation flow to tips, with the toolbar hidden. It turns each
 * outcome into a tip event that the SMS confirmation fragment observes.
 */
package wallet.ui.payment.tips.sms_confirmation

import javax.inject.Inject
import kg.o.nurtelecom.network_api.wallet.model.TransactionResult
import kg.o.nurtelecom.network_api.wallet.utils.DemirUtils
import wallet.model.BankCardEvent
import wallet.model.PaymentEvent
import wallet.ui.payment.confirmation.PamsPaymentConfirmVM

open class TipsSMSConfirmationVM @Inject constructor() : PamsPaymentConfirmVM() {

    override fun isToolbarVisible(): Boolean = false

    override fun onPaymentConfirmation(transactionResult: TransactionResult?) {
        // A null result emits nothing. A CVV prompt wins over the success flag and sends a card
        // form built from the result details and the stored host. Otherwise only success == true
        // counts as confirmed, so false or null means failure.
        transactionResult?.let {
            when {
                it.isCvvPromptRequired() -> triggerEvent(
                    BankCardEvent.DemirbankCardInsertionFormReady(
                        DemirUtils.createFormPromptCvv(
                            it.details,
                            appPrefs.host
                        )
                    )
                )
                it.success == true -> triggerEvent(PaymentEvent.TipsPaymentConfirmed(transactionInfo))
                else -> triggerEvent(PaymentEvent.TipsPaymentFailed(transactionInfo))
            }
        }
    }

    /**
     * Any error is reported as a failed tip payment for the current transaction.
     */
    override fun handleError(exception: Throwable) {
        triggerEvent(PaymentEvent.TipsPaymentFailed(transactionInfo))
    }
}
