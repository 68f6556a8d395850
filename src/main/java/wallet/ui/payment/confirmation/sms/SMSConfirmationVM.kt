/*
 * Handles the server answer to an SMS-confirmed payment on top of the shared payment confirmation
 * ViewModel, turning each result into a CVV form event, a status check or a failure event.
 */
package wallet.ui.payment.confirmation.sms

import javax.inject.Inject
import kg.o.nurtelecom.network_api.wallet.model.TransactionResult
import kg.o.nurtelecom.network_api.wallet.utils.DemirUtils
import wallet.model.BankCardEvent
import wallet.model.PaymentEvent
import wallet.ui.payment.confirmation.PamsPaymentConfirmVM

/**
 * ViewModel для подтверждения платежа по SMS
 */
open class SMSConfirmationVM @Inject constructor() : PamsPaymentConfirmVM() {

    /**
     * A null result is ignored: no event fires and no check starts.
     */
    override fun onPaymentConfirmation(transactionResult: TransactionResult?) {
        transactionResult?.let {
            // The CVV test runs first, so a result that needs a CVV opens the card form even when
            // success is true; a null success falls through to the failure branch.
            when {
                // значит нужно сделать оплату через демир банк
                it.isCvvPromptRequired() -> {
                    // The form is built from the result details and the host stored in appPrefs.
                    triggerEvent(
                        BankCardEvent.DemirbankCardInsertionFormReady(
                            DemirUtils.createFormPromptCvv(
                                json = it.details,
                                host = appPrefs.host
                            )
                        )
                    )
                }
                // значит успешно
                it.success == true -> {
                    checkTransactionStatus()
                }
                // значит не получилось
                else -> {
                    triggerEvent(PaymentEvent.SmsConfirmationFailed())
                }
            }
        }
    }

}
