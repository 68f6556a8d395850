/*
 * Binds one unpaid-invoice row. It chooses the amount to show, sends the cancel and pay button
 * clicks to the adapter's listener, and fills in the cell's subtitle, amount text and icon. The
 * listener must be set before onBind runs, and create sets it right after inflating the row.
 */
package wallet.ui.unpaid_invoices.adapter

import android.view.ViewGroup

import androidx.core.text.HtmlCompat

import core.ServiceIds
import core.extension.inflate

import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ItemUnpaidInvoiceBinding

import storage.extension.toPaymentFormat
import storage.extension.toPhoneFormatWithCountryCode
import storage.extension.toSom

import view.divider.vh.CoreViewHolder

import wallet.model.Service

class InvoiceVH(
    private val binding: ItemUnpaidInvoiceBinding
) : CoreViewHolder<TransactionInfo>(binding.root) {

    companion object {
        fun create(parent: ViewGroup, listener: UnpaidInvoiceListAdapter.Listener): InvoiceVH {
            return InvoiceVH(
                ItemUnpaidInvoiceBinding.bind(
                    parent.inflate(R.layout.item_unpaid_invoice, false)
                )
            ).apply {
                this.listener = listener
            }
        }
    }

    lateinit var listener: UnpaidInvoiceListAdapter.Listener
    private var service: Service? = null
    lateinit var transactionInfo: TransactionInfo

    override fun onBind(item: TransactionInfo, isLast: Boolean) {
        transactionInfo = item

        // A positive transaction amount is converted with toSom. Otherwise the payment info is
        // used: prefilledAmountSom unless it is exactly 0.0, else amountSom. With no payment info
        // the amount is 0.0. For example, amount 0, prefilled 0.0 and amountSom 150.0 give 150.0.
        val amount = if (transactionInfo.amount <= 0) {
            var amount = 0.0
            if (transactionInfo.paymentInfo != null) {
                if (transactionInfo.paymentInfo!!.prefilledAmountSom == 0.0)
                    amount = transactionInfo.paymentInfo!!.amountSom
                else
                    amount = transactionInfo.paymentInfo!!.prefilledAmountSom
            }
            amount
        } else transactionInfo.amount.toSom

        binding.additionalBtns.run {
            setFirstButtonOnClickListener {
                listener.onCancelBtnClick(transactionInfo)
            }
            setSecondButtonOnClickListener {
                listener.onPayBtnClick(transactionInfo)
            }
        }

        binding.invoiceCell.run {
            // Falls back to siteName when details or its requisite is null. The phone-formatted
            // requisite may replace this subtitle below.
            setSubtitle(transactionInfo.details?.requisite ?: transactionInfo.siteName)
            // The formatted amount is parsed as HTML, so any markup from toPaymentFormat is
            // rendered.
            setAdditionalText(
                HtmlCompat.fromHtml(
                    amount.toPaymentFormat(), HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            )

            // With a serviceId, the icon comes from the listener's service lookup. If that lookup
            // returns null, setIcon receives null. Without a serviceId, the invoice's own image
            // link is used.
            if (transactionInfo.serviceId != null) {
                service = listener.getServiceById(transactionInfo.serviceId!!)
                setIcon(service?.getImgLinkByTheme(itemView.context))
                // MNO_PAYMENT_SERVICE_CATEGORY_ID replaces the subtitle with the requisite in
                // phone format.
                if (service?.categoryId == ServiceIds.MNO_PAYMENT_SERVICE_CATEGORY_ID)
                    setSubtitle(transactionInfo.details?.requisite?.toPhoneFormatWithCountryCode)
            } else
                setIcon(transactionInfo.imageLinkOfInvoiced)
        }
    }
}
