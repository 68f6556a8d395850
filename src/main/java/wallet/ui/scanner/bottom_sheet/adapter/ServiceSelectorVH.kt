/*
 * Binds one option to a row that shows its description. The holder keeps the last bound option, so
 * after recycling a tap reports the newly bound item rather than the one present when create built
 * the holder.
 */
package wallet.ui.scanner.bottom_sheet.adapter

import android.view.ViewGroup
import core.extension.inflate
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ItemServiceSelectorBinding
import view.bottom_sheets.Option
import view.divider.vh.CoreViewHolder

class ServiceSelectorVH(
    private val binding: ItemServiceSelectorBinding
) : CoreViewHolder<Option<*>>(binding.root) {

    private lateinit var item: Option<*>

    override fun onBind(item: Option<*>, isLast: Boolean) {
        this.item = item
        binding.tvTitle.setText(item.description)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onClick: (item: Option<*>) -> Unit
        ): ServiceSelectorVH {
            val binding = ItemServiceSelectorBinding
                .bind(parent.inflate(R.layout.item_service_selector))
            return ServiceSelectorVH(binding).apply {
                // The lambda reads item at click time, so a tap before the first onBind would hit
                // an uninitialised lateinit and throw.
                itemView.setOnClickListener { onClick(item) }
            }
        }
    }
}
