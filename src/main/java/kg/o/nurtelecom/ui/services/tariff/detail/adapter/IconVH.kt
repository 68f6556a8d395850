/*
 * Fills one tariff detail row from either a LocalMobileIcon (title and icon as resource ids) or an
 * AdditionalMobileIcon (image loaded from a URL), then hides the bottom divider on the last row.
 */
package kg.o.nurtelecom.ui.services.tariff.detail.adapter

import androidx.recyclerview.widget.RecyclerView
import core.extension.loadImage
import extensions.setIsVisible
import kg.o.nurtelecom.databinding.ItemDetailTariffBinding
import kg.o.nurtelecom.model.LocalMobileIcon
import storage.database.lk.model.AdditionalMobileIcon

class IconVH(private val binding: ItemDetailTariffBinding) :
        RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Any, isLast: Boolean) {
        (item as? LocalMobileIcon)?.also {
            binding.tvTitle.text = itemView.resources.getString(it.title)
            binding.tvSubtitle.text = it.value
            binding.ivIcon.setImageResource(it.icon)
        }

        (item as? AdditionalMobileIcon)?.also {
            binding.tvTitle.text = it.title
            binding.tvSubtitle.text = it.value
            binding.ivIcon.loadImage(it.imageUrl)
        }

        // An item of any other type changes nothing above, so this recycled holder keeps its
        // previous texts and icon.
        binding.bottomDivider.setIsVisible(!isLast)
    }
}
