/*
 * Shows a section header with an "add" action as a TitledDivider. The bound Int code chooses the
 * title, and the click callback is fixed when the holder is created.
 */
package wallet.ui.card.adapter

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import kg.o.nurtelecom.wallet.R
import view.divider.TitledDivider
import view.divider.vh.CoreViewHolder

class HeaderVH(itemView: View) : CoreViewHolder<Any>(itemView) {

    companion object {
        fun create(parent: ViewGroup, action: () -> Unit): HeaderVH {
            val itemView = TitledDivider(parent.context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)
                setOnClick { action() }
            }
            return HeaderVH(itemView)
        }
    }

    /**
     * The isLast flag is ignored; unlike DiscountCardHeaderVH, this header shows no count and
     * never hides its action.
     */
    override fun onBind(item: Any, isLast: Boolean) {
        val divider = itemView as TitledDivider
        // 4 is the discount header view type
        val title = when (item as Int) {
            4 -> divider.resources.getString(R.string.discount_card_header)
            else -> divider.resources.getString(R.string.credit_card_header)
        }
        divider.setTitle(title)
        divider.setClickableText(divider.context.getString(R.string.add))
    }
}
