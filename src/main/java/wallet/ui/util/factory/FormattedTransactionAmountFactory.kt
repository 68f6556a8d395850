package wallet.ui.util.factory

import kg.o.nurtelecom.network_api.wallet.model.InvoiceType
import kg.o.nurtelecom.network_api.wallet.model.PaymentStatus
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import storage.prefs.AppPreferences

/**
 * Factory class to format [TransactionInfo] payment sum value correct.
 */
class FormattedTransactionAmountFactory private constructor(
    private val transactionInfo: TransactionInfo,
    private val phoneNumber: String,
    private val isBusinessUser: Boolean
) {

    companion object {

        /**
         * Factory method, create class instance with current logged [phoneNumber]
         *
         * @param transactionInfo transaction payment info to initialize a factory instance
         * @param prefs app preferences
         * @param isBusinessWallet is used business wallet type for transaction
         */
        fun withParams(
            transactionInfo: TransactionInfo,
            prefs: AppPreferences,
            isBusinessWallet: Boolean
        ): FormattedTransactionAmountFactory {
            // prefs.phone is read once here; this instance keeps that number even if the stored
            // phone changes later.
            return FormattedTransactionAmountFactory(transactionInfo, prefs.phone, isBusinessWallet)
        }

        /**
         * Factory method, create class instance with current logged [phoneNumber]
         *
         * @param transactionInfo transaction payment info to initialize a factory instance
         * @param phoneNumber current logged in user phone number
         * @param isBusinessWallet is used business wallet type for transaction
         */
        fun withParams(
            transactionInfo: TransactionInfo,
            phoneNumber: String,
            isBusinessWallet: Boolean
        ): FormattedTransactionAmountFactory {
            return FormattedTransactionAmountFactory(transactionInfo, phoneNumber, isBusinessWallet)
        }
    }

    /**
     * Returns [TransactionInfo] payment amount, with correct parameters.
     *
     * - If transaction status is [PaymentStatus.UNPAID] or [PaymentStatus.WAIT] then return "-" and value.
     * - If transaction status is [PaymentStatus.PAID] then check is this replenishment operation,
     * if so - returns "+" and value, else - "-" and value
     * - For other cases - return only simple value.
     *
     * @return amount value as formatted string
     */
    fun getAmount(): String {
        // Only PAID can produce "+"; CANCELED and any unlisted status produce an unsigned amount.
        return when (transactionInfo.status) {
            PaymentStatus.UNPAID -> {
                formatTransactionAmount("-")
            }
            PaymentStatus.CANCELED -> {
                formatTransactionAmount()
            }
            PaymentStatus.PAID -> {
                setupTransactionType()
            }
            PaymentStatus.WAIT -> {
                formatTransactionAmount("-")
            }
            else -> formatTransactionAmount()
        }
    }

    /**
     * Used to define the replenishment operation - if [TransactionInfo.invoiceType] equals
     * [InvoiceType.REPLENISHMENT], or [TransactionInfo.mobileTo] equals [phoneNumber] - this is
     * replenishment operation.
     *
     * @return true if current transaction is replenishment, or false in other case.
     */
    private fun isReplenishment(): Boolean {
        // Either condition alone makes the payment incoming. The phone match is exact string
        // equality, so numbers written in different formats do not match.
        return transactionInfo.invoiceType == InvoiceType.REPLENISHMENT
                || transactionInfo.mobileTo == phoneNumber
    }

    /**
     * Show, if transaction is invoicing transaction for business wallet.
     *
     * @return true if transaction is invoice for business wallet, false - in other case.
     */
    private fun isBusinessWalletInvoice(): Boolean {
        return transactionInfo.isInvoicedTransaction && isBusinessUser
    }

    /**
     * Used for the case, when you paying for some service by business wallet. So here, write off
     * the business account and this action is replenishment action.
     *
     * @return true if transaction is invoicing transaction with status [PaymentStatus.PAID].
     */
    private fun isBusinessWalletReplenishment(): Boolean {
        return isBusinessWalletInvoice() && transactionInfo.status == PaymentStatus.PAID
    }

    /**
     * Check for replenishment from credit case, when user fill balance by amount from
     * available credit.
     *
     * @return true if user add money to balance by amount from available credit.
     */
    private fun isReplenishmentFromCredit(): Boolean {
        // Both conditions must hold. A null orderId gives false through "== true", and a non-null
        // serviceId gives false. For example, serviceId null with orderId "credit_a2c_42" gives
        // true.
        return (transactionInfo.serviceId == null
                && transactionInfo.orderId?.startsWith("credit_a2c_") == true)
    }

    /**
     * Formatting transaction payment amount to correct format.
     *
     * @param transactionStatusSign string as operator symbol(+ or -)
     *
     * @return formatted transaction amount
     */
    private fun formatTransactionAmount(transactionStatusSign: String = ""): String {
        // The P2P fallback is used only when paymentInfo itself is null. The sign is prefixed
        // unchanged, so "+" with a formatted amount of "150" gives "+150", and the default empty
        // sign gives "150".
        return transactionInfo.paymentInfo?.run {
            "${transactionStatusSign}${transactionInfo.paymentInfo?.amountSomFormatted}"
        } ?: "${transactionStatusSign}${transactionInfo.getAmountForP2PPayments(transactionInfo.paymentType)}"
    }

    /**
     * Setup transaction amount sign.
     *
     * @return formatted amount value as [String]
     */
    private fun setupTransactionType(): String {
        // Any one of the three checks marks the paid transaction as incoming. Otherwise it is
        // shown as an outgoing "-" amount.
        return if (isReplenishment() || isBusinessWalletReplenishment() || isReplenishmentFromCredit()) {
            formatTransactionAmount("+")
        } else {
            formatTransactionAmount("-")
        }
    }
}
