/*
 * Backs a RecyclerView of auto-search schedules and shows a single placeholder row while the list
 * is empty. getItemCount and getItemViewType switch between the two modes, so insertSchedule and
 * removeScheduleById send extra notifications when the list crosses between empty and non-empty.
 * Listener clicks reach each schedule view holder, and isScheduleLimitsExceeded checks a
 * schedule's days against the others held here.
 */
package kg.o.nurtelecom.ui.services.service.where.auto_search.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.viewholder.ItemEmptyHolder
import kg.o.nurtelecom.R
import kg.o.nurtelecom.model.AutoSearchSchedule
import view.divider.vh.CoreViewHolder

class AutoSearchAdapter(private val listener: Listener) :
    RecyclerView.Adapter<CoreViewHolder<in AutoSearchSchedule>>() {

    interface Listener {
        fun onScheduleUpdateClick(schedule: AutoSearchSchedule)
        fun onScheduleDeleteClick(schedule: AutoSearchSchedule)
    }

    private var items: MutableList<AutoSearchSchedule> = mutableListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CoreViewHolder<in AutoSearchSchedule> {
        return when (viewType) {
            1 -> SearchScheduleViewHolder.create(parent, listener)
            else -> ItemEmptyHolder.create(parent, R.layout.item_empty)
        }
    }

    /**
     * An empty list still reports one row, the placeholder, which getItemViewType marks as type 0.
     */
    override fun getItemCount() = if (items.isNotEmpty()) items.size else 1

    override fun getItemViewType(position: Int) = if (items.isNotEmpty()) 1 else 0

    override fun onBindViewHolder(holder: CoreViewHolder<in AutoSearchSchedule>, position: Int) {
        if (holder is SearchScheduleViewHolder) {
            holder.onBind(items.get(position))
        }
    }

    fun setList(schedules: List<AutoSearchSchedule>) {
        items.clear()
        items.addAll(schedules)
        notifyDataSetChanged()
    }

    fun removeScheduleById(schedulerId: Long = -1) {
        val index = findItemIndex(schedulerId)
        val lastIndex = items.lastIndex

        // When no id matches, including the default -1, the last item is removed instead.
        if (index >= 0) {
            items.removeAt(index)
            notifyItemRemoved(index)
        } else {
            items.removeAt(lastIndex)
            notifyItemRemoved(lastIndex)
        }
        // Once the list is empty, getItemCount reports the placeholder again, so it is announced
        // as inserted at position 0.
        if (items.isEmpty()) notifyItemInserted(0)
    }

    fun updateScheduleById(schedulerId: Long?, schedule: AutoSearchSchedule) {
        var index = findItemIndex(schedulerId)

        // An id that matches nothing overwrites the last item.
        if (index == -1) {
            index = items.lastIndex
        }

        items[index] = schedule
        notifyItemChanged(index)
    }

    fun insertSchedule(schedule: AutoSearchSchedule) {
        if (!items.contains(schedule)) {
            items.add(schedule)
            // The first item takes the placeholder's place, so index 0 is reported removed before
            // the item is reported inserted.
            if (items.size == 1) notifyItemRemoved(items.lastIndex)
            notifyItemInserted(items.lastIndex)
        }
    }

    private fun findItemIndex(schedulerId: Long?): Int {
        items.forEachIndexed { index, onlineScheduler ->
            if (onlineScheduler.id == schedulerId) {
                return index
            }
        }
        return -1
    }

    /**
     * Counts how many other schedules use each day; for example, if seven others include day 2 and
     * this schedule includes day 2, the count of 7 returns true.
     */
    fun isScheduleLimitsExceeded(schedule: AutoSearchSchedule): Boolean {
        val map = linkedMapOf<Int, Int>()
        items.filter { it.id != schedule.id }.forEach {
            for (i in it.daysOfWeek) {
                if (map.containsKey(i)) {
                    map[i] = map[i]!!.plus(1)
                } else if (!map.containsKey(i)) {
                    map[i] = 1
                }
            }
        }

        schedule.daysOfWeek?.forEach {
            if ((map[it] ?: 0) >= 7) {
                return true
            }
        }

        return false
    }
}
