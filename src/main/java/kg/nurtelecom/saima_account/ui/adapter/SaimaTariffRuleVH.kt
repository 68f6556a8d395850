/*
 * Binds one tariff rule row with its icon, title and description text, and shows the divider on
 * every row except the last.
 */
package kg.nurtelecom.saima_account.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.extension.inflate
import extensions.setIsVisible
import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.databinding.ItemSaimaTariffRuleBinding
import kg.nurtelecom.saima_account.domain.SaimaTariffRule

class SaimaTariffRuleVH(private val binding: ItemSaimaTariffRuleBinding) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(saimaTariffRule: SaimaTariffRule, isLast: Boolean) {
        with(binding) {
            ivIcon.setImageURI(saimaTariffRule.icon)
            tvTitle.setText(saimaTariffRule.name)

            tvAdditionalText.setText(saimaTariffRule.desc)

            // isLast comes from the adapter comparing the position with the final index, so a list
            // with a single rule shows no divider.
            dvDivider.setIsVisible(!isLast)
        }
    }

    companion object {
        fun create(parent: ViewGroup): SaimaTariffRuleVH {
            return SaimaTariffRuleVH(ItemSaimaTariffRuleBinding.bind(parent.inflate(R.layout.item_saima_tariff_rule)))
        }
    }
}
