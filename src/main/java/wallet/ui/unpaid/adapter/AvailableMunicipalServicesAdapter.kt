/*
 * Feeds a RecyclerView with MunicipalInfo rows that the user can add. getItemViewType maps CAR
 * entries to ViewType.CAR and every other type to MUNICIPAL_SERVICE. onCreateViewHolder builds an
 * AvailableServiceVH for both view types, and they differ only in which Listener callback a click
 * fires. addCards replaces the contents, and onBindViewHolder passes each item and its last-row
 * flag to the holder.
 */
package wallet.ui.unpaid.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import o.municipal.domain.model.MunicipalInfo
import o.municipal.domain.model.MunicipalType

import view.divider.vh.CoreViewHolder

class AvailableMunicipalServicesAdapter(var listener: Listener) :
    RecyclerView.Adapter<CoreViewHolder<*>>() {

    /**
     * Read by position in binding and view-type lookups, so change it through addCards, which
     * notifies the adapter.
     */
    var items: MutableList<MunicipalInfo> = mutableListOf()

    object ViewType {
        const val MUNICIPAL_SERVICE = 1
        const val CAR = 2
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CoreViewHolder<*> {
        return when (viewType) {
            ViewType.MUNICIPAL_SERVICE -> AvailableServiceVH.create(parent) {
                listener.onAddMunicipalServiceClick(it)
            }
            else -> return AvailableServiceVH.create(parent) {
                listener.onAddCarClick()
            }
        }
    }

    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        // With 3 items only position 2 is last, which gives that row its bottom styling in the
        // holder.
        val isLastItem = position == itemCount - 1
        (holder as? AvailableServiceVH)?.onBind(items[position], isLastItem)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position].municipalType) {
            MunicipalType.CAR -> ViewType.CAR
            else -> ViewType.MUNICIPAL_SERVICE
        }
    }

    interface Listener {
        fun onAddMunicipalServiceClick(municipalInfo: MunicipalInfo)
        fun onAddCarClick()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addCards(list: List<MunicipalInfo>) {
        // The elements are copied into this list, so later changes to the caller's list do not
        // show until addCards runs again.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

}
