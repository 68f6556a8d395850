/*
 * Flattens a list of bonus History records into a RecyclerView row list in which a date header row
 * comes before each run of records that share a namedDate. updateItems rebuilds the whole list and
 * redraws it. getItemViewType reads the type tag stored with each row, and onCreateViewHolder and
 * onBindViewHolder turn that tag and its payload into a bonus row or a date row.
 */
package wallet.ui.detailing.bonuses.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kg.o.nurtelecom.wallet.R
import o.kg.domain.model.History
import storage.extension.isCurrentDay
import storage.extension.isYesterday
import view.divider.vh.CoreViewHolder
import wallet.ui.detailing.base.adapter.DateInfo
import wallet.ui.detailing.base.adapter.DateVH

class BonusHistoryAdapter : RecyclerView.Adapter<CoreViewHolder<in History>>() {
    //0 - BonusHistoryVH
    //1 - DateVH

    val items: MutableList<Pair<Int, Any>> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<History> {
        return when (viewType) {
            0 -> BonusHistoryVH.create(parent)
            else -> DateVH.create(parent)
        } as CoreViewHolder<History>
    }

    override fun onBindViewHolder(holder: CoreViewHolder<in History>, position: Int) {
        when (holder) {
            is BonusHistoryVH -> holder.onBind(items[position].second as History)
            is DateVH -> holder.onBind(items[position].second)
        }
    }

    override fun getItemViewType(position: Int): Int = items[position].first

    override fun getItemCount(): Int = items.size

    /**
     * Headers compare each record only with the one before it, so the input must already be
     * grouped by date: namedDates A, A, B give header A, record, record, header B, record.
     */
    fun updateItems(list: List<History>) {
        items.clear()
        list.forEachIndexed { index, transaction ->
            val date = when (isHeaderChanged(transaction, list.getOrNull(index - 1))) {
                true -> {
                    when {
                        transaction.date.isCurrentDay() -> DateInfo(
                            R.string.header_today
                        )
                        transaction.date.isYesterday() -> DateInfo(
                            R.string.header_yesterday
                        )
                        else -> transaction.namedDate
                    }
                }
                false -> ""
            }

            // A record whose date matches the previous one yields the empty marker, so it adds no
            // header row.
            if (date.toString().isNotEmpty()) items.add(1 to date)
            items.add(0 to transaction)
        }

        notifyDataSetChanged()
    }

    private fun isHeaderChanged(
        currTransaction: History,
        prevTransaction: History?
    ): Boolean {
        return prevTransaction == null || currTransaction.namedDate != prevTransaction.namedDate
    }
}
