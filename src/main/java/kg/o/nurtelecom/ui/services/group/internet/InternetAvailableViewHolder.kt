/*
 * Shows one Service as a row in the internet services list, with its name, its title and a Connect
 * or Disconnect action chosen by whether it is connected. The parent list must call bind rather
 * than onBind, because bind also sets the corner rounding and margins from the row's first and
 * last position. create inflates the row and attaches both click listeners once. Each listener
 * reads the service from the last bind.
 */
package kg.o.nurtelecom.ui.services.group.internet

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

class InternetAvailableViewHolder(private val binding: ItemNavigatorWithActivatorBinding) :
    CoreViewHolder<Service>(binding.root) {

    /**
     * Set on every bind and read by the click listeners from create, so a click before the first
     * bind would access an uninitialized lateinit.
     */
    lateinit var service: Service

    /**
     * Read once from the inflated layout, so each bind can put it back; it is 0 when the layout
     * params carry no margins.
     */
    private val defaultBottomMargin =
        (binding.slRoot.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

    /**
     * Left empty because the rounding depends on isFirst, which only bind receives.
     */
    override fun onBind(item: Service, isLast: Boolean) {}

    fun bind(item: Service, isFirst: Boolean, isLast: Boolean) = with(itemView) {
        service = item
        val context = itemView.context

        with(binding.actionCellView) {
            setTitle(item.name)
            setSubtitle(item.title)
            if (item.connected) {
                setActionText(context.getString(R.string.disconnect))
            } else {
                setActionText(context.getString(R.string.connect))
            }

            setDividerVisibility(!isLast)
        }

        setupRoundedMode(isFirst, isLast)
    }

    private fun setupRoundedMode(isFirst: Boolean, isLast: Boolean) {
        val margin = 16
        // Reset first because holders are reused: a holder that was last and is now in the middle
        // would otherwise keep the extra 16dp.
        binding.slRoot.setBottomMargin(defaultBottomMargin)
        // With one row, isFirst and isLast are both true and give SINGLE. With three rows, the
        // modes are TOP, MIDDLE and BOTTOM, and only the bottom row gets the 16dp bottom margin.
        when {
            isFirst && isLast -> binding.actionCellView.setRoundedMode(RoundedCornerMode.SINGLE)
            isLast -> {
                binding.actionCellView.setRoundedMode(RoundedCornerMode.BOTTOM)
                binding.actionCellView.setDividerVisibility(false)
                binding.slRoot.setBottomMargin(margin.toDp())
            }
            isFirst -> binding.actionCellView.setRoundedMode(RoundedCornerMode.TOP)
            else -> binding.actionCellView.setRoundedMode(RoundedCornerMode.MIDDLE)
        }

        binding.slRoot.setHorizontalMargin(margin.toDp())
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onClick: (Service) -> Unit = {},
            onConnect: (Service) -> Unit = {}
        ): InternetAvailableViewHolder {
            return ItemNavigatorWithActivatorBinding.bind(
                parent.inflate(
                    R.layout.item_navigator_with_activator
                )
            ).let { binding ->
                InternetAvailableViewHolder(binding).also {
                    with(binding.actionCellView) {
                        // it is this holder, so both callbacks report whichever service was bound
                        // most recently, not the one bound when the listener was set.
                        setOnSingleClickListener { onClick(it.service) }
                        setActionClickListener { onConnect(it.service) }
                    }
                }
            }

        }
    }

}
