/*
 * A view holder base whose onBind also says whether the item is last, plus a DiffUtil callback
 * over lists of pairs. In each pair, first is the item's identity and second is its content.
 */
package view.divider.vh

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class CoreViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun onBind(item: T, isLast: Boolean = false)

    class DiffCallback<T>(
        private var oldList: List<Pair<T, Any>>,
        private var newList: List<Pair<T, Any>>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].first == newList[newItemPosition].first

        // Uses equals on the second values. For example, if an item keeps its first key but gets a
        // new second value, DiffUtil reports a change in place rather than a removal and an
        // insertion.
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].second == newList[newItemPosition].second
    }
}
