/*
 * Renders one service center as a navigator row. The title comes from the address, and the
 * subtitle shows working hours, plus the distance when it is positive. The click handler set in
 * create reads the center stored by the latest onBind, so a recycled row reports whichever item it
 * currently shows.
 */
package offices.ui.list.adapter

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import core.custom.NavigatorRowView
import core.extension.getColorFromAttr
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.network_api.moy_o.model.ServiceCenter
import kg.o.nurtelecom.offices.R
import view.divider.vh.CoreViewHolder

class ServiceCenterVH(itemView: NavigatorRowView) : CoreViewHolder<ServiceCenter>(itemView) {
    lateinit var serviceCenter: ServiceCenter

    override fun onBind(item: ServiceCenter, isLast: Boolean) {
        serviceCenter = item

        (itemView as NavigatorRowView).run {
            // distance must be non-null here. For example, 1.234 gives "workTime - 1.23 км", while
            // 0 or less shows only the working hours.
            val subtitle = if (item.distance!! > 0)
                String.format("%s - %.2f км", item.workTime, item.distance)
            else
                item.workTime
            setTitle(item.getTitleFromAddress())
            setSubtitle(subtitle)
        }
    }

    companion object {
        fun create(parent: ViewGroup, performOnClick: (ServiceCenter) -> Unit) = ServiceCenterVH(
            NavigatorRowView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                setTitleColor(context.getColorFromAttr(R.attr.textPrimaryColor))
                hideIcon()
            }
        ).apply {
            itemView.setOnSingleClickListener { performOnClick.invoke(this.serviceCenter) }
        }
    }
}
