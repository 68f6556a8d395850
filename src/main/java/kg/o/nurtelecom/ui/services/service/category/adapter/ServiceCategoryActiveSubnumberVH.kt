/*
 * Binds the fixed "active services" cell used in subnumber mode. The bound item is ignored. Title,
 * subtitle and icon come from resources. The cell is drawn as a single rounded block without a
 * divider.
 */
package kg.o.nurtelecom.ui.services.service.category.adapter

import com.fendatro.chili2.util.RoundedCornerMode
import core.extension.toDp
import kg.o.nurtelecom.R
import kg.o.nurtelecom.core.databinding.ItemNavigatorBinding

class ServiceCategoryActiveSubnumberVH(val binding: ItemNavigatorBinding) : ServiceCategoryVH(binding) {
    override fun onBind(item: Any, isLast: Boolean) {
        val context = itemView.context
        binding.baseCellView.apply {
            setTitle(context.getString(R.string.list_active_service))
            setSubtitle(context.getString(R.string.active_service_description))
            setIcon(R.drawable.ic_service)
            setRoundedMode(RoundedCornerMode.SINGLE)
            setDividerVisibility(false)
        }
        // Values are in dp, converted by toDp. The 32dp bottom padding separates this cell from
        // the "available services" header below it.
        binding.llRoot.setPadding(16.toDp(), 16.toDp(), 16.toDp(), 32.toDp())

    }

}
