/*
 * Shows one Service as an action-cell row: its name, its title, and an action button whose label
 * or absence depends on the service's state. create inflates the layout, builds the holder and
 * registers both click listeners once. Each bind stores the item in service and then updates the
 * row's text and button. The listeners read service when a click happens, so a click always
 * reports the item bound most recently.
 */
package kg.o.nurtelecom.ui.services.service.subcategory

import android.view.ViewGroup
import androidx.annotation.StringRes
import com.fendatro.chili2.view.cells.ActionCellView
import core.extension.inflate
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.R
import kg.o.nurtelecom.core.databinding.ItemNavigatorWithActivatorBinding
import kg.o.nurtelecom.ui.services.service.BaseServiceVH
import storage.database.lk.model.RequestBanModel
import storage.database.lk.model.Service
import storage.prefs.AppPreferences

class ConnectServiceViewHolder(private val binding: ItemNavigatorWithActivatorBinding) :
    BaseServiceVH<Service>(binding.root) {

    /**
     * Set by every bind and read by the click listeners from create. Because it is lateinit,
     * reading it before the first bind throws.
     */
    lateinit var service: Service

    override fun bind(item: Service, isFirst: Boolean, isLast: Boolean) {
        service = item
        with(binding.actionCellView) {
            setTitle(item.name)
            setSubtitle(item.title)
            // The first matching branch wins. A requestable service gets the request label even
            // when a child ban would hide the button. A service that can be both disabled and
            // enabled shows disconnect.
            when {
                item.canRequest -> showActionButton(R.string.request)
                shouldHideConnectButton() -> hideActionButton()
                item.canDisableService() -> showActionButton(R.string.disconnect)
                item.canEnableService() -> showActionButton(R.string.connect)
                else -> hideActionButton()
            }
            renderBackgroundDrawable(isFirst, isLast, this)
        }
    }

    private fun ActionCellView.showActionButton(@StringRes resId: Int) {
        setActionText(context.getString(resId))
        setIsActionVisible(true)
    }

    private fun ActionCellView.hideActionButton() {
        // The text is cleared as well as hidden, so a reused row shows no label from an earlier
        // item.
        setActionText("")
        setIsActionVisible(false)
    }

    // The connect button is hidden for replenish services when a child ban is stored
    private fun shouldHideConnectButton(): Boolean {
        val prefs = AppPreferences.getInstance()
        // A null deserialized model, or a null or empty childBan, counts as no ban.
        val hasChildBan = !RequestBanModel.deserialize(prefs.requestModelParam)
            ?.childBan.isNullOrEmpty()
        return service.isWhereService() && hasChildBan && service.isReplenishService()
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onServiceClick: (Service) -> Unit,
            onServiceConnectClick: (Service) -> Unit
        ): ConnectServiceViewHolder {
            val viewBinding = ItemNavigatorWithActivatorBinding.bind(
                parent.inflate(R.layout.item_navigator_with_activator)
            )
            val viewHolder = ConnectServiceViewHolder(viewBinding)
            viewBinding.actionCellView.run {
                // The lambdas capture the holder, not an item, so they follow whatever service is
                // bound when the click happens.
                setOnSingleClickListener {
                    onServiceClick(viewHolder.service)
                }
                setActionClickListener {
                    onServiceConnectClick(viewHolder.service)
                }
            }
            return viewHolder
        }
    }
}
