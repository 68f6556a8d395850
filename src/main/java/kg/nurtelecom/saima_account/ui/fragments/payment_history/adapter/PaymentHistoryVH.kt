/*
 * Binds one payment to the item_payment_history layout: its name, the sum formatted and rendered
 * as HTML, the account, the date, a fixed status label and an icon chosen by status.
 * setupContainer shapes the card from the neighbour flags the adapter passes in, so a run of
 * payments looks like one grouped block. After the card is shaped, the holder is marked as not
 * recyclable.
 */
package kg.nurtelecom.saima_account.ui.fragments.payment_history.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import core.extension.gone
import core.extension.inflate
import core.extension.toDp
import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.databinding.ItemPaymentHistoryBinding
import kg.nurtelecom.saima_account.domain.PaymentHistory
import kg.nurtelecom.saima_account.domain.PaymentStatus
import storage.extension.formatByRegex
import storage.extension.toPaymentFormat
import java.util.Date

class PaymentHistoryVH(private val binding: ItemPaymentHistoryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: PaymentHistory, isWithAbove: Boolean, isWithBelow: Boolean) =
        binding.run {
            with(itemView) { setupContainer(isWithAbove, isWithBelow) }
            title.text = item.name
            amount.text = HtmlCompat.fromHtml(item.sum.toPaymentFormat(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            subTitle.text = item.account
            date.text = formatDate(item.operationDate)
            status.text = itemView.context.getString(R.string.payment)
            icon.setImageResource(getIconByStatus(item.status))
        }

    private fun View.setupContainer(isWithAbove: Boolean, isWithBelow: Boolean) {
        when {
            // This is a middle row of a run, so the card background and divider stay as inflated.
            isWithBelow && isWithAbove -> return
            // This is the last row of a run: its bottom corners are rounded and the divider is
            // hidden, since no payment follows.
            isWithAbove -> {
                binding.card.setBackgroundResource(R.drawable.bottom_rounded_corner_bg)
                binding.divider.gone()
            }
            // This is the first row of a run: its top corners are rounded and the divider stays to
            // separate it from the next payment.
            isWithBelow -> binding.card.setBackgroundResource(R.drawable.top_rounded_corner_bg)
            else -> {
                binding.card.radius = 4f.toDp().toFloat()
                binding.divider.gone()
            }
        }
        // Middle rows return early and never reach this line; the other three shapes change the
        // background or visibility, and the holder is then kept out of reuse.
        setIsRecyclable(false)
    }

    @DrawableRes
    private fun getIconByStatus(status: PaymentStatus): Int =
        when (status) {
            // FAIL and WAIT have their own icons; any other status shows the done icon.
            PaymentStatus.FAIL -> R.drawable.ic_error
            PaymentStatus.WAIT -> R.drawable.ic_wait
            else -> R.drawable.ic_done
        }

    /**
     * Pattern gives a two-digit day, month and year, then 24-hour time, with " - " between them.
     */
    private fun formatDate(date: Date): String =
        date.formatByRegex("dd/MM/yy - HH:mm")

    companion object {
        fun create(parent: ViewGroup) =
            PaymentHistoryVH(ItemPaymentHistoryBinding.bind(parent.inflate(R.layout.item_payment_history)))
    }

}
