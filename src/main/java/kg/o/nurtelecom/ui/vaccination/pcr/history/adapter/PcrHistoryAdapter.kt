/*
 * Feeds PCR records into a RecyclerView, showing one placeholder row instead when the list is
 * empty.
 */
package kg.o.nurtelecom.ui.vaccination.pcr.history.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kg.o.nurtelecom.network_api.moy_o.model.Pcr

class PcrHistoryAdapter(
    private val listener: HistoryItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private companion object {

        const val VIEW_TYPE_EMPTY = 0
        const val VIEW_TYPE_CONTENT = 1
    }

    private var dataset: List<Pcr> = listOf()

    fun setDataset(list: List<Pcr>?) {
        // A null list is treated as empty, and the whole list is redrawn.
        dataset = list ?: emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = if (viewType == VIEW_TYPE_CONTENT) {
        PcrHistoryVH.create(parent, listener)
    } else {
        EmptyPcrVH.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PcrHistoryVH) {
            holder.onBind(
                item = dataset[position],
                isFirst = isFirst(position),
                isLast = isLast(position)
            )
        }
    }

    /**
     * An empty dataset still reports one row so the placeholder appears; for example zero records
     * give count 1 of type EMPTY, while three records give count 3.
     */
    override fun getItemCount() = if (dataset.isNotEmpty()) dataset.size else 1

    override fun getItemViewType(position: Int) = if (dataset.isEmpty()) VIEW_TYPE_EMPTY else VIEW_TYPE_CONTENT

    /**
     * With three records only position 2 is last; with one record, position 0 is both first and
     * last.
     */
    private fun isLast(position: Int) = dataset.lastIndex == position

    private fun isFirst(position: Int) = position == 0
}
