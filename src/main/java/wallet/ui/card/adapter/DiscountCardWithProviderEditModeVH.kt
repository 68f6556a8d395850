/*
 * Renders a discount card, or its provider alone, as an editable row with a drag handle and an
 * optional delete button. onBind stores the item and passes its provider to setupView, which draws
 * the title, subtitle, icon and color. A non-blank card title then replaces the provider title.
 * Touching the drag handle hands this holder to the adapter listener. A row click passes the most
 * recently bound item to the action given to create.
 */
package wallet.ui.card.adapter

import android.view.ViewGroup
import core.extension.inflate
import core.extension.setOnSingleClickListener
import core.extension.visible
import extensions.renderRoundedCornersWithDivider
import extensions.setIsVisible
import extensions.setOnDragDropListener
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCardProvider
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ItemDiscountCardBinding
import view.divider.vh.CoreViewHolder

class DiscountCardWithProviderEditModeVH(
    private val binding: ItemDiscountCardBinding
) : CoreViewHolder<Any>(binding.root) {

    /**
     * Holds the last bound item, so the click handler set in create reports whatever this recycled
     * holder currently shows; a click before the first bind throws.
     */
    private lateinit var card: Any

    var listener: CardsAdapter.Listener? = null

    override fun onBind(item: Any, isLast: Boolean) {
        card = item

        if (item is DiscountCardProvider) {
            setupView(item)
        } else if (item is DiscountCard) {
            // A DiscountCard must carry a provider, because a null provider throws here.
            val provider = item.provider!!
            setupView(provider)
            val title = item.title

            // Null or blank titles become null, so the provider title set by setupView stays; for
            // example, a card titled "  " still shows the provider's name.
            title?.let { title.run { if (this.isNullOrBlank()) null else this } }?.let { titleEditText ->
                binding.discountCardRow.setTitle(titleEditText)
            }
        }
    }

    private fun setupView(provider: DiscountCardProvider) = binding.discountCardRow.run {
        enableEditedMode()

        // The subtitle is set only together with a provider title, so a provider without a title
        // leaves both untouched.
        provider.title?.let { title ->
            setTitle(title)
            setSubTitle(context.getString(R.string.cumulative_discount))

        }

        // Falls back to the placeholder icon when there is no logo
        if (!provider.logoImg.isNullOrEmpty()) {
            setIcon(provider.logoImg!!)
        } else {
            setIcon(R.drawable.ic_plus_topcard)
        }

        provider.color?.let { color -> setColor(color) }

        // The drag handle passes this holder to the listener so the adapter can start dragging
        // this row.
        dragController.setOnDragDropListener {
            listener?.startDragging(this@DiscountCardWithProviderEditModeVH)
        }
    }

    /**
     * Works separately from onBind: it shows the row's delete button and routes single clicks to
     * onRemoveClick.
     */
    fun setupRemoveButton(onRemoveClick: () -> Unit) = binding.discountCardRow.deleteBtn.run {
        visible()
        setOnSingleClickListener { onRemoveClick() }
    }

    fun renderRoundedCornersWithDivider(isFirst: Boolean, isLast: Boolean) {
        binding.discountCardRow.renderRoundedCornersWithDivider(
            isFirst, isLast, binding.discountCardRow.divider
        )
    }

    fun setDragVisible(isVisible: Boolean) {
        binding.discountCardRow.dragController.setIsVisible(!isVisible)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            listener: CardsAdapter.Listener,
            action: (Any) -> Unit,
        ): DiscountCardWithProviderEditModeVH {
            // Both discount card holders use this same row layout.
            val binding = ItemDiscountCardBinding.bind(parent.inflate(R.layout.item_discount_card))

            return DiscountCardWithProviderEditModeVH(
                binding = binding
            ).apply {
                itemView.setOnClickListener { action(card) }
                this.listener = listener
            }
        }
    }


}
