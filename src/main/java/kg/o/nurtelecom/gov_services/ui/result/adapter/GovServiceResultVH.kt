/*
 * Fills a BaseCellView from either a requisite (title and value) or a result (name and
 * description). onBind sets MIDDLE corners, or BOTTOM corners with no divider for a group's last
 * row. The adapter calls setTopRound or setSingleRound after onBind, so those overrides must come
 * after it.
 */
package kg.o.nurtelecom.gov_services.ui.result.adapter

import android.view.View
import android.view.ViewGroup
import com.fendatro.chili2.util.RoundedCornerMode
import com.fendatro.chili2.view.cells.BaseCellView
import kg.o.nurtelecom.gov_services.network.model.GovServiceResult
import kg.o.nurtelecom.gov_services.network.model.InputFields
import view.divider.vh.CoreViewHolder

class GovServiceResultVH(view: View) : CoreViewHolder<Any>(view) {
    override fun onBind(item: Any, isLast: Boolean) {
        // Anything that is not InputFields is cast to GovServiceResult, so any other payload type
        // throws ClassCastException.
        val (title, subtitle) = if (item is InputFields) {
            item.title to item.value
        } else {
            (item as GovServiceResult).name to item.description
        }
        with(itemView as BaseCellView) {
            setTitle(title)
            setSubtitle(subtitle)
            setDividerVisibility(isLast.not())
            setIsChevronVisible(false)
            isEnabled = false
            setupCornerRoundedMode(if (isLast) RoundedCornerMode.BOTTOM else RoundedCornerMode.MIDDLE)
        }
    }

    fun setTopRound() {
        (itemView as BaseCellView).setupCornerRoundedMode(RoundedCornerMode.TOP)
    }

    /**
     * Used for a one-row group: rounds every corner and hides the divider.
     */
    fun setSingleRound() {
        with(itemView as BaseCellView) {
            setupCornerRoundedMode(RoundedCornerMode.SINGLE)
            setDividerVisibility(false)
        }
    }

    companion object {
        fun create(parent: ViewGroup): GovServiceResultVH =
            BaseCellView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Cells start in MIDDLE mode before any bind.
                setRoundedMode(RoundedCornerMode.MIDDLE)
            }.let {
                GovServiceResultVH(it)
            }
    }
}
