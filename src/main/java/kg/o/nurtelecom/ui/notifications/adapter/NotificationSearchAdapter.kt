package kg.o.nurtelecom.ui.notifications.adapter

import android.view.ViewGroup
import kg.o.nurtelecom.network_api.moy_o.model.notifications.NotificationModel
import kg.o.nurtelecom.ui.notifications.holder.NotificationVH
import o.search.SearchAdapter
import view.divider.vh.CoreViewHolder

class NotificationSearchAdapter(
    private val onSearchResultItemClick: (url: String) -> Unit
) : SearchAdapter() {

    override fun updateItems(items: List<*>) {
        this.items.clear()
        // Results are sorted ascending by date. Each is wrapped as a pair tagged 1, matching the
        // pair shape that onBindViewHolder unpacks. A null or non-NotificationModel element
        // throws.
        items.sortedBy { (it as NotificationModel).date }.forEach { model ->
            this.items.add(1 to model!!)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        (holder as NotificationVH).bind(
            (items[position] as Pair<*, *>).second as NotificationModel,
            isFirstItem = position == 0,
            isLastItem = position == items.size - 1,
            onClickHandler = onSearchResultItemClick
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> {
        // Every row uses the same holder, created in search mode, whatever viewType is.
        return NotificationVH.create(parent, isSearch = true)
    }

    override fun getItemCount() = items.size
}
