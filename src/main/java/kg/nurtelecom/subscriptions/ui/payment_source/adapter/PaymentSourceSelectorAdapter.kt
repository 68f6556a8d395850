/*
 * Turns a list of payment sources into a sectioned RecyclerView list in which each row is a pair
 * of view type and payload. addItems sorts the sources into four buckets: blocked, insufficient
 * balance, selected and the rest. It then rebuilds the list with a warning header above each
 * unusable group and a divider header above the usable ones. onCreateViewHolder and
 * onBindViewHolder dispatch on the pair's first value: the two header types get divider holders
 * and every other type gets a selection holder whose callback goes to the Listener.
 */
package kg.nurtelecom.subscriptions.ui.payment_source.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kg.nurtelecom.subscriptions.R
import kg.o.nurtelecom.network_api.wallet.model.PaymentSource
import view.divider.vh.CoreVH
import view.divider.vh.TitledDividerVH
import view.divider.vh.TitledDividerVH.Titles

class PaymentSourceSelectorAdapter(
    private val context: Context,
    private var listener: Listener
) : RecyclerView.Adapter<CoreVH<*>>() {

    /**
     * The first value of each entry is its view type and the second is the data bound to that row:
     * a Titles for headers and a PaymentSource otherwise. The two must match, because
     * onBindViewHolder casts the second value according to the holder type.
     */
    private var items: ArrayList<Pair<Int, Any>> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreVH<*> {
        return when (viewType) {
            // Any type other than the two header types, including the codes 1 to 4 set in
            // addItems, is passed on as viewType to PaymentSourceSelectorVH.
            TitledDividerVH.ViewType.WITHOUT_ACTION_LABEL,
            TitledDividerVH.ViewType.WARNING_WITHOUT_ACTION_LABEL ->
                TitledDividerVH.create(parent, viewType)
            else -> PaymentSourceSelectorVH.create(parent, viewType) { paymentSource ->
                listener.onPaymentSourceSelection(paymentSource)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].first
    }

    override fun onBindViewHolder(holder: CoreVH<*>, position: Int) {
        when (holder) {
            is TitledDividerVH ->
                holder.onBind(items[position].second as Titles)

            is PaymentSourceSelectorVH ->
                holder.onBind(items[position].second as PaymentSource)
        }
    }

    fun addItems(list: List<PaymentSource>, amount: Double) {
        val selectedPaymentSources = ArrayList<Pair<Int, Any>>()
        val notSelectedPaymentSources = ArrayList<Pair<Int, Any>>()
        val insufficientBalanceSources = ArrayList<Pair<Int, Any>>()
        val forbiddenBlockedSources = ArrayList<Pair<Int, Any>>()

        list.forEach { paymentSource ->
            when {
                // The checks run in order, so a blocked source that also has too little balance
                // lands only in the blocked bucket. The selected flag counts only for sources that
                // pass both checks. For example, a selected source that fails
                // haveSufficientBalance(amount) gets code 3, not 1.
                paymentSource.isBlocked() ->
                    forbiddenBlockedSources.add(4 to paymentSource)

                !paymentSource.haveSufficientBalance(amount) ->
                    insufficientBalanceSources.add(3 to paymentSource)

                paymentSource.isSelectedByUser -> selectedPaymentSources.apply {
                    add(1 to paymentSource)
                }

                else -> notSelectedPaymentSources.apply {
                    add(2 to paymentSource)
                }
            }
        }

        // The final order is blocked header and rows, insufficient header and rows, an optional
        // divider, selected sources, then the rest, and an empty bucket adds no header. For
        // example, one blocked and two available sources give five rows: warning, blocked,
        // divider, then the two available. With only available sources, the list holds just those
        // rows and no header.
        items.run {
            clear()
            if (forbiddenBlockedSources.isNotEmpty()) {
                // Add warning label for blocked payment sources
                add(
                    TitledDividerVH.ViewType.WARNING_WITHOUT_ACTION_LABEL to Titles(
                        context.getString(R.string.warning_label_forbidden_payment_source)
                    )
                )
                // Add list of blocked payment sources below warning
                addAll(forbiddenBlockedSources)
            }
            if (insufficientBalanceSources.isNotEmpty()) {
                // Add warning label for insufficient balance payment sources
                add(
                    TitledDividerVH.ViewType.WARNING_WITHOUT_ACTION_LABEL to Titles(
                        context.getString(R.string.label_insufficient_balance)
                    )
                )
                // Add list of insufficient balance payment sources below warning
                addAll(insufficientBalanceSources)
            }
            // Divider label only when available payment sources follow a warning section
            if ((notSelectedPaymentSources.isNotEmpty() || selectedPaymentSources.isNotEmpty())
                && (insufficientBalanceSources.isNotEmpty() || forbiddenBlockedSources.isNotEmpty())
            ) {
                // Add item divider with label title for available payment sources
                add(
                    TitledDividerVH.ViewType.WITHOUT_ACTION_LABEL to Titles(
                        context.getString(R.string.label_another_payment_source)
                    )
                )
            }

            // Add list of selected payment sources first
            addAll(selectedPaymentSources)
            // Add not selected payment sources second
            addAll(notSelectedPaymentSources)
        }

        // The whole list is replaced, so a full refresh is sent rather than item-range
        // notifications.
        notifyDataSetChanged()
    }

    /**
     * Called from the callback passed to PaymentSourceSelectorVH.create for each selection row.
     */
    interface Listener {
        fun onPaymentSourceSelection(paymentSource: PaymentSource)
    }
}
