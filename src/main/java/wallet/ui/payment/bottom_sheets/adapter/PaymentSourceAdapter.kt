/*
 * Builds the list for a payment source picker. addItems sorts payment sources into warning groups
 * and selectable ones, stores each entry as a view type paired with a payload, and refreshes the
 * whole list. getItemViewType passes the stored type to onCreateViewHolder, which makes a titled
 * divider for the two divider types and a PaymentSourceVH for any other type. onBindViewHolder
 * then casts the stored payload to what that holder expects. Taps on selectable rows reach the
 * Listener.
 */
package wallet.ui.payment.bottom_sheets.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import core.extension.toTiyin

import kg.o.nurtelecom.wallet.R

import storage.database.wallet.model.PaymentSource

import view.divider.vh.CoreVH
import view.divider.vh.TitledDividerVH

import wallet.model.PaymentSourceConfiguration

class PaymentSourceAdapter(
    private val context: Context,
    private var listener: Listener,
) : RecyclerView.Adapter<CoreVH<*>>() {

    /**
     * Each entry pairs a view type with its payload: a TitledDividerVH.Titles for divider types
     * and a PaymentSource for source rows. onBindViewHolder casts on this pairing, so the type and
     * payload must always be added together.
     */
    private var items: MutableList<Pair<Int, Any?>> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreVH<*> {
        return when (viewType) {
            TitledDividerVH.ViewType.WITHOUT_ACTION_LABEL, TitledDividerVH.ViewType.WARNING_WITHOUT_ACTION_LABEL -> {
                TitledDividerVH.create(parent, viewType)
            }
            else -> {
                // Any view type that is not a divider type goes to PaymentSourceVH.create, so
                // divider type values must not equal any PaymentSourceVH view type. The click
                // callback passes the tapped source to the listener.
                PaymentSourceVH.create(parent, viewType) {
                    listener.onPaymentSourceSelection(it)
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].first

    override fun onBindViewHolder(holder: CoreVH<*>, position: Int) {
        when (holder) {
            is TitledDividerVH ->
                holder.onBind(items[position].second as TitledDividerVH.Titles)
            is PaymentSourceVH ->
                holder.onBind(items[position].second as PaymentSource)
        }
    }

    fun addItems(
        list: List<PaymentSource>,
        configs: List<PaymentSourceConfiguration>,
        amount: Double,
    ) {
        val forbidden = mutableListOf<Pair<Int, Any>>()
        val insufficientBalance = mutableListOf<Pair<Int, Any>>()
        val monthLimitExceed = mutableListOf<Pair<Int, Any>>()
        val selected = mutableListOf<Pair<Int, Any>>()
        val unselected = mutableListOf<Pair<Int, Any>>()

        // Sort sources into groups; warning groups are listed first, each under its own header
        list.forEach { ps: PaymentSource ->
            val config = configs.find { it.paymentType == ps.type }
            when {
                // Checks run in order and the first match wins. A source of an unavailable type
                // goes to forbidden even when its balance is also short, and only sources that
                // pass all three checks are split by isSelected. Forbidden rows and month-limit
                // rows share the UNAVAILABLE_BALANCE view type.
                config?.isUnavailable == true -> {
                    forbidden.add(PaymentSourceVH.Companion.ViewType.UNAVAILABLE_BALANCE to ps)
                }
                !ps.haveSufficientBalance(amount) -> {
                    insufficientBalance.add(PaymentSourceVH.Companion.ViewType.INSUFFICIENT_BALANCE to ps)
                }
                // The month limit check gets the amount through toTiyin, while the balance check
                // above gets it unconverted.
                ps.isExceedsMonthLimit(amount.toTiyin()) -> {
                    monthLimitExceed.add(PaymentSourceVH.Companion.ViewType.UNAVAILABLE_BALANCE to ps)
                }
                ps.isSelected -> {
                    selected.add(PaymentSourceVH.Companion.ViewType.PAYMENT_SOURCE_SELECTED to ps)
                }
                else -> {
                    unselected.add(PaymentSourceVH.Companion.ViewType.PAYMENT_SOURCE_UNSELECTED to ps)
                }
            }
        }
        // The list is rebuilt from scratch on every call, so repeated calls replace the old
        // entries rather than append to them.
        items.clear()

        if (insufficientBalance.size > 0) {
            items.add(
                TitledDividerVH.ViewType.WARNING_WITHOUT_ACTION_LABEL to
                    TitledDividerVH.Titles(context.getString(R.string.label_insufficient_balance))
            )
            items.addAll(insufficientBalance)
        }

        if (monthLimitExceed.size > 0) {
            items.add(
                TitledDividerVH.ViewType.WARNING_WITHOUT_ACTION_LABEL to
                    TitledDividerVH.Titles(context.getString(R.string.label_limit_exceed))
            )
            items.addAll(monthLimitExceed)
        }

        if (forbidden.size > 0) {
            items.add(
                TitledDividerVH.ViewType.WARNING_WITHOUT_ACTION_LABEL to
                    TitledDividerVH.Titles(context.getString(R.string.warning_label_forbidden_payment_source))
            )
            items.addAll(forbidden)
        }

        // The "another payment source" header appears only when some source is selectable and
        // there is an insufficient-balance or forbidden group; month-limit rows alone do not add
        // it. Example: A is unavailable, B is short of balance, C is selected and D is unselected.
        // The list becomes insufficient header, B, forbidden header, A, another header, C, D.
        if ((unselected.size > 0 || selected.size > 0)
            && (insufficientBalance.size > 0 || forbidden.size > 0)
        ) {
            items.add(
                TitledDividerVH.ViewType.WITHOUT_ACTION_LABEL to
                    TitledDividerVH.Titles(context.getString(R.string.label_another_payment_source))
            )
        }

        items.addAll(selected)
        items.addAll(unselected)

        // Signals a full data set change, so every visible row is rebound.
        notifyDataSetChanged()
    }

    /**
     * Receives the source tapped on a selectable row. Warning rows never call it, because their
     * holder gets no click callback.
     */
    interface Listener {
        fun onPaymentSourceSelection(paymentSource: PaymentSource)
    }
}
