/*
 * Shows spending categories in rows that can be expanded. The adapter keeps only one expanded
 * position. toggleCategory, expandItem and onNothingSelected change that position and rebind the
 * rows involved. Each bind then compares its own position against it to tell the row whether it is
 * expanded, and also whether it is the first or last row.
 */
package kg.o.nurtelecom.ui.detalization.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kg.o.nurtelecom.model.EnumSpendingCategory
import kg.o.nurtelecom.model.SpendingCategory
import kg.o.nurtelecom.ui.detalization.view_holder.DetalizationVH

class DetalizationAdapter(var listener: Listener) : RecyclerView.Adapter<DetalizationVH>() {
    private var expandedItemPosition: Int? = null
    /**
     * Copies the given items into the existing list and redraws all rows. The expanded position is
     * not reset, so it still points at the same index in the new list.
     */
    var details = ArrayList<SpendingCategory>()
        set(value) {
            field.clear()
            field.addAll(value)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DetalizationVH.create(parent, listener)

    override fun onBindViewHolder(holder: DetalizationVH, position: Int) {
        // With row 2 expanded, only position 2 gets true. When nothing is expanded, every row gets
        // false.
        val isExpanded = expandedItemPosition?.let { position == it } ?: false
        holder.onBind(details[position], position == details.lastIndex, position==0, isExpanded)
    }

    override fun getItemCount() = details.size
    /**
     * The id is the ordinal of the row's category type. A null type uses the ordinal of NONE.
     */
    override fun getItemId(position: Int) =
        details[position].type?.ordinal?.toLong() ?: EnumSpendingCategory.NONE.ordinal.toLong()

    /**
     * If row 1 is expanded and row 3 is tapped, row 1 is collapsed and row 3 is expanded, so both
     * are rebound. Tapping the expanded row again only collapses it.
     */
    fun toggleCategory(categoryPosition: Int) {
        if (expandedItemPosition == null || expandedItemPosition!! != categoryPosition) {
            when {
                expandedItemPosition == null || expandedItemPosition!! != categoryPosition -> {
                    expandedItemPosition?.run {
                        collapseItem(expandedItemPosition!!)
                        expandItem(categoryPosition)
                    } ?: run { expandItem(categoryPosition) }
                }
                else -> {
                    expandItem(categoryPosition)
                }
            }
        } else {
            collapseItem(expandedItemPosition!!)
        }
    }

    fun expandItem(position: Int) {
        expandedItemPosition = position
        // The item is sent as a payload. Only the two-argument bind is overridden, so the row is
        // still bound in full.
        notifyItemChanged(position, details[position])
    }

    private fun collapseItem(position: Int) {
        expandedItemPosition = null
        notifyItemChanged(position, details[position])

    }

    /**
     * Collapses the expanded row if there is one, and does nothing otherwise.
     */
    fun onNothingSelected() {
        expandedItemPosition?.run {
            collapseItem(this)
        }
    }

    /**
     * Passed to each view holder when it is created. The adapter itself never calls these methods.
     */
    interface Listener {
        fun onCategoryCollapse(categoryIndex: Int)
        fun onCategoryExpand(categoryIndex: Int)
    }

}
