/*
 * Shows one bank card option that the user can add. create builds a BaseCellView in code with a
 * large icon and makes a tap invoke the given action with the bound option. onBind stores the
 * option, then sets its icon, label and a fixed subtitle, rounding the bottom corners on the last
 * row. The other set methods let the adapter choose the corner mode for each position.
 */
package wallet.ui.card.adapter

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.fendatro.chili2.util.IconSize
import com.fendatro.chili2.util.RoundedCornerMode
import com.fendatro.chili2.view.cells.BaseCellView
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.wallet.R
import view.divider.vh.CoreViewHolder
import wallet.ui.card.credit.type.BankCardInsertionAdapter

class BankCardInsertionVH(itemView: View) : CoreViewHolder<Any>(itemView) {
    /**
     * Set in onBind; a tap before the first bind would throw UninitializedPropertyAccessException.
     */
    lateinit var cardOption: BankCardInsertionAdapter.Option

    override fun onBind(item: Any, isLast: Boolean) {
        (item as BankCardInsertionAdapter.Option).let {
            cardOption = it
            setupView(isLast)
        }
    }

    fun setupView(isLast: Boolean) {
        with(itemView as BaseCellView) {
            setIcon(cardOption.logoId)
            setTitle(cardOption.label)
            setSubtitle(context.getString(R.string.label_bank_card))
            // Rows other than the last are not given a corner mode here; the adapter sets them
            // through the methods below.
            if (isLast) setRoundedMode(RoundedCornerMode.BOTTOM)
        }
    }

    fun setTopRounds() {
        (itemView as BaseCellView).setRoundedMode(RoundedCornerMode.TOP)
    }

    fun setRoundedCorners() {
        (itemView as BaseCellView).setRoundedMode(RoundedCornerMode.SINGLE)
    }

    fun setBottomRounds() {
        with(itemView as BaseCellView) {
            setRoundedMode(RoundedCornerMode.BOTTOM)
            // Unlike the isLast path in setupView, this also hides the divider.
            setDividerVisibility(false)
        }
    }

    /**
     * Applies the MIDDLE corner mode; the background itself is not changed.
     */
    fun setDefaultBackground() {
        (itemView as BaseCellView).setRoundedMode(RoundedCornerMode.MIDDLE)
    }


    companion object {
        fun create(
            parent: ViewGroup,
            action: (BankCardInsertionAdapter.Option) -> Unit
        ): BankCardInsertionVH {
            val view = BaseCellView(parent.context)
            view.layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            view.setIconSize(IconSize.LARGE)

            val vh = BankCardInsertionVH(view)
            // cardOption is read at tap time, so the action gets the option from the latest bind.
            vh.itemView.setOnSingleClickListener { action.invoke(vh.cardOption) }
            return vh
        }
    }
}
