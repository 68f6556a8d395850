/*
 * Shows a single empty-state row while there are no suggestions, and otherwise one ChooseNumberVH
 * per suggestion. addData replaces the whole list and redraws it. setCurrentSearchingNumber only
 * stores the query without notifying, so new bolding appears only on the next bind, such as after
 * addData.
 */
package choose_number.ui

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import choose_number.model.NumberSuggestion

class NumbersAdapter(private val chooseNumberListener: ChooseNumberListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val ITEM_EMPTY = 0
        const val ITEM_NUMBER = 1
    }

    private val dataSet = ArrayList<NumberSuggestion>()
    private var currentSearchingNumber: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_EMPTY -> ChooseNumberEmptyVH.create(parent)
            else -> ChooseNumberVH.create(parent, chooseNumberListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With an empty list, position 0 is the placeholder row and has no data to bind.
        if (dataSet.size > 0 && holder is ChooseNumberVH) {
            val isLast = position == dataSet.size-1
            val changeNumberSuggestion = dataSet[position]
            holder.bind(isLast, changeNumberSuggestion, currentSearchingNumber)
        }
    }

    /**
     * An empty list still reports one item so the empty-state row can be shown.
     */
    override fun getItemCount(): Int = if (dataSet.size == 0) 1 else dataSet.size

    override fun getItemViewType(position: Int): Int = if (dataSet.size == 0) ITEM_EMPTY else ITEM_NUMBER

    fun setCurrentSearchingNumber(number: CharSequence?) {
        currentSearchingNumber = number?.toString()
    }

    fun addData(suggestions: List<NumberSuggestion>) {
        dataSet.clear()
        dataSet.addAll(suggestions)
        notifyDataSetChanged()
    }
}
