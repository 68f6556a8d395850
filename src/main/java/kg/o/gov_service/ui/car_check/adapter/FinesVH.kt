/*
 * Binds one fine to a row: the amount and the payment number go through format string resources,
 * and the divider below is hidden on the last row.
 */
package kg.o.gov_service.ui.car_check.adapter

import android.view.ViewGroup
import core.extension.inflate
import extensions.setIsVisible
import kg.o.gov_service.R
import kg.o.gov_service.databinding.FinesFieldViewBinding
import kg.o.nurtelecom.network_api.moy_o.model.FinesInfo
import view.divider.vh.CoreViewHolder

class FinesVH(
    private val binding: FinesFieldViewBinding
) : CoreViewHolder<FinesInfo>(binding.root) {

    /**
     * Holds the most recently bound fine; reading it before the first onBind throws.
     */
    lateinit var finesInfo: FinesInfo

    override fun onBind(item: FinesInfo, isLast: Boolean) {
        finesInfo = item
        // A null amount shows as 0; otherwise it is converted to Int before formatting.
        binding.finesInfo.text = itemView.context.getString(R.string.fine_sum, item.violationAmmount?.toInt() ?: 0)
        binding.finesSubtitle.text = itemView.context.getString(R.string.code_for_payment, item.paymentNumber)
        // Set on every bind so a recycled holder does not keep a hidden divider
        binding.divider.setIsVisible(!isLast)
    }

    companion object {
        fun create(parent: ViewGroup): FinesVH {
            val view = parent.inflate(R.layout.fines_field_view)
            return FinesVH(FinesFieldViewBinding.bind(view))
        }
    }
}
