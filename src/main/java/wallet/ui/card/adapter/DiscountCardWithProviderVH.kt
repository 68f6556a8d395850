/*
 * Read-only version of the discount card row: it draws a card or provider with title, subtitle,
 * icon and color, but has no drag handle or delete button. onBind records the item, and setupView
 * draws it from the provider. A non-blank card title then overrides the provider's. A single click
 * reports the recorded item.
 */
package wallet.ui.card.adapter

import android.view.ViewGroup
import core.extension.inflate
import core.extension.setOnSingleClickListener
import extensions.renderRoundedCornersWithDivider
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCardProvider
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ItemDiscountCardBinding
import view.divider.vh.CoreViewHolder

class DiscountCardWithProviderVH(
    private val binding: ItemDiscountCardBinding
) : CoreViewHolder<Any>(binding.root) {

    /**
     * Read by the click handler at click time, so it always reflects the latest bind; it throws if
     * the row is clicked before it is bound.
     */
    lateinit var card: Any

    override fun onBind(item: Any, isLast: Boolean) {
        card = item

        if (item is DiscountCardProvider) {
            setupView(item)
        } else if (item is DiscountCard) {
            // A DiscountCard without a provider throws here.
            val provider = item.provider!!
            setupView(provider)
            val title = item.title

            // Blank or null titles map to null and are skipped, leaving the provider title from
            // setupView in place.
            title?.let { title.run { if (this.isNullOrBlank()) null else this } }?.let { titleEditText ->
                binding.discountCardRow.setTitle(titleEditText)
            }
        }
    }

    fun renderRoundedCornersWithDivider(isFirst: Boolean, isLast: Boolean) {
        binding.discountCardRow.renderRoundedCornersWithDivider(
            isFirst, isLast, binding.discountCardRow.divider
        )
    }

    private fun setupView(provider: DiscountCardProvider) = binding.discountCardRow.run {
        provider.title?.let { title ->
            setTitle(title)
            setSubTitle(context.getString(R.string.cumulative_discount))
        }

        // Runs even when the provider has no title, so the subtitle view is shown whatever text it
        // already holds.
        showSubtitle()

        // Falls back to the placeholder icon when there is no logo
        if (!provider.logoImg.isNullOrEmpty()) {
            setIcon(provider.logoImg!!)
        } else {
            setIcon(R.drawable.ic_plus_topcard)
        }

        provider.color?.let { color -> setColor(color) }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            action: (Any) -> Unit
        ) = DiscountCardWithProviderVH(
            binding = ItemDiscountCardBinding.bind(parent.inflate(R.layout.item_discount_card))
        ).apply {
            // The single-click listener reads card when tapped rather than when created, since
            // card is not yet set at creation.
            itemView.setOnSingleClickListener { action(card) }
        }
    }

}
