/*
 * Shows a call service that can be connected or disconnected as a cell inside a rounded group.
 * Callers must use bind, which takes the row's first and last flags, because the onBind override
 * does nothing. bind sets the texts and the connect or disconnect label, then setupRoundedMode
 * picks the corner shape and margins from the row's position. create wires the cell click and the
 * action button to two callbacks, and both read the last bound service.
 */
package kg.o.nurtelecom.ui.services.group.call

import android.view.ViewGroup
import com.fendatro.chili2.extensions.setHorizontalMargin
import com.fendatro.chili2.util.RoundedCornerMode
import core.extension.inflate
import core.extension.setBottomMargin
import core.extension.setOnSingleClickListener
import core.extension.toDp
import kg.o.nurtelecom.R
import kg.o.nurtelecom.core.databinding.ItemNavigatorWithActivatorBinding
import storage.database.lk.model.Service
import view.divider.vh.CoreViewHolder

class CallAvailableViewHolder(private val binding: ItemNavigatorWithActivatorBinding) : CoreViewHolder<Service>(binding.root) {

    lateinit var service: Service

    fun bind(item: Service, isFirst: Boolean, isLast: Boolean) {
        service = item
        val context = itemView.context
        with(binding.actionCellView) {
            setTitle(item.name)
            setSubtitle(item.title)
            // The action label shows the opposite of the current state: connected services offer
            // disconnect.
            if (item.connected) setActionText(context.getString(R.string.disconnect))
            else setActionText(context.getString(R.string.connect))
            setDividerVisibility(!isLast)
        }
        setupRoundedMode(isFirst, isLast)
    }

    /**
     * The bottom margin is reset to 0 first because holders are reused: a row that was last keeps
     * its 16 margin otherwise. A lone row gets SINGLE with no extra bottom margin. The last of
     * several gets BOTTOM, no divider and a 16 bottom margin. The first gets TOP and the rest get
     * MIDDLE.
     */
    private fun setupRoundedMode(isFirst: Boolean, isLast: Boolean) {
        val padding = 16
        binding.slRoot.setBottomMargin(0)
        when {
            isFirst and isLast -> binding.actionCellView.setRoundedMode(RoundedCornerMode.SINGLE)
            isLast -> {
                binding.actionCellView.setRoundedMode(RoundedCornerMode.BOTTOM)
                binding.actionCellView.setDividerVisibility(false)
                binding.slRoot.setBottomMargin(padding.toDp())
            }
            isFirst -> binding.actionCellView.setRoundedMode(RoundedCornerMode.TOP)
            else -> binding.actionCellView.setRoundedMode(RoundedCornerMode.MIDDLE)
        }
        // Every position gets the same 16 horizontal margin, passed through toDp.
        binding.slRoot.setHorizontalMargin(padding.toDp())
    }

    companion object {
        /**
         * Both callbacks default to doing nothing, so callers can wire only the ones they need.
         */
        fun create(
            parent: ViewGroup,
            onClick: (Service) -> (Unit) = {},
            onConnect: (Service) -> (Unit) = {}
        ): CallAvailableViewHolder {
            return CallAvailableViewHolder(
                ItemNavigatorWithActivatorBinding.bind(
                    parent.inflate(R.layout.item_navigator_with_activator)
                )
            ).apply {
                with(binding.actionCellView) {
                    setOnSingleClickListener { onClick(service) }
                    setActionClickListener { onConnect(service) }
                }
            }
        }

    }

    /**
     * Left empty; the row is filled only through bind, because it needs both position flags.
     */
    override fun onBind(item: Service, isLast: Boolean) {

    }
}
