/*
 * Base holder for read-only discount card rows, built through create from a subclass chosen by the
 * caller. create inflates item_discount_card, instantiates that subclass by reflection and sends
 * taps to action with the bound card. onBind stores the card and applies its color, its title and
 * the subtitle. Corner rounding and the divider are set separately through
 * renderRoundedCornersWithDivider.
 */
package wallet.ui.card.adapter

import android.view.ViewGroup
import core.extension.inflate
import core.extension.setOnSingleClickListener
import extensions.renderRoundedCornersWithDivider
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ItemDiscountCardBinding
import kotlin.reflect.KClass
import view.divider.vh.CoreViewHolder

@Suppress("UNCHECKED_CAST")
abstract class DiscountCardVH(
    private var binding: ItemDiscountCardBinding
) : CoreViewHolder<DiscountCard>(binding.root) {

    open lateinit var card: DiscountCard

    companion object{
        fun create(parent: ViewGroup, holderClass: KClass<*>, action: (Any) -> Unit): DiscountCardVH {
            // This needs a subclass whose first constructor takes only the binding, and a tap
            // reads card, so onBind must run before any tap.
            val holder = holderClass.constructors.first().call(ItemDiscountCardBinding.bind(parent.inflate(R.layout.item_discount_card))) as DiscountCardVH
            holder.itemView.setOnSingleClickListener { action(holder.card) }
            return holder
        }
    }

    override fun onBind(item: DiscountCard, isLast: Boolean) {
        card = item
        with(binding.discountCardRow){
            // A null color or title leaves the previous value in place on a recycled row.
            card.color?.let {
                setColor(it)
            }
            card.title?.let {
                setTitle(it)
            }
            showSubtitle()
        }
    }

    fun renderRoundedCornersWithDivider(isFirst: Boolean, isLast: Boolean){
        binding.discountCardRow.renderRoundedCornersWithDivider(isFirst,isLast,binding.discountCardRow.divider)
    }

}
