/*
 * Renders one fine as a BaseCellView row built in code. create makes a full-width 72dp cell and
 * attaches a click listener that hands the bound fine to the caller. onBind stores the fine, fills
 * the title, subtitle and icon, then chooses corners and divider from the row's position. The
 * click handler reads fineItem, so it depends on onBind having run first.
 */
package fines.ui.view_holder

import android.view.View
import android.view.ViewGroup
import com.fendatro.chili2.util.RoundedCornerMode
import com.fendatro.chili2.view.cells.BaseCellView
import core.extension.setOnSingleClickListener
import core.extension.toDp
import kg.o.nurtelecom.fines.R
import kg.o.nurtelecom.network_api.moy_o.model.Fine
import view.divider.vh.CoreViewHolder

class FineVH(private val view: View) : CoreViewHolder<Fine>(view) {

    /**
     * Set in onBind; read later by the click listener and by getFineTitleInfo.
     */
    lateinit var fineItem: Fine

    override fun onBind(item: Fine, isLast: Boolean) {
        fineItem = item
        val cellView = itemView as BaseCellView
        cellView.setTitle(getFineTitleInfo())
        cellView.setSubtitle(cellView.context.getString(R.string.fine_ruling, item.protocolNumber))
        cellView.setIcon(R.drawable.ic_avto_fines)
        renderBackgroundDrawable(isLast)
    }

    private fun renderBackgroundDrawable(isLast: Boolean) {
        // "Single" here means first: true at adapter position 0, whatever isLast is.
        val isSingleCell = adapterPosition == 0
        val cellView = itemView as BaseCellView
        // First and last together, a one-row list, gives SINGLE; last only gives BOTTOM; first
        // only gives TOP; any other row gives MIDDLE. The divider is hidden only on the last row.
        when {
            isSingleCell && isLast -> {
                cellView.setRoundedMode(RoundedCornerMode.SINGLE)
                cellView.setDividerVisibility(false)
            }
            isLast -> {
                cellView.setRoundedMode(RoundedCornerMode.BOTTOM)
                cellView.setDividerVisibility(false)
            }
            isSingleCell -> {
                cellView.setRoundedMode(RoundedCornerMode.TOP)
                cellView.setDividerVisibility(true)
            }
            else -> {
                cellView.setRoundedMode(RoundedCornerMode.MIDDLE)
                cellView.setDividerVisibility(true)
            }
        }
    }

    private fun getFineTitleInfo(): String {
        // In-process status outranks the discount: a fine with both flags shows fine_in_process.
        val fineTitleResId = when {
            fineItem.isInProcess -> R.string.fine_in_process
            fineItem.hasDiscount -> R.string.fine_available
            else -> R.string.fine_not_available
        }
        return itemView.context.getString(fineTitleResId)
    }

    companion object {
        fun create(parent: ViewGroup, action: ((item: Fine) -> Unit)): FineVH {
            val view = BaseCellView(parent.context)
            view.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 72.toDp())
            // Starting mode only; onBind replaces it for the row's real position.
            view.setRoundedMode(RoundedCornerMode.MIDDLE)
            val fineVH = FineVH(view)
            fineVH.itemView.setOnSingleClickListener {
                action(fineVH.fineItem)
            }
            return fineVH
        }
    }
}
