/*
 * Binds one bonus History record to a row view: onBind resets the row, then fills the icon,
 * partner name and type, amount and time. The amount's sign and colour come from the operation
 * type, and its decoration comes from the status: pending rows get a waiting colour and text, and
 * rolled-back rows get a struck-through amount. onBind stores the record and context in lateinit
 * fields, so the other methods must run only after it.
 */
package wallet.ui.detailing.bonuses.adapter

import android.content.Context
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import core.extension.roundUp
import extensions.color
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ItemHistoryBinding
import o.kg.domain.model.History
import o.kg.domain.model.OperationType
import o.kg.domain.model.TransactionStatus
import wallet.ui.detailing.base.adapter.BaseDetailingVH

class BonusHistoryVH(private val binding: ItemHistoryBinding) :
    BaseDetailingVH<History>(binding.root) {
    private lateinit var context: Context
    private lateinit var history: History

    override fun onBind(item: History, isLast: Boolean) = with(binding) {
        // Rows are recycled, so the status, subtitle and value left by a previous record are
        // cleared before the new one is drawn.
        clearPrevState()
        history = item
        context = itemView.context
        itemView.apply {
        }

        setImg(item.icon)
        dcvItem.setTitle(item.partnerName)
        // A blank partner type becomes null instead of an empty subtitle.
        dcvItem.setSubtitle(item.partnerType?.ifBlank { null })
        setTransactionState("")
        setTransactionTime(history.stringTime, tvTime)
    }

    override fun setTransactionState(img: String?) {
        when (history.status) {
            TransactionStatus.COMPLETED -> setupAmount()

            // The pending colour is applied after setupAmount, so it replaces the sign colour
            // chosen there.
            TransactionStatus.PENDING -> {
                setupAmount()
                setAmountColor(context.color(R.color.color_history_wait_txt))
                setStatusDescription(context.getString(R.string.payment_status_on_process))
            }

            // Rolled-back amounts carry no sign and are struck through.
            TransactionStatus.ROLLBACK -> {
                setAmount(
                    formatAmount(),
                    context.color(R.color.black_1_white_1),
                    isStroke = true
                )
            }

            else -> {

            }
        }
    }

    override fun clearPrevState() {
        binding.dcvItem.apply {
            setStatus(null)
            setSubtitle(null)
            setValue(null)
        }
    }

    private fun setupAmount() {
        // Operation types other than these two get no amount, which leaves the value that
        // clearPrevState cleared.
        when (history.operationType) {
            OperationType.FROM_PARTNER_TO_BONUS -> {
                setAmount(
                    formatAmount("+"),
                    context.color(R.color.colorGreen)
                )
            }

            OperationType.FROM_BONUS_TO_PARTNER -> {
                setAmount(
                    formatAmount("-"),
                    context.color(R.color.black_1_white_1)
                )
            }

            else -> {

            }
        }
    }

    override fun setAmount(amount: String, statusColor: Int, isStroke: Boolean) {
        binding.dcvItem.apply {
            setValue(amount)
            setAmountColor(statusColor)
            valueTextView.apply {
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_bonus_rounded, 0)
                // The flag is both set and cleared, so a recycled row does not keep a strike from
                // a rolled-back record.
                paintFlags = if (isStroke) paintFlags or STRIKE_THRU_TEXT_FLAG
                else paintFlags and STRIKE_THRU_TEXT_FLAG.inv()
            }
        }
    }

    override fun setImg(img: String?) = with(binding) {
        dcvItem.setIconUrl(img)
    }

    private fun setAmountColor(@ColorInt colorId: Int) = with(binding) {
        dcvItem.setValueTextColor(colorId)
    }

    /**
     * Puts the symbol before the rounded-up amount and ends the text with a space.
     */
    private fun formatAmount(symbol: String = ""): String {
        return "$symbol${history.transactionAmount.roundUp()} "
    }

    override fun setStatusDescription(description: String) = with(binding) {
        dcvItem.setStatus(description)
    }

    companion object {

        fun create(parent: ViewGroup): BonusHistoryVH {
            val layoutInflate = LayoutInflater.from(parent.context)
            val binding = ItemHistoryBinding.inflate(layoutInflate, parent, false)
            return BonusHistoryVH(binding)
        }
    }
}
