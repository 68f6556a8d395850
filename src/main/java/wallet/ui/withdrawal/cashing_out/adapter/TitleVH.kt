/*
 * Builds and binds the section header rows of the withdrawal list, each drawn as a TitledDivider.
 * create sets the action button's visibility and its click handler once per holder. onBind only
 * changes the title text and margins, based on the integer the adapter passes as the item, which
 * is that row's view-type code.
 */
package wallet.ui.withdrawal.cashing_out.adapter

import android.view.View
import android.view.ViewGroup
import kg.o.nurtelecom.wallet.R
import view.divider.TitledDivider
import view.divider.vh.CoreViewHolder

class TitleVH(view: View): CoreViewHolder<Any>(view) {

    companion object {
        fun create(parent: ViewGroup, action: () -> Unit, hideAction: Boolean = false): TitleVH {
            val view = TitledDivider(parent.context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setActionButtonVisible(!hideAction)
                setOnClick { action() }
            }
            return TitleVH(view)
        }
    }

    override fun onBind(item: Any, isLast: Boolean) {
        with(itemView as TitledDivider) {
            // The item is cast to Int, so binding anything other than the view-type code throws
            // ClassCastException. TITLE (1) has no branch of its own and falls into else, which is
            // where the "more details" clickable text appears.
            when (item as Int) {
                WithdrawalServiceListAdapter.ViewType.TITLE_WITHOUT_ACTION -> {
                    setTitle(resources.getString(R.string.cashing_out_title))
                }
                // Title for the received-transfer section
                88 -> {
                    setTitle(resources.getString(R.string.receiving_transfer))
                    updateTitleLeftMargin(0f)
                    updateTitleTopMargin(8f)
                }
                else -> {
                    setTitle(resources.getString(R.string.replenishment_of_cards))
                    setClickableText(resources.getString(R.string.more_details))
                }
            }
        }
    }
}
