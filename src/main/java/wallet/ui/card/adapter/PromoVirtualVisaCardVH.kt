/*
 * Shows a fixed promotion row for a virtual Visa card. Binding changes nothing, and a single click
 * sends VISA to the action given to create.
 */
package wallet.ui.card.adapter

import android.view.ViewGroup
import core.extension.inflate
import core.extension.setOnSingleClickListener
import core.extension.setTopMargin
import kg.nurtelecom.card_issuance.databinding.ItemCardPromotionVisaBinding
import kg.o.nurtelecom.wallet.R
import storage.database.wallet.model.InternalCardType
import storage.database.wallet.model.InternalPaymentCard
import view.divider.vh.CoreViewHolder

class PromoVirtualVisaCardVH(
    private val binding: ItemCardPromotionVisaBinding
) : CoreViewHolder<InternalPaymentCard>(binding.root) {

    /**
     * The bound card is ignored, so every item renders the same static layout.
     */
    override fun onBind(item: InternalPaymentCard, isLast: Boolean) = Unit

    fun decideTopMargin(isFirst: Boolean) {
        // The first item loses its top margin; for other positions the margin is left as it is.
        if (isFirst) binding.root.setTopMargin(0)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            action: (InternalCardType) -> Unit
        ): PromoVirtualVisaCardVH {

            return PromoVirtualVisaCardVH(
                binding = ItemCardPromotionVisaBinding.bind(
                    parent.inflate(R.layout.item_card_promotion_visa)
                )
            ).apply {
                itemView.setOnSingleClickListener { action(InternalCardType.VISA) }
            }

        }
    }

}
