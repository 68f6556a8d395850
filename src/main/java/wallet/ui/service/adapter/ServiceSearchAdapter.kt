/*
 * Feeds a search list of catalog entries, optionally followed by one request-a-new-service row.
 * updateItems rebuilds the list as type and item pairs, getItemViewType picks the holder from the
 * pair's type, and onBindViewHolder binds result rows with a last-row flag. Taps on results go to
 * the clicker when one is given, otherwise to the inherited listener. The footer tap uses the
 * clicker or NavigatorServiceOnClicker.
 */
package wallet.ui.service.adapter

import android.view.ViewGroup
import core.model.Searchable
import kg.o.nurtelecom.wallet.R
import o.search.SearchAdapter
import view.divider.vh.CoreViewHolder
import wallet.model.Service
import wallet.ui.service.NavigatorServiceOnClicker
import wallet.ui.service.ServiceOnClicker
import wallet.ui.service.request_service.RequestNewServiceVH

class ServiceSearchAdapter(
    private val clicker: ServiceOnClicker? = null,
    private val showAddNewServiceItem: Boolean = true
) : SearchAdapter() {

    object ViewType {
        const val HEADER_REQUEST_NEW_SERVICE = 123123
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<Any> {
        return when (viewType) {
            ViewType.HEADER_REQUEST_NEW_SERVICE -> createAddNewServiceVH(parent)
            else -> createServiceVH(parent)
        }
    }

    override fun getItemCount() = items.size

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        when (holder) {
            is SearchResultItemVH -> {
                holder.onBind(
                    items[position].second,
                    when {
                        // With the footer appended, the last result sits one before the end. For
                        // example, three results plus the footer give lastIndex 3, so position 2
                        // is flagged last.
                        showAddNewServiceItem -> position == items.lastIndex - 1
                        else -> position == items.lastIndex
                    })
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].first
    }

    override fun updateItems(items: List<*>) {
        super.items.clear()
        // Non-Searchable inputs are dropped. A Service is kept unless hidden or hiddenFromSearch
        // is true, so a null flag counts as visible.
        items.filterIsInstance<Searchable>()
            .filter { it !is Service || (it.hidden != true && it.hiddenFromSearch != true) }
            .forEach {
                // Type 1 is not the footer type, so onCreateViewHolder builds a SearchResultItemVH
                // for it.
                super.items.add(Pair(1, it))
            }
        if (showAddNewServiceItem) {
            super.items.add(Pair(ViewType.HEADER_REQUEST_NEW_SERVICE, Any()))
        }
        notifyDataSetChanged()
    }

    private fun createServiceVH(parent: ViewGroup): CoreViewHolder<Any> {
        return SearchResultItemVH.create(parent) {
            // The cast holds because updateItems stores only Searchable results. The listener is
            // used whenever the clicker expression yields null, which includes having no clicker.
            clicker?.onSearchableItemClicked(it as Searchable) ?: listener.onItemClick(it)
        }
    }

    private fun createAddNewServiceVH(parent: ViewGroup): CoreViewHolder<Any> {
        return RequestNewServiceVH.create(
            parent, parent.resources.getDimensionPixelSize(R.dimen.padding_8dp)
        ) {
            (clicker ?: NavigatorServiceOnClicker).onAddNewServiceClick(parent.context)
        }
    }

}
