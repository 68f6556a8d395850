package kg.o.nurtelecom.ui.notifications.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kg.o.nurtelecom.network_api.moy_o.model.notifications.NotificationSenderModel
import kg.o.nurtelecom.ui.notifications.holder.SenderViewHolder
import kg.o.nurtelecom.ui.notifications.holder.SettingViewHolder
import view.divider.vh.CoreViewHolder

class NotificationSendersAdapter(
    private val isNotificationsEnabled: Boolean,
    private val onSenderClickCallback: (id: Int, name: String) -> Unit,
    private val onNotificationsToggleClickCallback: (action: Boolean) -> Unit
):
    RecyclerView.Adapter<CoreViewHolder<*>>() {

    object ViewType {
        const val SENDER = 0
        const val SETTING = 1
    }

    /**
     * Each row pairs its view type with its model. The setting row carries null and is always the
     * last row.
     */
    private val displayedModel: MutableList<Pair<Int, NotificationSenderModel?>> = mutableListOf()
    private var providersCount = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> {
        return when(viewType) {
            // Any type other than SENDER, not only SETTING, gets a setting holder.
            ViewType.SENDER -> SenderViewHolder.create(parent, onSenderClickCallback)
            else -> SettingViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        val viewType = displayedModel[position].first
        when(viewType) {
            ViewType.SENDER -> (holder as SenderViewHolder)
                .bind(
                    displayedModel[position].second,
                    isFirstItem = position == 0,
                    isLastItem = position == providersCount - 1
                )
            else -> (holder as SettingViewHolder)
                .bind(
                    isNotificationsEnabled = isNotificationsEnabled,
                    onNotificationsToggleClickCallback
                )
        }
    }

    override fun getItemViewType(position: Int) = displayedModel[position].first

    override fun getItemCount() = displayedModel.size

    fun replaceList(listToDisplay: List<NotificationSenderModel>) {
        displayedModel.clear()
        listToDisplay.forEach { displayedModel.add(ViewType.SENDER to it) }
        // add manage notifications row
        displayedModel.add(ViewType.SETTING to null)
        providersCount = listToDisplay.size
        notifyDataSetChanged()
    }
}
