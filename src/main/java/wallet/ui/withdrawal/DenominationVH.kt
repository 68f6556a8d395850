/*
 * Binds one DenominationType into an inflated tag layout, showing its value run through
 * toPaymentFormat; create inflates item_tag_denomination against the parent and wraps the bound
 * view.
 */
package wallet.ui.withdrawal

import android.annotation.SuppressLint
import android.view.ViewGroup
import core.extension.inflate
import kg.o.nurtelecom.network_api.moy_o.model.DenominationType
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ItemTagDenominationBinding
import storage.extension.toPaymentFormat
import view.divider.vh.CoreViewHolder

@SuppressLint("SetTextI18n")
class DenominationVH(private val binding: ItemTagDenominationBinding)
    : CoreViewHolder<DenominationType>(binding.root) {

    private lateinit var denominationType: DenominationType

    override fun onBind(item: DenominationType, isLast: Boolean) {
        denominationType = item

        // A null value skips setText, so a recycled holder keeps the text of the item it showed
        // before.
        item.value?.let {
            binding.tvTag.setText(it.toString().toPaymentFormat)
        }
    }

    /** view holder factory **/
    companion object {
        fun create(parent: ViewGroup): DenominationVH {
            return DenominationVH(ItemTagDenominationBinding.bind(
                    parent.inflate(R.layout.item_tag_denomination)))
        }
    }
}
