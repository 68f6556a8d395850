/*
 * Binds one requested government service into a MultilineTitleView row and picks the row's layout
 * and status icon from the request's status. The companion create builds the view and wraps it in
 * a holder. It wires the row click and the action-text click to the adapter's Listener once per
 * holder. Both callbacks read the item stored by the latest onBind.
 */
package kg.o.gov_service.ui.requests.adapter

import android.view.View
import android.view.ViewGroup
import core.custom.MultilineTitleView
import core.extension.setOnSingleClickListener
import kg.o.gov_service.R
import kg.o.nurtelecom.network_api.moy_o.model.RequestedGovServiceStatus
import kg.o.nurtelecom.network_api.moy_o.model.RequestedService
import view.divider.vh.CoreViewHolder

open class GovServiceRequestVH(itemView: View): CoreViewHolder<RequestedService>(itemView) {
    /**
     * Set on every bind and read by the click lambdas from create at click time, so a holder must
     * be bound before a click reaches it.
     */
    protected lateinit var item: RequestedService

    override fun onBind(item: RequestedService, isLast: Boolean) {
        this.item = item
        val viewValue = MultilineTitleView.ViewValue(title = item.name, subtitle = item.createdDate, drawable = item.icon)
        (itemView as MultilineTitleView?)?.apply {
            // Waiting-for-payment rows show the action text, which create wires as the pay click.
            // The other listed statuses show a navigator icon for in progress, done or failed. Any
            // other status leaves the view unchanged.
            when(item.status){
                RequestedGovServiceStatus.WAITING_FOR_PAYMENT -> setuPViewWithTvAction(viewValue)
                RequestedGovServiceStatus.PROCESSING, RequestedGovServiceStatus.NEW, RequestedGovServiceStatus.ACCEPTED -> {
                    viewValue.navigatorDrawable = R.drawable.ic_in_progress
                    setupViewWithNavigatorIcon(viewValue)
                }
                RequestedGovServiceStatus.DONE -> {
                    viewValue.navigatorDrawable = R.drawable.ic_ok
                    setupViewWithNavigatorIcon(viewValue)
                }
                RequestedGovServiceStatus.REFUSED, RequestedGovServiceStatus.REJECTED, RequestedGovServiceStatus.ERROR -> {
                    viewValue.navigatorDrawable = R.drawable.ic_error_rounded_32dp
                    setupViewWithNavigatorIcon(viewValue)
                }
                else -> {}
            }
        }
    }

    companion object{
        fun create(parent: ViewGroup, listener: GovServiceRequestsAdapter.Listener): GovServiceRequestVH{
            val view = MultilineTitleView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            val viewHolder = GovServiceRequestVH(view)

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
