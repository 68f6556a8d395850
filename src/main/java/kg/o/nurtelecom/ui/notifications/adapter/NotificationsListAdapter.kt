package kg.o.nurtelecom.ui.notifications.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kg.o.nurtelecom.network_api.moy_o.model.notifications.NotificationModel
import kg.o.nurtelecom.ui.notifications.holder.NotificationVH

class NotificationsListAdapter(
    private val onNotificationClick: (url: String) -> Unit
) : RecyclerView.Adapter<NotificationVH>() {

    private val displayedList: MutableList<NotificationModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NotificationVH.create(parent, isSearch = false)

    override fun onBindViewHolder(holder: NotificationVH, position: Int) {
        holder.bind(
            displayedList[position],
            isFirstItem = position == 0,
            isLastItem = position == displayedList.size - 1,
            onClickHandler = onNotificationClick
        )
    }

    override fun getItemCount() = displayedList.size

    fun replaceList(listToDisplay: List<NotificationModel>) {
        // The list is cleared and refilled rather than reassigned. setAllNotificationsAsRead()
        // mutates the same instances that were passed in.
        displayedList.clear()
        displayedList.addAll(listToDisplay)
        notifyDataSetChanged()
    }

    /**
     * Only flips the local isRead flags. Persisting is left to the caller, and the full notify
     * rebinds every row.
     */
    fun setAllNotificationsAsRead() {
        displayedList.forEach {
            if (!it.isRead) {
                it.isRead = true
            }
        }
        notifyDataSetChanged()
    }
}
