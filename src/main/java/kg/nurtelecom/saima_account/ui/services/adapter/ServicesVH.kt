/*
 * Renders one service row in a cell view: title and short description, corner rounding and divider
 * chosen by position, and either an action button or a chevron chosen by authorization and
 * connection state. create inflates the layout and wires the clicks once. Each later onBind
 * replaces serviceSaima, so the listeners always report the service currently bound.
 */
package kg.nurtelecom.saima_account.ui.services.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fendatro.chili2.util.RoundedCornerMode

import core.extension.inflate
import core.extension.setOnSingleClickListener

import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.databinding.ItemServicesSaimaBinding
import kg.nurtelecom.saima_account.domain.SaimaService

class ServicesVH(private val binding: ItemServicesSaimaBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set at the start of onBind, and read by setupButtons and by both click listeners. A row must
     * be bound before any of them run.
     */
    lateinit var serviceSaima: SaimaService

    fun onBind(item: SaimaService, isFirst: Boolean, isLast: Boolean, isAuthorize: Boolean) {
        serviceSaima = item
        binding.cellView.setTitle(item.name)
        binding.cellView.setSubtitle(item.short_desc)
        setupButtons(isAuthorize)
        renderViewBackground(isFirst, isLast)
    }

    private fun renderViewBackground(isFirst: Boolean, isLast: Boolean) {
        val cellView = binding.cellView
        when {
            // Checked before the lone isLast and isFirst cases so that a one-row list gets SINGLE
            // rounding instead of BOTTOM. Only the last row hides its divider.
            isFirst && isLast -> {
                cellView.setRoundedMode(RoundedCornerMode.SINGLE)
                cellView.setDividerVisibility(false)
            }
            isLast -> {
                cellView.setRoundedMode(RoundedCornerMode.BOTTOM)
                cellView.setDividerVisibility(false)
            }
            isFirst -> {
                cellView.setRoundedMode(RoundedCornerMode.TOP)
                cellView.setDividerVisibility(true)
            }
            else -> {
                cellView.setRoundedMode(RoundedCornerMode.MIDDLE)
                cellView.setDividerVisibility(true)
            }
        }
    }

    private fun setupButtons(isAuthorize: Boolean) {
        // Signed-out users never get the action button, only the chevron.
        if (isAuthorize.not()) {
            binding.cellView.setIsActionVisible(false)
            binding.cellView.setIsChevronVisible(true)
        } else {
            val disconnectable = serviceSaima.isDisconnectable
            val connected = serviceSaima.isConnected
            // Reduces to "not connected, or disconnectable". For example, connected=true and
            // disconnectable=false give activable=false, so the row shows the chevron instead of
            // the action.
            val activable = (connected && disconnectable) || connected.not()
            binding.cellView.setIsActionVisible(activable)
            binding.cellView.setIsChevronVisible(activable.not())
            setConnectButtonText(serviceSaima.isConnected)
        }
    }

    private fun setConnectButtonText(isConnected: Boolean) {
        // The label follows connection state: a connected service offers disconnect, any other
        // offers connect.
        binding.cellView.setActionText(itemView.context.run {
            if (isConnected) resources.getString(R.string.disconnect)
            else resources.getString(R.string.connect)
        })
    }

    companion object {
        fun create(parent: ViewGroup, listener: ServicesAdapter.Listener): ServicesVH {
            return ServicesVH(ItemServicesSaimaBinding.bind(parent.inflate(R.layout.item_services_saima))).apply {
                itemView.setOnSingleClickListener { listener.onServiceClick(serviceSaima) }
                binding.cellView.setActionClickListener { listener.onServiceConnect(serviceSaima) }
            }
        }
    }
}
