/*
 * Turns the server's response to a tip payment confirmation into exactly one UI event. It reuses
 * the inherited confirmation flow and changes only how results and errors are reported.
 */
package wallet.ui.payment.tips.confirmation

import javax.inject.Inject
import kg.o.nurtelecom.network_api.wallet.model.TransactionResult
import kg.o.nurtelecom.network_api.wallet.utils.DemirUtils
import wallet.model.BankCardEvent
import wallet.model.PaymentEvent
import wallet.ui.payment.confirmation.PamsPaymentConfirmVM

open class TipsConfirmPaymentVM @Inject constructor() : PamsPaymentConfirmVM() {
    override fun isToolbarVisible(): Boolean = false

    override fun onPaymentConfirmation(transactionResult: TransactionResult?) {
        // A null result triggers no event at all.
        transactionResult?.run {
            // Order matters here: a required CVV prompt wins even when success is true. The SMS
            // check applies only to successful responses.
            triggerEvent(when {
                isCvvPromptRequired() -> BankCardEvent.DemirbankCardInsertionFormReady(DemirUtils.createFormPromptCvv(details, appPrefs.host))
                success == true && isSmsConfirmationRequired() -> PaymentEvent.ShowTipSmsConfirmationScreen(transactionInfo)
                success == true -> PaymentEvent.TipsPaymentConfirmed(transactionInfo)
                else -> PaymentEvent.TipsPaymentFailed(transactionInfo)
            })
        }
    }

    override fun handleError(exception: Throwable) {
        // Any error reports failure using the transactionInfo the view model already holds, not
        // one taken from a response.
        triggerEvent(PaymentEvent.TipsPaymentFailed(transactionInfo))
    }
}
