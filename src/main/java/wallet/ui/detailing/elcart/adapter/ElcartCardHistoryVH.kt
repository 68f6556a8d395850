/*
 * Binds one Transaction into a single history row, showing its icon, name, description, signed
 * amount and time. onBind first sets the lateinit context and transaction fields. setImg,
 * setTransactionState and formatAmount read those fields, so they must not run before onBind. The
 * amount's sign, colour and strikethrough come from the transaction's state and direction.
 */
package wallet.ui.detailing.elcart.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.text.HtmlCompat
import extensions.color
import core.extension.getImgLinkByTheme
import kg.nurtelecom.card_issuance.model.Transaction
import kg.nurtelecom.card_issuance.model.TransactionDirection
import kg.nurtelecom.card_issuance.model.TransactionState
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ItemHistoryBinding
import storage.extension.toPaymentFormat
import storage.extension.toSom
import wallet.ui.detailing.base.adapter.BaseDetailingVH

class ElcartCardHistoryVH(private val binding: ItemHistoryBinding) :
    BaseDetailingVH<Transaction>(binding.root) {

    private lateinit var context: Context
    private lateinit var transaction: Transaction

    override fun onBind(item: Transaction, isLast: Boolean) {
        with(itemView) {
            // Recycled holders keep the last item's status, subtitle and value, so these are
            // cleared before the new values are set.
            clearPrevState()
            transaction = item
            // The context must be assigned before setImg, which uses it to choose the themed image
            // link.
            this@ElcartCardHistoryVH.context = itemView.context
            setImg(item.transactionIcon)
            binding.dcvItem.title = item.name
            binding.dcvItem.subtitle = item.description
            // The img argument is not used, because the amount style comes entirely from the
            // transaction.
            setTransactionState("")
            setTransactionTime(transaction.stringTime, binding.tvTime)
        }
    }

    override fun setTransactionState(img: String?) {
        // FAIL is checked first, so a failed transaction shows an unsigned, struck-through amount
        // whatever its direction. If no branch matches, the value stays null from clearPrevState.
        when {
            transaction.state == TransactionState.FAIL -> {
                val mAmount = formatAmount()
                setAmount(mAmount, context.color(R.color.black_1_white_1), true)
            }
            transaction.direction == TransactionDirection.DEBIT -> {
                val mAmount = formatAmount("+")
                setAmount(mAmount, context.color(R.color.colorGreen))
            }
            transaction.direction == TransactionDirection.CREDIT -> {
                val mAmount = formatAmount("-")
                setAmount(mAmount, context.color(R.color.black_1_white_1))
            }
        }
    }

    override fun setAmount(
        amount: String,
        statusColor: Int,
        isStroke: Boolean,
    ) {
        with(binding.dcvItem) {
            // The amount is parsed as HTML in legacy mode, so any markup in the formatted string
            // is rendered, not shown as text.
            setValue(HtmlCompat.fromHtml(amount, HtmlCompat.FROM_HTML_MODE_LEGACY))
            setAmountColor(statusColor)
            // The strike flag is both set and cleared, because a recycled holder may still carry
            // the flag from an earlier failed item.
            valueTextView.paintFlags =
                if (isStroke) valueTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else valueTextView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    override fun setImg(img: String?) {
        // If building the themed link throws, the raw img is used instead, and a null img passes
        // null through.
        var iconImgUrl = img
            ?.runCatching { getImgLinkByTheme(context) }
            ?.getOrDefault(img)
        binding.dcvItem.setIconUrl(iconImgUrl)
    }

    private fun setAmountColor(@ColorInt colorId: Int) {
        binding.dcvItem.setValueTextColor(colorId)
    }

    /**
     * The result is the prefix, which may be empty, followed by totalAmount after toSom and
     * toPaymentFormat.
     */
    private fun formatAmount(prefix: String = "") =
        "$prefix${transaction.totalAmount.toSom.toPaymentFormat}"

    /**
     * Nothing in this class calls this.
     */
    override fun setStatusDescription(description: String) {
        binding.dcvItem.status = description
    }

    override fun clearPrevState() {
        binding.dcvItem.run {
            status = null
            subtitle = null
            value = null
        }
    }

    companion object {
        fun create(parent: ViewGroup): ElcartCardHistoryVH {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            val binding = ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ElcartCardHistoryVH(binding)
        }
    }
}
