/*
 * Shows a header row above other bank cards. create builds a full-width TitledDivider in code, and
 * onBind ignores the bound string, setting a fixed title from resources with zero left margin.
 */
package wallet.ui.card.adapter

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup.MarginLayoutParams
import kg.o.nurtelecom.wallet.R
import view.divider.TitledDivider
import view.divider.vh.CoreViewHolder

class BankCardHeaderVH(itemView: View) : CoreViewHolder<String>(itemView) {

    override fun onBind(item: String, isLast: Boolean) {
        // The cast holds because create always builds the view as a TitledDivider.
        with(itemView as TitledDivider) {
            setTitle(context.getString(R.string.label_other_bank_card))
            updateTitleLeftMargin(0f)
        }
    }

    companion object {

        fun create(parent: ViewGroup): BankCardHeaderVH {
            val divider = TitledDivider(parent.context)
            divider.layoutParams = MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)
            return BankCardHeaderVH(divider)
        }
    }
}
