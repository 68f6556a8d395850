/*
 * Feeds the sort types, minus ALL, into a RecyclerView, creating TypeVH rows and passing each row
 * its type and the shared click listener.
 */
package choose_number.ui.bottom_sheet.number_type

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import choose_number.model.NumberSortType

class NumberTypeAdapter(private val listener: OnNumberTypeClick) : RecyclerView.Adapter<TypeVH>() {

    // All sort types except ALL
    private val dataSet
        get() = NumberSortType.values().filter {
            it != NumberSortType.ALL
        }.toTypedArray()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeVH {
        return TypeVH.create(parent)
    }

    override fun onBindViewHolder(holder: TypeVH, position: Int) {
        // Position indexes the filtered array, so rows follow enum declaration order with ALL
        // skipped.
        holder.bind(dataSet[position], listener)
    }

    override fun getItemCount(): Int = dataSet.size
}
