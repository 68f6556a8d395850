/*
 * Binds one tariff card. A click on the card passes the tariff to the listener. The details view
 * shows the name, the cost with the som symbol, and either the next debit date or the short
 * description. A nested TariffAdapter lists the tariff's icons.
 */
package kg.nurtelecom.saima_account.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.extension.addSomSymbol
import core.extension.inflate
import extensions.setIsVisible
import extensions.setOnSingleClickListener
import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.databinding.LayoutSaimaTariffBinding
import kg.nurtelecom.saima_account.domain.SaimaTariff

class SaimaTariffVH(private val binding: LayoutSaimaTariffBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * One icon adapter per holder, reused across binds; assigning its tariffs replaces the
     * previous icons.
     */
    private val tariffAdapter = TariffAdapter()

    fun onBind(
        tariff: SaimaTariff,
        listener: SaimaTariffListener
    ) {
        with(binding) {
            cvTariffContainer.setOnSingleClickListener {
                listener.onSaimaTariffClick(tariff)
            }
            tariff.date_debiting_funds?.let {
                ltsvTariffDetails.setSubtitle(itemView.context.getString(
                    R.string.next_payment,
                    tariff.date_debiting_funds
                ))
            }
            ltsvTariffDetails.apply {
                setIcon(R.drawable.ic_superellipse_mask)
                setTitle(tariff.name)
                setImageText(tariff.cost.addSomSymbol)
                // Only one subtitle is shown: the debit date set above takes precedence over the
                // short description.
                if (tariff.date_debiting_funds == null) setSubtitle(tariff.shortDesc)
                setShevronVisible(true)
            }
            rvTariffIcons.setIsVisible(tariff.icons != null)
            // The icon list shows for any non-null icons, even an empty list, but the divider
            // shows only when at least one icon exists.
            dvDivider.setIsVisible(!tariff.icons.isNullOrEmpty())
            if (tariff.icons != null) {
                rvTariffIcons.adapter = tariffAdapter
                tariffAdapter.tariffs = ArrayList(tariff.icons!!)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup) = SaimaTariffVH(
            LayoutSaimaTariffBinding.bind(
                parent.inflate(R.layout.layout_saima_tariff)
            )
        )
    }
}
