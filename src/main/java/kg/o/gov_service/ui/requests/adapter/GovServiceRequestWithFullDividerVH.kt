/*
 * Shows the same request row as the base holder, but each bind also removes the divider's left
 * margin so the divider spans the full width. The adapter uses this holder for the final request.
 * Its create repeats the base wiring, so both click callbacks report the item that was bound last.
 */
package kg.o.gov_service.ui.requests.adapter

import android.view.View
import android.view.ViewGroup
import core.custom.MultilineTitleView
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.network_api.moy_o.model.RequestedService

class GovServiceRequestWithFullDividerVH(itemView: View): GovServiceRequestVH(itemView) {

    override fun onBind(item: RequestedService, isLast: Boolean) {
        // The base status layout is applied first, and the margin change is then made on top of
        // it.
        super.onBind(item, isLast)
        (itemView as MultilineTitleView).removeDividerLeftMargin()
    }

    companion object{
        fun create(parent: ViewGroup, listener: GovServiceRequestsAdapter.Listener): GovServiceRequestWithFullDividerVH{
            val view = MultilineTitleView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            val viewHolder = GovServiceRequestWithFullDividerVH(view)

            viewHolder.itemView.setOnSingleClickListener{
                listener.onItemClick(viewHolder.item)
            }
            (viewHolder.itemView as MultilineTitleView).setTvActionClickListener {
                listener.onPayClick(viewHolder.item)
            }

            return viewHolder
        }
    }
}
