/*
 * Base holder for discount card rows in edit mode; the concrete subclass is chosen by the caller
 * through create. create inflates item_discount_card, builds that subclass by reflection, and
 * attaches the click action and the adapter listener. onBind switches the row into edit mode,
 * applies color and title, and makes the drag handle start dragging through the listener. The drag
 * visibility, remove button and corner methods are not called from onBind, so the owner applies
 * them itself.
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
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ItemDiscountCardBinding
import kotlin.reflect.KClass
import view.divider.vh.CoreViewHolder

@Suppress("UNCHECKED_CAST")
abstract class DiscountCardEditModeVH(
    private val binding: ItemDiscountCardBinding
) : CoreViewHolder<DiscountCard>(binding.root) {

    open lateinit var card: DiscountCard
    var listener: CardsAdapter.Listener? = null

    companion object{
        fun create(parent: ViewGroup, listener: CardsAdapter.Listener, holderClass: KClass<*>, action: (Any) -> Unit = {}): DiscountCardEditModeVH {
            // The class's first constructor must take one ItemDiscountCardBinding, and the class
            // must extend DiscountCardEditModeVH, or the call or cast fails at runtime.
            val holder = holderClass.constructors.first().call(ItemDiscountCardBinding.bind(parent.inflate(R.layout.item_discount_card))) as DiscountCardEditModeVH
            holder.itemView.setOnSingleClickListener { action(holder.card) }
            holder.listener = listener
            return holder
        }
    }

    override fun onBind(item: DiscountCard, isLast: Boolean) {
        this.card = item
        with(binding.discountCardRow){
            enableEditedMode()
            card.color?.let {
                setColor(it)
            }
            card.title?.let {
                setTitle(it)
            }
            showSubtitle()
            // The drag listener is set again on every bind and passes this holder to
            // startDragging; with no listener assigned, a drag does nothing.
            dragController.setOnDragDropListener { listener?.startDragging(this@DiscountCardEditModeVH) }
        }
    }

    fun setDragVisible(isVisible: Boolean) {
        // The flag is inverted: passing true hides the drag handle and false shows it.
        binding.discountCardRow.dragController.setIsVisible(!isVisible)
    }

    fun setupRemoveButton(onRemoveClick: () -> Unit) {
        with(binding.discountCardRow.deleteBtn){
            visible()
            // The button is made visible but never hidden here, so a recycled holder keeps it
            // shown.
            setOnSingleClickListener { onRemoveClick() }
        }
    }

    fun renderRoundedCornersWithDivider(isFirst: Boolean, isLast: Boolean){
        binding.discountCardRow.renderRoundedCornersWithDivider(isFirst,isLast,binding.discountCardRow.divider)
    }
}
