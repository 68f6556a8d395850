/*
 * Shows one mixed list of unpaid items: a manual-fines cell, pending transactions, an add row,
 * then municipal bills and cars, all held in the single list named bills. In normal mode bills
 * holds the manual fine count (an Int) at index 0, then the transactions, then the other entries.
 * The add row has no entry, so a municipal or car entry at bills index i shows at adapter position
 * i + 1. Edit mode strips the count and transactions from bills, and enableEditMode(false) puts
 * them back from manualFineCount and transactions; view types, binding and moves all depend on
 * this layout.
 */
package wallet.ui.unpaid.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import core.viewholder.ItemEmptyHolder
import kg.o.nurtelecom.network_api.moy_o.model.Car
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.wallet.R
import o.municipal.domain.model.MunicipalInfo
import wallet.model.Service

class UnpaidBillAdapter(
    private val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * UnpaidBillVH calls onPayBillClick, onCancelBillClick and getServiceById; the listener is
     * also handed to the add, manual-fines, car and municipal holders.
     */
    interface Listener {
        fun onPayBillClick(transactionInfo: TransactionInfo)
        fun onCancelBillClick(transactionInfo: TransactionInfo)
        fun onCarClick(car: Car)
        fun onMunicipalEdit(municipalInfo: MunicipalInfo)
        fun onMunicipalBillClick(municipalInfo: MunicipalInfo)
        fun onRemoveMunicipalBill(item: MunicipalInfo)
        fun onStartDrag(holder: RecyclerView.ViewHolder)
        fun getServiceById(serviceId: Long): Service?
        fun onAddClick()
        fun onRemoveCarFine(item: Car)
        fun onEditCar(car: Car)
        fun openManualFines()
    }

    /**
     * Kept apart from bills so edit mode can drop the transactions from the list and
     * enableEditMode(false) or setItems can put them back; only setTransactions fills it.
     */
    var transactions = arrayListOf<TransactionInfo>()

    /**
     * Entry types decide the row types, so while edit mode is off the Int must stay at index 0
     * with the transactions right after it.
     */
    var bills = arrayListOf<Any>()
    var isEditModeEnabled = false
    /**
     * Last count given to updateManualFinesCount; setItems and enableEditMode(false) write it into
     * bills[0].
     */
    var manualFineCount = 0

    /**
     * View type 0, from the else branch of getItemViewType, gets the empty-state layout; the
     * municipal and car holders get the listener at bind time instead.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.UNPAID_BILL -> UnpaidBillVH.create(parent, listener)
            ViewType.MUNICIPAL_BILL -> MunicipalBillVH.create(parent)
            ViewType.CAR_INFO -> CarFinesVH.create(parent)
            ViewType.UNPAID_CAR_INFO -> UnpaidCarFinesVH.create(parent)
            ViewType.ADD_ITEM -> AddBillViewHolder.create(parent, listener)
            ViewType.OPEN_MANUAL_FINE -> ManualFinesVH.create(parent, listener)
            else -> ItemEmptyHolder.create(parent, R.layout.item_bills_empty)
        }
    }

    /**
     * Checks run in order: an Int or TransactionInfo at the position wins, then the add row, then
     * the entry one index back. Example: bills = [3, T1, T2, M1, C1] gives position 0 manual
     * fines, 1 and 2 unpaid bills, 3 the add row (last transaction index 2 plus 1), 4 municipal
     * from bills[3] and 5 a car from bills[4].
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            bills.getOrNull(position) is Int -> ViewType.OPEN_MANUAL_FINE
            bills.getOrNull(position) is TransactionInfo -> ViewType.UNPAID_BILL
            addItemIndex == position -> ViewType.ADD_ITEM
            bills.getOrNull(position - 1) is MunicipalInfo -> ViewType.MUNICIPAL_BILL
            bills.getOrNull(position - 1) is Car -> {
                val item = bills[position - 1] as Car

                if (item.isUnpaidFineExist) {
                    ViewType.UNPAID_CAR_INFO
                } else {
                    ViewType.CAR_INFO
                }
            }
            else -> 0
        }
    }

    /**
     * One row per entry plus the add row, except in normal mode when bills holds only the count:
     * then just the manual-fines cell shows. In edit mode one entry still gets its add row, so
     * [M1] gives 2 rows.
     */
    override fun getItemCount(): Int {

        return if (bills.size == 1) {
            if (isEditModeEnabled) {
                bills.size + 1
            } else {
                1
            }
        } else {
            bills.size + 1
        }
    }

    /**
     * One after the last transaction; with no transactions it is 1 in normal mode (behind the
     * count at index 0) or 0 in edit mode, where the count and transactions are gone.
     */
    private val addItemIndex: Int
        get() {
            return bills.indexOfLast { it is TransactionInfo }
                .run { if (this > -1) this else null }
                ?.plus(1) ?: if (!isEditModeEnabled) 1 else 0
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With the add row counted, the highest position equals bills.size.
        val last = position == bills.size

        when {

            holder is ManualFinesVH -> {
                // isFirst reads bills[position - 2], the entry one row above a municipal or car
                // row, and is true when it is absent, the count or a transaction; for the
                // manual-fines cell at position 0 the lookup is -2 and gives null.
                val isFirst = bills.getOrNull(position - 2) == null || bills.getOrNull(position - 2) is Int || bills.getOrNull(position - 2) is TransactionInfo
                holder.onBind(bills[position] as Int, isFirst, last, isEditModeEnabled, listener)
            }

            holder is UnpaidBillVH -> {
                val transactionInfo = bills[position] as TransactionInfo
                holder.onBind(transactionInfo)
            }

            holder is CarFinesVH -> {
                // Offset by one because the add row has no entry in bills.
                val item = bills[position - 1] as Car

                val isFirst = bills.getOrNull(position - 2) == null || bills.getOrNull(position - 2) is Int || bills.getOrNull(position - 2) is TransactionInfo


                holder.onBind(item, isFirst, last, isEditModeEnabled, listener)
            }
            holder is MunicipalBillVH -> {
                val municipalInfo = bills[position - 1] as MunicipalInfo
                val isFirst = bills.getOrNull(position - 2) == null || bills.getOrNull(position - 2) is Int || bills.getOrNull(position - 2) is TransactionInfo

                holder.onBind(municipalInfo, isFirst, last, isEditModeEnabled, listener)
            }
            holder is AddBillViewHolder -> {
                // size counts the municipal and car entries: in normal mode the transactions and
                // the count are subtracted, in edit mode neither is in bills. Example: [3, T1, M1,
                // C1] gives 4 - (1 + 1) = 2.
                val transactionCount = bills.filterIsInstance<TransactionInfo>().count()
                val otherBillsCount = if (isEditModeEnabled) transactionCount else transactionCount + 1
                holder.bind(
                    size = bills.size - otherBillsCount,
                    editModeEnabled = isEditModeEnabled
                )
            }
        }
    }

    fun updateManualFinesCount(count: Int) {
        manualFineCount = count
        // The cell changes only when bills[0] is the count; in edit mode the stored count goes
        // back in when edit mode ends.
        if (bills.size > 0 && bills[0] is Int && (bills[0] !is Int || count != bills[0] as Int)) {
            bills[0] = count
            notifyItemChanged(0)
        }
    }

    /**
     * Appends behind the current entries without reinserting the count or transactions, then
     * redraws the whole list.
     */
    fun addItems(items: List<Any>) {
        bills.addAll(items)

        notifyDataSetChanged()
    }

    /**
     * Rebuilds in normal-mode order, count then transactions then items; in edit mode
     * enableEditMode(true) strips the count and transactions again so the list matches the mode.
     */
    fun setItems(items: List<Any>) {
        bills.clear()

        bills.add(manualFineCount)

        bills.addAll(transactions)

        bills.addAll(items)

        if (isEditModeEnabled) {
            enableEditMode(true)
        }
        notifyDataSetChanged()
    }

    /**
     * Matches by invoice id, municipal id or car id rather than by equality; invoiceId!! throws
     * when a transaction has no invoice id, and other types give null.
     */
    private fun getIndexOfFirst(list: ArrayList<Any>, item: Any): Int? {
        return when (item) {
            is TransactionInfo -> getTransactionIndex(list = list, id = item.invoiceId!!)
            is MunicipalInfo -> getServiceIndex(list, item.id)
            is Car -> getCarFineIndex(list, item.id)
            else -> null
        }
    }

    /**
     * Returns the bills index of the removed entry, not its adapter position, and 0 when nothing
     * matched.
     */
    fun removeItem(service: Any): Int {
        val bills = bills

        val index = getIndexOfFirst(bills, service)?.run { if (this >= 0) this else null }
        if (index != null) {
            bills.removeAt(index)
            notifyDataSetChanged()
        }

        return index ?: 0
    }

    /**
     * Outside edit mode and details removal the index is shifted past the count and transactions:
     * with 3 transactions and index 2 the entry goes to bills index 3 + 1 + 2 = 6. An index at or
     * past the end appends.
     */
    fun undoDelete(item: Any, index: Int, wasRemovedFromDetails: Boolean) {
        val insertIndex = when {
            isEditModeEnabled || wasRemovedFromDetails -> index
            else -> transactions.size + 1 + index
        }
        if (insertIndex < bills.size) {
            bills.add(insertIndex, item)
        } else {
            bills.add(item)
        }
        notifyDataSetChanged()
    }

    private fun getServiceIndex(list: ArrayList<Any>, id: Long): Int {
        return list.indexOfFirst { it is MunicipalInfo && it.id == id }
    }

    private fun getCarFineIndex(list: ArrayList<Any>, id: Long?): Int {
        return list.indexOfFirst { it is Car && it.id == id }
    }

    private fun getTransactionIndex(list: ArrayList<Any>, id: String): Int {
        return list.indexOfFirst { it is TransactionInfo && it.invoiceId == id }
    }

    /**
     * On keeps only the municipal and car entries; off prepends the transactions and then the
     * count, so the count lands at index 0. Each call with false inserts them again, so it relies
     * on a prior call with true.
     */
    fun enableEditMode(state: Boolean) {
        isEditModeEnabled = state

        if (state) {
            val filtered = bills.filter { it !is TransactionInfo && it !is Int }
            bills.clear()
            bills.addAll(filtered)
        } else {
            bills.addAll(0, transactions)
            bills.add(0, manualFineCount)
        }

        notifyDataSetChanged()
    }

    /**
     * Adapter positions are shifted by one to bills indices, which fits rows behind the add row:
     * moving row 4 to row 5 moves bills[3] to bills[4]. Target 0 is skipped since it maps to index
     * -1. Both rows are notified as changed so their isFirst and last flags are bound again.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        if (toPosition > 0) {
            val movedItem = bills[fromPosition - 1]
            bills.removeAt(fromPosition - 1)

            bills.add(toPosition - 1, movedItem)
            notifyItemMoved(fromPosition, toPosition)
            notifyItemChanged(toPosition, bills[toPosition - 1])
            notifyItemChanged(fromPosition)
        }
        return true
    }

    /**
     * Stores each municipal and car entry's bills index; in normal mode that index counts the
     * count and transactions ahead of it, in edit mode it does not.
     */
    fun setPositionsToBillsList() {
        bills.forEachIndexed { index, item ->
            when (item) {
                is MunicipalInfo -> {
                    item.position = index
                }
                is Car -> {
                    item.position = index
                }
            }
        }
    }

    /**
     * 0 is left for the empty-state row.
     */
    object ViewType {
        const val MUNICIPAL_BILL = 1
        const val UNPAID_BILL = 2
        const val CAR_INFO = 3
        const val UNPAID_CAR_INFO = 4
        const val ADD_ITEM = 5
        const val OPEN_MANUAL_FINE = 6
    }

    /**
     * Only replaces the stored copy; bills and the view change on the next setItems or
     * enableEditMode(false).
     */
    fun setTransactions(transations: List<TransactionInfo>) {
        transactions.clear()
        transactions.addAll(transations)
    }
}
