/*
 * Lists a vehicle's fines, falling back to a single empty-state row when there are none. Both the
 * item count and the view type depend on whether fines is empty, and onBindViewHolder binds only
 * FinesVH, so the EmptyVH row gets no data. addItems appends the protocols of a CarCheckInfo to
 * whatever the list already holds; null protocols leave it unchanged.
 */
package kg.o.gov_service.ui.car_check.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kg.o.nurtelecom.network_api.moy_o.model.CarCheckInfo
import kg.o.nurtelecom.network_api.moy_o.model.FinesInfo
import view.divider.vh.CoreViewHolder

class FinesAdapter : RecyclerView.Adapter<CoreViewHolder<*>>() {

    var fines = mutableListOf<FinesInfo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolder<*> =
        when(viewType) {
            VIEW_TYPE_FINES -> FinesVH.create(parent)
            else -> EmptyVH.create(parent)
        }


    override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {
        when(holder){
            is FinesVH -> holder.onBind(fines[position], isLastPosition(position))
        }
    }

    /**
     * With three fines, only position 2 counts as last, which hides that row's divider.
     */
    private fun isLastPosition(position: Int) = fines.size - 1 == position

    override fun getItemViewType(position: Int) = if (isListNotEmpty()) VIEW_TYPE_FINES else VIEW_TYPE_EMPTY

    override fun getItemCount(): Int = if (isListNotEmpty()) fines.size else 1

    private fun isListNotEmpty() = fines.size > 0

    fun addItems(carCheckInfo: CarCheckInfo) {
        carCheckInfo.protocols?.let { fines.addAll(it) }
    }

    companion object {
        private const val VIEW_TYPE_FINES = 1
        private const val VIEW_TYPE_EMPTY = 0
    }
}
