/*
 * Renders one payment source as a styled card row. create builds and styles a LogoMultiTitledView,
 * then picks a subclass by view type: a selected row, an unselected row, or a greyed warning row
 * that serves both insufficient and unavailable types. onBind fills the shared fields and sets the
 * common title, subtitle and logo, then calls setupView. There each subclass adds its own status
 * icon and click handling.
 */
package wallet.ui.payment.bottom_sheets.adapter

import android.text.Spanned
import android.view.ViewGroup

import androidx.core.text.parseAsHtml

import core.extension.setBottomMargin
import core.extension.setLeftMargin
import core.extension.setRightMargin

import extensions.color
import extensions.setOnSingleClickListener

import kg.o.nurtelecom.wallet.R

import storage.database.wallet.model.PaymentSource
import storage.database.wallet.model.PaymentType

import view.divider.vh.CoreVH
import view.item.LogoMultiTitledView

import wallet.extension.getLogoId
import wallet.extension.getSubtitle
import wallet.extension.getTitleId

abstract class PaymentSourceVH(
    protected val view: LogoMultiTitledView,
) : CoreVH<PaymentSource>(view) {

    /**
     * onBind sets both fields before it calls setupView, and setupView reads them, so setupView
     * must not run before the first bind.
     */
    protected lateinit var paymentSource: PaymentSource
    protected lateinit var sourceTitle: Spanned

    companion object {
        fun create(
            parent: ViewGroup,
            viewType: Int,
            onClick: (PaymentSource) -> Unit,
        ): PaymentSourceVH = LogoMultiTitledView(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setCardBackgroundColor(context.color(R.color.bgr_payment_source))
            removeAllElevation()
            radius = resources.getDimension(R.dimen.card_corner_radius)
            setBottomMargin(resources.getDimension(R.dimen.padding_8dp).toInt())
            setLeftMargin(resources.getDimension(R.dimen.padding_16dp).toInt())
            setRightMargin(resources.getDimension(R.dimen.padding_16dp).toInt())
        }.run {
            when (viewType) {
                ViewType.PAYMENT_SOURCE_SELECTED -> PaymentSourceSelectedVH(this, onClick)
                // Insufficient-balance and unavailable rows share one holder that has no click
                // callback. Any other view type, including PAYMENT_SOURCE_UNSELECTED, gets the
                // unselected holder.
                ViewType.INSUFFICIENT_BALANCE, ViewType.UNAVAILABLE_BALANCE -> PaymentSourceUnavailableVH(this)
                else -> PaymentSourceUnselectedVH(this, onClick)
            }
        }

        object ViewType {
            const val PAYMENT_SOURCE_SELECTED = 1
            const val PAYMENT_SOURCE_UNSELECTED = 2
            const val INSUFFICIENT_BALANCE = 3
            const val UNAVAILABLE_BALANCE = 4
        }
    }

    abstract fun setupView()

    override fun onBind(item: PaymentSource) {
        paymentSource = item
        view.id = R.id.paymentSourceId
        // A card name is preferred and parsed as HTML. Without one, the string resource from
        // getTitleId is parsed instead. The result is kept in sourceTitle so the unavailable
        // holder can recolor it.
        sourceTitle = item.getCardName()?.parseAsHtml()
            ?: view.context.getString(item.getTitleId()).parseAsHtml()
        view.setTitle(sourceTitle)
        view.setSubtitle(item.getSubtitle())
        view.setLogo(item.logoId)
        view.removeDivider()
        // Runs last, so subclasses can override the logo and texts set above.
        setupView()
    }

    class PaymentSourceSelectedVH(
        itemView: LogoMultiTitledView,
        private val onClick: (PaymentSource) -> Unit,
    ) : PaymentSourceVH(itemView) {
        override fun setupView() {
            view.setStatusDrawable(R.drawable.checked_item_blue)
            // Tapping a row that is already selected still reports it to onClick.
            view.setOnSingleClickListener { onClick(paymentSource) }
        }
    }

    class PaymentSourceUnselectedVH(
        itemView: LogoMultiTitledView,
        private val onClick: (PaymentSource) -> Unit,
    ) : PaymentSourceVH(itemView) {
        override fun setupView() {
            view.setOnSingleClickListener { onClick(paymentSource) }
            // Tapping the card and tapping the action button both report the same source.
            view.setupActionButton(itemView.context.getString(R.string.choose)) {
                onClick(paymentSource)
            }
        }
    }

    class PaymentSourceUnavailableVH(itemView: LogoMultiTitledView) : PaymentSourceVH(itemView) {
        override fun setupView() {
            view.setTitlesWithColor(
                sourceTitle,
                paymentSource.getSubtitle(),
                R.color.text_subtitle
            )
            // Two payment types get their own drawables in place of the logo set in onBind; all
            // other types keep their logoId.
            when (paymentSource.type) {
                PaymentType.NURTELECOM ->
                    view.setLogo(R.drawable.ic_nur_balance_48dp)
                PaymentType.E_WALLET ->
                    view.setLogo(R.drawable.ic_disabled_wallet_48dp)
                else ->
                    view.setLogo(paymentSource.logoId)
            }
            view.setStatusDrawable(R.drawable.ic_warning_red_24dp)
        }
    }
}
