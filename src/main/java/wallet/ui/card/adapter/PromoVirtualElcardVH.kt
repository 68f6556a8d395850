/*
 * Shows the promotion row for ordering a virtual Elcard. Its subtitle reflects whether the bound
 * payment card is in production. Tapping the row sends the ELCART card type to the action given to
 * create.
 */
package wallet.ui.card.adapter

import android.view.ViewGroup
import core.extension.inflate
import core.extension.setOnSingleClickListener
import core.extension.setTopMargin
import kg.nurtelecom.card_issuance.databinding.ItemCardPromotionElcardBinding
import kg.o.nurtelecom.wallet.R
import storage.database.wallet.model.InternalCardType
import storage.database.wallet.model.InternalPaymentCard
import view.divider.vh.CoreViewHolder
import wallet.extension.setSubtitleStateByCardIsReady

class PromoVirtualElcardVH(
    private val binding: ItemCardPromotionElcardBinding
) : CoreViewHolder<InternalPaymentCard?>(binding.root) {

    override fun onBind(item: InternalPaymentCard?, isLast: Boolean) {
        // Only an exact true counts as ready, so a null item or a card not in production both show
        // the not-ready subtitle.
        binding.pbcvElcap.setSubtitleStateByCardIsReady(
            item?.inProduction() == true
        )
    }

    fun decideTopMargin(isFirst: Boolean) {
        // Only the first item has its top margin set to zero; for other positions the margin is
        // left as it is.
        if (isFirst) binding.root.setTopMargin(0)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            action: (InternalCardType) -> Unit
        ): PromoVirtualElcardVH {
            val binding = ItemCardPromotionElcardBinding.bind(
                parent.inflate(R.layout.item_card_promotion_elcard)
            )

            return PromoVirtualElcardVH(
                binding = binding
            ).apply {
                itemView.setOnSingleClickListener { action(InternalCardType.ELCART) }
            }
        }
    }
}
