/*
 * Lists input requisites, a heading, then result entries in one RecyclerView. addItems rebuilds
 * items as view-type and payload pairs, records where the requisites end and refreshes everything.
 * TITLE rows get TitleVH and all others get GovServiceResultVH. Binding passes each payload, then
 * sets corner rounding so each group's first and last rows are rounded.
 */
package kg.o.nurtelecom.gov_services.ui.result.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kg.o.nurtelecom.gov_services.R
import kg.o.nurtelecom.gov_services.network.model.GovServiceResult
import kg.o.nurtelecom.gov_services.network.model.InputFields
import kg.o.nurtelecom.gov_services.ui.result.adapter.ViewType.REQUISITE
import kg.o.nurtelecom.gov_services.ui.result.adapter.ViewType.RESULT
import kg.o.nurtelecom.gov_services.ui.result.adapter.ViewType.TITLE
import view.divider.vh.CoreViewHolder

class GovServiceResultAdapter(val context: Context) :
    RecyclerView.Adapter<CoreViewHolder<Any>>() {

    private val items = arrayListOf<Pair<Int, Any>>()
    /**
     * Index of the last requisite row, with the heading right after it at lastRequisiteIndex + 1.
     * With no requisites it is -1.
     */
    private var lastRequisiteIndex = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<Any> = if (viewType == TITLE) {
        TitleVH.create(parent)
    } else {
        GovServiceResultVH.create(parent)
    }

    override fun onBindViewHolder(holder: CoreViewHolder<Any>, position: Int) {
        if (holder is TitleVH) {
            holder.onBind(items[position].second)
        }else{
            // isLast marks the closing row of each group: the last requisite, or the final row of
            // the list.
            holder.onBind(items[position].second, position == lastRequisiteIndex || position == itemCount - 1)
            setupViewRounds(position, holder as GovServiceResultVH)
        }
    }

    private fun setupViewRounds(position: Int, holder: GovServiceResultVH) {
        when {
            // Picks the first row of each group. With 3 requisites, lastRequisiteIndex is 2, the
            // heading is at 3 and the first result is at 4.
            position == 0 || position == lastRequisiteIndex + 2 -> holder.setTopRound()
        }
        when {
            (position == 0 && lastRequisiteIndex == position) || (position == lastRequisiteIndex + 2 && position == itemCount - 1) -> holder.setSingleRound()
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].first
    }

    fun addItems(requisites: List<InputFields>, result: List<GovServiceResult>) {
        items.clear()
        requisites.forEach {
            items.add(REQUISITE to it)
        }
        lastRequisiteIndex = requisites.size - 1
        items.add(TITLE to context.getString(R.string.request_result))
        result.forEach {
            items.add(RESULT to it)
        }
        notifyDataSetChanged()
    }


}
