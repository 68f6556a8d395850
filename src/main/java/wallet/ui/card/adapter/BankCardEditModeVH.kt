/*
 * Binds a BankCard to one list row in edit mode. onBind stores the card, fills the icon, title and
 * masked number from the card's type, hides the divider on the last row and wires the drag handle
 * to the listener's startDragging. create inflates the layout and makes a tap on the whole row
 * report the bound card through onEditClickBankCard. The remaining public methods let the adapter
 * show the delete button and adjust corners, the drag handle and the background for each position.
 */
package wallet.ui.card.adapter

import android.view.ViewGroup
import core.extension.inflate
import extensions.getColorFromAttr
import extensions.renderRoundedCornersWithDivider
import extensions.setIsVisible
import extensions.setOnDragDropListener
import extensions.setOnSingleClickListener
import extensions.visible
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ItemCreditCardWithEditModeBinding
import storage.database.wallet.model.BankCard
import storage.extension.asMaskedCardNumber
import view.divider.vh.CoreViewHolder
import wallet.extension.logoId
import wallet.extension.titleId

class BankCardEditModeVH(private val binding: ItemCreditCardWithEditModeBinding) :
    CoreViewHolder<Any>(binding.root) {

    /**
     * Set only in onBind; reading it earlier, for example from a tap before binding, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var card: BankCard
    var listener: CardsAdapter.Listener? = null
    override fun onBind(item: Any, isLast: Boolean) {
        card = item as BankCard
        // When the card has no type, setupView is skipped, so the icon, title and number are not
        // updated during this bind.
        card.type?.let { setupView(it.logoId, it.titleId) }
        with(binding) {
            divider.setIsVisible(!isLast)
            // The listener is read when dragging starts, so the value that create assigns after
            // construction is the one used.
            dragDrop.setOnDragDropListener { listener?.startDragging(this@BankCardEditModeVH) }
        }
    }

    fun setupRemoveButton(onRemoveClick: () -> Unit) {
        with(binding.icDelete) {
            visible()
            setOnSingleClickListener { onRemoveClick.invoke() }
        }
    }

    fun renderRoundedCornersWithDivider(isFirst: Boolean, isLast: Boolean) {
        binding.root.renderRoundedCornersWithDivider(isFirst, isLast, binding.divider)
    }

    private fun setupView(image: Int, string: Int) {
        binding.icon.setImageResource(image)
        // A null or blank card name falls back to the title resource of the card type.
        binding.tvCardType.text = if (card.name.isNullOrBlank()) {
            itemView.resources.getString(string)
        } else {
            card.name
        }
        binding.number.text = card.number?.asMaskedCardNumber
    }

    fun setDragVisible(isVisible: Boolean) {
        // The flag is negated: passing true hides the drag handle and passing false shows it.
        binding.dragDrop.setIsVisible(!isVisible)
    }

    fun setBackground(resId: Int) {
        itemView.setBackgroundResource(resId)
    }

    fun setDefaultBackground() {
        // The color comes from the surfaceColor theme attribute, resolved against this view's
        // context.
        itemView.setBackgroundColor(itemView.context.getColorFromAttr(R.attr.surfaceColor))
    }

    companion object {
        fun create(parent: ViewGroup, listener: CardsAdapter.Listener): BankCardEditModeVH {
            val binding = ItemCreditCardWithEditModeBinding.bind(
                parent.inflate(
                    R.layout.item_credit_card_with_edit_mode
                )
            )
            val vh = BankCardEditModeVH(binding)
            // vh.card is read at tap time, so the tap reports the card from the most recent bind.
            vh.itemView.setOnSingleClickListener { listener.onEditClickBankCard(vh.card) }
            vh.listener = listener
            return vh
        }
    }
}
