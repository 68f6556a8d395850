/*
 * Read-only discount card row that, after the base bind, sets the card's emoji on the row.
 */
package wallet.ui.card.adapter

import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard
import kg.o.nurtelecom.network_api.moy_o.model.Emoji
import kg.o.nurtelecom.wallet.databinding.ItemDiscountCardBinding

class DiscountCardWithEmojiVH(
    private var binding: ItemDiscountCardBinding
) : DiscountCardVH(binding) {

    override fun onBind(item: DiscountCard, isLast: Boolean) {
        super.onBind(item, isLast)
        // The !! makes a null emoji throw, so this holder suits only cards that carry one.
        binding.discountCardRow.setEmoji(Emoji(emojiUnicode = card.emoji!!))
    }

}
