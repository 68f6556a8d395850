/*
 * Lists tariff rules. Each rule is bound by a SaimaTariffRuleVH, which is told whether it is the
 * final row so it can drop its divider.
 */
package kg.nurtelecom.saima_account.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kg.nurtelecom.saima_account.domain.SaimaTariffRule

class SaimaTariffRuleAdapter : RecyclerView.Adapter<SaimaTariffRuleVH>() {
    var rules = arrayListOf<SaimaTariffRule>()
        set(value) {
            // Replacing the list refreshes every row at once.
            field.clear()
            field.addAll(value)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SaimaTariffRuleVH {
        return SaimaTariffRuleVH.create(parent)
    }

    override fun getItemCount(): Int = rules.size

    override fun onBindViewHolder(holder: SaimaTariffRuleVH, position: Int) {
        holder.onBind(rules[position], position == rules.size-1)
    }

}
