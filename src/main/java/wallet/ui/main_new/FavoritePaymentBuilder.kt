/*
 * Fills a payment flow builder from a saved favorite: the service id when a service is present,
 * the requisite, the amount, the additional field, a two-line label and an edit menu. The result
 * of the final details call is returned.
 */
package wallet.ui.main_new

import core.ServiceIds
import core.extension.clearSymbols
import wallet.model.Favorite
import wallet.ui.payment.PaymentFlowActivity

internal class FavoritePaymentBuilder(
    private val favorite: Favorite,
    private val contentFragment: NewWalletContentFragment

) : (PaymentFlowActivity.Builder) -> Any {
    override fun invoke(builder: PaymentFlowActivity.Builder): Any {

        favorite.service?.let { builder.service(it.id) }

        var formattedRequisite = favorite.getFormattedRequisite()

        // Only MNO_PAYMENT_SERVICE_CATEGORY_ID gets symbols stripped; a null requisite stays
        // null.
        if (favorite.service?.categoryId == ServiceIds.MNO_PAYMENT_SERVICE_CATEGORY_ID) {
            formattedRequisite = formattedRequisite?.clearSymbols()
        }

        builder.menu(FavoriteMenu(contentFragment, favorite))

        // The label puts the favorite's name on the first line and its requisite, unformatted, on
        // the second.
        return builder.details(
            formattedRequisite,
            favorite.amount,
            favorite.additionalField,
            "${favorite.name}\n${favorite.requisite}"
        )

    }
}
