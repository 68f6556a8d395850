/*
 * Hands a search result to the payment builder as a Service. The cast throws if the item is of any
 * other type.
 */
package wallet.ui.main_new

import wallet.model.Service
import wallet.ui.payment.PaymentFlowActivity

internal class SearchItemServiceBuilder(private val item: Any) :
    (PaymentFlowActivity.Builder) -> Any {
    override fun invoke(builder: PaymentFlowActivity.Builder): Any {
        return builder.service(item as Service)
    }
}
