/*
 * Shows one car row with its plate and nickname, plus a red info icon when the car has unpaid
 * fines. create inflates item_car and wires a click that passes the last bound car to the caller,
 * so clicks rely on onBind having set item.
 */
package fines.ui.view_holder

import android.view.View
import android.view.ViewGroup
import core.extension.gone
import core.extension.inflate
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.fines.R
import kg.o.nurtelecom.fines.databinding.ItemCarBinding
import kg.o.nurtelecom.network_api.moy_o.model.Car
import view.divider.vh.CoreViewHolder

class TrafficFinesVH(private val binding: ItemCarBinding) : CoreViewHolder<Car>(binding.root) {

    lateinit var item: Car

    override fun onBind(item: Car, isLast: Boolean) {
        this.item = item
        binding.tvCarModel.text = item.licensePlate
        binding.tvCarNickname.text = item.carNickname
        // Both branches set visibility because a holder can be bound again for another car; a row
        // that showed the icon must hide it again.
        if (!item.isUnpaidFineExist) {
            binding.ivFineStatus.gone()
        } else {
            binding.ivFineStatus.visibility = View.VISIBLE
            binding.ivFineStatus.setBackgroundResource(R.drawable.ic_info_red)
        }
    }

    companion object {
        fun create(parent: ViewGroup, onItemClick: ((Car) -> Unit)): TrafficFinesVH {
            val itemView = parent.inflate(R.layout.item_car)
            val vh = TrafficFinesVH(ItemCarBinding.bind(itemView))
            // The listener reads item at click time, so it reports the car from the most recent
            // onBind.
            vh.itemView.setOnSingleClickListener {
                onItemClick(vh.item)
            }
            return vh
        }
    }
}
