/*
 * Binds one tariff icon item: its image, its name, and a text color from the theme that shows
 * whether the item is enabled.
 */
package kg.nurtelecom.saima_account.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.extension.inflate
import extensions.getColorFromAttr
import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.databinding.LayoutSaimaTariffIconBinding
import kg.nurtelecom.saima_account.domain.SaimaTariffIcon

class SaimaTariffIconsViewHolder(private val binding: LayoutSaimaTariffIconBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(saimaTariffIcon: SaimaTariffIcon) {
        with(binding) {
            ivIcon.setImageURI(saimaTariffIcon.icon)
            tvText.setText(saimaTariffIcon.name)

            // Enabled items use the theme's primary text color and disabled items the secondary
            // one; the attribute is resolved against the item's context.
            val color = if (saimaTariffIcon.isEnabled) R.attr.textPrimaryColor else R.attr.textSecondaryColor
            tvText.setTextColor(itemView.context.getColorFromAttr(color))
        }
    }

    companion object {
        fun create(parent: ViewGroup): SaimaTariffIconsViewHolder {
            return SaimaTariffIconsViewHolder(LayoutSaimaTariffIconBinding.bind(parent.inflate(R.layout.layout_saima_tariff_icon)))
        }
    }
}
