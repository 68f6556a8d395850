/*
 * Binds one ownership period to a row: the start date, the end date or a "now" string when none is
 * set, and the period's order shown as a count on the icon view.
 */
package kg.o.gov_service.ui.car_check.adapter

import android.view.ViewGroup
import core.extension.inflate
import kg.o.gov_service.R
import kg.o.gov_service.databinding.OwnersPeriodViewBinding
import kg.o.nurtelecom.network_api.moy_o.model.OwnersPeriod
import view.divider.vh.CoreViewHolder

class OwnersPeriodVH(private val binding: OwnersPeriodViewBinding) :
    CoreViewHolder<OwnersPeriod>(binding.root) {

    lateinit var ownersPeriod: OwnersPeriod

    override fun onBind(item: OwnersPeriod, isLast: Boolean) {
        ownersPeriod = item
        with(binding) {
            dateFrom.text = ownersPeriod.dateFrom
            // Both a null and an empty end date count as an ongoing period and show the
            // owners_period_now string.
            dateTo.text = if (ownersPeriod.dateTo.isNullOrEmpty()) itemView.context.getString(R.string.owners_period_now)
            else ownersPeriod.dateTo
            icFines.setCount(ownersPeriod.order.toString())
        }
    }

    companion object {
        fun create(parent: ViewGroup): OwnersPeriodVH {
            val view = parent.inflate(R.layout.owners_period_view)
            return OwnersPeriodVH(OwnersPeriodViewBinding.bind(view))
        }
    }

}
