/*
 * Binds a Partner into a MultiTitleNavigatorView built in code, showing its name, type name and
 * logo, and drops the divider on a group's last row. create sets the click handler once per
 * holder. The handler reads the partner stored by the latest onBind, so a recycled holder reports
 * the partner it currently shows.
 */
package o.kg.ui.partners.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import core.extension.getColorFromAttr
import extensions.setOnSingleClickListener
import o.kg.R
import o.kg.domain.model.Partner
import view.divider.vh.CoreViewHolder
import view.item.MultiTitleNavigatorView

class PartnerVH(itemView: View) : CoreViewHolder<Partner>(itemView) {

    private lateinit var partner: Partner

    override fun onBind(item: Partner, isLast: Boolean) {
        partner = item
        (itemView as MultiTitleNavigatorView).apply {
            setTitles(item.name, item.typeName)
            setIcon(item.logoUrl)
            if (isLast) removeDivider()
        }
    }

    fun setBackground(@DrawableRes resId: Int) {
        itemView.setBackgroundResource(resId)
    }

    fun setDefaultBackground() {
        // Resets the row to the theme's surfaceColor, since a recycled holder may still carry a
        // rounded drawable from an earlier row.
        itemView.setBackgroundColor(itemView.context.getColorFromAttr(R.attr.surfaceColor))
    }

    companion object {
        fun create(parent: ViewGroup, listener: PartnerAdapter.Listener) = PartnerVH(
            MultiTitleNavigatorView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            }
        ).also { vh ->
            vh.itemView.setOnSingleClickListener { listener.onItemClick(vh.partner) }
        }
    }
}
