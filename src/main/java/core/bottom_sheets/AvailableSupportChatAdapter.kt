/*
 * Supplies support-chat rows to a RecyclerView and forwards each row tap to the Listener. Every
 * position gets an AvailableChatVH whatever the viewType, and addCards replaces the whole list at
 * once.
 */
package core.bottom_sheets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import storage.database.wallet.model.OnlineSupportInfo
import view.divider.vh.CoreViewHolder

class AvailableSupportChatAdapter(
    var listener: Listener,
) : RecyclerView.Adapter<CoreViewHolder<*>>() {

    var items: MutableList<OnlineSupportInfo> = mutableListOf()

    interface Listener {
        fun onOpenChatClick(chatInfo: OnlineSupportInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> {
        return AvailableChatVH.create(parent) { listener.onOpenChatClick(it) }
    }

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        // True only for the final row, for example position 2 when there are 3 items.
        val lastVH = (items.size - 1) == position
        when (holder) {
            is AvailableChatVH -> holder.onBind(items[position], lastVH)
        }
    }

    override fun getItemCount() = items.size

    fun addCards(list: List<OnlineSupportInfo>) {
        items.clear()
        items.addAll(list)
        // Rebinds every row, because the whole list may have changed.
        notifyDataSetChanged()
    }
}
