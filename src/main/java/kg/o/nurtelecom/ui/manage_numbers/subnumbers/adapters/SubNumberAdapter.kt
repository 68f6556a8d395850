/*
 * Drives the subnumbers list, where a block of service rows (admin entry, add button, loading
 * shimmers or an empty placeholder) comes before the sorted subnumbers. getItemCount recomputes
 * additionalItemsCount. getItemViewType, onBindViewHolder, removeItem, addItemAt and onItemMove
 * subtract that value to turn adapter positions into list indices, so they depend on the most
 * recent getItemCount call. allNumbersCount is the subnumber total that getItemCount reports;
 * removeItem, addItemAt and setEditMode set it from the list size. Drag reordering goes through
 * itemTouchHelper, whose callback routes moves to onItemMove.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import core.viewholder.ItemEmptyHolder

import kg.o.nurtelecom.R
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.view_holders.AddSubumberVH
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.view_holders.AdminSubnumberVH
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.view_holders.ConfirmedSubNumberVH
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.view_holders.M2MSubNumberVH
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.view_holders.ModemSubNumberVH
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.view_holders.PendingSubNumberVH
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.view_holders.SubnumbersShimmerVH

import storage.database.lk.model.SubNumber

import view.divider.vh.CoreViewHolder

class SubNumberAdapter(
    var listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Created once per adapter and passed to the confirmed, modem and M2M holders; its callback
     * sends moves to onItemMove.
     */
    val itemTouchHelper: ItemTouchHelper = createItemTouchHelper()
    private val subnumberList: MutableList<SubNumber> = mutableListOf()

    /**
     * Kept apart from subnumberList; removeItem, addItemAt and setEditMode copy the list size into
     * it.
     */
    var allNumbersCount = 0
    var isEditModeEnabled = false
    /**
     * Set to true by any accepted drag move and reset to false whenever a new list is assigned
     * through subnumbers.
     */
    var isWasRanked = false
    var adminNumbersSize = 0

    /**
     * Starts as true so the first layout shows shimmers; every assignment redraws the whole list.
     */
    var isLoading: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var subnumbers: List<SubNumber>
        get() = subnumberList
        set(value) {
            subnumberList.clear()
            // Inactive numbers come first because false sorts before true, then later expiryTime
            // first, then lower position. Example: A(active, expiry 5), B(inactive, expiry 1),
            // C(active, expiry 9) sorts to B, C, A.
            subnumberList.addAll(
                value.sortedWith(
                    compareBy<SubNumber> { it.active }
                        .thenByDescending { it.expiryTime }
                        .thenBy { it.position })
            )
            notifyDataSetChanged()
            isWasRanked = false
        }

    enum class Type {
        SUBNUMBER_PENDING,
        SUBNUMBER_CONFIRMED,
        ADD_SUBNUMER,
        SUBNUMBER_MODEM,
        SUBNUMBER_M2M,
        SHIMMER_ITEM,
        ADMIN_ITEM,
        EMPTY_ITEM,
        UNKNOWN_ITEM
    }

    /**
     * viewType is a Type ordinal; UNKNOWN_ITEM and any unmatched value get a holder with the plain
     * empty layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            Type.SUBNUMBER_CONFIRMED.ordinal -> ConfirmedSubNumberVH.create(
                parent,
                itemTouchHelper,
                listener
            )
            Type.SUBNUMBER_MODEM.ordinal -> ModemSubNumberVH.create(
                parent,
                itemTouchHelper,
                listener
            )
            Type.SUBNUMBER_M2M.ordinal -> M2MSubNumberVH.create(parent, itemTouchHelper, listener)
            Type.SUBNUMBER_PENDING.ordinal -> PendingSubNumberVH.create(parent, listener)
            Type.ADD_SUBNUMER.ordinal -> AddSubumberVH.create(parent, listener)
            Type.SHIMMER_ITEM.ordinal -> SubnumbersShimmerVH.create(parent)
            Type.EMPTY_ITEM.ordinal -> EmptySubnumbersVH.create(parent, listener)
            Type.ADMIN_ITEM.ordinal -> AdminSubnumberVH.create(parent, listener)
            else -> ItemEmptyHolder.create(parent, R.layout.item_empty)
        }

    // Number of service rows (shimmers, admin, empty, add) shown before the subnumbers
    private var additionalItemsCount = 0

    /**
     * Recounts from zero on every call. Example: adminNumbersSize 2, not editing, 4 subnumbers
     * gives 1 admin row plus 1 add row, so 2 extra and 6 in total. Loading with no numbers gives 3
     * shimmers, plus the admin row if it is shown.
     */
    override fun getItemCount(): Int {
        additionalItemsCount = 0
        if (isNeedToShowFirstLoadingThreeShimmers()) additionalItemsCount += 3
        if (isNeedToShowAdminNumbersView()) additionalItemsCount++
        if (isNeedToShowEmptyView()) additionalItemsCount++
        if (isNeedToShowAddNumberView()) additionalItemsCount++

        return allNumbersCount + additionalItemsCount
    }

    /**
     * Edit mode hides the admin row, which moves every later position up by one.
     */
    private fun isNeedToShowAdminNumbersView() = !isEditModeEnabled && adminNumbersSize > 0

    /**
     * This and the shimmer check both need zero numbers, but only one can be true: this one after
     * loading, the shimmers during it.
     */
    private fun isNeedToShowEmptyView() = !isLoading && allNumbersCount == 0

    private fun isNeedToShowFirstLoadingThreeShimmers() = isLoading && allNumbersCount == 0

    /**
     * Ignores isLoading; getItemViewType tests isLoading before it, so it decides only once
     * loading is over.
     */
    private fun isNeedToShowJustEmptyView() = allNumbersCount == 0

    /**
     * Subnumber holders read subnumberList at position minus the service rows. The add row is
     * bound with the total count and the admin row with the admin count; shimmer and empty holders
     * are not bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ConfirmedSubNumberVH -> holder.onBind(
                subnumberList[position - additionalItemsCount],
                isEditModeEnabled
            )
            is ModemSubNumberVH -> holder.onBind(
                subnumberList[position - additionalItemsCount],
                isEditModeEnabled
            )
            is M2MSubNumberVH -> holder.onBind(
                subnumberList[position - additionalItemsCount],
                isEditModeEnabled
            )
            is PendingSubNumberVH -> holder.onBind(
                subnumberList[position - additionalItemsCount],
                isEditModeEnabled
            )
            is AddSubumberVH -> holder.onBind(allNumbersCount)
            is AdminSubnumberVH -> holder.bind(adminNumbersSize)
        }
    }

    /**
     * Checked top to bottom, so earlier cases take priority. Example: adminNumbersSize 1, 3
     * numbers, not editing gives admin at 0, add at 1 and additionalItemsCount 2. Position 3 then
     * reads subnumberList[1]: inactive is pending, otherwise M2M if isM2MDevice, else modem or
     * confirmed depending on isModem.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            adminNumbersSize > 0 && position == 0 && !isEditModeEnabled -> Type.ADMIN_ITEM.ordinal
            position == (if (adminNumbersSize > 0 && !isEditModeEnabled) 1 else 0) && allNumbersCount > 0 -> Type.ADD_SUBNUMER.ordinal
            // Reached only when this position is not the admin or add row; while loading, each
            // remaining row is a shimmer.
            isLoading -> Type.SHIMMER_ITEM.ordinal
            isNeedToShowJustEmptyView() -> Type.EMPTY_ITEM.ordinal
            subnumberList.isEmpty() && isEditModeEnabled -> Type.UNKNOWN_ITEM.ordinal
            !subnumberList[position - additionalItemsCount].active -> Type.SUBNUMBER_PENDING.ordinal
            subnumberList[position - additionalItemsCount].isM2MDevice() -> Type.SUBNUMBER_M2M.ordinal
            subnumberList[position - additionalItemsCount].isModem -> Type.SUBNUMBER_MODEM.ordinal
            !subnumberList[position - additionalItemsCount].isModem -> Type.SUBNUMBER_CONFIRMED.ordinal
            else -> Type.UNKNOWN_ITEM.ordinal
        }
    }

    private fun isNeedToShowAddNumberView() = allNumbersCount > 0

    /**
     * Matches by msisdn and removes only the first hit; returns that list index, or -1 without any
     * notification. The add row is refreshed because it shows the count, at position 1 when the
     * admin row is visible and 0 otherwise. Example: index 2 with 2 service rows calls
     * notifyItemRemoved(4).
     */
    fun removeItem(subNumber: SubNumber): Int {
        val index = subnumberList.indexOfFirst { it.msisdn == subNumber.msisdn }

        return if (index >= 0) {
            subnumberList.removeAt(index)
            allNumbersCount = subnumberList.size

            if (isNeedToShowAdminNumbersView())
                notifyItemChanged(1)
            else
                notifyItemChanged(0)

            notifyItemRemoved(index + additionalItemsCount)
            index
        } else -1
    }

    /**
     * Refuses any move where either end lies among the service rows. Example: with 2 service rows,
     * moving 3 to 5 takes subnumberList[1] and reinserts it at list index 3.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        return if (fromPosition >= additionalItemsCount && toPosition >= additionalItemsCount) {
            isWasRanked = true
            val number = subnumberList[fromPosition - additionalItemsCount]
            subnumberList.removeAt(fromPosition - additionalItemsCount)
            subnumberList.add(toPosition - additionalItemsCount, number)
            notifyItemMoved(fromPosition, toPosition)
            true
        } else false
    }

    /**
     * index is a list index and is offset by the service rows only for the insert notification;
     * the add row is refreshed for the new count.
     */
    fun addItemAt(index: Int, subNumber: SubNumber) {
        subnumberList.add(index, subNumber)
        allNumbersCount = subnumberList.size

        if (isNeedToShowAdminNumbersView())
            notifyItemChanged(1)
        else
            notifyItemChanged(0)

        notifyItemInserted(index + additionalItemsCount)
    }

    private fun createItemTouchHelper() =
        ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun isItemViewSwipeEnabled() = false

            override fun isLongPressDragEnabled() = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

            // Add, admin, empty and unknown rows cannot move; every other row type can be dragged
            // up or down. Swiping and long-press dragging are switched off.
            override fun getMovementFlags(recyclerView: RecyclerView,
                                          viewHolder: RecyclerView.ViewHolder): Int =
                viewHolder.itemViewType.let { type ->
                    if ((type == Type.ADD_SUBNUMER.ordinal)
                        || (type == Type.ADMIN_ITEM.ordinal)
                        || (type == Type.EMPTY_ITEM.ordinal)
                        || (type == Type.UNKNOWN_ITEM.ordinal))
                        makeMovementFlags(0, 0)
                    else
                        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
                }

            override fun onMove(recyclerView: RecyclerView,
                                viewHolder: RecyclerView.ViewHolder,
                                target: RecyclerView.ViewHolder): Boolean {
                // The result of onItemMove is not used; true is returned either way.
                onItemMove(viewHolder.adapterPosition, target.adapterPosition)
                return true
            }
        })

    /**
     * Recounts from the list and redraws everything, because the mode decides whether the admin
     * row appears and is passed to every subnumber holder.
     */
    fun setEditMode(editMode: Boolean) {
        isEditModeEnabled = editMode
        allNumbersCount = subnumberList.size
        notifyDataSetChanged()
    }

    /**
     * True when any subnumber is active; false for an empty list.
     */
    fun isHasConfirmedSubnumbers() = subnumberList.any { it.active }

    interface Listener {
        fun onItemClick(subNumber: SubNumber)
        fun onRetryClick(subNumber: SubNumber)
        fun onCancelClick(subNumber: SubNumber)
        fun onDeleteClick(subNumber: SubNumber)
        fun onRefillClick(subNumber: SubNumber)
        fun onAddClick()
        fun onAdminNumberClick()
    }
}
