/*
 * Builds a sectioned RecyclerView list of payment sources, with warning headers between the
 * groups. addItems sorts each source into a blocked, insufficient-balance, selected or ordinary
 * group. It then flattens the groups into (viewType, payload) pairs in a fixed order and redraws
 * the whole list. onCreateViewHolder and onBindViewHolder read the stored view type to pick a
 * divider or payment-source holder and cast the payload to match. Taps on payment-source rows are
 * passed to the Listener.
 */
package wallet.ui.payment.bottom_sheets.new_adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kg.o.nurtelecom.network_api.wallet.model.PaymentSource
import kg.o.nurtelecom.wallet.R
import view.divider.vh.CoreVH
import view.divider.vh.TitledDividerVH

class PaymentSourceAdapter(private val context: Context, private var listener: Listener): RecyclerView.Adapter<CoreVH<*>>() {

    /**
     * Each entry pairs a view type with its payload: a TitledDividerVH.Titles for header rows and
     * a PaymentSource for every other row. The casts in onBindViewHolder depend on this pairing.
     */
    private var items = mutableListOf<Pair<Int, Any>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreVH<*> {
        // Only the two divider view types produce a TitledDividerVH. Every other type, including
        // all four PaymentSourceVH types, goes to PaymentSourceVH.create.
        return if (viewType == TitledDividerVH.ViewType.WITHOUT_ACTION_LABEL
            || viewType == TitledDividerVH.ViewType.WARNING_WITHOUT_ACTION_LABEL)
        {
            TitledDividerVH.create(parent, viewType)
        }
        else
        {
            PaymentSourceVH.create(parent, viewType) { listener.onPaymentSourceSelection(it) }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].first
    }

    override fun onBindViewHolder(holder: CoreVH<*>, position: Int) {
        if (holder is TitledDividerVH)
        {
            holder.onBind(items[position].second as TitledDividerVH.Titles)
        }
        else if (holder is PaymentSourceVH)
        {
            holder.onBind(items[position].second as PaymentSource)
        }
    }

    /**
     * The when branches are checked in order, so a blocked source is listed as forbidden even if
     * its balance is also too low. Selection only matters for sources that pass both checks.
     * Example: input [A blocked, B below amount, C selected, D] gives forbidden header, A,
     * insufficient header, B, "another source" header, C, D.
     */
    fun addItems(list: List<PaymentSource>, amount: Double)
    {
        val forbiddenPaymentSources = mutableListOf<Pair<Int, PaymentSource>>()
        val paymentSourcesWithInsufficientBalance = mutableListOf<Pair<Int, PaymentSource>>()
        val selectedPaymentSources = mutableListOf<Pair<Int, PaymentSource>>()
        val paymentSources = mutableListOf<Pair<Int, PaymentSource>>()

        list.forEach {
            when
            {
                it.isBlocked() -> forbiddenPaymentSources.add(PaymentSourceVH.Companion.ViewType.UNAVAILABLE_BALANCE to it)
                !it.haveSufficientBalance(amount) ->
                    paymentSourcesWithInsufficientBalance.add(PaymentSourceVH.Companion.ViewType.INSUFFICIENT_BALANCE to it)
                it.isSelectedByUser -> selectedPaymentSources.add(PaymentSourceVH.Companion.ViewType.PAYMENT_SOURCE_SELECTED to it)
                else -> paymentSources.add(PaymentSourceVH.Companion.ViewType.PAYMENT_SOURCE_UNSELECTED to it)
            }
        }

        // The previous contents are dropped, so each call replaces the list rather than appending
        // to it.
        items.clear()

        if (forbiddenPaymentSources.isNotEmpty())
        {
            items.add(
                TitledDividerVH.ViewType.WARNING_WITHOUT_ACTION_LABEL to
                        TitledDividerVH.Titles(context.getString(R.string.warning_label_forbidden_payment_source)))
            items.addAll(forbiddenPaymentSources)
        }

        if (paymentSourcesWithInsufficientBalance.isNotEmpty())
        {
            items.add(
                TitledDividerVH.ViewType.WARNING_WITHOUT_ACTION_LABEL to
                        TitledDividerVH.Titles(context.getString(R.string.label_insufficient_balance)))
            items.addAll(paymentSourcesWithInsufficientBalance)
        }

        // The "another payment source" header appears only when usable rows follow at least one
        // warning section. With only ordinary or selected sources the list has no headers at all.
        if ((paymentSources.isNotEmpty() || selectedPaymentSources.isNotEmpty())
            && (paymentSourcesWithInsufficientBalance.isNotEmpty() || forbiddenPaymentSources.isNotEmpty()))
        {
            items.add(
                TitledDividerVH.ViewType.WITHOUT_ACTION_LABEL to
                        TitledDividerVH.Titles(context.getString(R.string.label_another_payment_source)))
        }

        items.addAll(selectedPaymentSources)
        items.addAll(paymentSources)

        // Because the whole list is rebuilt, every row is rebound; no finer-grained change
        // notifications are sent.
        notifyDataSetChanged()
    }

    interface Listener
    {
        fun onPaymentSourceSelection(paymentSource: PaymentSource)
    }
}
