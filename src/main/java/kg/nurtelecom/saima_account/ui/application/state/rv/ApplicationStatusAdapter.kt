/*
 * Shows an application's stages as a list, maps each status to one of four row kinds and builds
 * the matching view holder with its ApplicationState. addItems replaces the whole list and stores
 * each item with its view type, so getItemViewType and onCreateViewHolder read the same
 * precomputed ordinal.
 */
package kg.nurtelecom.saima_account.ui.application.state.rv

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kg.nurtelecom.saima_account.domain.ApplicationStatus
import kg.nurtelecom.saima_account.domain.State

class ApplicationStatusAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each pair holds a Type ordinal and its status; addItems computes the ordinal once per item.
     */
    private val items = mutableListOf<Pair<Int, ApplicationStatus>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.ACTIVE.ordinal -> {
                ApplicationStatusListVH.create(parent, ActiveState())
            }
            Type.UNREACHED.ordinal -> {
                ApplicationStatusListVH.create(parent, UnreachedState())
            }
            Type.FINAL.ordinal -> {
                ApplicationFinalStatusVH.create(parent, FinalState())
            }
            else -> { //INACTIVE
                ApplicationStatusListVH.create(parent, InactiveState())
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Tells the list row whether it sits at the last position, so that row can hide its
        // trailing divider.
        if (holder is ApplicationStatusListVH) holder.onBind(
            items[position].second,
            (items.size - 1) == position
        )
        else if (holder is ApplicationFinalStatusVH) holder.onBind(items[position].second)
    }

    override fun getItemViewType(position: Int) = items[position].first

    override fun getItemCount() = items.size

    fun addItems(itemList: List<ApplicationStatus>?) {
        // A null or empty list leaves the adapter empty after the full refresh.
        items.clear()
        itemList?.forEach {
            items.add(Pair(getViewHolderType(it), it))
        }
        notifyDataSetChanged()
    }

    private fun getViewHolderType(item: ApplicationStatus): Int {
        // The order of checks matters. A CLOSED item that is current or has a timeline becomes
        // FINAL before the ACTIVE check runs. A current item that is not CLOSED becomes ACTIVE.
        // Any other item without a timeline becomes UNREACHED, and the rest become INACTIVE.
        // Example: a CLOSED item that is not current and has no timeline comes out UNREACHED.
        return when {
            item.status == State.CLOSED && (item.timeline != null || item.isCurrent == true) -> Type.FINAL.ordinal
            item.isCurrent == true && item.status != State.CLOSED -> Type.ACTIVE.ordinal
            item.timeline == null -> Type.UNREACHED.ordinal
            else -> Type.INACTIVE.ordinal
        }
    }

    enum class Type {
        ACTIVE, // данный таб активирован
        INACTIVE, // данный таб выполнен
        UNREACHED, // данный таб не достигнут
        FINAL // конечное состояние
    }
}
