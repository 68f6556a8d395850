/*
 * Keeps an ordered list of selector rows, each pairing a view-type code with a Region, District or
 * ActivityType model, and starts with one blank row of each. Clicks reach the Listener through
 * FieldSelectorVH, and the caller answers with insertNewItem, updateItem or resetItems, which
 * change items and notify RecyclerView. Every type uses the same holder, so the codes only decide
 * where rows are placed or cut off.
 */
package patent.ui.requisite_input.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import patent.network.model.ActivityType
import patent.network.model.District
import patent.network.model.Region
import view.divider.vh.CoreViewHolder

class FieldsSelectorAdapter(
    private val listener: Listener
) : RecyclerView.Adapter<CoreViewHolder<Any>>() {

    /**
     * These blank model instances are created once and put back by resetItems whenever the region
     * row is reset.
     */
    private val defaultSelectors =
        mutableListOf(
            ViewType.SELECTOR_REGION to Region(),
            ViewType.SELECTOR_DISTRICT to District(),
            ViewType.SELECTOR_ACTIVITY_TYPE to ActivityType()
        )

    val items: MutableList<Pair<Int, Any>> = ArrayList()

    init {
        items.clear()
        items.addAll(defaultSelectors)
    }

    object ViewType {
        const val SELECTOR_REGION = 0
        const val SELECTOR_DISTRICT = 1
        const val SELECTOR_ACTIVITY_TYPE = 2
    }

    override fun onBindViewHolder(holder: CoreViewHolder<Any>, position: Int) {
        holder.onBind(items[position].second)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<Any> {
        return FieldSelectorVH.create(parent, listener)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].first
    }

    fun addItems(listOfSelectors: List<Pair<Int, Any>>) {
        items.clear()
        items.addAll(listOfSelectors)
        notifyDataSetChanged()
    }

    fun insertNewItem(item: Pair<Int, Any>) {
        // A district row needs an activity-type row to be present already and goes just before the
        // first one: in [region, district, activityType] it lands at index 2. Any other row is
        // appended at the end.
        val insertPosition = when (item.first) {
            ViewType.SELECTOR_DISTRICT -> items.indexOfFirst {
                it.first == ViewType.SELECTOR_ACTIVITY_TYPE
            }
            else -> items.size
        }
        // Nothing is added, or reported, when an equal pair is already in the list.
        if (!items.contains(item)) {
            items.add(insertPosition, item)
            notifyItemInserted(insertPosition)
        }
    }

    // replaces the last selector of the same type
    fun updateItem(item: Pair<Int, Any>) {
        val indexForUpdate = items.indexOfLast {
            it.first == item.first
        }
        // The row is reported as changed even when an equal pair was already there, so it is
        // always rebound.
        if (!items.contains(item)) {
            items[indexForUpdate] = item
        }
        notifyItemChanged(indexForUpdate)
    }

    /**
     * The branches are tried in order. With [R, D, D, A, A], resetting at 2 (a district) removes
     * indexes 3 and 4, then adds a blank activity type, giving [R, D, D, A]. Resetting at the
     * region row restores the three defaults.
     */
    fun resetItems(position: Int) {
        when (position) {
            items.indexOfLast { it.first == ViewType.SELECTOR_REGION } -> {
                items.clear()
                items.addAll(defaultSelectors)
            }
            getIndexByType(position, ViewType.SELECTOR_DISTRICT) -> {
                removeItemsAfterPosition(position)
                insertNewItem(
                    ViewType.SELECTOR_ACTIVITY_TYPE to ActivityType()
                )
            }
            else -> {
                removeItemsAfterPosition(position)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Функция получения позиции с помощью поиска по конкретному типу
     * @param type Тип для нахождения в коллекции
     * @param position Позиция для нахождения в коллекции
     *
     * @return index Индекс найденной позиции
     */
    private fun getIndexByType(position: Int, type: Int): Int {
        // This returns position only when the row at that index has the given type, and -1
        // otherwise.
        items.forEachIndexed { index, it ->
            if (it.first == type && index == position) {
                return index
            }
        }
        return -1
    }

    private fun removeItemsAfterPosition(position: Int) {
        // Removing from the end keeps the indexes still to be removed from shifting. With size 5
        // and position 1, indexes 4, 3 and 2 are removed.
        for (index in (items.size - 1) downTo (position + 1)) {
            items.removeAt(index)
        }
    }

    /**
     * Rows are chosen by the model's class, not their view type, and blank placeholders are
     * included in list order.
     */
    fun getSelectedActivityTypes(): List<ActivityType> {
        val result = mutableListOf<ActivityType>()
        items
            .filter { it.second is ActivityType }
            .forEach {
                result.add(it.second as ActivityType)
            }
        return result
    }

    interface Listener {
        fun onChangeRegion()
        fun onChangeDistrict(position: Int, id: Long?)
        fun onChangeActivityType(position: Int, id: Long?)
    }
}
