/*
 * Defines the closed set of events that payment, tip, receipt and repayment screens exchange, each
 * carrying only the payload its outcome needs. Payload-less cases are either singleton objects or
 * fresh class instances, so the two kinds compare differently. OnConfirmation turns the three
 * confirmation outcomes (SMS step needed, success, failure) into events, and OnTipConfirmation
 * overrides all three so the tip flow receives tip-specific events instead of the general ones.
 */
package wallet.model

import kg.o.nurtelecom.network_api.wallet.model.PaymentSource
import kg.o.nurtelecom.network_api.wallet.model.PaymentStatus
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import wallet.ui.payment.result.ReceiptActions

/**
 * Being sealed, every subtype is declared here, so a `when` over PaymentEvent can be exhaustive
 * without an else branch.
 */
sealed class PaymentEvent : Event() {
    class OpenPaymentResult(val transactionInfo: TransactionInfo?) :
        PaymentEvent()

    class RequisiteValid(
        val holderName: String? = null,
        val amount: Double? = null
    ) : PaymentEvent()

    class RequisiteInvalid(val message: String? = null) : PaymentEvent()
    class ShowPaymentError(val message: String) : PaymentEvent()
    /**
     * The payload is typed Any?, so receivers must cast it themselves before use.
     */
    class SmsConfirmationSuccess(val transactionInfo: Any? = null) : PaymentEvent()
    class SmsConfirmationFailed(val errorInfo: String? = null) : PaymentEvent()

    class TransactionCreatedSuccessfully(val transactionInfo: TransactionInfo) :
        PaymentEvent()

    class ShowSmsConfirmationScreen : PaymentEvent()
    class PaymentConfirmed(val transactionInfo: Any? = null) : PaymentEvent()
    class PaymentInProcessing(val transactionInfo: Any? = null, val message: String?) :
        PaymentEvent()

    class PaymentConfirmationFailed(val errorInfo: String? = null) : PaymentEvent()
    class FavoriteInsertionSucceed : PaymentEvent()
    class FavoriteInsertionFailed : PaymentEvent()
    class ShowPaymentFragment : PaymentEvent()
    class RefulfillPayment : PaymentEvent()

    class TipsTransactionCreated(val transactionInfo: TransactionInfo? = null) : PaymentEvent()
    class TipsPaymentConfirmed(val transactionInfo: TransactionInfo? = null) : PaymentEvent()
    class ShowTipSmsConfirmationScreen(val transactionInfo: TransactionInfo? = null) :
        PaymentEvent()

    class TipsPaymentFailed(val transactionInfo: TransactionInfo? = null) : PaymentEvent()
    class TipAlreadyBeenLeft(val message: String? = null) : PaymentEvent()
    class ServiceCatalogFetched : PaymentEvent()
    class ShowServiceNotAvailableBottomSheet(val service: Service?) : PaymentEvent()
    class RequisiteNumberResult(val number: String) : PaymentEvent()
    class PaymentReceiptCreated(val path: String, val receiptAction: ReceiptActions) :
        PaymentEvent()

    class TransactionStatusUpdated(val status: PaymentStatus) : PaymentEvent()
    /**
     * Objects are one shared instance each, whereas payload-less classes such as
     * ShowSmsConfirmationScreen produce a new, non-equal instance on every construction.
     */
    object TransactionUpdated : PaymentEvent()
    class SuccessfullyProlongate(val repaymentDate: String) : PaymentEvent()
    object SuccessfullyRepaid : PaymentEvent()
    object SuccessCardOperation : PaymentEvent()
    object ShowError : PaymentEvent()
    class SelectedPaymentSourceFetched(val selectedPaymentSource: PaymentSource?) : PaymentEvent()

    /**
     * The default implementation maps outcomes to the general payment events; callers pick the tip
     * behaviour by passing an OnTipConfirmation instead.
     */
    open class OnConfirmation {
        open fun showSmsConfirmation(): PaymentEvent = ShowSmsConfirmationScreen()
        open fun showSucceedResult(transactionInfo: Any?): PaymentEvent =
            PaymentConfirmed(transactionInfo)

        open fun showFailedResult(): PaymentEvent = PaymentConfirmationFailed()

    }

    class OnTipConfirmation : OnConfirmation() {
        override fun showSmsConfirmation() =
            ShowTipSmsConfirmationScreen()

        /**
         * The safe cast yields null instead of throwing when the payload is not a TransactionInfo,
         * e.g. a String payload gives TipsPaymentConfirmed(null).
         */
        override fun showSucceedResult(transactionInfo: Any?) =
            TipsPaymentConfirmed(transactionInfo as? TransactionInfo)

        /**
         * Unlike success, failure carries no transaction info here, so the payload is always its
         * default null.
         */
        override fun showFailedResult() = TipsPaymentFailed()
    }
}
