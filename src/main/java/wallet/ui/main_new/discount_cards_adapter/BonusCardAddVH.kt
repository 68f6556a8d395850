/*
 * Binds the extra "add bonus card" tile. It ignores its item, sets a fixed title, a placeholder
 * background and no emoji, and forwards a tap to the callback the adapter supplies.
 */
package wallet.ui.main_new.discount_cards_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ItemBonusCardBinding
import view.divider.vh.CoreViewHolder

class BonusCardAddVH(private val binding: ItemBonusCardBinding, private val onClick: () -> Unit) : CoreViewHolder<Any>(binding.root) {

    override fun onBind(item: Any, isLast: Boolean) {
        with(binding.card) {
            setTitle(R.string.add_bonus_card)
            setPlaceHolderBackground(R.drawable.ic_new_add_discounts)
            hideEmoji()

            setOnClickListener { onClick() }
        }
    }

    companion object {
        /**
         * Inflates without attaching to the parent, because the RecyclerView attaches the view
         * itself.
         */
        fun create(parent: ViewGroup, onClick: () -> Unit) = BonusCardAddVH(
            ItemBonusCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClick
        )
    }
}
