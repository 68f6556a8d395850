/*
 * Shows one pending number with a live countdown of the time left, and switches to a declined
 * label when that time runs out. bind stops any running timer and wires the cancel button. It then
 * either marks the row expired or starts a one-second countdown whose ticks rewrite the status
 * text through formatTimeFromMillis.
 */
package kg.o.nurtelecom.ui.services.tariff.tariff_group.adapter

import android.os.CountDownTimer
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.extension.inflate
import core.extension.setTopMargin
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ItemPugWaitingBinding
import kg.o.nurtelecom.model.TariffGroupItem
import storage.extension.toPhoneFormatWithCountryCode
class WaitingVH(private val binding: ItemPugWaitingBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Held so that the next bind can stop the countdown started for the row's previous item.
     */
    private var timer: CountDownTimer? = null

    fun bind(
        tariffGroupItem: TariffGroupItem,
        listener: MyGroupAdapter.MyGroupClickListener,
        isFirst: Boolean
    ) {
        // Holders are reused for other items; without this cancel, the old timer would keep
        // writing another number's time into this row.
        timer?.cancel()
        timer = null
        with(binding) {
            btnCancel.setOnSingleClickListener {
                // Expiry is checked when the button is clicked rather than at bind time, so a row
                // that expired while on screen reports through onExpiredItemCancelClick.
                if (tariffGroupItem.isExpired()) {
                    listener.onExpiredItemCancelClick(tariffGroupItem)
                } else {
                    listener.onCancelClick(tariffGroupItem)
                }
            }
            cvContainer.setTopMargin(if (isFirst) 0 else 16)
            val phone = tariffGroupItem.msisdn?.toPhoneFormatWithCountryCode
            tvPhone.text = phone
            if (tariffGroupItem.isExpired()) setupViewsAsExpired() else startTimer(tariffGroupItem.getMillisUntilEnd())
        }
    }

    private fun startTimer(millisUntilEnd: Long) {
        val timer = object : CountDownTimer(millisUntilEnd, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                updateTimerView(millisUntilFinished)
            }

            override fun onFinish() {
                setupViewsAsExpired()
            }
        }
        timer.start()
        this.timer = timer
    }

    private fun updateTimerView(millisUntilFinished: Long) {
        binding.tvStatus.text = itemView.resources
            .getString(
                R.string.waiting_confirmation,
                formatTimeFromMillis(millisUntilFinished)
            )
    }

    /**
     * Whole hours are dropped: 125000 ms gives 2 minutes and 5 seconds, "02:05", and 3725000 ms
     * also gives "02:05" because 62 minutes wrap to 2.
     */
    private fun formatTimeFromMillis(millis: Long): String {
        val seconds = (millis / 1000) % 60
        val minutes = (millis / (1000 * 60)) % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    private fun setupViewsAsExpired() {
        binding.tvStatus.setText(R.string.declined)
    }

    companion object {
        fun create(parent: ViewGroup) = WaitingVH(
            ItemPugWaitingBinding.bind(parent.inflate(R.layout.item_pug_waiting))
        )
    }
}
