/*
 * Shows one active call service as a row with its name, a remaining-of-limit subtitle and a
 * progress bar filled by the remaining share. onBind stores the item in service, and both the
 * subtitle getter and the click listener set up in create read that field. So a row must be bound
 * before its text is built or it is clicked, and a click always reports the item bound most
 * recently.
 */
package kg.o.nurtelecom.ui.services.group.call

import android.content.res.Resources
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import core.extension.inflate
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ItemInfoLeftoverStatisticsBinding
import kg.o.nurtelecom.extension.getFormattedTime
import storage.database.lk.model.Service
import view.divider.vh.CoreViewHolder

class CallActiveViewHolder(private val binding: ItemInfoLeftoverStatisticsBinding) : CoreViewHolder<Service>(binding.root) {

    lateinit var service: Service

    override fun onBind(item: Service, isLast: Boolean) {
        service = item
        binding.title.setText(service.name)
        binding.subtitle.text = remainText
        binding.icon.setBackgroundResource(R.drawable.ic_internet_connection)
        binding.progressbar.progressDrawable = ContextCompat.getDrawable(itemView.context, R.drawable.green_pb_horizontal)
        // Percent of the limit left: remain 30 with limit 120 gives 100*30/120 = 25. A zero limit
        // skips the division and shows a full bar of 100.
        val protect: Int = if (item.limit != 0L) (100 * item.remain / item.limit).toInt() else 100
        binding.progressbar.progress = protect
    }


    /**
     * Worked out again on each read from service, so it is only valid after onBind has set that
     * field. Unlimited services show a fixed label. Other services show the remaining and limit
     * values, and only the limit gets the limit suffix.
     */
    private val remainText: String get() {
        val res: Resources = itemView.context.resources
        return if (service.isUnlimited()) res.getString(R.string.unlimited)
        else {
            res.getString(
                R.string.leftover_from, service.remain.getFormattedTime(res, true),
                service.limit.getFormattedTime(res, addSuffixForLimit = true)
            )
        }
    }


    companion object {

        fun create(parent: ViewGroup, onClick: (Service) -> (Unit)): CallActiveViewHolder {
            return CallActiveViewHolder(
                ItemInfoLeftoverStatisticsBinding.bind(
                    parent.inflate(R.layout.item_info_leftover_statistics)
                )
            ).apply {
                // service is read when the click happens, not when the holder is created, so a
                // recycled row passes on its current item.
                itemView.setOnSingleClickListener { onClick(service) }
            }
        }
    }
}
