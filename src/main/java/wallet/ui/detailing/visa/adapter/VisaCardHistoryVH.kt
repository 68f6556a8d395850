/*
 * Binds one Transaction to a history row. It shows the icon, title, description, time and an
 * amount whose sign, colour, strikethrough and status text depend on the transaction's state and
 * direction. onBind first clears what the recycled view last showed. It then stores the context
 * and transaction in fields that the other methods read, so those methods only work after onBind.
 */
package wallet.ui.detailing.visa.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import core.extension.getImgLinkByTheme
import extensions.color
import kg.nurtelecom.card_issuance.model.Transaction
import kg.nurtelecom.card_issuance.model.TransactionDirection
import kg.nurtelecom.card_issuance.model.TransactionState
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ItemHistoryBinding
import storage.extension.toPaymentFormat
import storage.extension.toSom
import wallet.ui.detailing.base.adapter.BaseDetailingVH

class VisaCardHistoryVH(private val binding: ItemHistoryBinding) :
    BaseDetailingVH<Transaction>(binding.root) {

    /**
     * Taken from itemView in onBind. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private lateinit var transaction: Transaction

    override fun onBind(item: Transaction, isLast: Boolean) {
        // Must run first because rows are recycled. Only the IN_PROGRESS state sets a status, so
        // without this a reused row would keep stale status text.
        clearPrevState()
        transaction = item
        with(itemView) {
            this@VisaCardHistoryVH.context = context
            setImg(item.transactionIcon)
            binding.dcvItem.setTitle(item.name)
            binding.dcvItem.setSubtitle(item.description)
            // The argument is ignored. The state is read from the stored transaction.
            setTransactionState("")
            setTransactionTime(transaction.stringTime, binding.tvTime)
        }
    }

    override fun setTransactionState(img: String?) {
        // IN_PROGRESS gets a sign, the wait colour and the processing status. SUCCESS gets a sign
        // and is green only for DEBIT. FAIL and CANCELED are unsigned and struck through. Any
        // other state is unsigned and plain.
        when (transaction.state) {
            TransactionState.IN_PROGRESS -> {
                setAmount(
                    formatAmount(decideDirection()),
                    context.color(R.color.color_history_wait_txt)
                )
                setStatusDescription(context.getString(R.string.payment_status_on_process))
            }
            TransactionState.SUCCESS -> {
                setAmount(
                    formatAmount(decideDirection()),
                    decideColorOnSuccess()
                )
            }
            TransactionState.FAIL, TransactionState.CANCELED -> {
                setAmount(formatAmount(), context.color(R.color.black_1_white_1), true)
            }
            else -> {
                setAmount(formatAmount(), context.color(R.color.black_1_white_1))
            }
        }
    }

    private fun decideDirection(): String {
        return when (transaction.direction) {
            // DEBIT is shown with "+", CREDIT with "-", and any other direction with no sign.
            TransactionDirection.DEBIT -> "+"
            TransactionDirection.CREDIT -> "-"
            else -> ""
        }
    }

    private fun decideColorOnSuccess(): Int {
        return when (transaction.direction) {
            TransactionDirection.DEBIT -> context.color(R.color.colorGreen)
            else -> context.color(R.color.black_1_white_1)
        }
    }

    override fun setAmount(amount: String, statusColor: Int, isStroke: Boolean) {
        // The amount text is parsed as HTML in legacy mode before display.
        binding.dcvItem.setValue(HtmlCompat.fromHtml(amount, HtmlCompat.FROM_HTML_MODE_LEGACY))
        setAmountColor(statusColor)
        with(binding.dcvItem.valueTextView) {
            // The strikethrough flag is set or cleared explicitly each time, since a recycled
            // TextView keeps its earlier paint flags.
            paintFlags = with(paintFlags) {
                if (isStroke) this or Paint.STRIKE_THRU_TEXT_FLAG
                else this and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }
    }

    override fun setImg(img: String?) {
        var iconUrl = img
        if (img != null) {
            // Any exception from the theme lookup leaves iconUrl as the original img string.
            try {
                iconUrl = img.getImgLinkByTheme(context)
            } catch (e: Exception) {
            }
        }
        binding.dcvItem.setIconUrl(iconUrl)
    }

    private fun setAmountColor(colorId: Int) {
        binding.dcvItem.setValueTextColor(colorId)
    }

    private fun formatAmount(prefix: String = ""): String {
        // The prefix, for example "+" or "-", is placed before the amount converted with toSom and
        // formatted with toPaymentFormat.
        return "$prefix${transaction.totalAmount.toSom.toPaymentFormat}"
    }

    override fun setStatusDescription(description: String) {
        binding.dcvItem.setStatus(description)
    }

    /**
     * Title, icon and time are not cleared here because onBind always sets them again.
     */
    override fun clearPrevState() {
        binding.dcvItem.apply {
            setStatus(null)
            setSubtitle(null)
            setValue(null)
        }
    }

    companion object {
        /**
         * Inflated with attachToRoot false because the RecyclerView attaches the view itself.
         */
        fun create(parent: ViewGroup): VisaCardHistoryVH {
            val binding = ItemHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return VisaCardHistoryVH(binding)
        }
    }
}
