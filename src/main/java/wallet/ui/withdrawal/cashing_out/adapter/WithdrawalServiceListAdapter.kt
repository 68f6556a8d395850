/*
 * Shows a flat list of header rows and service rows for cashing out. Each entry pairs a ViewType
 * code with its payload, and that code is also the RecyclerView view type. addServices rebuilds
 * the list along with two position lists that mark the first and last row of each service group.
 * onBindViewHolder reads those lists to choose rounded-corner modes, so each group draws as one
 * card. Clicks are routed to Listener per view type when a holder is created, not when it is
 * bound.
 */
package wallet.ui.withdrawal.cashing_out.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fendatro.chili2.util.RoundedCornerMode
import kg.o.nurtelecom.wallet.R
import view.divider.vh.CoreViewHolder
import wallet.model.Service
import wallet.ui.service.adapter.CatalogVH

class WithdrawalServiceListAdapter(var context: Context, var listener: Listener) : RecyclerView.Adapter<CoreViewHolder<*>>() {

    /**
     * Every method has an empty default body, so an implementer overrides only the callbacks it
     * needs.
     */
    interface Listener {
        fun onClickInfoButton() {}
        fun onClickWithdrawalService(service: Service) {}
        fun onClickOpioCashOut() {}
        fun onClickBankCashOut() {}
        fun onClickTerminalCashOut() {}
    }

    /**
     * Only addServices keeps this list in step with the two position lists below and notifies the
     * adapter.
     */
    var items = mutableListOf<Pair<Int, Any>>()
    /**
     * Holds the last position of each service group; binding reads membership here as isLast.
     */
    private val intermediatePositions = mutableListOf<Int>()
    private val firstOfItemPositions = mutableListOf<Int>()

    object ViewType {
        const val TITLE = 1
        const val TITLE_WITHOUT_ACTION = 2
        const val CASH_OUT_OPIO = 3
        const val CASH_OUT_BANK = 4
        // TRANSFER_TO_CARD, and any other code not matched in onCreateViewHolder, gets a
        // CatalogVH.
        const val CASH_OUT_TERMINAL = 6
        const val TRANSFER_TO_CARD = 5
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> {
        return when (viewType) {
            ViewType.TITLE -> TitleVH.create(parent, { listener.onClickInfoButton() }, false)
            ViewType.TITLE_WITHOUT_ACTION -> TitleVH.create(parent, {}, true)
            ViewType.CASH_OUT_OPIO -> WithdrawalServiceVH.create(parent) { listener.onClickOpioCashOut() }
            ViewType.CASH_OUT_BANK -> WithdrawalServiceVH.create(parent) { listener.onClickBankCashOut() }
            ViewType.CASH_OUT_TERMINAL -> WithdrawalServiceVH.create(parent) { listener.onClickTerminalCashOut() }
            else -> CatalogVH.create(parent) { listener.onClickWithdrawalService(it as Service) }
        }
    }

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        // Example with cash-out rows and two transfers: 0 header, 1–3 cash-out, 4 TITLE, 5–6
        // transfers, giving firstOfItemPositions [1, 5] and intermediatePositions [3, 6].
        val isLast = intermediatePositions.contains(position)
        val isFirst = firstOfItemPositions.contains(position)
        when (holder) {
            is CatalogVH -> {
                holder.onBind(items[position].second as Service, isLast)
                // A single transfer row is both first and last, so it gets SINGLE instead of TOP.
                // The count is recomputed over the whole list on every bind.
                val transferCount = items.filter { it.first == ViewType.TRANSFER_TO_CARD }.size
                if (transferCount == 1) {
                    holder.setRounds(RoundedCornerMode.SINGLE.value)
                } else {
                    if (isFirst) {
                        holder.setRounds(RoundedCornerMode.TOP.value)
                    } else {
                        if (isLast) {
                            holder.setRounds(RoundedCornerMode.BOTTOM.value)
                        } else {
                            holder.setRounds(RoundedCornerMode.MIDDLE.value)
                        }
                    }
                }
            }
            is WithdrawalServiceVH -> {
                holder.onBind(items[position].second as Service, isLast)
                if (isFirst) {
                    holder.setRounds(RoundedCornerMode.TOP.value)
                } else {
                    if (isLast) {
                        holder.setRounds(RoundedCornerMode.BOTTOM.value)
                    } else {
                        holder.setRounds(RoundedCornerMode.MIDDLE.value)
                    }
                }
                // All three cash-out types share one holder class, so the icon is chosen from the
                // stored type code.
                when (items[position].first) {
                    ViewType.CASH_OUT_OPIO -> holder.setCustomIcon(R.drawable.ic_opio)
                    ViewType.CASH_OUT_BANK -> holder.setCustomIcon(R.drawable.ic_bank_cashout)
                    ViewType.CASH_OUT_TERMINAL -> holder.setCustomIcon(R.drawable.ic_terminal_cashout)
                }
            }
            is TitleVH -> holder.onBind(items[position].first)
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].first

    fun addServices(list: List<Service>, onlyWithdrawalServices: Boolean = false) {
        intermediatePositions.clear()
        firstOfItemPositions.clear()
        items.clear()
        // With onlyWithdrawalServices true, only the TITLE header and transfer rows are added, so
        // the header sits at position 0.
        if (!onlyWithdrawalServices) {
            items.add(Pair(ViewType.TITLE_WITHOUT_ACTION, Any()))
            addCashOutServices()
        }
        items.add(Pair(ViewType.TITLE, Any()))
        addWithdrawalServices(list)
        // A full reload is used because the positions and corner modes of every row can change.
        notifyDataSetChanged()
    }

    private fun addCashOutServices() {
        // Fixed at 1 because the TITLE_WITHOUT_ACTION header was just added at position 0.
        firstOfItemPositions.add(1)
        items.add(Pair(ViewType.CASH_OUT_OPIO,
                Service(title = context.getString(R.string.opio_cashout))))
        items.add(Pair(ViewType.CASH_OUT_BANK,
                Service(title = context.getString(R.string.bank_cashout))))
        items.add(Pair(ViewType.CASH_OUT_TERMINAL,
                Service(title = context.getString(R.string.cashout_via_terminal))))
        intermediatePositions.add(items.size - 1)
    }

    private fun addWithdrawalServices(list: List<Service>) {
        // For an empty list, first is items.size and last is items.size - 1, which is the TITLE
        // header's position, so neither index marks a transfer row.
        firstOfItemPositions.add(items.size)
        list.forEach {
            items.add(Pair(ViewType.TRANSFER_TO_CARD, it))
        }
        intermediatePositions.add(items.size - 1)
    }
}
