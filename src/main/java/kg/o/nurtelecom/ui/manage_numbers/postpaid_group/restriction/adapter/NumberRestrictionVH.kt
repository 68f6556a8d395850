/*
 * Binds one Service to a TitledSwitcher row, showing its name and connected state and reporting
 * switch changes with the service last bound. create builds the TitledSwitcher itself at full
 * width and wrapped height instead of inflating a layout, and onBind relies on the row view being
 * that TitledSwitcher.
 */
package kg.o.nurtelecom.ui.manage_numbers.postpaid_group.restriction.adapter

import android.view.View
import android.view.ViewGroup
import core.custom.TitledSwitcher
import storage.database.lk.model.Service
import view.divider.vh.CoreViewHolder

class NumberRestrictionVH(
    itemView: View,
    private val onSwitchChange: (item: Service) -> Unit
) : CoreViewHolder<Service>(itemView) {

    /**
     * Replaced on each bind; the switch listener passes this field, so it reports the service the
     * row currently shows.
     */
    private lateinit var service: Service

    override fun onBind(item: Service, isLast: Boolean) {
        service = item
        (itemView as TitledSwitcher?)?.apply {
            setTitle(service.name)
            setSwitchValue(service.connected)
            // Switch is usable only when the service can be both enabled and disabled
            isEnabled(service.canEnable == true && service.canDisable == true)
            setOnCheckedChangeListener { onSwitchChange(service) }
            // The last row's divider loses its start margin.
            if (isLast) removeDividerStartMargin()
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onSwitchChange: (item: Service) -> Unit
        ): NumberRestrictionVH {
            val itemView = TitledSwitcher(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return NumberRestrictionVH(itemView) { onSwitchChange(it) }
        }
    }
}
