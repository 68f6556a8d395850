/*
 * Shows one service category in a navigator cell. bind stores the composition, sets the title from
 * the category name and the icon, and leaves the background to BaseServiceVH based on the first
 * and last flags. create wires the click to read holder.category when the click happens, so it
 * reports the item bound most recently.
 */
package kg.o.nurtelecom.ui.services.service.category.adapter

import android.view.ViewGroup
import core.extension.inflate
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.R
import kg.o.nurtelecom.core.databinding.ItemNavigatorBinding
import kg.o.nurtelecom.model.ServiceCategoryComposition
import kg.o.nurtelecom.ui.services.service.BaseServiceVH

class ServiceCategoryViewHolder(private val binding: ItemNavigatorBinding) :
    BaseServiceVH<ServiceCategoryComposition>(binding.root) {

    /** View Holder Methods */

    override fun bind(item: ServiceCategoryComposition, isFirst: Boolean, isLast: Boolean) {
        // The click listener reads this lateinit field, so bind must run before the cell can be
        // clicked.
        category = item

        binding.baseCellView.apply {
            setTitle(item.category.name)
            setIcon(category.icon)
        }

        renderBackgroundDrawable(isFirst, isLast, binding.llRoot, binding.baseCellView)
    }

    /** Our Variables */

    lateinit var category: ServiceCategoryComposition

    /** Static Methods */

    companion object {
        fun create(
            parent: ViewGroup,
            onClick: (ServiceCategoryComposition) -> Unit,
        ): ServiceCategoryViewHolder {
            val binding = ItemNavigatorBinding.bind(
                parent.inflate(R.layout.item_navigator)
            )

            val holder = ServiceCategoryViewHolder(binding)

            // The lambda captures the holder, not an item, so rebinding changes what later clicks
            // report.
            binding.baseCellView.setOnSingleClickListener { onClick(holder.category) }

            // Marks the holder as not recyclable, so RecyclerView will not reuse it for another
            // position.
            holder.setIsRecyclable(false)

            return holder
        }
    }
}
