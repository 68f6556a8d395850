/*
 * Provides a view showing a payment's sender and receiver as two source cells. Every constructor
 * inflates the layout and caches both cells in view before any setter can run. Each setter
 * forwards one value to a cell: the sender maps to the top cell and the receiver to the bottom
 * one. setup applies all five values in a single call.
 */
package wallet.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kg.o.nurtelecom.wallet.R

class PaymentDetailCombinedSourcesView : FrameLayout {

    /**
     * It is assigned in inflateView by every constructor, so the setters can rely on it being
     * initialised.
     */
    lateinit var view: PaymentDetailSourcesViewComponents

    constructor(context: Context) : super(context) {
        inflateView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        inflateView(context)
    }

    private fun inflateView(context: Context) {
        val view = inflate(context, R.layout.view_payment_from_to, this)
        val sender = view.findViewById<PaymentDetailSourceView>(R.id.source)
        val receiver = view.findViewById<PaymentDetailSourceView>(R.id.target)
        // The source child becomes the top cell and the target child becomes the bottom cell.
        this.view = PaymentDetailSourcesViewComponents(sender, receiver)
    }

    fun setSenderTitle(text: CharSequence?) {
        view.topCell.setTitle(text)
    }

    fun setReceiverTitle(text: CharSequence?) {
        view.bottomCell.setTitle(text)
    }

    fun setReceiverSubtitle(text: CharSequence?) {
        view.bottomCell.setSubtitle(text)
    }

    fun setSenderLogo(logo: Any?) {
        view.topCell.setLogo(logo)
    }

    fun setReceiverLogo(logo: Any?) {
        view.bottomCell.setLogo(logo)
    }

    /**
     * Only the receiver gets a subtitle, because the sender cell has no subtitle setter here.
     */
    fun setup(
        senderTitle: CharSequence?,
        receiverTitle: CharSequence?,
        receiverSubtitle: CharSequence?,
        senderLogo: Any?,
        receiverLogo: Any?
    ) {
        setSenderTitle(senderTitle)
        setReceiverTitle(receiverTitle)
        setReceiverSubtitle(receiverSubtitle)
        setSenderLogo(senderLogo)
        setReceiverLogo(receiverLogo)
    }

}
