/*
 * Binds one Tariff into the item_tariff_info row's tiv view, giving the first row in the adapter
 * 16 dp padding on every side. create inflates the row and sends clicks to a callback with the
 * last bound tariff.
 */
package kg.o.nurtelecom.ui.services.tariff.subcategory.adapter

import android.view.ViewGroup
import core.extension.inflate
import core.extension.setOnSingleClickListener
import core.extension.toDp
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ItemTariffInfoBinding
import storage.database.lk.model.Tariff
import view.divider.vh.CoreViewHolder

class TariffVH(private val binding: ItemTariffInfoBinding) : CoreViewHolder<Tariff>(binding.root) {
    /**
     * Set only in onBind; the click listener from create reads it, so a click before the first
     * bind would throw.
     */
    private lateinit var tariff: Tariff

    override fun onBind(item: Tariff, isLast: Boolean) {
        tariff = item

        with(binding.tivTariff) {
            setup(tariff)
        }

        // Only the row at adapter position 0 gets this padding; other positions keep whatever
        // padding the view already has.
        if (absoluteAdapterPosition == 0) {
            val offset = 16.toDp()
            binding.tivTariff.setPadding(offset, offset, offset, offset)
        }
    }

    companion object {
        fun create(parent: ViewGroup, onClick: (Tariff) -> Unit): TariffVH {
            return TariffVH(
                ItemTariffInfoBinding.bind(
                    parent.inflate(R.layout.item_tariff_info)
                )
            ).apply { itemView.setOnSingleClickListener { onClick(tariff) } }
        }
    }
}
