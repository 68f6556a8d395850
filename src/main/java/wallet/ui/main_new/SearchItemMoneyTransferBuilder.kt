/*
 * Hands a search result to the payment builder as a money transfer service. The item must be a
 * MoneyTransferService, or the cast throws ClassCastException.
 */
package wallet.ui.main_new

import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferService
import wallet.ui.payment.PaymentFlowActivity

internal class SearchItemMoneyTransferBuilder(private val item: Any) :
    (PaymentFlowActivity.Builder) -> Any {
    override fun invoke(builder: PaymentFlowActivity.Builder): Any {
        return builder.moneyTransferService(item as MoneyTransferService)
    }
}
