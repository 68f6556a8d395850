package kg.nurtelecom.card_issuance.ui.application.adapter

import android.view.View
import android.view.ViewGroup

import com.fendatro.chili2.util.RoundedCornerMode
import com.fendatro.chili2.view.cells.BaseCellView

import core.extension.setBottomMargin
import core.extension.setLeftMargin
import core.extension.setOnSingleClickListener
import core.extension.setRightMargin

import kg.nurtelecom.card_issuance.R
import kg.nurtelecom.card_issuance.model.CellInfo

import o.map.model.Location

import view.divider.vh.CoreViewHolder

/**
 * Shows the "show on map" row as a single rounded cell and reports its locations when tapped.
 */
class CellVH(itemView: View) : CoreViewHolder<CellInfo>(itemView) {
   /**
    * onBind sets this field, and the click listener reads it when a click happens. The listener
    * therefore always uses the most recently bound CellInfo, but it needs onBind to have run
    * first.
    */
   lateinit var item: CellInfo

    override fun onBind(item: CellInfo, isLast: Boolean) {
        this.item = item

        (itemView as BaseCellView).apply {
            setTitle(item.title)
            setIcon(item.iconRes)
            setRoundedMode(RoundedCornerMode.SINGLE)
            setDividerVisibility(false)
        }
    }

    companion object {
        fun create(parent: ViewGroup, onItemClick: (List<Location>) -> Unit): CellVH {
            val itemView = BaseCellView(parent.context).apply {
                setBackgroundResource(R.drawable.shadow_bg)
                elevation = 4f
                // The layout params are replaced before the margins are set. Margins set first
                // would be lost along with the old params object.
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                setRightMargin(resources.getDimension(R.dimen.padding_16dp).toInt())
                setLeftMargin(resources.getDimension(R.dimen.padding_16dp).toInt())
                setBottomMargin(resources.getDimension(R.dimen.padding_16dp).toInt())
            }
            // A null location list reaches the callback as an empty list.
            return CellVH(itemView).also { holder ->
                holder.itemView.setOnSingleClickListener { onItemClick.invoke(holder.item.list.orEmpty()) }
            }
        }
    }

}
