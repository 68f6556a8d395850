/*
 * Renders one money transfer into a DetailCellView row. The row shows the service name as title,
 * the transfer code as subtitle, the time and the icon, plus an amount whose sign, color,
 * strike-through and status text depend on the transfer state. onBind first resets the cell, then
 * stores the item and context in lateinit fields. getTitle, formatTransactionAmount and
 * setTransactionState read those fields, so they can only run after onBind. The click handler
 * added in create reads the same field, so a tap reports whichever transfer was bound last.
 */
package wallet.ui.detailing.money_transfers.adapter

import android.content.Context
import android.graphics.Paint
import android.view.ViewGroup

import com.fendatro.chili2.view.cells.DetailCellView

import core.extension.getColorFromAttr
import core.extension.inflate
import core.extension.roundUp
import core.extension.setOnSingleClickListener

import extensions.color

import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferState
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransfersInfo
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ItemHistoryBinding

import storage.extension.appendPaymentTypeSymbol

import wallet.ui.detailing.base.adapter.BaseDetailingVH

class MoneyTransferViewHolder(
    private val binding: ItemHistoryBinding
) : BaseDetailingVH<MoneyTransfersInfo>(binding.root) {

    private lateinit var context: Context
    private lateinit var detalization: MoneyTransfersInfo

    override fun onBind(item: MoneyTransfersInfo, isLast: Boolean) {
        // Recycled holders keep the previous row's status, subtitle, value and icon. Only the
        // processing states set a status, so without this reset other rows would show stale text.
        clearPrevState()
        detalization = item
        context = itemView.context
        with(binding) {
            with(dcvItem) {
                setTitle(getTitle())
                setSubtitle(getDescription())
                setTransactionTime(detalization.transactionTime, tvTime)
                setTransactionState(detalization.service?.image)
            }
        }
    }

    private fun getTitle() = detalization.service?.name

    private fun getDescription() = detalization.transferCode

    /**
     * With prefix "+" and an amount that rounds to 150, this builds "+150" before the payment type
     * symbol is appended. The default empty prefix leaves the amount unsigned.
     */
    private fun formatTransactionAmount(prefix: String = "") =
        "$prefix${detalization.amount?.roundUp()}".appendPaymentTypeSymbol()

    override fun setTransactionState(img: String?) {
        setImg(img)
        // Processing states show a "+" amount in the waiting color with the in-process status.
        // Created, arrived and received states show a "+" amount in green with no status. Any
        // other state, null included, shows an unsigned amount in the secondary text color with a
        // strike-through.
        when (detalization.state) {
            MoneyTransferState.PROCESSING,
            MoneyTransferState.TRANSFER_IN_PROGRESS -> {
                setAmount(
                    formatTransactionAmount("+"),
                    statusColor = context.color(R.color.color_history_wait_txt)
                )
                setStatusDescription(context.getString(R.string.payment_status_on_process))
            }
            MoneyTransferState.TRANSFER_CREATED,
            MoneyTransferState.MONEY_ARRIVED,
            MoneyTransferState.MONEY_RECEIVED -> {
                setAmount(
                    formatTransactionAmount("+"),
                    statusColor = context.color(R.color.colorGreen)
                )
            }
            else -> {
                setAmount(
                    formatTransactionAmount(),
                    statusColor = context.getColorFromAttr(R.attr.textSecondaryColor),
                    isStroke = true
                )
            }
        }
    }

    override fun setImg(img: String?) {
        // A null URL leaves the default logo that clearPrevState set.
        if (img != null)
            binding.dcvItem.setIconUrl(img)
    }

    override fun setAmount(
        amount: String,
        statusColor: Int,
        isStroke: Boolean
    ) {
        with(binding.dcvItem) {
            setValue(amount)
            setValueTextColor(statusColor)
            // Bitwise updates keep the other paint flags. The strike-through is cleared explicitly
            // because the view is reused across rows.
            valueTextView.paintFlags =
                if (isStroke)
                    valueTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                else
                    valueTextView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    override fun setStatusDescription(description: String) {
        binding.dcvItem.setStatus(description)
    }

    override fun clearPrevState() {
        with(binding.dcvItem) {
            setStatus(null)
            setSubtitle(null)
            setValue(null)
            setIcon(R.drawable.o_wallet_logo)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            listener: MoneyTransferHistoryAdapter.Listener
        ): MoneyTransferViewHolder {
            return MoneyTransferViewHolder(
                ItemHistoryBinding.bind(parent.inflate(R.layout.item_history))
            ).apply {
                // The lambda reads detalization when the tap happens, not when the holder is
                // created.
                itemView.findViewById<DetailCellView>(R.id.dcv_item).setOnSingleClickListener {
                    listener.onInvoiceClick(detalization)
                }
            }
        }
    }
}
