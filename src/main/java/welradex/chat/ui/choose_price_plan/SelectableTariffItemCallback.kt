package welradex.chat.ui.choose_price_plan

import androidx.recyclerview.widget.DiffUtil

import welradex.chat.data.price_plan.PricePlan

/**
 * Diffs price plans for the list adapter. Rows are matched by ppId, and a matched row is rebound
 * only when the plans are not equal by equals.
 */
object SelectableTariffItemCallback : DiffUtil.ItemCallback<PricePlan>() {

    override fun areItemsTheSame(
        oldItem: PricePlan,
        newItem: PricePlan
    ): Boolean {
        return oldItem.ppId == newItem.ppId
    }

    override fun areContentsTheSame(
        oldItem: PricePlan,
        newItem: PricePlan
    ): Boolean {
        return oldItem == newItem
    }
}
