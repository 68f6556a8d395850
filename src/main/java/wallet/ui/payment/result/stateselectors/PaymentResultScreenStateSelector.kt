/*
 * Maps a payment status or money transfer state, plus transaction flags, to one of the result
 * screen states. A non-null paymentStatus always takes precedence over moneyTransferState, and
 * when both are null the result is PAYMENT_COMPLETED. Business invoices and other payments read
 * the same statuses differently: UNPAID counts as in progress for an invoice but as canceled
 * otherwise. Only a PAID business invoice can produce PAYMENT_REFUND, through the private helper.
 */
package wallet.ui.payment.result.stateselectors

import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferState
import kg.o.nurtelecom.network_api.wallet.model.PaymentStatus
import wallet.ui.payment.result.PaymentResultInfoFragment.PaymentResultScreenState

class PaymentResultScreenStateSelector {

    fun decideScreenState(
        paymentStatus: PaymentStatus? = null,
        moneyTransferState: MoneyTransferState? = null,
        isPaymentTransaction: Boolean,
        isRefundTransaction: Boolean,
        isBusinessInvoiceTransaction: Boolean
    ): PaymentResultScreenState {
        // Because the status is checked first, a moneyTransferState passed together with a status
        // is ignored.
        if (paymentStatus != null) {
            if (isBusinessInvoiceTransaction) {
                return when (paymentStatus) {
                    PaymentStatus.PAID -> getScreenStateForBusinessPaid(isPaymentTransaction, isRefundTransaction)
                    // Any other status, including CANCELED, shows the canceled screen for an
                    // invoice.
                    PaymentStatus.WAIT, PaymentStatus.UNPAID -> PaymentResultScreenState.PAYMENT_IN_PROGRESS
                    else -> PaymentResultScreenState.PAYMENT_CANCELED
                }
            } else {
                // UNPAID is not listed here, so a non-invoice UNPAID payment lands on the canceled
                // screen.
                return when (paymentStatus) {
                    PaymentStatus.PAID -> PaymentResultScreenState.PAYMENT_COMPLETED
                    PaymentStatus.WAIT -> PaymentResultScreenState.PAYMENT_IN_PROGRESS
                    else -> PaymentResultScreenState.PAYMENT_CANCELED
                }
            }
        } else if (moneyTransferState != null) {
            // Any transfer state other than the denied and in-progress ones counts as completed.
            return when (moneyTransferState) {
                MoneyTransferState.TRANSFER_DENIED, MoneyTransferState.CREATE_DENIED -> {
                    PaymentResultScreenState.PAYMENT_CANCELED
                }
                MoneyTransferState.PROCESSING,
                MoneyTransferState.TRANSFER_IN_PROGRESS -> {
                    PaymentResultScreenState.PAYMENT_IN_PROGRESS
                }
                else -> PaymentResultScreenState.PAYMENT_COMPLETED
            }
        }

        // Reached only when both paymentStatus and moneyTransferState are null.
        return PaymentResultScreenState.PAYMENT_COMPLETED
    }

    /**
     * PAYMENT_REFUND only when both flags are true; every other combination, such as payment true
     * with refund false, is PAYMENT_COMPLETED.
     */
    private fun getScreenStateForBusinessPaid(
        isPaymentTransaction: Boolean,
        isRefundTransaction: Boolean
    ): PaymentResultScreenState {
        return if (isPaymentTransaction) {
            if (isRefundTransaction) PaymentResultScreenState.PAYMENT_REFUND else PaymentResultScreenState.PAYMENT_COMPLETED
        } else {
            PaymentResultScreenState.PAYMENT_COMPLETED
        }
    }
}
