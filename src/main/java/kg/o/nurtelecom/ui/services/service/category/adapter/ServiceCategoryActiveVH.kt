/*
 * Binds the fixed "active services" cell used outside subnumber mode. It matches the subnumber
 * variant except for its title and subtitle strings. The bound item is ignored, and the cell is
 * styled as a single rounded block without a divider.
 */
package kg.o.nurtelecom.ui.services.service.category.adapter

import com.fendatro.chili2.util.RoundedCornerMode
import core.extension.toDp
import kg.o.nurtelecom.R
import kg.o.nurtelecom.core.databinding.ItemNavigatorBinding

class ServiceCategoryActiveVH(val binding: ItemNavigatorBinding) : ServiceCategoryVH(binding) {
    override fun onBind(item: Any, isLast: Boolean) {
        val context = itemView.context
        binding.baseCellView.apply {
            setTitle(context.getString(R.string.active_service))
            setSubtitle(context.getString(R.string.my_active_service_description))
            setIcon(R.drawable.ic_service)
            setRoundedMode(RoundedCornerMode.SINGLE)
            setDividerVisibility(false)
        }
        // Values are in dp. The extra bottom padding spaces this cell from the next header.
        binding.llRoot.setPadding(16.toDp(), 16.toDp(), 16.toDp(), 32.toDp())
    }

}
