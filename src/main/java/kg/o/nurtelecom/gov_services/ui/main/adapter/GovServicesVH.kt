/*
 * Renders one service as a cell with an icon, a title, a divider and a corner mode, and forwards
 * taps to the listener. Holders come from create, which builds the cell in code at full width.
 * onBind then sets the row's look, and the adapter may call setTopRound afterwards.
 */
package kg.o.nurtelecom.gov_services.ui.main.adapter

import android.view.View
import android.view.ViewGroup
import com.fendatro.chili2.util.RoundedCornerMode
import com.fendatro.chili2.view.cells.BaseCellView
import kg.o.nurtelecom.gov_services.network.model.GovService
import view.divider.vh.CoreViewHolder

class GovServicesVH(view: View, private val listener: GovServicesAdapter.Listener) :
    CoreViewHolder<GovService>(view) {

    override fun onBind(item: GovService, isLast: Boolean) {
        val cell = itemView as BaseCellView

        cell.setIcon(item.icon)
        cell.setTitle(item.title)
        // The last row has no divider below it.
        cell.setDividerVisibility(!isLast)

        // Cells start as MIDDLE from create. The last row is set to BOTTOM here, others to MIDDLE.
        // The first row gets TOP from the adapter.
        if (isLast)
            // In a one-item list this BOTTOM is then replaced by TOP, because position 0 is also
            // the last row.
            cell.setupCornerRoundedMode(RoundedCornerMode.BOTTOM)
        else
            cell.setupCornerRoundedMode(RoundedCornerMode.MIDDLE)

        // Each bind replaces the previous click listener, so a recycled cell reports the item it
        // now shows.
        cell.setOnClickListener { listener.onServiceClicked(item) }
    }

    fun setTopRound() {
        val cell = itemView as BaseCellView
        cell.setupCornerRoundedMode(RoundedCornerMode.TOP)
    }

    companion object {
        fun create(parent: ViewGroup, listener: GovServicesAdapter.Listener): GovServicesVH {
            val view = BaseCellView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setRoundedMode(RoundedCornerMode.MIDDLE)
            }
            return GovServicesVH(view, listener)
        }
    }
}
