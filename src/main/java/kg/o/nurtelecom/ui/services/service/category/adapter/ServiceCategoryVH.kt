/*
 * Base class for the fixed navigator cells. create inflates item_navigator, builds the requested
 * subclass by reflection, and attaches a click action that takes no arguments.
 */
package kg.o.nurtelecom.ui.services.service.category.adapter

import android.view.ViewGroup
import core.extension.inflate
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.R
import kg.o.nurtelecom.core.databinding.ItemNavigatorBinding
import view.divider.vh.CoreViewHolder
import kotlin.reflect.KClass

abstract class ServiceCategoryVH(binding: ItemNavigatorBinding) : CoreViewHolder<Any>(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            holderClass: KClass<*>,
            action: () -> Unit
        ): ServiceCategoryVH {
            val binding = ItemNavigatorBinding.bind(
                parent.inflate(R.layout.item_navigator)
            )

            // The first constructor listed for holderClass is called with the binding alone. A
            // subclass needing other arguments, or a class that is not a ServiceCategoryVH, fails
            // here at runtime.
            return (holderClass.constructors.first().call(binding) as ServiceCategoryVH).also {
                binding.baseCellView.setOnSingleClickListener { action() }
            }
        }
    }
}
