/*
 * Provides the row holders for payment sources, each wrapping a LogoMultiTitledView card that is
 * built and styled in code by create. The adapter's view type selects the subclass. Selected rows
 * show a check mark and are clickable, and unselected rows also get a "choose" action button.
 * Insufficient and unavailable rows are dimmed, show a warning icon and get no click handler.
 * onBind fills the shared title, subtitle and logo, then calls the setupView hook so each subclass
 * can add its own styling.
 */
package wallet.ui.payment.bottom_sheets.new_adapter

import android.view.ViewGroup
import core.extension.setBottomMargin
import core.extension.setLeftMargin
import core.extension.setRightMargin
import core.extension.toSpannedFormat
import extensions.color
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.network_api.wallet.model.PaymentSource
import kg.o.nurtelecom.wallet.R
import view.divider.vh.CoreVH
import view.item.LogoMultiTitledView

abstract class PaymentSourceVH(protected val view: LogoMultiTitledView): CoreVH<PaymentSource>(view)
{
    companion object
    {
        // A new card is created for each holder, so margins, radius and background are applied
        // once per holder, not on every bind.
        fun create(parent: ViewGroup, viewType: Int,
                   onClick: (PaymentSource) -> Unit): PaymentSourceVH
        {
            val itemView = LogoMultiTitledView(parent.context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setCardBackgroundColor(context.color(R.color.bgr_payment_source))
                removeAllElevation()
                radius = resources.getDimension(R.dimen.card_corner_radius)
                setBottomMargin(resources.getDimension(R.dimen.padding_8dp).toInt())
                setLeftMargin(resources.getDimension(R.dimen.padding_16dp).toInt())
                setRightMargin(resources.getDimension(R.dimen.padding_16dp).toInt())
            }

            // Any view type not listed here, including PAYMENT_SOURCE_UNSELECTED, falls through to
            // the unselected holder.
            return when (viewType)
            {
                ViewType.PAYMENT_SOURCE_SELECTED -> {
                    PaymentSourceSelectedVH(itemView, onClick)
                }
                ViewType.INSUFFICIENT_BALANCE, ViewType.UNAVAILABLE_BALANCE -> {
                    PaymentSourceUnavailableVH(itemView)
                }
                else -> { PaymentSourceUnselectedVH(itemView, onClick) }
            }
        }

        object ViewType
        {
            const val PAYMENT_SOURCE_SELECTED = 1
            const val PAYMENT_SOURCE_UNSELECTED = 2
            const val INSUFFICIENT_BALANCE = 3
            const val UNAVAILABLE_BALANCE = 4
        }
    }

    /**
     * This is assigned in onBind before setupView runs. The click lambdas read it when tapped, so
     * they report the source bound at that moment, even after the holder has been recycled.
     */
    protected lateinit var paymentSource: PaymentSource

    override fun onBind(item: PaymentSource)
    {
        paymentSource = item
        view.apply {
            // Every row receives the same view id, R.id.paymentSourceId.
            setId(R.id.paymentSourceId)
            setTitle(paymentSource.paymentSourceName)
            setSubtitle(paymentSource.getBalanceOrDescription())
            setLogo(paymentSource.getIconLinkByTheme(itemView.context))
            removeDivider()
        }
        setupView()
    }

    abstract fun setupView()

    class PaymentSourceSelectedVH(
        itemView: LogoMultiTitledView,
        private val onClick: (PaymentSource) -> Unit
    ): PaymentSourceVH(itemView)
    {
        override fun setupView()
        {
            view.apply {
                setStatusDrawable(R.drawable.checked_item_blue)
                // Tapping an already selected row still calls onClick with the same source.
                setOnSingleClickListener { onClick(paymentSource) }
            }
        }
    }

    class PaymentSourceUnselectedVH(
        itemView: LogoMultiTitledView,
        private val onClick: (PaymentSource) -> Unit
    ): PaymentSourceVH(itemView)
    {
        override fun setupView()
        {
            view.apply {
                setOnSingleClickListener { onClick(paymentSource) }
                // The card tap and the action button both report the same source.
                setupActionButton(itemView.context.getString(R.string.choose)) { onClick(paymentSource) }
            }
        }
    }

    class PaymentSourceUnavailableVH(
        itemView: LogoMultiTitledView
    ): PaymentSourceVH(itemView)
    {
        override fun setupView()
        {
            view.apply {
                // This replaces the title and subtitle set in onBind with versions coloured
                // text_subtitle. A null name or balance is passed on as null.
                setTitlesWithColor(
                    paymentSource.paymentSourceName?.toSpannedFormat,
                    paymentSource.getBalanceOrDescription()?.toSpannedFormat,
                    R.color.text_subtitle)

                setLogo(paymentSource.getIconLinkByTheme(itemView.context))
                setStatusDrawable(R.drawable.ic_warning_red_24dp)
            }
        }
    }
}
