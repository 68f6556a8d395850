/*
 * Shows price plans as rows. Every holder gets the same block list and listener, and binding only
 * hands the item at that position to its holder.
 */
package welradex.chat.ui.choose_price_plan

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import welradex.chat.data.price_plan.PricePlan

class SelectablePricePlansAdapter(
    private val valueColumns: List<TextViewBlock>,
    private val listener: PricePlanInteractListener
) : ListAdapter<PricePlan, SelectablePricePlanVH>(SelectableTariffItemCallback) {

    /**
     * Each new holder builds its own column of cells from valueColumns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectablePricePlanVH {
        return SelectablePricePlanVH.create(parent, valueColumns, listener)
    }

    override fun onBindViewHolder(holder: SelectablePricePlanVH, position: Int) {
        holder.onBind(getItem(position))
    }
}
