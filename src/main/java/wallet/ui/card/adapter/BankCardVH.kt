/*
 * Shows one bank card as a full-width BaseCellView row with a large icon and forwards taps to a
 * callback. create builds the view and wires the click before any bind. onBind stores the card
 * that the click handler later reads, then fills in the icon, the title and the masked number. The
 * corner and divider methods depend on the row's place in a group and are not called from onBind,
 * so the owner applies them separately.
 */
package wallet.ui.card.adapter

import android.view.View
import android.view.ViewGroup
import com.fendatro.chili2.util.IconSize
import com.fendatro.chili2.util.RoundedCornerMode
import com.fendatro.chili2.view.cells.BaseCellView
import core.extension.setOnSingleClickListener
import storage.database.wallet.model.BankCard
import storage.extension.asMaskedCardNumber
import view.divider.vh.CoreViewHolder
import wallet.extension.logoId
import wallet.extension.titleId

class BankCardVH(itemView: View) : CoreViewHolder<Any>(itemView) {

    companion object {
        fun create(parent: ViewGroup, action: (BankCard) -> Unit): BankCardVH {
            val context = parent.context
            val holder = BankCardVH(BaseCellView(context).apply{
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setIconSize(IconSize.LARGE)
            })
            // The listener reads holder.card at tap time, so it acts on the card bound last, and
            // onBind must have run before any tap.
            holder.itemView.setOnSingleClickListener { action(holder.card) }
            return holder
        }
    }

    private lateinit var card: BankCard

    override fun onBind(item: Any, isLast: Boolean) {
        card = item as BankCard
        // When the card has no type, setupView is skipped and the view keeps whatever it showed
        // before.
        card.type?.let{
            setupView(it.logoId,it.titleId,isLast)
        }
    }

    fun setupView(image: Int, title: Int, isLast: Boolean) {
        with(itemView as BaseCellView){
            setIcon(image)
            // A custom card name wins; a null or blank name falls back to the string resource for
            // the card's type.
            setTitle(if(card.name.isNullOrBlank()) resources.getString(title) else card.name)
            setSubtitle(card.number?.asMaskedCardNumber)
            // This only hides the divider. setTopRounds and setDefaultBackground are what turn it
            // back on for a reused holder.
            if(isLast) setDividerVisibility(false)
        }
    }

    fun setTopRounds() {
        with(itemView as BaseCellView){
            setRoundedMode(RoundedCornerMode.TOP)
            setDividerVisibility(true)
        }
    }

    fun setRoundedCorners() {
        with(itemView as BaseCellView){
            setRoundedMode(RoundedCornerMode.SINGLE)
            setDividerVisibility(false)
        }
    }

    fun setBottomRounds() {
        with(itemView as BaseCellView){
            setRoundedMode(RoundedCornerMode.BOTTOM)
            setDividerVisibility(false)
        }
    }

    fun setDefaultBackground() {
        with(itemView as BaseCellView){
            setRoundedMode(RoundedCornerMode.MIDDLE)
            setDividerVisibility(true)
        }
    }

}
