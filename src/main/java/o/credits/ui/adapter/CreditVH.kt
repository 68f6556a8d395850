/*
 * Binds one credit to a list row: title, repayment date, amount, status icon and a two-button bar.
 * The first button sends repayment and the second sends prolongation to the adapter's listener.
 * onBind first writes the defaults, a gray date with the repayment label. setupCreditItemByStatus
 * then overrides them per status: it picks the icon and which amount to show, shows or hides the
 * buttons, and for some statuses replaces the date text or turns it red. Rows must come from
 * create, which sets the listener and the whole-row click that reads the latest bound creditItem.
 */
package o.credits.ui.adapter

import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.text.parseAsHtml

import core.extension.inflate

import extensions.color
import extensions.drawable
import extensions.gone
import extensions.setOnSingleClickListener
import extensions.visible

import o.credits.R
import o.credits.databinding.ItemCreditBinding
import o.credits.model.Credit
import o.credits.model.CreditStatus

import storage.extension.toPaymentFormat

import view.divider.vh.CoreViewHolder

class CreditVH(private val binding: ItemCreditBinding) : CoreViewHolder<Credit>(binding.root) {

    /**
     * This is assigned on each bind. A row click before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var creditItem: Credit
    /**
     * This is assigned only in create. A holder built directly with the constructor throws on any
     * button click.
     */
    lateinit var listener: CreditListAdapter.Listener

    override fun onBind(item: Credit, isLast: Boolean) {
        creditItem = item
        with(binding) {
            tvTitle.text = "\"${creditItem.name}\"\n№ ${creditItem.id}"
            tvDate.text = itemView.context.getString(R.string.label_repayment_date,
                creditItem.formattedDate
            )
            // The lambdas read the creditItem field when clicked, so they act on whichever credit
            // was bound most recently.
            additionBtn.setFirstButtonOnClickListener {
                listener.onRepayBtnClick(creditItem)
            }
            additionBtn.setSecondButtonOnClickListener {
                listener.onProlongateBtnClick(creditItem)
            }
            // The date is reset to gray on every bind because a recycled view may still carry the
            // red of an overdue row.
            setDateColorByStatus(R.color.gray_1)
        }
        setupCreditItemByStatus(creditItem)
    }

    private fun setupCreditItemByStatus(creditItem: Credit) {
        // A status not listed falls into the empty else branch. Its icon, amount and button
        // visibility stay as the recycled view last showed them.
        when (creditItem.status) {
            CreditStatus.ACTIVE,
            CreditStatus.APPROVED,
            CreditStatus.RENEWED -> {
                setCreditStatusLogo(R.drawable.ic_credit_active_32dp)
                setAmount(creditItem.totalAmount)
                with(binding) {
                    additionBtn.visible()
                }
            }
            CreditStatus.CLOSED -> {
                setCreditStatusLogo(R.drawable.ic_credit_closed_32dp)
                // Closed and overdue credits show actualTotalAmount. The other listed statuses
                // show totalAmount.
                setAmount(creditItem.actualTotalAmount)
                with(binding) {
                    additionBtn.gone()
                }
            }
            CreditStatus.IN_CHECK,
            CreditStatus.NEW -> {
                setCreditStatusLogo(R.drawable.ic_credit_wait_32dp)
                setAmount(creditItem.totalAmount)
                with(binding) {
                    // Pending applications have no repayment date, so the label set in onBind is
                    // replaced.
                    tvDate.text = root.resources.getText(R.string.pending_application)
                    additionBtn.gone()
                }
            }
            CreditStatus.OVERDUE -> {
                setCreditStatusLogo(R.drawable.ic_credit_overdue_32dp)
                setAmount(creditItem.actualTotalAmount)
                setDateColorByStatus(R.color.red_1)
                with(binding) {
                    additionBtn.visible()
                }
            }
            CreditStatus.IN_PROCESS -> {
                setCreditStatusLogo(R.drawable.ic_credit_in_progress)
                setAmount(creditItem.totalAmount)
                with(binding) {
                    tvDate.text = root.resources.getText(R.string.application_in_process_title)
                    additionBtn.gone()
                }
            }
            else -> {

            }
        }
    }

    /**
     * When amount is null, tvAmount keeps its previous text. The formatted string is parsed as
     * HTML, so markup in it is rendered.
     */
    private fun setAmount(amount: Double?) {
        with(binding) {
            amount?.toPaymentFormat(format = "0.00")?.let {
                tvAmount.text = it.parseAsHtml()
            }
        }
    }

    private fun setDateColorByStatus(@ColorRes textColorRes: Int) {
        with(binding) {
            tvDate.setTextColor(itemView.context.color(textColorRes))
        }
    }

    private fun setCreditStatusLogo(@DrawableRes logoId: Int) {
        with(binding) {
            icon.setImageDrawable(itemView.context.drawable(logoId))
        }
    }

    companion object {
        /**
         * The holder is inflated from item_credit, given the listener, and made clickable as a
         * whole row through a single-click listener.
         */
        fun create(parent: ViewGroup, listener: CreditListAdapter.Listener): CreditVH {
            val binding = parent.inflate(R.layout.item_credit)
            return CreditVH(ItemCreditBinding.bind(binding)).apply {
                this.listener = listener
                itemView.setOnSingleClickListener {
                    listener.onCreditClick(creditItem)
                }
            }
        }
    }

}
