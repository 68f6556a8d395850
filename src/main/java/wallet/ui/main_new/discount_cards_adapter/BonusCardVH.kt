/*
 * Binds one DiscountCard into the shared bonus-card layout and reports a tap along with the bound
 * card.
 */
package wallet.ui.main_new.discount_cards_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard
import kg.o.nurtelecom.network_api.moy_o.model.Emoji
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ItemBonusCardBinding
import view.divider.vh.CoreViewHolder

class BonusCardVH(private val binding: ItemBonusCardBinding, private val onClick: (DiscountCard) -> Unit) : CoreViewHolder<DiscountCard>(binding.root) {

    override fun onBind(item: DiscountCard, isLast: Boolean) {
        with(binding.card) {
            setTitle(item.title)
            // With no provider, the card shows its own emoji (or a default icon when it has none)
            // and its own color. With a provider, the provider's logo, when present, and the
            // provider's color are used instead.
            if (item.provider == null) {
                if (item.emoji != null) setEmoji(Emoji(emojiUnicode = item.emoji).emojiByUnicode)
                else setIcon(R.drawable.ic_bonus_card_32dp)
                setColor(item.color)
            } else {
                item.provider!!.logoImg?.let { setIcon(it) }
                setColor(item.provider!!.color)
            }

            // The listener captures the item of this bind, so a recycled view reports the card it
            // shows now.
            setOnSingleClickListener { onClick(item) }
        }
    }

    companion object {
        fun create(parent: ViewGroup, onClick: (DiscountCard) -> Unit) = BonusCardVH(
            ItemBonusCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClick
        )
    }
}
