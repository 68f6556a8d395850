/*
 * Binds a service row on the tariff details screen and passes taps to a
 * SaimaTariffDetailsListener. The holder must be built through create, which sets the listener
 * before any tap can happen. The connect action and a tap on the row both report the same service.
 */
package kg.nurtelecom.saima_account.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.extension.inflate
import extensions.renderRoundedCornersWithDivider
import extensions.setOnSingleClickListener
import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.databinding.ItemServiceSaimaBinding
import kg.nurtelecom.saima_account.domain.SaimaService

class SaimaTariffServiceVH(private val binding: ItemServiceSaimaBinding) : RecyclerView.ViewHolder(binding.root) {
    private lateinit var listener: SaimaTariffDetailsListener

    fun onBind(saimaService: SaimaService, isFirst: Boolean, isLast: Boolean) {
        with(binding.ltsvService) {
            setTitle(saimaService.name)
            setSubtitle(saimaService.short_desc)

            // A service without an icon falls back to a bundled drawable.
            saimaService.icon?.let { setIcon(it) } ?: kotlin.run { setIcon(kg.nurtelecom.saima_account.R.drawable.ic_otv_saima) }

            setShevronVisible(saimaService.isConnected)

            // An unconnected service shows a connect action instead of the chevron; a connected
            // one shows the chevron and no action text.
            if (!saimaService.isConnected) {
                setActionText(R.string.connect)
                onActionTextClick {
                    listener.onServiceActivateClick(saimaService)
                }
            } else {
                hideActionText()
            }

            // isFirst and isLast decide the rounded corners of the group, and the divider is also
            // hidden on the last row.
            renderRoundedCornersWithDivider(isFirst, isLast)

            setDividerVisibility(!isLast)
        }

        itemView.setOnSingleClickListener { listener.onServiceActivateClick(saimaService) }
    }

    companion object {
        fun create(parent: ViewGroup, listener: SaimaTariffDetailsListener): SaimaTariffServiceVH {
            val view = parent.inflate(R.layout.item_service_saima)
            return SaimaTariffServiceVH(ItemServiceSaimaBinding.bind(view)).apply {
                this.listener = listener
            }
        }
    }
}
