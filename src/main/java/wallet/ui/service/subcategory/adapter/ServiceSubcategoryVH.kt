/*
 * Binds one SubCategory into the same service_category row layout used for services: themed icon,
 * title, bottom margin and, for a group's last row, a bottom-rounded background with the divider
 * hidden. The adapter calls onBind and then may call setTopRounds or setRounds, which replace the
 * background that onBind chose. create inflates the row, turns off recycling and sends single
 * clicks to the callback with the bound subCategory.
 */
package wallet.ui.service.subcategory.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import core.extension.getImgLinkByTheme
import core.extension.gone
import core.extension.setOnSingleClickListener
import core.extension.visible

import extensions.setImageByUrl
import extensions.updateBottomMargin

import kg.o.nurtelecom.wallet.R

import kotlinx.android.synthetic.main.service_category.view.*

import view.divider.vh.CoreViewHolder

import wallet.model.SubCategory

class ServiceSubcategoryVH constructor(itemView: View) :
    CoreViewHolder<SubCategory>(itemView) {

    /**
     * Written by onBind and read by the click listener. A click before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var subCategory: SubCategory

    override fun onBind(item: SubCategory, isLast: Boolean) {
        this.subCategory = item
        itemView.id = R.id.serviceSubCategoryId
        itemView.icon.visible()

        // A null imgLink becomes an empty string that is still passed to setImageByUrl, unlike
        // ServiceListVH, which skips blank links.
        itemView.icon.setImageByUrl(subCategory.imgLink?.getImgLinkByTheme(itemView.context).orEmpty())

        itemView.title.text = subCategory.title

        // The safe call skips the margin update when root is null, and isLast decides the margin's
        // value.
        itemView.root?.updateBottomMargin(isLast)

        if (isLast) {
            itemView.setBackgroundResource(R.drawable.bottom_rounded_corner_bg)
            itemView.divider.gone()
        }
    }

    fun setTopRounds() {
        itemView.setBackgroundResource(R.drawable.top_rounded_corner_bg)
    }

    /**
     * The adapter uses this for a subcategory that is both first and last in its group.
     */
    fun setRounds() {
        itemView.setBackgroundResource(R.drawable.rounded_corner_bg)
    }

    companion object {
        fun create(
            parent: ViewGroup, onItemClick: (subCategory: SubCategory) -> Unit
        ): ServiceSubcategoryVH {
            val holder = ServiceSubcategoryVH(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.service_category, parent, false)
            )

            holder.setIsRecyclable(false)

            holder.itemView.setOnSingleClickListener {
                onItemClick(holder.subCategory)
            }

            return holder
        }
    }
}
