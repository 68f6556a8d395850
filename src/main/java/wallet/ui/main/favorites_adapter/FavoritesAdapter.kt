/*
 * Feeds the favorites row from a list of view-type and payload pairs: user favorites come first,
 * followed by one add tile when there is room. addItems rebuilds the whole list and triggers a
 * full refresh. Clicks from both holder types go out through Listener.
 */
package wallet.ui.main.favorites_adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import view.divider.vh.CoreViewHolder
import wallet.model.Favorite
import wallet.model.FavoriteVersion

class FavoritesAdapter(private val listener: Listener) : RecyclerView.Adapter<CoreViewHolder<*>>() {

    object ViewType {
        const val FAVORITE = 2
        const val ADD_FAVORITE = 3
    }

    /**
     * Each entry pairs a ViewType constant with a Favorite, or with null for the add tile.
     */
    private var items: MutableList<Pair<Int, Any?>> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> {
        return if (viewType == ViewType.ADD_FAVORITE) {
            AddFavoritesVH.create(parent,
                onAddClick = {
                    listener.onAddFavoriteClick()
                }
            )
        } else {
            FavoriteVH.create(parent,
                onClick = { favorite ->
                    listener.onFavoriteClick(favorite)
                }
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return (items[position].second as Favorite).id
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].first
    }

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        // Binding is chosen by holder class; the add tile gets an empty string because its bind
        // ignores the item.
        if (holder is FavoriteVH) {
            holder.onBind(items[position].second as Favorite)
        } else if (holder is AddFavoritesVH) {
            holder.onBind("")
        }
    }

    fun addItems(items: List<Favorite>) {
        this.items.clear()
        if (items.isNotEmpty()) {
            // System-added favorites are dropped and at most 50 are kept; when more than one
            // remains, they are ranked by order, highest first.
            items.filter { it.version != FavoriteVersion.ADDED_BY_SYSTEM }
                .take(50)
                .forEach {
                    this.items.add(ViewType.FAVORITE to it)
                }
            if (this.items.size > 1) {
                this.items.sortByDescending { item ->
                    // entries without a Favorite sort as order 0
                    (item.second as? Favorite)?.order ?: 0
                }
            }
        }
        // The add tile appears only below the 50 limit: 12 favorites give 13 entries, 50 give 50
        // with no tile, and an empty list gives just the tile.
        if (itemCount < 50) {
            this.items.add(ViewType.ADD_FAVORITE to null)
        }
        notifyDataSetChanged()
    }

    interface Listener {
        fun onAddFavoriteClick()
        fun onFavoriteClick(favorite: Favorite)
    }
}
