/*
 * Shows the header row of the discount card list as a TitledDivider. The title adds the card count
 * when it is positive, and the "add" action runs the callback given at creation. onBind hides that
 * action while the list is in edit mode.
 */
package wallet.ui.card.adapter

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import kg.o.nurtelecom.wallet.R
import view.divider.TitledDivider
import view.divider.vh.CoreViewHolder

class DiscountCardHeaderVH(itemView: View) : CoreViewHolder<Any>(itemView) {

    companion object {
        /**
         * The click callback is attached once, when the holder is created, so rebinding a recycled
         * row never adds it again.
         */
        fun create(parent: ViewGroup, action: () -> Unit): DiscountCardHeaderVH {
            val itemView = TitledDivider(parent.context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)
                setOnClick { action() }
            }
            return DiscountCardHeaderVH(itemView)
        }
    }

    override fun onBind(item: Any, isEditMode: Boolean) {
        val divider = itemView as TitledDivider
        // The item must be an Int card count; any other type throws a ClassCastException here.
        val cardsCount = item as Int
        divider.setTitle(getTitle(cardsCount))
        divider.setActionButtonVisible(!isEditMode)
        divider.setClickableText(divider.context.getString(R.string.add))
    }

    private fun getTitle(cardsCount: Int): String {
        // With a count of 0, only the header text is shown. With a count of 3, the text is
        // followed by ": 3". Negative counts also add nothing.
        val addition = if (cardsCount > 0) ": $cardsCount" else ""
        return itemView.context.getString(R.string.discount_card_header) + addition
    }
}
