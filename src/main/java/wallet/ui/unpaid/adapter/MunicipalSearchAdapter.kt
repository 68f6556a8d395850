/*
 * Lists search results that are municipal templates or cars. updateItems rebuilds the list as
 * pairs of a type code and an item, then redraws everything. Binding passes the item part of the
 * pair and a last-row flag to SearchResultItemVH. A click goes to listener.onItemClick.
 */
package wallet.ui.unpaid.adapter

import android.view.ViewGroup

import kg.o.nurtelecom.network_api.moy_o.model.Car

import o.municipal.domain.model.MunicipalInfo
import o.search.SearchAdapter

import view.divider.vh.CoreViewHolder

import wallet.ui.service.adapter.SearchResultItemVH

class MunicipalSearchAdapter : SearchAdapter() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SearchResultItemVH.create(parent) {
            listener.onItemClick(it)
        }

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is SearchResultItemVH)
            holder.onBind(
                items[position].second,
                position == items.size - 1
            )
    }

    /**
     * Elements that are neither MunicipalInfo nor Car are skipped, so the count can be lower than
     * the input size.
     */
    override fun updateItems(items: List<*>) {
        this.items.clear()
        // Each item is paired with its view type: 1 for municipal templates, 3 for cars
        items.forEach {
            when (it) {
                is MunicipalInfo -> this.items.add(1 to it)
                is Car -> this.items.add(3 to it)
            }
        }
        notifyDataSetChanged()
    }
}
