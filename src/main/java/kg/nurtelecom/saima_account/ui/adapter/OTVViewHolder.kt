/*
 * Fills one service row with the service's icon and name and either a connect label or a chevron,
 * depending on whether the service is connected. The divider is hidden on the last row. A
 * single-click listener on the whole row reports the service to the listener, if there is one.
 */
package kg.nurtelecom.saima_account.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.extension.gone
import core.extension.inflate
import extensions.setIsVisible
import extensions.setOnSingleClickListener
import extensions.visible
import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.databinding.LayoutOtvServiceBinding
import kg.nurtelecom.saima_account.domain.SaimaService

class OTVViewHolder(private val binding: LayoutOtvServiceBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(availableService: SaimaService, listener: OTVListener?, isLast: Boolean) {
        with(binding) {
            sdvIcon.setImageURI(availableService.icon)
            tvText.setText(availableService.name)

            setupButton(availableService)

            // The last row shows no divider below it.
            dvDivider.setIsVisible(!isLast)

            itemView.setOnSingleClickListener { listener?.onOTVServiceClick(availableService) }
        }
    }

    /**
     * Exactly one of the two views is shown: connected services get the chevron, and all others
     * get the connect label.
     */
    fun setupButton(service: SaimaService) {
        if (service.isConnected) {
            binding.tvConnect.gone()
            binding.ivShevron.visible()
        } else {
            binding.ivShevron.gone()
            binding.tvConnect.visible()
        }
    }

    companion object {
        fun create(parent: ViewGroup): OTVViewHolder {
            return OTVViewHolder(LayoutOtvServiceBinding.bind(parent.inflate(R.layout.layout_otv_service)))
        }
    }
}
