/*
 * Hands a search result to the payment builder as a SubCategory. The cast throws if the item is of
 * any other type.
 */
package wallet.ui.main_new

import wallet.model.SubCategory
import wallet.ui.payment.PaymentFlowActivity

internal class SearchItemSubCategoryBuilder(private val item: Any) :
    (PaymentFlowActivity.Builder) -> Any {
    override fun invoke(builder: PaymentFlowActivity.Builder): Any {
        return builder.subCategory(item as SubCategory)
    }
}
