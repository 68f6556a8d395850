/*
 * Adapts the shared search adapter to favourites. updateItems keeps only Favorite entries and tags
 * each with the FAVORITE view type. Matching rows are built as FavoriteVH, and a click goes to the
 * search's listener.
 */
package wallet.ui.favorites.search

import android.view.ViewGroup

import o.search.SearchAdapter

import view.divider.vh.CoreViewHolder

import wallet.model.Favorite
import wallet.ui.favorites.adapter.FavoriteVH

/**
 * Shows the favourites found by a search; a click hands the favourite to the search's listener.
 */
class FavoriteSearchAdapter : SearchAdapter() {

    /**
     * Only FAVORITE gets a favourite row. Other types fall back to the base adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> =
        if (viewType == FAVORITE) FavoriteVH.create(parent) { listener.onItemClick(it) }
        else super.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        // Holders of any other type are not bound here. The last row is flagged so it can be drawn
        // differently.
        if (holder is FavoriteVH) holder.onBind(items[position].second as Favorite, position == items.lastIndex)
    }

    /**
     * The base list is cleared even when items holds no favourites, which leaves the list empty.
     */
    override fun updateItems(items: List<*>) {
        super.items.clear()
        items.filterIsInstance<Favorite>().forEach { super.items.add(Pair(FAVORITE, it)) }
        notifyDataSetChanged()
    }

    private companion object {
        /**
         * The type tag stored as the first part of each pair.
         */
        const val FAVORITE = 1
    }
}
