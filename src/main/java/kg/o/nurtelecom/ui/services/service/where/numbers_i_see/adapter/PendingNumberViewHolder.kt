/*
 * Shows a pending number with a countdown to its expiry time. Each bind cancels the holder's
 * previous timer, clears the timer text and starts a new countdown. When the countdown ends, the
 * holder reports the number to the listener so it can be removed.
 */
package kg.o.nurtelecom.ui.services.service.where.numbers_i_see.adapter

import android.os.CountDownTimer
import android.view.ViewGroup
import core.extension.inflate
import core.extension.toTimeFromMillis
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ItemPendingChildBinding
import kg.o.nurtelecom.model.PendingWhereServiceNumber
import kg.o.nurtelecom.ui.services.service.where.numbers_i_see.adapter.MyNumbersAdapter.OnClickListener
import storage.extension.toPhoneFormatWithCountryCode
import java.util.Date
import view.divider.vh.CoreViewHolder

class PendingNumberViewHolder(
    internal val binding: ItemPendingChildBinding, var listener: OnClickListener
) : CoreViewHolder<PendingWhereServiceNumber>(binding.root) {

    /**
     * One timer per holder. onBind cancels the old timer so a reused row does not keep counting
     * down for its previous number.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun onBind(item: PendingWhereServiceNumber, isLast: Boolean) {

        binding.tvNumber.text = item.phone?.toPhoneFormatWithCountryCode
        countDownTimer?.cancel()
        binding.tvTimer.text = ""
        startTimer(item)

    }

    private fun startTimer(item: PendingWhereServiceNumber) {
        val current: Long = Date().time
        // expiryTime must not be null and is compared with the current epoch milliseconds. For
        // example, an expiry 90,000 ms ahead gives a 90-second countdown that updates each second.
        var time = item.expiryTime!! - current

        // An expired number starts no timer, its timer text stays blank, and the listener is not
        // called.
        if (time > 0) {
            countDownTimer = object : CountDownTimer(time, 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    binding.tvTimer.text = millisUntilFinished.toTimeFromMillis
                }

                override fun onFinish() {
                    // Uses the item captured at start, so the finished timer reports the number it
                    // was created for.
                    listener.removePendingNumber(item)
                }

            }.start()
        }
    }

    companion object {
        fun create(itemView: ViewGroup, listener: OnClickListener): PendingNumberViewHolder {
            val binding = ItemPendingChildBinding.bind(itemView.inflate(R.layout.item_pending_child))
            return PendingNumberViewHolder(binding, listener)
        }
    }
}
