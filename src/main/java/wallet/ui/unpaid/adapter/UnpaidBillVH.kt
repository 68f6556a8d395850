/*
 * Binds one pending transaction to an unpaid-bill row: it derives the sum to show, fills the
 * requisite text, sends pay and cancel taps to the adapter's listener, and builds the header from
 * the service found through the listener or from the invoice's own name and image. create sets the
 * listener before returning the holder, so it is in place before onBind runs.
 */
package wallet.ui.unpaid.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible
import com.fendatro.chili2.view.image.SquircleView
import core.ServiceIds
import core.extension.setOnSingleClickListener
import extensions.setImageByUrl
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.wallet.R
import storage.extension.toPaymentFormat
import storage.extension.toPhoneFormatWithCountryCode
import storage.extension.toSom
import view.divider.vh.CoreViewHolder
import wallet.model.Service

class UnpaidBillVH(itemView: View) : CoreViewHolder<TransactionInfo>(itemView) {

    lateinit var transactionInfo: TransactionInfo
    lateinit var listener: UnpaidBillAdapter.Listener
    private var service: Service? = null

    override fun onBind(item: TransactionInfo, isLast: Boolean) {
        transactionInfo = item

        // A positive amount is converted with toSom; otherwise the prefilled amount is used unless
        // it is 0.0, then amountSom, and 0.0 when there is no payment info. Example: amount 0,
        // prefilledAmountSom 0.0, amountSom 150.0 gives 150.0.
        val paymentSumSom = when {
            transactionInfo.amount <= 0 -> transactionInfo.paymentInfo?.let { paymentInfo ->
                if (paymentInfo.prefilledAmountSom == 0.0) {
                    paymentInfo.amountSom
                } else {
                    paymentInfo.prefilledAmountSom
                }
            } ?: 0.0
            else -> transactionInfo.amount.toSom
        }

        // Falls back to the site name without details; the MNO branch below may replace this text.
        itemView.findViewById<TextView>(R.id.requisite).text = transactionInfo.details?.requisite ?: transactionInfo.siteName

        // Hidden only for a negative sum, so 0.0 still shows.
        itemView.findViewById<TextView>(R.id.amount).isVisible = paymentSumSom >= 0
        itemView.findViewById<TextView>(R.id.amount).text = paymentSumSom.toPaymentFormat().parseAsHtml()

        // Reads the field at tap time, and the field is reassigned on every bind, so a recycled
        // row reports the item it shows now.
        itemView.findViewById<TextView>(R.id.btn_pay).setOnSingleClickListener {
            listener.onPayBillClick(transactionInfo)
        }

        itemView.findViewById<TextView>(R.id.btn_cancel).setOnSingleClickListener {
            listener.onCancelBillClick(transactionInfo)
        }

        // The service is looked up on each bind and its title and themed image fill the header;
        // without a service id the invoice name, or else the comment, and its image link are used.
        if (transactionInfo.serviceId != null) {
            service = listener.getServiceById(transactionInfo.serviceId!!)
            setupHeader(service?.title, service?.getImgLinkByTheme(itemView.context))

            // MNO_PAYMENT_SERVICE_CATEGORY_ID holds phone-number requisites
            if (service?.categoryId == ServiceIds.MNO_PAYMENT_SERVICE_CATEGORY_ID) {
                itemView.findViewById<TextView>(R.id.requisite).text = transactionInfo.details?.requisite?.toPhoneFormatWithCountryCode
            }
        } else {
            setupHeader(
                title = transactionInfo.nameOfInvoiced ?: transactionInfo.comment,
                imageLink = transactionInfo.imageLinkOfInvoiced
            )
        }
    }

    private fun setupHeader(
        title: String?,
        imageLink: String?
    ) {
        itemView.findViewById<TextView>(R.id.service).text = title
        itemView.findViewById<SquircleView>(R.id.icon).setImageByUrl(imageLink.orEmpty())
    }

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView adds the view itself.
         */
        fun create(parent: ViewGroup, listener: UnpaidBillAdapter.Listener) = UnpaidBillVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_unpaid_bill, parent, false)
        ).apply {
            this.listener = listener
        }
    }
}
