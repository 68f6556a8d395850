/*
 * Picks the header text for a payment result screen from a payment status, a money transfer state
 * and transaction flags, where null means the screen shows no header message. The fragment passed
 * in is used only to resolve string resources. Fragment.getString calls requireContext, so every
 * call must happen while that fragment is attached. The business entry point hands PAID and
 * CANCELED to private helpers, and the other two entry points map their inputs directly.
 */
package wallet.ui.payment.result.stateselectors

import androidx.fragment.app.Fragment
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferState
import kg.o.nurtelecom.network_api.wallet.model.PaymentStatus
import kg.o.nurtelecom.wallet.R

class PaymentResultHeaderMessageStateSelector(
    private val context: Fragment
) {

    fun createBusinessMessage(
        paymentStatus: PaymentStatus?,
        isPaymentTransaction: Boolean,
        isRefundTransaction: Boolean,
        isBusinessInvoiceTransaction: Boolean
    ): String? {
        // WAIT and UNPAID give no header, while a null status or any other unlisted status falls
        // to the failure text.
        return when (paymentStatus) {
            PaymentStatus.WAIT -> null
            PaymentStatus.UNPAID -> null
            PaymentStatus.PAID -> getMessageForBusinessPaid(isPaymentTransaction, isRefundTransaction)
            PaymentStatus.CANCELED -> getMessageForBusinessCancelled(isBusinessInvoiceTransaction)
            else -> context.getString(R.string.payment_process_failed)
        }
    }

    /**
     * Unlike the business variant, UNPAID has its own label here. WAIT and null both reach the
     * failure text.
     */
    fun getMessageForPams(paymentStatus: PaymentStatus?): String? {
        return when (paymentStatus) {
            PaymentStatus.UNPAID -> context.getString(R.string.label_unpaid)
            PaymentStatus.PAID -> null
            PaymentStatus.CANCELED -> context.getString(R.string.payment_is_canceled)
            else -> context.getString(R.string.payment_process_failed)
        }
    }

    /**
     * Only the two denied states produce text, and null or any other state gives no header.
     */
    fun getMessageForMoneyTransfers(moneyTransferState: MoneyTransferState?): String? {
        return when (moneyTransferState) {
            MoneyTransferState.TRANSFER_DENIED, MoneyTransferState.CREATE_DENIED -> {
                context.getString(R.string.payment_is_canceled)
            }
            else -> null
        }
    }

    /**
     * Text appears only when both flags are true: payment true with refund false gives null, and
     * so does a non-payment transaction.
     */
    private fun getMessageForBusinessPaid(isPaymentTransaction: Boolean, isRefundTransaction: Boolean): String? {
        return if (isPaymentTransaction) {
            if (isRefundTransaction) {
                context.getString(R.string.funds_returned)
            } else {
                null
            }
        } else {
            null
        }
    }

    private fun getMessageForBusinessCancelled(isBusinessInvoiceTransaction: Boolean): String {
        return if (isBusinessInvoiceTransaction) {
            context.getString(R.string.invoice_is_canceled)
        } else {
            context.getString(R.string.payment_is_canceled)
        }
    }
}
