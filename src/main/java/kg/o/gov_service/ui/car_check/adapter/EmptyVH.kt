/*
 * Shows the placeholder row for an empty fines list; binding does nothing because the layout
 * carries no per-item data.
 */
package kg.o.gov_service.ui.car_check.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kg.o.gov_service.R
import kg.o.nurtelecom.network_api.moy_o.model.Violations
import view.divider.vh.CoreViewHolder

class EmptyVH(itemView: View) : CoreViewHolder<Violations>(itemView) {
    /**
     * Left empty on purpose: FinesAdapter binds only FinesVH holders, so this is never given data.
     */
    override fun onBind(item: Violations, isLast: Boolean) {
    }
    companion object {
        fun create(parent: ViewGroup): EmptyVH {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_view_empty_fines, parent, false)
            return EmptyVH(view)
        }
    }
}
