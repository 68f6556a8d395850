/*
 * Sets the given transaction id on a payment flow builder and returns whatever that builder call
 * returns.
 */
package wallet.ui.main_new

import wallet.ui.payment.PaymentFlowActivity

internal class TransactionIdBuilder(private val transId: String) :
    (PaymentFlowActivity.Builder) -> Any {
    override fun invoke(builder: PaymentFlowActivity.Builder): Any {
        return builder.transactionId(transId)
    }
}
