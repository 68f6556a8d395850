/*
 * Binds the single notification-settings row, a toggle cell whose switch reports the choice of
 * service pushes instead of SMS. create inflates the row, and bind sets the title, hides the
 * divider, applies the current state and wires the listeners.
 */
package kg.o.nurtelecom.ui.notifications.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fendatro.chili2.view.cells.ToggleCellView
import kg.o.nurtelecom.R
import kg.o.nurtelecom.network_api.moy_o.model.notifications.NotificationSenderModel
import view.divider.vh.CoreViewHolder

class SettingViewHolder(itemView: View) : CoreViewHolder<NotificationSenderModel>(itemView) {

    override fun onBind(item: NotificationSenderModel, isLast: Boolean) {
    }

    fun bind(isNotificationsEnabled: Boolean, onCheckedChangeListener: (Boolean) -> Unit) {
        // Local copy of the switch state shared by both listeners. It changes only when the check
        // listener fires, so the cell click flips the switch from the last reported state.
        var isChecked = isNotificationsEnabled
        (itemView as ToggleCellView).run {
            setTitle(R.string.receive_cervice_pushes_instead_of_sms)
            setDividerVisibility(false)
            setIsSwitchChecked(isChecked)
            setOnCheckChangeListener { _, isSwitchChecked ->
                isChecked = isSwitchChecked
                onCheckedChangeListener(isChecked)
            }
            // Clicking the whole cell toggles the switch
            setOnClickListener {
                setIsSwitchChecked(!isChecked)
            }
        }
    }



    companion object {
        fun create(parent: ViewGroup): SettingViewHolder {
            val itemView = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_notification_setting, parent, false)

            return SettingViewHolder(itemView)
        }
    }
}
