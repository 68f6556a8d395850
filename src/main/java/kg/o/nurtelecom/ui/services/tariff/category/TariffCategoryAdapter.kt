/*
 * Shows tariff categories as RecyclerView rows, each stored with a view-type tag, and forwards a
 * row click to the Listener. addCategories replaces the whole list and lets DiffUtil work out and
 * dispatch the row changes, comparing against a copy of the previous contents.
 */
package kg.o.nurtelecom.ui.services.tariff.category

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.facebook.common.internal.ImmutableList

import core.viewholder.UnsupportedViewHolder

import kg.o.nurtelecom.model.CategoryTariffComposition

import view.divider.vh.CoreViewHolder

class TariffCategoryAdapter(
    var context: Context,
    private var listener: Listener
) : RecyclerView.Adapter<CoreViewHolder<*>>() {

    interface Listener {
        fun onCategoryClick(categoryComposition: CategoryTariffComposition)
    }

    enum class Type(var value: Int) {
        CATEGORY(1)
    }

    private var items: MutableList<Pair<Type, Any>> = mutableListOf()

    /**
     * Any view type other than CATEGORY's value 1 gets an UnsupportedViewHolder, which
     * onBindViewHolder then leaves unbound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int) = if (type == Type.CATEGORY.value) {
        TariffCategoryVH.create(parent) { listener.onCategoryClick(it) }
    } else UnsupportedViewHolder.create(parent)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        val item = items[position]
        // True only for the final row; with 3 items, position 2 gets true and positions 0 and 1
        // get false.
        val isLast = position == (items.size - 1)
        if (holder is TariffCategoryVH){
            holder.onBind(item.second as CategoryTariffComposition, isLast)
        }
    }

    override fun getItemViewType(position: Int) = items[position].first.value

    fun addCategories(categories: List<CategoryTariffComposition>){
        // The copy must be taken before items is cleared and refilled in place; without it
        // DiffUtil would compare the new list with itself and dispatch no changes.
        val oldList = ImmutableList.copyOf(items)
        items.clear()
        categories.forEach {
            items.add(Pair(Type.CATEGORY, it))
        }
        update(oldList, items)
    }

    private fun update(old : List<Pair<Type, Any>> , new : List<Pair<Type, Any>>){
        // calculateDiff runs on the calling thread, so a long list is diffed on whichever thread
        // calls addCategories.
        val diffResult = DiffUtil.calculateDiff(CoreViewHolder.DiffCallback(old, new))
        diffResult.dispatchUpdatesTo(this)
    }




}
