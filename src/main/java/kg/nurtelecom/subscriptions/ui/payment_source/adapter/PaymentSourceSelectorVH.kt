/*
 * Binds and builds RecyclerView rows that show one payment source as a card with its name, its
 * balance or description, and its logo. The factory create builds the card view and then picks a
 * subclass by view type. The selected row gets a check mark and a click callback. The unavailable
 * row, used for insufficient or unavailable balance, gets muted text, a warning icon and no click
 * handling. Every other type gets a "choose" action button. onBind stores the item in
 * paymentSource before it calls setupView, so the subclasses' click lambdas read the source that
 * was bound last.
 */
package kg.nurtelecom.subscriptions.ui.payment_source.adapter

import android.view.ViewGroup
import core.extension.setBottomMargin
import core.extension.setLeftMargin
import core.extension.setRightMargin
import core.extension.toSpannedFormat
import extensions.color
import extensions.setOnSingleClickListener
import kg.nurtelecom.subscriptions.R
import kg.o.nurtelecom.network_api.wallet.model.PaymentSource
import view.divider.vh.CoreVH
import view.item.LogoMultiTitledView

abstract class PaymentSourceSelectorVH(protected val view: LogoMultiTitledView) :
    CoreVH<PaymentSource>(view) {

    /**
     * onBind sets this before setupView runs, and because it is lateinit, reading it earlier
     * throws. The click lambdas read this property when they fire, so after the holder is recycled
     * they pass along whichever source was bound last.
     */
    protected lateinit var paymentSource: PaymentSource

    override fun onBind(item: PaymentSource) {
        paymentSource = item

        view.setTitle(paymentSource.paymentSourceName)
        view.setSubtitle(paymentSource.getBalanceOrDescription())
        view.setLogo(paymentSource.paymentSourceIcon)
        view.removeDivider()

        // This runs last so that a subclass can replace the title, subtitle and logo set above, as
        // the unavailable holder does.
        setupView()
    }

    abstract fun setupView()

    internal class PaymentSourceSelectedVH(
        itemView: LogoMultiTitledView,
        private val onClick: (PaymentSource) -> Unit
    ) :
        PaymentSourceSelectorVH(itemView) {

        override fun setupView() {
            with(view) {
                setStatusDrawable(R.drawable.checked_item_blue)
                setOnSingleClickListener { onClick(paymentSource) }
            }
        }

    }

    internal class PaymentSourceUnselectedVH(
        itemView: LogoMultiTitledView,
        private val onClick: (PaymentSource) -> Unit
    ) :
        PaymentSourceSelectorVH(itemView) {

        override fun setupView() {
            with(view) {
                setOnSingleClickListener { onClick(paymentSource) }
                // The whole card and the action button both call onClick with the same source.
                setupActionButton(itemView.context.getString(R.string.choose)) { onClick(paymentSource) }
            }
        }

    }

    /**
     * This holder takes no callback, so rows for sources that cannot be used never report a click.
     */
    internal class PaymentSourceUnavailableVH(itemView: LogoMultiTitledView) :
        PaymentSourceSelectorVH(itemView) {

        override fun setupView() {
            with(view) {
                // This sets the title and subtitle again in the subtitle colour, on top of what
                // onBind set. If the name or description is null, it stays null through the safe
                // call.
                setTitlesWithColor(
                    paymentSource.paymentSourceName?.toSpannedFormat,
                    paymentSource.getBalanceOrDescription()?.toSpannedFormat,
                    R.color.text_subtitle
                )
                setLogo(
                    paymentSource.paymentSourceIcon
                )
                setStatusDrawable(R.drawable.ic_warning_red_24dp)
            }
        }
    }

    companion object {

        /**
         * These are the codes the adapter returns as view types. create maps 1 to the selected
         * holder, 3 and 4 to the unavailable holder, and 2 or any unlisted value to the unselected
         * holder.
         */
        object ViewType {
            const val PAYMENT_SOURCE_SELECTED = 1
            const val PAYMENT_SOURCE_UNSELECTED = 2
            const val INSUFFICIENT_BALANCE = 3
            const val UNAVAILABLE_BALANCE = 4
        }

        fun create(
            parent: ViewGroup,
            viewType: Int,
            onClick: (PaymentSource) -> Unit
        ): PaymentSourceSelectorVH {
            // A new card is built on every call. Its margins are 16dp on each side and 8dp at the
            // bottom, which spaces the rows apart.
            val paymentSourceView = LogoMultiTitledView(parent.context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setCardBackgroundColor(context.color(R.color.gray_5_black_3))
                removeAllElevation()
                radius = resources.getDimension(R.dimen.card_corner_radius)
                setBottomMargin(resources.getDimension(R.dimen.padding_8dp).toInt())
                setLeftMargin(resources.getDimension(R.dimen.padding_16dp).toInt())
                setRightMargin(resources.getDimension(R.dimen.padding_16dp).toInt())
            }

            return when (viewType) {
                ViewType.PAYMENT_SOURCE_SELECTED -> PaymentSourceSelectedVH(
                    paymentSourceView,
                    onClick
                )
                ViewType.INSUFFICIENT_BALANCE,
                ViewType.UNAVAILABLE_BALANCE -> PaymentSourceUnavailableVH(paymentSourceView)
                else -> PaymentSourceUnselectedVH(paymentSourceView, onClick)
            }
        }
    }


}
