/*
 * Renders one transaction row inside a detailing item view: title, optional subtitle, time, icon
 * and a signed, coloured amount. onBind stores the transaction and context first, because
 * setTransactionState, setImg and formatAmount all read those fields. The amount style checks
 * state before direction. A failed transaction shows no sign, in gray and struck through;
 * otherwise DEBIT shows a green plus and CREDIT a gray minus. create wires the row's click to the
 * adapter's Listener.
 */
package wallet.ui.main_new.history_adapter

import android.content.Context
import android.graphics.Paint
import android.view.ViewGroup

import core.extension.getImgLinkByTheme
import core.extension.inflate
import core.extension.toSomRoundingUp

import extensions.color
import extensions.setOnSingleClickListener

import kg.nurtelecom.card_issuance.model.Transaction
import kg.nurtelecom.card_issuance.model.TransactionDirection
import kg.nurtelecom.card_issuance.model.TransactionState
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ItemHistoryBinding

import storage.extension.appendPaymentTypeSymbol

import wallet.ui.detailing.base.adapter.BaseDetailingVH

class HistoryVH(private val binding: ItemHistoryBinding) :
    BaseDetailingVH<Transaction>(binding.root) {

    /**
     * Set by onBind. The click handler in create reads it at click time, so it reports whichever
     * transaction was bound last.
     */
    private lateinit var transaction: Transaction
    private lateinit var context: Context

    override fun onBind(item: Transaction, isLast: Boolean) = with(binding) {
        transaction = item
        context = itemView.context
        dcvItem.setTitle(transaction.name)
        // A blank description becomes null, so no subtitle is shown.
        dcvItem.setSubtitle(transaction.description.takeUnless { it.isNullOrBlank() })
        setTransactionTime(transaction.stringTime, binding.tvTime)
        setTransactionState(transaction.transactionIcon)
    }

    override fun setAmount(amount: String, statusColor: Int, isStroke: Boolean) =
        with(binding.dcvItem) {
            setValue(amount)
            setValueTextColor(statusColor)
            // The strike flag is added or masked out on every call rather than left alone. Holders
            // are recycled, so a struck failed amount would otherwise carry over to the next row.
            valueTextView.setPaintFlags(
                if (isStroke) {
                    valueTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    valueTextView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
            )
        }

    override fun setImg(img: String?) = when {
        img != null -> {
            // The link is chosen for the current theme through the context stored in onBind.
            binding.dcvItem.setIconUrl(img.getImgLinkByTheme(context))
        }
        else -> binding.dcvItem.setIcon(R.drawable.ic_stub)
    }

    override fun setTransactionState(img: String?) {
        setImg(img)
        // A transaction that is not FAIL and has neither DEBIT nor CREDIT direction gets no
        // setAmount call here.
        when {
            transaction.state == TransactionState.FAIL -> {
                setAmount(formatAmount(), context.color(R.color.black_5_gray_3), true)
            }
            transaction.direction == TransactionDirection.DEBIT -> {
                setAmount(formatAmount("+"), context.color(R.color.colorGreen))
            }
            transaction.direction == TransactionDirection.CREDIT -> {
                setAmount(formatAmount("-"), context.color(R.color.black_5_gray_3))
            }
        }
    }

    override fun setStatusDescription(description: String) {
        binding.dcvItem.setStatus(description)
    }

    override fun clearPrevState() = with(binding.dcvItem) {
        setStatus(null)
        setSubtitle(null)
        setValue(null)
    }

    /**
     * Builds the prefix, then the rounded-up amount, then passes the result through
     * appendPaymentTypeSymbol.
     */
    private fun formatAmount(prefix: String = ""): String {
        return "$prefix${transaction.totalAmount.toSomRoundingUp()}".appendPaymentTypeSymbol()
    }

    companion object {
        fun create(parent: ViewGroup, listener: HistoryAdapter.Listener) =
            HistoryVH(ItemHistoryBinding.bind(parent.inflate(R.layout.item_history))).apply {
                binding.dcvItem.setOnSingleClickListener {
                    listener.onTransactionClick(transaction.id.toString())
                }
            }
    }
}
