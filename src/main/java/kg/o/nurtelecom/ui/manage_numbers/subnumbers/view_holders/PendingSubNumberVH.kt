/*
 * Shows one pending sub-number row with a live countdown until its confirmation expires, then
 * switches the row to a declined state with a retry button. onBind stores the item, stops any
 * running timer and calls decideViewsStates, which either shows the expired state or starts a
 * one-second CountDownTimer that rewrites the status text on each tick. The timer and
 * remainingMillis are shared with an attach-state listener. Detaching the row cancels the timer,
 * and re-attaching rebuilds the state from the item. The factory wires the retry and cancel
 * buttons to the adapter listener and marks holders as not recyclable.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.view_holders

import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.extension.inflate
import core.extension.setLeftMargin
import extensions.gone
import extensions.setOnSingleClickListener
import extensions.visible
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ItemPendingNumberBinding
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.adapters.SubNumberAdapter
import storage.database.lk.model.SubNumber
import storage.extension.toPhoneFormatWithCountryCode

class PendingSubNumberVH(private val binding: ItemPendingNumberBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by onBind. The click handlers in create read it when clicked, so they always act on the
     * currently bound sub-number.
     */
    internal lateinit var item: SubNumber

    private var timer: CountDownTimer? = null
    /**
     * Last known countdown value. It is above zero only while a countdown is running or was
     * stopped by a detach, which is what the attach listener checks.
     */
    private var remainingMillis = 0L

    init {
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Decided again from the item, as its time ran on while the row was detached.
                if (timer == null && remainingMillis > 0) decideViewsStates()
            }

            override fun onViewDetachedFromWindow(v: View) {
                timer?.cancel()
                timer = null
            }
        })
    }

    fun onBind(item: SubNumber, enableEditMode: Boolean) {
        this.item = item
        timer?.cancel()
        timer = null
        // Cleared before deciding the state, so a value left from the previous item cannot trigger
        // a restart on attach.
        remainingMillis = 0L

        with(binding) {
            tvName.text = item.name
            tvPhone.text = item.msisdn.toPhoneFormatWithCountryCode
            decideViewsStates()
            // The name has no left margin in edit mode and 8 otherwise.
            tvName.setLeftMargin(if (enableEditMode) 0 else 8)
        }
    }

    private fun decideViewsStates() {
        with(item) {
            if (isExpired()) setupViewsAsExpired()
            else if (!isExpired()) setupViewsAsPending()
        }
    }

    /**
     * Removes the row click and shows the retry button and divider. The cancel button is left
     * unchanged.
     */
    internal fun setupViewsAsExpired() {
        with(binding) {
            root.setOnClickListener(null)
            btnRetry.visible()
            dividerButtons.visible()
            tvStateInfo.text = itemView.context.getString(R.string.declined)
        }
    }

    private fun setupViewsAsPending() {
        with(binding) {
            btnRetry.gone()
            dividerButtons.gone()
        }
        // The countdown starts from the item's expiry value as stored. The timer subtracts nothing
        // itself.
        startTimer(item.expirytimeInMillis)
    }

    private fun startTimer(waitTimeInMillis: Long) {
        // The text is written at once so the row does not stay blank until the first tick.
        updateTimerView(waitTimeInMillis)

        timer?.cancel()
        remainingMillis = waitTimeInMillis
        // Ticks every 1000 ms. onFinish clears the timer reference so a later attach can restart
        // it.
        timer = object : CountDownTimer(waitTimeInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingMillis = millisUntilFinished
                updateTimerView(millisUntilFinished)
            }

            override fun onFinish() {
                remainingMillis = 0L
                timer = null
                setupViewsAsExpired()
            }
        }.start()
    }

    internal fun updateTimerView(waitTimeInMillis: Long) {
        val time = formatTimeFromMillis(waitTimeInMillis)
        binding.tvStateInfo.text =
                    "${itemView.context.getString(R.string.waiting_for_confirmation)} $time"
    }

    /**
     * Hours are dropped. 125000 ms gives 125 s, which is 2 minutes and 5 seconds, shown as
     * "02:05". 3700000 ms gives 61 minutes and 40 seconds, shown as "01:40".
     */
    private fun formatTimeFromMillis(millis: Long): String {
        val seconds = (millis / 1000 % 60)
        val minutes = (millis / 1000 / 60 % 60)
        return String.format("%02d:%02d", minutes, seconds)
    }

    companion object {

        fun create(parent: ViewGroup, listener: SubNumberAdapter.Listener): PendingSubNumberVH {
            val itemBinding = parent
                .inflate(R.layout.item_pending_number)
                .let(ItemPendingNumberBinding::bind)

            return PendingSubNumberVH(itemBinding).apply {
                binding.btnRetry.setOnSingleClickListener { listener.onRetryClick(item) }
                binding.btnCancel.setOnSingleClickListener { listener.onCancelClick(item) }

                // Because the holder is not recyclable, RecyclerView never hands it to another
                // position. Its timer therefore stays tied to one row.
                this.setIsRecyclable(false)
            }
        }
    }
}
