/*
 * Shows up to 50 user favorites, highest order first, followed by an add-favorite tile, and sends
 * taps on either kind to the Listener. Rows are kept in items as pairs of a view type and a
 * payload. addItems rebuilds that list and redraws everything. The view type stored in each pair
 * picks which holder class is created and bound.
 */
package wallet.ui.main_new.favorites_adapter

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import view.divider.vh.CoreViewHolder

import wallet.model.Favorite
import wallet.model.FavoriteVersion

class NewFavoritesAdapter(
    private val listener: Listener
) : RecyclerView.Adapter<CoreViewHolder<*>>() {

    /**
     * Each entry pairs a ViewType constant with its payload: a Favorite for favorite rows, null
     * for the add tile.
     */
    private val items = mutableListOf<Pair<Int, Any?>>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CoreViewHolder<*> = when (viewType) {
        ViewType.ADD_FAVORITE -> NewAddFavoritesVH.create(parent) {
            listener.onAddFavoriteClick()
        }
        else -> NewFavoriteVH.create(parent) {
            listener.onFavoriteClick(it)
        }
    }

    override fun getItemCount() = items.size

    override fun getItemId(position: Int): Long =
        (items[position].second as Favorite).id

    override fun getItemViewType(position: Int): Int = items[position].first

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        when (holder) {
            is NewFavoriteVH -> holder.onBind(items[position].second as Favorite)
            is NewAddFavoritesVH -> holder.onBind("")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(items: List<Favorite>) {
        this.items.clear()
        if (items.isNotEmpty()) {
            items
                .filterNot { it.version == FavoriteVersion.ADDED_BY_SYSTEM }
                .take(50)
                .forEach { this.items += ViewType.FAVORITE to it }

            // Higher order comes first, so favorites with orders 1, 5 and 2 are shown as 5, 2, 1.
            if (this.items.size > 1) {
                this.items.sortByDescending {
                    (it.second as? Favorite)?.order ?: 0
                }
            }
        }
        // The add tile is appended only when 1 to 49 favorites remain, so an empty list shows
        // nothing and a full 50 shows no tile.
        if (itemCount in 1..49) {
            this.items += ViewType.ADD_FAVORITE to null
        }

        notifyDataSetChanged()
    }

    object ViewType {
        const val FAVORITE = 2
        const val ADD_FAVORITE = 3
    }

    interface Listener {
        fun onFavoriteClick(favorite: Favorite)
        fun onAddFavoriteClick()
    }
}
