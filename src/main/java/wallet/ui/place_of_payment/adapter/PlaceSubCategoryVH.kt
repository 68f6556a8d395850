/*
 * Shows a PlaceSubCategory as a standalone rounded card in a NavigatorRowView inflated from
 * item_place_subcategory. Each bind resets the background, bottom margin, elevation and divider,
 * so a recycled row keeps no earlier styling. The click listener from create reports the
 * subcategory from the latest bind. The cast in onBind needs the layout's root to be a
 * NavigatorRowView.
 */
package wallet.ui.place_of_payment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import core.custom.NavigatorRowView
import core.extension.setBottomMargin
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.network_api.moy_o.model.PlaceSubCategory
import kg.o.nurtelecom.wallet.R
import view.divider.vh.CoreViewHolder

class PlaceSubCategoryVH(itemView: View) : CoreViewHolder<PlaceSubCategory>(itemView) {
    lateinit var subcategory: PlaceSubCategory
    lateinit var context: Context
    override fun onBind(item: PlaceSubCategory, isLast: Boolean) {
        subcategory = item
        context = itemView.context
        (itemView as NavigatorRowView).run {
            // Every subcategory row gets the fully rounded background, unlike place rows, whose
            // rounding depends on their position.
            setBackground(resources.getDrawable(R.drawable.rounded_corner_bg))
            setTitle(item.title)
            setSubtitle(item.subtitle)
            setSquircleIcon(item.logo.orEmpty())
            // The 8dp dimension is converted to whole pixels by truncation.
            setBottomMargin(resources.getDimension(R.dimen.padding_8dp).toInt())
            setElevation(0f)
            // With no divider and zero elevation, only the bottom margin separates rows.
            removeDivider()
        }
    }

    companion object {
        fun create(parent: ViewGroup, onClick: (PlaceSubCategory) -> Unit) = PlaceSubCategoryVH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_place_subcategory, parent, false)
        ).apply {
            // Reads subcategory at click time, so onBind must have run first.
            itemView.setOnSingleClickListener { onClick(subcategory) }
        }
    }
}
