/*
 * Confirms a tip payment through the shared PAMS confirmation flow, with the toolbar hidden and
 * the receiver shown as the transaction's description and image under a "tip" label. Failures and
 * outcomes are turned into tip-specific events.
 */
package wallet.ui.payment.tips

import javax.inject.Inject
import kg.o.nurtelecom.network_api.wallet.model.TransactionResult
import kg.o.nurtelecom.wallet.R
import wallet.model.PaymentEvent
import wallet.ui.payment.confirmation.PamsPaymentConfirmVM
import wallet.ui.payment.model.ReceiverDetailModel

open class TipsConfirmPaymentVM @Inject constructor() : PamsPaymentConfirmVM() {
    override fun isToolbarVisible(): Boolean = false

    override fun receiverDetails(): ReceiverDetailModel {
        return ReceiverDetailModel(
            transactionInfo.transactionDescription.orEmpty(),
            transactionInfo.imageLinkOfInvoiced,
            resources.getString(R.string.tip)
        )
    }

    /**
     * Every exception, of any type, ends up as the same tip-failed event carrying the current
     * transaction info.
     */
    public override fun handleError(exception: Throwable) {
        triggerEvent(PaymentEvent.TipsPaymentFailed(transactionInfo))
    }

    public override fun onPaymentConfirmation(transactionResult: TransactionResult?) {
        // The SMS check must come before plain success, or a successful result that needs SMS
        // would skip the SMS screen; success false or null falls to the failed branch.
        val event = when {
            transactionResult == null -> PaymentEvent.PaymentConfirmationFailed()
            transactionResult.success == true && transactionResult.isSmsConfirmationRequired() ->
                PaymentEvent.ShowSmsConfirmationScreen()
            transactionResult.success == true -> PaymentEvent.TipsPaymentConfirmed(transactionInfo)
            else -> PaymentEvent.TipsPaymentFailed(transactionInfo)
        }
        triggerEvent(event)
    }
}
