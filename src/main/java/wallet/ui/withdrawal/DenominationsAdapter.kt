/*
 * Holds a replaceable list of DenominationType and renders every position with DenominationVH,
 * telling each holder whether it is bound to the final item.
 */
package wallet.ui.withdrawal

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kg.o.nurtelecom.network_api.moy_o.model.DenominationType
import view.divider.vh.CoreViewHolder

class DenominationsAdapter(context: Context)
    : RecyclerView.Adapter<CoreViewHolder<in DenominationType>>() {

    private var items = mutableListOf<DenominationType>()
    var context: Context = context

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): CoreViewHolder<in DenominationType> = DenominationVH.create(parent)

    override fun onBindViewHolder(holder: CoreViewHolder<in DenominationType>, position: Int) =
            holder.onBind(items[position], items.size-1 == position)

    override fun getItemCount(): Int = items.size

    /**
     * Clears and refills the same list, then redraws all rows; an empty list leaves the adapter
     * with zero items.
     */
    fun updateDenominations(list: List<DenominationType>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
