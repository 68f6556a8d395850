/*
 * Draws one row of a mixed search result list, choosing the icon, title and subtitle by the
 * runtime type of the bound item. Catalog entries, municipal bills and cars share one BaseCellView
 * with middle-rounded corners. The factory marks the holder non-recyclable and wires a tap that
 * passes back the item from the last onBind, as an untyped value the caller must cast.
 */
package wallet.ui.service.adapter

import android.view.View
import android.view.ViewGroup
import com.fendatro.chili2.util.RoundedCornerMode
import com.fendatro.chili2.view.cells.BaseCellView
import core.extension.setOnSingleClickListener
import core.model.Searchable
import kg.o.nurtelecom.network_api.moy_o.model.Car
import kg.o.nurtelecom.wallet.R
import o.municipal.domain.model.MunicipalInfo
import view.divider.vh.CoreViewHolder
import wallet.model.ServiceCategory

class SearchResultItemVH : CoreViewHolder<Any> {

    companion object {
        fun create(parent: ViewGroup, onItemClick: (item: Any) -> Unit): SearchResultItemVH {
            val view = BaseCellView(parent.context)
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            view.setRoundedMode(RoundedCornerMode.MIDDLE)
            return SearchResultItemVH(view)
                .apply {
                    // Keeps the holder out of the recycled pool, so each holder keeps the view
                    // state set by its own binds.
                    setIsRecyclable(false)
                    itemView.setOnSingleClickListener { onItemClick(item) }
                }
        }
    }

    constructor(itemView: View) : super(itemView)

    private lateinit var item: Any

    override fun onBind(item: Any, isLast: Boolean) {
        this.item = item
        (itemView as BaseCellView).let { cellView ->
            when (item) {
                is Searchable -> {
                    cellView.id = R.id.serviceId
                    cellView.setIcon(item.getServiceIcon(cellView.context))
                    cellView.setTitle(item.getServiceName())
                }

                is ServiceCategory -> {
                    cellView.id = R.id.serviceCategoryId
                    cellView.setTitle(item.getLocalizedTitle(cellView.context))
                }

                is MunicipalInfo -> {
                    cellView.setTitle(item.template)
                    cellView.setSubtitle(item.bill)
                    cellView.setIcon(item.getIconId())
                }

                is Car -> {
                    cellView.setTitle(item.carNickname)
                    cellView.setSubtitle(item.licensePlate)
                    cellView.setIcon(R.drawable.ic_avto_fines)
                }
            }
            // Only the last result turns its divider off here. Other rows keep whatever divider
            // state the cell already has.
            if (isLast) {
                cellView.setDividerVisibility(false)
            }
        }
    }

}
