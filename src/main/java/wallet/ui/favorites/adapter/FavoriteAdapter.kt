/*
 * A RecyclerView adapter shows favorites stored as (view type, payload) pairs in items. While
 * isEditModeOn is set, every non-header row is drawn as an edit-mode row. addItems, hideItem and
 * reinsertItem rebuild the list sorted by descending order and reset favoritesCount, the index of
 * the last favorite, which decides where dividers go. During a drag, swapItems shifts the entries,
 * moves dividers, notifies the move, then rewrites each favorite's order from its new position.
 * Clicks and remove requests go to the Listener.
 */
package wallet.ui.favorites.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import core.viewholder.HeaderViewHolder

import java.util.Collections

import view.divider.vh.CoreViewHolder

import wallet.custom.DragManageAdapter
import wallet.model.Favorite
import wallet.model.Service

class FavoriteAdapter(private val listener: Listener) : RecyclerView.Adapter<CoreViewHolder<*>>(),
    DragManageAdapter.DragItemSwapper {

    interface Listener {
        fun startDragging(viewHolder: CoreViewHolder<*>)
        fun onFavClick(favorite: Favorite)
        fun onServiceClick(service: Service)
        fun onEditClick(favorite: Favorite)
        fun onRemoveFavorite(position: Int)
    }

    object ViewType {
        const val HEADER = 1
        const val FAVORITE = 2
        const val SERVICE = 3
        const val EDITMODE = 4
    }

    var isEditModeOn: Boolean = false
    private var favoritesCount = 0
    var items: MutableList<Pair<Int, Any>> = mutableListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> {
        return when (viewType) {
            ViewType.HEADER -> HeaderViewHolder.create(parent)
            ViewType.EDITMODE -> EditModeVH.create(parent, listener)
            else -> FavoriteVH.create(parent, listener::onFavClick)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val itemViewType =  items[position].first
        // In edit mode, FAVORITE and SERVICE rows both map to EDITMODE, so onBindViewHolder binds
        // them as Favorite.
        if (isEditModeOn && itemViewType !=  ViewType.HEADER) return ViewType.EDITMODE
        return itemViewType
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        when (holder) {
            is FavoriteVH -> {
                holder.onBind(items[position].second as Favorite, isLastFavorite(position))
            }
            is HeaderViewHolder -> {
                holder.onBind((items[position].second as String))
            }
            is EditModeVH -> {
                holder.onBind(items[position].second as Favorite, isLastFavorite(position))
                holder.setupRemoveButton {
                    // The position is read when the click happens, not at bind time, because drags
                    // or removals may have moved the row since it was bound.
                    val currentPosition = holder.adapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        listener.onRemoveFavorite(currentPosition)
                    }
                }
            }
        }
    }


    /**
     * favoritesCount holds size - 1, so only the final row matches. For an empty list it is -1, so
     * no row matches.
     */
    private fun isLastFavorite(position: Int) = position == favoritesCount


    fun addItems(favorites: List<Favorite>) {
        items.clear()
        favorites.sortedByDescending { it.order }.forEach {
            items.add(ViewType.FAVORITE to it)
        }
        // For example, 4 favorites give favoritesCount 3, the index of the last row.
        favoritesCount = favorites.size - 1
        notifyDataSetChanged()
    }

    override fun swapItems(holder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) {
        val dragPosition = holder.adapterPosition
        val targetPosition = target.adapterPosition
        if (dragPosition < targetPosition) {
            // Adjacent swaps move the dragged entry and shift the ones in between by one. Dragging
            // 1 to 3 swaps (1,2) and then (2,3).
            for (i in dragPosition until targetPosition) {
                Collections.swap(items, i, i + 1)
            }
        } else {
            for (i in dragPosition downTo targetPosition + 1) {
                Collections.swap(items, i, i - 1)
            }
        }

        // This runs before notifyItemMoved. When either holder is at the last-favorite index, the
        // divider passes from one holder to the other.
        setupItems(holder as EditModeVH, target as EditModeVH)
        notifyItemMoved(dragPosition, targetPosition)
        reorderItems()
    }

    private fun setupItems(holder: EditModeVH, target: EditModeVH) {
        if (isLastFavorite(holder.adapterPosition)) {
                holder.showDivider()
                target.hideDivider()
        } else if (isLastFavorite(target.adapterPosition)) {
                holder.hideDivider()
                target.showDivider()
        }
    }

    // Items nearer the top of the list get a higher order
    private fun reorderItems() {
        // With 3 items, positions 0, 1 and 2 get orders 3, 2 and 1, so a later descending sort
        // keeps this arrangement.
        items.forEachIndexed { position, item ->
            if(item.second is Favorite) {
                (item.second as Favorite).order = items.size - position
            }
        }
    }

    fun getItemByPosition(position: Int): Favorite? {
        // This returns null for an out-of-range position or for any row whose stored type is not
        // FAVORITE.
        if (position >= 0 && position < items.size && isFavoriteViewType(items[position].first)) return items[position].second as Favorite
        return null
    }

    private fun isFavoriteViewType(type: Int) = listOf(ViewType.FAVORITE).contains(type)

    fun hideItem(position: Int) {
        items.removeAt(position)
        // The remaining payloads are re-sorted by order, and non-Favorite payloads are dropped.
        val favorites = items.map { it.second }
        updateFavorites(favorites)
    }

    private fun updateFavorites(list: List<Any>) {
        items.clear()
        list.filterIsInstance<Favorite>().sortedByDescending { it.order }.forEach {
            items.add(ViewType.FAVORITE to it)
        }
        favoritesCount = list.size - 1
        notifyDataSetChanged()
    }

    fun reinsertItem(position: Int, favorite: Any) {
        // Because updateFavorites re-sorts by order, the row's final place comes from the
        // favorite's order, not from position.
        items.add(position, ViewType.FAVORITE to favorite)
        val favorites = items.map { it.second }
        updateFavorites(favorites)
    }
}
