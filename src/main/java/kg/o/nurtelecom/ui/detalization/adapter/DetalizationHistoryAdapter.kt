/*
 * Builds the history list. setItems flattens detalizations into typed entries and puts a date
 * header before each item whose day differs from the item before it. Adapter position 0 always
 * holds the free-events switch row, so every later position reads entry position - 1. When there
 * are no entries, one empty-state row follows the switch.
 */
package kg.o.nurtelecom.ui.detalization.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.utils.formatDateByPattern
import core.viewholder.ItemEmptyHolder
import java.text.SimpleDateFormat
import java.util.ArrayList
import kg.o.nurtelecom.R
import kg.o.nurtelecom.model.Detalization
import kg.o.nurtelecom.ui.detalization.view_holder.DetalizationHistoryVH
import kg.o.nurtelecom.ui.detalization.view_holder.FreeEventVH
import view.divider.vh.TitledDividerVH

class DetalizationHistoryAdapter(private var listener: DetalizationListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The switch row reads this value on bind. After a change, position 0 has to be rebound before
     * the switch shows it.
     */
    var isFreeEventsEnabled = false

    /**
     * Each pair holds a DetalizationItemType constant and its payload. The payload is a
     * Detalization for history rows or a formatted date String for headers.
     */
    private var detalizations: ArrayList<Pair<Int, Any>> = java.util.ArrayList()
        set(value) {
            field.clear()
            field.addAll(value)
            notifyDataSetChanged()
        }

    object DetalizationItemType {
        const val DETALIZATION_ITEM = 1
        const val FREE_EVENT_ITEM = 2
        const val DATE_ITEM = 3
    }

    /**
     * getItemViewType returns 0 for an empty list, and 0 falls through to the empty-state layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DetalizationItemType.DETALIZATION_ITEM -> DetalizationHistoryVH.create(parent)
            DetalizationItemType.FREE_EVENT_ITEM -> FreeEventVH.create(parent, listener)
            DetalizationItemType.DATE_ITEM -> TitledDividerVH.create(parent, viewType)

            else -> ItemEmptyHolder.create(parent, R.layout.item_detalization_empty)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FreeEventVH -> {
                holder.bind(isFreeEventsEnabled)
            }

            is DetalizationHistoryVH -> {
                // The row's own entry is at position - 1, so the entry at position is the one
                // below it. For example, position 3 checks entries 1 and 3. The last adapter row
                // always counts as having a date below.
                var isHasDateAbove =
                    detalizations.getOrNull(position - 2)?.first == DetalizationItemType.DATE_ITEM //The item above sits at position - 2 in the list because position 0 is taken by FreeEventVH
                val isHasDateBelow =
                    detalizations.getOrNull(position)?.first == DetalizationItemType.DATE_ITEM || position == itemCount - 1
                holder.bind(
                    detalizations[position - 1].second as Detalization,
                    isHasDateAbove,
                    isHasDateBelow
                ) //Getting the holder number -1 because position 0 is taken by FreeEventVH
            }

            is TitledDividerVH -> {
                // The String cast holds because only DATE_ITEM entries carry a String.
                holder.onBind(
                    TitledDividerVH.Titles(
                        detalizations[position - 1].second as String
                    )
                ) // Getting the holder number -1 because the data list is smaller than the holder size
            }

        }


    }


    /**
     * With no entries, position 1 gets type 0, which is the empty-state row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> DetalizationItemType.FREE_EVENT_ITEM
            else -> {
                if (detalizations.isNullOrEmpty()) {
                    0
                } else {
                    detalizations[position - 1].first
                }
            }

        }
    }

    /**
     * An empty list gives 2 rows: the switch and the empty state. Otherwise there is one more row
     * than there are entries, so 5 entries give 6 rows.
     */
    override fun getItemCount() =
        if (detalizations.isEmpty()) detalizations.size + 2 else detalizations.size + 1

    /**
     * Only neighbouring items are compared. Items on days A, A, B, A give header, item, item,
     * header, item, header, item, so a day that comes back later gets another header. Every date
     * must be non-null, because both the header text and the comparison read it.
     */
    fun setItems(detalizations: List<Detalization>) {
        var detalizationHistoryList = java.util.ArrayList<Pair<Int, Any>>()
        var index = 0
        detalizations.forEach { detalization ->
            when {
                index == 0 || !isActualDateEqualPreviousDate(
                    detalization,
                    detalizations[index - 1]
                ) -> detalizationHistoryList.add(
                    DetalizationItemType.DATE_ITEM to detalization.date!!.time.formatDateByPattern()
                )
            }
            detalizationHistoryList.add(DetalizationItemType.DETALIZATION_ITEM to detalization)
            index++
        }

        this.detalizations = detalizationHistoryList
    }

    /**
     * Both dates are formatted as year, month and day in the default time zone. Two times on the
     * same calendar day therefore compare equal.
     */
    private fun isActualDateEqualPreviousDate(
        actualDetalization: Detalization,
        previousDetalization: Detalization
    ) = (SimpleDateFormat("yyyyMMdd").let { formatter ->
        formatter.format(actualDetalization.date) == formatter.format(previousDetalization.date)
    })

    /**
     * Handed to the switch row's view holder when it is created, not called by the adapter.
     */
    interface DetalizationListener {
        fun onFreeEventsSwitchChange(isEnabled: Boolean)
    }


}
