/*
 * Read-only discount card row that binds through DiscountCardVH and then sets the fixed bonus-card
 * drawable as the row's icon.
 */
package wallet.ui.card.adapter

import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ItemDiscountCardBinding

class DiscountCardDefaultEmojiVH(
    private var binding: ItemDiscountCardBinding
) : DiscountCardVH(binding) {

    override fun onBind(item: DiscountCard, isLast: Boolean) {
        super.onBind(item, isLast)
        binding.discountCardRow.setIcon(R.drawable.ic_bonus_card_32dp)
    }

}
