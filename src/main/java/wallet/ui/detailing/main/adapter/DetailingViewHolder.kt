/*
 * Renders one transaction history entry as a list row, filling its title, subtitle, status line,
 * icon and a signed, colored, sometimes struck-through amount. onBind first wipes what the
 * previously bound item left on this recycled holder, then stores the item and context. It derives
 * the texts through ordered when-chains and passes the amount rendering to setTransactionState,
 * which branches on payment status. For paid entries, the replenishment checks decide sign and
 * color by comparing the item with the holder's phoneNumber and isBusinessWallet. The click
 * handler set in create reads whichever item is currently bound.
 */
package wallet.ui.detailing.main.adapter

import android.content.Context
import android.graphics.Paint
import android.view.ViewGroup
import core.extension.getImgLinkByTheme
import core.extension.inflate
import core.extension.toSomRoundingUp
import core.utils.ValidatorHelper
import extensions.color
import extensions.getColorFromAttr
import extensions.setOnSingleClickListener
import extensions.visible
import kg.o.nurtelecom.network_api.wallet.model.InvoiceType
import kg.o.nurtelecom.network_api.wallet.model.PaymentStatus
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ItemHistoryBinding
import storage.extension.toPhoneFormatWithCountryCode
import wallet.ui.detailing.base.adapter.BaseDetailingVH

class DetailingViewHolder(
    private val binding: ItemHistoryBinding,
    val phoneNumber: String,
    val isBusinessWallet: Boolean
) : BaseDetailingVH<TransactionInfo>(binding.root) {

    /**
     * Set in onBind and read by every helper, so any helper called before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var detalization: TransactionInfo
    private lateinit var context: Context

    override fun onBind(item: TransactionInfo, isLast: Boolean) {
        // Holders are recycled and several branches below set the status, subtitle or bonus
        // drawable only conditionally, so without this reset a previous row's values would remain.
        clearPrevState()
        detalization = item
        context = itemView.context
        with(binding) {
            dcvItem.title = this@DetailingViewHolder.getTitle()
            // Null or blank text becomes null, which clears the subtitle instead of leaving an
            // empty line.
            dcvItem.subtitle = getDescription().takeIf { !it.isNullOrBlank() }
            if (item.isAutopayment == true) {
                dcvItem.setStatus(R.string.auto_topup)
            }
            val timestamp = detalization.getTransactionTime()
            setTransactionTime(timestamp, binding.tvTime)
            setTransactionState(detalization.img)
        }
    }

    /**
     * Order sets precedence: a transfer wins over a tip. For example, a tip with description
     * "Cafe" shows "Cafe - " followed by the lowercased tip string.
     */
    private fun getTitle() = when {
        detalization.isTransferMoney -> context.getString(R.string.label_transfer_money_service_shortened)
        detalization.isTip -> "${detalization.description} - ${context.getString(R.string.tip).lowercase()}"
        isBusinessWalletInvoice -> context.getString(R.string.label_invoice)
        detalization.serviceId == null -> detalization.siteName
        else -> detalization.description
    }

    /**
     * The first matching case wins, so fuel details outrank refund and missing-service handling.
     */
    private fun getDescription(): String? = when {
        detalization.isPetroleumInfoNotNull() -> getPetroleumInfo()
        detalization.isRefund -> getSubtitleFromComment()
        detalization.serviceId == null -> getSubtitleFromComment()
        detalization.details?.fullName?.isNotEmpty() == true -> detalization.details?.fullName!!
        // When the string form of userField validates as JSON, the site name is shown instead of
        // the raw text.
        ValidatorHelper.isJsonString(detalization.userField.toString()) -> detalization.siteName
        detalization.userTo?.isNotEmpty() == true && detalization.isInvoicedTransaction ->
            detalization.userTo?.toPhoneFormatWithCountryCode
        else -> detalization.userField
            ?: detalization.userTo?.toPhoneFormatWithCountryCode
    }

    /**
     * Returns null when the comment equals the site name, so a row titled with the site name
     * doesn't repeat it underneath.
     */
    private fun getSubtitleFromComment(): String? =
        if (detalization.comment != detalization.siteName) {
            detalization.comment
        } else {
            null
        }

    /**
     * Joins the pump string, the product and the litres string, such as "<pump>, <product>.
     * <litres>". Without info it returns "", which onBind turns into no subtitle.
     */
    private fun getPetroleumInfo(): String {
        val info = detalization.additionalInfoList
        return if (info != null) {
            context.getString(R.string.gas_station_pump, info.pump) + ", " +
                info.product + ". " +
                context.getString(R.string.amount_litters, info.litreAmount)
        } else {
            ""
        }
    }

    /**
     * Prefers the formatted total from paymentInfo and otherwise falls back to the P2P amount for
     * the payment type, with the given sign prefix prepended.
     */
    private fun formatTransactionAmount(prefix: String = ""): String {
        return if (detalization.paymentInfo != null) {
            "${prefix}${detalization.paymentInfo?.totalAmountSomFormatted}"
        } else {
            "${prefix}${detalization.getAmountForP2PPayments(detalization.paymentType)}"
        }
    }

    /**
     * Incoming when the invoice type is replenishment, when the money went to this holder's
     * phoneNumber, or when the entry is a charge.
     */
    private val isReplenishment: Boolean
        get() = detalization.invoiceType == InvoiceType.REPLENISHMENT ||
            detalization.mobileTo == phoneNumber ||
            detalization.isCharge

    private val isBusinessWalletReplenishment: Boolean
        get() = isBusinessWalletInvoice && detalization.status == PaymentStatus.PAID

    /**
     * Credit top-ups carry no service id and an orderId with this prefix.
     */
    private val isReplenishmentFromCredit: Boolean
        get() = detalization.serviceId == null &&
            detalization.orderId?.startsWith("credit_a2c_") == true

    private val isBusinessWalletInvoice: Boolean
        get() = detalization.isInvoicedTransaction && isBusinessWallet

    /**
     * Canceled shows in the secondary color, struck through. Unpaid shows in the wait color,
     * struck through except for business wallet invoices, which show a processing status instead.
     * Wait shows a negative amount plus a processing status. Any other status keeps the value that
     * clearPrevState set to null.
     */
    override fun setTransactionState(img: String?) {
        setImg(img)
        when (detalization.status) {
            PaymentStatus.CANCELED -> {
                setAmount(
                    formatTransactionAmount(), context.getColorFromAttr(R.attr.textSecondaryColor), true
                )
            }
            PaymentStatus.UNPAID -> {
                setAmount(formatTransactionAmount(), context.color(R.color.color_history_wait_txt), !isBusinessWalletInvoice)
                if (isBusinessWalletInvoice) {
                    setStatusDescription(context.getString(R.string.payment_status_on_process))
                }
            }
            PaymentStatus.PAID -> { setupTransactionType(); setBonusReplenishmentInfo() }
            PaymentStatus.WAIT -> {
                setAmount(
                    formatTransactionAmount("-"), context.color(R.color.color_history_wait_txt)
                )
                setStatusDescription(context.getString(R.string.payment_status_on_process))
            }
            else -> {
                // Nothing to do
            }
        }
    }

    /**
     * If any of the three replenishment checks holds, the amount is "+" in green; otherwise it is
     * "-" in the default text color.
     */
    private fun setupTransactionType() {
        setAmount(
            if (isReplenishment || isBusinessWalletReplenishment || isReplenishmentFromCredit) formatTransactionAmount("+")
            else formatTransactionAmount("-"),
            if (isReplenishment || isBusinessWalletReplenishment || isReplenishmentFromCredit) context.color(R.color.colorGreen)
            else context.color(R.color.black_1_white_1)
        )
    }

    private fun setBonusReplenishmentInfo() {
        val bonus = detalization.paymentInfo?.bonusReplenishment
        // The comparison with false excludes both autopayments and entries where the flag is null.
        if (detalization.isAutopayment == false && bonus != null) {
            binding.dcvItem.apply {
                setStatus("${'+'}${bonus.toSomRoundingUp()} ")
                visible()
                statusTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_bonus_rounded, 0)
            }
        } else {
            // This removes the bonus drawable, which could otherwise remain on a row that carries
            // no bonus.
            binding.dcvItem.statusTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    override fun setAmount(amount: String, statusColor: Int, isStroke: Boolean) {
        with(binding.dcvItem) {
            setValue(amount)
            setValueTextColor(statusColor)
            // Only the strike-through bit is set or cleared, so other paint flags are kept. A
            // recycled row that was struck through loses the strike when isStroke is false.
            valueTextView.paintFlags = if (isStroke) {
                valueTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                valueTextView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }
    }

    override fun setImg(img: String?) {
        // A null image leaves the stub icon that clearPrevState installed.
        if (img != null) {
            binding.dcvItem.setIconUrl(img.getImgLinkByTheme(context))
        }
    }

    override fun setStatusDescription(description: String) {
        with(binding.dcvItem) {
            setStatus(description)
        }
    }

    override fun clearPrevState() = with(binding.dcvItem) {
        setStatus(null)
        subtitle = null
        setValue(null)
        setIcon(R.drawable.ic_stub)
        statusTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
    }

    companion object {

        fun create(
            parent: ViewGroup,
            listener: DetailingPagedAdapter.Listener,
            phoneNumber: String,
            isBusinessWallet: Boolean
        ) = DetailingViewHolder(
            ItemHistoryBinding.bind(
                parent.inflate(R.layout.item_history)
            ),
            phoneNumber,
            isBusinessWallet
        ).apply {
            // detalization is read at click time, so the listener reports the transId of the item
            // currently bound and not the one bound when the holder was created.
            binding.dcvItem.setOnSingleClickListener {
                listener.onInvoiceClick(detalization.transId)
            }
        }
    }
}
